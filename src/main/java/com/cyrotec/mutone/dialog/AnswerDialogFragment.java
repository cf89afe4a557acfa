/*
 * Keeps the winners list in a field that the caller sets after newInstance, and turns it into one
 * text row per winner when the dialog is built. The rows are for display only, because setItems
 * gets a null listener.
 */
package com.cyrotec.mutone.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.websocket.mvp.WinningHistoryNameBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Who won the zone's question draw: one line a winner (name and time of the draw).
 */
public class AnswerDialogFragment extends DialogFragment {
    private List<WinningHistoryNameBean> winningList = new ArrayList<>();

    public static AnswerDialogFragment newInstance() {
        return new AnswerDialogFragment();
    }

    /**
     * A null list becomes an empty one, so onCreateDialog always has a list to size. A non-null
     * list is kept as given, not copied.
     */
    public void setWinningList(List<WinningHistoryNameBean> list) {
        winningList = list == null ? new ArrayList<WinningHistoryNameBean>() : list;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Each row is the name, two spaces, then the draw time, or nothing after the spaces when
        // the time is null. For example, name "A" with time "10:00" gives "A  10:00".
        String[] lines = new String[winningList.size()];
        for (int i = 0; i < lines.length; i++) {
            WinningHistoryNameBean bean = winningList.get(i);
            lines[i] = bean.getName() + "  " + (bean.getDrawTime() == null ? "" : bean.getDrawTime());
        }
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.bu_answer_title)
                .setItems(lines, null)
                .setPositiveButton(R.string.bu_know, null)
                .create();
    }
}
