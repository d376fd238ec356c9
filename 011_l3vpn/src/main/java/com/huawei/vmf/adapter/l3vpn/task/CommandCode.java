package com.huawei.vmf.adapter.l3vpn.task;

/**
 * Command and event codes of the L3vpn adapter.
 */
public final class CommandCode {
    /**
     * Create L3vpn command code 0x00B005F3.
     */
    public static final int QCMD_CREATE_L3VPN = 0x00B005F3;

    /**
     * Modify L3vpn command code 0x00B005F4.
     */
    public static final int QCMD_MODIFY_L3VPN = 0x00B005F4;
    
    /**
     * Delete L3vpn command code 0x00B005F5.
     */
    public static final int QCMD_DELETE_L3VPN = 0x00B005F5;
    
    /**
     * Same value as QCMD_DELETE_L3VPN, so a switch on command codes cannot have a case for both
     * names; pick one when adding a case.
     */
    public static final int QCmd_DeleteL3vpn = 0x00B005F5;
    
    /**
     * Deploy L3vpn command code 0x00B005F6.
     */
    public static final int QCMD_DEPLOY_L3VPN = 0x00B005F6;
    
    /**
     * UnDeploy L3vpn command code 0x00B005F7.
     */
    public static final int QCMD_UNDEPLOY_L3VPN = 0x00B005F7;
    
    /**
     * Enable L3vpn command code 0x00B005F8.
     */
    public static final int QCMD_ENABLE_L3VPN = 0x00B005F8;

    /**
     * Disable L3vpn command code 0x00B005F9.
     */
    public static final int QCMD_DISABLE_L3VPN = 0x00B005F9;
    
    /**
     * Get L3vpn command code 0x00B005FA.
     */
    public static final int QCMD_GET_L3VPN = 0x00B005FA;

    /**
     * Get Protocol command code 0x00B005FB.
     */
    public static final int QCMD_GET_PROTOCOL = 0x00B005FB;

    /**
     * Get VRF command code 0x00B005FC.
     */
    public static final int QCMD_GET_VRF = 0x00B005FC;
    
    /**
     * Get l3vpn CTP command code 0x00B005FD.
     */
    public static final int QCMD_GET_L3VPN_CTP = 0x00B005FD;

    /**
     * Enable VRF operation code 0x00B005FE.
     */
    public static final int QCMD_ENABLE_VRF = 0x00B005FE;

    /**
     * Disable VRF command code 0x00B005FF.
     */
    public static final int QCMD_DISABLE_VRF = 0x00B005FF;

    /**
     * Enable L3vpn CTP command code 0x00B00600.
     */
    public static final int QCMD_ENABLE_L3VPN_CTP = 0x00B00600;

    /**
     * Disable L3vpn CTP command code 0x00B00601.
     */
    public static final int QCMD_DISABLE_L3VPN_CTP = 0x00B00601;
    
    /**
     * Get L3vpn Status from device command code 0x00B00742.
     */
    public static final int QCMD_GET_L3VPN_STATUS_FROM_DEV = 0x00B00742;

    /**
     * Notify the L3vpn object has been added.
     */
    public static final int QEVENT_L3VPN_ADD = 0x0001006A;
    
    /**
     * 查询接口的输入VPN实例
     */
    public static final int QCMD_GET_L3VPN_VPNUNIFDN_BYSTR = 0x00B00994;

    /**
     * Notify the L3vpn object has been changed.
     */
    public static final int QEVENT_L3VPN_CFG_CHANGE = 0x0001006B;

    /**
     * Notify the L3vpn object has been deleted.
     */
    public static final int QEVENT_L3VPN_DELETE = 0x0001006C;
    
    /**
     * Notify the L3vpn CTP status has changed.
     */
    public static final int QEVENT_L3VPN_CTP_STATUS = 0x0001006D;

    /**
     * Notify the VRF's admin-status has changed.
     */
    public static final int QEVENT_L3VPN_VRF_STATUS = 0x0001006E;

    /**
     * Notify the L3vpn's deploy status has changed.
     */
    public static final int QEVENT_L3VPN_PROTCOL_STATUS = 0x0001006F;

    /**
     * Define Event code for the ObjRunStatusChg notification.
     */
    public static final int QEVENT_OBJ_RUN_STATUS_CHG_NCE  = 0x00011178;

    /**
     * Query the Route Table per VRF(grouped by) command code 0x00B006AB.
     */
    public static final int QCMD_GET_ROUTE_TABLE = 0x00B006AB;

    /**
     * Query the Route Table per VRF(Not grouped by) command code 0x00B006AC.
     */
    public static final int QCMD_GET_FIB = 0x00B006AC;

    /**
     * Query the VRF Current Route Num(Current Route Num,Routes Limit). command code 0x00B006AD.
     */
    public static final int QCMD_GET_VRF_CURR_ROUTE_NUM = 0x00B006AD;

    /**
     * Query the BGP vpnv4 peer information command code 0x00B006B2.
     */
    public static final int QCMD_GET_BGP_VPNV4_PEER = 0x00B006B2;

    /**
     * Query the BGP vpnv4 out bound command code 0x00B006C0.
     */
    public static final int QCMD_GET_BGPVPN4_ROUTE_TABLE = 0x00B006C0;

    /**
     * Defining set the static BGP peer information :0x00B007B3
     */
    public static final int QCMD_SET_BGP_PEER_INFO = 0x00B007B3;

     /**
     * Defining undeploy the VPN peer :0x00B00D13
     */
    public static final int QCMD_UNDEPLOY_VPN_PEER = 0x00B00D13;

    /**
     * Defining deploy the VPN peer :0x00B00D12
     */
    public static final int QCMD_DEPLOY_VPN_PEER = 0x00B00D12;

    /**
     * Defining set the static Route information :0x00B007A7
     */
    public static final int QCMD_SET_STATIC_ROUTES = 0x00B007A7;

    /**
     * Defining static route track BFD :0x00B007A5
     */
    public static final int QCMD_STATIC_ROUTE_TRACK_BFD = 0x00B007A5;

    /**
     * Defining query L3VPN status changed reason :0x00B02D0F
     */
    public static final int QCMD_GET_L3VPN_STATUS_FROM_DEV_BY_NCE = 0x00B02D0F;

    /**
     * Defining get L3VPN DHCP relay :0x00B02E68
     */
    public static final int QCMD_GET_L3VPN_DHCP_RELAY = 0x00B02E68;

    /**
     * Defining task create ISIS process temp :0x00B00723
     */
    public static final int QCMD_CREATE_ISIS_PROCESS_TMP = 0x00B00723;

    /**
     * Defining task delete ISIS process temp :0x00B00725
     */
    public static final int QCMD_DELETE_ISIS_PROCESS_TMP = 0x00B00725;

    /**
     * Defining task modify ISIS process temp :0x00B00724
     */
    public static final int QCMD_MODIFY_ISIS_PROCESS_TMP = 0x00B00724;

    /**
     * Defining task get ISIS process temp :0x00B00726
     */
    public static final int QCMD_GET_ISIS_PROCESS_TMP = 0x00B00726;

    /**
     * Defining task get ISIS process by NE temp :0x00B00727
     */
    public static final int QCMD_GET_ISIS_PROCESS_BY_NE_TMP = 0x00B00727;

    /**
     * Defining Event code create ISIS process :0x00B00728
     */
    public static final int QEVENT_CREATE_ISIS_PROCESS = 0x00B00728;

   /**
     * Defining Event code modify ISIS process :0x00B00729
     */
    public static final int QEVENT_MODIFY_ISIS_PROCESS = 0x00B00729;

   /**
     * Defining Event code delete ISIS process :0x00B0072A
     */
    public static final int QEVENT_DELETE_ISIS_PROCESS = 0x00B0072A;

    /**
     * Defining command code sync L3VPN instance lists by NE :0x00B005CC.
     */
    public static final int QCMD_SYNC_L3VPN_LIST_BY_NE = 0x00B005CC;

    /**
     * Defining command code get OSPF session :0x00B00603
     */
    public static final int QCMD_GET_OSPF_SESSION = 0x00b00603;

    /**
     * Define command code 0x00B00848.
     */
    public static final int QCMD_GET_OSPF_PROCESS_BY_NE_EX = 0x00B00848;
    
    /**
     * Defining command code get ISIS session :0x00B00604
     */
    public static final int QCMD_GET_ISIS_SESSION = 0x00b00604;

    /**
     * Defining command code SAP interface Status :0x00B0060A
     */
    public static final int QCMD_GET_SAPSTATUS = 0x00b0060a;

    /**
     * Defining command code get VRF status :0x00B00609
     */
    public static final int QCMD_GET_VRF_STATUS = 0x00b00609;

    /**
     * Defining command code get L3VPN by NE :0x00B00606
     */
    public static final int QCMD_GET_L3VPN_BY_NE = 0x00b00606;

    /**
     * Defining command code get L3VPN key list by NE :0x00B00607
     */
    public static final int QCMD_GET_L3VPN_KEY_LIST_BY_NE = 0x00b00607;

    /**
     * Defining command code get protocol status :0x00B00608
     */
    public static final int QCMD_GET_PROTCOL_STATUS = 0x00b00608;

    /**
     * Defining command code get route policy :0x00B00615
     */
    public static final int QCMD_GET_ROUTE_POLICY = 0x00b00615;

    /**
     * Notification code for the L3vpn instance configuration changed.
     */
    public static final int QEVENT_L3VPN_RELOAD = 0x000110CE;
    
    /**
     * Notification code for the l3vpn CTP status changed.
     */
    public static final int QEVENT_L3VPN_CTP_STATUS_CHG = 0x000110B1;

    /**
     * Notification code for the l3vpn VRF admin-status changed.
     */
    public static final int QEVENT_L3VPN_VRF_STATUS_CHG = 0x000110B2;

    /**
     * Defining command code deploy L3VPN CTP.
     */
    public static final int QCMD_DEPLOY_L3VPN_CTP = 0x00b00d10;

    /**
     * Defining command code undeploy L3VPN CTP.
     */
    public static final int QCMD_UNDEPLOY_L3VPN_CTP = 0x00b00d11;

    /**
     * Defining deploy VPN FRR.
     */
    public static final int QCMD_DEPLOY_FRR = 0x00b00d16;

    /**
     * Defining undeploy VPN FRR.
     */
    public static final int QCMD_UNDEPLOY_FRR = 0x00b00d17;

    /**
     * Defining set L3VPN peer ECMP enable.
     */
    public static final int QCMD_SET_L3VPN_PEER_ECMP_ENABLE = 0x00b00c9d;
    
    /**
     * Defining createandDeploy the VRF with association to the VRF instance.
     */
    public static final int QCMD_CREATEANDDEPLOY_L3VPN = 0x00b02d95;
    
    /**
     * Defining query VPN peer ECMP state.
     */
    public static final int QCMD_L3VPN_QUERY_VPN_PEER_ECMP_STATE = 0x00b00f13;
    
    /**
     * Defining query VPN FRR state.
     */
    public static final int QCMD_L3VPN_QUERY_FRR = 0x00b00e51;

    /**
     * Defining query QCMD_QUERY_TNL_POLICY.
     */
    public static final int QCMD_QUERY_TNL_POLICY = 0x00b0063b;
    
    /**
     * Defining query QCMD_CREATE_TNL_POLICY.
     */
    public static final int QCMD_CREATE_TNL_POLICY = 0x00b0063c;

    /**
     * Defining query QCMD_DELETE_TNL_POLICY.
     */
    public static final int QCMD_DELETE_TNL_POLICY = 0x00b0063d;

    /**
     * Notification code for a created tunnel policy.
     */
    public static final int QEVENT_CREATE_TNL_POLICY = 0x00010081;

    /**
     * Notification code for a deleted tunnel policy.
     */
    public static final int QEVENT_DELETE_TNL_POLICY = 0x00010082;

    /**
     * Defining get ALL VPN FRR by NE.
     */
    public static final int QCMD_GETALLVPNFRRSBYNE = 0x00b00c31;

    /**
     * Defining create VPN FRR.
     */
    public static final int QEVENT_CREATEVPNFRR = 0x00b00c2e;

     /**
     * Defining delete VPN FRR.
     */
    public static final int QEVENT_DELETEVPNFRR = 0x00b00c2f;

    /**
     * Switch VPN FRR command code 0x00B008EA.
     */
    public static final int QCMD_SWITCH_VPN_FRR = 0x00B008EA;
    /**
     * Get VPN FRR peer status command code 0x00B008E9.
     */
    public static final int QCMD_GET_VPNFRR_PEER_STATUS = 0x00B008E9;
    /**
     * Get VPN FRR peer route command code 0x00B008E7.
     */
    public static final int QCMD_GET_VPNFRR_PEER_ROUTE = 0x00B008E7;
    /**
     * Get BGP vpnv4 information command code 0x00B008BA.
     */
    public static final int QCMD_GET_BGP_VPNV4_INFO = 0x00B008BA;
    /**
     * Get the tunnels bound to a VRF, command code 0x00B00835.
     */
    public static final int QCMD_GETVRF_BIND_TUNNEL = 0x00B00835;
    /**
     * Query the service-to-tunnel relation, command code 0x00B00660.
     */
    public static final int QCMD_QUERY_SVR_TUNNEL_RELATION = 0x00B00660;

    /**
     * Query VPN auto FRR status, command code 0x00B02D80. The auto FRR codes sit apart from the
     * static FRR codes near 0x00B008E7.
     */
    public static final int QCMD_GET_VPNAUTOFRR_STATUS = 0x00B02D80;
    /**
     * Get VPN auto FRR command code 0x00B02D81.
     */
    public static final int QCMD_GET_VPNAUTOFRR = 0x00B02D81;
    /**
     * Switch VPN auto FRR command code 0x00B02D7F.
     */
    public static final int QCMD_SWITCH_VPN_AUTO_FRR = 0x00B02D7F;

    /**
     * Get OSPF process by NE command code 0x00B00799; QCMD_GET_OSPF_PROCESS_BY_NE_EX (0x00B00848)
     * is a separate code.
     */
    public static final int QCMD_GET_OSPF_PROCESS_BY_NE = 0x00B00799;
    
    /**
     * Deploy MVPN APS command code 0x00B02CFB; undeploy is the next value, 0x00B02CFC.
     */
    public static final int QCMD_DEPLOY_MVPNAPS = 0x00B02CFB;
    public static final int QCMD_UNDEPLOY_MVPNAPS = 0x00B02CFC;
    /**
     * Query MVPN APS switch status, command code 0x00B02CF9.
     */
    public static final int QCMD_QUERY_MVPNAPS_SWITCH_STATUS = 0x00B02CF9;
    /**
     * Query MVPN APS information by VRF, command code 0x00B02CFA.
     */
    public static final int QCMD_QUERY_MVPNAPSINFO_BY_VRF = 0x00B02CFA;
    /**
     * Query tunnel information by VRF, command code 0x00B02D05.
     */
    public static final int QCMD_QUERY_VMTUNNELINFO_BY_VRF = 0x00B02D05; 
        
    /**
     * Defining enable Dual IP stack 
     */
    public static final int QCMD_ENABLEDUALIPSTACK = 0X00B02DD6;

}
