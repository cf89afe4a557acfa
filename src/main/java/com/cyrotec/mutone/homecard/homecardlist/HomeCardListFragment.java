/*
 * Shows the user's cards in a list and loads them through the presenter, using the authorization
 * and login id read from shared preferences. Taps on an item or on its state icon go to the
 * hosting activity for types 1 and 2; other types open the market card list. showCards fills the
 * list and then uses the type-2 quota to drive the activity's add-relation button. The
 * silentRefresh flag, set before each loadCards call, decides whether showProgress opens the
 * progress dialog. onAttach requires the host to implement CardActionListener.
 */
package com.cyrotec.mutone.homecard.homecardlist;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.adapter.bean.TipBean;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.fragment.BaseRefreshFragment;
import com.cyrotec.mutone.dialog.ActivationSuccessDialog;
import com.cyrotec.mutone.home.person.login.mvp.LoginBean;
import com.cyrotec.mutone.homecard.homecardlist.adapter.HomeCardListAdapter;
import com.cyrotec.mutone.homecard.homecardlist.mvp.CardListBean;
import com.cyrotec.mutone.homecard.homecardlist.mvp.CardListContract.CardListContractPresenter;
import com.cyrotec.mutone.homecard.homecardlist.mvp.CardListContract.CardListContractView;
import com.cyrotec.mutone.homecard.homecardlist.mvp.QuotasBean;
import com.cyrotec.mutone.homecard.marketCardList.CardListActivity;
import com.cyrotec.mutone.specialcoupons.activitesuccess.mvp.TicketShareBean;
import com.cyrotec.mutone.specialcoupons.ticketlist.mvp.TicketListBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Title: 年卡 激活列表
 */
public class HomeCardListFragment extends BaseRefreshFragment<CardListBean>
        implements View.OnClickListener, CardListContractView {

    public static final String TAG = "HomeCardListFragment";

    private CardListContractPresenter presenter;

    private HomeCardListAdapter adapter;



    private ActivationSuccessDialog successDialog;

    /**
     * Read from shared preferences in onLogicPresenter and in onEvent, with an empty string when
     * nothing is stored.
     */
    private String authorization, loginId;

    /**
     * When true, showProgress skips the dialog; only onRefreshView sets it to true, and the other
     * load paths reset it to false.
     */
    private boolean silentRefresh = false;
    CardActionListener listener;
    /**
     * Replaced on every showCards; getQuotas returns this live list rather than a copy.
     */
    private List<QuotasBean> quotas = new ArrayList<>();


    @Override
    public void setPresenter(@NonNull Object presenter) {
        bindPresenter((CardListContractPresenter) presenter);
    }

    public static HomeCardListFragment newInstance() {
        return new HomeCardListFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement CardActionListener, because the card taps and share requests are
        // forwarded through listener.
        if(!(context instanceof CardActionListener)) {
            throw new RuntimeException(context.toString()+" must implement ItemClickListener");
        }
        listener = (CardActionListener) context;
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        // The adapter is built over the same dataList that showCards and onLoadFail clear and
        // refill.
        adapter = new HomeCardListAdapter(getActivity(), dataList, R.layout.item_activate_card);
        ultraPullRefreshView.getRecyclerView().setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public boolean enableLoadMore() {
        return false;
    }

    @Override
    public void onLogicPresenter() {
        load_progress.hide();

        // The credentials are loaded before the first loadCards call, which relies on loginId
        // being non-null.
        authorization = (String) mSharedPreferencesUtils.get("authorization", "");
        loginId = (String) mSharedPreferencesUtils.get("login_id", "");
        ultraPullRefreshView.getRecyclerView().setAdapter(adapter);
        adapter.setCardClickListener(new HomeCardListAdapter.OnCardClickListener() {
            @Override
            public void onCardClick(View view, CardListBean cardListBean) {
                switch (view.getId()) {
                    case R.id.item_cardview:
                        // Example: a type 1 or 2 card goes to the host's onCardOpen, while a type
                        // 3 card opens CardListActivity with its type and name.
                        if (cardListBean.getCardType() == 1 || (cardListBean.getCardType()) == 2) {
                            listener.onCardOpen(cardListBean);
                        } else {
                            startActivity(new Intent(getActivity(), CardListActivity.class)
                                    .putExtra("cardType", cardListBean.getCardType())
                                    .putExtra("cardName",cardListBean.getCardName()));
                        }

                        break;
                    case R.id.item_card_state_iv:
                        if (cardListBean.getCardType() == 1 || (cardListBean.getCardType()) == 2) {
                            listener.onCardActivate(cardListBean);
                        } else {
                            startActivity(new Intent(getActivity(), CardListActivity.class)
                                    .putExtra("cardType", cardListBean.getCardType()));
                        }

                        break;
                    default:
                        break;
                }
            }
        });
        adapter.setClickListener(this);

        silentRefresh = false;
        // The first load shows the progress dialog because silentRefresh is false.
        loadCards();
    }

    public void searchCards(String cardNo){
        // The search sends only the authorization and the card number; the login id is not used.
        presenter.searchCards(authorization, cardNo);
    }

    @Override
    public void onCardApplySuccess() {
        showActivationSuccessDialog();
        // The reload does not reset silentRefresh, so it uses whatever value the flag was last
        // given.
        loadCards();
    }

    public List<QuotasBean> getQuotas() {
        return quotas;
    }

    @Override
    public void showCards(List<CardListBean> cards, List<QuotasBean> quota) {

        // A null or empty list shows the no-data tip. Otherwise the head views, the dataList and
        // the adapter are all cleared before the new cards are added, so repeated loads do not
        // duplicate rows.
        if(cards != null && cards.size() > 0) {
            adapter.clearHeadViews();
            onEnd();
            dataList.clear();

            adapter.clear();
            adapter.notifyDatas();

            adapter.setHasData(true);
            ultraPullRefreshView.loadOver(false);


            ultraPullRefreshView.getRecyclerView().smoothScrollToPosition(0);

            dataList.addAll(cards);
            adapter.addAllToLast(cards);

        } else {
            setTipInfo(getString(R.string.err_str), "", TipBean.DataStatus.NO_DATA);
        }

        // 刷新亲友激活人数 和 点击效果变化
        TextView addRelationTv = ((HomeCardListActivity) getActivity()).addRelationView;
        // quota must be non-null, because it is read whether or not any cards arrived.
        quotas.clear();
        quotas.addAll(quota);
        // If several entries have type 2, the last one wins. Example: [type 1 with 3, type 2 with
        // 2] gives 2.
        int cardTypeTwoNumbers = 0;
        for(int i=0; i<quota.size(); i++) {
            if(quota.get(i).getCardType() == HomeCardListActivity.CARD_TYPE_SECOND) {
                cardTypeTwoNumbers = quota.get(i).getNumber();
            }
        }
        // Zero hides the button; a positive count shows a clickable button with that count; a
        // negative count shows the gray "no card" text that cannot be clicked.
        if(cardTypeTwoNumbers == 0) {
            addRelationTv.setVisibility(View.GONE);
        } else {
            addRelationTv.setVisibility(View.VISIBLE);

            if(cardTypeTwoNumbers > 0) {
                addRelationTv.setText(getString(R.string.home_card_relation, cardTypeTwoNumbers+""));
                addRelationTv.setClickable(true);
                addRelationTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!authorization.equals("") && !loginId.equals("")) {
                            // A tap requests the quotas only when both credentials are non-empty;
                            // otherwise a toast is shown.
                            presenter.loadQuotas(authorization, loginId);

                        } else {
                            showToastTip("未获取到个人信息");
                        }
                    }
                });
            } else {
                addRelationTv.setTextColor(getResources().getColor(R.color.white));
                addRelationTv.setBackground(getResources().getDrawable(R.drawable.bg_gray_radius5));
                addRelationTv.setText(getString(R.string.home_card_relation_no_card));
                addRelationTv.setClickable(false);

            }
        }

    }

    @Override
    public void onTicketShare(TicketShareBean shareInfo) {
        listener.onTicketShare(shareInfo);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.net_btn:   // 断网重新连接
                if (presenter != null) {
                    silentRefresh = false;
                    loadCards();
                }
                break;
            default:
                break;
        }
    }

    private void loadCards() {
        // Only the login id is checked here; an empty authorization is still sent to the
        // presenter.
        if(!loginId.equals("")) {
            presenter.loadCards(authorization, loginId);
        } else {
            showToastTip("未获取到个人信息");
        }
    }

    @Override
    public void onRefreshView() {
        // type is a base-class field, set to 0 here and to 1 in onLoadView; the silent flag keeps
        // this reload free of the progress dialog.
        type = 0;
        silentRefresh = true;
        loadCards();
    }

    @Override
    public void onLoadView(int id) {
        type = 1;
        silentRefresh = false;
        loadCards();
    }

    @Override
    public void onTipContent(TipBean tipContent) {
        // Installs the tip view as the adapter's empty view with the year-card image, then
        // redraws.
        adapter.setEmptyView(addTipView());
        setEmptyIv(R.mipmap.no_yearcard);
        adapter.setTipContent(tipContent);
        adapter.notifyDatas();
    }

    @Override
    public void onLoadFail(ErrorBean error) {
        // On a failed load the list is emptied and marked as having no data, so stale cards are
        // not left showing beside the error toast.
        dataList.clear();

        adapter.clear();
        adapter.clearFootView();
        adapter.setHasData(false);
        ultraPullRefreshView.loadOver(true);
        showToastTip(error.getErrMessage());
    }

    public void bindPresenter(@NonNull CardListContractPresenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void hideProgress() {
        dismiss();
        // Closes the progress dialog and ends the refresh animation, whichever of the two was
        // active.
        onEnd();
    }

    @Override
    public void showProgress() {
        if(!silentRefresh) {
            show("获取年卡中...");
        }
    }

    @Override
    public boolean enableRefresh() {
        return false;
    }

    private void showActivationSuccessDialog() {
        // One dialog instance is reused; the isAdded check keeps it from being shown twice while
        // it is already on screen.
        if(successDialog == null) {
            successDialog = ActivationSuccessDialog.newInstance(
                    getString(R.string.home_card_apply_success));
        }
        if(!successDialog.isAdded()){
            successDialog.show(mChildFragmentManager, "ActivationSuccessDialog");
        }
    }

    @Override
    public void onDetachView() {
        // After this call presenter is null; onClick and onEvent check for that, but loadCards and
        // searchCards do not.
        if(presenter != null) {
            presenter.unBindPresent();
            presenter = null;
        }
    }

    @Subscribe
    public void onEvent(Object event){
        // A login or ticket-list event reloads the list with the progress dialog, using the
        // currently stored credentials.
        if(event instanceof LoginBean || event instanceof TicketListBean) { // 刷新列表
            if(presenter != null) {
                authorization = (String) mSharedPreferencesUtils.get("authorization", "");
                loginId = (String) mSharedPreferencesUtils.get("login_id", "");
                silentRefresh = false;
                loadCards();
            }
        }
    }

    /**
     * Activity与该Fragment 通信接口
     */
    public interface CardActionListener {
        // 状态为已激活 或 已过期 的卡
        void onCardOpen(CardListBean cardListBean);

        // 卡券分享
        void onTicketShare(TicketShareBean shareInfo);

        // 未激活的卡
        void onCardActivate(CardListBean cardListBean);
    }


}
