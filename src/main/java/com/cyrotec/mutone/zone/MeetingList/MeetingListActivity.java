/*
 * Hosts MeetingListFragment under a centred title taken from the intent, and serves as its
 * navigation and error handler. initFragment builds the fragment from the ParentId and SubjectId
 * extras and adds it to the container. Only after that does it inject the presenter, because the
 * Dagger module is constructed around that fragment instance.
 */
package com.cyrotec.mutone.zone.MeetingList;

import android.os.Bundle;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.zone.MeetingList.module.MeetingListModule;
import com.cyrotec.mutone.zone.MeetingList.mvp.MeetingListPresenter;

import javax.inject.Inject;

public class MeetingListActivity extends BaseToolbarAppCompatActivity implements DataErrDelegate,TransitionDelegate{

    @Inject
    MeetingListPresenter presenter;

    public static final String KEY_PARENT_ID="ParentId";
    public static final String KEY_MEETING_TITLE="MeetingTitle";
    public static final String KEY_SUBJECT_ID="SubjectId";

    @Override
    public void onError(int code, String errMsg) {
        // Error codes and messages reported by the fragment are shown as a snackbar.
        showSnackBarTip(code, errMsg);
    }


    @Override
    public void onTransition(int mode, String actionUrl, Bundle bundle) {

        // Only mode 0 is handled, by starting the activity matched to actionUrl with the given
        // bundle; any other mode is ignored.
        switch (mode){
            case 0:
                startOtherActivity(actionUrl,bundle);
                break;
        }
    }
    @Override
    public int getLayoutResId() {
        return R.layout.activity_yellow_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        String meetingTitle=getIntent().getStringExtra(KEY_MEETING_TITLE);
        setTitleCenter(meetingTitle);
        MeetingListFragment meetingListFragment=MeetingListFragment.newInstance(getIntent().getStringExtra(KEY_PARENT_ID),getIntent().getStringExtra(KEY_SUBJECT_ID));
        ActivityUtils.addFragmentToActivity(mFragmentManager,meetingListFragment,R.id.container, MeetingListFragment.TAG);
        getApiServiceComponent()
                .meetinglistComponent(new MeetingListModule(meetingListFragment))
                .inject(this);


    }
}
