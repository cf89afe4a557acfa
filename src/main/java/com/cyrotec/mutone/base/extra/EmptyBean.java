package com.cyrotec.mutone.base.extra;

/**
 * 基本框架，作为一个空的holder存在
 */
public class EmptyBean {
}
