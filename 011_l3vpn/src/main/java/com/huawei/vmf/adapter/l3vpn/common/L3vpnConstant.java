/*
 * Gathers constants for the L3VPN module: enable and disable flags, fixed VPN names and strings,
 * tunnel and route policy operation types, and nested holder classes for protocol codes and bit
 * masks. The tunnel policy masks 0x01, 0x02 and 0x08 are distinct bits, so an add plus a modify
 * can travel as 0x09 and be split again with BitHelper.iterateSet. The route policy types use 0x00
 * for add, so they can only be compared for equality. Several nested classes code enable as 1 and
 * disable as 2, unlike the top-level 1 and 0 flags.
 */
package com.huawei.vmf.adapter.l3vpn.common;

/**
 * L3Vpn模块常量类
 */
public class L3vpnConstant
{
    /**
     * 启用
     */
    public static final int DEFAULT_ENABLE = 1;

    /**
     * 禁用
     */
    public static final int DEFAULT_DISABLE = 0;

    /**
     * Interface flags reuse the 0 and 1 of DEFAULT_DISABLE and DEFAULT_ENABLE but are separate
     * constants, so changing one pair leaves the other unchanged.
     */
    public static final int INTERFACE_DIABLE = 0;

    public static final int INTERFACE_ENABLE = 1;

    /**
     * DCN的vpn名称
     */
    public static final String DCN_VPN_NAME = "__dcn_vpn__";

    /**
     * M类隧道
     */
    public static final String MTUNNEL = "MTunnel";

    public static final String PUBLIC_VPN_NAME = "_public_";

    public static final String E2E_TASK_FLAG = "nmlip_l3vpn_task";

    /**
     * 默认String为--
     */
    public static final String PUBLIC_DEFAULT_STRING = "--";

    // TunnelPolicy的操作类型(新增)
    public static final int TUNNEL_POLICY_ADD_MSK = 0x01;

    // TunnelPolicy的操作类型(删除)
    public static final int TUNNEL_POLICY_DEL_MSK = 0x02;

    // TunnelPolicy的操作类型(修改)
    public static final int TUNNEL_POLICY_MODIFY_MSK = 0x08;

    /**
     * 路由策略的操作类型(修改)
     */
    public static final int ROUTE_POLICY_MODIFY = 0x01;

    /**
     * 路由策略的操作类型(新增)
     */
    public static final int ROUTE_POLICY_ADD = 0x00;
    
    /**
     * 生成非一键式告警
     */
    public static final int UNIAF_NO_SIMPLE_ALERT = 0;
    /**
     * 生成一键式告警
     */
    public static final int UNIAF_SIMPLE_ALERT = 1;
       
    /**
     * 无效的整数值
     */
    public static final int INVALID_INT_VALUE = -1;
    
    public static final int L3VPN_RELOAD_NUM = 500;
    
    /**
     * Each of these three strings equals its constant name in lower case, so a logged value can be
     * traced back to its constant.
     */
    public static final String OPERTYPE_EXTEND_FLAG = "opertype_extend_flag";
    public static final String OPERTYPE_EXTEND_DEPLOYVPNSAP = "opertype_extend_deployvpnsap";
    public static final String OPERTYPE_EXTEND_UNDEPLOYVPNSAP = "opertype_extend_undeployvpnsap";
    
    /**
     * Both NE manager strings likewise equal their constant names in lower case.
     */
    public static final String NEMGR_WEBTRANS = "nemgr_webtrans";
    public static final String NEMGR_VMF = "nemgr_vmf";

    public static final String APP_NAME = "appName";

    /**
     * 组播路由使能类型
     */
    public static class MulticastRoutingEnable
    {
        /**
         * 关闭
         */
        public static final int DISABLE = 0x2;

        /**
         * 使能
         */
        public static final int ENABLE = 0x1;
    }

    /**
     * 地址族类型
     */
    public static class QAsnAfType
    {
        // IPV4
        public static final int IPV4 = 0x01;

        // IPV6
        public static final int IPV6 = 0x02;

    }

    /**
     * 路由协议作用域类型
     */
    public static class QAsnVPNTargetType
    {
        /**
         * IMPORT and EXPORT are distinct bits, so 0x03 would hold both directions and BitHelper
         * can split them.
         */
        public static final int IMPORT = 0x01; // 接收路由

        public static final int EXPORT = 0x02; // 发布路由
    }

    /**
     * 隧道选择方式类型
     */
    public static class QAsnTunnelSelectionType
    {
        /**
         * Selection types 1 to 6 are sequential codes, not bits: 0x03 equals 0x01 | 0x02, so they
         * must be compared for equality rather than tested with BitHelper.
         */
        public static final int TUNNEL_POLICY_NAME = 0x01; // 使用隧道策略名称

        public static final int RSVP_VPN = 0x02; // 使用RSVPTE隧道ID

        public static final int TUNNEL_ID = 0x03; // 使用TUNNEL ID

        public static final int DYN_SELECT = 0x04; // 动态选择

        public static final int AUTO_ROUTE_TUNNEL_POLICY_SEQUENCE = 0x05; // 使用自动路由隧道策略序列

        public static final int AUTO_ROUTE_TUNNEL_POLICY = 0x06; // 使用自动路由隧道策略
    }

    /**
     * 接入点协议方式掩码类型
     */
    public static class QAsnSapProtocolType
    {
        /**
         * Protocol types 1 to 4 are also sequential codes; FR at 0x03 overlaps ETH and ATM
         * bitwise, so compare them for equality.
         */
        public static final int ETH = 0x01; // ETH链路协议方式类型

        public static final int ATM = 0x02; // ATM链路协议方式类型

        public static final int FR = 0x03; // FR链路协议方式类型

        public static final int CES = 0x04; // CES链路协议方式类型
    }

    /**
     * 接入点操作掩码类型
     */
    public static class QAsnSAPMask
    {
        /**
         * SAP masks are single bits and can be OR-ed; e.g. 0x2001 marks an added SAP whose
         * bandwidth-constraint state changed, and BitHelper.iterateSet(SAP_ADD, SAP_DEL,
         * SAP_BANDSTATUS_CHG) on it returns 0x01 and 0x2000.
         */
        public static final int SAP_ADD = 0x01; // SAP添加

        public static final int SAP_DEL = 0x02; // SAP删除

        public static final int SAP_LINKPROTOCOL_CHG = 0x04; // 接入点的链路协议的变更

        public static final int SAP_ADDRATTR_CHG = 0x08; // 接入点附加属性掩码

        public static final int SAP_BANDSTATUS_CHG = 0x2000; // 带宽约束状态变化标记
    }

    /**
     * VrfStatusType值类型
     */
    public static class QAsnVrfStatus
    {
        /**
         * DOWN is 0, so BitHelper.hasSet can never report it; compare the status for equality.
         */
        public static final int DOWN = 0x0; // VRF无效

        public static final int UP = 0x1; // VRF有效

    }

    /**
     * 标签操作方式
     */
    public static class QAsnPoLabelOperateMode
    {
        /**
         *PE与P口一个VPN POP
         */
        public static final int POP = 0x00;

        /**
         * PE与P口一个VPN POPGO
         */
        public static final int POPGO = 0x01;
    }

    /**
     * 标签分配方式值类型
     */
    public static class QAsnLabelAssignMode
    {
        /**
         * per-route
         */
        public static final int PER_ROUTE = 0x1;

        /**
         * per-vpn
         */
        public static final int PRE_VPN = 0x2;

        /**
         * per-next-hop
         */
        public static final int PER_NEXT_HOP = 0x3;

    }

    /**
     * 逻辑端口与eth端口变更标志
     */
    public static class QAsnEthCtpOperMask
    {
        /**
         * These ETH CTP masks are single bits from 0x40 upward, with 0x800 skipped, so any set of
         * them can share one int.
         */
        public static final int CTP_ETH_DR_TRACK_PW = 0x40;

        public static final int CTP_ETH_DR_TRACK_PW_COST = 0x80;

        public static final int CTP_ETH_IFSTATUS_TRACK_PW = 0x100;

        public static final int CTP_ETH_DR_COST_DLY = 0x200;

        public static final int CTP_ETH_DR_COST_DEG = 0x400;
        
        public static final int CTP_ETH_BGP_COST = 0x1000;

    }

    /**
     * 组播使能类型
     */
    public static class QAsnMCastRouteEnableType
    {
        /**
         * 使能
         */
        public static final int ENABLE = 0x1;

        /**
         * 关闭
         */
        public static final int DISABLE = 0x2;
    }

    /**
     * PimSm使能类型
     */
    public static class QAsnPimSmEnable
    {
        /**
         * 使能
         */
        public static final int ENABLE = 0x1;

        /**
         * 关闭
         */
        public static final int DISABLE = 0x2;
    }

    /**
     * No constant here is 0, so an unset int field matches neither ENABLE nor DISABLE.
     */
    public static class QAsnDgmpEnable
    {
        /**
         * 使能
         */
        public static final int ENABLE = 0x1;

        /**
         * 关闭
         */
        public static final int DISABLE = 0x2;
    }

    public static class QAsnSsmapEnable
    {
        /**
         * 使能
         */
        public static final int ENABLE = 0x1;

        /**
         * 关闭
         */
        public static final int DISABLE = 0x2;

    }
}
