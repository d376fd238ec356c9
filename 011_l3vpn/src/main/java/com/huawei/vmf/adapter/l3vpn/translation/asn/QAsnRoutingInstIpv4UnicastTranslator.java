/*
 * Translates between the QAsnRoutingInstIpv4Unicast message and the VpnInstAF object in both
 * directions. decode copies the policy names, the EVPN MPLS routing flag, VPN FRR and the route
 * targets into the object. It then passes route-policy IDs, uni AFs, TTL mode, DS mode, the FRR
 * policy and, when present, the ARP vlink direct route to
 * QAsnRoutingInstIpv4UnicastSpecTranslator. encode runs the reverse steps in a similar order and
 * builds poOperMask from the change masks. The mask tables pair each field name with its bit in
 * poOperMask, and route targets go through one of two target translators, chosen by address
 * family.
 */
package com.huawei.vmf.adapter.l3vpn.translation.asn;

import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnRoutingInstIpv4Unicast;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnVpnTarget;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnVpnTargetList;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.extendpoint.l3vpn.translation.asn.IQAsnRoutingInstanceTranslatorExtPoint;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.fservice.l3vpn.model.ExVpnTarget;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnInstAF;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnTarget;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.l3vpn.translation.asn.spec.QAsnRoutingInstIpv4UnicastSpecTranslator;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class QAsnRoutingInstIpv4UnicastTranslator extends AbstractAsnTranslator<QAsnRoutingInstIpv4Unicast, VpnInstAF>
{
    
    private static final Logger logger = LoggerFactory.getLogger(QAsnRoutingInstIpv4UnicastTranslator.class);

    /**
     * The DSPIPE_* values use the same bits as the entries of z_vrfAFDiffServiceMasks, for example
     * color 4, dsName 8 and isPipeMode 64.
     */
    public static final int DSPIPE_COLOR_CHG = 4;

    public static final int DSPIPE_DOMAIN_CHG = 8;

    public static final int DSPIPE_INGPIPEMODE_CHG = 16;

    public static final int DSPIPE_EGPIPEMODE_CHG = 32;

    public static final int DSPIPE_IS_PIPE_MODE_CHG = 64;

    public static final int DSPIPE_PHB_CHG = 2;

    public static final int DSPIPE_TYPE_CHG = 1;
    /**
     * 该字段表示最大路由告警阈值，当路由数目超过该告警阈值，但没有超过路由最大限制数目时将产生告警。
     * 
     * Mask 表示 alertPercent
     */
    public static final int RI_IPV4UNIC_ALERTPERCENT_CHG = 64;
    /**
     * 此目录用于指定DHCP服务器会话组
     * 
     * Mask 表示 dhcpSgID
     */
    public static final int RI_IPV4UNIC_DHCP_SGID_CHG = 1024;
    /**
     * 此目录用于指定DHCP服务器会话组的名称。
     * 
     * Mask 表示 dhcpSgName
     */
    public static final int RI_IPV4UNIC_DHCP_SGNAME_CHG = 2048;
    /**
     * 出接口的Diffserv模式
     * 
     * Mask 表示 poDsMode
     */
    public static final int RI_IPV4UNIC_DSMODE_CHG = 512;
    /**
     * 输出策略名称
     * 
     * Mask 表示 exportPolicy
     */
    public static final int RI_IPV4UNIC_EXPORTPOLICY_CHG = 1;
    /**
     * 输入策略名称
     * 
     * Mask 表示 importPolicy
     */
    public static final int RI_IPV4UNIC_IMPORTPOLICY_CHG = 2;
    /**
     * Mask 表示 ipFrrRoutePolicy
     */
    public static final int RI_IPV4UNIC_IPFRRROUTEPOLICY_CHG = 4;
    /**
     * Mask 表示 routeLimit
     */
    public static final int RI_IPV4UNIC_ROUTELIMIT_CHG = 32;

    /**
     * Mask 表示 routePolicyIDList
     */
    public static final int RI_IPV4UNIC_ROUTEPOLICYIDLIST = 4096;
    /**
     * Mask 表示 poMplsRouting
     */
    public static final int RI_IPV4UNIC_MPLS_ROUTING = 8192;

    /**
     * Mask 表示 poImEvpnPolicy
     */
    public static final int RI_IPV4UNIC_IM_EVPN_POLICY = 65536;

    /**
     * Mask 表示 poExEvpnPolicy
     */
    public static final int RI_IPV4UNIC_EX_EVPN_POLICY = 131072;

    /**
     * mask 表示rtList
     */
    public static final int RI_IPV4UNIC_RTLIST_CHG = 16;
    /**
     * Mask 表示 simplyAlert
     */
    public static final int RI_IPV4UNIC_SIMPLYALERT_CHG = 128;
    /**
     * 指定对于MPLSVPN中携带的IP报文如何处理其TTL
     * 
     * MASK值为ttlMode
     */
    public static final int RI_IPV4UNIC_TTLMODE_CHG = 256;
    /**
     * Mask 表示 vpnFrrRoutePolicy
     */
    public static final int RI_IPV4UNIC_VPNFRRROUTEPOLICY_CHG = 8;
    
    /**
     * Pairs each message field name with its bit in poOperMask, using the same values as the
     * RI_IPV4UNIC_* constants. Bits 0x4000 and 0x8000, which decode tests for the vlink direct
     * route, have no entry here.
     */
    public static final Object[][] z_qasnRoutingInstIpv4UnicastMasks = {
        {"exportPolicy", 1},
        {"importPolicy", 2},
        {"ipFrrRoutePolicy", 4},
        {"vpnFrrRoutePolicy", 8},
        {"rtList", 16},
        {"routeLimit", 32},
        {"alertPercent", 64},
        {"simplyAlert", 128},
        {"ttlMode", 256},
        {"poDsMode", 512},
        {"dhcpSgID", 1024},
        {"dhcpSgName", 2048},
        {"routePolicyIDList", 4096},
        {"poMplsRouting",8192},
        {"poImEvpnPolicy",65536},
        {"poExEvpnPolicy",131072}
    };

    /**
     * Uses bits from the message mask, so routeLimitNum shares bit 32 with routeLimit in the main
     * table.
     */
    public static final Object[][] z_uniAFMasks = {
        {"alertPercent", 64},
        {"routeLimitNum", 32},
        {"simplyAlert", 128}
    };
    
    /**
     * Maps VpnInstAF field names to message bits, for example exPolicyName to 1 (exportPolicy) and
     * vpnFrr to 8 (vpnFrrRoutePolicy); both decode and encode use this table for change tracking.
     */
    public static final Object[][] z_vpnInstAFMasks = {
         //(For IPV4)(policy name)
         {"exPolicyName", 1},
         //(For IPV4)(policy name)
         {"imPolicyName", 2},
         {"vpnFrr", 8},
         {"ttlMode", 256},
         {"exEvpnPolName",131072},
         {"imEvpnPolName",65536},
         {"evpnMplsRouting",8192}
    };
    
    public static final Object[][] z_vrfAFDiffServiceMasks = {
        {"pipeMode", 1},
        {"serviceClass", 2},
        {"color", 4},
        {"ingPipeMode",16},
        {"egPipeMode",32},
        {"dsName",8},
        {"isPipeMode",64}
    };
    
    public static final Object[][] z_vrfDiffServiceMasks = {
        {"pipeMode", 1},
        {"serviceClass", 2},
        {"color", 4},
    };

    /**
     * pipeMode, serviceClass and color all map to 512, the poDsMode bit, so a change to any one of
     * them marks that single bit.
     */
    public static final Object[][] z_vrfMasks = {
        {"ttlMode",256},
        {"pipeMode",512},
        {"serviceClass",512},
        {"color",512},
    };
    
    private static final int disable = 2;
    
    /**
     * Each translator instance owns its own spec and target translators, so no state is shared
     * with other instances.
     */
    private final QAsnRoutingInstIpv4UnicastSpecTranslator qasnRoutingInstIpv4UnicastSpecTranslator =
        new QAsnRoutingInstIpv4UnicastSpecTranslator();
    
    private final IAsnTranslator<QAsnVpnTarget, VpnTarget> qasnVpnTargetTranslator = new QAsnVpnTargetTranslator();
    
    private final IAsnTranslator<QAsnVpnTarget, ExVpnTarget> qasnExVpnTargetTranslator =
        new QAsnExVpnTargetTranslator();
    
    @Override
    public void decode(QAsnRoutingInstIpv4Unicast asn, VpnInstAF mo, IAsnTranslationContext context)
        throws VMFException
    {
        // A null message or object makes decode a silent no-op rather than an error.
        if (asn == null || mo == null)
        {
            return;
        }

        // The base fields and route targets are decoded first, because decodeVpnInstAF registers
        // mo in the context before the spec translator steps below run.
        decodeVpnInstAF(asn, mo, context);
        
        qasnRoutingInstIpv4UnicastSpecTranslator.decodeRoutePolicyIDList(asn, mo, context);
        
        // UniAfs
        qasnRoutingInstIpv4UnicastSpecTranslator.decodeUniAF(asn, context);
        qasnRoutingInstIpv4UnicastSpecTranslator.decodeTtlMode(asn, mo, context);
        qasnRoutingInstIpv4UnicastSpecTranslator.decodePoDsMode(asn, mo, context);
        qasnRoutingInstIpv4UnicastSpecTranslator.decodePoVpnFrrRoutePolicy(asn, mo, context);

        // The vlink direct route is decoded only when present. CREATE and PREDEPLOY always decode
        // it, MODIFY decodes it only when bit 0x8000 or 0x4000 of poOperMask is reported changed,
        // and any other operation type skips it.
        if (null != asn.poArpVlinkdiretroute)
        {
            if (context.getOperType().equals(EOperationType.CREATE) || context.getOperType().equals(EOperationType.PREDEPLOY))
            {
                qasnRoutingInstIpv4UnicastSpecTranslator.decodeDrVlinkVpn(asn, context);
            }
            else if (context.getOperType().equals(EOperationType.MODIFY))
            {
                if (AsnTranslatorUtil.isMaskChanged(asn.poOperMask, 0x8000)
                    || AsnTranslatorUtil.isMaskChanged(asn.poOperMask, 0x4000))
                {
                    qasnRoutingInstIpv4UnicastSpecTranslator.decodeDrVlinkVpn(asn, context);
                }
            }
        }

    }

    public void decodeVpnInstAF(QAsnRoutingInstIpv4Unicast asn, VpnInstAF mo, IAsnTranslationContext context) throws VMFException
    {
        // Keys are decoded before anything else, and mo is then stored in the context under the
        // VpnInstAF class name, so lookups by that name, including from the extension point, find
        // this object.
        qasnRoutingInstIpv4UnicastSpecTranslator.decodeQAsnRoutingInstIpv4UnicastSpecKeys(asn, mo, context);

        context.addProperty(VpnInstAF.class.getName(), mo);
        
        mo.setExPolicyName(strValue(asn.exportPolicy, "exPolicyName", z_vpnInstAFMasks, mo, context));
        mo.setImPolicyName(strValue(asn.importPolicy, "imPolicyName", z_vpnInstAFMasks, mo, context));
        // The EVPN policy names use the single-argument strValue, with no field name or mask
        // table, unlike the export and import policies above.
        mo.setExEvpnPolName(strValue(asn.poExEvpnPolicy));
        mo.setImEvpnPolName(strValue(asn.poImEvpnPolicy));
        // A value of 1 sets true and 0 sets false; null or any other value leaves the object's
        // current flag unchanged.
        if(Integer.valueOf(1).equals(asn.poMplsRouting))
        {
            mo.setEvpnMplsRouting(true);
        }
        else if (Integer.valueOf(0).equals(asn.poMplsRouting))
        {
            mo.setEvpnMplsRouting(false);
        }
        logger.warn("exEvpn imEvpn policy : " + mo.getExEvpnPolName() + mo.getImEvpnPolName());
        logger.warn("evpnMplsRouting : {}",  mo.getEvpnMplsRouting());

        
        // 扩展点，向外透出方法
        final Object l3vpnRoutingInstanceExtPoit =
            ExtendPointServiceMgr.getInstance().getExtendPoitService(IQAsnRoutingInstanceTranslatorExtPoint.class);
        
        // A registered extension point replaces the default VPN FRR handling entirely. Otherwise
        // vpnFrr becomes true whenever vpnFrrRoutePolicy is non-empty, for example "dynamic_frr",
        // and false when it is empty.
        if (null != l3vpnRoutingInstanceExtPoit)
        {  
            ((IQAsnRoutingInstanceTranslatorExtPoint) l3vpnRoutingInstanceExtPoit).decodeVpnInstAF(asn, mo, context);
        }
        else
        {
            // VPN_FRR
            mo.setVpnFrr(parseBoolean(!StringUtil.isEmpty(StringUtil.globalString(asn.vpnFrrRoutePolicy)),
                "vpnFrr",
                z_vpnInstAFMasks,
                mo,
                context));
        }

        decodeRtList(asn, mo, context);
        
        // The change flags are set from both the object-side and message-side tables against the
        // same poOperMask.
        setChanged(mo, z_vpnInstAFMasks, asn.poOperMask, context);
        setChanged(mo, z_qasnRoutingInstIpv4UnicastMasks, asn.poOperMask, context);
    }

    @Override
    public void encode(VpnInstAF mo, QAsnRoutingInstIpv4Unicast asn, IAsnTranslationContext context)
        throws VMFException
    {
        // A null object or message makes encode a silent no-op, mirroring decode.
        if (asn == null || mo == null)
        {
            return;
        }
        
        // encodeVpnInstAF runs first, so its poOperMask bits are in place before the spec
        // translator steps run.
        encodeVpnInstAF(mo, asn, context);
        qasnRoutingInstIpv4UnicastSpecTranslator.encodeRoutePolicyIDList(mo, asn, context);
        qasnRoutingInstIpv4UnicastSpecTranslator.encodeUniAfs(mo, asn, context);
        qasnRoutingInstIpv4UnicastSpecTranslator.encodeVrf(asn, mo, context);
        qasnRoutingInstIpv4UnicastSpecTranslator.encodePoVpnFrrRoutePolicy(mo, asn, context);

        qasnRoutingInstIpv4UnicastSpecTranslator.encodeDrVlinkVpn(mo, asn, context);
    }

    public void encodeVpnInstAF(VpnInstAF mo, QAsnRoutingInstIpv4Unicast asn, IAsnTranslationContext context) throws VMFException
    {
        int mask = 0;
        asn.exportPolicy = getBytes(mo.getExPolicyName());
        asn.importPolicy = getBytes(mo.getImPolicyName());
        asn.poExEvpnPolicy = getBytes(mo.getExEvpnPolName());
        asn.poImEvpnPolicy = getBytes(mo.getImEvpnPolName());

        // A null EVPN MPLS routing flag leaves asn.poMplsRouting as it was and only logs a
        // warning.
        if (Boolean.TRUE.equals(mo.getEvpnMplsRouting()))
        {
            asn.poMplsRouting=1;
        }
        else if(Boolean.FALSE.equals(mo.getEvpnMplsRouting()))
        {
            asn.poMplsRouting=0;
        }
        else
        {
            logger.warn("poMplsRouting is null");
        }
        
        // vpnFrrRoutePolicy
        if (Boolean.TRUE.equals(mo.getVpnFrr()))
        {
            asn.vpnFrrRoutePolicy = getBytes("dynamic_frr");
        }
        
        // Bits for changed VpnInstAF fields are collected from z_vpnInstAFMasks, for example
        // exPolicyName gives 1 and ttlMode gives 256.
        mask |= setChangeMask(mo, context, z_vpnInstAFMasks, 0, 0);
        // The route targets must be encoded before the next line, because the rtList bit is
        // derived from the asn.rtList this call fills.
        encodeRtList(mo, asn, context);
        mask |= getChangeMask(asn.rtList, "poOperMask", z_qasnRoutingInstIpv4UnicastMasks, "rtList");
        // The collected bits are merged with any poOperMask already on the message instead of
        // replacing it blindly.
        asn.poOperMask = getOperMask(asn.poOperMask, mask);
    }

    @Override
    public Class<QAsnRoutingInstIpv4Unicast> getAsnClass()
    {
        return QAsnRoutingInstIpv4Unicast.class;
    }

    @Override
    public Class<VpnInstAF> getMoClass()
    {
        return VpnInstAF.class;
    }
    
    /**
     * An empty or null rtList returns early, so neither target list is marked changed.
     */
    private void decodeRtList(QAsnRoutingInstIpv4Unicast asn, VpnInstAF mo, IAsnTranslationContext context)
        throws VMFException
    {
        if (CollectionUtils.isEmpty(asn.rtList)) {
            return;
        }
        for (Object ob : asn.rtList)
        {
            QAsnVpnTarget rtAsn = (QAsnVpnTarget) ob;
            VpnTarget rtMO = null;
            ExVpnTarget exRtMO = null;
            Integer extAddrFamily = rtAsn.poExtAddrFamily;
            // Targets whose poExtAddrFamily equals the EVPN value decode to ExVpnTarget, and all
            // others decode to VpnTarget. Exactly one of exRtMO and rtMO is set per entry.
            if (extAddrFamily == ExVpnTarget.EXT_ADDR_FAMILY_ENUM.EVPN)
            {
                exRtMO = (ExVpnTarget) qasnExVpnTargetTranslator.decode(rtAsn, context);//转换 ExVpnTarget 对象
            }
            else
            {
                rtMO = (VpnTarget) qasnVpnTargetTranslator.decode(rtAsn, context);//转换 VpnTarget 对象
            }
            // 修改操作中未变化的RT只作为引用对象
            if (EOperationType.MODIFY.equals(context.getOperType())
                && (rtAsn.poOperMask == null || 0 == rtAsn.poOperMask.intValue()))
            {
                if (null != exRtMO)
                {
                    mo.addKeyRefMo(exRtMO);//添加 ExVpnTarget 引用对象
                }
                else
                {
                    mo.addKeyRefMo(rtMO); //添加 VpnTarget 引用对象
                }
            }            
            else
            {                
                if (null != exRtMO)
                {
                    mo.addExVpnTargets(Arrays.asList(exRtMO));
                }
                else
                {
                    mo.addVpnTargets(Arrays.asList(rtMO));
                }
            }
        }
        // Both lists are marked once after the loop, so the flags reflect every target added
        // above.
        setChanged(mo, "vpnTargets", mo.getVpnTargets(), context);
        setChanged(mo, "exVpnTargets", mo.getExVpnTargets(), context);
    }

    private void encodeRtList(VpnInstAF mo, QAsnRoutingInstIpv4Unicast asn, IAsnTranslationContext context)
        throws VMFException
    {
        // The existing key references of both target types are passed back through addKeyRefMos
        // before the early return below, so this runs even when there is nothing to encode.
        mo.addKeyRefMos(mo.getKeyRefMos(ExVpnTarget.class));
        mo.addKeyRefMos(mo.getKeyRefMos(VpnTarget.class));

        // When both target lists are empty, asn.rtList is left as it was and may stay null.
        if (CollectionUtils.isEmpty(mo.getVpnTargets()) && CollectionUtils.isEmpty(mo.getExVpnTargets())) {//无对应的VpnTarget/ExVpnTarget对象
            return;
        }
        // An existing rtList is appended to rather than replaced. A new list is created only when
        // none exists yet.
        if(null == asn.rtList) {
            asn.rtList = new QAsnVpnTargetList();//新建一个空对象
        }
        // Plain VpnTargets are appended before ExVpnTargets, so the message list holds all plain
        // targets first.
        if (!CollectionUtils.isEmpty(mo.getVpnTargets())) {//有对应的VpnTarget对象
            asn.rtList.addAll(qasnVpnTargetTranslator.encode(mo.getVpnTargets(), context));//将VpnTarget转换（对象组）成QAsnVpnTarget对象组并添加到对应的组中
        }
        if (!CollectionUtils.isEmpty(mo.getExVpnTargets())) {//有对应的ExVpnTarget对象
            asn.rtList.addAll(qasnExVpnTargetTranslator.encode(mo.getExVpnTargets(), context));//将ExVpnTarget转换（对象组）成QAsnVpnTarget对象组并添加到对应的组中
        }
    }
}
