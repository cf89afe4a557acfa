/*
 * Shows the paged list of approvals and keeps the filter state used to fetch it. Every query goes
 * through loadPage, which hands the page, page size, date range, employee, status, type, applicant
 * ids and keyword to the presenter. Answers come back through showAdminList, which replaces the
 * list after a refresh or appends after a load-more, as the type flag says. Filters change through
 * the host's keyword search, the title popup, the date picker and EventBus string messages; the
 * keyword and the picked day exclude each other, and each change reloads from page 0.
 */
package com.cyrotec.mutone.adminapproval;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.DatePicker;
import android.widget.Toast;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.adminapproval.adapter.AdminApprovalAdapter;
import com.cyrotec.mutone.adminapproval.mvp.AdminApprovalContract;
import com.cyrotec.mutone.adminapproval.mvp.AdminBean;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.adapter.bean.TipBean;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.delegate.DataDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseRefreshFragment;
import com.cyrotec.mutone.ui.PopupItem;
import com.cyrotec.mutone.ui.TitlePopup;
import com.zenvivex.lfp_base_recycleview_library.BaseEvent;
import com.zenvivex.lfp_base_recycleview_library.anim.ScaleInRightAnimator;
import com.zenvivex.lfp_base_recycleview_library.layoutmanager.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AdminApprovalFragment extends BaseRefreshFragment<AdminBean> implements View
        .OnClickListener, AdminApprovalContract.AdminApprovalView {
    /**
     * Set through setPresenter and cleared in onDetachView; loadPage needs it set.
     */
    private AdminApprovalContract.AdminApprovalPresenter presenter;
    private static final int PAGE_SIZE = 20;
    private AdminApprovalAdapter adapter;
    public static final String TAG = AdminApprovalFragment.class.getSimpleName(); //Tag

    TransitionDelegate transitionDelegate;
    DataDelegate dataDelegate;
    /**
     * 开始时间
     */
    private String startDate = "";
    /**
     * 结束时间
     */
    private String endDate = "";
    /**
     * Applicant ids from the last filter message; an empty list means none were chosen.
     */
    private List<String> applicantIds = new ArrayList<>();
    private String employeeId = "";
    /**
     * 审批状态
     */
    private String applyStatus = "";

    /**
     * 审批类型
     */
    private String applyType = "10";
    /**
     * Page for the next request: a refresh asks for 0, a load-more moves 0 to 1 first, and each
     * load-more answer adds one, so requests run 0, 1, 2 and on.
     */
    private int page = 0;

    public static final int MESSAGE_CODE = 300;
    /**
     * Last picked date, or today's date from initCalendar; the picker opens on it.
     */
    private int year;
    private int month;
    private int day;
    private Calendar calendar;
    private String approvalType;
    private String searchKeyword;
    private String selectedDate;
    /**
     * Built by showTitlePopup, which the host calls before adding this fragment, and shown by the
     * host's title button.
     */
    public TitlePopup titlePopup;

    @Override
    public void setPresenter(@NonNull Object presenter) {
        // Cast to the list presenter type and stored through bindPresenter.
        bindPresenter((AdminApprovalContract.AdminApprovalPresenter) presenter);
    }

    public static AdminApprovalFragment newInstance() {
        return new AdminApprovalFragment();
    }

    @Override
    public void onDetachView() {
        // Unbinds only once; later calls find the field null and do nothing.
        if (presenter != null) {
            presenter.unBindPresent();
            presenter = null;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host must implement both delegates, or attaching fails with a runtime error that
        // names it.
        if (!(context instanceof DataDelegate)) {
            throw new RuntimeException(context.toString() + " must implement DataDelegate");
        }
        dataDelegate = (DataDelegate) context;
        if (!(context instanceof TransitionDelegate)) {
            throw new RuntimeException(context.toString() + " must implement TransitionDelegate");
        }
        transitionDelegate = (TransitionDelegate) context;
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        // The adapter shares dataList with this fragment, but it is attached to the list only in
        // onLogicPresenter.
        adapter = new AdminApprovalAdapter(getActivity(), dataList, R.layout.administration_item);
        ultraPullRefreshView.getRecyclerView().setItemAnimator(new ScaleInRightAnimator(new OvershootInterpolator
                (1f)));
        ultraPullRefreshView.getRecyclerView().setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
    }

    public void search(String search) {
        // A keyword search drops the picked day but keeps the filters from the last filter
        // message.
        approvalType = null;
        searchKeyword = search;
        selectedDate = null;
        onRefreshView();
    }

    @Override
    public void onLogicPresenter() {
        // Registered here and unregistered in onDestroyView, so filter messages reach this
        // fragment only between those calls.
        EventBus.getDefault().register(this);
        dataDelegate.onData(MESSAGE_CODE, "0");

        ultraPullRefreshView.getRecyclerView().setAdapter(adapter);
        ultraPullRefreshView.enableAutoRefresh(true);
        adapter.setClickListener(this);
        adapter.setOnItemClickListener(new BaseEvent.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, View view, Object data, int position) {
                Bundle bundle = new Bundle();
                // The row is read from dataList by position, so dataList must stay in step with
                // the adapter's rows; the id goes under two keys, and the state and type go as
                // strings.
                bundle.putString("apprvoal_id", "" + dataList.get(position).getId());
                bundle.putString("statue", String.valueOf(dataList.get(position).getApplyState()));
                bundle.putString("applytype", String.valueOf(dataList.get(position).getApplyType()));
                bundle.putString("approval_id", String.valueOf(dataList.get(position).getId()));
                // Code 0 makes the host open the detail screen named by this deep link.
                transitionDelegate.onTransition(0, "mutone://dl/adminapprovaldetail", bundle);
            }
        });
        initCalendar();
    }

    @Override
    public void onRefreshView() {
        // type 0 marks the next answer as a refresh, so showAdminList replaces the list rather
        // than appending.
        this.type = 0;
        page = 0;
        loadPage();
    }

    /**
     * Asks for the current page. A picked day stands for both ends of the date range, and a
     * search keyword lists by applicant instead of by the filters.
     */
    private void loadPage() {
        presenter.loadAdminList(page, PAGE_SIZE, selectedDate == null ? startDate : selectedDate,
                selectedDate == null ? endDate : selectedDate, employeeId, applyStatus, applyType, applicantIds, searchKeyword);
    }

    @Override
    public void onLoadView(int index) {
        // type 1 marks the next answer as an append.
        this.type = 1;
        if (page == 0)
            page = 1;
        loadPage();
        // The loading footer stays visible until showAdminList hides it.
        adapter.setLoadFooter(View.VISIBLE);
    }

    @Override
    public boolean enableLoadMore() {
        return true;
    }

    @Override
    public boolean enableRefresh() {
        return true;
    }

    @Override
    public void showAdminList(List<AdminBean> approvalBeen) {
        adapter.setLoadFooter(View.GONE);
        if (type == 0) {
            // A refresh clears both dataList and the adapter, resets the empty state and the
            // load-more end, and scrolls to the top before the new rows are added.
            dataList.clear();
            adapter.clear();
            adapter.notifyDatas();
            adapter.setHasData(true);
            ultraPullRefreshView.loadOver(false);
            ultraPullRefreshView.getRecyclerView().smoothScrollToPosition(0);
        } else {
            // The page advances even on an empty answer, which only shows a no-more-data toast.
            page += 1;
            if (approvalBeen == null || approvalBeen.size() == 0) {
                Toast.makeText(getActivity(), "暂无更多数据", Toast.LENGTH_SHORT).show();
            }
        }
        // dataList and the adapter are appended together so tap positions match the rows shown.
        dataList.addAll(approvalBeen);
        adapter.addAllToLast(approvalBeen);
        // With nothing listed at all, the adapter shows the no-data tip and load-more is stopped.
        if (dataList.size() == 0) {
            adapter.setHasData(false);
            ultraPullRefreshView.loadOver(true);

            setTipInfo(getString(R.string.err_str), "", TipBean.DataStatus.NO_DATA);
        }
    }

    @Override
    public void finishLoading() {
        dismiss();
        onEnd();
    }

    @Override
    public void showLoading() {
        // An inline progress bar still showing is hidden, so only the loading dialog appears.
        if (load_progress != null && load_progress.isShown()) {
            load_progress.hide();
        }
        show("数据加载中...");
    }

    public void bindPresenter(@NonNull AdminApprovalContract.AdminApprovalPresenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onLoadFail(ErrorBean err) {
        // Only the no-network code gets its own tip with a tap-to-refresh prompt; every error is
        // then passed to the error delegate.
        switch (err.getErrCode()) {
            case ResultSubscriber.ERR_NO_NET:
                setTipInfo(getString(R.string.tip1_str), getString(R.string.click_refresh_str), TipBean.DataStatus
                        .NO_NET);
                break;
        }
        mDataErrDelegate.onError(err.getErrCode(), err.getErrMessage());
    }

    @Override
    public void onTipContent(TipBean statusBean) {
        // The tip view is set as the adapter's empty view each time a tip is shown.
        adapter.setEmptyView(addTipView());
        adapter.setTipContent(statusBean);
        adapter.notifyDatas();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.net_btn:
                // The retry button repeats the last request with the current page and type,
                // without resetting either.
                loadPage();
                break;
        }
    }

    /**
     * Builds the three-item filter popup; the item position, not its label, picks the action.
     */
    public void showTitlePopup(Context context) {
        titlePopup = new TitlePopup(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titlePopup.addItem(new PopupItem(getContext(), "查看全部"));
        titlePopup.addItem(new PopupItem(getContext(), "待审批"));
        titlePopup.addItem(new PopupItem(getContext(), "按时间查看"));
        titlePopup.setItemClickListener(new TitlePopup.ItemClickListener() {
            @Override
            public void onItemClick(PopupItem item, int position) {
                switch (position) {
                    case 0:
                        // The search keyword and the picked day are cleared, so the refresh lists
                        // by the filters again. approvalType is passed nowhere.
                        approvalType = null;
                        searchKeyword = null;
                        selectedDate = null;
                        onRefreshView();
                        break;
                    case 1:
                        // Keyword and day are cleared, and the list refreshes with the current
                        // filters.
                        approvalType = "2";
                        searchKeyword = null;
                        selectedDate = null;
                        onRefreshView();
                        break;
                    case 2:
                        // The list changes only once a date is set in the picker.
                        showDatePicker();
                        break;
                }
            }
        });
    }

    private void showDatePicker() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), R.style.Translucent_NoTitle,
                dateSetListener, year, month, day);
        datePickerDialog.setTitle("请选择日期");
        datePickerDialog.show();
    }



    private void initCalendar() {
        // Calendar gives a zero-based month, which is the form the picker takes.
        calendar = Calendar.getInstance(Locale.CHINA);
        Date date = new Date();
        calendar.setTime(date);
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
    }

    private DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog
            .OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            // The picked date is stored so the next picker opens on it.
            AdminApprovalFragment.this.year = year;
            AdminApprovalFragment.this.month = monthOfYear;
            AdminApprovalFragment.this.day = dayOfMonth;
            String days;
            // month is zero-based, so a value below 9 is a one-digit month and gets a leading
            // zero: monthOfYear 2 gives "-03", 9 gives "-10"; a day below 10 is padded the same
            // way, 7 giving "-07".
            if (month < 9) {
                days = year + "-0" + (month + 1);
                if (day < 10) {
                    days = days + "-0" + day;
                } else {
                    days = days + "-" + day;
                }
            } else {
                days = year + "-" + (month + 1);
                if (day < 10) {
                    days = days + "-0" + day;
                } else {
                    days = days + "-" + day;
                }
            }
            approvalType = null;
            searchKeyword = null;
            // The day replaces the keyword and becomes both ends of the range in loadPage.
            selectedDate = days;
            onRefreshView();
        }
    };

    /**
     * EventBus通信的回调方法
     *
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCountEvent(String msg) {
        // This message clears keyword and day but keeps the filters from the last filter message.
        if (msg.equals("adminApproval")) {
            approvalType = null; //重置审批类型
            searchKeyword = null;  //重置搜索关键词
            selectedDate = null;  //重置按时间筛选
            onRefreshView();
        } else if (msg.startsWith("AdminMT-")) {
            // The message reads AdminMT-employee@type#status$start%end&applicants, and the first
            // "-" is the prefix's own; if any marker is missing, indexOf returns -1 and substring
            // throws. For AdminMT--1@-1#2$a%b&-1 the employee and type become "", the status "2",
            // the dates "a" and "b", and the applicant list empty.
            employeeId = msg.substring(msg.indexOf("-") + 1, msg.indexOf("@"));
            applyType = msg.substring(msg.indexOf("@") + 1, msg.indexOf("#"));
            applyStatus = msg.substring(msg.indexOf("#") + 1, msg.indexOf("$"));
            startDate = msg.substring(msg.indexOf("$") + 1, msg.indexOf("%"));
            endDate = msg.substring(msg.indexOf("%") + 1, msg.indexOf("&"));
            String applicantsString = msg.substring(msg.indexOf("&") + 1, msg.length());
            if (!applicantsString.equals("-1")) {
                // Arrays.asList gives a fixed-size list, so nothing can be added to applicantIds
                // afterwards.
                applicantIds = Arrays.asList(applicantsString.split(","));
            } else {
                applicantIds = new ArrayList<>();
            }
            // "-1" stands for no choice and becomes the empty string; the status and dates are
            // kept as sent.
            if ("-1".equals(applyType))
                applyType = "";
            if ("-1".equals(employeeId)) {
                employeeId = "";
            }
            // The filters replace an earlier search keyword or picked day, as each of those
            // replaces the other.
            searchKeyword = null;
            selectedDate = null;
            onRefreshView();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onLogicPresenter.
        EventBus.getDefault().unregister(this);
    }
}
