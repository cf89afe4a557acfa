/*
 * Presents a bottom-anchored dialog with two paged grids, one of gifts and one of emoticons, plus
 * tabs to switch between them, a send button and a like animation view. onCreateDialog inflates
 * the layout, builds the Dialog, then wires the views and grid adapters, so the listener from
 * setOnGridViewClickListener must be set before the dialog is created. The type field, 1 for gifts
 * and 2 for emoticons, follows the visible grid and decides which adapter a send checks. A send
 * with a selection clears that adapter's selection and calls SendGiftListenter, and a Handler
 * message re-enables the send button after a pause.
 */
package com.cyrotec.mutone.websocket.git.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.ui.PressLikeView;
import com.cyrotec.mutone.websocket.git.bean.TypeBean;
import com.cyrotec.mutone.websocket.git.view.MyPageIndicator;
import com.cyrotec.mutone.websocket.git.view.PageGridView;
import com.cyrotec.mutone.websocket.git.view.PageGridViewAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 表情礼物的dialog
 */
public class FragmentGiftDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Handed to both grid adapters when they are built; changing it after onCreateDialog does not
     * reach adapters that already hold the earlier value.
     */
    public OnGridViewClickListener onGridViewClickListener;
    private TextView mEmoticonTv;
    private TextView mGitsTv;
    private PageGridView emoticonGridView;
    private PageGridViewAdapter emoticonAdapter;
    private MyPageIndicator emoticonMyPageIndicator;

    private PageGridView gitGridView;
    private PageGridViewAdapter gitAdapter;
    private MyPageIndicator gitMyPageIndicator;

    /**
     * 1 means the gift grid is active and 2 the emoticon grid; onResume and the tab clicks keep it
     * in step with what is shown.
     */
    private int type = 1;
    private Dialog dialog;
    private Button mSendBt;
    private PressLikeView mPressLikeView;

    /**
     * 发送礼物的回调
     */
    private SendGiftListenter mSendGiftListenter;
    /**
     * 避免暴力点击
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only the send button's own message re-enables it, undoing the disabled state and
            // pressed background set when the message was queued.
            if (GIFT_DIALOG_WHAT == msg.what) {
                mSendBt.setEnabled(true);
                mSendBt.setBackgroundResource(R.drawable.bg_git_send);
            }
        }
    };
    /**
     * What code for the delayed re-enable message; removeMessages and handleMessage both match on
     * it.
     */
    private static final int GIFT_DIALOG_WHAT = 5008;

    public void setmSendGiftListenter(SendGiftListenter mSendGiftListenter) {
        this.mSendGiftListenter = mSendGiftListenter;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with a null parent because the Dialog built next owns the view; initDialogStyle
        // assigns the dialog field that this method returns.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.common_gift_dialog_layout, null, false);
        initDialogStyle(view);
        initView(view);

        return dialog;
    }

    private List<String> getGitsData() {
        List list = new ArrayList();
        list.add("huojian");
        list.add("paoche");
        list.add("damuzhi");
        list.add("huaduo");
        list.add("youlun");
        list.add("m_32gezan");
        list.add("m_666");
        list.add("m_10086");
        list.add("chenfuyi");
        list.add("jiufuni1");
        list.add("jiufuni2");
        list.add("keyi");
        list.add("keyiyou");
        list.add("lihaile");
        list.add("shenzuo");
        list.add("shinianshu");
        list.add("xigai");
        list.add("zhaxinle");
        list.add("zhezhongcaozuo");
        list.add("yooo");

        return list;
    }

    private List<String> getEmoticonData() {
        List list = new ArrayList();
        // Runs i from 1 to 36, giving 36 names, e_1 through e_36.
        for (int i = 1; i < 37; i++) {
            String path = "e_" + i;
            list.add(path);
        }
        return list;
    }

    private void initView(View view) {

        mEmoticonTv = view.findViewById(R.id.git_page_emoticon_tv);
        mGitsTv = view.findViewById(R.id.git_page_git_tv);
        mSendBt = view.findViewById(R.id.git_page_send_bt);
        mPressLikeView = view.findViewById(R.id.presslikeview);

        mPressLikeView.setOnClickListener(this);
        mEmoticonTv.setOnClickListener(this);
        mGitsTv.setOnClickListener(this);
        mSendBt.setOnClickListener(this);

        initEmoticonGridView(view);
        initGitGridView(view);
    }

    private void initEmoticonGridView(View view) {
        emoticonGridView = view.findViewById(R.id.emoticon_page_grid_view);
        // Each adapter gets its own name list and the current onGridViewClickListener, which may
        // still be null at this point.
        emoticonAdapter = new PageGridViewAdapter(view.getContext(), onGridViewClickListener, getEmoticonData(), 5);
        emoticonMyPageIndicator = view.findViewById(R.id.emoticon_page_indication);
        emoticonGridView.setAdapter(emoticonAdapter);
        emoticonGridView.setPageIndicator(emoticonMyPageIndicator);
    }


    private void initGitGridView(View view) {
        gitGridView = view.findViewById(R.id.git_page_grid_view);
        gitAdapter = new PageGridViewAdapter(view.getContext(), onGridViewClickListener, getGitsData(), 4);
        gitGridView.setAdapter(gitAdapter);
        gitMyPageIndicator = view.findViewById(R.id.git_page_indication);
        gitGridView.setPageIndicator(gitMyPageIndicator);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each resume sets the type from whichever grid is visible, so Send acts on the shown page.
        this.type = emoticonGridView.getVisibility() == View.VISIBLE ? 2 : 1;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.git_page_git_tv:
                // Showing the gift grid also hides the emoticon grid and swaps both indicators, so
                // one grid is visible and onResume later reads the matching type.
                type = 1;
                gitGridView.setVisibility(View.VISIBLE);
                gitMyPageIndicator.setVisibility(View.VISIBLE);
                emoticonGridView.setVisibility(View.GONE);
                emoticonMyPageIndicator.setVisibility(View.GONE);
                mEmoticonTv.setTextColor(Color.parseColor("#000000"));
                mGitsTv.setTextColor(Color.parseColor("#ECB212"));
                break;
            case R.id.git_page_emoticon_tv:
                type = 2;
                gitGridView.setVisibility(View.GONE);
                gitMyPageIndicator.setVisibility(View.GONE);
                emoticonGridView.setVisibility(View.VISIBLE);
                emoticonMyPageIndicator.setVisibility(View.VISIBLE);
                mEmoticonTv.setTextColor(Color.parseColor("#ECB212"));
                mGitsTv.setTextColor(Color.parseColor("#000000"));
                break;
            // Tapping the like animation area closes the whole dialog.
            case R.id.presslikeview:
                dismiss();
                break;
            case R.id.git_page_send_bt:
                if (mHandler != null) {
                    mHandler.removeMessages(GIFT_DIALOG_WHAT);
                    // Clearing any pending message before queuing a new one leaves a single
                    // re-enable pending, 2000 ms after this press.
                    mHandler.sendEmptyMessageDelayed(GIFT_DIALOG_WHAT, 2000);
                    mSendBt.setEnabled(false);
                    mSendBt.setBackgroundResource(R.drawable.bg_git_send_grad);
                }
                // A type other than 1 or 2 sends nothing, though the button is still disabled for
                // the pause.
                if (1 == type) {
                    sendGitMessage(1);
                } else if (2 == type) {
                    sendGitMessage(2);
                }
                break;
        }
    }

    private void sendGitMessage(int type) {
        if (1 == type) {
            if (gitAdapter != null) {
                if (gitAdapter.isCLick()) {
                    // Rebuilds the selection map as all false for every item, so after
                    // notifyDataSetChanged no cell shows as chosen; a 20-item gift list gives keys
                    // 0 to 19.
                    int count = gitAdapter.getData().size();
                    HashMap mDataMap = new HashMap<>();
                    for (int i = 0; i < count; i++) {
                        mDataMap.put(i, false);
                    }
                    gitAdapter.setmDataMap(mDataMap);
                    gitAdapter.notifyDataSetChanged();
                    // sendGift takes no arguments; it runs after the visual reset but before
                    // setCLick(false) clears the adapter's selected flag.
                    if (null != mSendGiftListenter) {
                        mSendGiftListenter.sendGift();
                    }
                    gitAdapter.setCLick(false);
                } else {
                    // Without a selection nothing is sent and only a prompt appears.
                    Toast.makeText(getActivity(), "请选择礼物", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (2 == type) {
            if (emoticonAdapter != null) {
                if (emoticonAdapter.isCLick()) {
                    int count = emoticonAdapter.getData().size();
                    HashMap mDataMap = new HashMap<>();
                    for (int i = 0; i < count; i++) {
                        mDataMap.put(i, false);
                    }
                    emoticonAdapter.setmDataMap(mDataMap);
                    emoticonAdapter.notifyDataSetChanged();
                    if (null != mSendGiftListenter) {
                        mSendGiftListenter.sendGift();
                    }
                    emoticonAdapter.setCLick(false);
                } else {
                    Toast.makeText(getActivity(), "请选择表情", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    private void sendGitMessage(PageGridViewAdapter adapter, int type) {
        if (adapter != null) {
            if (adapter.isCLick()) {
                int count = adapter.getData().size();
                HashMap mDataMap = new HashMap<>();
                for (int i = 0; i < count; i++) {
                    mDataMap.put(i, false);
                }
                adapter.setmDataMap(mDataMap);
                adapter.notifyDataSetChanged();
                if (null != mSendGiftListenter) {
                    mSendGiftListenter.sendGift();
                }
                adapter.setCLick(false);
            } else if (type == 1) {
                Toast.makeText(getActivity(), "请选择礼物", Toast.LENGTH_SHORT).show();
            } else if (type == 2) {
                Toast.makeText(getActivity(), "请选择表情", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 点赞方法
     */
    public void showPressLikeView(int id) {
        // getDrawable throws for an id that is not a resource, so the check here only guards the
        // view, which stays null until onCreateDialog has run.
        Drawable drawable = getResources().getDrawable(id);
        if (mPressLikeView != null && drawable != null) {
            mPressLikeView.addLike(drawable);
        }
    }

    /**
     * 给送礼物时候
     */
    public void showGiftPressLikeView(int id) {
        // Android never assigns 0 as a resource id, so 0 is treated as nothing to animate;
        // mPressLikeView is also null before the dialog is created.
        if (mPressLikeView != null && id != 0) {
            mPressLikeView.addLike(id);
        }
    }

    /**
     * 创建新实例
     */
    public final static FragmentGiftDialog newInstance() {
        // Arguments are set to an empty Bundle; all configuration comes later through the setters.
        FragmentGiftDialog dialog = new FragmentGiftDialog();
        Bundle bundle = new Bundle();
        dialog.setArguments(bundle);
        return dialog;
    }

    public interface OnGridViewClickListener {
        void click(TypeBean typeBean);
    }

    public interface SendGiftListenter {
        void sendGift();
    }

    public FragmentGiftDialog setOnGridViewClickListener(OnGridViewClickListener onGridViewClickListener) {
        this.onGridViewClickListener = onGridViewClickListener;
        return this;
    }


    /**
     * 初始化Dialog的样式
     */
    private void initDialogStyle(View view) {
        dialog = new Dialog(getActivity(), R.style.CustomGiftDialog);
        // requestWindowFeature has to come before setContentView, because Android rejects window
        // features once content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Pins the window to the bottom edge at full screen width, leaving the height as the
        // window already has it.
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

}
