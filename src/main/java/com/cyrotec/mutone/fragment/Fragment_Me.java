package com.cyrotec.mutone.fragment;

import android.support.v4.app.Fragment;

/** The "me" tab of the older home screen (FirstActvity); that screen only creates it and adds it to its pager. */
public class Fragment_Me extends Fragment {
}
