/*
 * Defines process IDs, typed char, and task module IDs, typed byte, for addressing messages to
 * other processes, plus a few on/off and deploy flags. The char and byte types match the receiver
 * parameters of MSGCommon.getMSGHead and the session send methods. char holds 0 to 65535, so IDs
 * such as 9991 fit without a cast, while every task ID must stay within -128 to 127. Many task IDs
 * are 0 or repeat, so a task ID identifies a module only together with its process ID.
 */
package com.huawei.vmf.adapter.common.global;

/**
 * 进程编号、模块编号、管线编号定义
 * 
 */
public class U2KProcessConstants
{
    // NE端进程ID
    // DC进程
    public static final char DC_PROC_ID = 148;

    // 拓扑进程TOPOLOGY
    public static final char TOPO_PROC = 51;

    // 拓扑进程TPS_CLIENT
    public static final char TOPO_CLIENT_PROC_ID = 61;
    

    // 网元管理进程
    public static final char VMFNEMGR_PROC = 622;

    
    // 客户端进程管理
    public static final char CLIENT_PROC_ID = 3003;

    // 业务诊断进程
    public static final char E2E_PROC = 3034;

    
    //历史性能进程
    public static final char PMS_PROC = 3010;

    // license服务进程
    public static final char LICENSE_PROC = 9991;

    //告警进程
    public static final char EMF_FAULT_PROC_ID = 56;

    //网元状态收集进程
    public static final char NE_STATE_AGENT_PROC_ID = 4043;
    
    //新套算进程
    public static final char SPAN_PROC = 1234;
    
    //套算服务进程
    public static final char SPAN_SERVER_PROC = 3022;
    
    //Ping工具进程
    public static final char IPCOMMON_PROC = 99;
    
    //Ping工具诊断进程
    public static final char IPCOMMON_DIAGNOSE_PROC = 522;
    
    //器件进程
    public static final char INVENTORY_PROC = 3023;
    
    //国际化进程
    public static final char PROFILE_PROC = 3036;
    
    //路由进程
    public static final char ROUTER_PROC = 126;
    
    //国际化平台请求配置类型
    public static final String PROFILE_SERVICE_TYPE = "prof";

    //NBI的进程
    public static final char NBI_PROC = 960;
    
    //NBI的进程
    public static final char NBI_PROC_1 = 1024;
    //进程任务ID
    // 客户端任务ID
    public static final byte CLINET_TASK_MGR = 0;
    // 网元状态收集进程
    public static final byte NE_STATE_AGENT_TASKMGR_ID = 0;
    // 告警上报供U2K同步的任务ID
    public static final byte EMF_FAULT_ALM_SYNC_TASKMGR_ID = 7;    
    // 告警上报供U2K实时查询任务ID
    public static final byte EMF_FAULT_ALM_RECV_TASKMGR_ID = 2;
    // 告警查询的任务ID
    public static final byte EMF_FAULT_QRY_ALM_EVENT_CUR_TASKMGR_ID = 1;
    /**
     * Shares the value 2 with EMF_FAULT_ALM_RECV_TASKMGR_ID, so within the same process the two
     * address the same module.
     */
    public static final byte EMF_RES_TASKMGR_ID = 2;
    public static final byte DC_TASKMGR_ID = 0;
    // license进程的任务ID
    public static final byte LICENSE_TASKMGR = 0;
    //业务诊断进程的任务ID
    public static final byte E2E_TASKMGR = 2;
    
    //NBI进程的任务ID
    public static final byte NBI_TASKMGR = 0;
    
    //国际化进程的任务ID
    public static final byte PROFILE_TASKMGR = 80;
    
    //路由进程的任务ID
    public static final byte ROUTER_TASKMGR = 0;
    
    //器件进程的任务ID
    public static final byte INVENTORY_TASKMGR = 8;
    
    //DCN的任务ID
    public static final byte DCN_TASKMGR = 9;
    
    //性能管理进程
    public static final byte PMS_TASKMGR = 2;
    
    //新套算进程的TASKID
    public static final byte SPAN_TASKMGR = 1;
    
    //Ping工具模块ID
    public static final byte IPCOMMON_TASKMGR = 7;
    
    //Ping工具诊断模块ID
    public static final byte IPCOMMON_DIAGNOSE_TASKMGR = 33;
    
    /**
     * 诊断进程编号
     */
    public static final char VMFDIAG_PROC_ID = 4015;

    /**
     * 拓扑进程的任务ID
     */
    public static final byte TOPO_TASKMGR = 0;
    /**
     * Named as a module ID but typed like the task IDs, so it fills the same byte slot of a
     * message head.
     */
    public static final byte TOPO_CLIENT_MODULE_ID = 2;
    
    /**
     * Both flag pairs here, ENABLE/DISABLE and DEPLOY/UNDEPLOY, use 1 for on and 0 for off.
     */
    public static final int ENABLE = 1; 
    public static final int DISABLE = 0;

    /**
     * 默认超时时间
     */
    public static final int DEFAULT_TIMEOUT = 60;

    public static final int UNDEPLOY = 0;
    public static final int DEPLOY = 1;
      
}
