/*
 * Shows an administrator the detail of one missed-punch application and lets them approve or
 * reject it. onLogicPresenter reads ids from preferences and arguments and asks the presenter for
 * the data. getPunchcardSuccess inflates the ViewStub once, caches its views, then fills them
 * through bindPunchcardData, which also reports the page title and cancel state to the host
 * activity through DataDelegate. The agree and disagree taps set approveType and open a comment
 * dialog whose confirm callback calls adminApprove or adminReject. aggreeApplySuccess posts an
 * EventBus message and closes the activity, and the net button retries the load after a failure.
 */
package com.cyrotec.mutone.adminapprovaldetail;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.adminapprovaldetail.adapter.AdminAuditorAdapter;
import com.cyrotec.mutone.adminapprovaldetail.mvp.AdminApprovalDetailContract;
import com.cyrotec.mutone.appleavedetail.mvp.AppLeaveDetailBean;
import com.cyrotec.mutone.apptripdetail.mvp.AppTripDetailBean;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.delegate.DataDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseApproveDetailsFragment;
import com.cyrotec.mutone.punchcarddetail.mvp.PunchcardDetailBean2;
import com.cyrotec.mutone.socket.dao.StringUtils;

import org.greenrobot.eventbus.EventBus;

public class AdminPunchcardDetailFragment extends BaseApproveDetailsFragment implements View.OnClickListener, AdminApprovalDetailContract.IView {

   public static final String TAG = AdminPunchcardDetailFragment.class.getSimpleName();
   //跳转事件回调fragment通信代理
   private TransitionDelegate transitionDelegate;
   //请求数据回调fragment通信代理
   DataDelegate dataDelegate;
   //上个页面传过来的状态值
   private String status;
   //标题头像
   private ImageView headImage;
   //标题人名
   private TextView tvTitleName;
   //申请时间
   private TextView tvTime;
   //状态
   private TextView tvTitleState;
   //审批单编号
   private TextView tvCodeNum;
   //未打卡类型
   private TextView tvEdiName;
   //未打卡班次
   private TextView tvAdminEbiName;
   //申请说明
   private TextView tvAniNote;
   //开始时间
   private TextView tvStartTime;
   //结束时间或未打卡类别
   private TextView  tvClassTypeName;
   //结束时间或未打卡类别的标题
   private TextView tvClassTypeDescribe;
   /**
    * These three views are filled by the companion ViewBinder and nulled by its unbinder; net_btn
    * is the retry button handled in onClick.
    */
   @BindView(R.id.img_no_net_id)
   ImageView mImgNoNetId;
   @BindView(R.id.net_btn)
   TextView mNetBtn;
   @BindView(R.id.tip_id)
   LinearLayout mTipId;
   //未打卡次数
   private TextView tvNotPlayCardCount;
   //小头像
   private ImageView smallHeadImage;
   //申请人名字
   private TextView tvEeiName;
   //申请时间
   private TextView tvCreateTimeUser;
   //审批按钮（布局）
   private LinearLayout layoutAuditing;
   //详情页【同意】按钮
   private TextView tvAgree;
   //详情页【驳回】按钮
   private TextView tvDisagree;
   //审批人recyclerView
   private RecyclerView rvAuditorInfo;

   /**
    * Must be set through setPresenter before onLogicPresenter or any click handler uses it;
    * onDetachView releases it and sets it back to null.
    */
   private AdminApprovalDetailContract.Presenter presenter;

   /**
    * Read from the arguments. It is passed as a string to the load and reject calls but parsed to
    * an int for approval, so it must hold a decimal integer.
    */
   private String approvalId;
   //审批人recycleriew adapter
   private AdminAuditorAdapter auditorAdapter;
   //userliid
   private String userUliId;
   //userediid
   private String ediId;
   //是否第一次加载=======控件数据是否第一次绑定
   private boolean firstLoad = true;
   //审批类型
   private int approveType = -1;

   /**
    * The contract hands over an untyped presenter, so the cast throws ClassCastException for
    * anything that is not the admin-approval presenter.
    */
   @Override
   public void setPresenter(@NonNull Object presenter) {
      bindPresenter((AdminApprovalDetailContract.Presenter) presenter);
   }

   /**
    * The argument keys written here must match the ones read in onLogicPresenter. A status of "10"
    * later shows the approve and reject bar.
    */
   public static AdminPunchcardDetailFragment  newInstance(String approvalId, String status){
      Bundle bundle = new Bundle();
      bundle.putString("apprvoal_id",approvalId);
      bundle.putString("statue",status);
      AdminPunchcardDetailFragment fragment = new AdminPunchcardDetailFragment();
      fragment.setArguments(bundle);
      return fragment;
   }

   @Override
   public int getLayoutResId() {
      return R.layout.fragment_admin_punchcarddetail;
   }

   /**
    * Fails fast if the host does not implement both delegates, because bindPunchcardData and the
    * auditor adapter call them without checks.
    */
   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      if (context instanceof DataDelegate) {
         dataDelegate = (DataDelegate) context;
      } else {
         throw new RuntimeException(context.toString()
                 + " must implement DataDelegate");
      }
      if (context instanceof TransitionDelegate) {
         transitionDelegate = (TransitionDelegate) context;
      } else {
         throw new RuntimeException(context.toString()
                 + " must implement TransitionDelegate");
      }
   }

   /**
    * The null guard makes a second detach harmless once the presenter has been released.
    */
   @Override
   public void onDetachView() {
      if (presenter != null)
      {
         presenter.unBindPresent();
         presenter = null;
      }
   }

   public void bindPresenter(@NonNull AdminApprovalDetailContract.Presenter presenter){
      this.presenter = Preconditions.checkNotNull(presenter);
   }

   /**
    * Runs the first load. uliid and ediid fall back to "0" when they are not stored, and ediId is
    * later handed to the auditor adapter. getArguments must be non-null, so the fragment has to
    * come from newInstance.
    */
   @Override
   public void onLogicPresenter() {
      userUliId = (String) mApplication.getSharedPreferencesUtils().get("uliid", "0");
      ediId = (String) mSharedPreferencesUtils.get("ediid", "0");
      approvalId = getArguments().getString("apprvoal_id");
      status = getArguments().getString("statue");
      mNetBtn.setOnClickListener(this);

      presenter.getPunchcardData(approvalId);

   }

   @Override
   public void showLoading() {
      // Shows a dialog with a "submitting data" message; hidePostLoading dismisses it.
      show("数据提交中...");
   }

   /**
    * Passes true to isNetShow, showing the no-network tip, until the first successful load sets
    * isLoadSuccessData; after that a later failure leaves the loaded content visible.
    */
   @Override
   public void hideLoading() {
      if (mLoadingProgressBar != null){
         mLoadingProgressBar.hide();
      }
      isNetShow(!isLoadSuccessData);
   }

   @Override
   public void hidePostLoading() {
      dismiss();
   }

   @Override
   public void refreshSuccess(AppTripDetailBean bean) {

   }

   @Override
   public void getPunchcardSuccess(PunchcardDetailBean2 bean) {
      // A ViewStub can be inflated only once, so the views are looked up and cached on the first
      // result. Later results, such as those after a retry, skip straight to bindPunchcardData on
      // the cached views.
      if(firstLoad) {
         firstLoad = false;
         isLoadSuccessData = true;
         View view = ((ViewStub) rootView.findViewById(R.id.admin_stub_punchcarddetail)).inflate();
         headImage = (ImageView) view.findViewById(R.id.iv_bighead);
         tvTitleName = (TextView) view.findViewById(R.id.tv_titlename);
         tvTime = (TextView) view.findViewById(R.id.tv_time);
         tvTitleState = (TextView) view.findViewById(R.id.tv_titlestate);
         tvCodeNum = (TextView) view.findViewById(R.id.tv_codenum);

         tvEdiName = (TextView) view.findViewById(R.id.tv_ediname);
         tvAdminEbiName = (TextView) view.findViewById(R.id.tv_admin_ebiname);
         tvAniNote = (TextView) view.findViewById(R.id.tv_aninote);
         tvStartTime = (TextView) view.findViewById(R.id.tv_starttime);
         tvClassTypeName = (TextView) view.findViewById(R.id.tv_classTypeName);
         tvClassTypeDescribe = (TextView) view.findViewById(R.id.tv_classTypeDescribe);
         tvNotPlayCardCount = (TextView) view.findViewById(R.id.tv_notpalycard_count);

         smallHeadImage = (ImageView) view.findViewById(R.id.iv_smallhead);
         tvEeiName = (TextView) view.findViewById(R.id.tv_eeiName);
         tvCreateTimeUser = (TextView) view.findViewById(R.id.tv_create_time_user);
         layoutAuditing = (LinearLayout) view.findViewById(R.id.layout_auditing);
         tvAgree = (TextView) view.findViewById(R.id.tv_agree);
         tvDisagree = (TextView) view.findViewById(R.id.tv_disagree);
         rvAuditorInfo = (RecyclerView) view.findViewById(R.id.Rv_auditorInfo);
         // Both approval buttons are routed to onClick, which tells them apart by view id.
         tvAgree.setOnClickListener(this);
         tvDisagree.setOnClickListener(this);
         bindPunchcardData(bean);
      }else {
         bindPunchcardData(bean);
      }
   }

   /**
    * Shows the server's message, notifies the pending list through EventBus, then closes the host
    * activity, so the refresh is posted before this screen goes away.
    */
   @Override
   public void aggreeApplySuccess(String message) {
      showToastTip(message);
      //发消息给待审批页面的刷新页面
      EventBus.getDefault().post("adminApproval");
      getActivity().finish();
   }

   @Override
   public void appLeaveDetailRefreshDataSuccess(AppLeaveDetailBean bean) {

   }

   /**
    * 绑定未打卡数据
    */
   private void bindPunchcardData(PunchcardDetailBean2 bean) {
      Log.d("AdminPunchcard", "json=" + new Gson().toJson(bean));
      loadImage(headImage, bean.getApplyerImgPath());
      // status comes from the previous page and must be non-null here. Only "10" reveals the
      // approve and reject bar, and every other value hides it.
      if(status.equals("10")){
         layoutAuditing.setVisibility(View.VISIBLE);
      }else {
         layoutAuditing.setVisibility(View.GONE);
      }
      //设置标题名字
      tvTitleName.setText(bean.getEeiName()+"(" + bean.getGradeCode() + ")");
      // Code 100 carries the page title text to the host. Codes 200 and 300 below tell it whether
      // the applicant may cancel.
      dataDelegate.onData(100,bean.getEeiName()+"的未打卡说明");
      //状态与申请时间
      tvTitleState.setText(bean.getStateDescribe());
      tvTime.setText(bean.getCreatetime());
      //姓名小头像（有可能是自己，也有可能是别人）
      if (bean.getSelf()) {
         // When the applicant is the viewer, the name shows as "me" and the host receives 200 if
         // cancelling is allowed and 300 if not, each with the payload "0".
         tvEeiName.setText("我");
         //本人审批只有200/300一种情况
         if (!bean.getCanCancel()) {
            //不能撤销
            dataDelegate.onData(300, "0");
         } else {
            //可以撤销
            dataDelegate.onData(200, "0");
         }
      } else {
         tvEeiName.setText(bean.getEeiName());
      }
      //申请时间
      tvCreateTimeUser.setText(bean.getCreatetime());//小头像
      loadImage(smallHeadImage, bean.getApplyerImgPath());
      //审批单编号
      tvCodeNum.setText("" + bean.getAniCodenum());
      //未打卡类型
      tvEdiName.setText("" + bean.getEdiName());
      //未打卡班次
      tvAdminEbiName.setText("" + bean.getEbiName());
      //申请说明==================
      tvAniNote.setText("" + bean.getAniNotes());
      // classType 0 shows a start-to-end range, putting the end time in the second field. Any
      // other value puts the missed-punch category there and relabels the field to match.
      if(bean.getClassType() == 0) {
         tvStartTime.setText(bean.getAniDate());
         tvClassTypeName.setText(bean.getAniEndedate());
         tvClassTypeDescribe.setText("结束时间：");
      }else {
         tvStartTime.setText(bean.getAniDate());
         tvClassTypeName.setText(bean.getClassTypeName());
         tvClassTypeDescribe.setText("未打卡类别：");
      }
      // String.valueOf is needed because setText with a bare int would be read as a string
      // resource id.
      tvNotPlayCardCount.setText(String.valueOf(bean.getAniCount()));

      //绑定审核人列表
      LinearLayoutManager manager = new LinearLayoutManager(getActivity());
      manager.setOrientation(LinearLayoutManager.VERTICAL);
      rvAuditorInfo.setLayoutManager(manager);
      // A new layout manager and adapter are built on every bind, so a reload replaces the auditor
      // list instead of appending to it.
      auditorAdapter = new AdminAuditorAdapter(bean.getAuditorList(),getActivity(),transitionDelegate,ediId);
      rvAuditorInfo.setAdapter(auditorAdapter);
      //禁止嵌套滑动
      rvAuditorInfo.setNestedScrollingEnabled(false);

   }

   @Override
   public void onLoadFail(ErrorBean bean) {
      mDataErrDelegate.onError(bean.getErrCode(),bean.getErrMessage());
   }

   @Override
   public void onClick(View view) {
      // approveType records which button opened the dialog, so the shared confirm callback knows
      // whether to approve (1) or reject (2).
      switch (view.getId()){
         //驳回
         case R.id.tv_disagree:
            approveType = 2;
            showApproveDialog("您确定要驳回该申请吗？(30字内)","驳回");
            break;
         //同意
         case R.id.tv_agree:
            approveType = 1;
            showApproveDialog("您确定要同意该申请吗？(30字内)","核准");
            break;
         case R.id.net_btn:
            presenter.getPunchcardData(approvalId);
            break;
         default:
            break;
      }

   }

   /**
    * 审批意见对话框
    */
   private void showApproveDialog(String message,String title){
      cancelDialog(getActivity(), message, title,2, new DialogOnclick() {
         @Override
         public void confirm(String content) {
            // In both branches an empty comment is replaced by the action word, and a comment over
            // 30 characters only shows a toast and returns without submitting. For example, a
            // 31-character comment is refused, while an empty one is sent as 核准 when approving.
            switch (approveType){
               case 1://同意
                  if (StringUtils.isNullOrEmpty(content)) {
                     content = "核准";
                  } else if (content.length()>30){
                     showToastTip("字数超过限制");
                     return;
                  }
                  //核准
                  presenter.adminApprove(Integer.parseInt(approvalId),content);
                  break;
               case 2://驳回
                  if (StringUtils.isNullOrEmpty(content)) {
                     content = "驳回";
                  } else if (content.length()>30){
                     showToastTip("字数超过限制");
                     return;
                  }
                  presenter.adminReject(approvalId,content);
                  break;
            }

         }

         // Cancelling sends nothing; approveType keeps its value until the next button tap
         // overwrites it.
         @Override
         public void cancel() {
         }
      });
   }
}
