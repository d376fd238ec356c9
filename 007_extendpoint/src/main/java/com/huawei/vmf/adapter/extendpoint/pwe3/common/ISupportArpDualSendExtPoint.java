package com.huawei.vmf.adapter.extendpoint.pwe3.common;

/**
 * 是否支持ARP双发的扩展点
 */
public interface ISupportArpDualSendExtPoint
{
}
