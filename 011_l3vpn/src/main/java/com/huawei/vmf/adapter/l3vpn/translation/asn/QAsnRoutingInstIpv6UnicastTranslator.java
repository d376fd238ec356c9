/*
 * Translates an IPv6 unicast VPN-instance address-family record between its ASN form and the
 * VpnInstAF model, in both directions. Decoding fills key fields through the spec translator,
 * classifies the record as add or delete from poOperMask, copies policy names, flags and route
 * targets, then marks changed properties from the bit tables below. Encoding reverses this: it
 * copies model values into the ASN record, builds the route-target list, folds in settings from
 * the matching IPv6 UniAf of the enclosing instance, and ORs change bits into poOperMask. Both
 * directions finish with spec-translator steps that share the same context.
 */
package com.huawei.vmf.adapter.l3vpn.translation.asn;

import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnRoutingInstIpv6Unicast;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnVpnTarget;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnVpnTargetList;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.extendpoint.l3vpn.translation.asn.IQAsnRoutingInstanceTranslatorExtPoint;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.fservice.l3vpn.model.ExVpnTarget;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnInstAF;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnTarget;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.route.model.UniAf;
import com.huawei.vmf.adapter.l3vpn.translation.asn.spec.QAsnRoutingInstIpv6UnicastSpecTranslator;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

import java.util.Arrays;
import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class QAsnRoutingInstIpv6UnicastTranslator
        extends AbstractAsnTranslator<QAsnRoutingInstIpv6Unicast, VpnInstAF>
{
    /**
     * Each operation constant is a distinct power of two, so several can be ORed into one
     * poOperMask; for example an export-policy change plus a route-target change gives 16 | 4 =
     * 20.
     */
    public static final int RI_IPV6UNIC_ADD = 1;

    public static final int RI_IPV6UNIC_DELETE = 2;

    public static final int RI_IPV6UNIC_RT_CHG = 4;

    public static final int RI_IPV6UNIC_RD_CHG = 8;

    public static final int RI_IPV6UNIC_EXPORTPOLICY_CHG = 16;

    public static final int RI_IPV6UNIC_IMPORTPOLICY_CHG = 32;

    public static final int RI_IPV6UNIC_TNLPOLICY_CHG = 64;

    public static final int RI_IPV6UNIC_DSMODE_CHG = 512;

    public static final int RI_IPV6UNIC_TTLMODE_CHG = 256;

    public static final int RI_IPV6UNIC_ROUTELIMIT_CHG = 128;

    public static final int RI_IPV6UNIC_ALERTPERCENT_CHG = 1024;

    public static final int RI_IPV6UNIC_SIMPLYALERT_CHG = 2048;

    public static final int RI_IPV6UNIC_VPNFRRROUTEPOLICY_CHG = 4096;

    public static final int RI_IPV6UNIC_IM_EVPN_POLICY = 8192;

    public static final int RI_IPV6UNIC_EX_EVPN_POLICY = 16384;

    public static final int RI_IPV6UNIC_MPLS_ROUTING = 32768;

    public static final int RI_IPV6UNIC_IPFRRROUTEPOLICY_CHG = 65536;

    /**
     * The DSPIPE bits form a separate mask space for diff-service fields, so their values overlap
     * the RI_IPV6UNIC values without conflict.
     */
    public static final int DSPIPE_TYPE_CHG = 1;

    public static final int DSPIPE_PHB_CHG = 2;

    public static final int DSPIPE_COLOR_CHG = 4;

    public static final int DSPIPE_DOMAIN_CHG = 8;

    public static final int DSPIPE_INGPIPEMODE_CHG = 16;

    public static final int DSPIPE_EGPIPEMODE_CHG = 32;

    public static final int DSPIPE_IS_PIPE_MODE_CHG = 64;

    /**
     * Pairs an ASN-side property name with the change bit that poOperMask carries for it; the
     * table is handed to setChanged when decoding and to getChangeMask when encoding.
     */
    public static final Object[][] z_qasnRoutingInstIpv6UnicastMasks = {
            { "exportPolicy", Integer.valueOf(RI_IPV6UNIC_EXPORTPOLICY_CHG) },
            { "importPolicy", Integer.valueOf(RI_IPV6UNIC_IMPORTPOLICY_CHG) },
            { "vpnTargets", Integer.valueOf(RI_IPV6UNIC_RT_CHG) },
            { "vrfRD", Integer.valueOf(RI_IPV6UNIC_RD_CHG) },
            { "poTnlPolicyList", Integer.valueOf(RI_IPV6UNIC_TNLPOLICY_CHG) },
            { "poDsMode", Integer.valueOf(RI_IPV6UNIC_DSMODE_CHG) },
            { "ttlMode", Integer.valueOf(RI_IPV6UNIC_TTLMODE_CHG) } };

    /**
     * Model-side counterpart of the previous table, keyed by VpnInstAF property names, used by
     * setChanged when decoding and setChangeMask when encoding.
     */
    public static final Object[][] Z_VPN_INST_AF_MASKS = {
            { "exPolicyName", Integer.valueOf(RI_IPV6UNIC_EXPORTPOLICY_CHG) },
            { "imPolicyName", Integer.valueOf(RI_IPV6UNIC_IMPORTPOLICY_CHG) },
            { "vpnFrr", Integer.valueOf(RI_IPV6UNIC_VPNFRRROUTEPOLICY_CHG) },
            { "ttlMode", Integer.valueOf(RI_IPV6UNIC_TTLMODE_CHG) },
            { "exEvpnPolName", Integer.valueOf(RI_IPV6UNIC_EX_EVPN_POLICY) },
            { "imEvpnPolName", Integer.valueOf(RI_IPV6UNIC_IM_EVPN_POLICY) },
            { "evpnMplsRouting", Integer.valueOf(RI_IPV6UNIC_MPLS_ROUTING) } };

    /**
     * Three diff-service properties share RI_IPV6UNIC_DSMODE_CHG, so a change to any one of them
     * sets the same single bit.
     */
    public static final Object[][] z_vrfMasks = {
            { "ttlMode", Integer.valueOf(RI_IPV6UNIC_TTLMODE_CHG) },
            { "pipeMode", Integer.valueOf(RI_IPV6UNIC_DSMODE_CHG) },
            { "serviceClass", Integer.valueOf(RI_IPV6UNIC_DSMODE_CHG) },
            { "color", Integer.valueOf(RI_IPV6UNIC_DSMODE_CHG) } };

    public static final Object[][] z_vrfDiffServiceMasks = { { "pipeMode", Integer.valueOf(1) },
        { "serviceClass", Integer.valueOf(2) }, { "color", Integer.valueOf(4) } };

    /**
     * Values line up with the DSPIPE constants: pipeMode 1 is TYPE, serviceClass 2 is PHB, color 4
     * is COLOR, dsName 8 is DOMAIN, and ingPipeMode 16, egPipeMode 32 and isPipeMode 64 match
     * their like-named bits.
     */
    public static final Object[][] z_vrfAFDiffServiceMasks = { { "pipeMode", Integer.valueOf(1) },
        { "serviceClass", Integer.valueOf(2) }, { "color", Integer.valueOf(4) },
        { "ingPipeMode", Integer.valueOf(16) }, { "egPipeMode", Integer.valueOf(32) },
        { "dsName", Integer.valueOf(8) }, { "isPipeMode", Integer.valueOf(64) } };

    private final QAsnRoutingInstIpv6UnicastSpecTranslator qasnRoutingInstIpv6UnicastSpecTranslator = new QAsnRoutingInstIpv6UnicastSpecTranslator();

    private final IAsnTranslator<QAsnVpnTarget, VpnTarget> qasnVpnTargetTranslator = new QAsnVpnTargetTranslator();

    private final IAsnTranslator<QAsnVpnTarget, ExVpnTarget> qasnExVpnTargetTranslator = new QAsnExVpnTargetTranslator();

    private static final Logger logger = LoggerFactory
            .getLogger(QAsnRoutingInstIpv6UnicastTranslator.class);

    @Override
    public void decode(
            QAsnRoutingInstIpv6Unicast asn, VpnInstAF mo, IAsnTranslationContext context)
            throws VMFException
    {
        if (asn == null || mo == null)
        {
            return;
        }

        // Attributes and route targets are decoded first, so the spec translator's TTL,
        // diff-service and UniAf steps run after mo has been registered in the context.
        this.decodeVpnInstAF(asn, mo, context);

        this.qasnRoutingInstIpv6UnicastSpecTranslator.decodeTtlMode(asn, mo, context);
        this.qasnRoutingInstIpv6UnicastSpecTranslator.decodePoDsMode(asn, mo, context);
        this.qasnRoutingInstIpv6UnicastSpecTranslator.decodeUniAF(asn, context);
    }

    public void decodeVpnInstAF(
            QAsnRoutingInstIpv6Unicast asn, VpnInstAF mo, IAsnTranslationContext context)
            throws VMFException
    {
        this.qasnRoutingInstIpv6UnicastSpecTranslator.decodeQAsnRoutingInstIpv6UnicastSpecKeys(asn,
                mo, context);

        // Registers mo under the VpnInstAF class name so later steps sharing this context can
        // retrieve it.
        context.addProperty(VpnInstAF.class.getName(), mo);

        // Bit 1 marks an add and bit 2 a delete; a delete returns straight after, so its mo holds
        // only key fields and no attributes or targets.
        EOperationType operType = AsnTranslatorUtil.setAddOrDeleted(
                mo, RI_IPV6UNIC_ADD, RI_IPV6UNIC_DELETE, asn.poOperMask, context);
        if (operType.equals(EOperationType.DELETE))
        {
            return;
        }

        mo.setExPolicyName(AsnTranslatorUtil.strValue(asn.poExportPolicy));
        mo.setImPolicyName(AsnTranslatorUtil.strValue(asn.poImportPolicy));
        mo.setExEvpnPolName(strValue(asn.poExEvpnPolicy));
        mo.setImEvpnPolName(strValue(asn.poImEvpnPolicy));

        // Only 1 and 0 are mapped; null or any other value leaves the model's evpnMplsRouting as
        // it was.
        if (Integer.valueOf(1).equals(asn.poMplsRouting))
        {
            mo.setEvpnMplsRouting(true);
        }
        else if (Integer.valueOf(0).equals(asn.poMplsRouting))
        {
            mo.setEvpnMplsRouting(false);
        }

        // FRR counts as enabled whenever the route-policy string is non-empty, whatever its
        // content; the vpnFrr entry of Z_VPN_INST_AF_MASKS is passed along with that boolean.
        mo.setVpnFrr(parseBoolean(
                !StringUtil.isEmpty(StringUtil.globalString(asn.poVpnFrrRoutePolicy)),
                "vpnFrr", Z_VPN_INST_AF_MASKS, mo, context));
        decodeRtList(asn, mo, context);
        // Both tables are applied against the same operation mask, so a property present in either
        // one is marked changed when its bit is set.
        setChanged(mo, Z_VPN_INST_AF_MASKS, asn.poOperMask, context);

        setChanged(mo, z_qasnRoutingInstIpv6UnicastMasks, asn.poOperMask, context);
    }

    private void decodeRtList(
            QAsnRoutingInstIpv6Unicast asn, VpnInstAF mo, IAsnTranslationContext context)
            throws VMFException
    {
        // A null or empty target list leaves both target collections untouched and skips the
        // vpnTargets and exVpnTargets change marks below.
        if (CollectionUtils.isEmpty(asn.rtList))
        {
            return;
        }

        for (Object ob : asn.rtList)
        {
            QAsnVpnTarget rtAsn = (QAsnVpnTarget)ob;

            //处理VpnTarget
            VpnTarget rtMO = null;

            ExVpnTarget exRtMO = null;
            Integer extAddrFamily = rtAsn.poExtAddrFamily;
            // EVPN-family entries decode to ExVpnTarget and all others to VpnTarget, so exactly
            // one of rtMO and exRtMO is non-null below.
            if(extAddrFamily == ExVpnTarget.EXT_ADDR_FAMILY_ENUM.EVPN)
            {
                exRtMO = qasnExVpnTargetTranslator.decode(rtAsn, context);

            }
            else
            {
                rtMO = qasnVpnTargetTranslator.decode(rtAsn, context);
            }

            if (EOperationType.MODIFY.equals(context.getOperType()))
            {
                // In a modify, a target becomes real content only if the parent mask is exactly
                // ADD or the entry has its own nonzero mask; otherwise it is kept as a key
                // reference. The parent test is equality, not a bit test: a parent mask of 5 (ADD
                // | RT_CHG) with an entry mask of 0 yields a key reference.
                if ((asn.poOperMask != null && RI_IPV6UNIC_ADD == asn.poOperMask) ||
                        (rtAsn.poOperMask != null && 0 != rtAsn.poOperMask))
                {
                    if(exRtMO != null)
                    {
                        mo.addExVpnTargets(Arrays.asList(exRtMO));
                    }
                    else
                    {
                        mo.addVpnTargets(Arrays.asList(rtMO));
                    }
                }
                else
                {
                    if(exRtMO != null)
                    {
                        mo.addKeyRefMo(exRtMO);
                    }
                    else
                    {
                        mo.addKeyRefMo(rtMO);
                    }
                }
            }
            else
            {
                // Outside a modify, every decoded target is added as content regardless of masks.
                if(exRtMO != null)
                {
                    mo.addExVpnTargets(Arrays.asList(exRtMO));
                }
                else
                {
                    mo.addVpnTargets(Arrays.asList(rtMO));
                }
            }
        }

        // Marked once after the loop, from the final collections rather than per entry.
        setChanged(mo, "vpnTargets", mo.getVpnTargets(), context);
        setChanged(mo, "exVpnTargets", mo.getExVpnTargets(), context);
    }

    @Override
    public void encode(
            VpnInstAF mo, QAsnRoutingInstIpv6Unicast asn, IAsnTranslationContext context)
            throws VMFException
    {
        if (asn == null || mo == null)
        {
            return;
        }

        // The order mirrors decoding: attributes and targets, then UniAf settings, then the spec
        // translator's instance-level fields.
        this.encodeVpnInstAF(mo, asn, context);
        this.encodeUniAfs(mo, asn, context);
        this.qasnRoutingInstIpv6UnicastSpecTranslator.encodeVrf(asn, mo, context);
    }

    public void encodeVpnInstAF(
            VpnInstAF mo, QAsnRoutingInstIpv6Unicast asn, IAsnTranslationContext context)
            throws VMFException
    {
        // Change bits accumulate here and are merged into poOperMask only at the end, after the
        // route-target list exists.
        int mask = 0;

        asn.poExportPolicy = getBytes(mo.getExPolicyName());
        asn.poImportPolicy = getBytes(mo.getImPolicyName());
        asn.poExEvpnPolicy = getBytes(mo.getExEvpnPolName());
        asn.poImEvpnPolicy = getBytes(mo.getImEvpnPolName());

        // Model-to-ASN counterpart of the 1/0 mapping in decode; a null flag leaves poMplsRouting
        // as it was and is only logged.
        if(Boolean.TRUE.equals(mo.getEvpnMplsRouting()))
        {
            asn.poMplsRouting = 1;
        }
        else if(Boolean.FALSE.equals(mo.getEvpnMplsRouting()))
        {
            asn.poMplsRouting = 0;
        }
        else
        {
            logger.warn("poMplsRouting is null");
        }

        // Only a true flag writes the fixed policy string; false or null leaves
        // poVpnFrrRoutePolicy as it was.
        if (Boolean.TRUE.equals(mo.getVpnFrr()))
        {
            asn.poVpnFrrRoutePolicy = getBytes("dynamic_frr");
        }

        mask |= setChangeMask(mo, context, Z_VPN_INST_AF_MASKS, 0, 0);

        // encodeRtList must run before getChangeMask, which reads each rtList entry's poOperMask
        // to derive change bits.
        this.encodeRtList(mo, asn, context);
        mask |= getChangeMask(asn.rtList, "poOperMask", z_qasnRoutingInstIpv6UnicastMasks, "rtList");

        asn.poOperMask = getOperMask(asn.poOperMask, mask);
    }

    private void encodeRtList(
            VpnInstAF mo, QAsnRoutingInstIpv6Unicast asn, IAsnTranslationContext context)
            throws VMFException
    {
        // Done before the empty-target check, so it runs even when both target lists are empty.
        mo.addKeyRefMos(mo.getKeyRefMos(ExVpnTarget.class));
        mo.addKeyRefMos(mo.getKeyRefMos(VpnTarget.class));

        if (CollectionUtils.isEmpty(mo.getVpnTargets())
                && CollectionUtils.isEmpty(mo.getExVpnTargets()))
        {
            return;
        }

        // An existing rtList is kept and appended to, so entries already present stay ahead of the
        // new ones.
        if(null == asn.rtList)
        {
            asn.rtList = new QAsnVpnTargetList();
        }

        // Plain targets are appended before EVPN ones, so the list order is all VpnTarget
        // encodings first.
        if(!CollectionUtils.isEmpty(mo.getVpnTargets()))
        {
            asn.rtList.addAll(this.qasnVpnTargetTranslator.encode(mo.getVpnTargets(), context));
        }
        if(!CollectionUtils.isEmpty(mo.getExVpnTargets()))
        {
            asn.rtList.addAll(this.qasnExVpnTargetTranslator.encode(mo.getExVpnTargets(), context));
        }
    }

    public void encodeUniAfs(
            VpnInstAF mo, QAsnRoutingInstIpv6Unicast asn, IAsnTranslationContext context)
            throws VMFException
    {
        // Works only if an L3vpnInstance was stored in the context under its class name; otherwise
        // UniAf settings are skipped.
        L3vpnInstance vrf = (L3vpnInstance)context.getProperty(L3vpnInstance.class.getName());
        if (vrf != null)
        {
            Collection<UniAf> uniAfs = vrf.getKeyRefMos(UniAf.class);
            for (UniAf af : uniAfs)
            {
                // Only the first IPv6-unicast UniAf is encoded; the break ignores any later ones.
                if (UniAf.AF_TYPE_ENUM.IPV6UNICAST.equals(af.getAfType()))
                {
                    this.encodeUniAf(af, asn, context);
                    break;
                }
            }
        }

        Object l3vpnRoutingInstanceExtPoit = ExtendPointServiceMgr.getInstance()
            .getExtendPoitService(IQAsnRoutingInstanceTranslatorExtPoint.class);
        // When the extension point is registered, poSimplyAlert is left exactly as encodeUniAf or
        // earlier code set it.
        if(null != l3vpnRoutingInstanceExtPoit)
        {
            return;
        }
        else
        {
            // Without the extension point, any value other than 1, including null, is normalised
            // to 0.
            if (null == asn.poSimplyAlert
                || !(1 == asn.poSimplyAlert))
            {
                asn.poSimplyAlert = 0;
            }
        }
    }

    private void encodeUniAf(UniAf af, QAsnRoutingInstIpv6Unicast asn, IAsnTranslationContext context)
    {
        // A null simplyAlert leaves poSimplyAlert unset here, so the normalisation in encodeUniAfs
        // can still supply 0.
        if (af.getSimplyAlert() != null)
        {
            asn.poSimplyAlert = af.getSimplyAlert() ? 1 : 0;
        }

        if (null != af.getFrrEnable())
        {
            // Only a true FRR flag writes the fixed policy string; false and null both leave
            // poIpFrrRoutePolicy unchanged.
            if (Boolean.TRUE.equals(af.getFrrEnable()))
            {
                asn.poIpFrrRoutePolicy = AsnUtil.getBytes("ip_frr");
            }
        }

        // AsnUtil.intValue receives 0 as its second argument for the route limit and -1 for the
        // alert percent.
        asn.poLouteLimit = AsnUtil.intValue(af.getRouteLimitNum(), 0);
        asn.poAlertPercent = AsnUtil.intValue(af.getAlertPercent(), -1);
    }

    public Class<QAsnRoutingInstIpv6Unicast> getAsnClass()
    {
        return null;
    }

    public Class<VpnInstAF> getMoClass()
    {
        return null;
    }
}
