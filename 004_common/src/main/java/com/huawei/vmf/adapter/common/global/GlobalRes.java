/*
 * Collects result codes, timeouts, SNMP settings and license command and status values shared
 * across the adapter. Callers compare returned codes against these constants, so a code's numeric
 * value, not its name, decides a match.
 */
package com.huawei.vmf.adapter.common.global;

import com.huawei.vmf.common.common.VmfCommonContants;

public class GlobalRes {

    public static final int SUCCESS = 0;
    public static final int OPER_PARTOK = 1;
    public static final int OPER_NOTOK = 2;

    public static final int FAILURE = 1107499878;
    /**
     * ImapCommHandler passes this value as the timeout for both its sync and its async sends.
     */
    public static final int TIMEOUT = 50000;

    public final static String VMF_TDT_NAME = VmfCommonContants.SUB_SYSTEM_NAME;

    //数据已经存在
    public final static int VMF_DATA_ISEXIST = 1107498865;
    //修改的数据不存在
    public final static int VMF_MODIFYINFO_NOTEXIST = 1107498867;

    ///查询过程中记录不存在
    public final static int VMF_ADP_QUERY_RECORD_NOT_EXIST = 1107498866;

    //默认的vrid
    public final static int DEFAULT_VR_ID = -1;
    //服务未启动(配置服务的netconf配置信息)
    public static final int SERVICE_NOT_READY = 1107498879;

    /**
     * SERVICE_NOT_READY, this constant and VMF_ERR_PARAM_NOTVALID all hold 1107498879, so a caller
     * checking a returned code cannot tell these three cases apart.
     */
    public final static int NOT_CONFIG_NETCONFPARA = 1107498879;
    public final static int VMF_ERR_DB_FAIL = 1107498871;
    public final static int VMF_ERR_ANS_ERROR = 1107498874;    
    public final static int VMF_SNMP_GET_FAIL = 1107498875;
    
    public final static int VMF_ERR_PARAM_NOTVALID = 1107498879;
    public final static int VMF_SNMP_SET_FAIL = 1107498876;

    /**
     * The SNMP version selectors run from 0 for version 1 to 3 for version 3, with 2C as 1.
     */
    public static final int SNMPVERSION1 = 0;
    public static final int SNMPVERSION2C = 1;
    public static final int SNMPVERSION2STERN = 2;
    public static final int SNMPVERSION3 = 3;
    
    public static final int SESSION_NUM = 12;

    public final static int VMF_INTERNAL_EXCEPTION = 1107498880; // L2V内部异常

    public static final int SNMP_RETRIES = 3;
    public static final int SNMP_TIMEOUT = 4;
	
    //添加L2V提供设备类型错误返回
    public static final int L2V_DEV_TYPE_ERROR = 538968072;
    
    //添加License安装错误返回码
    public static final int CHANGE_LIC_ERROR = 1107492881;
    //统一接口中QCMD_ApplyLicense命令字
    public static final int QCmd_ApplyLicense = 11536329;
    
    /**
     * These three strings are used together as the feature, item and subitem of one capacity
     * entry.
     */
    public final static String MANAGEMENT_CAPACITY_FEATURE = "COMMON";
    public final static String MANAGEMENT_CAPACITY_ITEM = "LSW1CAPA01";
    public final static String MANAGEMENT_CAPACITY_SUBITEM = "IP NetWork";

    public static final int QCMD_GET_LOCAL_LICITEM_DETAIL = 11537255;
    public static final int QCMD_GET_ALLNET_LICITEM_DETAIL = 11537256;
    public static final int QCMD_GET_LICENESE_TYPE = 11536285;

    //表示license批复的状态
    public static final String LICENSE_GRACE_PERIOD_END = "0";
    /**
     * The grace states are strings, not ints: "0" ended, "1" in grace period, "2" normal.
     */
    public static final String LICENSE_GRACE_PERIOD_IN = "1";
    public static final String LICENSE_GRACE_PERIOD_NORMAL = "2";
    
    public static final String ADDVALUE="1";
}
