package com.cyrotec.mutone.limitapply.mvp;

/**
 * The draft of a credit limit request, as CacheUtil keeps it.
 */
public class LimitCacheBean {
}
