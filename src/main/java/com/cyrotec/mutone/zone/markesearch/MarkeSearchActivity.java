/*
 * Screen that hosts the search list fragment and the search box above it. Setup reads the space
 * and subject ids from the intent, creates the fragment and adds it to the container. Only then
 * does it build the injection module from that fragment, so the fragment must exist before
 * injection. Pressing the keyboard action checks the typed keyword and hands it to the fragment,
 * which calls back here to start other screens and to report load errors.
 */
package com.cyrotec.mutone.zone.markesearch;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.zone.markesearch.inject.MarkeSearchModule;
import com.cyrotec.mutone.zone.markesearch.mvp.MarkeSearchPresenter;

import javax.inject.Inject;

public class MarkeSearchActivity extends BaseToolbarAppCompatActivity implements View.OnClickListener, DataErrDelegate, TransitionDelegate {

    /**
     * Used when the fragment asks for a screen whose result is wanted, which is action 1 in
     * onTransition.
     */
    private static final int REQUEST_CODE = 100;

    private String subjectId;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.container)
    FrameLayout mContainer;

    private MarkeSearchFragment fragment;
    @BindView(R.id.title_center)
    TextView mTitleCenter;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.image_right)
    ImageView mImageRight;
    @Inject
    MarkeSearchPresenter presenter;
    @BindView(R.id.edit_marke_search)
    EditText mEditText;
    @BindView(R.id.iv_marke_search)
    ImageView markeSearchIV;

    private String spaceId;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_based_dynamic_search;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        initSearchListeners();
        mTitleCenter.setText(R.string.marke_search_str);

        Bundle extras = getIntent().getExtras();

        // The intent is expected to carry extras under "spaceID" and "SubjectId"; these keys
        // differ from the keys the fragment uses for its own arguments.
        spaceId = extras.getString("spaceID");

        subjectId = extras.getString("SubjectId");

        // Both ids go into the fragment's arguments, which the fragment reads back in
        // onLogicPresenter.
        fragment = MarkeSearchFragment.newInstance(spaceId, subjectId);

        ActivityUtils.addFragmentToActivity(mFragmentManager, fragment,
                R.id.container, MarkeSearchFragment.TAG);


        getApiServiceComponent()
                .markeSearchComponent(new MarkeSearchModule(fragment))
                .inject(this);

    }

    private void initSearchListeners() {
        // Hide the hint while the field has focus and restore it afterwards
        mEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // The hint is parked in the view's tag while the field is focused: gaining focus
                // copies the hint to the tag and blanks it, and losing focus copies it back. A
                // blur therefore reads the hint saved by the last focus.
                EditText editText = (EditText) view;
                if (!hasFocus){
                    editText.setHint(editText.getTag().toString());
                    return;
                }

                editText.setTag(editText.getHint().toString());
                editText.setHint("");
            }
        });

        mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Runs for every editor action, whatever actionId is. An empty keyword, or one
                // equal to the literal shown, gets a toast asking for a keyword. A valid keyword
                // with no space id gets a toast asking the user to choose a space. A search starts
                // only when both are present.
                String keyword = mEditText.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword) && !"搜索".equals(keyword)){
                    if (!TextUtils.isEmpty(spaceId)){
                        fragment.search(keyword);
                    }else {
                        Toast.makeText(MarkeSearchActivity.this,"请选择相应的空间",Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(MarkeSearchActivity.this,"请填写查询关键字内容",Toast.LENGTH_SHORT).show();
                }
                // Returning true marks each action as handled.
                return true;
            }
        });
    }

    @Override
    public void onClick(View view) {

    }


    @Override
    public void onError(int code, String errorMsg) {
        // Errors reported by the fragment are shown as a snackbar tip with their code and message.
        showSnackBarTip(code, errorMsg);
    }

    @Override
    public void onTransition(int action, String url, Bundle bundle) {
        // Action 0 starts the screen for the url, action 1 starts it expecting a result under
        // REQUEST_CODE 100, and any other value is ignored.
        switch (action){
            case 0:
                startOtherActivity(url, bundle);
                break;
            case 1:
                startOtherActivityForResult(url, REQUEST_CODE, bundle);
                break;
            default:
                break;
        }
    }
}
