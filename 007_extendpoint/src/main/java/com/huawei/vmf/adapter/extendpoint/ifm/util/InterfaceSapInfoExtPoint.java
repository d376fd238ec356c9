/*
 * Single-flag extension point reporting whether IFM enable status is supported.
 */
package com.huawei.vmf.adapter.extendpoint.ifm.util;

/**
 * 获取是否支持SAPINFO的接口扩展点
 */
public interface InterfaceSapInfoExtPoint {
	boolean isSupportIfmEnableStatus();
}
