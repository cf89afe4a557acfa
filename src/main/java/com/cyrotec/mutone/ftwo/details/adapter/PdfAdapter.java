/*
 * Lists a details screen's attachments: type-1 rows show a Glide thumbnail, other rows show a
 * download button and a progress bar. A row click opens the attachment: a type-2 file opens from
 * disk once downloaded, or in a PDF preview if its name ends in ".pdf", and any other type opens
 * in the photo pager. Each bind tags the row view with its annex, and the download callbacks
 * compare that tag before changing views, so a holder reused for another annex mid-download is
 * left alone. Finish and failure are posted through runOnUiThread on the context cast to Activity,
 * so the context must be an Activity.
 */
package com.cyrotec.mutone.ftwo.details.adapter;

import android.app.Activity;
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
import com.cyrotec.mutone.download.DownloadListener2;
import com.cyrotec.mutone.download.FileDownloader;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.ftwo.details.mvp.FtwoDetailsBean;
import com.cyrotec.mutone.photopager.PhotoModel;

import java.util.ArrayList;
import java.util.List;

public class PdfAdapter extends RecyclerView.Adapter {

    private static final String TAG = "PdfAdapter";
    /**
     * Kept by reference; getItemCount reads its size directly, so it must not be null.
     */
    private List<FtwoDetailsBean.AnnexBean> annexList;
    /**
     * Used for Glide, resources and file opening, and, cast to Activity, to post the download
     * callbacks to the UI thread.
     */
    private Context context;
    private TransitionDelegate transitionDelegate;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        fillHolder((PdfViewHolder) holder,i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup,i);
    }

    public PdfAdapter(List<FtwoDetailsBean.AnnexBean> list,Context context,TransitionDelegate transitionDelegate){
        this.annexList = list;
        this.context = context;
        this.transitionDelegate = transitionDelegate;
    }

    public PdfViewHolder createHolder(ViewGroup viewGroup, int i){
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.afour_item_pdf,viewGroup,false);
        return new PdfViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return annexList.size();
    }

    class PdfViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;
        private TextView sizeView;
        private TextView downloadView;
        private ImageView iconView;
        private ProgressBar progressBar;
        private LinearLayout fileLayout;
        /**
         * These three keep the button's look as inflated, before any bind, so fillHolder can
         * restore it on rows that are not downloaded.
         */
        private CharSequence defaultDownloadText;
        private ColorStateList defaultDownloadColors;
        private Drawable defaultDownloadBackground;

        public PdfViewHolder(View view) {
            super(view);

            nameView = (TextView) view.findViewById(R.id.file_name);
            sizeView = (TextView) view.findViewById(R.id.file_size);
            downloadView = (TextView) view.findViewById(R.id.file_down);
            iconView = (ImageView) view.findViewById(R.id.iv_image);
            progressBar = (ProgressBar) view.findViewById(R.id.pro_afour_down);
            fileLayout = (LinearLayout) view.findViewById(R.id.ll_afour_file);
            // Read here, before the first bind, so the saved values are the layout's own and not
            // another row's.
            defaultDownloadText = downloadView.getText();
            defaultDownloadColors = downloadView.getTextColors();
            defaultDownloadBackground = downloadView.getBackground();
        }
    }

    public void fillHolder(final PdfViewHolder holder, final int position) {

        if (annexList != null && annexList.size() > 0){
            final FtwoDetailsBean.AnnexBean annex = annexList.get(position);

            // The name set here is also the key that isDownloaded, startDownload and
            // openDownloadedFile receive for this annex.
            holder.nameView.setText(annex.getAnnexname());
            holder.sizeView.setText(annex.getAnnexsize());
            // The tag is the annex this holder shows now; callbacks compare it by reference with
            // the annex they were created for.
            holder.itemView.setTag(annex);
            // Hidden on each bind so a recycled holder does not keep a previous row's progress
            // bar.
            holder.progressBar.setVisibility(View.GONE);

            // Type 1 rows load their link as a thumbnail and hide the download button; every other
            // type gets the button.
            if (annex.getAnnextype() == 1) {
                Glide.with(context).load(annex.getAnnexlink()).placeholder(R.mipmap.user_photo).
                        error(R.mipmap.user_photo).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.iconView);
                holder.downloadView.setVisibility(View.GONE);
            }else {
                // The finished state is set for downloaded rows; other rows get the button's
                // original text, color and background back, as a recycled holder may differ.
                if (FileDownloader.isDownloaded(annex.getAnnexname())){
                    holder.downloadView.setText("下载完成");
                    holder.downloadView.setTextColor(context.getResources().getColor(R.color.white));
                    holder.downloadView.setBackground(context.getResources().getDrawable(R.drawable.bg_download_complete));
                }else {
                    holder.downloadView.setText(holder.defaultDownloadText);
                    holder.downloadView.setTextColor(holder.defaultDownloadColors);
                    holder.downloadView.setBackground(holder.defaultDownloadBackground);
                }
                holder.downloadView.setVisibility(View.VISIBLE);
                // Setting a listener on each bind replaces the one from the previous bind, so a
                // tap always uses this holder's current annex.
                holder.downloadView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The button's text tells whether the file is already downloaded
                        if (!holder.downloadView.getText().toString().equals("下载完成")){
                            // The button is hidden while downloading, which also blocks a second
                            // start. If the download fails, onFail restores it.
                            holder.progressBar.setVisibility(View.VISIBLE);
                            holder.downloadView.setVisibility(View.GONE);
                            // Each tap makes its own FileDownloader whose listener is tied to this
                            // holder and this annex.
                            FileDownloader fileDownloader = new FileDownloader(new DownloadListener2() {
                                @Override
                                public void onStartDownload() {
                                    Log.d(TAG,"onStartDownload");
                                }

                                @Override
                                public void onProgress(int progress) {
                                    Log.d(TAG,"progress"+progress);
                                    // This progress update runs on whatever thread the downloader
                                    // uses, with no switch to the UI thread. The callbacks update
                                    // the row only while the holder still shows this annex.
                                    if (holder.itemView.getTag() == annex) {
                                        holder.progressBar.setProgress(progress);
                                    }
                                }

                                @Override
                                public void onFinishDownload() {
                                    Log.d(TAG,"onFinishDownload");

                                    ((Activity)context).runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // A different tag means the holder now shows another
                                            // annex, so the finished state is not applied; that
                                            // row's own bind checks isDownloaded instead.
                                            if (holder.itemView.getTag() != annex) {
                                                return;
                                            }
                                            holder.progressBar.setVisibility(View.GONE);
                                            // Matches the downloaded branch of fillHolder, so the
                                            // click handler sees this text and starts no new
                                            // download on a later tap.
                                            holder.downloadView.setText("下载完成");
                                            holder.downloadView.setTextColor(context.getResources().getColor(R.color.white));
                                            holder.downloadView.setBackground(context.getResources().getDrawable(R.drawable.bg_download_complete));
                                            holder.downloadView.setVisibility(View.VISIBLE);
                                        }
                                    });
                                }

                                @Override
                                public void onFail(String errinfo) {
                                    Log.d(TAG,"onFail"+errinfo);
                                    ((Activity)context).runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // As in onFinishDownload, a holder that now shows
                                            // another annex is left unchanged.
                                            if (holder.itemView.getTag() != annex) {
                                                return;
                                            }
                                            holder.progressBar.setVisibility(View.GONE);
                                            // The button comes back with its earlier text, so the
                                            // next tap starts a fresh download.
                                            holder.downloadView.setVisibility(View.VISIBLE);
                                        }
                                    });
                                }
                            });
                            // Starts the transfer with the remote link and the annex name; the
                            // listener above reports its progress and result.
                            fileDownloader.startDownload(annex.getAnnexlink(),annex.getAnnexname());
                        }
                    }
                });
            }

            holder.fileLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example for type 2: "plan.docx" not yet downloaded does nothing on click,
                    // while "plan.pdf" not yet downloaded opens the preview from its remote link.
                    if (annex.getAnnextype() == 2){
                        if (FileDownloader.isDownloaded(annex.getAnnexname())){
                            FileDownloader.openDownloadedFile(context,annex.getAnnexname());
                        }else if (annex.getAnnexname().endsWith(".pdf")){
                            // The preview screen gets the remote link under "FilePath" and the
                            // name under "FileTitle".
                            Bundle bundle = new Bundle();
                            bundle.putString("FilePath",annex.getAnnexlink());
                            bundle.putString("FileTitle",annex.getAnnexname());
                            transitionDelegate.onTransition(0, "mutone://dl/pdf_preview",bundle);
                        }
                    }else {
                        // Any type other than 2 opens as a single pre-checked photo at index 0,
                        // using the annex link as the image URL.
                        PhotoModel photoModel = new PhotoModel();
                        photoModel.setChecked(true);
                        photoModel.setUrl(annex.getAnnexlink());

                        ArrayList<PhotoModel> photoList = new ArrayList<>();
                        photoList.add(photoModel);

                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList("list_photo", photoList);
                        bundle.putInt("position", 0);

                        transitionDelegate.onTransition(0,"mutone://dl/view_page",bundle);
                    }
                }
            });
        }
    }
}
