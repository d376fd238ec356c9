/*
 * Holds int error codes, with the same form as VMFException's errorCode, for settings the current
 * device version does not support.
 */
package com.huawei.vmf.adapter.common.exception;

public class VmfAdpTmErrCode {
    public static final int VMF_ADP_TM_CURRENT_DEVICE_VERSION_NOT_SUPPORT = 0X420313A0;
    /**
     * 星期类型参数 当前设备版本不支持
     */
    public static final int VMF_ADP_TM_CURRENT_DEVICE_VERSION_NOT_SUPPORT_DATE_WEEK_TYPE = 0X420313A1;
    /**
     * 夏令时时间设置规则不一致
     */
    public static final int VMF_ADP_TM_CURRENT_DEVICE_VERSION_NOT_SUPPORT_DIFFRENT_RULE = 0X420313A2;

}
