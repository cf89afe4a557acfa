/*
 * Hosts a NoticeFragment in R.id.container, with a search box, a search icon and a publish button
 * in the toolbar. initFragment adds the fragment, then builds a FuncModule around it with new
 * auditing and knowledge fragments and the stored token, and injects noticePresenter. All search
 * input goes to noticeFragment: the keyboard action and the icon search with the trimmed text, and
 * emptying the box reloads the list. As DataErrDelegate the activity toasts error messages, and as
 * TransitionDelegate it starts an activity for a deep-link URI.
 */
package com.cyrotec.mutone.home.func;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.home.func.module.FuncModule;
import com.cyrotec.mutone.home.func.mvp.notice.NoticePresenter;

import javax.inject.Inject;

/*
功能--通知
 */

public class MainNoticeActivity extends BaseToolbarAppCompatActivity implements TextView.OnEditorActionListener, DataErrDelegate, TransitionDelegate {
    private NoticeFragment noticeFragment;
    @Inject
    NoticePresenter noticePresenter;

    @BindView(R.id.edit_notice_search)
    EditText edit_notice_search;

    @BindView(R.id.iv_notice_search)
    ImageView ivSeach;

    @Override
    public int getLayoutResId() {
        return R.layout.main_notic_layout;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        setTitleCenter(R.string.func_notice_str);

        imageRight.setVisibility(View.VISIBLE);
        imageRight.setImageResource(R.mipmap.sendnotice);
        // Permission checks and publishing are left to the fragment; the listener reads
        // noticeFragment only on click, after it has been assigned below.
        imageRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //发布公告--先判断权限
                noticeFragment.checkPublishPermission();
            }
        });

        // Concatenating with "" turns whatever the preferences return into a String, with "0" when
        // nothing is stored.
        String token = "" + mSharedPreferencesUtils.get("authorization", "0");
        noticeFragment = NoticeFragment.newInstance();
        ActivityUtils.addFragmentToActivity(mFragmentManager, noticeFragment, R.id.container,NoticeFragment.TAG);
        // The auditing and knowledge fragments are new instances made only for the module; they
        // are never added to the activity.
        getApiServiceComponent().funcComponet(new FuncModule(
                noticeFragment,
                AuditingFragment.newInstance(),
                KnowledgeFragment.newInstance(),
                token
        )).inject(this);

        edit_notice_search.setOnEditorActionListener(this);

        edit_notice_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the box reloads the notice list through onRefreshView.
                if (TextUtils.isEmpty(editable .toString())) {
                    noticeFragment.onRefreshView();
                }
            }
        });

        ivSeach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String search_content = edit_notice_search.getText().toString().trim();
                // Unlike the keyboard action, an empty query from the icon reloads the list
                // instead of showing a hint.
                if (TextUtils.isEmpty(search_content)) {
                    noticeFragment.onRefreshView();
                } else {
                    noticeFragment.searchNotices(search_content);
                }

            }
        });

    }

    @Override
    public void onError(int errortype, String errorMessage) {
        // Only the message is shown; the error type is ignored.
        showToastTip(errorMessage);
    }

    @Override
    public void onTransition(int transitionType, String uri, Bundle bundle) {
        // transitionType is ignored; every transition starts an activity from the URI and bundle.
        startOtherActivity(uri, bundle);
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        String search_content = edit_notice_search.getText().toString().trim();
        if (TextUtils.isEmpty(search_content)) {
            Toast.makeText(this, R.string.tip_edit_search, Toast.LENGTH_SHORT).show();
        } else {
            noticeFragment.searchNotices(search_content);
        }
        // Returning true for every action stops the keyboard's default handling from running.
        return true;
    }
}
