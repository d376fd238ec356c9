/*
 * Integer result codes for the NETCONF layer: SUCCESS and INTERNAL_ERROR as generic outcomes, plus
 * the specific codes that NetconfException and its subclasses carry and that SessionImpl.synSend
 * returns.
 */
package com.huawei.vmf.netconf.error;

public class NetconfErrCode
{
    /**
     * SessionImpl.synSend returns this on success; any other value it returns is the code of the
     * NetconfException it caught.
     */
    public static final int SUCCESS = 0;
    
    public static final int INTERNAL_ERROR = -1;

    /**
     * 参数验证失败
     */
    public static final int COMMUNICATEARG_VERIFY_FAIL = 1107495868;

    /**
     * 设备能力集验证失败
     */
    public static final int CAPABILITY_VERIFY_FAIL = 1107495874;

    /**
     * Netconf请求消息等待超时
     */
    public static final int TIMEOUT = 1107495875;

    /**
     * ip不合法，无法根据ip建立会话
     */
    public static final int ILLEGAL_IP = 1107495882;

    /**
     * 作为异步消息接收方处理异常
     */
    public static final int ASYNC_HANDLE_EXCEPTION = 1107495893;
    
    /**
     * 网络连接、传输异常
     */
    public static final int SESSION_IOEXCEPTION = 1107495873;
    
    /**
     * 获取session错误，即session不可用的情况
     */
    public static final int SESSION_UNAVAILABLE = 1107495869;

    /**
     * 会话受本地维护终端控制，不可用
     */
    public static final int SESSION_LCT_CONTROL_EXCEPTION = 1107495895;
}
