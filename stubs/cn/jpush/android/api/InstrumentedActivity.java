// Stand-in for JPush's InstrumentedActivity (cn.jpush.android, a push SDK not served by any
// registry): a plain Activity (the SDK's usage statistics are not kept).
package cn.jpush.android.api;

import android.app.Activity;

public class InstrumentedActivity extends Activity {
}
