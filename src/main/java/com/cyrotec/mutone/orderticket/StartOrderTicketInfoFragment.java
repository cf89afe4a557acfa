/*
 * Screen for filling in and sending ticket booking entries together with an optional message
 * notice (parks, notifiers, SMS flag). The presenter pushes loaded data into showOrderTicket,
 * which fills abbList (the booking entries shown by orderAdapter) and abmList, whose first element
 * holds the notice. Clicks in onClick open park and vehicle dialogs, the contact picker and the
 * photo picker; picker results come back through onActivityResult and land in the same lists and
 * in imageFiles. submitOrder flattens these lists into a map of request bodies and hands it to
 * presenter.commitOrder. The whereFrom argument, kept in source, decides which buttons show and
 * whether the notice is sent. Most handlers read abmList.get(0), while toggleNotify can empty that
 * list.
 */
package com.cyrotec.mutone.orderticket;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cc.dagger.photopicker.PhotoPicker;
import cc.dagger.photopicker.picker.PhotoFilter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.adminapprovaldetail.AdminApprovalDetailFragment;
import com.cyrotec.mutone.appleave.adapter.PictureAdapter;
import com.cyrotec.mutone.apptripdetail.AppTripDetailFragment;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseHttpFragment;
import com.cyrotec.mutone.download.DownloadCallback;
import com.cyrotec.mutone.download.DownloadTask;
import com.cyrotec.mutone.download.HttpDownloader;
import com.cyrotec.mutone.contact.extra.ContactParcelable;
import com.cyrotec.mutone.orderticket.adapter.ImagePreviewer;
import com.cyrotec.mutone.orderticket.adapter.StartOrderTicketAdapter;
import com.cyrotec.mutone.orderticket.dialog.ListDialog;
import com.cyrotec.mutone.orderticket.eventbus.StartOrderTickInfoBean;
import com.cyrotec.mutone.orderticket.mvp.OrderticketBean;
import com.cyrotec.mutone.orderticket.mvp.ParkListBean;
import com.cyrotec.mutone.orderticket.mvp.TypeListBean;
import com.cyrotec.mutone.orderticket.mvp.contract.OrderTicketContract.OrderTicketInfoView;
import com.cyrotec.mutone.orderticket.mvp.contract.OrderTicketContract.OrderTicketPresenter;
import com.cyrotec.mutone.utils.file.FileUtils;
import com.cyrotec.mutone.utils.json.JsonUtils;
import com.cyrotec.mutone.utils.param.ParamUtils;
import com.cyrotec.mutone.utils.img.ImageUtils;
import com.cyrotec.mutone.utils.system.LogUtils;
import com.cyrotec.mutone.viewgroup.ImageText;
import com.cyrotec.mutone.viewgroup.ItemContainer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订票信息
 */

public class StartOrderTicketInfoFragment extends BaseHttpFragment implements View.OnClickListener, OrderTicketInfoView {

    public static final String TAG = StartOrderTicketInfoFragment.class.getSimpleName();

    /**
     * First argument to the presenter's park load and reload calls.
     */
    String ticketId;

    /**
     * Host activity cast in onAttach; used to open the contact selection screen.
     */
    TransitionDelegate transitionDelegate;

    @BindView(R.id.tv_item_count)
    TextView mTvItemCount;
    @BindView(R.id.tv_park_name)
    TextView mTvParkName;

    @BindView(R.id.tv_park_name_layout)
    LinearLayout tv_park_name_layout;
    @BindView(R.id.iv_plus)
    ImageView mIvPlus;
    @BindView(R.id.ll_puls)
    LinearLayout mLlPuls;
    @BindView(R.id.item_container)
    ItemContainer mItemContainer;
    @BindView(R.id.cb_sm)
    CheckBox mCbSm;
    @BindView(R.id.ll_notify)
    LinearLayout mLlNotify;

    @BindView(R.id.scrollView)
    ScrollView mScrollView;
    /**
     * Displays abbList; every change to abbList here is followed by notifyDataSetChanged on it.
     */
    private StartOrderTicketAdapter orderAdapter;
    /**
     * Read from the "apprvoal_id" argument; sent as AbtCode on submit and passed to the reload
     * call.
     */
    private String abtCode;
    /**
     * Built in onLogicPresenter; shows both the vehicle type list and the park list.
     */
    private ListDialog listDialog;
    @BindView(R.id.tv_show_notify)
    TextView mTvShowNotify;
    @BindView(R.id.btn_submit)
    AppCompatTextView mBtnSubmit;
    @BindView(R.id.btn_save)
    AppCompatTextView mBtnSave;
    @BindView(R.id.ll_repay_wipe)
    LinearLayout ll_repay_wipe;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;
    private OrderTicketPresenter presenter;

    /**
     * Only element 0 is used: its park list, notifier (photo) list and send-message flag make up
     * the notice.
     */
    private ArrayList<OrderticketBean.AbmBean> abmList = new ArrayList<>();
    /**
     * Booking entries in display order; positions here are the indexes used by selectedIndex,
     * download callbacks and onJumpEvent.
     */
    private ArrayList<OrderticketBean.AbbBean> abbList = new ArrayList<>();
    /**
     * Cached copies of the picked pictures, uploaded as file parts on submit; rebuilt from scratch
     * on each picker result.
     */
    private List<File> imageFiles = new ArrayList<>();

    private ImagePreviewer noticePhotoAdapter;
    /**
     * Value of the "whereFrom" argument, compared with other fragments' TAG values; must be
     * non-null when showOrderTicket or submitOrder run.
     */
    private String source;
    private OrderticketBean.AbbBean currentAbb;

    @BindView(R.id.order_mgs_notify_layout)
    LinearLayout order_mgs_notify_layout;
    @BindView(R.id.order_msg_expand_layout)
    RelativeLayout order_msg_expand_layout;

    @BindView(R.id.order_msg_pic_layout)
    RelativeLayout order_msg_pic_layout;

    @BindView(R.id.order_pic_rv)
    RecyclerView order_pic_rv;
    /**
     * Set through setWhereFrom and forwarded to the adapter by refreshAdapter; separate from
     * source.
     */
    private String whereFrom;
    /**
     * The same list object is given to pictureAdapter and to the photo picker, so it is refilled
     * in place rather than replaced.
     */
    private ArrayList<String> selectedPicPaths = new ArrayList<>(); // 图片的路径
    /**
     * Entry in abbList that the vehicle dialog writes to; also passed to FileUtils.saveToCache for
     * picked pictures.
     */
    private int selectedIndex;
    /**
     * Label rewritten when a vehicle type is chosen.
     */
    private TextView vehicleNameView;
    private PictureAdapter pictureAdapter;// 要上传的照片
    private GridLayoutManager gridLayoutManager;
    @BindView(R.id.tv_guide)
    TextView tv_guide;

    /**
     * Routes through bindPresenter so every presenter passes the same non-null check.
     */
    @Override
    public void setPresenter(@NonNull OrderTicketPresenter p){
        this.bindPresenter(p);
    }

    /**
     * The two keys must match what onCreate reads, including the spelling "apprvoal_id".
     */
    public static StartOrderTicketInfoFragment newInstance(String abtCode, String whereFrom){
        Bundle args = new Bundle();
        args.putString("apprvoal_id", abtCode);
        args.putString("whereFrom", whereFrom);
        StartOrderTicketInfoFragment issueNoticeFragment = new StartOrderTicketInfoFragment();
        issueNoticeFragment.setArguments(args);
        return issueNoticeFragment;
    }

    /**
     * Normalises each loaded entry so its imgUrlList and imgFilesList are non-null, then appends
     * every attachment URL to imgUrlList. Example: an entry with two attachUrl items and a null
     * imgUrlList ends with a new list holding those two URLs.
     */
    @Override
    public void showOrderTicket(OrderticketBean orderticketBean) {
        if (orderticketBean.getAbb() != null && orderticketBean.getAbb().size() > 0) {
            for (int i = 0; i < orderticketBean.getAbb().size(); i++) {
                if (orderticketBean.getAbb().get(i).getImgUrlList() == null) {
                    ArrayList<String> picList = new ArrayList<>();
                    orderticketBean.getAbb().get(i).setImgUrlList(picList);
                }

                if (orderticketBean.getAbb().get(i).getImgFilesList() == null) {
                    ArrayList<File> picFileList = new ArrayList<>();
                    orderticketBean.getAbb().get(i).setImgFilesList(picFileList);
                }

                if (orderticketBean.getAbb().get(i).getAttachUrl() != null && orderticketBean.getAbb().get(i).getAttachUrl().size() > 0) {
                    for (int j = 0; j < orderticketBean.getAbb().get(i).getAttachUrl().size(); j++) {
                        orderticketBean.getAbb().get(i).getImgUrlList().add(orderticketBean.getAbb().get(i).getAttachUrl().get(j).getAtturl());
                    }
                }
            }

            // Appends to what abbList already holds; it is not cleared first.
            abbList.addAll(orderticketBean.getAbb());
            orderAdapter.notifyDataSetChanged();
        } else {
            // With no entries from the server, one blank entry carrying the stored username
            // (default "0") is shown so the form has something to fill.
            OrderticketBean.AbbBean abbBean = new OrderticketBean.AbbBean();
            String userName = (String) mApplication.getSharedPreferencesUtils().get("username", "0");

            if (abbBean.getImgUrlList() == null) {
                abbBean.setImgUrlList(new ArrayList<String>());
            }

            if (abbBean.getImgFilesList() == null) {
                abbBean.setImgFilesList(new ArrayList<File>());
            }

            abbBean.setCreateusername(userName);

            abbList.add(abbBean);
            orderAdapter.notifyDataSetChanged();
        }

        if (orderticketBean.getAbm() != null && orderticketBean.getAbm().size() > 0) {
            // Later code reads only the first notice element.
            abmList.addAll(orderticketBean.getAbm());

            //通知公园
            if (abmList.get(0).getPark() != null && abmList.get(0).getPark().size() > 0) {
                // Joins park names with commas and no trailing comma, e.g. parks A, B, C give
                // "A,B,C".
                String aString = "";
                for (int i = 0; i < abmList.get(0).getPark().size(); i++) {
                    if (i == abmList.get(0).getPark().size() - 1) {
                        aString = aString + abmList.get(0).getPark().get(i).getParkName();
                    } else {
                        aString = aString + abmList.get(0).getPark().get(i).getParkName() + ",";
                    }
                }

                abmList.get(0).setParkName(aString);
                mTvParkName.setText(aString);

                //是否通知
                if ("true".equals(abmList.get(0).getIsSendMsg())) {
                    mCbSm.setChecked(true);
                } else {
                    mCbSm.setChecked(false);
                }
            }

            // 通知人
            if (abmList.get(0).getPhoto() != null && abmList.get(0).getPhoto().size() > 0) {
                // One chip per existing notifier, in list order, so chip positions line up with
                // the photo list.
                for (int i = 0; i < abmList.get(0).getPhoto().size(); i++) {
                    addNotifier(abmList.get(0).getPhoto().get(i).getSendMsgName(), abmList.get(0).getPhoto().get(i).getHeadPhoto());
                }
            }
        } else {
            // A blank notice with empty park and photo lists, so later get(0).getPark() and
            // getPhoto() calls find lists.
            OrderticketBean.AbmBean abmBean = new OrderticketBean.AbmBean();

            if (abmBean.getPark() == null || abmBean.getPark().size() == 0) {
                abmBean.setPark(new ArrayList<OrderticketBean.AbmBean.ParkBean>());
            }

            if (abmBean.getPhoto() == null || abmBean.getPhoto().size() == 0) {
                abmBean.setPhoto(new ArrayList<OrderticketBean.AbmBean.PhotoBean>());
            }
            abmList.add(abmBean);
        }

        // 跳转来源
        if (source.equals(AppTripDetailFragment.TAG)) {
            mLlNotify.setVisibility(View.VISIBLE);
            mBtnSave.setVisibility(View.VISIBLE);
            mBtnSubmit.setVisibility(View.VISIBLE);
            mTvShowNotify.setVisibility(View.GONE);
            ll_repay_wipe.setVisibility(View.VISIBLE);
        } else if (source.equals(AdminApprovalDetailFragment.TAG)) {
            mLlNotify.setVisibility(View.GONE);
            mBtnSubmit.setVisibility(View.GONE);
            mTvShowNotify.setVisibility(View.GONE);
            mBtnSave.setVisibility(View.VISIBLE);
            ll_repay_wipe.setVisibility(View.GONE);
            mBtnSave.setText("提交");
        }
        // Runs after abbList is filled because the callbacks index abbList with the bean's own
        // entry positions. Those match abbList only if it was empty before this call.
        downloadAttachments(orderticketBean);
    }

    @Override
    public void hideLoading() {
        dismiss();
    }

    @Override
    public void showLoading() {
        show("数据加载中");
    }

    @Override
    public void showSubmitting() {
        show("正在提交中");
    }

    @Override
    public void hideSubmitDialog() {
        dismiss();
    }

    /**
     * The chosen index writes the name to vehicleNameView and the name and type into abbList at
     * selectedIndex, so selectedIndex and vehicleNameView must already point at the entry being
     * edited.
     */
    @Override
    public void showVehicleTypeDialog(final ArrayList<TypeListBean> typeListBeen) {
        listDialog.showTypeList(typeListBeen, new ListDialog.TypeSelectListener() {
            @Override
            public void onTypeSelected(int index) {
                vehicleNameView.setText(typeListBeen.get(index).getDicName());

                abbList.get(selectedIndex).setVehicleName(typeListBeen.get(index).getDicName());
                abbList.get(selectedIndex).setVehicleType(typeListBeen.get(index).getDicType());
            }
        });
    }

    @Override
    public void showParkDialog(ArrayList<ParkListBean> parkListBeen) {
        // A non-empty selection replaces the notice's park list and shows the comma-joined names.
        // An empty or null selection only clears the text and leaves the earlier parks in abmList.
        listDialog.showParkList(parkListBeen, new ListDialog.ParkSelectListener() {
            @Override
            public void onParkSelected(ArrayList<ParkListBean> selectedPark) {
                String aString = "";
                if (selectedPark != null && selectedPark.size() > 0) {
                    abmList.get(0).getPark().clear();

                    for (int i = 0; i < selectedPark.size(); i++) {
                        if (i == selectedPark.size() - 1) {
                            aString = aString + selectedPark.get(i).getEpiName();
                        } else {
                            aString = aString + selectedPark.get(i).getEpiName() + ",";
                        }

                        OrderticketBean.AbmBean.ParkBean parkBean = new OrderticketBean.AbmBean.ParkBean();
                        parkBean.setParkName(selectedPark.get(i).getEpiName());
                        // The code is turned into a String by concatenation with "".
                        parkBean.setParkId(selectedPark.get(i).getEpiCode() + "");

                        abmList.get(0).getPark().add(parkBean);
                    }
                }

                mTvParkName.setText(aString);
            }
        });
    }

    /**
     * Deletes the shared temporary image file before closing the activity.
     */
    @Override
    public void onSubmitSuccess(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        FileUtils.deleteFile(ImageUtils.getTempFile());
        getActivity().finish();
    }

    public void bindPresenter(@NonNull OrderTicketPresenter p) {
        this.presenter = Preconditions.checkNotNull(p);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, abtCode and source stay null.
        if (getArguments() != null) {
            abtCode = getArguments().getString("apprvoal_id");
            source = getArguments().getString("whereFrom");
        }
    }

    @Override
    public void onLogicPresenter() {
        listDialog = new ListDialog(getActivity());

        pictureAdapter = new PictureAdapter(selectedPicPaths, getActivity());
        // Deleting a picture removes the same position from both lists so later uploads match what
        // is shown.
        pictureAdapter.setOnDeleteListener(new PictureAdapter.OnDeleteClickListener() {
            @Override
            public void onDelete(int position) {
                // selectedPicPaths and imageFiles are built from the same pick, in the same order.
                selectedPicPaths.remove(position);
                imageFiles.remove(position);
                pictureAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_start_order_ticket_info;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        return new TextView(getActivity());
    }


    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // Load errors are passed on as code and message to the shared error delegate.
        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }

    @Override
    public void onDetachView() {
        // Clearing the field makes a repeat call harmless.
        if (presenter!=null){
            presenter.unBindPresent();
            presenter = null;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement TransitionDelegate; otherwise attaching fails with a message
        // naming the context.
        if (!(context instanceof TransitionDelegate)){
            throw new RuntimeException(context.toString()
                    + " must implement TransitionDelegate");
        }
        transitionDelegate = (TransitionDelegate) context;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_plus:
                // Concatenation with "" turns whatever type is stored under "ediid" into a String.
                String ediId = mSharedPreferencesUtils.get("ediid", "0") + "";

                Bundle bundle10 = new Bundle();
                bundle10.putInt("max_select", 0);
                bundle10.putString("id", ediId);
                // The 10002 request id matches the contact case in onActivityResult.
                bundle10.putInt("requestID", 10002);
                transitionDelegate.onTransition(1,
                        "mutone://dl/select_contract_item", bundle10);
                break;

            case R.id.btn_save://保存
                // Requesting focus on the button takes focus away from whichever view held it
                // before the values are read.
                mBtnSave.setFocusable(true);
                mBtnSave.setFocusableInTouchMode(true);
                mBtnSave.requestFocus();
                // Save sends StoreState "0" and submit sends "1"; the rest of submitOrder is
                // shared.
                submitOrder("0");
                break;

            case R.id.btn_submit://提交
                mBtnSubmit.setFocusable(true);
                mBtnSubmit.setFocusableInTouchMode(true);
                mBtnSubmit.requestFocus();
                submitOrder("1");
                break;

            case R.id.order_msg_expand_layout://展开/收起
                // Toggles the notice details and swaps tv_guide's text and trailing arrow to match
                // the new state.
                if (order_mgs_notify_layout.getVisibility() == View.VISIBLE) {
                    order_mgs_notify_layout.setVisibility(View.GONE);
                    tv_guide.setText("展开");
                    Drawable drawable = getResources().getDrawable(R.mipmap.expand);
                    tv_guide.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                } else {
                    order_mgs_notify_layout.setVisibility(View.VISIBLE);
                    tv_guide.setText("收起");
                    Drawable drawable = getResources().getDrawable(R.mipmap.collapse);
                    tv_guide.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                }

                break;

            case R.id.tv_park_name_layout://选择公园
            case R.id.tv_park_name:

                // The second argument is the current time in milliseconds as a string.
                presenter.loadParks(ticketId, System.currentTimeMillis() + "");

                break;
            case R.id.cb_sm://发送短信
                // isChecked already reflects the new state here, stored as "1" or "0" on the
                // notice.
                if (mCbSm.isChecked()) {
                    abmList.get(0).setIsSendMsg("1");
                } else {
                    abmList.get(0).setIsSendMsg("0");
                }
                break;

            case R.id.tv_show_notify://显示或删除消息通知模块
                toggleNotify();
                break;

            case R.id.net_btn://重新加载

                // Reloads the booking with abtCode and the fixed last argument "1".
                presenter.loadAbtInfo(ticketId, System.currentTimeMillis() + "", abtCode, "1");

                break;


            case R.id.iv_tripticket_photo:

                // Nine paths is the cap; otherwise the picker opens with the current paths
                // preselected and at most nine picks.
                if (selectedPicPaths.size() >= 9) {
                    showSnackbarTip("亲，您最多只能选择9张图片");
                } else {
                    PhotoPicker.load()
                            .filter(PhotoFilter.build().showGif(false).minSize(10))
                            .gridColumns(3)
                            .showCamera(true)
                            .multi()
                            .maxPickSize(9)
                            .selectedPaths(selectedPicPaths)
                            .start(StartOrderTicketInfoFragment.this);
                }


                break;

            case R.id.ticket_msg_type_iv:
                if (order_msg_pic_layout.getVisibility() == View.VISIBLE) {
                    order_msg_pic_layout.setVisibility(View.GONE);
                } else {
                    order_msg_pic_layout.setVisibility(View.VISIBLE);
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The picker's "select_result" list replaces the shown paths, and each path is copied
            // into the cache in the same order.
            case 201:
                if (resultCode == Activity.RESULT_OK) {
                    if (resultCode == Activity.RESULT_OK) {
                        ArrayList<String> outputList = data.getStringArrayListExtra("select_result");
                        setPicPaths(outputList);

                        // Clearing first keeps imageFiles index-aligned with selectedPicPaths,
                        // which setPicPaths has just replaced.
                        imageFiles.clear();
                        for (int i = 0; i < outputList.size(); i++) {
                            File file = FileUtils.saveToCache(outputList.get(i), getActivity(), selectedIndex);
                            imageFiles.add(file);
                        }
                    }
                }

                break;

            case 10002:  // 通知人选择返回

                // If any picked contact's id already appears among the notice's notifiers, nothing
                // from this pick is added. Example: existing [A], picked [B, A] adds neither.
                if (resultCode == Activity.RESULT_OK) {
                    ArrayList<ContactParcelable> list =
                            data.getParcelableArrayListExtra("contact_select");

                    for (ContactParcelable bean :
                            list) {
                        for (int i = 0; i < abmList.get(0).getPhoto().size(); i++) {
                            if (abmList.get(0).getPhoto().get(i).getSendMsgId().equals(bean.getEeiId())) {
                                Toast.makeText(getActivity(), "不能重复选择通知人", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                    }

                    // Each chip and its PhotoBean are added in the same order, keeping chip
                    // position equal to photo position.
                    for (ContactParcelable bean :
                            list) {
                        addNotifier(bean.getName(), bean.getHeadUrl());

                        // 图片地址加回去
                        OrderticketBean.AbmBean.PhotoBean abmPhotoEntity = new OrderticketBean.AbmBean.PhotoBean();
                        abmPhotoEntity.setHeadPhoto(bean.getHeadUrl());
                        abmPhotoEntity.setSendMsgName(bean.getName());
                        abmPhotoEntity.setSendMsgId(bean.getEeiId());

                        abmList.get(0).getPhoto().add(abmPhotoEntity);
                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * Copies into the existing list so pictureAdapter keeps seeing it; picPaths must be non-null.
     * A non-empty list gets a new three-column vertical grid with nested scrolling off so it
     * scrolls with the outer ScrollView.
     */
    public void setPicPaths(ArrayList<String> picPaths) {
        selectedPicPaths.clear();
        selectedPicPaths.addAll(picPaths);
        if (selectedPicPaths == null || selectedPicPaths.size() <= 0) {
            order_pic_rv.setVisibility(View.GONE);
        } else {
            gridLayoutManager = new GridLayoutManager(getActivity(), 3);
            gridLayoutManager.setOrientation(OrientationHelper.VERTICAL);
            order_pic_rv.setLayoutManager(gridLayoutManager);
            order_pic_rv.setNestedScrollingEnabled(false);
            order_pic_rv.setAdapter(pictureAdapter);
        }
    }

    /**
     * Inserts a name-and-avatar chip just before the last child, the plus button. Example:
     * children [A, plus] have count 2, so the new chip goes to index 1, giving [A, B, plus]. In an
     * empty container the index is -1, which appends.
     */
    private void addNotifier(String notifierName, String notifierUrl) {
        int count = mItemContainer.getChildCount();
        ImageText view = new ImageText(getActivity());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_head);
        TextView mTvPlusName = (TextView) view.findViewById(R.id.tv_plus_name);
        mTvPlusName.setText(notifierName);

        // The avatar falls back to user_photo while loading and on error.
        Glide.with(getActivity()).load(notifierUrl).asBitmap()
                .placeholder(R.mipmap.user_photo)//占位图
                .error(R.mipmap.user_photo)
                .diskCacheStrategy(DiskCacheStrategy.ALL)//设置缓存
                .into(imageView);

        view.setLayoutParams(layoutParams);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.parseColor("#eeeeee"));
        view.setSubText("-----", Color.parseColor("#888888"));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the photo at the chip's own index, which relies on chips and photos
                // having been added in the same order.
                int position = mItemContainer.indexOfChild(v);
                mItemContainer.removeView(v);

                abmList.get(0).getPhoto().remove(position);
            }
        });
        mItemContainer.addView(view, count - 1);
    }

    // 下载附件
    private void downloadAttachments(OrderticketBean orderticketBean) {
        if (orderticketBean.getAbb() != null && orderticketBean.getAbb().size() > 0) {
            for (int z = 0; z < orderticketBean.getAbb().size(); z++) {
                if (orderticketBean.getAbb().get(z).getAttachUrl() != null && orderticketBean.getAbb().get(z).getAttachUrl().size() > 0) {
                    for (int q = 0; q < orderticketBean.getAbb().get(z).getAttachUrl().size(); q++) {
                        // Final copy of the loop index so each callback knows its entry.
                        final int abbIndex = z;
                        HttpDownloader.execute(new DownloadTask(getActivity(), orderticketBean.getAbb().get(z).getAttachUrl().get(q).getAtturl(), new DownloadCallback() {

                            @Override
                            public void onSuccess(File file) {
                                File fileName = FileUtils.saveToCache(file.getAbsolutePath(), getActivity(), abbIndex);

                                abbList.get(abbIndex).getImgFilesList().add(fileName);

                                LogUtils.d("fileName::" + fileName.getAbsolutePath());
                            }

                            @Override
                            public void onFailure() {
                                Toast.makeText(getActivity(), "图片下载失败", Toast.LENGTH_SHORT).show();
                            }
                        }));

                    }
                }
            }
        }
    }

    /**
     * Serialises the entries and the notice and checks required fields when no pictures are
     * attached. It then sends everything through the presenter; any early return sends nothing.
     */
    public void submitOrder(String storeState) {
        if (abbList == null || abbList.size() == 0) {
            Snackbar.make(getRootView(), "请填写订票信息再提交数据", Snackbar.LENGTH_SHORT).show();
            return;
        }

        String abbString = JsonUtils.toJson(abbList);
        LogUtils.d("abb::" + abbString);

        // Rebuilds the notice's joined park names and ids, e.g. parks (A, 1) and (B, 2) give "A,B"
        // and "1,2"; skipped when the notice was removed.
        if (!abmList.isEmpty() && abmList.get(0).getPark() != null && abmList.get(0).getPark().size() > 0) {
            String aString = "";
            String bString = "";
            for (int i = 0; i < abmList.get(0).getPark().size(); i++) {
                if (i == abmList.get(0).getPark().size() - 1) {
                    aString = aString + abmList.get(0).getPark().get(i).getParkName();
                    bString = bString + abmList.get(0).getPark().get(i).getParkId();
                } else {
                    aString = aString + abmList.get(0).getPark().get(i).getParkName() + ",";
                    bString = bString + abmList.get(0).getPark().get(i).getParkId() + ",";
                }
            }

            abmList.get(0).setParkName(aString);
            abmList.get(0).setParkId(bString);
        }

        // Same joining for notifiers, giving comma-separated names and ids in list order.
        if (!abmList.isEmpty() && abmList.get(0).getPhoto() != null && abmList.get(0).getPhoto().size() > 0) {

            String nameString = "";
            String idString = "";
            for (int i = 0; i < abmList.get(0).getPhoto().size(); i++) {
                if (i < abmList.get(0).getPhoto().size() - 1) {
                    nameString = nameString + abmList.get(0).getPhoto().get(i).getSendMsgName() + ",";
                    idString = idString + abmList.get(0).getPhoto().get(i).getSendMsgId() + ",";
                } else {
                    nameString = nameString + abmList.get(0).getPhoto().get(i).getSendMsgName();
                    idString = idString + abmList.get(0).getPhoto().get(i).getSendMsgId();

                }
            }

            abmList.get(0).setNotifierName(nameString);
            abmList.get(0).setNotifierId(idString);
        }

        // The notice is serialised after the joined fields are set, unlike the entries, which were
        // serialised above.
        String abmString = JsonUtils.toJsonList(abmList);
        LogUtils.d("abm::" + abmString);

        // LinkedHashMap keeps the parts in the order they are put.
        HashMap<String, RequestBody> map = new LinkedHashMap<>();
        map.put("AbtCode", ParamUtils.encode(abtCode));
        map.put("OutOrBack", ParamUtils.encode("1"));
        map.put("StoreState", ParamUtils.encode(storeState));
        map.put("BookInfo", ParamUtils.encode(abbString));

        // The notice is sent only when opened from trip detail.
        if (source.equals(AppTripDetailFragment.TAG)) {
            map.put("MessageInfo", ParamUtils.encode(abmString));
        }

        if (imageFiles.size() <= 0) {
            for (int i = 0; i < abbList.size(); i++) {
                // An entry fails if the train number, begin or end time, begin or end station, the
                // shown park text or the vehicle name is empty, or the vehicle type is 0. The
                // first failing entry shows one toast for its first missing field, checked in that
                // order, and returns.
                if (TextUtils.isEmpty(abbList.get(i).getTrainNo()) || TextUtils.isEmpty(abbList.get(i).getBeginTime()) || TextUtils.isEmpty(abbList.get(i)
                        .getEndTime()) || TextUtils.isEmpty(abbList.get(i).getBeginStation()) || TextUtils.isEmpty(abbList.get(i).getEndStation()) || TextUtils.isEmpty(
                        mTvParkName.getText()) || TextUtils.isEmpty(abbList.get(i).getVehicleName()) || abbList.get(i).getVehicleType() == 0) {
                    if (TextUtils.isEmpty(abbList.get(i).getTrainNo())) {
                        Toast.makeText(getActivity(), "车次/航班号填写不完整，请确认后再提交", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (TextUtils.isEmpty(abbList.get(i).getBeginTime())) {
                        Toast.makeText(getActivity(), "出发时间填写不完整，请确认后再提交", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (TextUtils.isEmpty(abbList.get(i).getEndTime())) {
                        Toast.makeText(getActivity(), "到达时间填写不完整，请确认后再提交", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (TextUtils.isEmpty(abbList.get(i).getBeginStation())) {
                        Toast.makeText(getActivity(), "出发站点填写不完整，请确认后再提交", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (TextUtils.isEmpty(abbList.get(i).getEndStation())) {
                        Toast.makeText(getActivity(), "到达站点填写不完整，请确认后再提交", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (TextUtils.isEmpty(mTvParkName.getText())) {
                        Toast.makeText(getActivity(), "公园填写不完整，请确认后再提交", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (!TextUtils.isEmpty(abbList.get(i).getVehicleName()) && abbList.get(i).getVehicleType() != 0) {
                        Toast.makeText(getActivity(), "订票信息填写不完整，请确认后再提交", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    Toast.makeText(getActivity(), "交通工具填写不完整，请确认后再提交", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        } else {
            // Each picture becomes a part typed "image/" plus its extension. Its key holds a quote
            // and `; filename="` so that, placed inside a quoted form-data name, it closes the
            // name and adds the file name; the index and timestamp keep keys distinct.
            for (int s = 0; s < imageFiles.size(); s++) {
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/" + FileUtils.getFileExtension(imageFiles.get(s).getName())), imageFiles.get(s));
                map.put("file" + s + "_" + System.currentTimeMillis() + "\"; filename=\"" + imageFiles.get(s).getName(), requestFile);
            }
        }

        presenter.commitOrder(map);
    }

    /**
     * 添加一个订票条目
     */
    public void addOrderItem() {
        // A blank entry with the stored username, like the one shown when nothing is loaded.
        OrderticketBean.AbbBean abbBean = new OrderticketBean.AbbBean();
        String userName = (String) mApplication.getSharedPreferencesUtils().get("username", "0");

        if (abbBean.getImgUrlList() == null) {
            abbBean.setImgUrlList(new ArrayList<String>());
        }

        if (abbBean.getImgFilesList() == null) {
            abbBean.setImgFilesList(new ArrayList<File>());
        }

        abbBean.setCreateusername(userName);
        abbList.add(abbBean);
        orderAdapter.notifyDataSetChanged();

        //添加完条目后,将滚动区域滚动至底部
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                mScrollView.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });
    }

    /**
     * Starts true to match the notice block being shown at first.
     */
    private boolean notifyExpanded = true;


    /**
     * 收起/展开消息通知模块
     */
    public void toggleNotify() {
        if (notifyExpanded) {
            abmList.clear();
            mItemContainer.removeAllViews();
            mItemContainer.addView(mLlPuls);
            mTvParkName.setText("");
            mCbSm.setChecked(false);
            mLlNotify.setVisibility(View.GONE);

            notifyExpanded = false;
            mTvShowNotify.setText("显示消息通知");
        } else {
            OrderticketBean.AbmBean abmBean = new OrderticketBean.AbmBean();

            if (abmBean.getPark() == null || abmBean.getPark().size() == 0) {
                abmBean.setPark(new ArrayList<OrderticketBean.AbmBean.ParkBean>());
            }

            if (abmBean.getPhoto() == null || abmBean.getPhoto().size() == 0) {
                abmBean.setPhoto(new ArrayList<OrderticketBean.AbmBean.PhotoBean>());
            }
            abmList.add(abmBean);

            mLlNotify.setVisibility(View.VISIBLE);
            notifyExpanded = true;
            mTvShowNotify.setText("删除消息通知");

            //添加完条目后,将滚动区域滚动至底部
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    mScrollView.fullScroll(ScrollView.FOCUS_DOWN);
                }
            });
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters from the default EventBus when the view is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * On the main thread, flag 3 removes the image file at position from the entry at
     * itemPosition; other flags are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJumpEvent(StartOrderTickInfoBean event) {
        if (event.flag == 3) {
            int position = event.position;
            int itemPosition = event.itemPosition;

            abbList.get(itemPosition).getImgFilesList().remove(position);
        }
    }

    public void setWhereFrom(String whereFrom) {
        this.whereFrom = whereFrom;
    }

    /**
     * Forwards the value from setWhereFrom to the adapter, so setWhereFrom should be called first.
     */
    public void refreshAdapter() {
        orderAdapter.setSelectedTime(whereFrom);
    }
}
