/*
 * Collects approval filter choices (type, status, companies, start and end dates and vehicle
 * types) and hands them back as one encoded string. In onLogicPresenter the fragment registers
 * click listeners, stores today's date and requests the type, status and vehicle options, which
 * fill three grids when the response arrives. Company options come through the presenter's
 * loadCompanies and showCompanyList and are picked in a reusable dialog. Dates come from a picker
 * helper that writes straight into the text views. The submit button reads the selection flags on
 * the three lists, the stored company ids and the date texts, validates them, posts the result on
 * the default EventBus and finishes the hosting activity.
 */
package com.cyrotec.mutone.adminapproval_select;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.adminapproval_select.adapter.AlertDlgCompanyListAdapter;
import com.cyrotec.mutone.adminapproval_select.mvp.AdminApprovalCompanyBean;
import com.cyrotec.mutone.adminapproval_select.mvp.AdminSelectContract;
import com.cyrotec.mutone.approvaltome_select.adapter.ApprovalAdapter;
import com.cyrotec.mutone.approvaltome_select.adapter.VehicleTypeAdapter;
import com.cyrotec.mutone.approvaltome_select.alreadyapproval.FilterBean;
import com.cyrotec.mutone.approvaltome_select.api.ApprovalApi;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.base.fragment.BaseViewFragment;
import com.cyrotec.mutone.homecard.cardActivation.mvp.EnumBean;
import com.cyrotec.mutone.socket.dao.StringUtils;
import com.cyrotec.mutone.utils.date.DatePickerHelper2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * @desc 管理员条件筛选
 */
public class AdminSelectFragment extends BaseViewFragment implements View.OnClickListener,AdminSelectContract.View {
    public final static String TAG = AdminSelectFragment.class.getSimpleName();
    /**
     * Each annotated field is filled by the generated AdminSelectFragment$$ViewBinder and nulled
     * again by its unbinder, so the fields are usable only between those two calls.
     */
    @BindView(R.id.btn_trip_submit)
    Button btn;
    @BindView(R.id.ly_company)
    LinearLayout ly_company;
    @BindView(R.id.ly_starttime)
    LinearLayout ly_starttime;
    @BindView(R.id.ly_endtime)
    LinearLayout ly_endtime;
    @BindView(R.id.ed_company)
    TextView ed_company;
    @BindView(R.id.ed_starttime)
    TextView ed_starttime;
    @BindView(R.id.ed_endtime)
    TextView ed_endtime;
    /**
     * Each company and date row has two icons. The plain icon opens the picker and the one ending
     * in 1 clears the choice; each pick or clear swaps their visibility so that only one of the
     * pair shows.
     */
    @BindView(R.id.img_company)
    ImageView img_company;
    @BindView(R.id.img_company1)
    ImageView img_company1;
    @BindView(R.id.img_sttime)
    ImageView img_sttime;
    @BindView(R.id.img_sttime1)
    ImageView img_sttime1;
    @BindView(R.id.img_endtime)
    ImageView img_endtime;
    @BindView(R.id.img_endtime1)
    ImageView img_endtime1;
    @BindView(R.id.ll_vehicle)
    LinearLayout ll_vehicle;
    @BindView(R.id.gridviewstatus)
    GridView gridViewStatus;
    @BindView(R.id.gridviewtyoe)
    GridView gridViewType;
    @BindView(R.id.gridviewvehicle)
    GridView gridviewvehicle;
    /**
     * These start at today's date through initDefaultDates. Months are zero-based as in Calendar,
     * and the date-set listeners overwrite all three values of their bound.
     */
    private int startYear;
    private int startMonth;
    private int startDay;
    private int endYear;
    private int endMonth;
    private int endDay;
    private Calendar calendar;
    private String startDate;
    private String endDate;
    /**
     * These lists back the three grids. Each stays null until loadFilterData's response arrives,
     * and submit reads the isSelected flag on their items.
     */
    private List<EnumBean> statusList;
    private List<EnumBean> typeList;
    private List<EnumBean> vehicleList;
    /**
     * The prepended all entry in the status and type lists has id -1, so this starting value
     * matches that entry.
     */
    private String selectedTypeId = "-1";
    private String startTimePrefix;
    private String startTimeSuffix;
    private String endTimePrefix;
    private String endTimeSuffix;
    /**
     * These hold the chosen date texts, and an empty string means no bound. Submit reloads both
     * from the text views before using them.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Holds the comma-joined company ids from the dialog, for example 12,15. It is empty when no
     * company is chosen or the choice was cleared.
     */
    private String companyIds = "";
    private String selectedStatusId = "-1";
    /**
     * Rebuilt from vehicleList's flags on every submit.
     */
    private List<String> selectedVehicleIds = new ArrayList<>();
    private AdminSelectContract.Presenter presenter;
    //公司列表Dialog
    AlertDialog companyDialog;

    @Override
    public void setPresenter(@NonNull AdminSelectContract.Presenter presenter) {
        // This goes through bindPresenter. A presenter must be set before the company row or icon
        // is tapped, because onClick calls it directly.
        bindPresenter(presenter);
    }

    /**
     * The fragment gets an empty argument bundle; this class reads no arguments.
     */
    public static AdminSelectFragment newInstance(){
        Bundle args = new Bundle();
        AdminSelectFragment fragment = new AdminSelectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.admin_select_fragment;
    }

    @Override
    public void onLogicPresenter() {
        // The bound view fields are used right away, so this must run after view binding.
        // loadFilterData answers asynchronously, and until it does the grids stay empty and the
        // three lists stay null.
        super.onLogicPresenter();
        ly_company.setOnClickListener(this);
        ly_starttime.setOnClickListener(this);
        ly_endtime.setOnClickListener(this);
        img_company1.setOnClickListener(this);
        img_sttime1.setOnClickListener(this);
        img_endtime1.setOnClickListener(this);
        img_company.setOnClickListener(this);
        img_sttime.setOnClickListener(this);
        img_endtime.setOnClickListener(this);
        btn.setOnClickListener(this);
        initDefaultDates();
        loadFilterData();
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. Rows and plain icons open a picker, icons ending in 1 clear a
        // choice, and the submit button builds and posts the filter.
        switch (v.getId()) {
            case R.id.ly_company:
                //选择公司
                presenter.loadCompanies();
                break;
            case R.id.img_company:
                //选择公司
                presenter.loadCompanies();
                break;
            case R.id.img_company1:
                // Clearing resets both the shown text and the ids, so the posted condition carries
                // an empty company part.
                ed_company.setText("请选择");
                companyIds = "";
                img_company.setVisibility(View.VISIBLE);
                img_company1.setVisibility(View.GONE);
                break;
            case R.id.ly_starttime:
                pickStartTime();
                break;
            case R.id.img_sttime:
                pickStartTime();
                break;
            case R.id.img_sttime1:
                // Both the field and the text are blanked. Submit reads the text view, so blanking
                // it is what actually drops the start bound.
                startTime = "";
                ed_starttime.setText("");
                img_sttime.setVisibility(View.VISIBLE);
                img_sttime1.setVisibility(View.GONE);
                break;
            case R.id.ly_endtime:
                pickEndTime();
                break;
            case R.id.img_endtime:
                pickEndTime();
                break;
            case R.id.img_endtime1:
                endTime = "";
                ed_endtime.setText("");
                img_endtime.setVisibility(View.VISIBLE);
                img_endtime1.setVisibility(View.GONE);
                break;
            case R.id.btn_trip_submit:
                // Status and type are single-choice. If several items are flagged, the last
                // selected one wins. If none is flagged, the earlier value, initially "-1", is
                // kept.
                // Before the filter data arrives the lists are null and the defaults are kept.
                for (int i = 0; statusList != null && i<statusList.size();i++){
                    if (statusList.get(i).isSelected()){
                        selectedStatusId = statusList.get(i).getId()+"";
                    }
                }
                for (int i = 0; typeList != null && i<typeList.size();i++){
                    if (typeList.get(i).isSelected()){
                        selectedTypeId = typeList.get(i).getId()+"";
                    }
                }
                // Cleared first so that a second submit, after a failed validation, does not add
                // duplicate ids.
                selectedVehicleIds.clear();
                for (int i = 0; vehicleList != null && i < vehicleList.size(); i++) {
                    if (vehicleList.get(i).isSelected()) {
                        selectedVehicleIds.add(vehicleList.get(i).getId() + "");
                    }
                }

                if (StringUtils.isNullOrEmpty(selectedStatusId)) {
                    showSnackbarTip("请选择审批状态");
                    return;
                }
                if (StringUtils.isNullOrEmpty(selectedTypeId)) {
                    showSnackbarTip("请选择审批类型");
                    return;
                }

                // Dates are read from the text views, which the picker helper writes, and not from
                // the startTime and endTime fields set by the listeners.
                startTime = ed_starttime.getText().toString();
                endTime = ed_endtime.getText().toString();
                // The bounds are compared only when both are set, and they are compared as
                // strings. For text in one zero-padded layout such as yyyy-MM-dd, string order
                // equals date order, so a start after the end is rejected and equal dates pass.
                if (!"".equals(startTime) && !"".equals(endTime)){
                    if (startTime.compareTo(endTime) > 0){
                        showSnackbarTip("开始时间必须小于结束时间");
                        return;
                    }
                }
                String searchCondition = "";
                // Vehicle ids are joined with commas and no trailing comma; for example ids 1 and
                // 2 give 1,2. With no vehicle selected this part becomes -1.
                if (selectedVehicleIds.size()>0){
                    String vehicles = "";
                    for (int i = 0; i < selectedVehicleIds.size(); i++) {
                        if (i==selectedVehicleIds.size()-1){
                            vehicles += selectedVehicleIds.get(i);
                        }else {
                            vehicles += selectedVehicleIds.get(i)+",";
                        }
                    }
                    // The layout is AdminMT-, then type, @ status, # companies, $ start, % end and
                    // & vehicles. For example, type 3, status -1, companies 12,15, no dates and
                    // vehicles 1,2 give AdminMT-3@-1#12,15$%&1,2.
                    searchCondition = "AdminMT-" +selectedTypeId
                            + "@" + selectedStatusId + "#" + companyIds + "$" + startTime +
                            "%" + endTime + "&" +  vehicles;
                }else {
                    searchCondition = "AdminMT-" +selectedTypeId
                            + "@" + selectedStatusId + "#" + companyIds + "$" + startTime +
                            "%" + endTime + "&" + "-1";
                }
                //发送事件
                EventBus.getDefault().post(searchCondition);
                // The string is posted before the activity finishes, so subscribers for String
                // events on the default bus get it as this screen closes.
                getActivity().finish();
                break;
        }
    }

    private void initDefaultDates() {// 初始化 当前年月日 的
        // Calendar.MONTH is zero-based, so January is stored as 0; the listeners add one when they
        // format the month.
        calendar = Calendar.getInstance(Locale.CHINA);
        Date date = new Date();
        calendar.setTime(date);
        startYear = calendar.get(Calendar.YEAR);
        startMonth = calendar.get(Calendar.MONTH);
        startDay = calendar.get(Calendar.DATE);
        endYear = calendar.get(Calendar.YEAR);
        endMonth = calendar.get(Calendar.MONTH);
        endDay = calendar.get(Calendar.DATE);
    }

    /**
     * Formats the picked start as zero-padded year-month-day. monthOfYear 0 with dayOfMonth 5
     * gives year-01-05, and monthOfYear 10 with day 12 gives year-11-12. The month test is below 9
     * because index 8 prints as 09 while index 9 prints as 10 and needs no padding.
     */
    private DatePickerDialog.OnDateSetListener startDateListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            startYear = year;
            startMonth = monthOfYear;
            startDay = dayOfMonth;
            if (startMonth<9){
                startDate = startYear + "-" + "0" + (startMonth+1);
                if (startDay<10){
                    startDate = startDate + "-" + "0" + startDay;
                }else {
                    startDate = startDate + "-" + startDay;
                }
            }else {
                startDate = startYear + "-" + (startMonth+1);
                if (startDay<10){
                    startDate = startDate + "-" + "0" + startDay;
                }else {
                    startDate = startDate + "-" + startDay;
                }
            }
            // The start prefix and suffix are reset each time a new start date is chosen.
            startTimePrefix = null;
            startTimeSuffix = null;
            ed_starttime.setText(startDate);
            startTime = startDate;
            img_sttime.setVisibility(View.GONE);
            img_sttime1.setVisibility(View.VISIBLE);
        }
    };

    /**
     * Formats the end bound the same way as startDateListener, filling the end fields, the end
     * text view and the end icons.
     */
    private DatePickerDialog.OnDateSetListener endDateListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            endYear = year;
            endMonth = monthOfYear;
            endDay = dayOfMonth;
            if (endMonth<9){
                endDate = endYear + "-" +"0" + (endMonth+1);
                if (endDay<10){
                    endDate = endDate + "-" + "0" + endDay;
                }else {
                    endDate = endDate + "-" + endDay;
                }
            }else {
                endDate = endYear + "-" + (endMonth+1);
                if (endDay<10){
                    endDate = endDate + "-" + "0" + endDay;
                }else {
                    endDate = endDate + "-" + endDay;
                }
            }
            endTimePrefix = null;
            endTimeSuffix = null;
            ed_endtime.setText(endDate);
            img_endtime.setVisibility(View.GONE);
            img_endtime1.setVisibility(View.VISIBLE);
            endTime = endDate;
        }
    };

    /**
     * 选择开始时间
     */
    private void pickStartTime() {
        // The current time, formatted with the default locale, is passed both as the helper's
        // constructor argument and as its title.
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String initDate = sdf.format(date);
        showStartTimePicker(initDate);
    }

    private void pickEndTime() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String initDate = sdf.format(date);
        showEndTimePicker(initDate);
    }

    private void showStartTimePicker(String title) {
        // The helper receives ed_starttime and fills it itself. The callback only swaps the icons
        // so that the clear icon appears.
        new DatePickerHelper2(getActivity(),title).showPicker(ed_starttime, title, new DatePickerHelper2.DatePickCallback() {
            @Override
            public void onDatePicked() {
                img_sttime.setVisibility(View.GONE);
                img_sttime1.setVisibility(View.VISIBLE);
            }
        });
    }
    private void showEndTimePicker(String title) {
        // Mirrors showStartTimePicker for ed_endtime and the end icons.
        new DatePickerHelper2(getActivity(),title).showPicker(ed_endtime, title, new DatePickerHelper2.DatePickCallback() {
            @Override
            public void onDatePicked() {
                img_endtime.setVisibility(View.GONE);
                img_endtime1.setVisibility(View.VISIBLE);

            }
        });
    }

    public void bindPresenter(@NonNull AdminSelectContract.Presenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {

    }

    @Override
    public void showCompanyList(List<AdminApprovalCompanyBean>companyList) {
        // A null or empty list opens no dialog, so the company tap shows nothing.
        if (companyList!=null&&companyList.size()>0){
            showCompanyDialog(companyList);
        }
    }

    @Override
    public void showStringList(ArrayList<String> list) {

    }
    @Override
    public void hideLoading() {
        // The loading text and its dismissal are handled by the base fragment's show and dismiss.
        dismiss();
    }

    @Override
    public void showLoading() {
        show("数据加载中...");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is unbound and released here. Any onClick path that calls presenter after
        // this point would meet null.
        presenter.unBindPresent();
        presenter = null;
    }

    private void showCompanyDialog(final List<AdminApprovalCompanyBean>companyList){
        // The dialog object is created once and reused. Each call sets a new content view, so the
        // views, adapter and listeners are rebuilt for the new list and earlier checks are not
        // kept.
        if (companyDialog == null) {
            companyDialog = new AlertDialog.Builder(this.getActivity(), R.style.Translucent_NoTitle).create();
        }
        // The content is set after show(), because showing an AlertDialog installs its own layout,
        // which would replace an earlier setContentView.
        companyDialog.show();
        companyDialog.setCancelable(false);
        companyDialog.setCanceledOnTouchOutside(true);
        Window dlgwindow = companyDialog.getWindow();
        dlgwindow.setContentView(R.layout.dialog_company_list);
        dlgwindow.setGravity(Gravity.CENTER);
        dlgwindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dlgwindow.setWindowAnimations(R.style.anim_dialog_city);
        RecyclerView recyclerView = (RecyclerView) dlgwindow.findViewById(R.id.leave_type_recycleview);
        ImageView imageBack = (ImageView) dlgwindow.findViewById(R.id.back);
        Button btnSure = (Button) dlgwindow.findViewById(R.id.btn_sure);
        CheckBox allcheckbox = (CheckBox) dlgwindow.findViewById(R.id.allcheckbox);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        final AlertDlgCompanyListAdapter companyAdapter = new AlertDlgCompanyListAdapter(companyList);
        recyclerView.setAdapter(companyAdapter);
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the adapter's checked map, whose keys are list positions from 0 to its
                // size minus 1. Checked names and ids are joined in list order with the trailing
                // comma cut off; for example, checking positions 0 and 2 of companies A, B and C
                // gives the names A,C.
                HashMap<Integer,Boolean>map = companyAdapter.getCheckedStates();
                String strName = "";
                String strId = "";
                for (int i = 0; i<map.size();i++){
                    if (map.get(i)){
                        strName += companyList.get(i).getStructName()+",";
                        strId +=companyList.get(i).getStructId()+",";
                    }
                }
                if (strName.length()>1){
                    strName = strName.substring(0,strName.length()-1);
                    strId = strId.substring(0,strId.length()-1);
                }
                // When nothing was checked, the shown text stays as it was, but companyIds is
                // still overwritten with the empty string below.
                if (!"".equals(strName)){
                    ed_company.setText(strName);
                    img_company.setVisibility(View.GONE);
                    img_company1.setVisibility(View.VISIBLE);
                }
                companyIds = strId;
                companyDialog.dismiss();
            }
        });

        imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                companyDialog.dismiss();
            }
        });

        // Select-all writes the same flag to every position already present in the map, then
        // redraws the list so the row checkboxes follow.
        allcheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    for (int i = 0; i < companyAdapter.getCheckedStates().size(); i++) {
                        companyAdapter.getCheckedStates().put(i, true);
                    }
                    companyAdapter.notifyDataSetChanged();
                }else {
                    for (int i = 0; i < companyAdapter.getCheckedStates().size(); i++) {
                        companyAdapter.getCheckedStates().put(i, false);
                    }
                    companyAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void loadFilterData() {
        // Asks for three enum groups by name in one request; onData casts the response to
        // FilterBean.
        ApprovalApi approvalApi = FTMutoneApplication.getInstance().getApiServiceComponent().getRetrofit().create(ApprovalApi.class);
        List<String> listString = new ArrayList<>();
        listString.add("ApprovalType");
        listString.add("AdminStatusType");
        listString.add("BussinessTripVehicleType");
        // Scheduling comes from SchedulersCompat. The hooks and onError are empty, so a failed
        // request leaves the grids unfilled and the lists null.
        approvalApi.getEnumTypes(listString)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean e) {
                    }

                    @Override
                    public void onData(Object data) {
                        FilterBean filterBean = (FilterBean) data;

                        // The status choices get a leading all entry with id -1 that is selected,
                        // so a submit without changes sends status -1.
                        EnumBean enumBean =new EnumBean();
                        enumBean.setName("全部");
                        enumBean.setSelected(true);
                        enumBean.setId(-1);
                        statusList = new ArrayList<EnumBean>();
                        statusList.add(enumBean);
                        statusList.addAll(filterBean.getAlreadyDoneStatusType());

                        final ApprovalAdapter statusAdapter = new ApprovalAdapter(getContext(),statusList);
                        gridViewStatus.setAdapter(statusAdapter);

                        // The type list's all entry starts unselected. Instead the first server
                        // item with id 3 is flagged, and the loop stops at that item.
                        EnumBean allEnumBean =new EnumBean();
                        allEnumBean.setName("全部");
                        allEnumBean.setSelected(false);
                        allEnumBean.setId(-1);
                        typeList = new ArrayList<EnumBean>();
                        typeList.add(allEnumBean);
                        for (EnumBean e:filterBean.getApprovalType()){
                            if (3==e.getId()){//默认选择出差类型
                                e.setSelected(true);
                                break;
                            }
                        }
                        typeList.addAll(filterBean.getApprovalType());

                        final ApprovalAdapter typeAdapter = new ApprovalAdapter(getContext(),typeList);
                        gridViewType.setAdapter(typeAdapter);

                        // Vehicle types get no all entry; bindVehicleGrid flags the first one.
                        vehicleList = new ArrayList<>();
                        vehicleList.addAll(filterBean.getBussinessTripVehicleType());
                        bindVehicleGrid();
                        //item选择
                        typeAdapter.setOnItemSelectListener(new ApprovalAdapter.OnItemSelectListener() {
                            @Override
                            public void onItemSelect(int pos) {
                                // pos is the grid position, which counts the prepended all entry
                                // at 0. Only position 3 shows the vehicle row, and every other
                                // position hides it.
                                if (pos == 3) {//出差
                                    ll_vehicle.setVisibility(View.VISIBLE);
                                } else {
                                    ll_vehicle.setVisibility(View.GONE);
                                }
                            }
                        });
                    }
                });
    }

    private void bindVehicleGrid() {
        // The adapter is built on vehicleList, and the first item is flagged before the grid gets
        // the adapter. An empty list leaves nothing selected, so submit sends -1 for vehicles.
        VehicleTypeAdapter vehicleTypeAdapter = new VehicleTypeAdapter(getContext(), vehicleList);
        if (vehicleList.size() > 0)
            vehicleList.get(0).setSelected(true);
        gridviewvehicle.setAdapter(vehicleTypeAdapter);


    }

}
