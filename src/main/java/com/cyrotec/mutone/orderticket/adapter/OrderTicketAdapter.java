/*
 * Displays one editable ticket row per list entry and writes the user's edits back into the shared
 * `datas` list. Row text fields copy their text into the entry for that position when focus
 * changes. Time labels open a date-and-time dialog that writes a formatted string into the entry
 * and then refreshes every row. Photo, vehicle and delete taps go to listeners the host sets. The
 * dialog keeps its working date in instance fields, so only one dialog's state is held at a time.
 */
package com.cyrotec.mutone.orderticket.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.adapter.BaseTipAdapter;
import com.cyrotec.mutone.orderticket.mvp.OrderticketBean;
import com.cyrotec.mutone.ui.MeasureGridView;
import com.zenvivex.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.Calendar;
import java.util.List;

public class OrderTicketAdapter extends BaseTipAdapter {
    private PhotoClickListener photoClickListener;
    public ImagePreviewer imageAdapter;
    private VehicleClickListener vehicleClickListener;
    private ItemActionListener itemActionListener;
    /**
     * Working date for the picker dialog. `initDateTime` seeds it, and the picker listeners
     * overwrite it. The finish button reads it, so a value the user never touches keeps its seeded
     * value.
     */
    private Calendar calendar;
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;
    private String selectedTime;

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder spaViewHolder, Object o, int position) {
        // Every item in the list must be an `AbbBean`, otherwise this cast throws.
        final OrderticketBean.AbbBean bean = (OrderticketBean.AbbBean) o;
        bindItem(spaViewHolder, bean, position);
    }


    public OrderTicketAdapter(Context context, List datas, int layoutId) {
        super(context, datas, layoutId);
    }

    /**
     * A new ImagePreviewer is created on every bind and stored in the public field imageAdapter.
     * That field therefore refers to the last bound row, while the photo click listener receives
     * the previewer created for its own row.
     */
    protected void bindItem(BaseRecyclerViewAdapter.SpaViewHolder viewHolder, final OrderticketBean.AbbBean bean, final int position) {
        imageAdapter = new ImagePreviewer(context,bean.getImgUrlList(), position, 1);
        final ImagePreviewer rowPreviewer = imageAdapter;

        final TextView count = viewHolder.getView(R.id.tv_item_count);
        // The label is numbered from one, so row 0 shows (1).
        count.setText("订票信息(" + String.valueOf(position + 1) + ")");
        final TextView vehicleType = viewHolder.getView(R.id.tv_vehicle);
        vehicleType.setText(bean.getVehicleName());
        final TextView startTime = viewHolder.getView(R.id.tv_start_time);
        // Replacing "T" with a space puts the separator where `parseCalendar` splits when the
        // dialog is opened on this label.
        startTime.setText(bean.getBeginTime().replace("T"," "));
        final EditText startPlace = viewHolder.getView(R.id.edit_start_place);
        startPlace.setText(bean.getBeginStation());
        final TextView endTime = viewHolder.getView(R.id.tv_reach_time);
        endTime.setText(bean.getEndTime().replace("T"," "));
        final EditText endPlace = viewHolder.getView(R.id.edit_reach_place);
        endPlace.setText(bean.getEndStation());
        final EditText number = viewHolder.getView(R.id.edit_number);
        number.setText(bean.getTrainNo());
        final ImageView image = viewHolder.getView(R.id.iv_tripticket_photo);
        final TextView deleteItem = viewHolder.getView(R.id.tv_item_delete);
        final MeasureGridView gridView = viewHolder.getView(R.id.Scrollgridview);
        // A transparent selector removes the pressed highlight on grid cells.
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gridView.setAdapter(imageAdapter);
        // The grid is shown only when the entry has attachment URLs. A null list and an empty list
        // both hide it.
        if (datas.get(position).getAttachUrl() == null || datas.get(position).getAttachUrl().size() == 0) {
            gridView.setVisibility(View.GONE);
        } else {
            gridView.setVisibility(View.VISIBLE);
        }

        //为第几个item设置第几个数据
        startPlace.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View view, boolean b) {
                // The start station is saved only when the field loses focus. The end station and
                // train number handlers below save on both gaining and losing focus.
                if (b == false) {
                    datas.get(position).setBeginStation(startPlace.getText().toString());
                }
            }
        });
        endPlace.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View view, boolean b) {
                datas.get(position).setEndStation(endPlace.getText().toString());
            }
        });
        number.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View view, boolean b) {
                datas.get(position).setTrainNo(number.getText().toString());
            }
        });

        deleteItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // `itemActionListener` must be set before a delete tap, or this call throws on
                // null.
                itemActionListener.onDeleteItem(bean);
            }
        });
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener gets this row's own previewer, captured at bind time, not whatever
                // `imageAdapter` holds when the tap happens.
                photoClickListener.onPhotoClick(bean, rowPreviewer);
            }
        });
        vehicleType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label view is passed along so the listener can write the chosen vehicle into
                // it directly.
                vehicleClickListener.onVehicleClicked(position, vehicleType);
            }
        });
        startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type 0 makes the dialog write the begin time; the end label below passes 1 for
                // the end time.
                showDateTimePicker(0,startTime, position);
            }
        });
        endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDateTimePicker(1,endTime, position);
            }
        });

    }

    /**
     * Opens a dialog seeded from the label's current text. On finish, it writes "yyyy-MM-dd HH:mm"
     * into the entry at position, selected by type (0 begin, 1 end), and into the label. Any other
     * type only builds the string.
     */
    private void showDateTimePicker(final int type, final TextView editText, final int position) {
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_datepicker, null);
        dialog.setView(view);
        dialog.show();
        DatePicker datePicker = view.findViewById(R.id.datepicker);
        TimePicker timePicker = view.findViewById(R.id.timepicker);
        timePicker.setIs24HourView(true);
        // A blank label seeds the pickers with the current time. Non-blank text must parse in
        // `parseCalendar`, or opening the dialog throws.
        selectedTime = editText.getText().toString().trim();
        initDateTime(selectedTime);
        Button button = view.findViewById(R.id.btn_finish);
        // `Calendar` months and `DatePicker` months are both zero-based, so the value passes
        // straight through without adjustment.
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker datePicker, int i, int i1, int i2) {
                year = i;
                month = i1;
                day = i2;
            }
        });
        timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
        timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker timePicker, int i, int i1) {
                hour = i;
                minute = i1;
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Zero-based month 2 becomes "03", day 5 becomes "05", hour 9 becomes "09" and
                // minute 7 becomes "07", joined as year-03-05 09:07.
                String str = (year + "-") + ((month + 1) < 10 ? "0" + (month + 1) : (month + 1)) + "-" + (day < 10 ? "0" + day : day) + " " +
                        (hour < 10 ? "0" + hour : hour) + ":" + (minute < 10 ? "0" + minute : minute);
                switch (type) {
                    case 0:
                        datas.get(position).setBeginTime(str);
                        editText.setText(str);
                        editText.setTextColor(Color.parseColor("#000000"));
                        dialog.dismiss();
                        // This rebinds every row from `datas`, so each row's text comes from the
                        // updated entries.
                        notifyDataSetChanged();

                        break;
                    case 1:
                        datas.get(position).setEndTime(str);
                        editText.setText(str);
                        editText.setTextColor(Color.parseColor("#000000"));
                        dialog.dismiss();
                        notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    /**
     * Expects "date time" separated by a space, with date parts split by "-" and time parts by
     * ":". Anything after the minute, such as seconds, is ignored, and the calendar's seconds keep
     * the current time's values. Missing parts throw an array index error, and non-numeric parts
     * throw `NumberFormatException`.
     */
    private Calendar parseCalendar(String timeStr) {
        Calendar calendar = Calendar.getInstance();
        String[] s = timeStr.split(" ");
        String[] dateStr = s[0].split("-");
        String[] timeArrr = s[1].split(":");
        String year = dateStr[0];
        String month = dateStr[1];
        String day = dateStr[2];
        String hour = timeArrr[0];
        String minute = timeArrr[1];
        // The month is reduced by one because `Calendar` months start at 0, so "03" becomes 2.
        calendar.set(Integer.valueOf(year.trim()), Integer.valueOf(month.trim()) - 1, Integer.valueOf(day.trim()), Integer.valueOf(hour.trim()), Integer.valueOf(minute.trim()));
        return calendar;
    }

    /**
     * Sets both `calendar` and the five working fields. The dialog uses `calendar` to position the
     * pickers and the fields as the result if nothing is changed.
     */
    public void initDateTime(String time) {
        if (TextUtils.isEmpty(time)) {
            calendar = Calendar.getInstance();
        } else {
            calendar = parseCalendar(time);
        }
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
    }

    public void setPhotoClickListener(PhotoClickListener photoClickListener) {
        this.photoClickListener = photoClickListener;
    }

    public void setVehicleClickListener(VehicleClickListener vehicleClickListener) {
        this.vehicleClickListener = vehicleClickListener;
    }

    public void setItemActionListener(ItemActionListener itemActionListener) {
        this.itemActionListener = itemActionListener;
    }

    public interface PhotoClickListener {
        void onPhotoClick(OrderticketBean.AbbBean bean, ImagePreviewer adapter);
    }
    public interface VehicleClickListener {
        void onVehicleClicked(int position, TextView textView);
    }
    /**
     * `onDeleteItem` is invoked by the row's delete label with the bound entry.
     */
    public interface ItemActionListener {
        void onItemRemoved(int position);
        void onDeleteItem(OrderticketBean.AbbBean abbBean);
    }
}
