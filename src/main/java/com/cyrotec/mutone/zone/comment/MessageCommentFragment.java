/*
 * Collects comment text and picked photos and sends them as a comment on a post. With no photo
 * files the comment goes straight to the presenter. Otherwise the files are uploaded first, and
 * the presenter's onImagesUploaded callback sends the comment with the returned image ids, using
 * the content kept from submitComment. MessageCommentActivity.fromPdf picks between a map of PDF
 * fields and a JSON request body. On success the fragment posts two refresh events and closes the
 * host activity. onLogicPresenter must run before the grid or send button is used, since it
 * injects the presenter and creates the lists.
 */
package com.cyrotec.mutone.zone.comment;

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
import com.cyrotec.mutone.base.fragment.BaseHttpFragment;
import com.cyrotec.mutone.photopager.PhotoModel;
import com.cyrotec.mutone.ui.MeasureGridView;
import com.cyrotec.mutone.utils.file.FileUtils;
import com.cyrotec.mutone.utils.param.ParamUtils;
import com.cyrotec.mutone.utils.system.LogUtils;
import com.cyrotec.mutone.zone.comment.adapter.ImageGridAdapter;
import com.cyrotec.mutone.zone.comment.module.CommentModule;
import com.cyrotec.mutone.zone.comment.mvp.CommentPresenter;
import com.cyrotec.mutone.zone.comment.mvp.ImageResultBean;
import com.cyrotec.mutone.zone.comment.mvp.MessageCommentContract;
import com.cyrotec.mutone.zone.writingmessage.mvp.SpaceRefreshBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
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

public class MessageCommentFragment extends BaseHttpFragment implements MessageCommentContract.CommentView {

    private static final String ARG_ID = "id";

    public static final String TAG = MessageCommentFragment.class.getSimpleName();

    private static final int DEFAULT_COUNT = 1;
    @BindView(R.id.edit_message_comment_content)
    EditText mEditMessageCommentContent;
    @BindView(R.id.gv_message_comment_imgList)
    MeasureGridView mGvMessageCommentImgList;

    /**
     * Passed to ImageGridAdapter's constructor and afterwards only changed in place, followed by
     * notifyDataSetChanged; it is never reassigned.
     */
    private ArrayList<String> selectedPaths;

    private ArrayList<PhotoModel> previewModels;

    private ImageGridAdapter imageAdapter;

    /**
     * Kept index-aligned with selectedPaths: entry i is the file for path i, which the remove
     * listener relies on.
     */
    private ArrayList<File> imageFiles;

    /**
     * Held between submitComment and onImagesUploaded, because the upload callback builds the
     * comment from it.
     */
    private String content;

    private String postId;

    /**
     * A LinkedHashMap keeps entries in insertion order, so file0, file1 and so on are handed over
     * in file order.
     */
    private Map<String, RequestBody> multipartParams;

    private ArrayList<Integer> imageIds;

    private List imageIdList;

    @Inject
    CommentPresenter presenter;

    @Override
    public void setPresenter(@NonNull Object presenter) {
        attachPresenter((MessageCommentContract.MessageCommentPresenterContract) presenter);
    }

    /**
     * The id goes into the arguments bundle and is read back in onCreate, so it survives the
     * system recreating the fragment.
     */
    public static MessageCommentFragment newInstance(String postId) {
        MessageCommentFragment fragment = new MessageCommentFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ID, postId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            postId = getArguments().getString(ARG_ID);
        }
    }

    @Override
    public void onDetachView() {
        // Unbinds and drops the presenter once; because of the null check, a second call does
        // nothing.
        if(presenter!=null){
            presenter.unBindPresent();
            presenter = null;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_comment;
    }

    @Override
    public void onLogicPresenter() {
        // Injection fills the presenter field that submitComment and the upload callback call
        // into.
        getApiServiceComponent().commentComponent(new CommentModule(this)).inject(this);

        initLists();
        initAdapter();

        initListeners();
    }

    private void initLists() {
        this.selectedPaths = new ArrayList<>();
        this.previewModels = new ArrayList<>();
        this.imageFiles = new ArrayList<>();
        this.imageAdapter = new ImageGridAdapter(selectedPaths,getActivity());
        this.multipartParams = new LinkedHashMap<>();
        this.imageIds = new ArrayList<>();
    }

    private void initAdapter() {
        mGvMessageCommentImgList.setAdapter(imageAdapter);
    }

    private void initListeners() {
        mGvMessageCommentImgList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A position equal to the number of selected paths is treated as the add slot
                // after the last image; any smaller position is an existing image.
                if(position == selectedPaths.size()){
                    // At nine selected images the picker is not opened, and a tip is shown
                    // instead.
                    if(selectedPaths.size()>=9){
                        showSnackbarTip("亲，您最多只能选择9张图片");
                    }else {
                        // The current selection is passed to the picker, and its result is handled
                        // in onActivityResult below.
                        PhotoPicker.load()
                                .filter(PhotoFilter.build()
                                        .showGif(false)
                                        .minSize(10))
                                .gridColumns(3)
                                .showCamera(true)
                                .multi()
                                .maxPickSize(3)
                                .selectedPaths(selectedPaths)
                                .start(MessageCommentFragment.this);
                    }
                }else{

                    // Rebuilds the preview models from scratch on each tap, one checked model per
                    // selected path, in the same order.
                    previewModels.clear();
                    for(int i=0;i<selectedPaths.size();i++){
                        PhotoModel photoModel = new PhotoModel();
                        photoModel.setChecked(true);
                        photoModel.setUrl(selectedPaths.get(i));
                        previewModels.add(photoModel);
                    }
                }
            }
        });

        imageAdapter.setOnImageRemoveListener(new ImageGridAdapter.OnImageRemoveListener() {
            @Override
            public void onImageRemove(int position) {
                // Removing the same position from both lists keeps each file aligned with its
                // path.
                selectedPaths.remove(position);
                imageFiles.remove(position);
                imageAdapter.notifyDataSetChanged();
            }
        });
    }

    public void submitComment(){
        // Trimmed, so text made only of spaces counts as empty and nothing is sent.
        content = mEditMessageCommentContent.getText().toString().trim();
        if(TextUtils.isEmpty(content)){
            Toast.makeText(getActivity(),"请填写您的评论内容",Toast.LENGTH_SHORT).show();
        }else if(imageFiles==null||imageFiles.size()<=0){

            // Without files the comment is sent at once; Images carries whatever imageIds holds,
            // and that list starts empty.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("Content", content);
                jsonObject.put("PostId",postId);
                JSONArray jsonImageIdsArray = new JSONArray();
                if(imageIds!=null&&imageIds.size()>0){
                    for(int i = 0;i<imageIds.size();i++){
                        jsonImageIdsArray.put(imageIds.get(i));
                    }
                }
                jsonObject.put("Images",jsonImageIdsArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // In PDF mode the same text goes out as a map keyed for PDF comments. The post id
            // becomes PDFId, CommentType is "0", and the stored login and space values are added.
            // Otherwise the JSON object is sent as a request body.
            if(MessageCommentActivity.fromPdf){
                Map<String,Object> jsonParams = new HashMap<>();
                jsonParams.put("PDFId",postId);
                jsonParams.put("CommentType","0");
                jsonParams.put("GradeCode",mSharedPreferencesUtils.getPref("login_id","")+"");
                jsonParams.put("CommentContent",content);
                jsonParams.put("ImageUrlList",null);
                jsonParams.put("SpaceId",mSharedPreferencesUtils.getPref("spaceId","0"));

                // Prefixing "" turns the stored authorization preference into a String argument.
                presenter.sendComment(""+mSharedPreferencesUtils.getPref("authorization",""),jsonParams);
            }else {
                presenter.sendComment(""+mSharedPreferencesUtils.getPref("authorization",""), ParamUtils.toRequestBody(jsonObject.toString()));
            }

        }else{
            // Cleared first, so parts from an earlier attempt are not sent again.
            multipartParams.clear();
            for(int i=0;i<imageFiles.size();i++){
                LogUtils.log("fileName::"+imageFiles.get(i).getName());
                // The key embeds a filename: for index 0 and a file named a.png it reads file0";
                // filename="a.png, so wrapped as name="..." it also names the file. The media type
                // is image/ plus whatever FileUtils.getFileExtension returns.
                multipartParams.put("file"+i+"\"; filename=\""+imageFiles.get(i).getName(), RequestBody.create(MediaType.parse("image/"+ FileUtils.getFileExtension(imageFiles.get(i).getName())), imageFiles.get(i)));
            }

            presenter.uploadImages(multipartParams);

        }
    }

    @Override
    public void onImagesUploaded(List<ImageResultBean> imageResultBeans) {
        // Ids are rebuilt from this response in response order, replacing any from an earlier
        // upload.
        imageIds.clear();
        for(int i=0;i<imageResultBeans.size();i++){
            int imgId = imageResultBeans.get(i).getId();
            LogUtils.log("imgIds::"+imgId);
            imageIds.add(imgId);
        }

        JSONObject jsonObject = new JSONObject();
        // A fresh raw list of the same ids is built for the PDF map, while the JSON path uses the
        // array.
        imageIdList = new ArrayList();

        try {
            jsonObject.put("Content", content);
            jsonObject.put("PostId",postId);
            JSONArray jsonImageIdsArray = new JSONArray();
            if(imageIds!=null&&imageIds.size()>0){
                for(int i = 0;i<imageIds.size();i++){
                    jsonImageIdsArray.put(imageIds.get(i));

                    imageIdList.add(imageIds.get(i));
                }
            }
            jsonObject.put("Images",jsonImageIdsArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if(MessageCommentActivity.fromPdf){
            Map<String,Object> jsonParams = new HashMap<>();
            jsonParams.put("PDFId",postId);
            jsonParams.put("CommentType","0");
            jsonParams.put("GradeCode",mSharedPreferencesUtils.getPref("login_id","")+"");
            jsonParams.put("CommentContent",content);
            jsonParams.put("SpaceId",mSharedPreferencesUtils.getPref("spaceId","0"));
            jsonParams.put("ImageUrlList",imageIdList);

            presenter.sendComment(""+mSharedPreferencesUtils.getPref("authorization",""),jsonParams);
        }else {
            presenter.sendComment(""+mSharedPreferencesUtils.getPref("authorization",""), ParamUtils.toRequestBody(jsonObject.toString()));
        }
    }

    @Override
    public void onCommentSuccess(String commentId) {
        Toast.makeText(getActivity(),"评论成功",Toast.LENGTH_SHORT).show();

        // Two events go out, the string "newyearspace" and then a SpaceRefreshBean through
        // postSpaceRefresh, before the host activity is closed.
        EventBus.getDefault().post("newyearspace");

        postSpaceRefresh();
        getActivity().finish();
    }

    @Override
    public void onLoadFail(ErrorBean errorInfo) {
        // Hands the error code and message to the data-error delegate instead of showing them
        // here.
        mDataErrDelegate.onError(errorInfo.getErrCode(), errorInfo.getErrMessage());
    }

    @Override
    public void showLoading() {
        show(getString(R.string.wait_str));
    }

    @Override
    public void hideLoading() {
        dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PhotoPicker.REQUEST_SELECTED:
                if (resultCode == Activity.RESULT_OK) {
                    // This local list shadows the field; the field is updated from it only after
                    // imageFiles is rebuilt.
                    ArrayList<String> selectedPaths = data.getStringArrayListExtra("select_result");

                    // imageFiles is rebuilt from the picker result in path order, so index i again
                    // matches selectedPaths entry i.
                    imageFiles.clear();
                    for(int i=0;i<selectedPaths.size();i++){
                        File imgFile = FileUtils.getFileFromUri(selectedPaths.get(i),getActivity());
                        imageFiles.add(imgFile);
                    }

                    updateSelectedPaths(selectedPaths);
                }
                break;
            case PhotoPicker.REQUEST_PREVIEW:
                if (resultCode == Activity.RESULT_OK) {
                    ArrayList<String> paths = data.getStringArrayListExtra("photo_picker_paths");
                    selectedPaths.clear();
                    selectedPaths.addAll(paths);
                    imageAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    private void updateSelectedPaths(ArrayList<String> selectedPaths) {
        // Copies into the existing list instead of assigning a new one, keeping the list that was
        // given to ImageGridAdapter.
        this.selectedPaths.clear();
        this.selectedPaths.addAll(selectedPaths);
        imageAdapter.notifyDataSetChanged();
    }

    private void postSpaceRefresh(){
        SpaceRefreshBean spaceRefreshBean = new SpaceRefreshBean();

        EventBus.getDefault().post(spaceRefreshBean);


    }

    public void attachPresenter(@NonNull MessageCommentContract.MessageCommentPresenterContract presenter) {

    }
}
