/*
 * Lists the annexes of an approval with their name and size. Type 1 annexes show a Glide
 * thumbnail. Other annexes show a download button whose look follows FileDownloader.isDownloaded;
 * tapping it swaps the button for a progress bar and runs a FileDownloader whose callbacks restore
 * the button on finish or failure. Tapping a row opens the file, a PDF preview or a photo viewer
 * through the TransitionDelegate. Each holder's item view tag holds its current annex, which the
 * download callbacks check before touching a recycled row.
 */
package com.cyrotec.mutone.afourdetails.adapter;

import android.app.Activity;
import android.content.Context;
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
import com.cyrotec.mutone.afourdetails.mvp.AFourDetailBean;
import com.cyrotec.mutone.download.DownloadListener2;
import com.cyrotec.mutone.download.FileDownloader;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.photopager.PhotoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 审批详情Pdf适配器
 */

public class PdfAdapter extends RecyclerView.Adapter<PdfAdapter.PdfViewHolder> {
    /**
     * Annexes in display order; each bound row keeps its annex as the item view tag.
     */
    private List<AFourDetailBean.AnnexBean> annexes;
    private Context context;
    private TransitionDelegate transitionDelegate;
    private static final String TAG = "PdfAdapter";

    public PdfAdapter(List<AFourDetailBean.AnnexBean> annexes, Context context, TransitionDelegate transitionDelegate) {
        this.annexes = annexes;
        this.context = context;
        this.transitionDelegate = transitionDelegate;
    }

    @Override
    public PdfViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.afour_item_pdf, parent, false);
        return new PdfViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return annexes.size();
    }

    @Override
    public void onBindViewHolder(final PdfViewHolder holder, final int position) {
        if (annexes != null && annexes.size() > 0) {
            final AFourDetailBean.AnnexBean annex = annexes.get(position);
            holder.nameView.setText(annex.getAnnexname());
            holder.sizeView.setText(annex.getAnnexSize());
            // The tag is set before any listener is built so download callbacks can compare it by
            // identity. Once the holder is rebound to another annex the tag changes, and stale
            // callbacks return early.
            holder.itemView.setTag(annex);
            // Hidden on every bind because a recycled holder may still show the bar from a
            // download started for another row.
            holder.progressBar.setVisibility(View.GONE);
            // Type 1 is handled as an image: the thumbnail loads through Glide and no download is
            // offered.
            if(annex.getAnnexType() == 1) {
                Glide.with(context).load(annex.getAnnexlink()).placeholder(R.mipmap.user_photo)
                        .error(R.mipmap.user_photo).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.imageView);
                holder.downloadButton.setVisibility(View.GONE);
            } else {
                // Downloaded state is looked up by annex name only, so two annexes with the same
                // name show the same state.
                if(FileDownloader.isDownloaded(annex.getAnnexname())) {
                    holder.downloadButton.setText("下载完成");
                    holder.downloadButton.setTextColor(context.getResources().getColor(R.color.white));
                    holder.downloadButton.setBackground(context.getResources().getDrawable(R.drawable.bg_download_complete));
                } else {
                    // Defaults captured when the holder was created undo any completed styling a
                    // recycled row may carry.
                    holder.downloadButton.setText(holder.defaultText);
                    holder.downloadButton.setTextColor(holder.defaultTextColors);
                    holder.downloadButton.setBackground(holder.defaultBackground);
                }
                holder.downloadButton.setVisibility(View.VISIBLE);
                holder.downloadButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The button text serves as the state flag. A row already showing 下载完成
                        // ignores taps, and any other text starts a download.
                        if(!holder.downloadButton.getText().toString().equals("下载完成")) {
                            holder.progressBar.setVisibility(View.VISIBLE);
                            holder.downloadButton.setVisibility(View.GONE);
                            // Each tap creates its own downloader, whose listener captures this
                            // holder and annex.
                            FileDownloader fileDownloader = new FileDownloader(new DownloadListener2() {
                                @Override
                                public void onStartDownload() {
                                    Log.d(TAG,"onStartDownload");
                                }

                                @Override
                                public void onProgress(int currentProgress) {
                                    Log.d(TAG,"progress"+currentProgress);
                                    // Progress is written straight to the bar from the download
                                    // callback without switching threads. The callbacks update the
                                    // row only while the holder still shows this annex.
                                    if (holder.itemView.getTag() == annex) {
                                        holder.progressBar.setProgress(currentProgress);
                                    }

                                }

                                @Override
                                public void onFinishDownload() {
                                    Log.d(TAG,"onFinishDownload");
                                    ((Activity)context).runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Skips the update when the holder now shows a
                                            // different annex, so a finished download never marks
                                            // another row complete.
                                            if (holder.itemView.getTag() != annex) {
                                                return;
                                            }
                                            holder.progressBar.setVisibility(View.GONE);
                                            holder.downloadButton.setText("下载完成");
                                            holder.downloadButton.setTextColor(context.getResources().getColor(R.color.white));
                                            holder.downloadButton.setBackground(context.getResources().getDrawable(R.drawable.bg_download_complete));
                                            holder.downloadButton.setVisibility(View.VISIBLE);
                                        }
                                    });

                                }

                                @Override
                                public void onFail(String errorInfo) {
                                    // A failure is logged and the button is shown again in place
                                    // of the progress bar.
                                    Log.d(TAG,"onFail"+errorInfo);
                                    ((Activity)context).runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (holder.itemView.getTag() != annex) {
                                                return;
                                            }
                                            holder.progressBar.setVisibility(View.GONE);
                                            holder.downloadButton.setVisibility(View.VISIBLE);
                                        }
                                    });
                                }
                            });
                            // The download starts only after the listener is in place. The annex
                            // name passed here is the same key that isDownloaded and openFile use
                            // later.
                            fileDownloader.download(annex.getAnnexlink(), annex.getAnnexname());
                        }
                    }
                });
            }
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Type 2 opens a downloaded file locally, and otherwise previews links whose
                    // name ends in lowercase .pdf. So a type 2 file that is not downloaded and is
                    // named report.PDF does nothing. Every type other than 2 opens in the photo
                    // viewer.
                    if(annex.getAnnexType() == 2) {
                        if(FileDownloader.isDownloaded(annex.getAnnexname())) {
                            FileDownloader.openFile(context, annex.getAnnexname());
                        } else {
                            if (annex.getAnnexname().endsWith(".pdf") ){
                                Bundle bundle = new Bundle();
                                bundle.putString("FilePath" , annex.getAnnexlink());
                                bundle.putString("FileTitle" , annex.getAnnexname());
                                transitionDelegate.onTransition(0 , "mutone://dl/pdf_preview",
                                        bundle);
                            }
                        }
                    } else {
                        // The viewer gets a one-item list with that photo marked checked and a
                        // starting position of 0.
                        PhotoModel photoModel = new PhotoModel();
                        photoModel.setChecked(true);
                        photoModel.setUrl(annex.getAnnexlink());
                        ArrayList<PhotoModel> models = new ArrayList<>();
                        models.add(photoModel);
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList("list_photo", models);
                        bundle.putInt("position" , 0);
                        transitionDelegate.onTransition(0,
                                "mutone://dl/view_page" , bundle);
                    }
                }
            });
        }
    }

    /**
     * Holds the row views and the download button's look as inflated, so binds can restore that
     * look.
     */
    class PdfViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;

        private TextView sizeView;

        private TextView downloadButton;

        private ImageView imageView;

        private ProgressBar progressBar;

        private LinearLayout itemLayout;

        private CharSequence defaultText;

        private android.content.res.ColorStateList defaultTextColors;

        private android.graphics.drawable.Drawable defaultBackground;

        public PdfViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.file_name);
            sizeView = (TextView) itemView.findViewById(R.id.file_size);
            downloadButton = (TextView) itemView.findViewById(R.id.file_down);
            imageView = (ImageView) itemView.findViewById(R.id.iv_image);
            progressBar = (ProgressBar) itemView.findViewById(R.id.pro_afour_down);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.ll_afour_file);
            // Read in the constructor, before any bind changes the button, so these are the
            // layout's own values.
            defaultText = downloadButton.getText();
            defaultTextColors = downloadButton.getTextColors();
            defaultBackground = downloadButton.getBackground();
        }
    }
}
