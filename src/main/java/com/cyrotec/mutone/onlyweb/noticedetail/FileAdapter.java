/*
 * Binds a list of attachment beans to rows that either show an image thumbnail (annex type 1) or
 * offer download, open and preview actions for a file. The row's item view tag holds the bound
 * bean and is the state shared between binding and the asynchronous download callbacks. Each
 * callback checks the tag by reference and touches the row only while the holder still shows the
 * same attachment. Opening and previewing go out through the transition delegate or a deep-link
 * intent. A download requires mContext to be an Activity, because the completion and failure
 * callbacks cast it to post their work.
 */
package com.cyrotec.mutone.onlyweb.noticedetail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.afourdetails.mvp.AFourDetailBean;
import com.cyrotec.mutone.download.DownloadListener2;
import com.cyrotec.mutone.download.FileDownloader;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.photopager.PhotoModel;

import java.util.ArrayList;
import java.util.List;

public class FileAdapter extends RecyclerView.Adapter<FileAdapter.MyViewHolder> {

    /**
     * The list is held by reference, not copied, so changes the caller makes to it show up on the
     * next bind or item count.
     */
    private List<AFourDetailBean.AnnexBean> list;
    /**
     * Used for Glide, resources and startActivity, and cast to Activity once a download finishes
     * or fails.
     */
    private Context mContext;

    /**
     * Receives the PDF-preview and photo-viewer routes, always with request code 0.
     */
    private TransitionDelegate mTransitionDelegate;

    public FileAdapter(List<AFourDetailBean.AnnexBean> list, Context mContext,TransitionDelegate transitionDelegate) {
        this.list = list;
        this.mContext = mContext;
        this.mTransitionDelegate = transitionDelegate;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.noticefile_item_pdf, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private static final String TAG = "PdfAdapter";

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // An empty or null list binds nothing and leaves the holder as it was.
        if(list == null || list.size() <=0 ){
            return;
        }

        // Clickability is restored on every bind because a finished download or a tap on the 打开
        // label turns it off on this holder.
        holder.tvFileDown.setClickable(true);
        final AFourDetailBean.AnnexBean bean = list.get(position);
        holder.tvFileName.setText(bean.getAnnexname());
        // The bean itself is the tag, so rebinding a recycled holder replaces it and makes any
        // still-running download callbacks for the old bean skip their updates.
        holder.itemView.setTag(bean);
        // Progress is hidden on each bind, so a recycled row never shows another attachment's
        // download.
        holder.proDownload.setVisibility(View.GONE);

        // A size such as 2.3MB is shown as (2.3MB); when the size is empty the text view is not
        // touched.
        if (!TextUtils.isEmpty(bean.getAnnexSize())) {
            holder.tvFileSize.setText("(" + bean.getAnnexSize() + ")");
        }
        holder.tvYulan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The annex link is passed as the src parameter of an online office viewer, under
                // keys equal to NoticeDetailsActivity's WEB_URL and WEB_TITLE values.
                bundle.putString("web_url", "http://view.officeapps.live.com/op/view.aspx?src=" + bean.getAnnexlink());
                bundle.putString("web_title", "文件预览");
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("mutone://dl/web_detail"));
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });


        // Type 1 is loaded as an image, with the same drawable as placeholder and error image, and
        // has neither a download nor a preview button.
        if (bean.getAnnexType() == 1) {
            Glide.with(mContext)
                    .load(bean.getAnnexlink())
                    .placeholder(R.mipmap.user_photo)
                    .error(R.mipmap.user_photo)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.imageView);
            holder.tvFileDown.setVisibility(View.GONE);
            holder.tvYulan.setVisibility(View.GONE);
        } else {

            // The downloaded state is written here; otherwise the label, colour and background
            // captured from the layout are restored so a recycled holder starts clean.
            if(FileDownloader.isDownloaded(bean.getAnnexname())) {
                holder.tvFileDown.setText("打开");
                holder.tvFileDown.setTextColor(mContext.getResources().getColor(R.color.white));
                holder.tvFileDown.setBackground(mContext.getResources().getDrawable(R.drawable.bg_download_complete));
            } else {
                holder.tvFileDown.setText(holder.defaultDownText);
                holder.tvFileDown.setTextColor(holder.defaultDownColors);
                holder.tvFileDown.setBackground(holder.defaultDownBackground);
            }

            // The button is shown explicitly because a type-1 bind on this holder may have hidden
            // it.
            holder.tvFileDown.setVisibility(View.VISIBLE);

            holder.tvFileDown.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The choice is made from the visible label, so 打开 means the file is
                    // downloaded; this click then only disables the button, and opening happens
                    // through the row click.
                    if (holder.tvFileDown.getText().toString().equals("打开")) {
                        holder.tvFileDown.setClickable(false);
                    } else {
                        // While downloading, the progress bar takes the button's place, so the
                        // button can't be tapped again until finish or failure.
                        holder.proDownload.setVisibility(View.VISIBLE);
                        holder.tvFileDown.setVisibility(View.GONE);
                        // A fresh downloader is created for each tap, and its listener holds this
                        // holder and bean.
                        FileDownloader fileDownloader = new FileDownloader(new DownloadListener2() {
                            @Override
                            public void onStartDownload() {
                                Log.d(TAG,"onStartDownload");
                            }

                            @Override
                            public void onProgress(int currentLength) {

                                Log.d(TAG,"progress" + currentLength);
                                // Progress is set straight from the callback without the
                                // runOnUiThread hop used for completion. The callbacks update the
                                // row only while the holder still shows this attachment.
                                if (holder.itemView.getTag() == bean) {
                                    holder.proDownload.setProgress(currentLength);
                                }
                            }

                            @Override
                            public void onFinishDownload() {
                                Log.d(TAG,"onFinishDownload");
                                ((Activity)mContext).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The tag check runs inside the UI-thread runnable, so it
                                        // sees the holder's binding at the moment the update is
                                        // applied.
                                        if (holder.itemView.getTag() != bean) {
                                            return;
                                        }
                                        // These steps give the same completed style that bind
                                        // gives an already downloaded file, and the button is also
                                        // left unclickable.
                                        holder.proDownload.setVisibility(View.GONE);
                                        holder.tvFileDown.setText("打开");
                                        holder.tvFileDown.setTextColor(mContext.getResources().getColor(R.color.white));
                                        holder.tvFileDown.setBackground(mContext.getResources().getDrawable(R.drawable.bg_download_complete));
                                        holder.tvFileDown.setVisibility(View.VISIBLE);
                                        holder.tvFileDown.setClickable(false);
                                    }
                                });
                            }

                            @Override
                            public void onFail(String errorInfo) {

                                // On failure the progress bar is hidden and the download button
                                // shown again so the download can be retried.
                                Log.d(TAG,"onFail" + errorInfo);
                                ((Activity)mContext).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (holder.itemView.getTag() != bean) {
                                            return;
                                        }
                                        holder.proDownload.setVisibility(View.GONE);
                                        holder.tvFileDown.setVisibility(View.VISIBLE);
                                    }
                                });
                            }
                        });

                        // The annex name is the file key here, in isDownloaded and in openFile, so
                        // two attachments with the same name share one downloaded state.
                        fileDownloader.download(bean.getAnnexlink(), bean.getAnnexname());
                    }
                }
            });
        }

        holder.llLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only type 2 takes the file path; any other type, including 1, opens the photo
                // viewer.
                if(bean.getAnnexType() == 2) {
                    // A downloaded file opens locally. Otherwise only names ending in lowercase
                    // .pdf get an online preview, and a tap on any other undownloaded file does
                    // nothing.
                    if(FileDownloader.isDownloaded(bean.getAnnexname())) {
                        FileDownloader.openFile(mContext,bean.getAnnexname());
                    }else if (bean.getAnnexname().endsWith(".pdf")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("FilePath", bean.getAnnexlink());
                        bundle.putString("FileTitle", bean.getAnnexname());
                        mTransitionDelegate.onTransition(0, "mutone://dl/pdf_preview", bundle);
                    }
                }else{
                    // The viewer gets a one-photo list with that photo checked and position 0
                    // selected.
                    PhotoModel photoModel = new PhotoModel();
                    photoModel.setChecked(true);
                    photoModel.setUrl(bean.getAnnexlink());

                    List<PhotoModel> tempPhotoModelList = new ArrayList<>();
                    tempPhotoModelList.add(photoModel);

                    Bundle bundle = new Bundle();
                    // The list is built as an ArrayList so the cast holds; putParcelableArrayList
                    // further requires PhotoModel to be Parcelable.
                    bundle.putParcelableArrayList("list_photo", (ArrayList<? extends Parcelable>) tempPhotoModelList);
                    bundle.putInt("position", 0);
                    mTransitionDelegate.onTransition(0, "mutone://dl/view_page", bundle);
                }
            }
        });
    }


    /**
     * Caches the row's views and keeps the download button's starting look, so bind can undo the
     * completed style on a recycled holder.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvFileName;
        private TextView tvFileSize;
        private TextView tvFileDown;
        private ImageView imageView;
        private ProgressBar proDownload;
        private LinearLayout llLayout;
        private TextView tvYulan;
        private CharSequence defaultDownText;
        private ColorStateList defaultDownColors;
        private Drawable defaultDownBackground;

        public MyViewHolder(View view) {
            super(view);
            tvFileName = (TextView) view.findViewById(R.id.file_name);
            tvFileSize = (TextView) view.findViewById(R.id.file_size);
            tvFileDown = (TextView) view.findViewById(R.id.file_down);
            // These are read in the constructor, before any bind changes the button, so they hold
            // the inflated layout's text, colours and background.
            defaultDownText = tvFileDown.getText();
            defaultDownColors = tvFileDown.getTextColors();
            defaultDownBackground = tvFileDown.getBackground();
            imageView = (ImageView) view.findViewById(R.id.iv_image);
            proDownload = (ProgressBar) view.findViewById(R.id.pro_afour_down);
            llLayout = (LinearLayout) view.findViewById(R.id.ll_afour_file);
            tvYulan = (TextView) view.findViewById(R.id.file_yulan);
        }
    }

}
