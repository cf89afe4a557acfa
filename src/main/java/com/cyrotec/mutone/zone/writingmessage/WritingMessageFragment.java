/*
 * Lets the user write a text post for a space, optionally with up to nine picked images, and
 * submits it through the injected presenter. The picked paths and their File objects are kept in
 * two parallel lists that the photo picker result, the grid adapter and the remove callback all
 * update by index. With no images, sendMessage posts the content at once. With images, sendMessage
 * uploads them first and onImagesUploaded builds and posts the content with the returned image
 * ids. On success it posts refresh events on EventBus and finishes the host activity, and it may
 * also push the text over a WebSocket.
 */
package com.cyrotec.mutone.zone.writingmessage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;

import cc.dagger.photopicker.PhotoPicker;
import cc.dagger.photopicker.picker.PhotoFilter;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.base.fragment.BaseHttpFragment;
import com.cyrotec.mutone.photopager.PhotoModel;
import com.cyrotec.mutone.ui.MeasureGridView;
import com.cyrotec.mutone.utils.file.FileUtils;
import com.cyrotec.mutone.utils.json.JsonUtils;
import com.cyrotec.mutone.utils.param.ParamUtils;
import com.cyrotec.mutone.utils.system.LogUtils;
import com.cyrotec.mutone.websocket.mvp.BarrageBean;
import com.cyrotec.mutone.websocket.rj_websocket.RxWebSocketUtil;
import com.cyrotec.mutone.zone.writingmessage.adapter.WritingMessageAdapter;
import com.cyrotec.mutone.zone.writingmessage.module.WritingMessageModule;
import com.cyrotec.mutone.zone.writingmessage.mvp.ImageResultBean;
import com.cyrotec.mutone.zone.writingmessage.mvp.SpaceRefreshBean;
import com.cyrotec.mutone.zone.writingmessage.mvp.WritingMessageContract;
import com.cyrotec.mutone.zone.writingmessage.mvp.WritingMessagePresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description : 写评论
 */
public class WritingMessageFragment extends BaseHttpFragment implements
        WritingMessageContract.WritingMessageView
{

    /**
     * Bundle keys written by newInstance and read back in onLogicPresenter.
     */
    private static final String ARG_SPACE_ID = "SpaceId";
    private static final String ARG_SUBJECT_ID = "SubjectID";
    private static final int REQUEST_FLAG = 0x01;
    public static final String TAG = WritingMessageFragment.class.getSimpleName();


    private String mSpaceId;
    private String mSubjectId;

    @BindView(R.id.edit_message_content)
    EditText mEditMessageContent;
    @BindView(R.id.gv_message_imgList)
    MeasureGridView mGvMessageImgList;

    /**
     * Filled by the Dagger injection in onLogicPresenter, so it is null before that call and again
     * after onDetachView.
     */
    @Inject
    WritingMessagePresenter mPresenter;
    /**
     * This same list instance is handed to the adapter, so it is only changed in place (clear,
     * addAll, remove) and then notifyDataSetChanged is called; assigning a new list would leave
     * the grid showing the old one.
     */
    private ArrayList<String> mSelectedPaths;


    private ArrayList<PhotoModel> mPhotoModels;//路径和是否勾选的集合
    private WritingMessageAdapter mAdapter;
    /**
     * Kept index-aligned with mSelectedPaths, because both are rebuilt from the same picker result
     * in the same order and the remove callback drops the same position from each.
     */
    private ArrayList<File> mImageFiles;
    /**
     * Server ids of uploaded images, refilled in onImagesUploaded and sent as the Images array.
     */
    private ArrayList<Integer> mImageIds;
    /**
     * Multipart parts for the upload; LinkedHashMap keeps them in file0, file1, and so on order.
     */
    private Map<String, RequestBody> mRequestBodies;
    /**
     * Saved by sendMessage so that onImagesUploaded, which runs later, can post the same text.
     */
    private String mContent;
    /**
     * 图片上传后带图片id的评论内容的json
     */
    private JSONObject mRequestJson;

    @Override
    public void setPresenter(@NonNull WritingMessageContract.IWritingMessagePresenter presenter) {
        bindPresenter(presenter);
    }

    /**
     * The space and subject ids travel in the arguments Bundle and are read back in
     * onLogicPresenter.
     */
    public static WritingMessageFragment newInstance(String spaceID, String subjectID) {
        Bundle args = new Bundle();
        args.putString(ARG_SPACE_ID, spaceID);
        args.putString(ARG_SUBJECT_ID, subjectID);
        WritingMessageFragment fragment = new WritingMessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Unbinds the presenter and drops the reference, so no presenter call can happen after the
     * view is gone.
     */
    @Override
    public void onDetachView() {
        if(mPresenter != null){
            mPresenter.unBindPresent();
            mPresenter = null;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_writingmessage;
    }

    /**
     * Injection has to come first because mPresenter is null until the component injects it.
     */
    @Override
    public void onLogicPresenter() {
        getApiServiceComponent().writingMessageComponent(new WritingMessageModule(this)).inject(this);
        Bundle bundle = getArguments();
        mSpaceId = bundle.getString(ARG_SPACE_ID);
        mSubjectId = bundle.getString(ARG_SUBJECT_ID);

        // initLists must run before initAdapter, since the adapter is created there with the
        // shared path list.
        initLists();
        initAdapter();
        initListeners();
    }

    private void initLists() {
        mSelectedPaths = new ArrayList<>();
        mPhotoModels = new ArrayList<PhotoModel>();
        mAdapter = new WritingMessageAdapter(mSelectedPaths, getActivity());

        mImageFiles = new ArrayList<>();
        mImageIds = new ArrayList<>();
        mRequestBodies = new LinkedHashMap<>();
    }

    private void initAdapter() {
        mGvMessageImgList.setAdapter(mAdapter);
    }

    private void initListeners() {
        mGvMessageImgList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A click on the position just past the last selected path is taken as the add
                // request; any lower position is an existing image.
                if (position == mSelectedPaths.size()) {
                    // Nine is the cap, matching maxPickSize below; the current selection is passed
                    // to the picker so it opens with those paths already ticked.
                    if (mSelectedPaths.size() >= 9) {
                        showSnackbarTip("亲，您最多只能选择9张图片");
                    } else {
                        // 添加图片
                        PhotoPicker.load()
                                .filter(PhotoFilter.build().showGif(false).minSize(10))
                                .gridColumns(3)
                                .showCamera(true)
                                .multi()
                                .maxPickSize(9)
                                .selectedPaths(mSelectedPaths)
                                .start(WritingMessageFragment.this);

                    }
                } else {
                    //把List<String> 变成  List<PhotoModel>
                    mPhotoModels.clear();
                    // Wraps each selected path in a checked PhotoModel, replacing whatever the
                    // list held before.
                    for (int i = 0; i < mSelectedPaths.size(); i++) {
                        PhotoModel photoModel = new PhotoModel();
                        photoModel.setChecked(true);
                        photoModel.setUrl(mSelectedPaths.get(i));
                        mPhotoModels.add(photoModel);
                    }
                }
            }
        });
        // Removes the same index from the paths and the files so that the two lists stay aligned.
        mAdapter.setOnImageRemoveListener(new WritingMessageAdapter.OnImageRemoveListener() {
            @Override
            public void onRemove(int position) {
                mSelectedPaths.remove(position);
                mImageFiles.remove(position);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Empty or whitespace-only text stops with a toast. When images are attached, it only starts
     * the upload and the post follows in onImagesUploaded. Otherwise it posts straight away.
     */
    public void sendMessage() {
        mContent = mEditMessageContent.getText().toString().trim();
        if (TextUtils.isEmpty(mContent)) {
            Toast.makeText(getActivity(), "请填写您的发言内容", Toast.LENGTH_SHORT).show();
        }else if(mImageFiles != null && mImageFiles.size() > 0){
            // Cleared first so that parts from an earlier attempt are not sent again.
            mRequestBodies.clear();
            for(int i=0;i < mImageFiles.size(); i++){
                // The key closes the part name and adds a filename clause; for the first file
                // named a.jpg it reads file0"; filename="a.jpg, and the media type is image/
                // followed by what FileUtils.getExtension returns.
                mRequestBodies.put("file" + i + "\"; filename=\"" + mImageFiles.get(i).getName(),
                        RequestBody.create(MediaType.parse("image/" + FileUtils.getExtension(mImageFiles.get(i).getName())), mImageFiles.get(i)));
            }
            mPresenter.uploadImages(mRequestBodies);
        }else {
            // The no-image branch builds the same JSON shape as onImagesUploaded: Content,
            // SpaceId, SubjectId only when non-empty, and Images.
            JSONObject requestJson = new JSONObject();
            try {
                requestJson.put("Content", mContent);
                requestJson.put("SpaceId", mSpaceId);

                if(!TextUtils.isEmpty(mSubjectId))
                {
                    requestJson.put("SubjectId", mSubjectId);
                }

                // Images always goes out as an array; it is empty unless an earlier upload left
                // ids in mImageIds.
                JSONArray j_ImageIds = new JSONArray();
                if(mImageIds != null && mImageIds.size() >0){
                    for(int i=0;i<mImageIds.size();i++){
                        j_ImageIds.put(mImageIds.get(i));
                    }
                }
                requestJson.put("Images", j_ImageIds);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The authorization value from shared preferences is turned into a string, so a
            // missing value is sent as an empty string.
            mPresenter.postMessage(""+mSharedPreferencesUtils.get("authorization",""), ParamUtils.buildParam(requestJson.toString()));
            boolean isSendGift = (boolean)mSharedPreferencesUtils.get("IsSendGift",false);
            boolean isLinkWebSocket = (boolean) FTMutoneApplication.getInstance().getSharedPreferencesUtils().get("IsLinkWebSocket", false);
            String roomId = (String) FTMutoneApplication.getInstance().getSharedPreferencesUtils().get("GroupId", "0");
            // On this branch the WebSocket copy is sent only when both IsLinkWebSocket and
            // IsSendGift are true; GroupId defaults to "0" when it is not stored.
            if(isLinkWebSocket && isSendGift){
                BarrageBean barrageBean= new BarrageBean(7,mContent,""+mSharedPreferencesUtils.get("login_id",""),roomId,"android");
                String json = JsonUtils.toJson(barrageBean);
                //不能在UI线程进行网络操作
                RxWebSocketUtil.getInstance().asyncSend("ws://203.0.113.10:9001",json);
                LogUtils.log("tester__发送的评论数据————"+json);
            }
        }
    }

    /**
     * Called after the upload, and replaces mImageIds with the returned ids in result order. It
     * depends on mContent having been set by the sendMessage call that started the upload.
     */
    @Override
    public void onImagesUploaded(List<ImageResultBean> result) {
        mImageIds.clear();
        for(int i=0; i<result.size(); i++){
            int id = result.get(i).getId();
            mImageIds.add(id);
        }

        mRequestJson = new JSONObject();
        try {
            mRequestJson.put("Content", mContent);
            mRequestJson.put("SpaceId", mSpaceId);
            if(!TextUtils.isEmpty(mSubjectId))
            {
                mRequestJson.put("SubjectId", mSubjectId);
            }

            JSONArray j_ImageIds = new JSONArray();
            if(mImageIds != null && mImageIds.size() >0){
                for(int i=0;i<mImageIds.size();i++){
                    j_ImageIds.put(mImageIds.get(i));
                }
            }
            mRequestJson.put("Images", j_ImageIds);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        // The JSON is kept in mRequestJson rather than a local variable, but is built the same way
        // as in sendMessage.
        mPresenter.postMessage(""+mSharedPreferencesUtils.get("authorization",""), ParamUtils.buildParam(mRequestJson.toString()));


        boolean isLinkWebSocket = (boolean) FTMutoneApplication.getInstance().getSharedPreferencesUtils().get("IsLinkWebSocket", false);
        String roomId = (String) FTMutoneApplication.getInstance().getSharedPreferencesUtils().get("GroupId", "0");

        // Unlike the no-image branch of sendMessage, only IsLinkWebSocket is checked here, not
        // IsSendGift.
        if(isLinkWebSocket){
            BarrageBean barrageBean= new BarrageBean(7,mContent,""+mSharedPreferencesUtils.get("login_id",""),roomId,"android");
            String json = JsonUtils.toJson(barrageBean);
            //不能在UI线程进行网络操作
            RxWebSocketUtil.getInstance().asyncSend("ws://203.0.113.10:9001",json);
            LogUtils.log("tester__发送的评论数据————"+json);
        }

    }

    /**
     * Shows a toast, posts a SpaceRefreshBean and then the plain string event, and closes the host
     * activity, so the screen never stays open after a successful post.
     */
    @Override
    public void onSendSuccess(String res) {
        Toast.makeText(getActivity(), "发言提交成功", Toast.LENGTH_SHORT).show();
        postSpaceRefresh();

        // Subscribers that take a String receive this event; the SpaceRefreshBean above goes to a
        // different subscriber type.
        EventBus.getDefault().post("newyearspace");

        getActivity().finish();
    }


    /**
     *  通知空间刷新
     */
    private void postSpaceRefresh()
    {
        SpaceRefreshBean event = new SpaceRefreshBean();
        EventBus.getDefault().post(event);
    }



    @Override
    public void showLoading() {
        show("正在提交中...");
    }

    @Override
    public void hideLoading() {
        dismiss();
    }

    /**
     * Has no body, so setPresenter has no effect and the presenter comes only from injection.
     */
    public void bindPresenter(@NonNull WritingMessageContract.IWritingMessagePresenter presenter) {

    }

    /**
     * Passes the error code and message on to the shared error delegate from the base class.
     */
    @Override
    public void onLoadFail(ErrorBean result) {
        mDataErrDelegate.onError(result.getErrCode(), result.getErrMessage());
    }

    /**
     * Both cases rebuild the file list from the returned paths and then replace the selected paths
     * in place, so the two lists end up the same length and order. Other request codes, or results
     * that are not RESULT_OK, leave the selection unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PhotoPicker.REQUEST_SELECTED:
                if (resultCode == Activity.RESULT_OK) {
                    ArrayList<String> photos = data.getStringArrayListExtra("select_result");
                    // Rebuilt from scratch because the picker returns the full selection, not only
                    // what was added.
                    mImageFiles.clear();
                    for(int i=0; i<photos.size(); i++){
                        File file = FileUtils.getFile(photos.get(i), getActivity());
                        mImageFiles.add(file);
                    }

                    updateSelectedPaths(photos);
                }
                break;
            case PhotoPicker.REQUEST_PREVIEW:
                if (resultCode == Activity.RESULT_OK) {
                    ArrayList<String> photos = data.getStringArrayListExtra("photo_picker_paths");
                    mImageFiles.clear();
                    for(int i=0; i<photos.size(); i++){
                        File file = FileUtils.getFile(photos.get(i), getActivity());
                        mImageFiles.add(file);
                    }
                    // Does the same as updateSelectedPaths, written inline.
                    mSelectedPaths.clear();
                    mSelectedPaths.addAll(photos);
                    mAdapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }



    /**
     * 更新已选图片路径
     */
    private void updateSelectedPaths(ArrayList<String> photos) {
        // Clears and refills the adapter's own list rather than replacing it; see mSelectedPaths.
        mSelectedPaths.clear();
        mSelectedPaths.addAll(photos);
        mAdapter.notifyDataSetChanged();
    }

}
