/*
 * Each showPicker call builds and shows a new list dialog of the relations given at construction,
 * and a tap passes the chosen text to the listener.
 */
package com.cyrotec.mutone.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

/**
 * Picks the relation of a card holder to the employee from the list the server gives.
 */
public class RelationPickerDialog {

    public interface OnRelationSelectedListener {
        void onRelationSelected(String relation);
    }

    private final Context context;
    private final String[] relations;
    private OnRelationSelectedListener listener;

    public RelationPickerDialog(Context context, String[] relations) {
        this.context = context;
        this.relations = relations;
    }

    public void setOnRelationSelectedListener(OnRelationSelectedListener listener) {
        this.listener = listener;
    }

    public void showPicker() {
        new AlertDialog.Builder(context)
                .setItems(relations, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The listener is read at tap time, so one set after showPicker still
                        // receives the choice; which is the tapped row's index into relations, and
                        // with no listener the tap only closes the list.
                        if (listener != null) listener.onRelationSelected(relations[which]);
                    }
                })
                .show();
    }
}
