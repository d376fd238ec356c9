/*
 * Integer codes that identify diagnosis commands and report events, grouped by feature. Names
 * starting with QCMD_ mark start, stop and other requests, and names starting with QEVENT_ mark
 * reports. The class holds only static constants, read as DiagCommandCode.NAME.
 */
package com.huawei.vmf.adapter.diagnose.task;

/**
 * 诊断命令码值常量定义
 */
public class DiagCommandCode
{
	// L3VPN诊断命令字定义
    //"L3VPNPing诊断启动请求" 1
    public final static int QCMD_START_L3VPNPING        =   0xB006AE;
    //"L3VPNPing诊断停止请求" 1
    public final static int QCMD_STOP_L3VPNPING         =   0xB006AF;
    
    //"L3VPNTrace诊断启动请求" 1
    public final static int QCMD_START_L3VPNTRACE       =   0xB006B0;
    //"L3VPNTrace诊断停止请求" 1
    public final static int QCMD_STOP_L3VPNTRACE        =   0xB006B1;
    
	// VPWS诊断命令字定义
    //"PWE3PWPing诊断启动请求" 1
    public final static int QCMD_START_PWE3PWPING       =   0xB006A7;
    //"PWE3PWPing诊断停止请求" 1
    public final static int QCMD_STOP_PWE3PWPING        =   0xB006A8;
    
    //"PWE3PWTrace诊断启动请求" 1
    public final static int QCMD_START_PWE3PWTRACE      =   0xB006A9;
    //"PWE3PWTrace诊断停止请求" 1
    public final static int QCMD_STOP_PWE3PWTRACE       =   0xB006AA;
    
    //"Vpls服务诊断上报消息" 1
    public final static int QEVENT_VPLSSERVICEPING        =   0x100BB;
    //"VPLSMAC地址学习诊断上报消息" 1
    public final static int QEVENT_VPLSMACSTUDY           =   0x100BC;
    //"VPLSMAC地址诊断上报消息" 1
    public final static int QEVENT_VPLSMACPING         =   0x100B9;
    //"VPLSMAC地址Trace诊断上报消息" 1
    public final static int QEVENT_VPLSMACTRACE         =   0x100BA;    
    
    //"PWE3PWPing诊断上报消息" 1
    public final static int QEVENT_PWE3_PING         =   0x100BE;
    //"PWE3Trace诊断上报消息" 1
    public final static int QEVENT_PWE3_TRACE        =   0x100BF;
    
    //"L3VPNPing诊断上报消息" 1
    public final static int QEVENT_L3VPN_PING         =   0x100C0;
    //"L3VPNTrace诊断上报消息" 1
    public final static int QEVENT_L3VPN_TRACE        =   0x100C1;
    
    // Spring诊断及TM命令字定义
    public static final int QCMD_START_SPRINGPING       =   0xB008F1;
    
    /**
     * Here each stop code is its start code plus one, 0xB008F1 then 0xB008F2, and the trace pair
     * follows as 0xB008F3 and 0xB008F4.
     */
    public static final int QCMD_STOP_SPRINGPING        =   0xB008F2;
    
    public static final int QCMD_START_SPRINGTRACE      =   0xB008F3;
    
    public static final int QCMD_STOP_SPRINGTRACE       =   0xB008F4;
    
    /**
     * The TM autotest start code 0xB00A2B sits one above the 0xB00A2A code on the next line.
     */
    public static final int QCMD_START_TM_AUTOTEST      =   0xB00A2B;
    
    public static final int QCMD_ETHOAM_DISABLETM       =   0xB00A2A;
    
    /**
     * These Spring report events continue the command run at 0xB008F5 and 0xB008F6, unlike the
     * 0x100xx event codes above.
     */
    public static final int QEVENT_SPRINGPINGRPT        =   0xB008F5;
    
    public static final int QEVENT_SPRINGTRACERTRPT     =   0xB008F6;
    
    // LSP诊断命令字定义
    public static final int QCMD_START_LSPPING          =   0xB006B5;
    /**
     * Start and stop codes alternate by one from 0xB006B5 to 0xB006B8, with ping first and trace
     * second.
     */
    public static final int QCMD_STOP_LSPPING           =   0xB006B6;
    public static final int QCMD_START_LSPTRACE         =   0xB006B7;
    public static final int QCMD_STOP_LSPTRACE          =   0xB006B8;
	
    /**
     * The LSP events extend the 0x100xx report run that ends with L3VPN trace's 0x100C1.
     */
    public static final int QEVENT_LSP_PING             =   0x100C2;
    public static final int QEVENT_LSP_TRACE            =   0x100C3;
    
    /**
     * These two no-reply events use 0xB0xxxx values rather than the 0x100xx run.
     */
    public static final int QEVENT_DIAG_LSP_NOREPLY     =   0xB008C9;
    
    public static final int QEVENT_DIAG_PW_NOREPLY      =   0xB00B22;
    
    //"连续PING命令" 1
    public final static int QCMD_CONTINUE_PING_SYN      = 0xB00DC2;
    /**
     * The continuous ping commands run downward from 0xB00DC2 to 0xB00DBC, with the report event
     * in the 0x11xxx range and GET at 0xB00DCB above the rest.
     */
    public final static int QCMD_CONTINUE_PING_STOP     = 0xB00DC1;
    public final static int QCMD_CONTINUE_PING_START    = 0xB00DC0;
    public final static int QCMD_CONTINUE_PING_DEL      = 0xB00DBF;
    public final static int QCMD_CONTINUE_PING_MODIFY   = 0xB00DBE;
    public final static int QCMD_CONTINUE_PING_ADD      = 0xB00DBC;
    public final static int QEVENT_CONTINUE_PING_RPT    = 0x11103;
    public final static int QCMD_CONTINUE_PING_GET    = 0xB00DCB;

    // VRF FRR Ping命令字定义
    public final static int QCMD_START_VRF_FRR_PING           = 0xB00D69;
    /**
     * Start, stop and the report event take three consecutive values, 0xB00D69 to 0xB00D6B.
     */
    public final static int QCMD_STOP_VRF_FRR_PING             = 0xB00D6A;
    public final static int QEVENT_VRF_FRR_PING                = 0xB00D6B;

    // SmartPing命令字定义
    public final static int QCMD_START_SMART_PING           = 0xB00F88;
    public final static int QEVENT_SMART_PING_RPT                =   0x1112F;
    /**
     * Smart ping's stop code 0xB00CD1 is lower than its start code 0xB00F88, so start and stop
     * codes do not follow one fixed offset across features.
     */
    public final static int QCMD_STOP_SMART_PING             = 0xB00CD1;
    // EvpnMacPing命令字定义
    public final static int QCMD_StartEvpnMacPing           = 0xB02C73;
    /**
     * EvpnMac ping start, stop and report take consecutive values from 0xB02C73.
     */
    public final static int QCMD_StopEvpnMacPing             = 0xB02C74;
    public final static int QEVENT_EvpnMacPing                = 0xB02C75;
    
    // SRTE Ping/Trace命令字定义
    public final static int QCMD_StartSRTEPing             = 0xB02C87;
    /**
     * The SRTE ping pair is 0xB02C87 and 0xB02C88, while the trace pair jumps to 0xB02C8D and
     * 0xB02C8E; most of the values between are taken by the EVPN VPWS trace codes further down.
     */
    public final static int QCMD_StopSRTEPing               = 0xB02C88;
    public final static int QCMD_StartSRTETrace             = 0xB02C8D;
    public final static int QCMD_StopSRTETrace             = 0xB02C8E;
     
    // EvpnVpwsPing命令字定义
    public final static int QCMD_StartEvpnVpwsPing              = 0xB02C84;
    /**
     * EVPN VPWS ping start, stop and report run from 0xB02C84 to 0xB02C86, just below the SRTE
     * ping pair.
     */
    public final static int QCMD_StopEvpnVpwsPing             = 0xB02C85;
    public final static int QEVENT_EvpnVpwsPing               = 0xB02C86;
    // EvpnVpwsTrace命令字定义
    public final static int QCMD_StartEVPNVPWSTrace              = 0xB02C8A;
    /**
     * EVPN VPWS trace codes 0xB02C8A to 0xB02C8C sit between the SRTE ping and trace pairs.
     */
    public final static int QCMD_StopEVPNVPWSTrace             = 0xB02C8B;
    public final static int QEVENT_EVPNVPWSTrace               = 0xB02C8C;
    
}
