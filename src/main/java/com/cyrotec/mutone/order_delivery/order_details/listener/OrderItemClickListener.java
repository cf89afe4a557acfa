package com.cyrotec.mutone.order_delivery.order_details.listener;

/**
 * Click on an order's charge-back button in the order detail list: the order's bill and its row.
 */
public interface OrderItemClickListener {
    /**
     * detailGuid names the bill to charge back, and position is its row in the list.
     */
    void onItemClick(String detailGuid, int position);
}
