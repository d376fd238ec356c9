/*
 * Integer error codes for this module: 0 for success, -1 for an internal failure, and fixed
 * positive codes that NetconfException carries and that SessionImpl and SessionMgr hand back as
 * return values.
 */
package com.huawei.vmf.netconf.error;

/**
 * <功能详述>SDK错误码定义
 */
public class NetconfErrCode
{
    public static final int SUCCESS = 0;

    public static final int INTERNAL_ERROR = -1; // 0xFFFFFFFF

    // NETCONF模块的错误码
    public static final int COMMUNICATEARG_VERIFY_FAIL = 1107495868;
    public static final int SESSION_UNAVAILABLE = 1107495869;
    public static final int SESSION_IOEXCEPTION = 1107495873;
    public static final int CAPABILITY_VERIFY_FAIL = 1107495874;
    public static final int TIMEOUT = 1107495875;

    public static final int ILLEGAL_IP = 1107495882;

    public static final int ASYNC_HANDLE_EXCEPTION = 1107495893;
    public static final int SESSION_LCT_CONTROL_EXCEPTION = 1107495895;
}
