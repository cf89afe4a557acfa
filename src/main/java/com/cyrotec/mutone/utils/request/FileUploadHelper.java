/*
 * Uploads a set of local files for a named module in one multipart request and reports its
 * progress to a FileUploadCallback. upload first turns each path into a form part. It then creates
 * UploadApi from the application's shared Retrofit and sends the module as a text/plain part next
 * to the files. Start and end notifications wrap the call, and ResultSubscriber hands back the
 * server's list of FileResponseBean or an ErrorBean.
 */
package com.cyrotec.mutone.utils.request;

import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolV4;
import com.cyrotec.mutone.punchcarddetail.mvp.FileResponseBean;
import com.cyrotec.mutone.utils.file.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import rx.Observable;
import rx.functions.Action0;

/**
 * Uploads pictures or files for a module ("AppManage", "MessageNotices") in one multipart request
 * (api/v4/File/Upload: the part "module" and the parts "file0", "file1"...); the server answers where it
 * stored each one.
 */
public class FileUploadHelper {

    interface UploadApi {
        @Multipart
        @POST("api/v4/File/Upload")
        Observable<LowerCaseProtocolV4<List<FileResponseBean>>> upload(@Part("module") RequestBody module,
                                                                      @Part List<MultipartBody.Part> files);
    }

    public interface FileUploadCallback {
        void onUploadStart();

        void onUploadEnd();

        void onUploadError(ErrorBean errorBean);

        void onUploadSuccess(List<FileResponseBean> fileList);
    }

    /**
     * Parts are numbered by their place in paths, so two paths become file0 and file1, each with
     * its file name. An empty list sends only the module part.
     */
    public static void upload(String module, List<String> paths, final FileUploadCallback callback) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) {
            File file = new File(paths.get(i));
            // Every file is typed as an image: "image/" followed by whatever
            // FileUtils.getExtension returns for its name, regardless of the file's content.
            MediaType type = MediaType.parse("image/" + FileUtils.getExtension(file.getName()));
            parts.add(MultipartBody.Part.createFormData("file" + i, file.getName(), RequestBody.create(type, file)));
        }
        FTMutoneApplication.getInstance().getApiServiceComponent().getRetrofit().create(UploadApi.class)
                .upload(RequestBody.create(MediaType.parse("text/plain"), module), parts)
                .compose(SchedulersCompat.<Object>applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        callback.onUploadStart();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        callback.onUploadEnd();
                    }
                })
                .subscribe(new ResultSubscriber<List<FileResponseBean>>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        callback.onUploadError(errorBean);
                    }

                    @Override
                    public void onData(List<FileResponseBean> data) {
                        callback.onUploadSuccess(data);
                    }
                });
    }
}
