/*
 * Extends ReturnOrderTicketAdapter with the listener types the ticket screen uses and with adding
 * picked photos to a row. setPhotoClickListener wraps the screen's listener so each photo click
 * first records its row in photoRow. updatePhotos later reads that field, so a photo click has to
 * come before the photos it adds. tickets is the same list handed to the parent constructor.
 */
package com.cyrotec.mutone.orderticket.adapter;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.orderticket.mvp.OrderticketBean;

import java.util.ArrayList;

/**
 * The ticket rows of the order ticket screen: the row adapter of ReturnOrderTicketAdapter under the
 * listener names the screen uses, plus the photos picked for a row.
 */
public class StartOrderTicketAdapter extends ReturnOrderTicketAdapter {

    public interface OnVehicleSelectListener {
        /**
         * Receives the row and the TextView that should show the chosen vehicle.
         */
        void onVehicleSelected(int position, TextView textView);
    }

    public interface OnPhotoClickListener {
        /**
         * Receives the row and its photo grid adapter.
         */
        void onPhotoClicked(int position, ImagePreviewer imagePreviewer);
    }

    public interface OnItemChangeListener {
        /**
         * Reports a row deletion by position, or a new ticket to add.
         */
        void onItemDelete(int position);

        void onItemAdd(OrderticketBean.AbbBean abbBean);
    }

    /**
     * Views of one ticket row (trip_orderticket_item_published_list).
     */
    public static class ViewHolder {
        public TextView tvItemCount;
        public TextView tvVehicle;
        public TextView tvStartTime;
        public TextView tvReachTime;
        public EditText editStartPlace;
        public EditText editReachPlace;
        public EditText editNumber;
        public ImageView tvItemDelete;
        public ImageView tv_item_add;

        /**
         * Looks up each view once per row view; an id that is missing from the layout leaves that
         * field null.
         */
        public ViewHolder(View view) {
            tvItemCount = (TextView) view.findViewById(R.id.tv_item_count);
            tvVehicle = (TextView) view.findViewById(R.id.tv_vehicle);
            tvStartTime = (TextView) view.findViewById(R.id.tv_start_time);
            tvReachTime = (TextView) view.findViewById(R.id.tv_reach_time);
            editStartPlace = (EditText) view.findViewById(R.id.edit_start_place);
            editReachPlace = (EditText) view.findViewById(R.id.edit_reach_place);
            editNumber = (EditText) view.findViewById(R.id.edit_number);
            tvItemDelete = (ImageView) view.findViewById(R.id.tv_item_delete);
            tv_item_add = (ImageView) view.findViewById(R.id.tv_item_add);
        }
    }

    private final ArrayList<OrderticketBean.AbbBean> tickets;
    /**
     * Starts at 0, so updatePhotos called before any photo click adds to the first row.
     */
    private int photoRow;

    public StartOrderTicketAdapter(Context context, ArrayList<OrderticketBean.AbbBean> tickets) {
        super(context, tickets);
        this.tickets = tickets;
    }

    public void setVehicleSelectListener(OnVehicleSelectListener listener) {
        // Forwards to the parent's setter unchanged.
        setVehicleListener(listener);
    }

    public void setPhotoClickListener(final OnPhotoClickListener listener) {
        setPlaceListener(new OnPhotoClickListener() {
            @Override
            public void onPhotoClicked(int position, ImagePreviewer imagePreviewer) {
                // The row is recorded before the screen's listener runs, so updatePhotos targets
                // the right row even if the listener opens a picker straight away.
                photoRow = position;
                listener.onPhotoClicked(position, imagePreviewer);
            }
        });
    }

    /**
     * The rows changed: the date and time pickers start from now again.
     */
    public void onTicketsChanged() {
        // An empty string is passed to the parent's setDateTime for the reset.
        setDateTime("");
    }

    /**
     * Adds the photos picked for the row whose photo button was pressed last.
     */
    public void updatePhotos(ArrayList<String> paths) {
        // Returns without change if the recorded row no longer exists; for example, photoRow 3
        // with only 3 tickets left is skipped.
        if (paths == null || tickets == null || photoRow >= tickets.size()) {
            return;
        }
        OrderticketBean.AbbBean ticket = tickets.get(photoRow);
        if (ticket.getImgUrlList() == null) {
            ticket.setImgUrlList(new ArrayList<String>());
        }
        if (ticket.getImgPath() == null) {
            ticket.setImgPath(new ArrayList<String>());
        }
        // The same paths go into both lists, so the row's photo grid and the row's local paths
        // stay in step.
        ticket.getImgUrlList().addAll(paths);
        ticket.getImgPath().addAll(paths);
        // Makes the list redraw so the new photos appear.
        notifyDataSetChanged();
    }
}
