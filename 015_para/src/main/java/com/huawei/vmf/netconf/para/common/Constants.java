/*
 * Holds shared values for the netconf parameter module: integer message codes for parameter and
 * template operations, string keys, the database name, a "---" placeholder for unset byte values,
 * a default port and template ID, and a default template name. The template name comes from a
 * resource-manager call, so it is looked up when the class initialises rather than fixed at
 * compile time.
 */
package com.huawei.vmf.netconf.para.common;

import com.huawei.vmf.adapter.common.uflight.VMFResourceManger;

/**  
* Title  : 常量定义
*/
public class Constants
{
    /**
     * netconf获取消息ID
     */
    public static final int VMF_GET_NETCONF_PARA = 0x00B0290A; //qcmd号
    
    /**
     * The add, modify and delete template codes are consecutive values, and VMF_GET_NETCONF_TMPL
     * follows them directly.
     */
    public static final int VMF_ADD_NETCONF_TMPL = 0x00B028FF;
    public static final int VMF_MOD_NETCONF_TMPL = 0x00B02900;
    public static final int VMF_DEL_NETCONF_TMPL = 0x00B02901;
    
    
    /**
     * QCMD_GET_NETCONF_PARA and QCMD_SET_NENETCONF_PARA_Q are in a separate range from the VMF_
     * codes, so the two prefixes should not be mixed when adding new entries.
     */
    public static final int QCMD_GET_NETCONF_PARA = 0x00B00BBC;
    public static final int VMF_GET_NETCONF_TMPL = 0x00B02902;
    
    public static final int VMF_TEST_NETCONF_PARA = 0x00B0290B;
    
    public static final int QCMD_SET_NENETCONF_PARA_Q = 0x00B00E40;

    /**
     * VMF_SET_NETCONF_PARA, VMF_GET_NETCONF_PARA and VMF_TEST_NETCONF_PARA are three consecutive
     * codes.
     */
    public static final int VMF_SET_NETCONF_PARA = 0x00B02909;
    
    /**
     * Each key's text is identical to its constant name.
     */
    public static final String DB_ID = "DB_ID";
    
    public static final String NETCONFHAND_ID = "NETCONFHAND_ID";
    
    public static final String ADDNETCONFTEMPLATE_ID = "ADDNETCONFTEMPLATE_ID";
    
    public static final String DELNETCONFTEMPLATE_ID = "DELNETCONFTEMPLATE_ID";
    
    public static final String MODNETCONFTEMPLATE_ID = "MODNETCONFTEMPLATE_ID";
    
    public static final String QUERYNETCONFTEMPLATE_ID = "QUERYNETCONFTEMPLATE_ID";
    
    public static final String QUERYNETCONFPARA_ID = "QUERYNETCONFPARA_ID";
    
    public static final String SETNETCONFPARA_ID = "SETNETCONFPARA_ID";
    
    public static final String TESTNETCONFPARA_ID = "TESTNETCONFPARA_ID";
    
    /**
     * netconf服务未就绪，告警码。
     */
    public static final int ERRCODE_NETCONF_NOT_AVALIABLE = 1107525708;
    
    /**
     * 数据库名
     */
    public static final String UCOMMONDB_NAME = "ucommonDB";
    
    /**
     * 默认值：“---”
     */
    public static final String BYTE_ARRAY_INVALID_VALUE = "---";

    /**
     * 默认协议端口号22。
     */
    public static final int DEFULAT_PORT = 22;
    
    public static final int DEFAULT_TEMPLATE_ID = 1;
    
    /**
     * 默认netconf模板名称。
     */
    public static final String DEFAULTNETCONFTEMPLATENAME = VMFResourceManger.getResString("netconfDevice.strDefaultTemplateInfo");
}
