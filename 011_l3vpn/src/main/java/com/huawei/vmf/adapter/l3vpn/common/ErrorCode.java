/*
 * Collects integer error codes as public static final int constants: one group returned by network
 * elements and NE services for VRF, routing-peer, LoopBack Key, BFD tunnel and port-binding
 * failures, and one group raised by VMF for license and logical-port checks. Each constant's
 * comment names the condition it reports.
 */
package com.huawei.vmf.adapter.l3vpn.common;

/**
 * 错误码类 <br>
 */
public final class ErrorCode
{
    //NE级错误码返回
    public static final int NE_ROUTE_PEER_ERROR_OBJ_NO_EXIST = 555802650;//邻居对象或地址族对象不存在或已删除
    //NESERVICE删vrf的出参
    public static final int NESERVICE_RESULT_FAIL = 1090646033;
    public static final int VRF_ERROE_VRF_NOT_EXIST = 555799286;//VRF下发NE时VRF名称不存在
    public static final int VRF_ERROR_BINDIF_CONFLICT = 555799289;//SAP绑定的三层端口已经绑定到L3VPN中做三层特性

    /**
     * The three LoopBack Key codes are consecutive values kept together here.
     */
    public static final int LOOPBACKKEY_USE_OUT = 1107502200;//LoopBack Key资源用尽，无法分配
    public static final int GET_LOOPBACKKEY_CAP_FAIL = 1107502201;//获取NE能力失败
    public static final int LOOPBACKKEY_CAP_NOT_SUPPORT = 1107502202;//LSR ID到LoopBack Key映射规则不支持
    public static final int VRF_BFD_TUNNEL_NOT_EXIST = 47141;//VRF去服务器BFD TUNNEL检查时，TUNNEL不存在
    public static final int VRF_ERROR_VE_HAVE_REDUNDANCE_CONF = 603980379;//VE口不能配置冗余
    public static final int VRF_ERROR_BINDIF_CONFLICT_STATICROUTE = 603980423;//SAP绑定的三层端口已经配置静态路由
    public static final int VRF_ERROR_BINDIF_CONFLICT_FRR = 603980445;//SAP绑定的三层端口已经配置VRRP
    //业务已经在该端口下配置，再下发VPN的话，该端口无法使用FLEXE时隙
    public static final int VRF_ERROR_BINDPORT_NOTSUPPORT_FLEXE = 570425755;

    //VMF错误码

    public static final int CHECK_SERVICE_AUTOMATION_LICENSE_FAILED = 1092091525;          //无二层自动化路由授权资源，配置失败。

    public static final int APPLY_SERVICE_AUTOMATION_LICENSE_FAILED = 1092091334;          //申请二层自动化路由授权资源失败，配置失败
    
    public static final int VMF_ADP_L3VPN_PTN_LOGICPORT_CANNOT_SHUTDOWN = 1107492919; //逻辑端口不支持修改物理端口管理状态

}
