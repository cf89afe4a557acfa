/*
 * Shows a decoded salary slip as a key/value list and lets the user confirm it with a handwritten
 * signature. On start it fetches the slip from the server when needGet is "1". Otherwise it reuses
 * a copy from LocalCacheDb and fetches only on a cache miss. A fetched reply is decoded with the
 * ID number, parsed, displayed and written to the cache. Confirming rotates to landscape, opens
 * SalaryBillDialog, uploads the signature image through uploadFiles, then posts the returned path
 * to confirmSalary. While isCheck is 0, leaving by the toolbar or back button shows a reminder
 * dialog whose button finishes the activity.
 */
package com.cyrotec.mutone.home.person.salary;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.db.LocalCacheDb;
import com.cyrotec.mutone.dialog.OneButtonTipDialog;
import com.cyrotec.mutone.home.attendance.view.MaxHeightRecycleView;
import com.cyrotec.mutone.home.person.salary.parser.SalaryParser;
import com.cyrotec.mutone.home.person.salary.mvp.SalaryDetailListBean;
import com.cyrotec.mutone.home.person.salary.salarybill.SalaryBillDialog;
import com.cyrotec.mutone.punchcarddetail.mvp.FileResponseBean;
import com.cyrotec.mutone.utils.AppConfig;
import com.cyrotec.mutone.utils.codec.ContentUtils;
import com.cyrotec.mutone.utils.file.FileUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

public class SalaryDetailActivity extends BaseToolbarAppCompatActivity {

    public static final String TAG = "SalaryDetailActivity";

    @BindView(R.id.recycle)
    MaxHeightRecycleView recycle;

    @BindView(R.id.details)
    TextView details;

    @BindView(R.id.query)
    TextView query;

    private String salaryDate;
    private SalaryDetailAdapter adapter;
    private int detailId;
    /**
     * Rows shown by the adapter; showDetails appends to this list rather than replacing it.
     */
    private List<SalaryDetailListBean> salaryItems = new ArrayList<>();
    private String wageType = "9";
    private SalaryApi api;
    /**
     * Caching flag from the intent; only the exact string "1" forces a network fetch.
     */
    private String needGet;
    private String idCard;
    /**
     * 1 hides query and lets the user leave directly. Any other value shows query, and only 0
     * triggers the exit reminder. A successful confirmation sets it to 1.
     */
    private int isCheck = 1;
    /**
     * Created on the first exit attempt and reused afterwards by both the toolbar handler and
     * onBackPressed.
     */
    private OneButtonTipDialog tipDialog;

    @Override
    public int getLayoutResId() {
        return R.layout.layout_salary_detail;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        setTitleCenter("薪资明细");

        salaryDate = getIntent().getStringExtra("salaryDate");
        wageType = getIntent().getStringExtra("wageType");
        if(TextUtils.isEmpty(wageType)){
            wageType = "9";
        }
        detailId = getIntent().getIntExtra("id", 0);
        needGet = getIntent().getStringExtra("needGet");
        idCard = getIntent().getStringExtra("idCard");
        isCheck = getIntent().getIntExtra("isCheck", 1);
        if(isCheck == 1){
            query.setVisibility(View.GONE);
        }else{
            query.setVisibility(View.VISIBLE);
        }

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // While the slip is unconfirmed, the navigation button shows the reminder instead
                // of closing; the dialog's button is what calls finish.
                if(isCheck == 0){
                    if(tipDialog == null){
                        tipDialog = OneButtonTipDialog.newInstance("","工资无误请及时确认，未确认的5日后将默认确认！","我知道了");
                        tipDialog.setOnTipClickListener(new OneButtonTipDialog.OnTipClickListener() {
                            @Override
                            public void onClickListener() {
                                tipDialog.dismiss();
                                finish();
                            }
                        });
                    }

                    // The isAdded check keeps repeated taps from showing the same fragment twice.
                    if(!tipDialog.isAdded()){
                        tipDialog.show(mFragmentManager, OneButtonTipDialog.TAG);
                    }
                }else{
                    finish();
                }
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycle.setLayoutManager(linearLayoutManager);
        recycle.setNestedScrollingEnabled(false);

        api = mApplication.getApiServiceComponent().getRetrofit().create(SalaryApi.class);

        // A needGet of "1" always fetches. Otherwise the cache entry keyed by login id, slip id
        // and wage type is tried first, and a miss falls back to loadDetails.
        if(TextUtils.equals("1", needGet)){
            loadDetails();
        }else{
            // The login id defaults to "0" when none is stored, and the cache lookup still runs
            // with that key.
            String loginId = (String) mSharedPreferencesUtils.getValue("login_id", "0");
            Object object = LocalCacheDb.getInstance(this).querySalaryDetail(loginId, detailId, wageType);
            if(object == null){
                loadDetails();
            }else{
                showDetails(object);
            }
        }

        query.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In landscape the dialog opens at once, and in portrait the activity is rotated
                // first. Any other orientation value does nothing.
                int orientation = getResources().getConfiguration().orientation;
                if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    // The dialog opened directly in landscape gets the same signature listener as
                    // the one opened from onConfigurationChanged.
                    billDialog = SalaryBillDialog.newInstance();
                    billDialog.show(mFragmentManager, TAG);
                    billDialog.setSignatureListener(signatureListener);

                } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    // the bill dialog is opened in onConfigurationChanged once the screen is landscape
                    AppConfig.pendingSalaryBill = true;
                    // The pending flag is set before the rotation request because the resulting
                    // configuration change reads it.
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
            }
        });
    }

    /**
     * Holds the most recently opened signature dialog. It is replaced on each open and used to
     * dismiss the dialog after confirmation or on back.
     */
    SalaryBillDialog billDialog;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Only a rotation started by the query button opens the dialog. The flag is cleared so
        // later configuration changes do not reopen it.
        if(AppConfig.pendingSalaryBill){
            billDialog = SalaryBillDialog.newInstance();
            billDialog.show(mFragmentManager, TAG);
            billDialog.setSignatureListener(signatureListener);
            AppConfig.pendingSalaryBill = false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Receives the dialog's outcome: closing returns the screen to portrait, and a signature file
     * starts the upload-then-confirm chain.
     */
    SalaryBillDialog.SignatureListener signatureListener = new SalaryBillDialog.SignatureListener() {
        @Override
        public void onClose() {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        @Override
        public void onSignature(File file) {
            if (file == null) {
                showToastTip("签名失败！");
            } else {
                Map<String, RequestBody> params = new HashMap<>();
                // The key carries the filename after the part name, e.g. sign.png gives file0";
                // filename="sign.png. The media type is image/ followed by the suffix FileUtils
                // extracts.
                params.put("file0\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/" + FileUtils.getFileSuffix(file.getName())), file));
                uploadFiles(params);
            }
        }
    };

    /**
     * Last step after the upload. It URL-encodes the stored path and posts it with the slip id to
     * confirmSalary. On success it hides query, sets isCheck to 1 and closes the signature dialog.
     */
    private void submitSignature(String signatureUrl){
        try {
            // Encoding escapes characters such as / and :, e.g. a/b.png becomes a%2Fb.png; on an
            // encoding exception the path is sent as it was.
            signatureUrl = URLEncoder.encode(signatureUrl, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        Map<String, Object> map = new HashMap<>();
        map.put("checkSignalturUrl", signatureUrl);
        map.put("wageDetailId", detailId);
        String json = new Gson().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),json);
        api.confirmSalary("application/json",requestBody)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        show(getString(R.string.loading));
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        dismiss();
                    }
                })
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean error) {
                        showSnackBarTip(error.getErrCode(), error.getErrMessage());
                    }

                    @Override
                    public void onData(Object data) {
                        String result = (String) data;
                        query.setVisibility(View.GONE);
                        isCheck = 1;
                        showToastTip("确认成功");
                        // Only a dialog opened in this session is dismissed, and the screen
                        // returns to portrait along with it.
                        if(billDialog != null){
                            billDialog.dismiss();
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        }
                    }
                });
    }

    /**
     * Fetches the encoded slip for detailId. The reply string goes to cacheSalaryDetails together
     * with the current cache entry, which decides between insert and update.
     */
    private void loadDetails(){
        Map<String, Object> map = new HashMap<>();
        map.put("wageDetailId", detailId);
        String json = new Gson().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),json);
        api.getSalaryDetail("application/json", requestBody)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        show(getString(R.string.loading));
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        dismiss();
                    }
                })
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean error) {
                        showSnackBarTip(error.getErrCode(), error.getErrMessage());
                    }

                    @Override
                    public void onData(Object data) {
                        String aesString = (String) data;
                        // The cache is queried again at reply time because this path is also taken
                        // when needGet forced a fetch and no lookup had run.
                        String loginId = (String) mSharedPreferencesUtils.getValue("login_id", "0");
                        Object object = LocalCacheDb.getInstance(SalaryDetailActivity.this).querySalaryDetail(loginId, detailId, wageType);
                        cacheSalaryDetails(aesString, idCard, object);
                    }
                });
    }

    private void showDetails(Object object){
        // SalaryParser turns the parsed slip into key/value rows, which are appended to
        // salaryItems and shown through a new adapter.
        salaryItems.addAll(SalaryParser.getInstance().toDetailList(object));
        adapter = new SalaryDetailAdapter(this, salaryItems);
        recycle.setAdapter(adapter);
    }

    /**
     * Decodes result with the ID number from the previous screen, parses it and shows it. The slip
     * is then inserted into the cache when cached is null and updated otherwise. An empty decode
     * or a null parse shows and caches nothing, and any exception is only printed.
     */
    private void cacheSalaryDetails(String result, String idCard, Object cached){
        try {
            String json = ContentUtils.decode(result, idCard);
            if(!TextUtils.isEmpty(json)){
                Object slip = SalaryParser.getInstance().parse(json);
                if(slip != null){
                    showDetails(slip);
                    if(cached == null){
                        LocalCacheDb.getInstance(SalaryDetailActivity.this).insertSalaryDetail(slip);
                    }else{
                        LocalCacheDb.getInstance(SalaryDetailActivity.this).updateSalaryDetail(slip);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // An open signature dialog is closed and the screen returned to portrait before the
        // reminder check, so one back press does both.
        if(billDialog != null && billDialog.isVisible()){
            billDialog.dismiss();
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Same reminder flow as the toolbar button. super.onBackPressed is skipped while the slip
        // is unconfirmed, so only the dialog button finishes the screen.
        if(isCheck == 0){
            if(tipDialog == null){
                tipDialog = OneButtonTipDialog.newInstance("","工资无误请及时确认，未确认的5日后将默认确认！","我知道了");
                tipDialog.setOnTipClickListener(new OneButtonTipDialog.OnTipClickListener() {
                    @Override
                    public void onClickListener() {
                        tipDialog.dismiss();
                        finish();
                    }
                });
            }

            if(!tipDialog.isAdded()){
                tipDialog.show(mFragmentManager, OneButtonTipDialog.TAG);
            }
        }else{
            super.onBackPressed();
        }
    }

    /**
     * Uploads the signature parts and hands the first returned file path to submitSignature. A
     * null or empty list ends the chain with no message.
     */
    public void uploadFiles(Map<String, RequestBody> filesMap){
        api.uploadFiles(filesMap)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                        show(getString(R.string.loading));
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new rx.functions.Action0() {
                    @Override
                    public void call() {
                        dismiss();
                    }
                })
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean error) {
                        showSnackBarTip(error.getErrCode(), error.getErrMessage());
                    }

                    @Override
                    public void onData(Object data) {
                        List<FileResponseBean> files = (List<FileResponseBean>) data;

                        // runOnUiThread runs submitSignature at once when already on the main
                        // thread and posts it there otherwise.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if(files != null && files.size() > 0){
                                    submitSignature(files.get(0).getFilePath());
                                }
                            }
                        });

                    }
                });
    }
}
