package com.cyrotec.mutone.assetrecognitionadd.mvp;

/**
 * @Description: 新增添加成功信息分发
 */

public class AddSuccessBusBean
{
}
