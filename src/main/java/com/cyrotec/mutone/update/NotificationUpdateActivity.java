package com.cyrotec.mutone.update;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.cyrotec.mutone.download.FileDownloader;

/**
 * The older screens' update step: downloads the new version from the "updateURL" extra and opens it
 * when it is there (FileDownloader), then closes.
 */
public class NotificationUpdateActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra("updateURL");
        // A missing or empty extra only shows a toast.
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(this, "下载地址为空", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "正在下载更新...", Toast.LENGTH_SHORT).show();
            // Uses the application context, since this activity finishes right away.
            FileDownloader.download(getApplicationContext(), url);
        }
        // Finishes in both cases; the screen has no layout of its own.
        finish();
    }
}
