/*
 * Converts between a routing-instance ASN message (QAsnRoutingInstance) and the L3vpnInstance
 * model object, in both directions. decode fills key properties and base attributes first, then
 * multicast data, UPE peers, an optional VXLAN VNI link, and the IPv4 and IPv6 VpnInstAF objects,
 * and hands the remaining lists to QAsnRoutingInstanceSpecTranslator. encode works the other way
 * and folds per-family change bits into the ASN masks at the end. The static tables pair
 * attribute, property or class names with bits of the first mask (poOperMask) or the second mask
 * (poSecOperMask). The translation context carries shared state: the instance stored under the
 * L3vpnInstance class name must be present before the address-family methods run, because they
 * read their key fields from it. Whenever IQAsnRoutingInstanceTranslatorExtPoint is registered, it
 * takes over instance naming and changes which label fields are used.
 */
package com.huawei.vmf.adapter.l3vpn.translation.asn;

import com.huawei.network.qasn.m_q_common.QAsnNVSList;
import com.huawei.network.qasn.m_q_common.QAsnNameAndValueString;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnRoutingInstIpv4Unicast;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnRoutingInstIpv6Unicast;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnRoutingInstance;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnUpePeer;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnUpePeerList;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.extendpoint.l3vpn.translation.asn.IQAsnRoutingInstanceTranslatorExtPoint;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.l3vpn.model.MvpnVmtnlBind;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnInstAF;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VrfUpePeer;
import com.huawei.vmf.adapter.fservice.mcast.model.McastAfsEnable;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.nvo3.model.Nvo3Vni2Vrf;
import com.huawei.vmf.adapter.fservice.route.model.BgpVrf;
import com.huawei.vmf.adapter.fservice.route.model.IsSite;
import com.huawei.vmf.adapter.fservice.route.model.OspfSite;
import com.huawei.vmf.adapter.fservice.route.model.SrRoute;
import com.huawei.vmf.adapter.fservice.route.model.UniAf;
import com.huawei.vmf.adapter.l3vpn.dao.L3vpnDao;
import com.huawei.vmf.adapter.l3vpn.service.L3vpnUpePeerUtility;
import com.huawei.vmf.adapter.l3vpn.translation.asn.spec.QAsnL3VPNMulticastInfoSpecTranslator;
import com.huawei.vmf.adapter.l3vpn.translation.asn.spec.QAsnRoutingInstanceSpecTranslator;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * L3VPN信息统一模型的ASN解析类
 */
public class QAsnRoutingInstanceTranslator extends
        AbstractAsnTranslator<QAsnRoutingInstance, L3vpnInstance>
{
    // 区分VPN的U模型属性掩码位定义
    // PE设备的VPN信息掩码;
    /** 变化标志位-VPN RD */
    public static final int RI_VRFRD_CHG = 1 << 0;
    
    /** 变化标志位-AS编号 */
    public static final int RI_ASNUMBER_CHG = 1 << 2;
    
    /** 变化标志位-标签模式 */
    public static final int RI_LABELASSIGNMODE_CHG = 1 << 3;
    
    /** 变化标志位-绑定隧道列表 */
    public static final int RI_TNLPOLICYLIST_CHG = 1 << 4;
    
    /** 变化标志位-CTP列表 */
    public static final int RI_CTPLIST_CHG = 1 << 5;
    
    /** 变化标志位-VPN描述 */
    public static final int RI_DESCRIPTION_CHG = 1 << 6;
    
    /** 变化标志位-BGP模型列表 */
    public static final int RI_BGPINSTLIST_CHG = 1 << 7;
    
    /** 变化标志位-静态路由构型列表 */
    public static final int RI_STATICROUTEINSTLIST_CHG = 1 << 8;
    
    /** 变化标志位-OSPF模型列表 */
    public static final int RI_OSPFINSTLIST_CHG = 1 << 9;
    
    /** 变化标志位-ISIS模型列表 */
    public static final int RI_ISISINSTLIST_CHG = 1 << 10;
    
    /** 变化标志位-RIP模型列表 */
    public static final int RI_RIPINSTLIST_CHG = 1 << 11;
    
    /** 变化标志位-ARP表项列表 */
    public static final int RI_ARPITEMLIST_CHG = 1 << 12;
    
    /** 变化标志位-IPv4单播地址族信息 */
    public static final int RI_AFIPV4UNICAST_CHG = 1 << 13;
    
    /** 变化标志位-IPv4组播地址族信息 */
    public static final int RI_AFIPV4MULTICAST_CHG = 1 << 14;
    
    /** 变化标志位-IPv6单播地址族信息 */
    public static final int RI_AFIPV6UNICAST_CHG = 1 << 15;
    
    /** 变化标志位-IPv6组播地址族信息 */
    public static final int RI_AFIPV6MULTICAST_CHG = 1 << 16;
    
    /** 变化标志位-VPN用户标签 */
    public static final int RI_USERLABEL_CHG = 1 << 17;
    
    /** 变化标志位-使能状态 */
    public static final int RI_ENABLE_STATUS_CHG = 1 << 18;
    
    /** 变化标志位-运行状态 */
    public static final int RI_RUNNING_STATUS_CHG = 1 << 19;
    
    /** 变化标志位-部署状态 */
    public static final int RI_DEPLOY_STATUS_CHG = 1 << 20;
    
    /** 变化标志位-DHCP中继信息 */
    public static final int RI_DHCPRELAY_CHG = 1 << 21;

    /** 变化标志位-静态路由快速收敛 */
    public static final int RI_STATIC_VRF_FRR_CHG = 1 << 29;

    /** 变化标志位-Mvpn本端APS信息列表 */
    public static final int RI_MVPN_APS_CHG = 1 << 4;

    /** 变化标志位-录播VPN对应的录播VM Tunnel信息列表 */
    public static final int RI_MVPN_VMTUNNEL_CHG = 1 << 5;

    /** 变化标志位-Mvpn业务是否启用状态 */
    public static final int RI_MCAST_APS_ENABLE_CHG = 1 << 6;

    /** 变化标志位-QOS策略下发 */
    public static final int RI_QOS_L3VPN_POLICY_APPLYS_CHG = 1 << 30;

    /** 变化标志位-最小可用链路数变化 */
    public static final int RI_MINACTICELINK_CHG = 1 << 2;

    /** 变化标志位-最小可用链路数清除 */
    public static final int RI_MINACTICELINK_MD = 1 << 0;

    /** 变化标志位-环回地址列表 增加和删除的标志都为 1L << 31;*/
    public static final int RI_LOOPBACKIPLIST_CHG = Long.valueOf(1L << 31).intValue();

    /** 第二掩码-透传VPN */
    public static final int SEC_RI_TRANSITVPN_CHG = 1 << 2;

    /** 第二掩码-Peer列表 */
    public static final int SEC_RI_VRFPEER_CHG = 1 << 1;

    /** 第二掩码-VPN虚交换标签 */
    public static final int SEC_RI_VRFPERVPNLABEL_CHG = 1 << 0;

    /** 第二掩码-VPN虚交换标签(动态) */
    public static final int SEC_RI_VRFPERVPNLABEL_DYNA_CHG = 1 << 3;

    /** 第二掩码-VRF AS编号 */
    public static final int SEC_RI_VRF_AS_NUMBER_CHG = 1 << 4;

    /** 第二掩码-VRF标签操作模式 */
    public static final int SEC_RI_VRF_LABELOPERATEMODE_CHG = 1 << 5;

    /** 第二掩码-NVO3 VNI */
    public static final int SEC_RI_NVO3_NVI_ID_CHG = 1 << 8;

    /**
     * Second-mask bit 1 << 5, which has the same value as SEC_RI_VRF_LABELOPERATEMODE_CHG. The
     * tables pair it with "labelOperateMode" on the ASN side and with "lspOperation",
     * "vrfLabelOperateMode" and "vpnInstAFs" on the model side.
     */
    public static final int SEC_RI_LSP_OPERATION = 1 << 5;

    /**
     * Second-mask bit 1 << 7. The ASN table pairs it with "poWtr" and the instance table pairs it
     * with "vpnSceneCfg".
     */
    public static final int SEC_RI_WTRTIME_CHG = 1 << 7;

    /** VPNSite掩码位定义;*/
    public static final Object[][] Z_L3VPNINSTANCEMASKS =
    {
            // Description
            { "vrfDescription", RI_DESCRIPTION_CHG },
            // DeployStatus
            { "deployStatus", RI_DEPLOY_STATUS_CHG },
            // VPN路由分发策略列表
            { "vpnInstAFs", RI_TNLPOLICYLIST_CHG },
            // VPN路由分发策略列表
            { "vpnInstAFs", RI_TNLPOLICYLIST_CHG },
            // BGP站点列表
            { BgpVrf.class.getName(), RI_BGPINSTLIST_CHG },
            // OSPF站点列表
            { OspfSite.class.getName(), RI_OSPFINSTLIST_CHG },
            // ISIS站点列表
            { IsSite.class.getName(), RI_ISISINSTLIST_CHG },
            // SR路由
            { SrRoute.class.getName(), RI_STATICROUTEINSTLIST_CHG },
            // VPN绑定接口列表
            { Interface.class.getName(), RI_CTPLIST_CHG },
            // VPN绑定接口列表
            { "l3vpnIfs", RI_CTPLIST_CHG },
            // VPN路由分发策略列表
            { "vpnInstAFs", RI_TNLPOLICYLIST_CHG },
            // VRF路由分发标签模式
            { "vpnInstAFs", RI_LABELASSIGNMODE_CHG },
            // IPv4单播地址族信息
            { "vpnInstAFs", RI_AFIPV4UNICAST_CHG },
            // IPv6单播地址族信息
            { "vpnInstAFs", RI_AFIPV6UNICAST_CHG },
            // VPN-lookback地址列表
            { "vpnInstAFs", QAsnRoutingInstanceTranslator.RI_LOOPBACKIPLIST_CHG },
            //静态路由快速收敛
            { "staticFrrs", RI_STATIC_VRF_FRR_CHG },
            // QOS策略绑定信息
            { "qosL3vpnPolicyApplys", RI_QOS_L3VPN_POLICY_APPLYS_CHG }
    };
    
    /** VPNSite掩码位定义;*/
    public static final Object[][] Z_L3VPNINSTANCESECMASKS =
    {
            //Peer列表
            { "vpnInstAFs", SEC_RI_VRFPEER_CHG },
            //VPN虚交换标签
            { "vpnInstAFs", SEC_RI_VRFPERVPNLABEL_CHG },
            //透传VPN
            { "vpnInstAFs", SEC_RI_TRANSITVPN_CHG },
            //VRF标签配置模式
            { "vpnInstAFs", SEC_RI_VRFPERVPNLABEL_DYNA_CHG },
            //NVO3到Vrf关联
            { Nvo3Vni2Vrf.class.getName(), SEC_RI_NVO3_NVI_ID_CHG },
            //APS组列表
            { "mvpnApss", RI_MVPN_APS_CHG },
            //录播VM Tunnel绑定
            { MvpnVmtnlBind.class.getName(), RI_MVPN_VMTUNNEL_CHG },
            //组播使能
            { McastAfsEnable.class.getName(), RI_MCAST_APS_ENABLE_CHG },
            //等待回复时间
            { "vpnSceneCfg", SEC_RI_WTRTIME_CHG },
            //VRF标签配置模式
            { "vpnInstAFs", SEC_RI_LSP_OPERATION }
    };

    /** VPNSite掩码位定义;*/
    public static final Object[][] Z_QASNROUTINGINSTANCEMASKS =
    {
        // poAsNumber
        { "poAsNumber", RI_ASNUMBER_CHG },
        // 标签模式
        { "labelAssignMode", RI_LABELASSIGNMODE_CHG },
        // 隧道策略List
        { "tnlPolicyList", RI_TNLPOLICYLIST_CHG },
        // site网络列表
        { "sapList", RI_CTPLIST_CHG },
        // 描述
        { "description", RI_DESCRIPTION_CHG },
        // bgp实例List
        { "bgpInstList", RI_BGPINSTLIST_CHG },
        // 静态路由列表
        { "staticRouteList", RI_STATICROUTEINSTLIST_CHG },
        // ospf实例List
        { "ospfInstList", RI_OSPFINSTLIST_CHG },
        // isis实例List
        { "isisInstList", RI_ISISINSTLIST_CHG },
        // rip实例List
        { "ripInstList", RI_RIPINSTLIST_CHG },
        // 动态arp列表
        { "arpItemList", RI_ARPITEMLIST_CHG },
        // 地址族信息
        { "poAfIpv4Unicast", RI_AFIPV4UNICAST_CHG },
        // 地址族信息
        { "poAfIpv4Multicast", RI_AFIPV4MULTICAST_CHG },
        // 地址族信息
        { "poAfIpv6Unicast", RI_AFIPV6UNICAST_CHG },
        // 地址族信息
        { "poAfIpv6Multicast", RI_AFIPV6MULTICAST_CHG },
        // 用户标签
        { "poUserLabel", RI_USERLABEL_CHG },
        // 使能状态
        { "enableStatus", RI_ENABLE_STATUS_CHG },
        // 运行状态
        { "runningStatus", RI_RUNNING_STATUS_CHG },
        // 部署状态
        { "deployStatus", RI_DEPLOY_STATUS_CHG },
        // DHCP中继信息
        { "poDhcpRelayInfo", RI_DHCPRELAY_CHG }, 
        // 静态路由快速收敛
        { "poFrr", RI_STATIC_VRF_FRR_CHG },
        // 出接口IP列表
        { "poLoopBackIpList", QAsnRoutingInstanceTranslator.RI_LOOPBACKIPLIST_CHG }
    };

    /** l3vpn掩码位定义;*/
    public static final Object[][] Z_QASNROUTINGINSTANCESECMASKS =
    {
        { "vpnPeerList", SEC_RI_VRFPEER_CHG },
        { "poInnerLabel", SEC_RI_VRFPERVPNLABEL_CHG },
        { "poVniId", SEC_RI_NVO3_NVI_ID_CHG },
        { "multiCastVpnApsList", RI_MVPN_APS_CHG },
        {"poMultiCastVmTunnelList", RI_MVPN_VMTUNNEL_CHG },
        {"poMulticastInfo", RI_MCAST_APS_ENABLE_CHG },
        {"poWtr", SEC_RI_WTRTIME_CHG },
        { "labelOperateMode", SEC_RI_LSP_OPERATION }
    };

    /** vpn信息掩码位定义-VPNV4或IPV4类型VPN;*/
    public static final Object[][] Z_VPNINSTAFMASKS =
    {
        // 路由区分符
        { "vrfRD", RI_VRFRD_CHG },
        // VPN分发路由策略Name
        { "tnlPolicyName", RI_TNLPOLICYLIST_CHG },
        // VRF标签配置模式
        { "vrfLabelMode", RI_LABELASSIGNMODE_CHG },
        // VPN实例状态
        { "vrfStatus", RI_RUNNING_STATUS_CHG },
        // 环回地址列表
        { "l3vpnLoopbacks", QAsnRoutingInstanceTranslator.RI_LOOPBACKIPLIST_CHG }
    };
    
    /** vpn信息掩码位定义-EVPN类型VPN;*/
    public static final Object[][] Z_VPNINSTAFEVPNMASKS =
    {
        // 路由区分符
        { "vrfRD", RI_VRFRD_CHG },
        // VPN分发路由策略Name
        { "evpnTnlPolicy", RI_TNLPOLICYLIST_CHG },
        // VRF标签配置模式
        { "vrfLabelMode", RI_LABELASSIGNMODE_CHG },
        // VPN实例状态
        { "vrfStatus", RI_RUNNING_STATUS_CHG },
        // 环回地址列表
        { "l3vpnLoopbacks", QAsnRoutingInstanceTranslator.RI_LOOPBACKIPLIST_CHG }
    };

    /** vpn信息掩码位定义-STATIC类型VPN;*/
    public static final Object[][] Z_VPNINSTAFMASKSSTATIC =
    {
        // VPN分发路由策略
        { "vpnTunnels", RI_TNLPOLICYLIST_CHG },
        // VRF标签配置模式
        { "vrfLabelMode", RI_LABELASSIGNMODE_CHG },
        // VPN实例状态
        { "vrfStatus", RI_RUNNING_STATUS_CHG },
        // 环回地址列表
        { "l3vpnLoopbacks", QAsnRoutingInstanceTranslator.RI_LOOPBACKIPLIST_CHG }
    };

    /** vpn信息掩码位定义-PTN-5G类型VPN;*/
    public static final Object[][] Z_VPNINSTAFMASKSSTATIC_PTN5G =
            {
                    // VPN分发路由策略
                    { "peerTunnels", RI_TNLPOLICYLIST_CHG },
                    // VRF标签配置模式
                    { "vrfLabelMode", RI_LABELASSIGNMODE_CHG },
                    // VPN实例状态
                    { "vrfStatus", RI_RUNNING_STATUS_CHG },
                    // 环回地址列表
                    { "l3vpnLoopbacks", QAsnRoutingInstanceTranslator.RI_LOOPBACKIPLIST_CHG }
            };

    /** VPN 实例地址族掩码位定义;*/
    public static final Object[][] Z_VPNINSTAFSECMASKS =
    {
        //Peer列表
        { "vpnPeers", SEC_RI_VRFPEER_CHG },
        //VPN虚交换标签
        { "vrfLabel", SEC_RI_VRFPERVPNLABEL_CHG },
        //透传VPN
        {"transitVpn", SEC_RI_TRANSITVPN_CHG },
        // VRF标签模式
        {"vrfLabel", SEC_RI_VRFPERVPNLABEL_DYNA_CHG },
        //vpn标签操作模式
        {"lspOperation", SEC_RI_LSP_OPERATION },
        // VRF标签配置模式
        {"vrfLabelOperateMode", SEC_RI_LSP_OPERATION }
    };

    /** vpn信息掩码位定义;*/
    public static final Object[][] Z_VPNDESTINATIONMASKS =
    {
            // 可用链路数
            { "minActiveLink", RI_MINACTICELINK_CHG },
            // 可用链路数
            { "minActiveLink", RI_MINACTICELINK_MD }
    };

    /** vpn信息掩码位定义;*/
    public static final Object[][] Z_DB_VPNDESTINATIONMASKS =
            {
                    // 可用链路数
                    { "minActiveLink", RI_MINACTICELINK_CHG }
            };

    /**
     * Logs the VNI link handling, the dual-stack database lookup and the decode-side branch
     * choices.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(QAsnRoutingInstanceTranslator.class);
    
    /** 声明统一模型的VPN规格Translator实例;*/
    protected final QAsnRoutingInstanceSpecTranslator qasnRoutingInstanceSpecTranslator = new QAsnRoutingInstanceSpecTranslator();

    /** 三层组播实例*/
    private final QAsnL3VPNMulticastInfoSpecTranslator qAsnL3VPNMulticastInfoSpecTranslator = new QAsnL3VPNMulticastInfoSpecTranslator();
    
    /** VPN IPV4单播地址族ASN/MO转换器实例;*/
    private final IAsnTranslator<QAsnRoutingInstIpv4Unicast, VpnInstAF> qasnRoutingInstIpv4UnicastTranslator =
        new QAsnRoutingInstIpv4UnicastTranslator();
    
    /** VPN IPV6单播地址族ASN/MO转换器实例; */
    private final IAsnTranslator<QAsnRoutingInstIpv6Unicast, VpnInstAF> qasnRoutingInstIpv6UnicastTranslator =
        new QAsnRoutingInstIpv6UnicastTranslator();

    /** loopback地址列表属性名 */
    public static final String PO_LOOP_BACK_IP_LIST = "poLoopBackIpList";

    /** VPN模式属性名 */
    public static final String PO_VPN_MODE = "poVpnMode";

    /**
     * poVrfType value marking a VPN that carries both IPv4 and IPv6. On decode it maps to the IPv4
     * family type and causes the IPv6 family to be loaded. On encode it is written when both inner
     * labels are set, or in the 5G scene once an IPv6 family has been seen.
     */
    public static final int L3VPN_DUAL_STACK = 3;

    /** UPE新增 */
    private static final int RI_UPE_ADD_MASK = 1 << 0;
    
    /** UPE删除 */
    private static final int RI_UPE_DEL_MASK = 1 << 1;

    /**
     * Name of the wait-to-restore attribute, matching the "poWtr" entry that the second-mask table
     * pairs with SEC_RI_WTRTIME_CHG.
     */
    public static final String PO_WTR = "poWtr";

    /**
     * 属性解析
     * <p>
     * {@inheritDoc}
     */
    @Override
    public void decode(QAsnRoutingInstance asn, L3vpnInstance mo,
            IAsnTranslationContext context) throws VMFException 
    {
        // A null on either side ends decoding at once, so no key refs or change records are
        // produced.
        if ((asn == null) || (mo == null))
        {
            return;
        }
        
        // KeyProperty属性解析
        qasnRoutingInstanceSpecTranslator.decodeKeyProperties(asn, mo, context);
        
        // VPN实例属性解析
        decodeL3vpnInstance(asn, mo, context);

        // 三层组播信息
        qAsnL3VPNMulticastInfoSpecTranslator.decodeMcastInfo(mo, context, asn);

        // UPE信息
        decodeUpePeerList(asn.poUpePeerList, mo, context);

        // 无扩展点时解析VXLAN VNI关联
        Object routingInsTranslator = ExtendPointServiceMgr
                .getInstance().getExtendPoitService(IQAsnRoutingInstanceTranslatorExtPoint.class);
        // The VNI-to-VRF link is decoded only when no extension point is registered and the
        // appName system property equals this literal. The same lookup result later decides
        // whether the MVPN lists and the VPN mode are decoded.
        if (routingInsTranslator == null && "nemgr_vmf".equals(System.getProperty("appName"))) {
            decodeNvo3Vni2Vrf(asn, mo, context);
        }

        // Runs after decodeUpePeerList, so on MODIFY the peers that method attached as key refs
        // are already on the instance when the utility processes them.
        if(EOperationType.MODIFY.equals(context.getOperType())) {
            L3vpnUpePeerUtility vpnUpePeerUtility = new L3vpnUpePeerUtility();
            vpnUpePeerUtility.processUpePeerOnModify(mo, context);
        }

        // VPN地址族IPV4解析
        List<VpnInstAF> vpnInstAFList = new ArrayList<>();
        // The IPv4 family is built when the IPv4 unicast block is present, or when poL3vpnType is
        // STATIC or STATIC_5G even without that block. For example, a STATIC VPN with a null
        // poAfIpv4Unicast still gets an IPv4 VpnInstAF; only its block decoding is skipped.
        if ((null != asn.poAfIpv4Unicast) || (null != asn.poL3vpnType &&
                (VpnInstAF.VRF_L3VPN_TYPE.STATIC.equals(asn.poL3vpnType)
                        || VpnInstAF.VRF_L3VPN_TYPE.STATIC_5G.equals(asn.poL3vpnType))))
        {
            // The UniAf reference is keyed by device, VR ID, VRF name and the IPv4 unicast type,
            // and is attached to the instance as a key ref.
            UniAf af = new UniAf();
            af.setDevID(mo.getDevID());
            af.setAfType(UniAf.AF_TYPE_ENUM.IPV4UNICAST);
            af.setVrID(mo.getVrID());
            af.setVrfName(mo.getVrfName());
            mo.addKeyRefMo(af);

            // Only CREATE and PREDEPLOY register the family as created. A MODIFY only references
            // it, because the family is expected to exist already.
            if (context.getOperType().equals(EOperationType.CREATE)
                    || context.getOperType().equals(EOperationType.PREDEPLOY)) {
                context.getTransactionContext().addChangeRecord(UniAf.class).addCreate(af);
            }

            // decodeVpnInstAF reads its keys from the instance that decodeL3vpnInstance stored in
            // the context, so it must run after that call.
            VpnInstAF vpnIPV4InstAF = new VpnInstAF();
            decodeVpnInstAF(asn, vpnIPV4InstAF, context);
            vpnInstAFList.add(vpnIPV4InstAF);
            // A dual-stack message without an IPv6 block would otherwise produce a list holding
            // only IPv4. That list would replace the instance's families at setVpnInstAFs and lose
            // IPv6, so the stored IPv6 family is loaded and re-decoded here.
            if (Integer.valueOf(L3VPN_DUAL_STACK).equals(asn.poVrfType) && asn.poAfIpv6Unicast == null) {
                // This key-only VpnInstAF carries device, VR ID, VRF name and the IPv6 type, so
                // the query matches the stored IPv6 family of this VRF.
                VpnInstAF instAFdbkey = new VpnInstAF();
                instAFdbkey.setDevID(mo.getDevID());
                instAFdbkey.setAfType(UniAf.AF_TYPE_ENUM.IPV6UNICAST);
                instAFdbkey.setVrID(mo.getVrID());
                instAFdbkey.setVrfName(mo.getVrfName());
                Collection<VpnInstAF> afKeys = new ArrayList<>();
                afKeys.add(instAFdbkey);
                // Uses the default DAO of the VMF database; the lookup happens during translation,
                // not in a later step.
                IDao dao = DaoFactory.getInstance().getDefaultDao(DaoFactory.VMF_DB, null);
                Collection<VpnInstAF> aflist = dao.queryByKey(VpnInstAF.class, afKeys, false);
                // When nothing is stored, the list keeps only IPv4 and the case is only logged.
                if (CollectionUtils.isEmpty(aflist)) {
                    LOGGER.info("5G povrfType : {} vpnIPV6InstAF is null", asn.poVrfType);
                } else {
                    LOGGER.info("5G povrfType : {} vpnIPV6InstAF size : {}", asn.poVrfType, aflist.size());
                    // Only the first returned row is used; the key should match at most one family
                    // per VRF.
                    VpnInstAF vpnIPV6InstAF = (VpnInstAF) aflist.toArray()[0];
                    // The stored family is used as the base, so fields the message leaves unset
                    // keep their database values while labels and masks from the message are
                    // applied.
                    decodeVpnIPV6InstAF(asn, vpnIPV6InstAF, context);
                    vpnInstAFList.add(vpnIPV6InstAF);
                }
            }
        }
        
        // VPN地址族IPV6解析
        if (null != asn.poAfIpv6Unicast)
        {
            // Same UniAf reference as for IPv4, but keyed with the IPv6 unicast type.
            UniAf af = new UniAf();
            af.setDevID(mo.getDevID());
            af.setAfType(UniAf.AF_TYPE_ENUM.IPV6UNICAST);
            af.setVrID(mo.getVrID());
            af.setVrfName(mo.getVrfName());
            // 5G场景，根据反控参数进行部署，activity中不做校验
            if (VpnInstAF.VRF_L3VPN_TYPE.STATIC_5G.equals(asn.poL3vpnType)) {
                // A deploy status of 0 is preset only in the STATIC_5G case; other types leave it
                // unset.
                af.setDeployStatus(0);
            }
            mo.addKeyRefMo(af);
            // As for IPv4, only CREATE and PREDEPLOY register the IPv6 family as a new object.
            if (context.getOperType().equals(EOperationType.CREATE)
                    || context.getOperType().equals(EOperationType.PREDEPLOY)) {
                context.getTransactionContext().addChangeRecord(UniAf.class).addCreate(af);
            }

            // A fresh object is filled from the message here, unlike the dual-stack path, which
            // starts from the database row.
            VpnInstAF vpnIPV6InstAF = new VpnInstAF();
            decodeVpnIPV6InstAF(asn, vpnIPV6InstAF, context);
            vpnInstAFList.add(vpnIPV6InstAF);
        } else if (null == asn.poAfIpv6Unicast && AsnTranslatorUtil.isMaskChanged(asn.poOperMask, RI_AFIPV6UNICAST_CHG)) {
            // IPv6取消下发处理
            VpnInstAF vpnIPV6InstAF = new VpnInstAF();
            // IPv6 withdrawal: the block is null but bit RI_AFIPV6UNICAST_CHG (1 << 15) is set in
            // poOperMask. Only the keys and labels are decoded, because decodePoAfIpv6Unicast
            // returns early on a null block.
            decodeVpnIPV6InstAF(asn, vpnIPV6InstAF, context);
            vpnInstAFList.add(vpnIPV6InstAF);

            // 添加L3vpnInstance修改事件
            context.getTransactionContext().addChangeRecord(L3vpnInstance.class)
                    .addModify(mo, Arrays.asList("vpnInstAFs"));
            // A modify on vpnInstAFs is recorded on the instance together with a delete of the
            // IPv6 family, so the withdrawal is applied as a removal.
            context.getTransactionContext().addChangeRecord(VpnInstAF.class).addDelete(vpnIPV6InstAF);
        }

        // The families are replaced only when at least one was decoded. An empty list leaves the
        // instance's existing vpnInstAFs untouched.
        if (!CollectionUtils.isEmpty(vpnInstAFList)) {
            mo.setVpnInstAFs(vpnInstAFList);
        }

        // vpn rd
        qasnRoutingInstanceSpecTranslator.decodeVrfRD(asn, mo, context);
        // AS编号
        qasnRoutingInstanceSpecTranslator.decodePoAsNumber(asn, mo, context);
        // 标签模式
        qasnRoutingInstanceSpecTranslator.decodeLabelAssignMode(asn, mo, context);
        // label操作模式
        qasnRoutingInstanceSpecTranslator.decodeLabelOperateMode(asn, mo, context);
        // 隧道策略模板
        qasnRoutingInstanceSpecTranslator.decodeTnlPolicyList(asn, mo, context);
        // 站点列表
        qasnRoutingInstanceSpecTranslator.decodeSapList(asn, mo, context);
        // RIP实例列表
        qasnRoutingInstanceSpecTranslator.decodeRipInstList(asn, mo, context);
        // 动态arp
        qasnRoutingInstanceSpecTranslator.decodeArpItemList(asn, mo, context);
        // IPV4 组播地址族
        qasnRoutingInstanceSpecTranslator.decodePoAfIpv4Multicast(asn, mo, context);
        // VPN地址族IPV6解析
        qasnRoutingInstanceSpecTranslator.decodePoAfIpv6Unicast(asn, mo, context);
        // IPV6 组播地址族
        qasnRoutingInstanceSpecTranslator.decodePoAfIpv6Multicast(asn, mo, context);
        // DHCP中继信息
        qasnRoutingInstanceSpecTranslator.decodePoDhcpRelayInfo(asn, mo, context);
        // QOS策略
        qasnRoutingInstanceSpecTranslator.decodePoVrfQos(asn, mo, context);
        // UPE
        qasnRoutingInstanceSpecTranslator.decodePoUpePeerList(asn, mo, context);
        // 路由聚合地址
        qasnRoutingInstanceSpecTranslator.decodePoRoutAggrList(asn, mo, context);
        // loopback地址列表
        qasnRoutingInstanceSpecTranslator.decodePoLoopBackIpList(asn, mo, context);
        // 组播信息
        qasnRoutingInstanceSpecTranslator.decodePoMulticastInfo(asn, mo, context);
        //隧道切片id
        qasnRoutingInstanceSpecTranslator.decodePoSliceInstanceId(asn, mo, context);
        //自定义NV列表
        qasnRoutingInstanceSpecTranslator.decodePoAttrNVSList(asn, mo, context);

        // The VPN peer list is decoded in every case, unlike the MVPN lists below, which need the
        // extension point.
        qasnRoutingInstanceSpecTranslator.decodeVpnPeerList(asn, mo, context);

        // Reuses the extension point looked up before the VNI decision. When it is present, the
        // MVPN APS list, the VM tunnel list and the VPN mode are decoded as well.
        if (routingInsTranslator != null){
            qasnRoutingInstanceSpecTranslator.decodeMvpnapssList(asn, mo, context);
            qasnRoutingInstanceSpecTranslator.decodeVmTunnelsList(asn, mo, context);
            ((IQAsnRoutingInstanceTranslatorExtPoint) routingInsTranslator).decodeVpnMode(asn, mo, context);
        }


    }

    /**
     * Turns poVniId into Nvo3Vni2Vrf change records for this VRF, using a key object built from
     * device, VR ID and VRF name.
     */
    private void decodeNvo3Vni2Vrf(QAsnRoutingInstance asn, L3vpnInstance mo, IAsnTranslationContext context)
            throws VMFException {
        Nvo3Vni2Vrf nvo3Vni2VrfMo = new Nvo3Vni2Vrf();
        nvo3Vni2VrfMo.setVrfName(mo.getVrfName());
        nvo3Vni2VrfMo.setVrID(mo.getVrID());
        nvo3Vni2VrfMo.setDevID(mo.getDevID());

        // A null VNI on MODIFY with the VNI bit set deletes every stored link of this VRF. A null
        // VNI in any other case changes nothing.
        if (null == asn.poVniId) {
            // 修改场景下删除已有的VXLAN关联
            if (isModifyNvo3Vni2Vrf(asn, context)) {
                LOGGER.info("operationType : modify, delete vxlan");
                // The key object without a VNI is attached so the instance still references the
                // link it removes.
                mo.addKeyRefMo(nvo3Vni2VrfMo);
                L3vpnDao dao = (L3vpnDao) DaoFactory.getInstance()
                        .getExtendDao(DaoFactory.VMF_DB, null, L3vpnDao.class);
                // The lookup uses the same device, VR ID and VRF name key; each row returned gets
                // its own delete record.
                Collection<Nvo3Vni2Vrf> nvo3Vni2VrfList  = dao
                        .queryByKey(Nvo3Vni2Vrf.class, Arrays.asList(nvo3Vni2VrfMo), false);
                if (!CollectionUtils.isEmpty(nvo3Vni2VrfList)) {
                    for (Nvo3Vni2Vrf nvo3Vni2Vrf : nvo3Vni2VrfList) {
                        LOGGER.info("operationType : modify, delete vxlan, deviceId : {}, vniId : {}",
                                nvo3Vni2Vrf.getDevID(), nvo3Vni2Vrf.getVniId());
                        context.getTransactionContext().addChangeRecord(Nvo3Vni2Vrf.class)
                                .addDelete(nvo3Vni2Vrf);
                    }
                    LOGGER.info("operationType : modify, had delete vxlan");
                }
            }
        } else {
            // BigInteger.intValue keeps only the low 32 bits, so poVniId is expected to fit in an
            // int.
            nvo3Vni2VrfMo.setVniId(asn.poVniId.intValue());
            mo.addKeyRefMo(nvo3Vni2VrfMo);
            // Creation goes into a database change record through addDBChangeRecord. The MODIFY
            // path below uses addChangeRecord instead.
            if (context.getOperType().equals(EOperationType.CREATE)
                    || context.getOperType().equals(EOperationType.PREDEPLOY)) {
                LOGGER.info("operationType : create, begin CreateNvo3Vni2Vrf, deviceId : {}, vniId: {}",
                        nvo3Vni2VrfMo.getDevID(), nvo3Vni2VrfMo.getVniId());
                context.getTransactionContext().addDBChangeRecord(Nvo3Vni2Vrf.class)
                        .addCreate(nvo3Vni2VrfMo);
            }

            // On MODIFY with the VNI bit set, only a create is recorded for the new VNI. Any
            // earlier link is not deleted in this branch.
            if (isModifyNvo3Vni2Vrf(asn, context)) {
                LOGGER.info("operationType : modify, begin CreateNvo3Vni2Vrf, deviceId : {}, vniId: {}",
                        nvo3Vni2VrfMo.getDevID(), nvo3Vni2VrfMo.getVniId());
                context.getTransactionContext().addChangeRecord(Nvo3Vni2Vrf.class)
                        .addCreate(nvo3Vni2VrfMo);
                // Logs the class of every change record gathered so far in the transaction, for
                // tracing which models the modify touched.
                Map<Class<?>, IMOChangeRecord> map = context.getTransactionContext().getAllChanges();
                for (Map.Entry<Class<?>, IMOChangeRecord> entry : map.entrySet()){
                    String name = entry.getKey().getName();
                    LOGGER.info("the change mo = {}", name);
                }
                LOGGER.info("operationType : modify, had addChangeRecord");
            }
        }
    }

    /**
     * True only when the second mask is non-null, the operation is MODIFY and
     * SEC_RI_NVO3_NVI_ID_CHG (1 << 8) is set. For example, a mask of 256 returns true and 255
     * returns false.
     */
    private boolean isModifyNvo3Vni2Vrf (QAsnRoutingInstance asn, IAsnTranslationContext context) {
        return asn.poSecOperMask != null && context.getOperType().equals(EOperationType.MODIFY)
                && AsnTranslatorUtil.isMaskChanged(asn.poSecOperMask.intValue(), SEC_RI_NVO3_NVI_ID_CHG);
    }

    /**
     * VPN实例属性解析
     */
    public void decodeL3vpnInstance(QAsnRoutingInstance asn, L3vpnInstance mo,
            IAsnTranslationContext context) throws VMFException 
    {
        // The extension point is looked up again in each method rather than being passed in, so
        // every method sees the same registration state.
        Object L3vpnRoutingInstanceExtPoit = ExtendPointServiceMgr.getInstance()
                .getExtendPoitService(IQAsnRoutingInstanceTranslatorExtPoint.class);
        
        // With the extension point, the whole instance decode is handed to it. Otherwise only the
        // VRF name is taken from the message.
        if (null != L3vpnRoutingInstanceExtPoit) {
            ((IQAsnRoutingInstanceTranslatorExtPoint)L3vpnRoutingInstanceExtPoit).decodeL3vpnInstance(asn, mo, context);
        } else {
            // The VRF name has to be set before the instance is shared through the context,
            // because the address-family methods copy it as a key.
            mo.setVrfName((String) strValue(asn.vrfName));
        }
        // Stores the instance under its class name. decodeVpnInstAF and decodeVpnIPV6InstAF fetch
        // it for their key fields, and encodePoL3vpnType reads the same key.
        context.addProperty(L3vpnInstance.class.getName(), mo);
        // 解析属性-掩码，并且设置新增或删除
        EOperationType operType = setAddOrDeleted(mo, 0, 0, asn.poOperMask, context);

        // 删除时不再解析其他属性
        if (operType.equals(EOperationType.DELETE))
        {
            // A DELETE needs only the keys, so descriptions, status and masks are not decoded.
            return;
        }
        // 属性解析
        mo.setVrfDescription((String) strValue(asn.description, "vrfDescription",
                Z_L3VPNINSTANCEMASKS, mo, context));
        // -1 in the message means no deploy status and becomes null; any other value is kept. For
        // example, -1 gives null and 1 gives 1.
        mo.setDeployStatus((Integer.valueOf(asn.deployStatus) == -1 ) ? null : Integer.valueOf(asn.deployStatus));
        // The first mask is applied with the instance table, whose entries pair model property or
        // class names with bits. For example, bit 1 << 6 goes with "vrfDescription".
        setChanged(mo, Z_L3VPNINSTANCEMASKS, asn.poOperMask, context);
        // The second mask goes with the second instance table, which mixes SEC_RI_ bits with the
        // multicast bits RI_MVPN_APS_CHG, RI_MVPN_VMTUNNEL_CHG and RI_MCAST_APS_ENABLE_CHG.
        setChanged(mo, Z_L3VPNINSTANCESECMASKS, asn.poSecOperMask, context);
    }

    /**
     * VPN地址族解析
     */
    public void decodeVpnInstAF(QAsnRoutingInstance asn, VpnInstAF mo,
            IAsnTranslationContext context) throws VMFException 
    {
        // KeyProperty
        L3vpnInstance l3vpnInstance =  (L3vpnInstance) context.getProperty(L3vpnInstance.class.getName());
        // Keys come from the instance stored by decodeL3vpnInstance. decode calls that method
        // first, so getProperty is expected to be non-null here.
        mo.setDevID(l3vpnInstance.getDevID());
        mo.setVrID(l3vpnInstance.getVrID());
        mo.setVrfName(l3vpnInstance.getVrfName());
        // A null or negative poVrfType gives IPV4UNI, and the dual-stack value 3 also gives
        // IPV4UNI. Any other value is used as the family type directly; for example, 3 gives
        // IPV4UNI.
        if (asn.poVrfType == null || asn.poVrfType < 0) {
            mo.setAfType(VpnInstAF.AF_TYPE_ENUM.IPV4UNI);
        } else {
            if (Integer.valueOf(L3VPN_DUAL_STACK).equals(asn.poVrfType)) {
                mo.setAfType(VpnInstAF.AF_TYPE_ENUM.IPV4UNI);
            } else{
                mo.setAfType(intValue(asn.poVrfType));
            }
        }

        // Looked up again here because the extension point decides which message field holds the
        // label.
        Object l3vpnRoutingInstanceExtPoit = ExtendPointServiceMgr.getInstance()
                .getExtendPoitService(IQAsnRoutingInstanceTranslatorExtPoint.class);

        // With the extension point the label comes from poInnerLabel, otherwise from
        // poPerInstanceLabel. Zero or a negative value leaves vrfLabel as it was.
        if (null != l3vpnRoutingInstanceExtPoit) {
            if (asn.poInnerLabel != null && asn.poInnerLabel > 0) {
                mo.setVrfLabel(intValue(asn.poInnerLabel));
            }
        } else {
            // VPN虚交换标签
            if (asn.poPerInstanceLabel != null && asn.poPerInstanceLabel > 0) {
                mo.setVrfLabel(intValue(asn.poPerInstanceLabel));
            }
        }

        // VPN虚交换标签操作 lsp操作
        if (asn.poPerRoutePopGo != null && asn.poPerRoutePopGo >= 0) {
            // A value of 0 is accepted here (the test is >= 0), unlike the labels, where only
            // positive values count.
            mo.setLspOperation(intValue(asn.poPerRoutePopGo));
        }
        // Overwrites any family stored earlier under the same key, so the family decoded last is
        // the one found in the context.
        context.addProperty(VpnInstAF.class.getName(), mo);
        // 属性解析
        mo.setTransitVpn(parseBoolean(asn.poTransitVpn, "transitVpn",
                Z_VPNINSTAFSECMASKS, mo, context));
        // Decodes the IPv4 unicast block when there is one. A STATIC VPN without the block keeps
        // only what was set above.
        decodePoAfIpv4Unicast(asn, mo, context);

        // 解析掩码
        setChanged(mo, Z_VPNINSTAFSECMASKS, asn.poSecOperMask, context);
    }

    /**
     * VPN IPV6地址族解析
     */
    public void decodeVpnIPV6InstAF(QAsnRoutingInstance asn, VpnInstAF mo,
                               IAsnTranslationContext context) throws VMFException
    {
        // KeyProperty
        L3vpnInstance l3vpnInstance =  (L3vpnInstance) context.getProperty(L3vpnInstance.class.getName());
        // The keys are the same as for IPv4; only the family type below differs.
        mo.setDevID(l3vpnInstance.getDevID());
        mo.setVrID(l3vpnInstance.getVrID());
        mo.setVrfName(l3vpnInstance.getVrfName());
        // The type is always IPV6UNI here, whatever poVrfType says.
        mo.setAfType(VpnInstAF.AF_TYPE_ENUM.IPV6UNI);

        // The extension point, the VPN type and the dual-stack value together decide where the
        // IPv6 label comes from.
        Object l3vpnRoutingInstanceExtPoit = ExtendPointServiceMgr.getInstance()
                .getExtendPoitService(IQAsnRoutingInstanceTranslatorExtPoint.class);

        // In the extension point case, for a non-ACTIVE dual-stack VPN, the IPv6 label is read
        // from the "Ipv6InnerLabel" pair. Positive values only are taken, and if the pair repeats,
        // the last one wins. A null type is treated as not dual stack.
        if (null != l3vpnRoutingInstanceExtPoit && !VpnInstAF.VRF_L3VPN_TYPE.ACTIVE.equals(asn.poL3vpnType)
                && asn.poAttrNVSList != null && Integer.valueOf(L3VPN_DUAL_STACK).equals(asn.poVrfType)) {
            for (Object object : asn.poAttrNVSList) {
                // Each list element is cast to a name/value pair; the name and value bytes are
                // converted to strings before they are compared.
                QAsnNameAndValueString element = (QAsnNameAndValueString)object;
                if ("Ipv6InnerLabel".equals(StringUtil.globalString(element.name))
                        && StringUtil.getInteger(StringUtil.globalString(element.value)) > 0) {
                    mo.setVrfLabel(AsnTranslatorUtil.intValue(StringUtil.getInteger(StringUtil.globalString(element.value))));
                }
            }
        } else {
            // VPN虚交换标签
            if (asn.poInnerLabel != null && asn.poInnerLabel > 0) {
                // Outside that case the IPv6 label is read from poInnerLabel, and again only a
                // positive value is taken.
                mo.setVrfLabel(AsnTranslatorUtil.intValue(asn.poInnerLabel));
            }
        }
        // Replaces the IPv4 family stored under the same key, if there was one.
        context.addProperty(VpnInstAF.class.getName(), mo);

        // 属性解析
        if (Integer.valueOf(L3VPN_DUAL_STACK).equals(asn.poVrfType)) {
            // transitVpn is decoded only for dual-stack messages. For an IPv6-only VPN it stays as
            // it was.
            mo.setTransitVpn(parseBoolean(asn.poTransitVpn, "transitVpn",
                    Z_VPNINSTAFSECMASKS, mo, context));
        }
        // No-op when the IPv6 block is absent, as in the withdrawal path of decode.
        decodePoAfIpv6Unicast(asn, mo, context);

        // 解析掩码
        setChanged(mo, Z_VPNINSTAFSECMASKS, asn.poSecOperMask, context);
    }
    
    /**
     * 属性编码器
     * <p>
     * {@inheritDoc}
     */
    @Override
    public void encode(L3vpnInstance mo, QAsnRoutingInstance asn, IAsnTranslationContext context)
            throws VMFException 
    {
        // As in decode, a null on either side returns without writing anything.
        if ((asn == null) || (mo == null)) {
            return;
        }
      
        // KeyProperty属性编码
        qasnRoutingInstanceSpecTranslator.encodeKeyProperties(mo, asn, context);

        // VPN实例属性编码
        encodeL3vpnInstance(mo, asn, context);
        // These record whether an IPv6 family was encoded and which label it had, for the 5G
        // dual-stack step below.
        boolean vrfTypeFlag = false;
        Integer IPv6InnerLabel = null;

        // VPN地址族编码
        if (!CollectionUtils.isEmpty(mo.getVpnInstAFs())) {
            // Each family rewrites poVrfType. The check right after each call catches an IPv6
            // family, and its label becomes the one recorded.
            for (VpnInstAF vpnInstAF : mo.getVpnInstAFs()) {
                encodeVpnInstAF(vpnInstAF, asn, context);
                // Fails when encodeVpnInstAF has just set the dual-stack value 3, because both
                // inner labels were present.
                if (VpnInstAF.AF_TYPE_ENUM.IPV6UNI.equals(asn.poVrfType)) {
                    vrfTypeFlag = true;
                    IPv6InnerLabel = vpnInstAF.getVrfLabel();
                }
            }
        }

        // In the 5G scene with an IPv6 family, poVrfType is forced to 3. The IPv6 label is then
        // appended as an "Ipv6InnerLabel" pair, which is the name decodeVpnIPV6InstAF looks for.
        if (vrfTypeFlag && null != mo.getVpnSceneCfg() &&
                "5G".equals(mo.getVpnSceneCfg().getVpnScene())) {
            asn.poVrfType = L3VPN_DUAL_STACK;
            if (IPv6InnerLabel != null) {
                QAsnNameAndValueString element = new QAsnNameAndValueString();
                element.name = getBytes("Ipv6InnerLabel");
                element.value = getBytes(String.valueOf(IPv6InnerLabel));
                // The list is created only when absent, so any pairs already present are kept.
                asn.poAttrNVSList = asn.poAttrNVSList == null ? new QAsnNVSList() : asn.poAttrNVSList ;
                asn.poAttrNVSList.add(element);
            }
        }

         // Null when the instance has no UPE peer key refs.
         asn.poUpePeerList = encodeUpePeerList(mo, context);

        // The appName test comes first in the chain below. When it matches, the VNI is encoded and
        // the extension point's encodeVpnMode is not called.
        Object routingInsTranslator = ExtendPointServiceMgr.getInstance()
                .getExtendPoitService(IQAsnRoutingInstanceTranslatorExtPoint.class);
        // poVniId is read from the stored link in the database; it becomes null when no link is
        // stored.
        if ("nemgr_vmf".equals(System.getProperty("appName"))) {
            asn.poVniId = encodeNvo3Vni2Vrf(mo);
        }else if (routingInsTranslator != null) {
            ((IQAsnRoutingInstanceTranslatorExtPoint)routingInsTranslator).encodeVpnMode(mo, asn, context);
        }

        // vpn rd
        qasnRoutingInstanceSpecTranslator.encodeVrfRD(mo, asn, context);
        // vpn AS 编号
        qasnRoutingInstanceSpecTranslator.encodePoAsNumber(mo, asn, context);
        // acitve vpn 标签模式
        qasnRoutingInstanceSpecTranslator.encodeLabelAssignMode(mo, asn, context);
        // 标签操作模式
        qasnRoutingInstanceSpecTranslator.encodeLabelOperateMode(mo, asn, context);
        // 隧道
        qasnRoutingInstanceSpecTranslator.encodeTnlPolicyList(mo, asn, context);
        // DHCP relay for the VPN is encoded right after the tunnel policies.
        qasnRoutingInstanceSpecTranslator.encodeDhcpRelayVpn(mo,asn,context);
        // 站点
        qasnRoutingInstanceSpecTranslator.encodeSapList(mo, asn, context);
        // BGP实例列表
        qasnRoutingInstanceSpecTranslator.encodeBgpInstList(mo, asn, context);
        // 静态路由实例列表
        qasnRoutingInstanceSpecTranslator.encodeStaticRouteList(mo, asn, context);
        // OSPF实例列表
        qasnRoutingInstanceSpecTranslator.encodeOspfInstList(mo, asn, context);
        // ISIS实例列表
        qasnRoutingInstanceSpecTranslator.encodeIsisInstList(mo, asn, context);
        // RIP实例列表
        qasnRoutingInstanceSpecTranslator.encodeRipInstList(mo, asn, context);
        // 动态arp
        qasnRoutingInstanceSpecTranslator.encodeArpItemList(mo, asn, context);
        // IPV4 组播地址族
        qasnRoutingInstanceSpecTranslator.encodePoAfIpv4Multicast(mo, asn, context);
        // VPN地址族IPV6编码
        qasnRoutingInstanceSpecTranslator.encodePoAfIpv6Unicast(mo, asn, context);

        // IPV6 组播地址族
        qasnRoutingInstanceSpecTranslator.encodePoAfIpv6Multicast(mo, asn, context);

        // dhcp中继信息
        qasnRoutingInstanceSpecTranslator.encodePoDhcpRelayInfo(mo, asn, context);

        // PIM配置 下发
        new QAsnPimInfoTranslator().encodePoPimInfo(mo, asn, context);

        // IGMP配置 下发
        new QAsnDgmpInfoTranslator().encodePoDgmpInfo(mo, asn, context);

        //直连igmp配置 下发
        new QAsnDgmpInfoTranslator().encodeDgmpSiteCfg(mo,asn,context);

        // QOS策略
        qasnRoutingInstanceSpecTranslator.encodePoVrfQos(mo, asn, context);
        // UPE
        qasnRoutingInstanceSpecTranslator.encodePoUpePeerList(mo, asn, context);
        // 路由聚合地址
        qasnRoutingInstanceSpecTranslator.encodePoRoutAggrList(mo, asn, context);
        // loopback地址列表
        qasnRoutingInstanceSpecTranslator.encodePoLoopBackIpList(mo, asn, context);
        // 隧道切片id
        qasnRoutingInstanceSpecTranslator.encodePoSliceInstanceId(mo, asn, context);
        // 组播
        qAsnL3VPNMulticastInfoSpecTranslator.encodePoMulticastInfo(mo, asn, context);

        // 自定义属性
        qasnRoutingInstanceSpecTranslator.encodePoAttrNVSList(mo, asn, context);
        // 可用链路数
        qasnRoutingInstanceSpecTranslator.encodeVpnMinActiveLink(mo, asn, context);
        // Static ARP entries are encoded right after the minimum active link count.
        qasnRoutingInstanceSpecTranslator.encodeStaticArp(mo, asn, context);
        // Mirrors decodeVpnPeerList, which runs on decode in every case.
        qasnRoutingInstanceSpecTranslator.encodeVpnPeerList(mo, asn, context);

        // Encodes the static route fast reroute data, the counterpart of the poFrr entry in the
        // mask table.
        qasnRoutingInstanceSpecTranslator.encodePoFrr(mo, asn, context);
        
        // The MVPN lists and DHCPv6 relay are written only when the extension point is registered,
        // matching the decode side.
        if (routingInsTranslator != null){
            qasnRoutingInstanceSpecTranslator.encodeMvpnapssList(asn, mo, context);
            qasnRoutingInstanceSpecTranslator.encodeVmTunnelList(asn, mo, context);
            qasnRoutingInstanceSpecTranslator.encodeDhcpV6RelayVpn(mo,asn,context);
        }

        // Runs after all other encoders, so the second mask holds every earlier contribution
        // before the per-family bits are folded in.
        if (!CollectionUtils.isEmpty(mo.getVpnInstAFs())) {
            for (VpnInstAF vpnInstAF : mo.getVpnInstAFs()) {
                // Each family builds its own second-mask bits from Z_VPNINSTAFSECMASKS and merges
                // them into poSecOperMask one at a time.
                int mask = 0;
                mask = mask | setChangeMask(vpnInstAF, context, Z_VPNINSTAFSECMASKS, 0, 0);
                // The VpnInstAF change record of the transaction is expected to exist whenever
                // families are present.
                IMOChangeRecord record = context.getTransactionContext().getChangeRecord(VpnInstAF.class);
                // A vrfLabel change matches two table entries. Both bits are cleared, and only the
                // one that fits the deployment is set again.
                if (record.isModified(vpnInstAF, "vrfLabel")) {
                    mask &= 0x7ffffff6; //清除两种vrfLabel的变更位
                    Object l3vpnRoutingInstanceExtPoit = ExtendPointServiceMgr.getInstance()
                            .getExtendPoitService(IQAsnRoutingInstanceTranslatorExtPoint.class);
                    if (l3vpnRoutingInstanceExtPoit == null) {
                        // 8 equals SEC_RI_VRFPERVPNLABEL_DYNA_CHG and is used without the
                        // extension point. For example, a mask of 9 becomes 0 after the clear and
                        // then 8.
                        mask = mask | 8;
                    } else {
                        // 1 equals SEC_RI_VRFPERVPNLABEL_CHG and is used when the extension point
                        // is registered.
                        mask = mask | 1;
                    }
                }
                // Merges the per-family bits with whatever poSecOperMask already holds, so bits
                // from earlier families stay set.
                asn.poSecOperMask = getOperMask(asn.poSecOperMask, mask);
            }
        }

        // The operation result is filled last, after every mask has been finalised.
        asn.poOperResult = getQAsnSingleReturn(mo, context);
    }

    /**
     * Looks up the stored VNI link of this VRF by device, VR ID and VRF name. It returns null when
     * none exists, and the last row's VNI when several match.
     */
    private BigInteger encodeNvo3Vni2Vrf(L3vpnInstance mo) throws VMFException {
        BigInteger vniId = null;
        Nvo3Vni2Vrf nvo3Vni2VrfMo = new Nvo3Vni2Vrf();
        nvo3Vni2VrfMo.setVrfName(mo.getVrfName());
        nvo3Vni2VrfMo.setVrID(mo.getVrID());
        nvo3Vni2VrfMo.setDevID(mo.getDevID());
        L3vpnDao dao = (L3vpnDao) DaoFactory.getInstance()
                .getExtendDao(DaoFactory.VMF_DB, null, L3vpnDao.class);
        Collection<Nvo3Vni2Vrf> nvo3Vni2VrfList  = dao.queryByKey(Nvo3Vni2Vrf.class, Arrays.asList(nvo3Vni2VrfMo), false);
        if (!CollectionUtils.isEmpty(nvo3Vni2VrfList)) {
            for (Nvo3Vni2Vrf nvo3Vni2Vrf : nvo3Vni2VrfList) {
                LOGGER.info("get vxlan, deviceId : {}, vniId : {}", nvo3Vni2Vrf.getDevID(), nvo3Vni2Vrf.getVniId());
                // Only the int value of the stored VNI is carried into the BigInteger.
                vniId = BigInteger.valueOf(nvo3Vni2Vrf.getVniId().intValue());
            }
        }
        return vniId;
    }

    /**
     * VPN实例编码
     */
    public void encodeL3vpnInstance(L3vpnInstance mo, QAsnRoutingInstance asn, 
            IAsnTranslationContext context) throws VMFException
    {
        // Collects the first-mask bits of the instance attributes.
        int mask = 0;
        Object l3vpnRoutingInstanceExtPoit = ExtendPointServiceMgr.getInstance()
                .getExtendPoitService(IQAsnRoutingInstanceTranslatorExtPoint.class);
        // With the extension point, name and ID encoding are handed to it. Otherwise vrfID is set
        // to 0 and only the name is written.
        if (null != l3vpnRoutingInstanceExtPoit) {
            ((IQAsnRoutingInstanceTranslatorExtPoint)l3vpnRoutingInstanceExtPoit).encodeL3vpnInstance(mo, asn, context);
        } else {
            // KeyProperty属性编码
            asn.vrfID = 0;
            asn.vrfName = getBytes(mo.getVrfName());
        }
        // 属性编码
        asn.poRouterID = getBytes(mo.getCfgRouterId());
        // Description bytes are written every time; the mask below tells whether they changed.
        asn.description = getBytes(mo.getVrfDescription());
        // 设置属性掩码
        mask |= setChangeMask(mo, context, Z_L3VPNINSTANCEMASKS, 0, 0);
        // Merges the instance bits with poOperMask as it stands, so bits set earlier by
        // encodeKeyProperties are kept.
        asn.poOperMask = getOperMask(asn.poOperMask, mask);
        // encodeVpnInstAF reads this deploy status afterwards to choose runningStatus, so it must
        // be set before the families are encoded.
        asn.deployStatus = intValue(mo.getDeployStatus());
        // A missing RD, or one that reads "--", is replaced by the bytes of an empty string. This
        // runs before encodeVrfRD is called in encode.
        if (null == asn.vrfRD || "--".equals(AsnUtil.strValue(asn.vrfRD))) {
            asn.vrfRD = StringUtil.globalByte("");
        }

        // poDcnVrf is 1 only for the exact VRF name "__dcn_vpn__" and 0 for every other name.
        if ("__dcn_vpn__".equals(mo.getVrfName())) {
            asn.poDcnVrf = BigInteger.valueOf(1);
        } else {
            asn.poDcnVrf = BigInteger.valueOf(0);
        }
    }

    /**
     * VPN地址族编码
     */
    public void encodeVpnInstAF(VpnInstAF mo, QAsnRoutingInstance asn, 
            IAsnTranslationContext context) throws VMFException
    {
        // Two independent checks, so a family of any type other than IPv4 or IPv6 writes nothing
        // except the dual-stack check at the end.
        if (mo.getAfType().equals(VpnInstAF.AF_TYPE_ENUM.IPV4UNI)) {

            int mask = 0;
            // AF类型
            asn.poVrfType = intValue(mo.getAfType());
            //透传vpn
            asn.poTransitVpn = intValue(mo.getTransitVpn());
            // A deploy status of 0 reports a running status of -1; any other deploy status reports
            // the family's vrfStatus.
            asn.runningStatus = (asn.deployStatus == 0) ? -1 : intValue(mo.getVrfStatus());

            Object l3vpnRoutingInstanceExtPoit = ExtendPointServiceMgr.getInstance()
                    .getExtendPoitService(IQAsnRoutingInstanceTranslatorExtPoint.class);
            // The label field mirrors decodeVpnInstAF: poInnerLabel with the extension point,
            // poPerInstanceLabel without it.
            if (l3vpnRoutingInstanceExtPoit != null) {
                asn.poInnerLabel = intValue(mo.getVrfLabel());
            } else {
                asn.poPerInstanceLabel = intValue(mo.getVrfLabel());
            }
            //lsp操作
            asn.poPerRoutePopGo = intValue(mo.getLspOperation());

            // Sets poL3vpnType from the instance's scene or static flag, or from this family's
            // label.
            encodePoL3vpnType(mo, asn, context);
            // VPN标签模式、VPN分发路由策略
            mask = mask | setChangeMask(mo, context, Z_VPNINSTAFMASKS, 0, 0);
            // 地址族IPv4单播地址族信息
            encodePoAfIpv4Unicast(mo, asn, context);
            // The IPv4 block's own mask is mapped through the poAfIpv4Unicast entry of the ASN
            // table, which carries bit 1 << 13.
            mask = mask | setChangeMask(asn.poAfIpv4Unicast.poOperMask, Z_QASNROUTINGINSTANCEMASKS, "poAfIpv4Unicast");

            // Merges the family bits into poOperMask; the IPv6 family does the same in turn.
            asn.poOperMask = getOperMask(asn.poOperMask, mask);
        }

        // VPN地址族IPV6
        if (mo.getAfType().equals(VpnInstAF.AF_TYPE_ENUM.IPV6UNI)) {

            // The IPv6 family has no transit VPN, running status or LSP operation fields to
            // encode.
            int mask = 0;
            // AF类型
            asn.poVrfType = intValue(mo.getAfType());

            Object l3vpnRoutingInstanceExtPoint = ExtendPointServiceMgr.getInstance()
                    .getExtendPoitService(IQAsnRoutingInstanceTranslatorExtPoint.class);
            // With the extension point, the IPv6 label is written both to poIpv6InnerLabel and as
            // an "Ipv6InnerLabel" pair.
            if (l3vpnRoutingInstanceExtPoint != null) {
                asn.poIpv6InnerLabel = intValue(mo.getVrfLabel());
                QAsnNameAndValueString element = new QAsnNameAndValueString();
                element.name = getBytes("Ipv6InnerLabel");
                element.value = getBytes(String.valueOf(asn.poIpv6InnerLabel));
                asn.poAttrNVSList = asn.poAttrNVSList == null ? new QAsnNVSList() : asn.poAttrNVSList ;
                asn.poAttrNVSList.add(element);
            }
            // The same type rules apply as for IPv4, so both families of one VPN end up with the
            // same poL3vpnType when the scene or static flag decides.
            encodePoL3vpnType(mo, asn, context);
            // 地址族IPv6单播地址族信息
            encodePoAfIpv6Unicast(mo, asn, context);
            // The IPv6 block's own mask is mapped through the poAfIpv6Unicast entry, which carries
            // bit 1 << 15.
            mask = mask | setChangeMask(asn.poAfIpv6Unicast.poOperMask, Z_QASNROUTINGINSTANCEMASKS, "poAfIpv6Unicast");

            asn.poOperMask = getOperMask(asn.poOperMask, mask);
        }

        // Once both inner labels are non-null, poVrfType becomes 3. With the extension point,
        // encoding the IPv6 family after an IPv4 family sets both labels and so marks the VPN as
        // dual stack.
        if (null != asn.poInnerLabel && null != asn.poIpv6InnerLabel) {
            asn.poVrfType = L3VPN_DUAL_STACK;
        }
    }

    // 把VrfUpePeer作为L3vpnInstance的属性进行处理
    private void decodeUpePeerList(QAsnUpePeerList upePeerList, L3vpnInstance l3vpnInstance,
            IAsnTranslationContext context) {
        // A null instance or an empty list adds nothing.
        if (l3vpnInstance != null && !CollectionUtils.isEmpty(upePeerList)) {
            for (Object o : upePeerList) {
                QAsnUpePeer upePeerAsn = (QAsnUpePeer)o;
                VrfUpePeer upePeer = new VrfUpePeer();
                AsnTranslatorUtil.copyDevAndVrId(l3vpnInstance, upePeer);
                upePeer.setVrfName(l3vpnInstance.getVrfName());
                // Each peer is keyed by the instance's device, VR ID and VRF name plus its own
                // address.
                upePeer.setPeerAddr(StringUtil.globalString(upePeerAsn.strIpAddress));

                // PREDEPLOY registers every listed peer as created, without looking at its mask.
                if (EOperationType.PREDEPLOY.equals(context.getOperType())) {
                    // 预部署场景，直接添加
                    context.getTransactionContext().addChangeRecord(VrfUpePeer.class).addCreate(upePeer);
                } else if(EOperationType.MODIFY.equals(context.getOperType())) {
                    // A null mask counts as 0, so a peer with no mask matches neither bit and is
                    // skipped.
                    int operMask = upePeerAsn.poOperMask == null? 0 : upePeerAsn.poOperMask.intValue();
                    // The add bit (1 << 0) is tested first, so a mask of 3 is handled as an add.
                    if (AsnTranslatorUtil.isMaskChanged(operMask, RI_UPE_ADD_MASK)) {
                        context.getTransactionContext().addChangeRecord(VrfUpePeer.class).addCreate(upePeer);
                    } else if (AsnTranslatorUtil.isMaskChanged(operMask, RI_UPE_DEL_MASK)) {
                        context.getTransactionContext().addChangeRecord(VrfUpePeer.class).addDelete(upePeer);
                    } else {
                        // 不存在需要处理的掩码，不处理
                        continue;
                    }
                    // An add or delete also records a modify on the instance, naming the
                    // VrfUpePeer class as the changed property.
                    context.getTransactionContext().addChangeRecord(L3vpnInstance.class)
                            .addModify(l3vpnInstance, Arrays.asList(VrfUpePeer.class.getName()));
                } else {
                    // 其他操作类型不处理
                    continue;
                }

                // Only peers that were registered for creation or deletion become key refs of the
                // instance.
                l3vpnInstance.addKeyRefMo(upePeer);
            }
        }
    }

    /**
     * The rules are checked in order. The 5G scene gives STATIC_5G, a non-null static flag gives
     * STATIC or ACTIVE, and no extension point gives ACTIVE. Otherwise the family's label decides.
     */
    private void encodePoL3vpnType(VpnInstAF mo, QAsnRoutingInstance asn, IAsnTranslationContext context) {
        final L3vpnInstance l3vpnInstance = (L3vpnInstance)context.getProperty(L3vpnInstance.class.getName());
        if (null != l3vpnInstance) {
            if (l3vpnInstance.getVpnSceneCfg() != null && "5G".equals(l3vpnInstance.getVpnSceneCfg().getVpnScene())){
                asn.poL3vpnType = VpnInstAF.VRF_L3VPN_TYPE.STATIC_5G;
                return;
            }
            if (null != (l3vpnInstance.getVpnStaticEnable())) {
                if (l3vpnInstance.getVpnStaticEnable()) {
                    asn.poL3vpnType = VpnInstAF.VRF_L3VPN_TYPE.STATIC;
                } else {
                    asn.poL3vpnType = VpnInstAF.VRF_L3VPN_TYPE.ACTIVE;
                }
                return;
            }
            Object l3vpnRoutingInstanceExtPoit = ExtendPointServiceMgr.getInstance()
                    .getExtendPoitService(IQAsnRoutingInstanceTranslatorExtPoint.class);
            if (l3vpnRoutingInstanceExtPoit == null){
                asn.poL3vpnType = VpnInstAF.VRF_L3VPN_TYPE.ACTIVE;
                return;
            }
        } else {
            // A missing instance falls through to the label rule, which relies only on the family.
            getLogger().info("l3vpnInstance is null. {}", mo);
        }
        // 判断站点的label值是否大于0,静态vpn的label一直会大于0，只要下发,动态vpn l3Label为-1或者0
        if (intValue(mo.getVrfLabel()) > 0) {
            asn.poL3vpnType = VpnInstAF.VRF_L3VPN_TYPE.STATIC;
        } else {
            asn.poL3vpnType = VpnInstAF.VRF_L3VPN_TYPE.ACTIVE;
        }
    }

    /**
     * <p>
     * {@inheritDoc}
     */
    public Class<QAsnRoutingInstance> getAsnClass()
    {
        // Identifies the ASN type this translator handles.
        return QAsnRoutingInstance.class;
    }
    
    /**
     * <p>
     * {@inheritDoc}
     */
    public Class<L3vpnInstance> getMoClass()
    {
        // Identifies the model type this translator produces and consumes.
        return L3vpnInstance.class;
    }

    /**
     * IPV4单播地址族解析
     */
    private void decodePoAfIpv4Unicast(QAsnRoutingInstance asn, VpnInstAF mo, 
            IAsnTranslationContext context) throws VMFException
    {
        // A missing IPv4 block leaves the family with only what decodeVpnInstAF set itself.
        if (null == asn.poAfIpv4Unicast)
        {
            return;
        }
        
        // 解析相应的属性
        qasnRoutingInstIpv4UnicastTranslator.decode(asn.poAfIpv4Unicast, mo, context);
    }

    /**
     * IPV6单播地址族解析
     */
    private void decodePoAfIpv6Unicast(QAsnRoutingInstance asn, VpnInstAF mo, 
            IAsnTranslationContext context) throws VMFException
    {
        // Returning here lets the IPv6 withdrawal path decode only the family keys.
        if (null == asn.poAfIpv6Unicast)
        {
            return;
        }
        
        // 解析相应的属性
        qasnRoutingInstIpv6UnicastTranslator.decode(asn.poAfIpv6Unicast, mo, context);
    }

    /**
     * 编码IPV4单播地址族
     */
    private void encodePoAfIpv4Unicast(VpnInstAF mo, QAsnRoutingInstance asn,
            IAsnTranslationContext context) throws VMFException
    {
        // Creates a default-filled block when there is none, so the child translator has a target.
        // encodeVpnInstAF then reads its poOperMask without a null check.
        if (null == asn.poAfIpv4Unicast)
        {
            asn.poAfIpv4Unicast = new QAsnRoutingInstIpv4Unicast();
            AsnUtil.setDefaultAsnValue(asn.poAfIpv4Unicast);
        }
        qasnRoutingInstIpv4UnicastTranslator.encode(mo, asn.poAfIpv4Unicast, context);
    }

    /**
     * 编码IPV6单播地址族
     */
    private void encodePoAfIpv6Unicast(VpnInstAF mo, QAsnRoutingInstance asn,
                                       IAsnTranslationContext context) throws VMFException
    {
        // Same as for IPv4: the block always exists after this method, which the IPv6 mask step in
        // encodeVpnInstAF relies on.
        if (null == asn.poAfIpv6Unicast)
        {
            asn.poAfIpv6Unicast = new QAsnRoutingInstIpv6Unicast();
            AsnUtil.setDefaultAsnValue(asn.poAfIpv6Unicast);
        }
        qasnRoutingInstIpv6UnicastTranslator.encode(mo, asn.poAfIpv6Unicast, context);
    }

    /**
     * Builds the UPE peer list from the instance's VrfUpePeer key refs, the objects that
     * decodeUpePeerList attaches.
     */
    private QAsnUpePeerList encodeUpePeerList(L3vpnInstance l3vpnInstance, IAsnTranslationContext context) {
        Collection<VrfUpePeer> upePeers = l3vpnInstance.getKeyRefMos(VrfUpePeer.class);
        if (CollectionUtils.isEmpty(upePeers)) {
            return null;
        }

        QAsnUpePeerList upePeerAsnLst = new QAsnUpePeerList();
        for (VrfUpePeer upePeer : upePeers) {
            QAsnUpePeer upePeerAsn = new QAsnUpePeer();
            upePeerAsn.strIpAddress = StringUtil.globalByte(upePeer.getPeerAddr());
            // No property table is passed, so only the add bit (1 << 0) or the delete bit (1 << 1)
            // can result.
            int operMask = AsnTranslatorUtil.setChangeMask(upePeer, context, (Object[][]) null, RI_UPE_ADD_MASK, RI_UPE_DEL_MASK);
            // A mask is written only when non-zero. An unchanged peer therefore carries a null
            // mask, which decodeUpePeerList treats as 0 and skips on MODIFY.
            if (operMask != 0) {
                upePeerAsn.poOperMask = BigInteger.valueOf(operMask);
            }
            // Each peer carries its own operation result, next to the instance-level result that
            // encode writes last.
            upePeerAsn.poOperResult = AsnTranslatorUtil.getQAsnSingleReturn(upePeer, context);
            upePeerAsnLst.add(upePeerAsn);
        }
        return upePeerAsnLst;
    }
}
