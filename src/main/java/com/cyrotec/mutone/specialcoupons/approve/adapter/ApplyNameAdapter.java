/*
 * Binds a list of attachments into rows. Each row shows a name, a size, and either an image loaded
 * by Glide or a download button with a progress bar. onBindViewHolder tags each row's itemView
 * with its attachment, and the download callbacks check that tag before they touch the row. The
 * button's text doubles as the download state: the fixed completed label marks a downloaded file
 * and makes later clicks do nothing. Tapping the row opens or previews the file, or hands a
 * one-photo list to the photo viewer, through the TransitionDelegate.
 */
package com.cyrotec.mutone.specialcoupons.approve.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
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
import com.cyrotec.mutone.afourdetails.AFourDetailActivity;
import com.cyrotec.mutone.download.DownloadListener2;
import com.cyrotec.mutone.download.FileDownloader;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.ftwo.details.mvp.FtwoDetailsBean;
import com.cyrotec.mutone.photopager.PhotoModel;

import java.util.ArrayList;
import java.util.List;

public class ApplyNameAdapter extends RecyclerView.Adapter <ApplyNameAdapter.ApplyNameViewHolder> {
    private static final String TAG = "PdfAdapter";
    /**
     * Used for Glide, for resources and for runOnUiThread. The finish and fail callbacks cast it
     * to AFourDetailActivity, so it must be that activity whenever a download ends, or the cast
     * throws ClassCastException.
     */
    private Context context;
    /**
     * Receives a route string and a Bundle for the PDF preview and photo viewer screens.
     */
    private TransitionDelegate delegate;
    /**
     * The caller's list itself is kept, not a copy, and rows are read from it by position.
     */
    private List<FtwoDetailsBean.AnnexBean> annexes;

    public ApplyNameAdapter(List<FtwoDetailsBean.AnnexBean> annexes, Context context, TransitionDelegate delegate) {
        this.annexes = annexes;
        this.context = context;
        this.delegate = delegate;
    }

    @Override
    public ApplyNameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the item layout's params while
        // leaving it to RecyclerView to add the view.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.afour_item_pdf, parent, false);
        return new ApplyNameViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return annexes.size();
    }

    @Override
    public void onBindViewHolder(final ApplyNameViewHolder holder, int position) {
        if( annexes == null || annexes.size() <=0 ){
            return;
        }

        final FtwoDetailsBean.AnnexBean annex = annexes.get(position);
        holder.fileName.setText(annex.getAnnexname());
        holder.fileSize.setText(annex.getAnnexsize());
        // The tag is the attachment object itself and the callbacks compare it with ==. Two equal
        // attachments at different positions are therefore still told apart.
        holder.itemView.setTag(annex);
        // Hidden on every bind, so a recycled row does not keep a bar from a download started on
        // an earlier attachment.
        holder.progressBar.setVisibility(View.GONE);

        // Type 1 is shown as an image, with the user photo drawable used both while loading and on
        // error. Every other type gets the download button.
        if (annex.getAnnextype() == 1) {
            Glide.with(context)
                    .load(annex.getAnnexlink())
                    .placeholder(R.mipmap.user_photo)
                    .error(R.mipmap.user_photo)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.image);
            holder.fileDown.setVisibility(View.GONE);
        } else {
            // The lookup uses only the attachment name. Two attachments with the same name
            // therefore show the same downloaded state.
            final boolean isExists = FileDownloader.isDownloaded(annex.getAnnexname());
            // A recycled holder gets the button's original text and style back when the file is
            // not downloaded.
            if (isExists) {
                holder.fileDown.setText("下载完成");
                holder.fileDown.setTextColor(context.getResources().getColor(R.color.white));
                holder.fileDown.setBackground(context.getResources().getDrawable(R.drawable.bg_download_complete));
            } else {
                holder.fileDown.setText(holder.downText);
                holder.fileDown.setTextColor(holder.downColors);
                holder.fileDown.setBackground(holder.downBg);
            }

            holder.fileDown.setVisibility(View.VISIBLE);
            holder.fileDown.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // The button text is the only download state this adapter keeps. When it
                    // equals the completed label that onBind or onFinishDownload set, the click is
                    // ignored.
                    String text = holder.fileDown.getText().toString();
                    if (text.equals("下载完成")) {
                        return;
                    }
                    // Hiding the button while the bar shows keeps it from being clicked again
                    // until onFinishDownload or onFail shows it once more.
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.fileDown.setVisibility(View.GONE);
                    // Each click creates a new downloader whose callbacks hold this holder. They
                    // only update the row while the holder is still bound to this attachment.
                    FileDownloader fd = new FileDownloader(new DownloadListener2() {
                        @Override
                        public void onStartDownload() {
                            Log.d(TAG, "onStartDownload");
                        }

                        @Override
                        public void onProgress(int progress) {
                            Log.d(TAG, "progress" + progress);
                            if (holder.itemView.getTag() == annex) {
                                holder.progressBar.setProgress(progress);
                            }
                        }

                        @Override
                        public void onFinishDownload() {
                            Log.d(TAG, "onFinishDownload");
                            //更新界面
                            ((AFourDetailActivity) context).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (holder.itemView.getTag() != annex) {
                                        return;
                                    }
                                    holder.progressBar.setVisibility(View.GONE);
                                    holder.fileDown.setText("下载完成");
                                    holder.fileDown.setTextColor(context.getResources().getColor(R.color.white));
                                    holder.fileDown.setBackground(context.getResources().getDrawable(R.drawable.bg_download_complete));
                                    holder.fileDown.setVisibility(View.VISIBLE);
                                }
                            });
                        }

                        @Override
                        public void onFail(String errorInfo) {
                            // On failure the progress bar is hidden and the button shown again,
                            // so the download can be retried.
                            Log.d(TAG, "onFail" + errorInfo);
                            ((AFourDetailActivity) context).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (holder.itemView.getTag() != annex) {
                                        return;
                                    }
                                    holder.progressBar.setVisibility(View.GONE);
                                    holder.fileDown.setVisibility(View.VISIBLE);
                                }
                            });
                        }
                    });
                    // The link is the source and the name is the local file name, the same key
                    // that isDownloaded and openFile look up later.
                    fd.download(annex.getAnnexlink(), annex.getAnnexname());
                }
            });
        }

        //附件点击
        holder.fileLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A type 2 file is opened locally once downloaded. Otherwise it is previewed from
                // its link only when its name ends in ".pdf", case-sensitive. For example, an
                // undownloaded "plan.pdf" sends FilePath=link and FileTitle="plan.pdf" to the
                // preview route, while "plan.PDF" does nothing.
                if (annex.getAnnextype() == 2) {
                    /*查看PDF*/
                    if (FileDownloader.isDownloaded(annex.getAnnexname())) {
                        //如果已下载
                        FileDownloader.openFile(context, annex.getAnnexname());
                    } else {
                        //未下载
                        if (annex.getAnnexname().endsWith(".pdf")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("FilePath", annex.getAnnexlink());
                            bundle.putString("FileTitle", annex.getAnnexname());
                            delegate.onTransition(0, "mutone://dl/pdf_preview", bundle);
                        }
                    }
                } else {
                    // Any other type, type 1 included, opens the photo viewer with a one-element
                    // list, marked checked, at position 0.
                    ArrayList<PhotoModel> list = new ArrayList<>();
                    PhotoModel photoModel = new PhotoModel();
                    photoModel.setChecked(true);
                    photoModel.setUrl(annex.getAnnexlink());
                    list.add(photoModel);
                    Bundle args = new Bundle();
                    args.putParcelableArrayList("list_photo", list);
                    args.putInt("position", 0);
                    delegate.onTransition(0, "mutone://dl/view_page", args);
                }
            }
        });
    }


    /**
     * The constructor reads the button's text, colors and background right after inflation, before
     * any bind changes them. onBindViewHolder puts these back on a recycled row whose file is not
     * downloaded.
     */
    class ApplyNameViewHolder extends RecyclerView.ViewHolder {
        private TextView fileName, fileSize, fileDown;
        private ImageView image;
        private ProgressBar progressBar;
        private LinearLayout fileLayout;
        private CharSequence downText;
        private ColorStateList downColors;
        private Drawable downBg;

        public ApplyNameViewHolder(View itemView) {
            super(itemView);
            fileName = (TextView) itemView.findViewById(R.id.file_name);
            fileSize = (TextView) itemView.findViewById(R.id.file_size);
            fileDown = (TextView) itemView.findViewById(R.id.file_down);
            downText = fileDown.getText();
            downColors = fileDown.getTextColors();
            downBg = fileDown.getBackground();
            image = (ImageView) itemView.findViewById(R.id.iv_image);
            progressBar = (ProgressBar) itemView.findViewById(R.id.pro_afour_down);
            fileLayout = (LinearLayout) itemView.findViewById(R.id.ll_afour_file);
        }
    }
}
