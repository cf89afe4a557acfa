/*
 * Shows and edits the ticket rows of one travel approval for one direction, then saves or submits
 * them. onLogicPresenter builds the list footer, wires the click listeners, registers for events
 * and asks the presenter for tickets. The presenter callbacks showTicketList, showVehicleTypes and
 * showParks fill the shared ticketBeans list, which the adapter also reads, and the chosen park
 * ids. submit validates the rows and builds the request map. It either uploads the picked photos
 * first, so that onUploadSuccess can add the returned URLs to rows before submitting, or submits
 * straight away; on success it navigates through the host's TransitionDelegate and finishes the
 * activity.
 */
package com.cyrotec.mutone.orderticket;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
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
import com.cyrotec.mutone.orderticket.mvp.contract.ReturnTicketContract;
import com.cyrotec.mutone.utils.file.FileUtils;
import com.cyrotec.mutone.utils.img.ImageUtils;
import com.cyrotec.mutone.viewgroup.ImageText;
import com.cyrotec.mutone.viewgroup.ItemContainer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A single onClick serves every view this fragment registers itself on, and it dispatches on the
 * view id.
 */
public class ReturnOrderTicketInfoFragment extends BaseHttpFragment implements View.OnClickListener, ReturnTicketContract.View {
    public static final String TAG = ReturnOrderTicketInfoFragment.class.getSimpleName();

    @BindView(R.id.rv_orderticket_info)
    ListView mRvOrderticketInfo;

    @BindView(R.id.btn_submit)
    AppCompatTextView mBtnSubmit;

    @BindView(R.id.btn_save)
    AppCompatTextView mBtnSave;

    @BindView(R.id.ll_repay_wipe)
    LinearLayout ll_repay_wipe;

    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;

    //ui
    LinearLayout bottomLayout;
    /**
     * Footer views, each looked up inside bottomLayout by initBottomView; they stay null until
     * onLogicPresenter has run that method.
     */
    TextView itemCountText, guideText, parkNameText, showNotifyText;
    RelativeLayout expandLayout;
    ItemContainer itemContainer;
    ImageView plusImage;
    LinearLayout notifyLayout, parkNameLayout, plusLayout;
    CheckBox sendMsgCheckBox;
    /**
     * Starts true because the footer begins visible; toggleNotify flips it together with the
     * footer's visibility and the label of the toggle text.
     */
    private boolean isNotifyShown = true;
    // data
    private String approvalId;  // 审批单号
    /**
     * Read from shared preferences in onLogicPresenter, falling back to "0" when missing, and
     * passed to the ticket, vehicle-type and park load requests.
     */
    String authToken;           // token
    /**
     * Set in onAttach from the host; used to open the contact picker and, after a successful
     * submit, the trip detail screen.
     */
    TransitionDelegate transitionDelegate;

    /**
     * The same list instance is handed to StartOrderTicketAdapter, so rows are changed in place
     * and each change is followed by notifyDataSetChanged.
     */
    private ArrayList<OrderticketBean.AbbBean> ticketBeans;
    /**
     * toggleNotify adds a fresh entry here each time the notice section is shown and clears the
     * list when it is hidden.
     */
    private ArrayList<OrderticketBean.AbmBean> notifyBeans;
    private StartOrderTicketAdapter ticketAdapter;
    /**
     * Picked photo files in pick order. onUploadSuccess pairs the i-th file with the i-th returned
     * URL, and the delete listener removes entries at the same index as in photoPaths.
     */
    private List<File> photoFiles;  //图片文件集合
    /**
     * Read from the arguments with a default of 1; showTicketList filters the loaded rows by it
     * and submit writes it onto every row.
     */
    int goOrBack;  // 去程还是返程

    /**
     * Kept in the same order as the contact views in itemContainer, so a view's child index is
     * also its index here.
     */
    private List<Integer> userIds = new ArrayList<>(); // 保存被选中的通知人id
    /**
     * Rebuilt from scratch each time parks are picked in showParks.
     */
    List<Integer> parkIds = new ArrayList<>();          // 保存被选中的公园Id

    private ReturnTicketContract.Presenter presenter;
    /**
     * Tag of the opening screen; showTicketList compares it with AppTripDetailFragment.TAG and
     * AdminApprovalDetailFragment.TAG to decide which buttons show.
     */
    private String whereFrom;
    private int currentPosition;
    private OrderticketBean.AbbBean currentTicket;

    @Override
    public void setPresenter(@NonNull Object presenter) {
        // Casts whatever it receives, so an object that is not a ReturnTicketContract.Presenter
        // throws ClassCastException, and attachPresenter rejects null.
        attachPresenter((ReturnTicketContract.Presenter) presenter);
    }


    private void initBottomView() {
        // Inflated with a null parent, so the root element's own layout_ attributes are not
        // applied.
        bottomLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.layout_start_order_bottom, null);

        itemCountText = (TextView) bottomLayout.findViewById(R.id.tv_item_count);
        expandLayout = (RelativeLayout) bottomLayout.findViewById(R.id.order_msg_expand_layout);
        guideText = (TextView) bottomLayout.findViewById(R.id.tv_guide);
        notifyLayout = (LinearLayout) bottomLayout.findViewById(R.id.order_mgs_notify_layout);
        parkNameLayout = (LinearLayout) bottomLayout.findViewById(R.id.tv_park_name_layout);
        parkNameText = (TextView) bottomLayout.findViewById(R.id.tv_park_name);
        itemContainer = (ItemContainer) bottomLayout.findViewById(R.id.item_container);
        plusLayout = (LinearLayout) bottomLayout.findViewById(R.id.ll_puls);
        plusImage = (ImageView) bottomLayout.findViewById(R.id.iv_plus);
        sendMsgCheckBox = (CheckBox) bottomLayout.findViewById(R.id.cb_sm);
        showNotifyText = (TextView) bottomLayout.findViewById(R.id.tv_show_notify);

        // onLogicPresenter calls this before setAdapter; on Android versions before KitKat, a
        // ListView footer has to be added before the adapter is set.
        mRvOrderticketInfo.addFooterView(bottomLayout);
    }


    /**
     * The argument keys written here, including the spelling "apprvoal_id", must match the keys
     * read back in onLogicPresenter and submit.
     */
    public static ReturnOrderTicketInfoFragment newInstance(String approvalId, String whereFrom,int goOrBack) {

        Bundle bundle = new Bundle();
        bundle.putInt("goOrBack",goOrBack);
        bundle.putString("apprvoal_id", approvalId);
        bundle.putString("whereFrom", whereFrom);
        ReturnOrderTicketInfoFragment returnOrderTicketInfoFragment = new ReturnOrderTicketInfoFragment();
        returnOrderTicketInfoFragment.setArguments(bundle);

        return returnOrderTicketInfoFragment;
    }

    @Override
    public void onDetachView() {
        // The null check makes a repeated detach a no-op; after this the fragment holds no
        // presenter until setPresenter is called again.
        if (presenter != null) {
            presenter.unBindPresent();
            presenter = null;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement TransitionDelegate; any other context fails at attach time with
        // a RuntimeException.
        if (context instanceof TransitionDelegate) {
            transitionDelegate = (TransitionDelegate) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement TransitionDelegate");
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_start_order_ticket_info;
    }

    @Override
    public void onLogicPresenter() {
        // The footer has to exist first, because several of the listeners below are set on views
        // inside it.
        initBottomView();
        mBtnSubmit.setOnClickListener(this);
        mBtnSave.setOnClickListener(this);
        showNotifyText.setOnClickListener(this);
        parkNameText.setOnClickListener(this);
        plusImage.setOnClickListener(this);
        parkNameLayout.setOnClickListener(this);
        expandLayout.setOnClickListener(this);


        // Paired with the unregister in onDestroyView; onJumpEvent only receives events between
        // the two calls.
        EventBus.getDefault().register(this);

        authToken = (String) mApplication.getSharedPreferencesUtils().get("authorization", "0");
        approvalId = getArguments().getString("apprvoal_id");
        whereFrom = getArguments().getString("whereFrom");

        notifyBeans = new ArrayList<>();
        ticketBeans = new ArrayList<>();
        photoFiles = new ArrayList<>();

        // The adapter gets the live ticketBeans list, so later add and addAll calls on that list
        // appear after notifyDataSetChanged.
        ticketAdapter = new StartOrderTicketAdapter(getActivity(), ticketBeans);
        mRvOrderticketInfo.setAdapter(ticketAdapter);

        // One dialog instance serves both the vehicle-type list and the park list.
        listDialog = new ListDialog(getActivity());

        presenter.loadTickets(authToken, System.currentTimeMillis() + "", approvalId, "2");


        ticketAdapter.setVehicleSelectListener(new StartOrderTicketAdapter.OnVehicleSelectListener() {
            @Override
            public void onVehicleSelected(int position, final TextView textView) {
                // Records which row and which text view asked for the types; showVehicleTypes
                // writes the pick back to exactly these. Photo clicks also set selectedIndex, so
                // the most recent tap decides the row.
                presenter.loadVehicleTypes(authToken, System.currentTimeMillis() + "", "VT");
                selectedIndex = position;
                selectedTextView = textView;
            }
        });

        ticketAdapter.setPhotoClickListener(new StartOrderTicketAdapter.OnPhotoClickListener() {
            @Override
            public void onPhotoClicked(int pos, ImagePreviewer imagePreviewer) {
                // The row recorded here is used in onActivityResult to file each picked photo
                // under that row, and onUploadSuccess relies on that to put each URL on the right
                // row.
                selectedIndex = pos;
                PhotoPicker.load()
                        .filter(PhotoFilter.build()
                                .showGif(false)
                                .minSize(100))
                        .gridColumns(3)
                        .showCamera(true)
                        .multi()
                        .start(ReturnOrderTicketInfoFragment.this);
            }
        });

        photoPaths = new ArrayList<>();
        photoAdapter = new PictureAdapter(photoPaths, getActivity());
        photoAdapter.setOnDeleteListener(new PictureAdapter.OnDeleteClickListener() {
            @Override
            public void onDelete(int position) {
                // Both lists lose the same index, which keeps them aligned only as long as they
                // were filled in the same order.
                photoPaths.remove(position);
                photoFiles.remove(position);
                photoAdapter.notifyDataSetChanged();
            }
        });

        goOrBack = getArguments().getInt("goOrBack", 1);

    }

    @Override
    public void showTicketList(List<OrderticketBean.AbbBean> list) {
        // A null list leaves both the rows and the button visibility untouched.
        if (list != null) {
            List<OrderticketBean.AbbBean> lists = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                // Keeps only the rows whose direction equals goOrBack; for example, with goOrBack
                // 2, rows with outorback 1 are dropped.
                if (list.get(i).getOutorback() == goOrBack) {
                    lists.add(list.get(i));
                }
            }
            if (lists != null && lists.size() > 0) {
                // Downloads are queued before the rows are added. Each row's attachment URL list
                // is emptied in the process, and the local file paths arrive later in that row's
                // imgPath.
                downloadAttachments(lists);
                ticketBeans.addAll(lists);
                ticketAdapter.notifyDataSetChanged();
                ticketAdapter.onTicketsChanged();
            } else {
                // No matching row: a single blank row is added, stamped with the stored username
                // and given empty image lists so the adapter has a row to edit.
                OrderticketBean.AbbBean abbBean = new OrderticketBean.AbbBean();
                String username = (String) mApplication.getSharedPreferencesUtils().get("username", "0");
                if (abbBean.getImgUrlList() == null) {
                    abbBean.setImgUrlList(new ArrayList<>());
                }

                if (abbBean.getImgFilesList() == null) {
                    abbBean.setImgFilesList(new ArrayList<>());
                }

                abbBean.setCreateusername(username);
                ticketBeans.add(abbBean);
                ticketAdapter.notifyDataSetChanged();
                ticketAdapter.onTicketsChanged();
            }


            // From the trip detail screen, the footer, both buttons and ll_repay_wipe show. From
            // the admin approval screen only the save button shows, with its text replaced. Any
            // other whereFrom leaves visibility as it was.
            if (whereFrom.equals(AppTripDetailFragment.TAG)) {
                bottomLayout.setVisibility(View.VISIBLE);
                mBtnSave.setVisibility(View.VISIBLE);
                mBtnSubmit.setVisibility(View.VISIBLE);
                showNotifyText.setVisibility(View.GONE);
                ll_repay_wipe.setVisibility(View.VISIBLE);
            } else if (whereFrom.equals(AdminApprovalDetailFragment.TAG)) {
                bottomLayout.setVisibility(View.GONE);
                mBtnSubmit.setVisibility(View.GONE);
                showNotifyText.setVisibility(View.GONE);
                mBtnSave.setVisibility(View.VISIBLE);
                ll_repay_wipe.setVisibility(View.GONE);
                mBtnSave.setText("提交");
            }

        }
    }

    @Override
    public void dismissLoading() {
        dismiss();
    }

    @Override
    public void showLoading() {
        // Loading and submitting call the same base-class show and dismiss and differ only in the
        // message shown.
        show("数据加载中");
    }

    @Override
    public void showSubmitting() {
        show("正在提交中");
    }

    @Override
    public void dismissSubmitting() {
        dismiss();
    }

    private ListDialog listDialog;
    private TextView selectedTextView;
    private int selectedIndex;

    @Override
    public void showVehicleTypes(final ArrayList<TypeListBean> typeList) {
        // selectedIndex and selectedTextView were set by the vehicle-select listener before the
        // request, so the picked type goes to that row.
        listDialog.showTypeList(typeList, new ListDialog.TypeSelectListener() {
            @Override
            public void onTypeSelected(int position) {
                // The visible text, the row's vehicle name and the row's type code are all updated
                // together; submit checks the name and a non-zero type.
                selectedTextView.setText(typeList.get(position).getDicName());
                ticketBeans.get(selectedIndex).setVehicleName(typeList.get(position).getDicName());
                ticketBeans.get(selectedIndex).setVehicleType(typeList.get(position).getDicType());

            }
        });
    }

    @Override
    public void showParks(final ArrayList<ParkListBean> list) {
        listDialog.showParkList(list, new ListDialog.ParkSelectListener() {
            @Override
            public void onParkSelected(ArrayList<ParkListBean> removeList) {
                // Example: picking parks A, B and C gives the text "A,B,C" and parkIds holding
                // their three codes. An empty or null pick clears both, and submit then stops
                // because the park text is empty.
                String parkNames = "";
                parkIds.clear();
                if (removeList != null && removeList.size() > 0) {
                    for (int i = 0; i < removeList.size(); i++) {
                        if (i == removeList.size() - 1) {
                            parkNames = parkNames + removeList.get(i).getEpiName();
                        } else {
                            parkNames = parkNames + removeList.get(i).getEpiName() + ",";
                        }
                        // getEpiCode has to be a numeric string, otherwise Integer.valueOf throws
                        // NumberFormatException.
                        parkIds.add(Integer.valueOf(removeList.get(i).getEpiCode()));
                    }
                }
                parkNameText.setText(parkNames);
            }
        });
    }

    @Override
    public void onSubmitSuccess(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        // The local image copies are deleted only once a submit has succeeded.
        FileUtils.deleteDir(ImageUtils.getImageDir());

        Bundle bundle = new Bundle();
        bundle.putString("abtCode",approvalId);
        bundle.putInt("goOrBack",goOrBack);
        // The detail screen receives the approval id under "abtCode" together with the direction,
        // and this activity then closes.
        transitionDelegate.onTransition(0, "mutone://dl/trip_msg_detail", bundle);
        getActivity().finish();
    }

    @Override
    public void onUploadSuccess(List<String> result, Map<String, Object> params) {
        // One URL per uploaded photo, in photoFiles' order; each photo's folder is named after the
        // row it was picked for.
        for (int i = 0; i < photoFiles.size(); i++) {
            ticketBeans.get(Integer.parseInt(photoFiles.get(i).getParentFile().getName())).getAttachments().add(result.get(i));
        }
        // Puts the same ticketBeans list back under this key; the URLs were already added to its
        // rows in place.
        params.put("businessTripTickets", ticketBeans);
        presenter.submitTickets((HashMap) params);
    }

    public void attachPresenter(@NonNull ReturnTicketContract.Presenter p) {
        this.presenter = Preconditions.checkNotNull(p);
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // The error code and message are passed to the base class's error delegate.
        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_plus:
                // The stored id, falling back to "0", is passed to the contact picker; requestID
                // 10002 is the code onActivityResult checks to read the answer.
                String ediId = mSharedPreferencesUtils.get("ediid", "0") + "";
                Bundle bundle = new Bundle();
                bundle.putInt("max_select", 0);
                bundle.putString("id", ediId);
                bundle.putInt("requestID", 10002);
                transitionDelegate.onTransition(1, "mutone://dl/select_contract_item", bundle);
                break;
            case R.id.btn_save:
                // Making the button focusable and focusing it takes focus away from any field in
                // the list before the rows are read.
                mBtnSave.setFocusable(true);
                mBtnSave.setFocusableInTouchMode(true);
                mBtnSave.requestFocus();
                // Save sends status 0 and Submit sends status 1; submit turns the string into a
                // number with Integer.valueOf.
                submit("0");
                break;
            case R.id.btn_submit:
                mBtnSubmit.setFocusable(true);
                mBtnSubmit.setFocusableInTouchMode(true);
                mBtnSubmit.requestFocus();
                submit("1");
                break;

            case R.id.order_msg_expand_layout:
                // Toggles the notification details and switches the guide text and arrow icon to
                // match.
                if (notifyLayout.getVisibility() == View.VISIBLE) {
                    notifyLayout.setVisibility(View.GONE);
                    guideText.setText("展开");
                    guideText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.expand), null);
                } else {
                    notifyLayout.setVisibility(View.VISIBLE);
                    guideText.setText("收起");
                    guideText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.collapse), null);
                }
                break;
            case R.id.tv_park_name_layout:
            // Both the park row and its text request the park list; the answer is shown through
            // showParks.
            case R.id.tv_park_name:
                presenter.loadParks(authToken, System.currentTimeMillis() + "");
                break;
            case R.id.cb_sm:
                if (sendMsgCheckBox.isChecked()) {
                    notifyBeans.get(0).setIsSendMsg("1");
                } else {
                    notifyBeans.get(0).setIsSendMsg("0");
                }

                break;
            case R.id.tv_show_notify:
                toggleNotify();
                break;
            case R.id.iv_tripticket_photo:
                if (photoPaths.size() >= 9) {
                    showSnackbarTip("亲，您最多只能选择9张图片");
                    break;
                }

                PhotoPicker
                        .load()
                        .filter(PhotoFilter.build()
                                .showGif(false)
                                .minSize(10))
                        .gridColumns(3)
                        .showCamera(true)
                        .multi()
                        .maxPickSize(9)
                        .selectedPaths(photoPaths)
                        .start(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 10002:
                if (resultCode == Activity.RESULT_OK) {
                    // If any picked contact is already in userIds, the whole batch is rejected and
                    // nothing is added.
                    List<ContactParcelable> contacts = data.getParcelableArrayListExtra("contact_select");
                    for (ContactParcelable indexPerson : contacts) {
                        if (userIds.contains(Integer.valueOf(indexPerson.getEeiId()))) {
                            Toast.makeText(getActivity(), "不能重复选择通知人", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    // Views and ids are added in the same order, which keeps child index and list
                    // index aligned.
                    for (ContactParcelable contactParcelable : contacts) {
                        addContactView(contactParcelable.getName(), contactParcelable.getHeadUrl());
                        userIds.add(Integer.valueOf(contactParcelable.getEeiId()));
                    }
                }
                break;
            case 201:
                if (resultCode == Activity.RESULT_OK) {
                    // Each picked path goes to the adapter and is copied into a file created for
                    // selectedIndex, which is appended to photoFiles in pick order.
                    ArrayList<String> photoResult = data.getStringArrayListExtra("select_result");
                    ticketAdapter.updatePhotos(photoResult);

                    for (int i = 0; i < photoResult.size(); i++) {
                        File file = FileUtils.createImageFile(photoResult.get(i), getActivity(), selectedIndex);
                        photoFiles.add(file);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 添加联系人
     *
     * @param name    姓名
     * @param headUrl 头像
     */
    private void addContactView(String name, String headUrl) {
        // New contacts go in at count - 1, just before the last child, which is the plus layout
        // after toggleNotify rebuilds the container. Example: with two contacts plus that layout,
        // count is 3 and the new view lands at index 2.
        int count = itemContainer.getChildCount();
        ImageText imageText = new ImageText(getActivity());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ImageView imageView = (ImageView) imageText.findViewById(R.id.iv_head);
        TextView nameText = (TextView) imageText.findViewById(R.id.tv_plus_name);
        nameText.setText(name);

        // Glide shows the default user image while loading and again if the head URL fails.
        Glide.with(getActivity()).load(headUrl).asBitmap().placeholder(R.mipmap.user_photo)
                .error(R.mipmap.user_photo).diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
        imageText.setLayoutParams(params);
        imageText.setGravity(Gravity.CENTER);
        imageText.setBackgroundColor(Color.parseColor("#eeeeee"));
        imageText.setSubText("-----", Color.parseColor("#888888"));
        imageText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is read before removal. Contacts sit in front of the plus layout in
                // the order they were added, so it matches the id's index in userIds, and
                // remove(int) removes by index.
                int position = itemContainer.indexOfChild(v);
                itemContainer.removeView(v);
                userIds.remove(position);
            }
        });
        itemContainer.addView(imageText, count - 1);
    }

    /**
     * 下载附件
     */
    private void downloadAttachments(final List<OrderticketBean.AbbBean> values) {
        // Each attachment URL of each row starts its own download, and position is captured per
        // row so that callbacks write into the correct row.
        if (values != null && values.size() > 0) {
            for (int i = 0; i < values.size(); i++) {
                List<String> images = values.get(i).getAttachments();
                if (images != null && images.size() > 0) {
                    for (int j = 0; j < images.size(); j++) {
                        final int position = i;
                        HttpDownloader.execute(new DownloadTask(getActivity(), images.get(j), new DownloadCallback() {

                            @Override
                            public void onSuccess(File file) {
                                // The path is recorded even while the activity is closing; only
                                // the list refresh is skipped in that case.
                                values.get(position).getImgPath().add(file.getAbsolutePath());
                                if (getActivity().isDestroyed() || getActivity().isFinishing()) {
                                    return;
                                }
                                // The refresh goes through runOnUiThread so that the adapter is
                                // only touched on the main thread.
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ticketAdapter.notifyDataSetChanged();
                                    }
                                });
                            }

                            @Override
                            public void onFailure() {
                                Toast.makeText(getActivity(), "图片下载失败", Toast.LENGTH_SHORT).show();
                            }
                        }));
                    }

                    //清除图片集合内容
                    images.clear();
                }
            }
        }
    }

    /**
     * A row passes if it already has downloaded image paths, or if train number, both times, both
     * stations and the vehicle name are filled and the vehicle type is non-zero. Otherwise the
     * first missing field among train number, times and stations is reported and nothing is sent.
     */
    public void submit(String state) {

        // The checks stop early with a message when there are no rows or when the park text is
        // empty.
        if (ticketBeans == null || ticketBeans.size() == 0) {
            Snackbar.make(getRootView(), "请先填写订票信息再提交数据", Snackbar.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(parkNameText.getText())) {
            Toast.makeText(getActivity(), "公园填写不完整，请确认后再提交", Toast.LENGTH_SHORT).show();
            return;
        }

        for (int i = 0; i < ticketBeans.size(); i++) {
            if ((ticketBeans.get(i).getImgPath() != null && ticketBeans.get(i).getImgPath().size() > 0)
                    || (!TextUtils.isEmpty(ticketBeans.get(i).getTrainNo())
                    && !TextUtils.isEmpty(ticketBeans.get(i).getBeginTime()) && !TextUtils.isEmpty(ticketBeans.get(i).getEndTime())
                    && !TextUtils.isEmpty(ticketBeans.get(i).getBeginStation()) && !TextUtils.isEmpty(ticketBeans.get(i).getEndStation())
                    && !TextUtils.isEmpty(ticketBeans.get(i).getVehicleName()) && ticketBeans.get(i).getVehicleType() != 0
            )) {
                continue;
            }
            if (TextUtils.isEmpty(ticketBeans.get(i).getTrainNo())) {
                Toast.makeText(getActivity(), "车次/航班号填写不完整，请确认后再提交", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(ticketBeans.get(i).getBeginTime())) {
                Toast.makeText(getActivity(), "出发时间填写不完整，请确认后再提交", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(ticketBeans.get(i).getEndTime())) {
                Toast.makeText(getActivity(), "到达时间填写不完整，请确认后再提交", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(ticketBeans.get(i).getBeginStation())) {
                Toast.makeText(getActivity(), "出发站点填写不完整，请确认后再提交", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(ticketBeans.get(i).getEndStation())) {
                Toast.makeText(getActivity(), "到达站点填写不完整，请确认后再提交", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!TextUtils.isEmpty(ticketBeans.get(i).getVehicleName()) && ticketBeans.get(i).getVehicleType() != 0) {
                Toast.makeText(getActivity(), "订票信息填写不完整，请确认后再提交", Toast.LENGTH_SHORT).show();
                return;
            }

            if (!TextUtils.isEmpty(ticketBeans.get(i).getVehicleTypeName())) {
                ticketBeans.get(i).setVehicleName(ticketBeans.get(i).getVehicleTypeName());
                continue;
            } else {
                Toast.makeText(getActivity(), "交通工具填写不完整，请确认后再提交", Toast.LENGTH_SHORT).show();
                return;
            }
        }


        // LinkedHashMap keeps the keys in insertion order; approvalId must be numeric or
        // Integer.valueOf throws.
        HashMap<String, Object> map = new LinkedHashMap<>();
        map.put("approvalFormId", Integer.valueOf(approvalId));
        // The direction is read again from the arguments, with the same default of 1 as the field,
        // and every row is stamped with it before sending.
        int outorback = getArguments().getInt("goOrBack",1);
        map.put("goOrBack",outorback);
        map.put("status", Integer.valueOf(state));
        map.put("businessTripTickets", ticketBeans);
        map.put("userIds", userIds);
        map.put("parkIds", parkIds);
        map.put("isMessage", sendMsgCheckBox.isChecked());

        for (int i = 0; i < ticketBeans.size(); i++) {
            ticketBeans.get(i).setOutorback(outorback);
        }

        // With photos, the upload runs first and onUploadSuccess submits this same map; without
        // photos, the map is submitted now.
        if (photoFiles.size() > 0) {
            Map<String, RequestBody> bodyMap = new LinkedHashMap<>();
            for (int i = 0; i < photoFiles.size(); i++) {
                // Each key is a part name followed by a quoted filename, for example
                // file0_<millis>\"; filename=\"a.jpg, and the index plus the timestamp keep the
                // keys distinct. The media type comes from the file extension, for example
                // image/jpg.
                bodyMap.put("file" + i + "_" + System.currentTimeMillis() + "\"; filename=\"" + photoFiles.get(i).getName(),
                        RequestBody.create(MediaType.parse("image/" + FileUtils.getExtension(photoFiles.get(i).getName())), photoFiles.get(i)));
            }
            presenter.uploadFiles(bodyMap, map);
        } else {
            presenter.submitTickets(map);
        }

    }


    // 显示或隐藏消息通知
    public void toggleNotify() {

        // Hiding drops the notice data, rebuilds itemContainer with only the plus layout, clears
        // the park text and the send checkbox and hides the footer. Showing adds a fresh notice
        // entry with empty park and photo lists.
        if (isNotifyShown) {
            notifyBeans.clear();
            itemContainer.removeAllViews();
            itemContainer.addView(plusLayout);
            parkNameText.setText("");
            sendMsgCheckBox.setChecked(false);
            bottomLayout.setVisibility(View.GONE);
            isNotifyShown = false;
            showNotifyText.setText("显示消息通知");
        } else {
            OrderticketBean.AbmBean abmBean = new OrderticketBean.AbmBean();
            if (abmBean.getPark() == null || abmBean.getPark().size() == 0) {
                abmBean.setPark(new ArrayList<>());
            }
            if (abmBean.getPhoto() == null || abmBean.getPhoto().size() == 0) {
                abmBean.setPhoto(new ArrayList<>());
            }
            notifyBeans.add(abmBean);
            bottomLayout.setVisibility(View.VISIBLE);
            isNotifyShown = true;
            showNotifyText.setText("删除消息通知");
        }
    }


    /**
     * photoPaths feeds photoAdapter, and its delete listener removes entries in step with
     * photoFiles.
     */
    private ArrayList<String> photoPaths;
    private PictureAdapter photoAdapter;
    private GridLayoutManager gridLayoutManager;


    /**
     * 移除订票信息中的图片文件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJumpEvent(StartOrderTickInfoBean startOrderTickInfoBean) {

        // Flag 3 removes one image file, at position, from the row at itemPosition; events with
        // any other flag are ignored.
        if (startOrderTickInfoBean.flag == 3) {
            int position = startOrderTickInfoBean.position;
            ticketBeans.get(startOrderTickInfoBean.itemPosition).getImgFilesList().remove(position);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in onLogicPresenter, so events stop arriving once the view is
        // gone.
        EventBus.getDefault().unregister(this);
    }


}
