/*
 * Holds shared int result codes. SUCCESS is 0 and every other code is nonzero, so a zero test
 * separates success from all failures. The class is abstract and has only static constants, so it
 * is used through its fields and never instantiated.
 */
package com.huawei.vmf.adapter.common.exception;

public abstract class VmfErrorCode {
    /**
     * 结果:成功
     */
    public static final int SUCCESS = 0;
    /**
     * 结果:部分成功
     */
    public static final int POK = 0x42031B67;
    /**
     * 操作错误(MD)
     */
    public static final int FAIL = 0x42031B66;

    public static final int PW_CONFIGED_ROUTER_PORT = 0x24000297;


    public static final int FRAMEWORK_DB_CONFIG_ERROR = 0X42031777;

    public static final int FRAMEWORK_VMT_CONFIG_DATA_SYNC_DB_ERROR = 0X42031388;

    public static final int FRAMEWORK_DB_DEADLOCK_ERROR = 0X42030014;

    public static final int PORT_CONFIGED_ROUTER_PORT = 0x24000296;

    public static final int VMF_COMMON_INVALID_PARA = 0x42031B59;
    public static final int INTERNAL_ERROR = 0x42031780;
    public static final int MODIFY_NOT_EXIST = 0x42031773;
    public static final int MO_ARLEAY_EXIST = 0x42031771;
    /**
     * These three values equal the framework codes VMF_ADP_FRAMEWORK_OPER_CANCEL,
     * MO_IS_NOT_DEPLOYMO and MO_NOT_EXIST, so either set of names can be used when comparing.
     */
    public static final int MO_CONFIG_CANCEL = 0X42031B6C;
    public static final int MO_IS_NOT_DEPLOYMO = 0X42031B6D;
    public static final int MO_NOT_EXIST = 0X42031B6E;
    /**
     * 操作错误(MD)
     */
    public static final int TE_ERR_OPERATION_FAIL = 0x42031B66;
    /**
     * 操作行为部分成功，部分失败(MD)
     */
    public static final int TE_ERR_OPERERROR_PART_SUCCESS = 0x42031B67;
    /*
     * 参数含义：参数错误
     */
    public final  static int DMS_ERROR_PARA_ERROR = 0x20A0AF09;

    public final  static int PNPP_ERRORCODE = 0x23C1;

    public final  static int VMF_ADP_DEVICEMGR_VS_NOT_SUPPORT = 0x4203002B;

    public static final int MODIFY_QX_NOT_SUPPORT                 = 0x4203001A;

    public static final int  DATA_DIFFER_WITH_DEV                 = 0X20A0200F;

    public static final int DEVICE_RPC_ERROR = 0X42038014;
}
