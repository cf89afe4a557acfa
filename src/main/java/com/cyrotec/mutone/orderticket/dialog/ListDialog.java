/*
 * Shows a centered, full-width list picker in one AlertDialog that is created on first use and
 * then reused by both show methods. Each show call re-shows the dialog, swaps in a fresh layout,
 * and wires a new adapter and click handler. It reports the choice to the caller's listener and
 * then dismisses the dialog. Only one list can be on screen at a time, since both methods share
 * the dialog field.
 */
package com.cyrotec.mutone.orderticket.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.orderticket.adapter.ParkListAdapter;
import com.cyrotec.mutone.orderticket.adapter.TypeListAdapter;
import com.cyrotec.mutone.orderticket.mvp.ParkListBean;
import com.cyrotec.mutone.orderticket.mvp.TypeListBean;

import java.util.ArrayList;

public class ListDialog {
    private Context context;
    /**
     * Built lazily on the first show call and then kept, so later calls reuse the same window and
     * style.
     */
    private AlertDialog dialog;

    public ListDialog(Context context) {
        this.context = context;
    }
    //园区
    public void showParkList(final ArrayList<ParkListBean> parkList, final ParkSelectListener listener) {
        if (dialog == null) {
            dialog = new AlertDialog.Builder(context, R.style.Translucent_NoTitle).create();
        }
        // show() comes before setContentView so the AlertDialog builds its own default content
        // first; setting the view earlier would let that content replace the custom layout.
        dialog.show();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        // 设置布局
        window.setContentView(R.layout.dialog_parkinfo_list);
        window.setGravity(Gravity.CENTER);
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.anim_dialog_city);

        ListView listView = (ListView) window.findViewById(R.id.park_listview);
        TextView confirmView = (TextView) window.findViewById(R.id.tv_confirm);
        // Final so the confirm handler can read this adapter's selection when the button is
        // pressed.
        final  ParkListAdapter  parkAdapter = new ParkListAdapter(parkList,context);
        listView.setAdapter(parkAdapter);
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener gets whatever the adapter reports as selected at click time, and
                // only then does the dialog close; a null listener would throw here.
                listener.onParkSelected(parkAdapter.getSelectedParks());
                dialog.dismiss();
            }
        });

    }
    //类型
    public void showTypeList(final ArrayList<TypeListBean> typeList, final TypeSelectListener listener) {
        if (dialog == null) {
            dialog = new AlertDialog.Builder(context, R.style.Translucent_NoTitle).create();
        }
        dialog.show();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        // 设置布局
        window.setContentView(R.layout.dialog_list_type);
        window.setGravity(Gravity.CENTER);
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.anim_dialog_city);
        ListView listView = (ListView) window.findViewById(R.id.type_select_listview);
        listView.setAdapter(new TypeListAdapter(typeList, context));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Passes the row's adapter position rather than a TypeListBean, so the caller
                // looks up the entry in the list it passed in.
                listener.onTypeSelected(position);
                dialog.dismiss();
            }
        });

    }
    public interface ParkSelectListener {
         void onParkSelected(ArrayList<ParkListBean> parkLists);
    }
    public interface TypeSelectListener {
         void onTypeSelected(int position);
    }

}
