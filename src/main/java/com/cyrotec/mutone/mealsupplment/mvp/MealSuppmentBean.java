package com.cyrotec.mutone.mealsupplment.mvp;

/**
 * Item of the older wiped-list interface (MealApiService.getRefreshDate); the screens read the
 * v4 lists (MealListResponseBean) instead, so no field of it is read.
 */
public class MealSuppmentBean {
}
