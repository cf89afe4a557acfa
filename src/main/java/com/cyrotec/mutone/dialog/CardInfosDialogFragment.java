package com.cyrotec.mutone.dialog;

import android.support.v4.app.DialogFragment;

/**
 * The card-information dialog that the card activation screens hold a field of (they do not show it).
 */
public class CardInfosDialogFragment extends DialogFragment {
}
