/*
 * Collects int codes that the inventory adapter's tasks use to tag commands, queries and events
 * sent to or received from other components, grouped under the inline comments that name each
 * peer. Every member is a public static final int initialised from a literal, so it is a
 * compile-time constant that Java inlines into each caller, and changing a value here means
 * recompiling those callers. Two pairs of names share a value, so a receiver that matches on the
 * number alone cannot tell the names in a pair apart.
 */
package com.huawei.vmf.adapter.inventory.task;

/**
 * Declares no constructor or methods, so only the implicit no-argument constructor exists and an
 * instance holds no state; callers read the constants statically.
 */
public class CommandCode
{
    // Resource Management
    public static final int RES_CMD_ADD_RESOURCE           = 0x601;
    /**
     * The add, delete and update codes step by two from 0x601, while the batch code 0x664 sits
     * outside that run, so new resource codes cannot be derived by arithmetic from their
     * neighbours.
     */
    public static final int RES_CMD_DEL_RESOURCE           = 0x603;
    public static final int RES_CMD_UPDATE_RESOURCE        = 0x605;
    public static final int RES_CMD_BATCH_ADD_AND_DELETE_RESOURCE = 0x664;

    // Intra NE addressing
    // Adapter -> MPU
    public static final int OBJ_TREE_DELAY_LOAD_CMDID = 0xb00214; 

    // Event
    public static final int QEVENT_RESDELETE      = 0x7e5a;
    /**
     * Event codes are spread over several ranges: 0x7e5a and 0x7f03 below 0x10000, most between
     * 0x10007 and 0x10085, 0x110E9 higher, and 0xB02DFE far above. A range check therefore cannot
     * stand in for matching each exact value.
     */
    public static final int QEVENT_RESATTRCHANGE  = 0x7f03;
    public static final int QEVENT_MIBINDEXCHANGE = 0x10008;
    /**
     * The value 0x3EA is unrelated to QEVENT_MIBINDEXCHANGE's 0x10008 even though the names differ
     * by one letter, so the two must be matched by value and not by name prefix.
     */
    public static final int QEVENT_MIBINDEXCHANGED = 0x3EA;
    public static final int QEVENT_BATCHMIBINDEXCHANGE = 0x10007;
    public static final int QEVENT_PORTSTATUSCHG  = 0x10085;
    public static final int QEVENT_PORTSPECIALINFOCHG = 0x1000E;
    public static final int QEVENT_CREATESHELF = 0x1000F;
    public static final int QEVENT_DELSHELF = 0x10010;
    public static final int QEVENT_SHELFCHG = 0x10011;
    public static final int QEVENT_SLOTCHG = 0x10012;
    public static final int QEVENT_CPSTATECHG = 0x10013;
    public static final int QEVENT_PORT_LABEL_CHANGE = 0x110E9;
    public static final int QEVENT_GROUP_CHANGE = 0xB02DFE;
    
    // Query Port Status
    public static final int QUERY_PORT_STATUSES  = 0xb00640;

    // Refresh Port Data
    public static final int CMD_GET_PORTRESOURCEINFO = 0x20ea72;
    public static final int TECMDCODE_GET_PTN_PORTRESOURCEINFO = 0x214d8e;
    public static final int TECMDCODE_GET_RESTRICT_INFO = 0xb011f8;
    /**
     * These PMS codes, 0x10009, 0x1000A and 0x1000D, lie in the same numeric neighbourhood as the
     * QEVENT codes 0x10007 to 0x10013, so a single switch over both groups has to keep every label
     * distinct.
     */
    public static final int PMS_CMD_INDEX_CHANGE = 0x10009;
    public static final int PMS_CMD_INDEX_DELETE = 0x1000A;
    public static final int PMS_CMD_NAME_CHANGE  = 0x1000D;

    // Topo Cmd
    // Adapter -> TOPO
    public static final int TOPO_CMD_REGISTER_STATICINFO        = 0x103;
    public static final int TOPO_CMD_QUERY_NODE_BY_DEVID        = 0x74;
    public static final int TOPO_CMD_CREATE_DEV_BY_EMS          = 0xA;
    public static final int TOPO_CMD_REMOVE_LINK_BY_EMS         = 0xF;
    public static final int TOPO_CMD_CREATE_LINK_BY_EMS         = 0xC;
    public static final int TOPO_CMD_UPDATE_LINK_STATUS_BY_EMS  = 0x11;
    public static final int TOPO_CMD_UPDATE_NODE                = 0x1C;
    
    // Adapter -> Framework
    public static final int INV_Q_QUERY_PROJECT_OBJ_INFO        = 0xb0082e;
    public static final int INV_Q_SET_PROJECT_OBJ_INFO          = 0xb00830;  
    public static final int INV_Q_QUERY_PROJECT_OBJ_FDN         = 0xb0086f;  
    
    public static final int INV_F_QUERY_SLOT_INFO               = 0xb02938;
    public static final int INV_F_QUERY_SLOTLIST_INFO           = 0xb02939;
    public static final int INV_F_QUERY_SUBSLOT_INFO            = 0xb0293a;
    public static final int INV_F_QUERY_SUBSLOTLIST_INFO        = 0xb0293b;
    public static final int INV_F_QUERY_PORTLIST_INFO           = 0xb0293d; 
    public static final int INV_F_QUERY_FILTER_PORT_INFO        = 0xb0293c;
    public static final int INV_F_QUERY_DEVDATA_INFO            = 0xb0293e;
    /**
     * Has the same value, 0xb0293f, as INV_F_QUERY_FRAME_INFO further down, so both cannot appear
     * as case labels in one switch without a compile error.
     */
    public static final int INV_F_SET_PORT_MARKER_FIELD         = 0xb0293f;
    public static final int INV_F_QUERY_PORT_COLUMN_NAME        = 0xb02940;
    public static final int INV_F_SET_PORT_COLUMN_NAME          = 0xb02941;
    public static final int INV_F_QUERY_PORT_INFO               = 0xb0294d;
    /**
     * 0xb0283c lies outside the 0xb02938 to 0xb0294d run that the other INV_F codes occupy.
     */
    public static final int INV_F_QUERY_FRAMELIST_INFO          = 0xb0283c;
    public static final int INV_F_QUERY_FRAME_INFO              = 0xb0293f;
    
    
    // Adapter Implementation
    public static final int QCMD_GET_CPNAME_LIST                = 0x28027B;
    public static final int QCMD_GET_CP_DOMAIN                  = 0x2122FF;
    
    public static final int QCMD_GETSHELFINFO                   = 0xB00500;
    public static final int QCMD_GETPORTSPECIALINFO             = 0xB00502;
    public static final int QCMD_GETSLOTINFOLIST                = 0xB00501;
    public static final int QCMD_GETSHELFINFOBYNE               = 0xb00555;
    public static final int QCMD_SETSHELFINFO                   = 0xb00506;
    public static final int QCMD_SETPORTLOOPBACKS_TATE        = 0xB0075B;
    public static final int QCMD_REFRESHPORTREMAINBW            = 0xB005CD;
    public static final int QCMD_GET_PORTINFO                   = 0xB00B35;
    public static final int QCMD_GETL2VPNBOARDGRAPHBOARDRES     = 0xB006DB;
    public static final int QCMD_GET_CES_PORT_FREE_RES          = 0xB006D8;
    public static final int QCMD_IPPTN_GET_L3VPN_PORT_RES       = 0xB006DA;
    public static final int QCMD_GET_VPLS_PORTRES               = 0xB0083E;
    public static final int QCMD_GET_ETH_PORT_RES               = 0xB00902;
    public static final int QCMD_ASN_PORT_AVAIABLE_BANDWIDTH    = 0xB005C8;
    public static final int QCMD_SET_SLOT_INFO                  = 0x28029A;
    public static final int QCMD_GET_PORTNAME                   = 0x2801EE;
    public static final int QCMD_GETSLOTNUMINFOLIST             = 0xb0055f;
    public static final int QCMD_INV_BOARD_INSERT               = 0xb00767;
    public static final int QCMD_INV_SUBBOARD_INSERT            = 0xb0076d;
    public static final int QCMD_INV_FRAME_INSERT               = 0xb009e9;
    public static final int QCMD_STAT_NE_SLOT_NUM               = 0xb00a27;
    
    public static final int QCMD_QUERY_CCU_LAST_VERSION         = 0x830349;
    public static final int QCMD_NOTIFY_TRANS_CCU_PACKAGE       = 0x830350;
    /**
     * At 0x2400019b this is far larger than its neighbours but still below Integer.MAX_VALUE, so
     * it stays positive as an int.
     */
    public static final int QCMD_NOTIFY_TRANS_CCU_PACKAGE_ERR_CODE         = 0x2400019b;
    public static final int QCMD_IBMS_GET_ABILITY               = 0xb00b81;
    public static final int QCMD_IBMS_EXPORT_ENGDOC            = 0xb00b82;


    public static final int QCMD_GET_PORTRES_BY_INDEX           = 0xb009c5;
    /**
     * Shares 0x8018db with QCMD_OPTMODULE_CONFIG_PORTMARKER on the next line; either name yields
     * the same number on the wire and in any comparison.
     */
    public static final int DMS_EML_ENTITY_INV_F_SET_PORT_MARKER_FIELD         = 0x8018db;
    public static final int QCMD_OPTMODULE_CONFIG_PORTMARKER    = 0x8018db;
    public static final int QCMD_OPTMODULE_SET_OPTICALPOWER_BASELINE = 0x8101e6;
    public static final int DMS_ENTITY_INV_OPTICAL_REFRESH = 0x830239;

    // Adapter -> MPU
    public static final int CMD_GET_POWER_FROM_NM             = 0x202106; // 获取NM所拥有的光口功率信息
    public static final int CMD_QUERY_POWER_FROM_NE  = 0x202107; // 查询NE中光口功率信息

    // Adapter -> TE
    public static final int TE_Q_CMD_GET_NE = 0x280012;
    public static final int TE_Q_NTF_OTNPORT_INFO_CHANGE = 0x2800ca;
    public static final int TE_Q_CMD_QUERY_CP_INFO = 0x280033;
    public static final int TE_Q_CMD_SET_PORT_INFO = 0x280034;
    public static final int TE_Q_CMD_GET_CP = 0x280013;
    public static final int TE_Q_CMD_GET_PORT = 0x280014;
    public static final int TE_Q_CMD_GET_CP_STATE = 0x280018;
    public static final int TE_Q_CMD_NE_STATE_CHG = 0x28001a;
    public static final int TE_Q_CMD_SET_CP_ATTRIB = 0x280023;
    public static final int TE_Q_CMD_GET_NE_STATE = 0x280024;
    public static final int TE_Q_NTF_SLOT_CREATE = 0x2801f0;
    public static final int TE_Q_NTF_SLOT_DELETE = 0x2801f1;
    
    public static final int TE_Q_CMD_SET_NE_ATTRIB              = 0x280022; 
    public static final int TE_Q_CMD_GET_SLOT                   = 0x280025;
    /**
     * Written in decimal as 99999, which is 0x1869F, unlike the 0x28xxxx hexadecimal values of the
     * TE_Q neighbours around it.
     */
    public static final int TE_Q_CMD_SYNC_NE                    = 99999;
    public static final int TE_Q_NTF_PORT_INFO_CHANGE = 0x2800c1;
    
    // TE -> Adapter
    public static final int TE_RELIEVENT_CP_CREATE = 0x21700c;
    public static final int TE_RELIEVENT_CP_DEL = 0x21700d;
    public static final int TE_RELIEVENT_CP_UPGRADE = 0x21700e;
    public static final int TE_RELIEVENT_NE_CREATE = 0x217009;
    public static final int TE_RELIEVENT_NE_DELETE = 0x21700a;
    public static final int TE_RELIEVENT_PORT_CREATE = 0x217025;
    /**
     * The port-delete code 0x21700f continues the 0x217009 to 0x21700e run, while port-create sits
     * apart at 0x217025, so the two port events are not adjacent numbers.
     */
    public static final int TE_RELIEVENT_PORT_DELETE = 0x21700f; 
    
   
    
    /**
     * A small decimal value kept apart from the hexadecimal command codes in this class.
     */
    public static final int VMF_TASKMGR_ID                      = 5;

    public static final int QCMD_SETDCUSER                      = 0x21512f;
    public static final int QCMD_GETDCUSER                      = 0x21512e;
    public static final int QCMD_QUERY_NE_COMINFO               = 0x2801c6;
    
    //optical power query needed
    public static final int QCMD_GET_OPTIPOWER_SUPPORT          = 0xB00DA5;
    public static final int QCMD_GET_OPTIPOWER_NAME             = 0xB00DA6; 
    public static final int QCMD_GET_OPTIPOWER_DISPLAYINFO      = 0xB00DA7;
    public static final int QCMD_SET_PORTOPTICALPOWER           = 0xB00BB5; //Nm->Ne
    public static final int QCMD_GET_PORTOPTICALPOWER_NM        = 0xB00DAA; //Nm->Adapter
    public static final int QCMD_GET_PORTOPTICALPOWER_NE        = 0xB00947; //Ne->Adapter
    
    //Alarm function
    public static final int QCMD_QUERY_SUPPORT_ALARM_FUNC       = 0xB00DEF;
    public static final int QCMD_GET_RES_NAME_BY_FDN            = 0xB00DF0;
    
    /**
     * Carries the TE_Q_ prefix but its value, 0xB00816, lies in the 0xB00xxx range used by the
     * QCMD codes, not the 0x28xxxx range of the other TE_Q codes.
     */
    public static final int TE_Q_CMD_GET_PORT_POWER    = 0xB00816;   // TL1命令查询光功率
    
    public static final int QCMD_GET_CFCARD	= 0xB00DD9;
    
    public static final int TE_Q_CMD_GET_CP_ADDITIONAL_INFO = 0x2802D5;
    
    //EVPN query needed
    public static final int QCMD_ACTIVE_EVPN_IP_LINK = 0xB02CF4;
    public static final int QCMD_DEACTIVE_EVPN_IP_LINK = 0xB02CF5;
    public static final int QCMD_QUERY_EVPN_IP_LINK = 0xB02D11;//查询EVPN IP链路
    
    /**
     * This event and the optical-change event at the end of the class, 0x1117B and 0x111CA, sit in
     * the same 0x11xxx area as QEVENT_PORT_LABEL_CHANGE at 0x110E9.
     */
    public static final int QEVENT_VNT_LINK_CHANGE_RPT=0x1117B;//VNT链路变化上报事件

    
    public static final int QCMD_QUERY_PORT_BY_FDN             = 0xB02E5A;//根据FDN查询端口信息
    
    public static final int QEVENT_OPTICAL_INFO_CHANGE			= 0x111CA;	//光接口信息变化上报
}
