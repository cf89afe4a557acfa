/*
 * Shows the card list for one card type, which newInstance stores in the fragment arguments.
 * onLogicPresenter reads the type and the saved login id, connects adapter taps to the host's
 * OnBeanClickListener and calls loadData, which asks the presenter for cards. The presenter then
 * calls showProgress, hideProgress and either showCardList or onLoadFail. The reresh flag is
 * shared by these paths: onRefreshView sets it so the reload shows no progress dialog, and every
 * other load clears it.
 */
package com.cyrotec.mutone.homecard.marketCardList;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.adapter.bean.TipBean;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.fragment.BaseRefreshFragment;
import com.cyrotec.mutone.home.person.login.mvp.LoginBean;
import com.cyrotec.mutone.homecard.homecardlist.mvp.QuotasBean;
import com.cyrotec.mutone.homecard.marketCardList.adapter.CardListAdapter;
import com.cyrotec.mutone.homecard.marketCardList.mvp.CardListContract;
import com.cyrotec.mutone.homecard.marketCardList.mvp.MarketListBean;
import com.cyrotec.mutone.specialcoupons.ticketlist.mvp.TicketListBean;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class CardListFragment extends BaseRefreshFragment<MarketListBean> implements View.OnClickListener, CardListContract.CardListContractIView {

    private CardListAdapter cardListAdapter;
    public static final String FRAGMENT_TAG = "HomeCardListFragment";
    private CardListContract.CardListPresenterContract presenter;

    private String loginId;
    private int cardType;
    /**
     * Set to true only by onRefreshView; while it is true, showProgress skips the dialog.
     */
    private boolean reresh = false;
    @Override
    public void setPresenter(@NonNull Object presenter) {
        // The cast throws ClassCastException if anything other than a CardListPresenterContract is
        // passed.
        attachPresenter((CardListContract.CardListPresenterContract)presenter);
    }

    public static CardListFragment newInstance(int cardType){
        CardListFragment cardListFragment = new CardListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("cardType",cardType);
        cardListFragment.setArguments(bundle);
        return cardListFragment;
    }



    public interface OnBeanClickListener{
        void onBeanClick(MarketListBean bean);
    }
    OnBeanClickListener listener;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Rejecting any other host here ensures listener is set before a card can be tapped.
        if (context instanceof OnBeanClickListener){
            listener = (OnBeanClickListener) context;
        }else{
            throw new RuntimeException(context.toString()
                    + " must implement ItemClickListener");
        }
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        // The adapter is built here but attached only in onLogicPresenter, after cardType and the
        // listeners are set up.
        cardListAdapter = new CardListAdapter(getActivity(),dataList, R.layout.layout_list_market);
        ultraPullRefreshView.getRecyclerView().setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public boolean enableRefresh(){
        // With pull-to-refresh and load-more off, reloads come from CardListActivity.onRestart,
        // the retry button, and login or ticket events.
        return false;
    }
    @Override
    public boolean enableLoadMore(){
        return false;
    }
    @Override
    public void onLogicPresenter() {
        load_progress.hide();
        cardType = getArguments().getInt("cardType");
        ultraPullRefreshView.getRecyclerView().setAdapter(cardListAdapter);
        // An empty login id makes loadData show a toast instead of requesting cards.
        loginId = (String)mSharedPreferencesUtils.get("login_id","");
        cardListAdapter.setListener(new CardListAdapter.OnCardClickListener() {
            @Override
            public void onCardClick(View view, MarketListBean bean) {
                if (listener !=null){
                    listener.onBeanClick(bean);
                }
            }
        });
        cardListAdapter.setClickListener(this);
        reresh = false;
        loadData();
    }


    @Override
    public void showCardList(List<MarketListBean> list ,List<QuotasBean> quotas) {
        // A non-empty result replaces the list: data, adapter rows and header views are cleared
        // before the new items are added, and the view scrolls back to the top.
        if(list!=null && list.size() > 0){
            cardListAdapter.clearHeadViews();
            onEnd();
            dataList.clear();
            cardListAdapter.clear();
            cardListAdapter.notifyDatas();
            cardListAdapter.setHasData(true);
            ultraPullRefreshView.loadOver(false);
            ultraPullRefreshView.getRecyclerView().smoothScrollToPosition(0);
            dataList.addAll(list);
            cardListAdapter.addAllToLast(list);

        }else{
            setTipInfo(getString(R.string.err_str),"", TipBean.DataStatus.NO_DATA);
        }
        TextView addRelationTv = ((CardListActivity) getActivity()).addRelationTv;
        // The first quota matching this card type decides the button: zero hides it, and any other
        // count shows it with that count in the text. For example, cardType 4 with quotas
        // [(3,2),(4,0)] hides it. If no quota matches, the button's visibility stays as it was.
        for(QuotasBean quota:quotas){
            if(cardType == quota.getCardType()){
                if(quota.getNumber() == 0){
                    addRelationTv.setVisibility(View.GONE);
                }else {
                    addRelationTv.setVisibility(View.VISIBLE);
                    addRelationTv.setText(getString(R.string.home_card_register, quota.getNumber() + ""));
                }
                break;
            }
        }

    }



    @Override
    public void onClick(View v) {

        switch (v.getId()){
            // Reached through the click listener given to the adapter in onLogicPresenter; a tap
            // on net_btn retries the load.
            case R.id.net_btn:
                if(presenter!=null){
                    reresh = false;
                    loadData();
                }
                break;
        }
    }
    private void loadData(){
        if(!loginId.equals("")){
            presenter.loadCards(cardType,loginId);
        }else {
            showToastTip("未获取到个人信息");
        }
    }
    @Override
    public void onRefreshView() {
        type = 0;
        reresh = true;
        loadData();
    }

    @Override
    public void onLoadView(int currentItemCount) {
        type =1;

        reresh = false;
        loadData();

    }

    @Override
    public void onTipContent(TipBean tip) {
        cardListAdapter.setEmptyView(addTipView());
        setEmptyIv(R.mipmap.no_yearcard);
        cardListAdapter.setTipContent(tip);
        cardListAdapter.notifyDatas();
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // Clears all rows and the footer, then shows the server's error message with a retry
        // label.
        dataList.clear();
        cardListAdapter.clear();
        cardListAdapter.clearFootView();
        cardListAdapter.setHasData(false);
        ultraPullRefreshView.loadOver(true);
        setTipInfo(errorBean.getErrMessage(),"重新获取数据", TipBean.DataStatus.NO_DATA);
    }

    public void attachPresenter(@NonNull CardListContract.CardListPresenterContract presenter){
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void hideProgress() {
        dismiss();
        onEnd();
    }

    @Override
    public void showProgress() {
        // Only card types 3, 4 and 5 have a loading message; other types load without a dialog.
        if (!reresh){
            if(cardType == 3){
                show("获取亲友券中...");
            }else if(cardType == 4){
                show("获取市场券中...");
            }else if(cardType == 5){
                show("获取小童年卡中...");
            }
        }
    }

    @Override
    public void onDetachView() {
        // Once the presenter is dropped, the null checks in onClick and onEvent skip any later
        // reload.
        if(presenter!=null){
            presenter.unBindPresent();
            presenter = null;
        }
    }

    @Subscribe
    public void onEvent(Object object){
        // The parameter is Object, so any posted event that reaches this subscriber arrives here,
        // and the instanceof check picks out the login and ticket events that reread the login id
        // and reload.
        if(object instanceof LoginBean || object instanceof TicketListBean){
            if(presenter!=null){
                loginId = (String)mSharedPreferencesUtils.get("login_id","");
                reresh = false;
                loadData();
            }
        }
    }
}
