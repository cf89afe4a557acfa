/*
 * Shows one application's details for a missed clock-in and carries out approval actions on it.
 * The screen acts as the view side of PunchcardDetailContract. newInstance stores the approval id,
 * and onAttach requires the host to provide both delegates. onLogicPresenter reads credentials and
 * asks the presenter for data. On the first load, refreshSuccess inflates the detail stub, looks
 * up its views, sets up the attachment grid and calls updateUi; later loads only call updateUi. A
 * tapped button sets operationType, and the confirm dialog's callback reads it to pick the
 * presenter call. Most success callbacks decrement the stored data_count, post an EventBus string
 * and finish the host activity.
 */
package com.cyrotec.mutone.punchcarddetail;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.delegate.DataDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseApproveDetailsFragment;
import com.cyrotec.mutone.photopager.PhotoModel;
import com.cyrotec.mutone.punchcard.PunchcardFragment;
import com.cyrotec.mutone.punchcarddetail.adapter.AuditorAdapter;
import com.cyrotec.mutone.punchcarddetail.mvp.PunchcardDetailBean2;
import com.cyrotec.mutone.punchcarddetail.mvp.PunchcardDetailContract;
import com.cyrotec.mutone.socket.dao.StringUtils;
import com.cyrotec.mutone.ui.MeasureGridView;
import com.cyrotec.mutone.utils.validation.AppUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class PunchcardDetailFragment extends BaseApproveDetailsFragment implements View.OnClickListener, PunchcardDetailContract.IView {
    public static final String TAG = PunchcardFragment.class.getSimpleName();

    private PunchcardDetailContract.Presenter presenter;
    private String authorization;
    private String userId;
    private String editorId;
    private String approvalId;
    /**
     * Stays true until addAuditorSuccess receives ccAuditor "1". refreshSuccess uses it so the
     * ViewStub, which can only be inflated once, is inflated on the first load only.
     */
    private boolean firstLoad = true;

    private TransitionDelegate transitionDelegate;
    private AuditorAdapter auditorAdapter;

    /**
     * Set on the first load to the bean's annex list, the same list object the grid adapter holds.
     * Grid clicks read it again.
     */
    private List<String> annexList;
    /**
     * Created in onLogicPresenter and rebuilt from annexList on every grid click.
     */
    private ArrayList<PhotoModel> photoModels;

    private ImageAdapter2 imgAdapter;

    // 保存操作类型
    // 0、撤销申请 1、通过操作 2、驳回操作
    private int operationType = -1;
    /**
     * Assigned only on the first load. Resubmit passes this object on, including the dates that
     * updateUi trims.
     */
    private PunchcardDetailBean2 detailBean;

    // 申请记录
    TextView createTimeView;

    MeasureGridView imgGridView;
    LinearLayout imgPathLayout;

    /**
     * The host activity; updateUi sends it the title text.
     */
    DataDelegate dataDelegate;

    @Override
    public void setPresenter(@NonNull Object presenter) {
        // Throws ClassCastException if the object is not a PunchcardDetailContract.Presenter, and
        // bindPresenter rejects null.
        bindPresenter(((PunchcardDetailContract.Presenter) presenter));
    }

    public static PunchcardDetailFragment newInstance(String aniId) {
        Bundle args = new Bundle();
        // The key keeps the spelling "apprvoal_id"; onLogicPresenter must read exactly the same
        // key.
        args.putString("apprvoal_id", aniId);
        PunchcardDetailFragment fragment = new PunchcardDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_punchcarddetail;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both checks run at attach time, so a host that lacks either delegate fails at once
        // instead of at its first use.
        if (context instanceof DataDelegate) {
            dataDelegate = (DataDelegate) context;
        } else {
            throw new RuntimeException(
                    context.toString() + " must implement DataDelegate");
        }

        if (context instanceof TransitionDelegate) {
            this.transitionDelegate = (TransitionDelegate) context;
        } else {
            throw new RuntimeException(
                    context.toString() + " must implement TransitionDelegate");
        }
    }

    @Override
    public void onDetachView() {
        // The null check lets this run more than once; the presenter is unbound a single time and
        // then dropped.
        if (presenter != null) {
            presenter.unBindPresent();
            presenter = null;
        }
    }

    @Override
    public void onLogicPresenter() {
        // Each value falls back to "0" when missing. authorization and userId come from the
        // application's preferences helper, and editorId comes from the fragment's own helper.
        authorization = ((String) mApplication.getSharedPreferencesUtils().get("authorization", "0"));
        userId = ((String) mApplication.getSharedPreferencesUtils().get("uliid", "0"));

        editorId = ((String) mSharedPreferencesUtils.get("ediid", "0"));

        approvalId = getArguments().getString("apprvoal_id");
        // The retry button on the no-network view requests the same data again through onClick.
        mNetBtn.setOnClickListener(this);

        // The result comes back through refreshSuccess, or through onLoadFail on error.
        presenter.refreshData(authorization, approvalId, AppUtils.getClientInfo(this.getContext()));

        photoModels = new ArrayList<>();
    }

    @Override
    public void showLoading() {
       show("数据提交中...");
    }

    @Override
    public void hideLoading() {
        if (mLoadingProgressBar != null) {
            mLoadingProgressBar.hide();
        }
        // The no-network view is shown only while no load has succeeded yet, so a failed reload
        // keeps the details that are already on screen.
        isNetShow(!isLoadSuccessData);
    }

    @Override
    public void hidePostLoading() {
        dismiss();
    }

    @Override
    public void refreshSuccess(PunchcardDetailBean2 bean) {
        if (firstLoad) {
            detailBean = bean;
            isLoadSuccessData = true;
            // Views looked up here are kept in fields and reused by every later updateUi call.
            View view = ((ViewStub) rootView.findViewById(R.id.stub_punchcarddetail)).inflate();

            createTimeView = (TextView) view.findViewById(R.id.create_time);
            bigHeadView = (ImageView) view.findViewById(R.id.iv_bighead);
            titleNameView = (TextView) view.findViewById(R.id.tv_titlename);
            titleStateView = (TextView) view.findViewById(R.id.tv_titlestate);
            codeNumView = (TextView) view.findViewById(R.id.tv_codenum);
            ediNameView = (TextView) view.findViewById(R.id.tv_ediname);
            aniNoteView = (TextView) view.findViewById(R.id.tv_aninote);
            startTimeView = (TextView) view.findViewById(R.id.tv_starttime);
            classTypeNameView = (TextView) view.findViewById(R.id.tv_classTypeName);
            classTypeDescribeView = (TextView) view.findViewById(R.id.tv_classTypeDescribe);
            notPunchCountView = (TextView) view.findViewById(R.id.tv_notpalycard_count);
            myRequestHeadView = (ImageView) view.findViewById(R.id.myRequest_head_iv);

            myRequestNameView = (TextView) view.findViewById(R.id.myRequest_name_tv);
            myRequestTimeView = (TextView) view.findViewById(R.id.myRequest_time_tv);
            auditingLayout = (LinearLayout) view.findViewById(R.id.layout_auditing);
            //同意或同意并抄送
            agreeView = (TextView) view.findViewById(R.id.tv_agree);
            //拒绝
            disagreeView = (TextView) view.findViewById(R.id.tv_disagree);
            resubmitView = (TextView) view.findViewById(R.id.ll_Resubmit);
            revertLineView = view.findViewById(R.id.revert_line);
            revertView = (TextView) view.findViewById(R.id.revert);
            resubmitLayout = (LinearLayout) view.findViewById(R.id.layout_ll_Resubmit);
            auditorInfoRecycler = (RecyclerView) view.findViewById(R.id.Rv_auditorInfo);
            imgGridView = (MeasureGridView) view.findViewById(R.id.gv_imgList);
            imgPathLayout = (LinearLayout) view.findViewById(R.id.ll_imgPath);

            agreeView.setOnClickListener(this);
            disagreeView.setOnClickListener(this);
            resubmitView.setOnClickListener(this);
            revertView.setOnClickListener(this);

            // A null annex list is replaced with an empty one, so annexList, the adapter's
            // getCount and updateUi's size check always get a list.
            if (bean.getAnnexList() == null) {
                bean.setAnnexList(new ArrayList<>());
            }
            annexList = bean.getAnnexList();

            imgAdapter = new ImageAdapter2(annexList);
            imgGridView.setAdapter(imgAdapter);
            imgGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Every attachment becomes a checked PhotoModel. The tapped cell's index goes
                    // along as "position" to the view_page route, together with the whole list.
                    photoModels.clear();
                    for (int i = 0; i < annexList.size(); i++) {
                        PhotoModel item = new PhotoModel();
                        item.setChecked(true);
                        item.setUrl(annexList.get(i));
                        photoModels.add(item);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("list_photo", photoModels);
                    bundle.putInt("position", position);
                    transitionDelegate.onTransition(0, "mutone://dl/view_page", bundle);
                }
            });

            updateUi(bean);
            imgGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        } else {
            // The views already exist on later loads, so this branch only makes sure the annex
            // list isn't null before refilling them.
            if (bean.getAnnexList() == null) {
                bean.setAnnexList(new ArrayList<>());
            }
            updateUi(bean);
        }
    }

    @Override
    public void canclePunchcardSuccess(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        // Subscribers that take String events receive "apply_cancle" before the host activity
        // closes.
        EventBus.getDefault().post("apply_cancle");
        getActivity().finish();
    }

    @Override
    public void addAuditorSuccess(String msg, String ccAuditor) {
        showToastTip(msg);
        // The stored count drops by one for each handled item and has no lower bound, so a stored
        // 0 becomes -1.
        int count = (int) mSharedPreferencesUtils.get("data_count", 0);
        count--;
        mSharedPreferencesUtils.put("data_count", count);
        // "0" closes the screen, as agreeing does. "1" keeps it open and reloads with firstLoad
        // false, so refreshSuccess only refills the existing views. Any other value only shows the
        // toast and decrements the count.
        if ("0".equals(ccAuditor)) {
            EventBus.getDefault().post("apprvoal_refresh");
            getActivity().finish();
        } else if ("1".equals(ccAuditor)) {
            firstLoad = false;
            presenter.refreshData(authorization, approvalId, AppUtils.getClientInfo(this.getContext()));
        }
    }

    @Override
    public void aggreeApplySuccess(String msg) {
        showToastTip(msg);
        int count = (int) mSharedPreferencesUtils.get("data_count", 0);
        count--;
        mSharedPreferencesUtils.put("data_count", count);
        EventBus.getDefault().post("apprvoal_refresh");
        getActivity().finish();
    }

    @Override
    public void disaggreeApplySuccess(String msg) {
        showToastTip(msg);
        int count = (int) mSharedPreferencesUtils.get("data_count", 0);
        count--;
        mSharedPreferencesUtils.put("data_count", count);
        EventBus.getDefault().post("apprvoal_refresh");
        getActivity().finish();
    }

    /**
     * Refills every detail view from bean, decides which action bars are visible and builds a
     * fresh auditor adapter on each call.
     */
    private void updateUi(PunchcardDetailBean2 bean) {
        if (bean == null) {
            Log.d("PunchcardDetailFragment", "updateUi bean is null");
        }

        Glide.with(getActivity())
                .load(bean.getApplyerImgPath())
                .asBitmap()
                .placeholder(R.mipmap.user_photo)
                .error(R.mipmap.user_photo)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(bigHeadView);

        titleNameView.setText(bean.getEeiName());
        dataDelegate.onData(PunchcardDetailActivity.TYPE_TITLE, bean.getEeiName() + "的未打卡说明");
        titleStateView.setText(bean.getStateDescribe());
        // On your own application the audit bar is hidden, resubmit is shown, and revoke with its
        // divider is shown only when getCanCancel is true. On someone else's application all of
        // these are hidden.
        if (bean.getSelf()) {
            myRequestNameView.setText("我");
            auditingLayout.setVisibility(View.GONE);
            resubmitView.setVisibility(View.VISIBLE);
            resubmitLayout.setVisibility(View.VISIBLE);
            if (!bean.getCanCancel()) {
                revertView.setVisibility(View.GONE);
                revertLineView.setVisibility(View.GONE);
            } else if (bean.getCanCancel()) {
                revertView.setVisibility(View.VISIBLE);
                revertLineView.setVisibility(View.VISIBLE);
            }
        } else {
            myRequestNameView.setText(bean.getEeiName());
            auditingLayout.setVisibility(View.GONE);
            resubmitView.setVisibility(View.GONE);
            revertLineView.setVisibility(View.GONE);
            resubmitLayout.setVisibility(View.GONE);
        }
        createTimeView.setVisibility(View.VISIBLE);
        createTimeView.setText(bean.getCreatetime());

        // Whichever branch ran above, the audit bar becomes visible if any auditor entry is the
        // current user with auditing state 0.
        for (int i = 0; i < bean.getAuditorList().size(); i++) {
            if (bean.getAuditorList().get(i).isSelf() && bean.getAuditorList().get(i).getAuditingState() == 0) {
                auditingLayout.setVisibility(View.VISIBLE);
            }
        }
        myRequestTimeView.setText(bean.getCreatetime());

        Glide.with(getActivity())
                .load(bean.getApplyerImgPath())
                .asBitmap()
                .placeholder(R.mipmap.user_photo)
                .error(R.mipmap.user_photo)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(myRequestHeadView);

        codeNumView.setText(bean.getAniCodenum());
        ediNameView.setText(bean.getEdiName() + "");
        aniNoteView.setText(bean.getAniNotes() + "");

        // For class type 0, both full start and end values are shown under the end-time label.
        // Otherwise only the start date is shown, next to the class type name under the
        // missed-punch category label. In both cases the bean's dates are then cut to the text
        // before the first space, so a value "D T" is stored as "D".
        if (bean.getClassType() == 0) {
            startTimeView.setText(bean.getAniDate());
            classTypeNameView.setText(bean.getAniEndedate());
            classTypeDescribeView.setText("结束时间：");

            bean.setAniDate(bean.getAniDate().split(" ")[0]);
            bean.setAniEndedate(bean.getAniEndedate().split(" ")[0]);
        } else {
            startTimeView.setText(bean.getAniDate().split(" ")[0]);
            bean.setAniDate(bean.getAniDate().split(" ")[0]);
            classTypeNameView.setText(bean.getClassTypeName());
            classTypeDescribeView.setText("未打卡类别：");
        }

        notPunchCountView.setText(String.valueOf(bean.getAniCount()));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        auditorInfoRecycler.setLayoutManager(linearLayoutManager);

        // A new adapter is created on every refresh, and editorId is passed to it.
        auditorAdapter = new AuditorAdapter(bean.getAuditorList(), getActivity(), transitionDelegate, editorId);

        auditorInfoRecycler.setAdapter(auditorAdapter);
        auditorInfoRecycler.setNestedScrollingEnabled(false);

        // The attachment section is hidden when the annex list is empty.
        if (bean.getAnnexList().size() > 0) {
            imgPathLayout.setVisibility(View.VISIBLE);
        } else {
            imgPathLayout.setVisibility(View.GONE);
        }

        // Redraws the grid from the list imgAdapter was built with.
        imgAdapter.notifyDataSetChanged();
    }

    public void bindPresenter(@NonNull PunchcardDetailContract.Presenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }

    @Override
    public void onClick(View v) {
        // Agreeing calls the presenter directly. Rejecting and revoking go through the confirm
        // dialog first, which is why each sets operationType before it opens. Resubmit hands
        // detailBean to the punch_card route and closes this screen. The retry button reloads. The
        // early default case does not change which case matches.
        switch (v.getId()) {
            case R.id.tv_agree:
                operationType = 1;
                presenter.agreeApply(approvalId);
                break;
            case R.id.tv_disagree:
                operationType = 2;
                showConfirmDialog("您确定要驳回该申请吗？(30字内)", "驳回");
                break;
            case R.id.revert:
                showRevokeDialog();
                break;
            default:
                break;
            case R.id.ll_Resubmit:
                Bundle bundle = new Bundle();
                bundle.putParcelable("reSubmit", detailBean);
                transitionDelegate.onTransition(0, "mutone://dl/punch_card", bundle);
                getActivity().finish();
                break;
            case R.id.net_btn:
                presenter.refreshData(authorization, approvalId, AppUtils.getClientInfo(this.getContext()));
                break;
        }
    }

    public void showRevokeDialog() {
        // Type 0 makes the dialog's confirm call cancleNotPunchCard.
        operationType = 0;
        showConfirmDialog("您确定要撤销该申请吗？", "");
    }

    /**
     * Public entry for adding auditors; the result arrives in addAuditorSuccess with the same
     * ccAuditor.
     */
    public void addAuditor2(String eiIdList, String ccAuditor) {
        presenter.addAuditor(authorization, approvalId, eiIdList, ccAuditor);
    }

    private void showConfirmDialog(String content, String title) {
        cancelDialog(getActivity(), content, title, operationType, new DialogOnclick() {
            @Override
            public void confirm(String content) {
                // operationType is read when confirm is pressed, not when the dialog opens. Case 1
                // does nothing here because agreeing never opens this dialog.
                switch (operationType) {
                    case 0:
                        presenter.cancleNotPunchCard(approvalId);
                        break;
                    case 1:

                        break;
                    case 2:
                        // An empty reason becomes "驳回". A reason of 31 characters shows the limit
                        // toast and returns without calling the presenter, while 30 characters
                        // goes through.
                        if (StringUtils.isNullOrEmpty(content)) {
                            content = "驳回";
                        } else {
                            if (content.length() > 30) {
                                showToastTip("字数超过限制");
                                return;
                            }
                        }
                        presenter.disagreeApply(approvalId, content);
                        break;
                }
            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * Bound by PunchcardDetailFragment$$ViewBinder and set back to null when it unbinds.
     */
    @BindView(R.id.img_no_net_id)
    ImageView mImgNoNetId;
    @BindView(R.id.net_btn)
    TextView mNetBtn;
    @BindView(R.id.tip_id)
    LinearLayout mTipId;

    /**
     * These views stay null until the first successful load fills them from the inflated stub.
     */
    private ImageView bigHeadView;
    private TextView titleNameView;
    private TextView titleStateView;
    private TextView codeNumView;
    private TextView ediNameView;
    private TextView aniNoteView;
    private TextView startTimeView;
    private TextView classTypeNameView;
    private TextView classTypeDescribeView;
    private TextView notPunchCountView;
    private ImageView myRequestHeadView;

    private TextView myRequestNameView;
    private TextView myRequestTimeView;
    private LinearLayout auditingLayout;
    //同意或同意并抄送
    private TextView agreeView;
    //拒绝
    private TextView disagreeView;
    private View revertLineView;
    private TextView revertView;
    private LinearLayout resubmitLayout;
    private TextView resubmitView;
    private RecyclerView auditorInfoRecycler;

    /**
     * Stored in the cell's tag so a recycled cell reuses its lookups instead of calling
     * findViewById again.
     */
    public class ViewHolder {
        public ImageView imageView;
        public ImageView deleteView;
        public LinearLayout layoutView;// 没用
    }

    /**
     * Receives the adapter position of the cell whose delete icon was tapped.
     */
    public interface OnItemDeleteListener {
        void onItemDelete(int position);
    }

    /**
     * Grid adapter over attachment image paths. The count is the list size, and getItem and
     * getItemId return fixed placeholders.
     */
    public class ImageAdapter2 extends BaseAdapter {
        private List<String> photoPaths;
        private OnItemDeleteListener itemDeleteListener;

        public ImageAdapter2(List<String> previews) {
            this.photoPaths = previews;
        }

        @Override
        public int getCount() {
            return photoPaths.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        public void setItemDeleteListener(OnItemDeleteListener listener) {
            this.itemDeleteListener = listener;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = View.inflate(getActivity(), R.layout.item_published_grida, null);

                holder = new ViewHolder();
                holder.imageView = (ImageView) convertView.findViewById(R.id.item_grida_image);
                holder.deleteView = (ImageView) convertView.findViewById(R.id.img_delete);
                holder.layoutView = (LinearLayout) convertView.findViewById(R.id.item_griad_layout);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Each cell loads its path with the small placeholder image shown while loading and on
            // error.
            Glide.with(getActivity())
                    .load(photoPaths.get(position))
                    .placeholder(R.mipmap.small_zhanwei)
                    .error(R.mipmap.small_zhanwei)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.imageView);

            // A new listener is attached on every getView, so a recycled cell reports its current
            // position, not the position it was first built for.
            holder.deleteView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    itemDeleteListener.onItemDelete(position);
                }
            });

            return convertView;
        }

    }

}
