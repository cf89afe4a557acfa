/*
 * Binds each feedback record into a list row: question text, type, creation time, a three-column
 * grid of attached pictures, and a pending or handled state that decides what the reply section
 * shows. For handled records with an answer, the answer is rendered as HTML. Each embedded image
 * starts as a one-pixel placeholder while an AsyncTask downloads it. When the bitmap arrives it is
 * swapped in and sized to at most the window width, and the reply text is set again so the row
 * lays out with the real size. Each bind with a non-null file list gives the grid a fresh
 * FeedBackListPicAdapter.
 */
package com.cyrotec.mutone.home.person.feedback.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.AsyncTask;
import android.support.v7.widget.GridLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.adapter.BaseTipAdapter;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.home.attendance.view.MaxHeightRecycleView;
import com.cyrotec.mutone.home.person.feedback.mvp.FeedBackDetailBean;
import com.zenvivex.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public class FeedBackListAdapter extends BaseTipAdapter{

    private Context context;

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder helper, Object item, int position) {
        fillItemView(helper, (FeedBackDetailBean) item, position);
    }

    public FeedBackListAdapter(Context context, List datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    protected void fillItemView(SpaViewHolder helper, FeedBackDetailBean item, int position) {
        TextView content = helper.getView(R.id.content);
        TextView time = helper.getView(R.id.time);
        TextView state = helper.getView(R.id.state);
        TextView type = helper.getView(R.id.type);
        MaxHeightRecycleView picList = helper.getView(R.id.rv_leave_pic);

        picList.setLayoutManager(new GridLayoutManager(context,3));
        // With a null file list the grid keeps whatever adapter it had, possibly one from an
        // earlier record when the row is recycled; the visibility check at the end hides the grid
        // in that case.
        if (item.getQuestionFileList()!=null){
            FeedBackListPicAdapter picAdapter = new FeedBackListPicAdapter(context, item.getQuestionFileList());
            picList.setAdapter(picAdapter);
        }

        LinearLayout solveLayout = helper.getView(R.id.solve_layout);
        TextView replayTime = helper.getView(R.id.replay_time);
        TextView replayContent = helper.getView(R.id.replay_content);
        View bottomView = helper.getView(R.id.bottom_view);

        // Only the last row hides its bottom separator; every other row must set it visible again
        // because recycled views keep their previous state.
        if (position==datas.size()-1){
            bottomView.setVisibility(View.GONE);
        }else {
            bottomView.setVisibility(View.VISIBLE);
        }

        type.setText(item.getQuestionTypeDesc());
        time.setText(item.getCreateTime());
        // State 0 means not yet handled, so the reply area shows a waiting message and no reply
        // time; any other value is treated as handled.
        if(item.getQuerstionState()==0){
            state.setText("待处理");
            state.setTextColor(Color.parseColor("#1b99ff"));
            replayContent.setText("工作人员正在玩命处理中，请您耐心等候");
            replayTime.setVisibility(View.GONE);
        }else {
            state.setText("已处理");
            state.setTextColor(Color.parseColor("#ff99cc00"));
            if (!TextUtils.isEmpty(item.getUpdateTime())){
                replayTime.setText(item.getUpdateTime());
                replayTime.setVisibility(View.VISIBLE);
            }else {
                replayTime.setVisibility(View.GONE);

            }
            if(!TextUtils.isEmpty(item.getAnswerContent())){
                replayContent.setMovementMethod(ScrollingMovementMethod.getInstance());
                replayContent.setMovementMethod(LinkMovementMethod.getInstance());
                // Html.fromHtml calls the getter once per img tag with that tag's src; the null
                // tag handler leaves unknown tags to the default handling.
                replayContent.setText(Html.fromHtml(item.getAnswerContent(), new HtmlImageGetter(replayContent), null));
            }else {
                replayContent.setText("工作人员正在玩命处理中，请您耐心等候");
            }
        }
        content.setText(item.getQuestionInfo());

        // The grid is shown only for a non-null, non-empty list; an empty list keeps it hidden
        // even though an adapter was attached above.
        if(item.getQuestionFileList()!=null&&item.getQuestionFileList().size()>0){
            picList.setVisibility(View.VISIBLE);
        }else {
            picList.setVisibility(View.GONE);
        }
    }

    class HtmlImageGetter implements Html.ImageGetter {

        private TextView textView;

        public HtmlImageGetter(TextView textView) {
            this.textView = textView;
        }

        @Override
        public Drawable getDrawable(String source) {
            LevelListDrawable drawable = new LevelListDrawable();
            // 加载等待时显示的图片，也可以去掉
            Drawable defaultDrawable = context.getResources().getDrawable(R.mipmap.user_photo);
            drawable.addLevel(0, 0, defaultDrawable);
            // A 1x1 bound keeps the placeholder from taking layout space until the real size is
            // known; scaleDrawable later replaces these bounds.
            drawable.setBounds(0, 0, 1, 1);

            // The same drawable object is returned now and handed to the task, so the task's later
            // changes reach the span that already holds it.
            new ImageDownloadTask().execute(source, drawable);

            return drawable;
        }

        /**
         * Params are positional: index 0 is the image URL string and index 1 the LevelListDrawable
         * to fill, matching the casts in loadBitmap.
         */
        class ImageDownloadTask extends AsyncTask<Object, Integer, Bitmap> {

            private LevelListDrawable drawable;

            @Override
            protected Bitmap doInBackground(Object... params) {
                return loadBitmap(params);
            }

            @Override
            protected void onPostExecute(Bitmap result) {
                applyBitmap(result);
            }

            /**
             * Runs on the background thread. A malformed URL, a missing resource or a read error
             * is printed and yields null, as does a stream BitmapFactory cannot decode; an opened
             * stream is closed in every case.
             */
            protected Bitmap loadBitmap(Object... params) {
                String source = (String) params[0];
                drawable = (LevelListDrawable) params[1];

                Bitmap bitmap = null;
                InputStream in = null;
                try {
                    URL url = new URL(source);

                  in = url.openStream();
                  bitmap = BitmapFactory.decodeStream(in);

                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (in != null) {
                        try {
                            in.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                return bitmap;
            }

            protected void applyBitmap(Bitmap bitmap) {

                // A null bitmap leaves the drawable at level 0 with its 1x1 bounds.
                if (bitmap != null) {
                    BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
                    // 加入 第2个 状态，这个必须和上面设置的不一样
                    drawable.addLevel(1, 1, bitmapDrawable);

                    drawable = scaleDrawable(context, drawable, bitmap.getWidth(), bitmap.getHeight());

                    drawable.setLevel(1);
                    textView.invalidate();
                    // Setting the same text again makes the TextView lay out its spans anew with
                    // the drawable's new bounds; invalidate alone only redraws.
                    textView.setText(textView.getText());


                }

            }

            /**
             * Caps the width at the window width and keeps the aspect ratio: a 2160x1080 bitmap on
             * a 1080-wide window gets 1080x540 bounds, while a 400x300 bitmap stays 400x300.
             */
            public LevelListDrawable scaleDrawable(Context context,LevelListDrawable drawable, int w, int h) {

                int scaledWidth;

                if(w < FTMutoneApplication.getInstance().getWindowWidth()){
                    scaledWidth = w;
                }else{
                    scaledWidth = FTMutoneApplication.getInstance().getWindowWidth();//屏幕的宽
                }

                // Integer arithmetic: scaledWidth*h is computed before dividing, and a zero width
                // would throw.
                int scaledHeight = (int) (scaledWidth * h / w* 1l );


                drawable.setBounds(0, 0, scaledWidth, scaledHeight);

                return drawable;
            }
        }

    }

}
