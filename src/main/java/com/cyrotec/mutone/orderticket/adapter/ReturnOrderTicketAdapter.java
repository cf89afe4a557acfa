/*
 * Backs a list of editable ticket rows, one per OrderticketBean.AbbBean, each showing a vehicle,
 * start and arrival times and places, and a train number. getView binds each row and attaches
 * listeners that write edits back into the shared list: text fields on focus change, times through
 * a date-time dialog, and add and delete icons that change the list and call notifyDataSetChanged
 * so every row is bound again. The dialog path relies on call order: a time click stores the row's
 * shown text in previousTimeText, then showDateTimePicker passes it to setDateTime, which seeds
 * calendar and the year-to-minute fields that the finish button formats. Vehicle taps go to the
 * listener set through setVehicleListener.
 */
package com.cyrotec.mutone.orderticket.adapter;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.orderticket.mvp.OrderticketBean;
import com.cyrotec.mutone.utils.system.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class ReturnOrderTicketAdapter extends BaseAdapter {
    /**
     * Rows shown by the adapter; the add and delete icons change this list in place.
     */
    private ArrayList<OrderticketBean.AbbBean> orderTickets;
    private Context context;
    private HashMap<String, String> tagMap;
    private StartOrderTicketAdapter.OnPhotoClickListener placeListener;
    private StartOrderTicketAdapter.OnVehicleSelectListener vehicleListener;
    private StartOrderTicketAdapter.OnItemChangeListener actionListener;

    /**
     * Trimmed text of the time view last tapped; setDateTime reads it when the dialog opens, and
     * an empty value means the current time.
     */
    private String previousTimeText;

    private Calendar calendar;

    /**
     * Picker state shared by all rows: seeded by setDateTime, updated by the picker listeners and
     * read by the finish button. month is 0-based, as in Calendar.
     */
    private int year;
    private int month;
    private int dayOfMonth;
    private int hour;
    private int minute;

    /**
     * A null list is replaced by an empty one so getCount returns 0; a given list is kept as the
     * same reference, so adds and deletes here also change the caller's list.
     */
    public ReturnOrderTicketAdapter(Context context, ArrayList<OrderticketBean.AbbBean> orderTickets) {
        if (orderTickets == null) {
            this.orderTickets = new ArrayList<OrderticketBean.AbbBean>();
        } else {
            this.orderTickets = orderTickets;
        }
        this.context = context;
    }

    /**
     * Seeds calendar and the five picker fields from beginTime, which must have the form
     * year-month-day hour:minute; a null or empty value falls back to now. Parts the user leaves
     * untouched in the pickers are still written by the finish button from these values.
     */
    public void setDateTime(String beginTime){
        if(TextUtils.isEmpty(beginTime)){
            calendar = Calendar.getInstance();
        }else{
            calendar =parseDateTime(beginTime);
        }

        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);

    }

    @Override
    public int getCount() {
        return orderTickets.size();
    }

    @Override
    public Object getItem(int i) {
        return orderTickets.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so ids shift when a row is deleted.
        return i;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        StartOrderTicketAdapter.ViewHolder viewHolder;
        ImagePreviewer imagePrevie = new ImagePreviewer(context, orderTickets.get(position).getImgUrlList(), position, 1);
        // A row view is inflated only when no recycled view is passed in; the holder is stored in
        // the tag so later calls reuse its lookups.
        if(view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.trip_orderticket_item_published_list, viewGroup, false);
            viewHolder = new StartOrderTicketAdapter.ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (StartOrderTicketAdapter.ViewHolder) view.getTag();
        }
        // Listeners below are set again on every call because a recycled view may now show a
        // different position; each one captures this call's position.
        final StartOrderTicketAdapter.ViewHolder capturedHolder = viewHolder;
        capturedHolder.editStartPlace.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching a text field clears its hint; returning false lets the EditText still
                // take the touch for focus and cursor.
                capturedHolder.editStartPlace.setHint("");
                return false;
            }
        });

        capturedHolder.editReachPlace.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                capturedHolder.editReachPlace.setHint("");
                return false;
            }
        });

        capturedHolder.editNumber.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                capturedHolder.editNumber.setHint("");
                return false;
            }
        });

        if(orderTickets != null && orderTickets.size() > 0) {

            // A label plus a 1-based index: position 0 shows (1).
            capturedHolder.tvItemCount.setText("订票信息"+"("+String.valueOf(position+1)+")");
            capturedHolder.tvVehicle.setText(orderTickets.get(position).getVehicleName());
            // Stored times may use T between date and time; replacing it with a space gives the
            // form that parseDateTime splits when the field is tapped again.
            capturedHolder.tvStartTime.setText(orderTickets.get(position).getBeginTime().replace("T"," "));
            capturedHolder.editStartPlace.setText(orderTickets.get(position).getBeginStation());
            capturedHolder.tvReachTime.setText(orderTickets.get(position).getEndTime().replace("T"," "));
            capturedHolder.editReachPlace.setText(orderTickets.get(position).getEndStation());
            capturedHolder.editNumber.setText(orderTickets.get(position).getTrainNo());
        }

        capturedHolder.tvItemDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing and then notifying binds every row again, so rows after the removed one
                // pick up their new positions.
                orderTickets.remove(position);
                notifyDataSetChanged();
            }
        });

        capturedHolder.tv_item_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new blank ticket gets empty image lists and, as its creator, the stored
                // username or "0" when none is saved, before it is appended as the last row.
                OrderticketBean.AbbBean abbBean = new OrderticketBean.AbbBean();
                String username = (String) FTMutoneApplication.getInstance().getSharedPreferencesUtils().get(
                        "username", "0");

                if (abbBean.getImgUrlList()==null){

                    abbBean.setImgUrlList(new ArrayList<>());
                }
                if (abbBean.getImgFilesList()==null){

                    abbBean.setImgFilesList(new ArrayList<>());
                }
                abbBean.setCreateusername(username);
                orderTickets.add(abbBean);
                notifyDataSetChanged();
            }
        });
        capturedHolder.tvStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saved before the dialog opens so that setDateTime starts the pickers at the
                // row's shown time.
                previousTimeText = capturedHolder.tvStartTime.getText().toString().trim();
                showDateTimePicker(0, capturedHolder.tvStartTime, position);
            }
        });
        capturedHolder.tvReachTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                previousTimeText = capturedHolder.tvReachTime.getText().toString().trim();
                showDateTimePicker(1,capturedHolder.tvReachTime, position);
            }
        });
        capturedHolder.tvVehicle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vehicleListener.onVehicleSelected(position, capturedHolder.tvVehicle);
            }
        });

        capturedHolder.editStartPlace.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // The start place is saved only when the field loses focus, while the arrival
                // place and number below are saved on every focus change.
                if (!b){
                    orderTickets.get(position).setBeginStation(capturedHolder.editStartPlace.getText().toString());
                    LogUtils.log("startplace1::"+orderTickets.get(position).getBeginStation());
                }
            }
        });

        capturedHolder.editReachPlace.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                orderTickets.get(position).setEndStation(capturedHolder.editReachPlace.getText().toString());
            }
        });

        capturedHolder.editNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                orderTickets.get(position).setTrainNo(capturedHolder.editNumber.getText().toString());
            }
        });

        return view;
    }

    private void showDateTimePicker(final int type,  final TextView target,final int position) {
        //0开始时间 1结束时间

        AlertDialog dialog = new AlertDialog.Builder(context).create();
        View pView = LayoutInflater.from(context).inflate(R.layout.dialog_datepicker, null);

        dialog.setView(pView);

        dialog.show();

        DatePicker datePicker = (DatePicker) pView.findViewById(R.id.datepicker);

        TimePicker timePicker = (TimePicker) pView.findViewById(R.id.timepicker);
        timePicker.setIs24HourView(true);
        // Must run before the pickers are initialised: it fills calendar from the tapped time, and
        // the pickers start from that calendar.
        setDateTime(previousTimeText);

        Button btn_finish = (Button) pView.findViewById(R.id.btn_finish);

        // Calendar months are 0-based, so init takes MONTH as it is; the change listener keeps the
        // shared fields in step with the picker.
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),  new DatePicker.OnDateChangedListener() {

            @Override
            public void onDateChanged(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {
                ReturnOrderTicketAdapter.this.year = year;
                ReturnOrderTicketAdapter.this.month = monthOfYear;
                ReturnOrderTicketAdapter.this.dayOfMonth = dayOfMonth;
            }
        });



        timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));

        timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {

            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                ReturnOrderTicketAdapter.this.hour = hourOfDay;
                ReturnOrderTicketAdapter.this.minute = minute;

            }
        });

        btn_finish.setOnClickListener(new View.OnClickListener() {



            @Override
            public void onClick(View v) {

                // Builds year-month-day hour:minute with two-digit parts: month field 2 becomes 03
                // after the +1, and hour 9 becomes 09.
                String dateTextString = new StringBuilder().append(year+"-")
                        .append((month + 1) < 10 ? "0" + (month + 1) : (month + 1)).append("-")
                        .append((dayOfMonth < 10) ? "0" + dayOfMonth : dayOfMonth ).append(" ")
                        .append(hour < 10 ? "0" + hour : hour).append(":")
                        .append(minute < 10 ? "0" + minute : minute).toString();

                // Type 0 writes the begin time and type 1 the end time; any other type writes
                // nothing and leaves the dialog open.
                switch (type){
                    case 0:
                            orderTickets.get(position).setBeginTime(dateTextString);
                            target.setText(dateTextString);
                            target.setTextColor(Color.parseColor("#000000"));
                            dialog.dismiss();
                            // Binding again makes every row read its times back from the beans.
                            notifyDataSetChanged();
                        break;
                    case 1:
                            orderTickets.get(position).setEndTime(dateTextString);
                            target.setText(dateTextString);
                            target.setTextColor(Color.parseColor("#000000"));
                            dialog.dismiss();
                            notifyDataSetChanged();
                        break;
                    default:
                        break;
                }

            }


        });
    }

    /**
     * Splits on spaces and takes the first two parts as date and time, then splits those on dashes
     * and colons. Input without a space or with fewer parts throws, as does a non-numeric part.
     * Month 07 becomes Calendar month 6, and seconds keep the value from getInstance.
     */
    private Calendar parseDateTime(String dateStr) {

        Calendar c = Calendar.getInstance();
        String date  = dateStr.split(" ")[0];
        String time  = dateStr.split(" ")[1];

        String year  = date.split("-")[0];
        String month = date.split("-")[1];
        String day   = date.split("-")[2];

        String hour  = time.split(":")[0];
        String minute = time.split(":")[1];

        c.set(Integer.valueOf(year.trim()), Integer.valueOf(month.trim())-1, Integer.valueOf(day.trim()), Integer.valueOf(hour.trim()), Integer.valueOf(minute.trim()));

        return  c;
    }
    /**
     * Holder for one row's views, filled by ButterKnife.bind through the matching ViewBinder,
     * which nulls these fields on unbind.
     */
    static class ViewHolder {
        @BindView(R.id.tv_item_count)
        TextView tvItemCount;
        @BindView(R.id.tv_vehicle)
        TextView tvVehicle;
        @BindView(R.id.tv_start_time)
        TextView tvStartTime;
        @BindView(R.id.tv_reach_time)
        TextView tvReachTime;
        @BindView(R.id.edit_start_place)
        EditText editStartPlace;
        @BindView(R.id.edit_reach_place)
        EditText editReachPlace;
        @BindView(R.id.edit_number)
        EditText editNumber;
        @BindView(R.id.tv_item_delete)
        ImageView tvItemDelete;
        @BindView(R.id.tv_item_add)
        ImageView tv_item_add;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface OnPlaceClickListener {
        void onPlaceClick(int position, ImagePreviewer preview);
    }

    public interface OnVehicleClickListener {
        void onVehicleClick(int position, TextView vehicle);
    }

    public void setPlaceListener(StartOrderTicketAdapter.OnPhotoClickListener placeListener) {
        this.placeListener = placeListener;
    }

    /**
     * Must be set before any vehicle tap, because the click handler calls this listener directly
     * with the row position and the vehicle text view.
     */
    public void setVehicleListener(StartOrderTicketAdapter.OnVehicleSelectListener vehicleListener) {
        this.vehicleListener = vehicleListener;
    }


    public void setActionListener(StartOrderTicketAdapter.OnItemChangeListener actionListener) { this.actionListener = actionListener;
    }

    /**
     * Callback shape for row deletion and addition, passing the row index or the new bean.
     */
    public interface OnItemActionListener {
        void onItemDelete(int position);
        void onItemAdd(OrderticketBean.AbbBean abbBean);
    }
}
