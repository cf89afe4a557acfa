/*
 * Shows the invoice detail list with pull-to-refresh and load-more, driven by a presenter through
 * the InvoiceContract view callbacks. The base-class field type tells showInvoices whether a
 * result replaces the list (0, set by refresh) or is appended to it (1, set by load-more).
 * dataList and the adapter's own list are kept in step: both are cleared and both are filled.
 * Errors show a no-network tip for that code and always go to mDataErrDelegate; tapping the tip's
 * net_btn runs a refresh.
 */
package com.cyrotec.mutone.knowledge.invoice;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.adapter.bean.TipBean;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.fragment.BaseRefreshFragment;
import com.cyrotec.mutone.knowledge.invoice.adapter.InvoiceAdapter;
import com.cyrotec.mutone.knowledge.invoice.mvp.InvoiceBean;
import com.cyrotec.mutone.knowledge.invoice.mvp.InvoiceContract;
import com.zenvivex.lfp_base_recycleview_library.anim.ScaleInRightAnimator;
import com.zenvivex.lfp_base_recycleview_library.layoutmanager.WrapContentLinearLayoutManager;

import java.util.List;

public class InvoiceFragment extends BaseRefreshFragment<InvoiceBean.ItemsBean>
        implements View.OnClickListener,InvoiceContract.IView {

    public static final String TAG = InvoiceFragment.class.getSimpleName();
    private static final int PAGE_SIZE = 10;

    /**
     * Example trace: refresh sets 1, the first load-more sets 2, its result raises it to 3, and
     * the next load-more leaves it at 3.
     */
    private int page = 1;
    /**
     * Set through setPresenter and attachPresenter, and cleared after unbinding in onDetachView.
     */
    private InvoiceContract.InvoiceContractPresenter presenter;
    String token;
    private InvoiceAdapter adapter;


    @Override
    public void setPresenter(@NonNull Object presenter) {
        attachPresenter((InvoiceContract.InvoiceContractPresenter)presenter);
    }
    public static InvoiceFragment newInstance(){
        return new InvoiceFragment();
    }

    @Override
    public void onDetachView() {
        if(presenter!=null) {
            presenter.unBindPresent();
            presenter = null;
        }
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();

        token = (String) mApplication
                .getSharedPreferencesUtils()
                .get("authorization","0");

        // The adapter is created here but attached in onLogicPresenter, so this must run before
        // that.
        adapter = new InvoiceAdapter(getActivity(),dataList,R.layout.item_invoice);
        // Clicks on adapter views, such as the tip's net_btn, arrive in onClick.
        adapter.setClickListener(this);

        ultraPullRefreshView.getRecyclerView().setItemAnimator(
                new ScaleInRightAnimator(new OvershootInterpolator(1))
        );
        ultraPullRefreshView
                .getRecyclerView()
                .setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
    }

    @Override
    public void onLogicPresenter() {
        ultraPullRefreshView
                .getRecyclerView().setAdapter(adapter);


        presenter.loadInvoices();

    }




    @Override
    public boolean enableRefresh() {
        return true;
    }


    @Override
    public void onRefreshView() {
        // Type 0 makes the next showInvoices replace the list instead of appending to it.
        type = 0;
        page = 1;
        presenter.loadInvoices();
    }

    @Override
    public boolean enableLoadMore() {
        return true;
    }

    @Override
    public void onLoadView(int itemTotal) {
        type = 1;
        // Moves page from 1 to 2 on the first load-more; otherwise keeps the value that earlier
        // results raised.
        page = page==1 ? 2 : page;
        presenter.loadInvoices();
        // The load footer stays visible until the next showInvoices hides it.
        adapter.setLoadFooter(View.VISIBLE);
    }

    @Override
    public void showInvoices(List<InvoiceBean.ItemsBean> data) {


        adapter.setLoadFooter(View.GONE);

        // On refresh, both lists are emptied, the footer hint is re-enabled, loadOver(false)
        // reopens loading more, and the view scrolls back to the top.
        if(type == 0){
            //清空适配器继承类中的dataList
            dataList.clear();
            //清除基类适配器中的dataList
            adapter.clear();
            adapter.notifyDatas();//刷新视图
            adapter.setHasData(true);//打开底部提示样式

            ultraPullRefreshView.loadOver(false);
            RecyclerView view = ultraPullRefreshView.getRecyclerView();
            view.smoothScrollToPosition(0);
        }else{
            page +=1;
        }


        dataList.addAll(data);
        adapter.addAllToLast(data);

        // An empty list after appending means nothing has been loaded at all: the footer switches
        // to no-data, further loading is closed and the no-data tip is shown.
        if(dataList.size() == 0){
            adapter.setHasData(false);
            ultraPullRefreshView.loadOver(true);
            setTipInfo(getString(R.string.err_str),"",TipBean.DataStatus.NO_DATA);
        }
    }

    @Override
    public void hideLoading() {
        load_progress.hide();
        onEnd();
    }

    @Override
    public void showLoading() {
        // The progress bar appears only over an empty list and is not shown a second time, so
        // refreshing a filled list doesn't cover it.
        if((dataList==null || dataList.size()==0) && !load_progress.isShown()){
            load_progress.show();
        }

    }

    public void attachPresenter(@NonNull InvoiceContract.InvoiceContractPresenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {

        // Only the no-network code gets a tip with a click-to-refresh button; other codes show no
        // tip here.
        switch (errorBean.getErrCode()){
            case ResultSubscriber.ERR_NO_NET:
                setTipInfo(getString(R.string.tip1_str),getString(R.string.click_refresh_str), TipBean.DataStatus.NO_NET);
                break;
            default:
                break;
        }
        // Every error, whatever its code, is also forwarded to the data error delegate.
        mDataErrDelegate.onError(errorBean.getErrCode(),errorBean.getErrMessage());
    }


    @Override
    public void onTipContent(TipBean tipBean) {
        // The empty view is set before the tip content, and the view is refreshed last, so the new
        // tip is drawn.
        adapter.setEmptyView(addTipView());
        adapter.setTipContent(tipBean);
        adapter.notifyDatas();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.net_btn:
                onRefreshView();
                break;
            default:
                break;
        }

    }


}
