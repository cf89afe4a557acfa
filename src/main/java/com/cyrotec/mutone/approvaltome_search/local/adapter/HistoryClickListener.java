package com.cyrotec.mutone.approvaltome_search.local.adapter;

/**
 * A saved search was tapped.
 */
public interface HistoryClickListener {

    /**
     * Receives the tapped row's title, the same text the row shows.
     */
    void onHistoryClick(String title);
}
