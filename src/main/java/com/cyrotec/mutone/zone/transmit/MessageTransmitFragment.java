/*
 * Shows a post that the user is about to forward and sends the forwarding note through the
 * injected presenter. The screen shows the post's author, time, text and images, plus any post
 * that post itself forwards. The arguments built by newInstance hold two bean types, and the
 * wherefrom string decides which one is read. onLogicPresenter injects the presenter, builds the
 * adapters, fills the views and attaches listeners, in that order. Two state fields record whether
 * each comment text is short, collapsed to three lines or fully shown. A one-time pre-draw
 * measurement sets them and the toggle labels flip them. When the send succeeds, refresh events
 * are posted and the host activity is closed.
 */
package com.cyrotec.mutone.zone.transmit;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseHttpFragment;
import com.cyrotec.mutone.home.dynamic.mvp.zone.DynamicBean;
import com.cyrotec.mutone.photopager.PhotoModel;
import com.cyrotec.mutone.ui.MeasureGridView;
import com.cyrotec.mutone.utils.validation.AvatarLoader;
import com.cyrotec.mutone.zone.transmit.adapter.MessageForwardAdapter;
import com.cyrotec.mutone.zone.transmit.adapter.MessageTransmitAdapter;
import com.cyrotec.mutone.zone.transmit.inject.TransmitModule;
import com.cyrotec.mutone.zone.transmit.mvp.DynamicDetialBean;
import com.cyrotec.mutone.zone.transmit.mvp.TransmitContract;
import com.cyrotec.mutone.zone.transmit.mvp.TransmitPresenter;
import com.cyrotec.mutone.zone.writingmessage.mvp.SpaceRefreshBean;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class MessageTransmitFragment extends BaseHttpFragment implements View.OnClickListener,
        TransmitContract.TransmitView {
    public static final String TAG=MessageTransmitFragment.class.getSimpleName();

    @BindView(R.id.edit_message_transmit_content)
    EditText mEditMessageTransmitContent;

    @BindView(R.id.iv_transmit_photo)
    ImageView mIvTransmitPhoto;

    @BindView(R.id.tv_transmit_name)
    TextView mTvTransmitName;

    @BindView(R.id.tv_transmit_date)
    TextView mTvTransmitDate;

    @BindView(R.id.tv_transmit_comment)
    TextView mTvTransmitComment;

    @BindView(R.id.gv_transmit_comment_imgList)
    MeasureGridView mGvTransmitCommentImgList;

    @BindView(R.id.tv_forward_comment)
    TextView mTvForwardComment;

    @BindView(R.id.gv_forward_comment_imgList)
    MeasureGridView mGvForwardCommentImgList;

    @BindView(R.id.ll_forward)
    LinearLayout mLlForward;

    @BindView(R.id.tv_expand_or_collapse1)
    TextView mTvExpandOrCollapse1;//转发说说的展开与收起

    @BindView(R.id.tv_expand_or_collapse2)
    TextView mTvExpandOrCollapse2;//原说说的展开与收起

    /**
     * These keys are shared by newInstance, which writes them, and onCreate, which reads them
     * back, so both sides must use the same strings.
     */
    private static final String DYNAMIC_BEAN_KEY="dynamicBean";
    private static final String DYNAMIC_DETAIL_BEAN_KEY="dynamicDetialBean";
    private static final String WHEREFROM_KEY="Wherefrom";

    /**
     * These hold image ids and back the two grid adapters. They are filled once, in fillContent.
     */
    private ArrayList<String> transmitImageList, forwardImageList;
    private MessageTransmitAdapter transmitAdapter;
    private MessageForwardAdapter forwardAdapter;

    private String content,id,subjectId,spaceId;
    private DynamicBean dynamicBean;
    private DynamicDetialBean dynamicDetailBean;
    private TransitionDelegate transitionDelegate;
    /**
     * These are rebuilt from the bean on every grid tap and handed to the photo viewer.
     */
    private ArrayList<PhotoModel> transmitPhotos, forwardPhotos;
    private String wherefrom;

    @Inject
    TransmitPresenter presenter;

    /**
     * Both start at STATE_UNSET, set in initAdapters, and move to SHORT or COLLAPSED once the
     * first measurement has run.
     */
    private int transmitCommentState;
    private int forwardCommentState;
    /**
     * STATE_EXPANDED has the same value, 3. The expanded state is written and tested as STATE_FULL
     * throughout.
     */
    private final int STATE_FULL     =3;//全文；收起
    private final int STATE_UNSET    =-1;//还没用到
    private final int STATE_SHORT    =1;//较短，没超过三行的；
    private final int STATE_COLLAPSED=2;//折叠的；有全文
    private final int STATE_EXPANDED =3;//展开的。有收起

    public MessageTransmitFragment(){
    }
    @Override
    public void setPresenter(@NonNull Object presenter) {
        attachPresenter((TransmitContract.Presenter) presenter);
    }


    /**
     * Both beans are stored, but only the one matching wherefrom is read later. The values the
     * code checks for are "MaretingConferenceActivity" and "DynamicDetailsActivity".
     */
    public static MessageTransmitFragment newInstance(DynamicBean dynamicBean,DynamicDetialBean dynamicDetailBean,String wherefrom){
        Bundle bundle=new Bundle();
        bundle.putSerializable(DYNAMIC_BEAN_KEY,dynamicBean);
        bundle.putSerializable(DYNAMIC_DETAIL_BEAN_KEY,dynamicDetailBean);
        bundle.putString(WHEREFROM_KEY,wherefrom);
        MessageTransmitFragment fragment=new MessageTransmitFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement TransitionDelegate. The image grids use it to open the photo
        // viewer, so any other host fails at attach time.
        if(context instanceof TransitionDelegate){
            transitionDelegate = (TransitionDelegate) context;
        }else{
            throw new RuntimeException(context.toString() + " must implement TransitionDelegate");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, the beans and wherefrom stay null.
        if(getArguments()!=null){
            dynamicBean=(DynamicBean)getArguments().getSerializable(DYNAMIC_BEAN_KEY);
            dynamicDetailBean=(DynamicDetialBean)getArguments().getSerializable(DYNAMIC_DETAIL_BEAN_KEY);
            wherefrom=getArguments().getString(WHEREFROM_KEY);
        }
    }

    /**
     * The post's id, subject id and space id are taken from whichever bean wherefrom selects. If
     * wherefrom matches neither value, the fields keep whatever values they already had.
     */
    public void submitTransmit(){
        if (wherefrom.equals("MaretingConferenceActivity")){
            id= dynamicBean.getId();
            subjectId= dynamicBean.getSubjectId();
            spaceId= dynamicBean.getSpaceId();

        }else if (wherefrom.equals("DynamicDetailsActivity")){
            id= dynamicDetailBean.getId();
            subjectId= dynamicDetailBean.getSubjectId();
            spaceId= dynamicDetailBean.getSpaceId();
        }
        // Trimming means a note of only spaces counts as empty and gets the toast instead of a
        // request.
        content=mEditMessageTransmitContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)){
            Toast.makeText(getActivity(),"请填写您的转发内容",Toast.LENGTH_SHORT).show();
        }else {
            // The order is content type, authorization, id, spaceId and then subjectId. Space id
            // comes before subject id, unlike the order in which they are read above.
            presenter.transmit("application/json",
                    ""+mSharedPreferencesUtils.getString("authorization",""),
                    id,spaceId,subjectId,content);
        }
    }

    @Override
    public void onDetachView() {
        // Setting the field to null turns a repeat call into a no-op and releases the presenter.
        if (presenter != null){
            presenter.unBindPresent();
            presenter = null;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_transmit;
    }

    @Override
    public void onLogicPresenter() {
        // Injection has to run first so presenter is set before anything can call submitTransmit.
        // initAdapters then creates the lists and adapters that setupAdapters and fillContent use.
        // bindListeners runs last, after the texts are filled, so that the line measurement sees
        // the real content.
        getApiServiceComponent().transmitComponent(new TransmitModule(this)).inject(this);
        initAdapters();//初始化adapter
        setupAdapters();//设置数据、adapter
        bindListeners();//设置事件
    }

    private void initAdapters() {
        transmitImageList = new ArrayList<>();
        forwardImageList = new ArrayList<>();
        transmitPhotos = new ArrayList<>();
        forwardPhotos = new ArrayList<>();

        transmitAdapter = new MessageTransmitAdapter(transmitImageList, getActivity(), mSharedPreferencesUtils);
        forwardAdapter = new MessageForwardAdapter(forwardImageList, getActivity(), mSharedPreferencesUtils);
        transmitCommentState=STATE_UNSET;
        forwardCommentState=STATE_UNSET;
    }

    private void setupAdapters() {
        mGvTransmitCommentImgList.setAdapter(transmitAdapter);
        mGvForwardCommentImgList.setAdapter(forwardAdapter);
        fillContent();
    }

    private void fillContent() {
        // Both branches do the same work on different bean types. The author name is blank when it
        // is empty or the literal text "null". A missing forwarded post hides the whole forward
        // block. A post with no images hides its image grid.
        if (wherefrom.equals("MaretingConferenceActivity")){
            //转发的文字内容
            if (!TextUtils.isEmpty(dynamicBean.getEmployee().getName())&&!"null".equals(dynamicBean.getEmployee().getName())){
                mTvTransmitName.setText(dynamicBean.getEmployee().getName());
            }else {
                mTvTransmitName.setText("");
            }
            //转发的转发时间、评论
            mTvTransmitDate.setText(dynamicBean.getCreateTime());
            mTvTransmitComment.setText(dynamicBean.getContent());
            //原说说的评论、时间、评论
            if (dynamicBean.getForward()!=null){
                if (!TextUtils.isEmpty(dynamicBean.getForward().getEmployee().getName())&&!"null".equals(dynamicBean.getForward().getEmployee().getName())){
                    // The prefix, the name and the content are joined with no separator between
                    // them.
                    mTvForwardComment.setText("转发:"+dynamicBean.getForward().getEmployee().getName()+dynamicBean.getForward().getContent());
                }else {
                    mTvForwardComment.setText("转发:"+dynamicBean.getForward().getContent());
                }
                // When the forwarded post has no images, this grid is left visible and empty
                // rather than hidden.
                if (dynamicBean.getForward().getImages()!=null&&dynamicBean.getForward().getImages().size()>0){
                    forwardImageList.addAll(dynamicBean.getForward().getImages());
                    forwardAdapter.notifyDataSetChanged();
                }
            }else {
                mLlForward.setVisibility(View.GONE);
            }
            //评论说说的图
            if (dynamicBean.getImages()!=null&&dynamicBean.getImages().size()>0){
                transmitImageList.addAll(dynamicBean.getImages());
                transmitAdapter.notifyDataSetChanged();
            }else {
                mGvTransmitCommentImgList.setVisibility(View.GONE);
            }
            // The avatar is looked up by the employee id turned into a string.
            AvatarLoader.load(getActivity(), mSharedPreferencesUtils, dynamicBean.getEmployee().getId()+"",mIvTransmitPhoto);


        }else if (wherefrom.equals("DynamicDetailsActivity")){
            //转发的文字内容
            if (!TextUtils.isEmpty(dynamicDetailBean.getEmployee().getName())&&!"null".equals(dynamicDetailBean.getEmployee().getName())){
                mTvTransmitName.setText(dynamicDetailBean.getEmployee().getName());
            }else {
                mTvTransmitName.setText("");
            }
            //转发的转发时间、评论
            mTvTransmitDate.setText(dynamicDetailBean.getCreateTime());
            mTvTransmitComment.setText(dynamicDetailBean.getContent());
            //原说说的评论、时间、评论
            if (dynamicDetailBean.getForward()!=null){
                if (!TextUtils.isEmpty(dynamicDetailBean.getForward().getEmployee().getName())&&!"null".equals(dynamicDetailBean.getForward().getEmployee().getName())){
                    mTvForwardComment.setText("转发:"+dynamicDetailBean.getForward().getEmployee().getName()+dynamicDetailBean.getForward().getContent());
                }else {
                    mTvForwardComment.setText("转发:"+dynamicDetailBean.getForward().getContent());
                }
                if (dynamicDetailBean.getForward().getImages()!=null&&dynamicDetailBean.getForward().getImages().size()>0){
                    forwardImageList.addAll(dynamicDetailBean.getForward().getImages());
                    forwardAdapter.notifyDataSetChanged();
                }
            }else {
                mLlForward.setVisibility(View.GONE);
            }
            //评论说说的图
            if (dynamicDetailBean.getImages()!=null&&dynamicDetailBean.getImages().size()>0){
                transmitImageList.addAll(dynamicDetailBean.getImages());
                transmitAdapter.notifyDataSetChanged();
            }else {
                mGvTransmitCommentImgList.setVisibility(View.GONE);
            }
            AvatarLoader.load(getActivity(), mSharedPreferencesUtils, dynamicDetailBean.getEmployee().getId()+"",mIvTransmitPhoto);

        }
    }

    private void bindListeners() {
        mTvExpandOrCollapse1.setOnClickListener(this);
        mTvExpandOrCollapse2.setOnClickListener(this);
        // On each tap the full photo list is rebuilt from the forwarded post's image ids. Each
        // entry is marked checked and given a URL built from the stored authorization value and
        // the image id. The list is cleared first, so repeated taps do not pile up duplicates.
        mGvForwardCommentImgList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (wherefrom.equals("MaretingConferenceActivity")){
                    forwardPhotos.clear();
                    for (int j=0;j<dynamicBean.getForward().getImages().size();j++){
                        PhotoModel photoModel = new PhotoModel();
                        photoModel.setChecked(true);
                        photoModel.setUrl("https://app.example/Api/Zone/Image?Token="+
                                mSharedPreferencesUtils.getString("authorization","")+
                                "&id="+dynamicBean.getForward().getImages().get(j));
                        forwardPhotos.add(photoModel);
                    }
                }else if (wherefrom.equals("DynamicDetailsActivity")){
                    forwardPhotos.clear();
                    for (int j=0;j<dynamicDetailBean.getForward().getImages().size();j++){
                        PhotoModel photoModel = new PhotoModel();
                        photoModel.setChecked(true);
                        photoModel.setUrl("https://app.example/Api/Zone/Image?Token="+
                                mSharedPreferencesUtils.getString("authorization","")+
                                "&id="+dynamicDetailBean.getForward().getImages().get(j));
                        forwardPhotos.add(photoModel);
                    }
                }

                // The tapped position is passed with the list, so the viewer opens at that image.
                // This works because the grid and the list come from the same image ids in the
                // same order.
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("list_photo", forwardPhotos);
                bundle.putInt("position", position);
                transitionDelegate.onTransition(0, "mutone://dl/view_page", bundle);
            }
        });
        // This is the same as the forward grid handler, but it reads the post's own images.
        mGvTransmitCommentImgList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (wherefrom.equals("MaretingConferenceActivity")){
                    transmitPhotos.clear();
                    for (int j=0;j<dynamicBean.getImages().size();j++){
                        PhotoModel photoModel = new PhotoModel();
                        photoModel.setChecked(true);
                        photoModel.setUrl("https://app.example/Api/Zone/Image?Token="+
                                mSharedPreferencesUtils.getString("authorization","")+
                                "&id="+dynamicBean.getImages().get(j));
                        transmitPhotos.add(photoModel);
                    }
                }else if (wherefrom.equals("DynamicDetailsActivity")){
                    transmitPhotos.clear();
                    for (int j=0;j<dynamicDetailBean.getImages().size();j++){
                        PhotoModel photoModel = new PhotoModel();
                        photoModel.setChecked(true);
                        photoModel.setUrl("https://app.example/Api/Zone/Image?Token="+
                                mSharedPreferencesUtils.getString("authorization","")+
                                "&id="+dynamicDetailBean.getImages().get(j));
                        transmitPhotos.add(photoModel);
                    }
                }


                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("list_photo", transmitPhotos);
                bundle.putInt("position", position);
                transitionDelegate.onTransition(0, "mutone://dl/view_page", bundle);
            }
        });

        // Line count is only known once laid out, so measure it before the first draw
        if (transmitCommentState == STATE_UNSET) {
            // The listener removes itself on its first call, so the text is measured only once.
            mTvTransmitComment.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    mTvTransmitComment.getViewTreeObserver().removeOnPreDrawListener(this);
                    // For example, a five-line comment gives a line count of 5, which is more than
                    // 3. It is then cut to three lines, the '全文' toggle is shown and the state
                    // becomes COLLAPSED. A two-line comment hides the toggle and becomes SHORT.
                    if (mTvTransmitComment.getLineCount() > 3) {
                        mTvTransmitComment.setMaxLines(3);
                        mTvExpandOrCollapse1.setVisibility(View.VISIBLE);
                        mTvExpandOrCollapse1.setText("全文");
                        transmitCommentState = STATE_COLLAPSED;
                    } else {
                        mTvExpandOrCollapse1.setVisibility(View.GONE);
                        transmitCommentState = STATE_SHORT;
                    }

                    // Returning true lets the current frame draw with the new line limit.
                    return true;
                }
            });
            // This removes any limit before the first layout, so getLineCount reports the full
            // length of the text and not a clamped one.
            mTvTransmitComment.setMaxLines(Integer.MAX_VALUE);

        } else {
            // This branch restores the display from a state that was already measured, and does
            // not measure again.
            switch (transmitCommentState) {
                case STATE_FULL:
                    mTvTransmitComment.setMaxLines(Integer.MAX_VALUE);
                    mTvExpandOrCollapse1.setVisibility(View.VISIBLE);
                    mTvExpandOrCollapse1.setText("收起");
                    break;
                case STATE_SHORT:
                    mTvExpandOrCollapse1.setVisibility(View.GONE);
                    break;
                case STATE_COLLAPSED:
                    mTvTransmitComment.setMaxLines(3);
                    mTvExpandOrCollapse1.setVisibility(View.VISIBLE);
                    mTvExpandOrCollapse1.setText("全文");
                    break;
            }
        }

        // The forwarded text goes through the same one-time measurement, using
        // mTvExpandOrCollapse2 and forwardCommentState.
        if (forwardCommentState == STATE_UNSET) {
            mTvForwardComment.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    mTvForwardComment.getViewTreeObserver().removeOnPreDrawListener(this);
                    if (mTvForwardComment.getLineCount() > 3) {
                        mTvForwardComment.setMaxLines(3);
                        mTvExpandOrCollapse2.setVisibility(View.VISIBLE);
                        mTvExpandOrCollapse2.setText("全文");
                        forwardCommentState = STATE_COLLAPSED;
                    } else {
                        mTvExpandOrCollapse2.setVisibility(View.GONE);
                        forwardCommentState = STATE_SHORT;
                    }

                    return true;
                }
            });
            mTvForwardComment.setMaxLines(Integer.MAX_VALUE);
        } else {
            switch (forwardCommentState) {
                case STATE_FULL:
                    mTvForwardComment.setMaxLines(Integer.MAX_VALUE);
                    mTvExpandOrCollapse2.setVisibility(View.VISIBLE);
                    mTvExpandOrCollapse2.setText("收起");
                    break;
                case STATE_SHORT:
                    mTvExpandOrCollapse2.setVisibility(View.GONE);
                    break;
                case STATE_COLLAPSED:
                    mTvForwardComment.setMaxLines(3);
                    mTvExpandOrCollapse2.setVisibility(View.VISIBLE);
                    mTvExpandOrCollapse2.setText("全文");
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        // A toggle moves only between COLLAPSED and FULL. If the state is SHORT or UNSET, a click
        // changes nothing.
        switch (view.getId()) {
            case R.id.tv_expand_or_collapse1:
                // For example, a collapsed comment becomes unlimited with the label '收起'. The next
                // click cuts it back to three lines with the label '全文'.
                if (transmitCommentState == STATE_COLLAPSED) {
                    mTvTransmitComment.setMaxLines(Integer.MAX_VALUE);
                    mTvExpandOrCollapse1.setText("收起");
                    transmitCommentState=STATE_FULL;
                } else if (transmitCommentState == STATE_FULL) {
                    mTvTransmitComment.setMaxLines(3);
                    mTvExpandOrCollapse1.setText("全文");
                    transmitCommentState=STATE_COLLAPSED;
                }

                break;
            case R.id.tv_expand_or_collapse2:
                if (forwardCommentState == STATE_COLLAPSED) {
                    mTvForwardComment.setMaxLines(Integer.MAX_VALUE);
                    mTvExpandOrCollapse2.setText("收起");
                    forwardCommentState=STATE_FULL;
                } else if (forwardCommentState == STATE_FULL) {
                    mTvForwardComment.setMaxLines(3);
                    mTvExpandOrCollapse2.setText("全文");
                    forwardCommentState=STATE_COLLAPSED;
                }

                break;
        }
    }

    @Override
    public void onTransmitSuccess(String message) {
        // Both events are posted before the activity finishes, so their subscribers can refresh
        // their lists.
        EventBus.getDefault().post("newyearspace");
        postSpaceRefresh();
        getActivity().finish();
        showToastTip("转发成功");
    }

    @Override
    public void showLoading() {
        show("正在发送");
    }

    @Override
    public void hideLoading() {
        dismiss();
    }

    public void attachPresenter(@NonNull TransmitContract.Presenter presenter) {

    }

    @Override
    public void onLoadFail(ErrorBean bean) {
        // The error code and message go to the shared error delegate, which decides how to react.
        mDataErrDelegate.onError(bean.getErrCode(),bean.getErrMessage());
    }

    /**
     * 发送心情说说更新的event
     */
    private void postSpaceRefresh(){
        SpaceRefreshBean spaceRefreshBean = new SpaceRefreshBean();
        EventBus.getDefault().post(spaceRefreshBean);
    }
}
