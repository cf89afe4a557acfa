package com.cyrotec.mutone.fragment;

import android.support.v4.app.Fragment;

/** The pay tab of the older home screen (FirstActvity); that screen only creates it and adds it to its pager. */
public class PayFragment extends Fragment {
}
