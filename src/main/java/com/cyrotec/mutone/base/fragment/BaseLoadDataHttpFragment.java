/*
 * Adds loading, network-error and empty-data placeholders to the HTTP fragment base. The
 * placeholder views are bound by id. onNoData hides the network panel and shows a no-data view,
 * inflated on first use, that carries a message.
 */
package com.cyrotec.mutone.base.fragment;

import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.mutone.R;

/**
 *
 * load,网络错误,空白数据
 */
public abstract class BaseLoadDataHttpFragment extends BaseHttpFragment{

    @BindView(R.id.load_progress)
    protected ContentLoadingProgressBar mLoadingProgressBar;//加载框
    @BindView(R.id.content_txt)
    protected TextView content_txt;//网络错误，无数据
    @BindView(R.id.net_btn)
    protected TextView net_btn;//网络设置
    @BindView(R.id.no_net_id)
    protected ViewGroup no_net_id;

    /**
     * 加载数据是否成功
     */
    protected boolean isLoadSuccessData = false;

    private View mNoDataView;

    public void isNetShow(boolean isShow)
    {
        // Shows or hides the whole network-error container, including its text and its settings
        // button.
        no_net_id.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * 显示无数据，占位视图
     */
    public void onNoData(String str_no_content){
        this.isNetShow(false);
        // A ViewStub can be inflated once; the inflated view is kept for later calls.
        View stub = rootView.findViewById(R.id.no_data_id);
        if (stub instanceof ViewStub) {
            mNoDataView = ((ViewStub) stub).inflate();
        }
        mNoDataView.setVisibility(View.VISIBLE);
        // This lookup is made inside mNoDataView, so this content_txt is the no-data view's text,
        // not the bound field with the same id.
        TextView content_txt = (TextView) mNoDataView.findViewById(R.id.content_txt);
        content_txt.setText(str_no_content);
    }
}
