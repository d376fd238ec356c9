/*
 * Moves IPv6 unicast routing-instance settings between the QAsnRoutingInstIpv6Unicast ASN
 * structure and the model objects: the route limit, alert and FRR values go to the IPv6 unicast
 * UniAf, while the TTL and DiffServ settings go to both the L3vpnInstance and the VpnInstAF. The
 * decoders take the L3vpnInstance that the caller stored in the context under its class name.
 * Every TTL and DiffServ read or write first checks that the device capability lists a "pipeMode"
 * attribute. Decoding records changes in the transaction's change records and can rewrite fields
 * of the source ASN, so later steps read the adjusted values.
 */
package com.huawei.vmf.adapter.l3vpn.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_common_model.QAsnDiffServMode;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnRoutingInstIpv6Unicast;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.exception.VmfErrorCode;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.capability.AttrCapabilityInfo;
import com.huawei.vmf.adapter.framework.capability.CapabilityInfo;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnInstAF;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.route.model.UniAf;
import com.huawei.vmf.adapter.l3vpn.common.BitHelper;
import com.huawei.vmf.adapter.l3vpn.common.Utility;
import com.huawei.vmf.adapter.l3vpn.translation.asn.QAsnRoutingInstIpv6UnicastTranslator;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QAsnRoutingInstIpv6UnicastSpecTranslator extends
        AbstractAsnSpecTranslator<QAsnRoutingInstIpv6UnicastTranslator> {

    private final Logger logger = LoggerFactory.getLogger(QAsnRoutingInstIpv6UnicastSpecTranslator.class);

    /**
     * Bit 64 of an operation mask; the mask tables below tie the tunnel-policy attributes to it,
     * and the AF DiffServ decoder normalizes only when this bit is set.
     */
    public static final int RI_TNLPOLICYLIST_CHG = 1 << 6;

    public static final String DS_NAME_DEFAULT = "default";

    public static final int ADD = 1;

    /**
     * Attribute-name to mask-bit tables, in the form AsnTranslatorUtil takes for parseBoolean,
     * setChanged and setChangeMask.
     */
    public static final Object[][] z_vpnInstAFMasks = { { "tnlPolicyName", RI_TNLPOLICYLIST_CHG }, };

    public static final Object[][] z_vpnInstAFEvpnMasks = { { "evpnTnlPolicy", RI_TNLPOLICYLIST_CHG }, };

    /**
     * Mask bits for the UniAf attributes, passed to parseBoolean and setChanged in decodeUniAf.
     */
    public static final Object[][] z_uniAFMasks = { { "routeLimitNum", 128 },
            { "alertPercent", 1024 },
            { "simplyAlert", 2048 },
            { "frrEnable", 65536 },
    };

    /**
     * Picks the first UniAf of type IPV6UNICAST among the VRF's key-referenced objects and fills
     * it in; throws INTERNAL_ERROR when there is none, so the VRF decode must have created it
     * first.
     */
    public void decodeUniAF(QAsnRoutingInstIpv6Unicast sourceAsn, IAsnTranslationContext context)
            throws VMFException {
        L3vpnInstance vrf = (L3vpnInstance) context.getProperty(L3vpnInstance.class.getName());
        Collection<UniAf> afs = vrf.getKeyRefMos(UniAf.class);
        UniAf afMo = null;
        if (afs != null) {
            for (UniAf af : afs) {
                if (UniAf.AF_TYPE_ENUM.IPV6UNICAST.equals(af.getAfType())) {
                    afMo = af;
                    break;
                }
            }
        }
        if (afMo == null) {
            logger.error("UniAF must be created when vrf is decoding");
            throw new VMFException(VmfErrorCode.INTERNAL_ERROR);
        }
        decodeUniAf(sourceAsn, afMo, context);
    }

    /**
     * Writes the limit, alert and FRR fields, marks the UniAf as new or changed from the ASN mask,
     * and on CREATE or PREDEPLOY resets deployStatus to 0.
     */
    private void decodeUniAf(QAsnRoutingInstIpv6Unicast vpnInstAsn, UniAf uniAf,
            IAsnTranslationContext context) {
        uniAf.setRouteLimitNum(getRouteLimitNum(vpnInstAsn));
        // Both alert fields are cleared first so they survive only when a route limit exists; with
        // limit 0 they stay null whatever the ASN holds.
        uniAf.setAlertPercent(null);
        uniAf.setSimplyAlert(null);
        if (uniAf.getRouteLimitNum() != null) {
            uniAf.setAlertPercent(getAlertPercent(vpnInstAsn));
            uniAf.setSimplyAlert(getSimplyAlert(vpnInstAsn));
        }
        // FRR counts as enabled whenever the FRR route-policy string is non-empty.
        uniAf.setFrrEnable(AsnTranslatorUtil.parseBoolean(!StringUtil.isEmpty(StringUtil
                .globalString(vpnInstAsn.poIpFrrRoutePolicy)), "frrEnable", z_uniAFMasks, uniAf, context));

        if (context.getOperType().equals(EOperationType.CREATE)
                || context.getOperType().equals(EOperationType.PREDEPLOY)) {
            uniAf.setDeployStatus(0);
        }
        if (context.getOperType() == EOperationType.MODIFY) {
            // In MODIFY, a mask equal to exactly 1 (ADD) means this AF is new, so it is recorded
            // as a create and not as a modify.
            if (null != vpnInstAsn.poOperMask && vpnInstAsn.poOperMask.intValue() == 1) {
                context.getTransactionContext().addChangeRecord(UniAf.class).addCreate(uniAf);
            }
        }
        AsnTranslatorUtil.setChanged(uniAf, z_uniAFMasks, vpnInstAsn.poOperMask, context);
    }


    /**
     * Only positive percentages count; 0 or a negative value decodes to null.
     */
    private static Long getAlertPercent(QAsnRoutingInstIpv6Unicast vpnInstAsn) {
        if (null != vpnInstAsn.poAlertPercent && vpnInstAsn.poAlertPercent.intValue() > 0) {
            return (long) vpnInstAsn.poAlertPercent.intValue();
        }
        return null;
    }

    /**
     * Null when the limit is null or 0; -1 with both alert fields unset also gives null, while -1
     * with alertPercent 80 is kept and passed to parseOverflowIntToLong.
     */
    private static Long getRouteLimitNum(QAsnRoutingInstIpv6Unicast vpnInstAsn) {
        if (null != vpnInstAsn.poLouteLimit && vpnInstAsn.poLouteLimit.intValue() != 0) {

            // A missing poAlertPercent or poSimplyAlert counts as unset when the limit is -1.
            if (vpnInstAsn.poLouteLimit.intValue() == -1
                    && ((null == vpnInstAsn.poAlertPercent || vpnInstAsn.poAlertPercent.intValue() <= 0)
                    && (null == vpnInstAsn.poSimplyAlert || vpnInstAsn.poSimplyAlert.intValue() < 0))) {
                return null;
            }
            return AsnUtil.parseOverflowIntToLong(vpnInstAsn.poLouteLimit);
        }
        return null;
    }

    /**
     * A negative or missing value gives null; 1 gives true and any other non-negative value gives
     * false.
     */
    private static Boolean getSimplyAlert(QAsnRoutingInstIpv6Unicast vpnInstAsn) {
        if (null != vpnInstAsn.poSimplyAlert && vpnInstAsn.poSimplyAlert.intValue() >= 0) {
            return vpnInstAsn.poSimplyAlert.intValue() == 1 ? true : false;
        }
        return null;
    }

    /**
     * Has no body; the target is left unchanged.
     */
    public void decodeQAsnRoutingInstIpv6UnicastSpecKeys(QAsnRoutingInstIpv6Unicast source, VpnInstAF target,
            IAsnTranslationContext context) throws VMFException {

    }

    /**
     * Copies the TTL mode to the VPN and the AF; "changed" tests bit 256 of the operation mask
     * through isModifyProperty.
     */
    public void decodeTtlMode(QAsnRoutingInstIpv6Unicast source, VpnInstAF target, IAsnTranslationContext context)
            throws VMFException {

        // 下发不带掩码，默认设置成PIPE。
        boolean changed = AsnTranslatorUtil.isModifyProperty(context, source.poOperMask, 256);
        // With no TTL value (null or -1) and no change bit there is nothing to write.
        if ((null == source.poTtlMode || -1 == source.poTtlMode.intValue()) && !changed) {
            return;
        }

        // Here the change bit is set but no value came, so PIPE is written back into the source
        // ASN and used below.
        if (null == source.poTtlMode || -1 == source.poTtlMode.intValue()) {
            source.poTtlMode = VpnInstAF.TTL_MODE_ENUM.PIPE;
        }
        L3vpnInstance vpn = (L3vpnInstance) context.getProperty(L3vpnInstance.class.getName());
        // VPN实例和VPN AF实例取一样的值

        if (hasDiffServiceCap(vpn)) {
            vpn.setTtlMode(AsnTranslatorUtil.integerValue(source.poTtlMode));
            // The modify record carries the new TTL mode, and only when bit 256 was set.
            if (changed) {
                context.getTransactionContext().addChangeRecord(L3vpnInstance.class)
                        .addModify(vpn, new PropertyChangeItem("ttlMode", vpn.getTtlMode(), null));
            }
        }

        if (hasDiffServiceCap(target)) {
            target.setTtlMode(AsnTranslatorUtil.integerValue(source.poTtlMode));
            if (changed) {
                context.getTransactionContext().addChangeRecord(VpnInstAF.class)
                        .addModify(target, new PropertyChangeItem("ttlMode", target.getTtlMode(), null));
            }
        }

    }

    /**
     * 解码DiffServiceMode
     */
    public void decodePoDsMode(QAsnRoutingInstIpv6Unicast source, VpnInstAF target, IAsnTranslationContext context)
            throws VMFException {
        if (null == source.poDsMode) {
            return;
        }

        // For MODIFY the VPN is decoded before the AF from the same poDsMode object; the VPN step
        // can clear mask bits that the AF step then reads.
        L3vpnInstance vpn = getVrfFromContext(context);
        switch (context.getOperType()) {
            case CREATE:
            case PREDEPLOY:
                decodeDsMode(vpn, source.poDsMode, context);
                decodeDsMode(target, source.poDsMode, context);
                break;
            case MODIFY:
                BitHelper bitHelper = new BitHelper(source.poOperMask);
                // Applies when bit 512 is set or the whole mask equals ADD (1); with a mask of 1,
                // both the VPN and the AF are decoded.
                if (bitHelper.hasSet(512) || null != source.poOperMask
                        && source.poOperMask.intValue() == ADD) {
                    decodeDsMode(vpn, source.poDsMode, context);
                    decodeDsMode(target, source.poDsMode, context);
                }
                break;
            // Other operation types leave the DiffServ fields untouched.
            default:
        }
    }

    /**
     * Fills the VPN's pipe mode, service class and color, but only when the VPN has the "pipeMode"
     * capability.
     */
    private void decodeDsMode(L3vpnInstance vpn, QAsnDiffServMode source, IAsnTranslationContext context)
            throws VMFException {
        if (!hasDiffServiceCap(vpn)) {
            return;
        }
        vpn.setPipeMode(AsnTranslatorUtil.integerValue(source.type, "pipeMode",
                QAsnRoutingInstIpv6UnicastTranslator.z_vrfDiffServiceMasks, vpn, context));
        vpn.setServiceClass(AsnTranslatorUtil.integerValue(source.phb, "serviceClass",
                QAsnRoutingInstIpv6UnicastTranslator.z_vrfDiffServiceMasks, vpn, context));
        vpn.setColor(AsnTranslatorUtil.integerValue(source.color, "color",
                QAsnRoutingInstIpv6UnicastTranslator.z_vrfDiffServiceMasks, vpn, context));
        // Uniform mode replaces the decoded service class and color with BE and GREEN, parsed
        // against the AF mask table.
        if (source.type == L3vpnInstance.PIPE_MODE_ENUM.UNIFORM.intValue()) { // 选择uniform模式，返给页面默认be和绿
            vpn.setServiceClass(AsnTranslatorUtil.integerValue(L3vpnInstance.SERVICE_CLASS_ENUM.BE,
                    "serviceClass", QAsnRoutingInstIpv6UnicastTranslator.z_vrfAFDiffServiceMasks, vpn,
                    context));
            vpn.setColor(AsnTranslatorUtil.integerValue(L3vpnInstance.COLOR_ENUM.GREEN, "color",
                    QAsnRoutingInstIpv6UnicastTranslator.z_vrfAFDiffServiceMasks, vpn, context));
        }

        // uniform模式下，修改服务等级和颜色无效，返给前台
        if (source.poOperMask != null
                && AsnTranslatorUtil.isModifyProperty(context, source.poOperMask, 1)) {
            // Clears bits 2 and 4 from the shared ASN mask before setChanged, so the service class
            // and color are not marked changed; a mask of 7 becomes 1, and decodeDsMode for the AF
            // later sees the reduced mask.
            if (L3vpnInstance.PIPE_MODE_ENUM.UNIFORM.equals(vpn.getPipeMode())) {
                int operMask = source.poOperMask;
                operMask &= ~(1 << 1);
                operMask &= ~(1 << 2);
                source.poOperMask = operMask;
            }
        }
        AsnTranslatorUtil.setChanged(vpn,
                QAsnRoutingInstIpv6UnicastTranslator.z_vrfDiffServiceMasks, source.poOperMask, context);
    }

    /**
     * Fills the AF's split flag, pipe modes, service class, color and domain name, then normalizes
     * them when bit 64 of the DiffServ mask is set.
     */
    private void decodeDsMode(VpnInstAF vpnInstAF, QAsnDiffServMode asn, IAsnTranslationContext context)
            throws VMFException {
        if (!hasDiffServiceCap(vpnInstAF)) {
            return;
        }
        vpnInstAF.setIsPipeMode(AsnTranslatorUtil.parseBoolean(asn.poSplitMode, "isPipeMode",
                QAsnRoutingInstIpv6UnicastTranslator.z_vrfAFDiffServiceMasks, vpnInstAF, context));
        vpnInstAF.setPipeMode(AsnTranslatorUtil.integerValue(asn.type, "pipeMode",
                QAsnRoutingInstIpv6UnicastTranslator.z_vrfAFDiffServiceMasks, vpnInstAF, context));
        vpnInstAF.setServiceClass(AsnTranslatorUtil.integerValue(asn.phb, "serviceClass",
                QAsnRoutingInstIpv6UnicastTranslator.z_vrfAFDiffServiceMasks, vpnInstAF, context));
        vpnInstAF.setColor(AsnTranslatorUtil.integerValue(asn.color, "color",
                QAsnRoutingInstIpv6UnicastTranslator.z_vrfAFDiffServiceMasks, vpnInstAF, context));
        vpnInstAF.setIngPipeMode(AsnTranslatorUtil.integerValue(asn.poIngressType, "ingPipeMode",
                QAsnRoutingInstIpv6UnicastTranslator.z_vrfAFDiffServiceMasks, vpnInstAF, context));
        vpnInstAF.setEgPipeMode(AsnTranslatorUtil.integerValue(asn.poEgressType, "egPipeMode",
                QAsnRoutingInstIpv6UnicastTranslator.z_vrfAFDiffServiceMasks, vpnInstAF, context));
        vpnInstAF.setDsName(AsnTranslatorUtil.strValue(asn.domain, "dsName",
                QAsnRoutingInstIpv6UnicastTranslator.z_vrfAFDiffServiceMasks, vpnInstAF, context));
        // Marks changes from the raw ASN values; the normalization below can still null some of
        // them.
        AsnTranslatorUtil.setChanged(vpnInstAF,
                QAsnRoutingInstIpv6UnicastTranslator.z_vrfAFDiffServiceMasks, asn.poOperMask, context);
        if (!AsnTranslatorUtil.isMaskChanged(asn.poOperMask, RI_TNLPOLICYLIST_CHG)) {
            return;
        }
        // From here the seven DiffServ attributes are rewritten to one consistent set and each is
        // re-recorded as modified.
        IMOChangeRecord<VpnInstAF> changeRecorder = context.getTransactionContext().addChangeRecord(
                VpnInstAF.class);
        boolean needRemoveModifys = false;
        /*
         * 开启pipe模式时，按照开启pipe模式填充此值 未开启pipe模式时，打开非Uniform模式时，按照非UNIFORM的时候填充 打开UNIFORM模式时，值为null，包括前面填充的三个值
         */
        if (Boolean.TRUE.equals(vpnInstAF.getIsPipeMode())) {
            vpnInstAF.setIsPipeMode(true);
            vpnInstAF.setPipeMode(null);
            // 入口处位UNIFORM模式时，服务等级、颜色未null
            if (VpnInstAF.ING_PIPE_MODE_ENUM.UNIFORM.equals(vpnInstAF.getIngPipeMode())) {
                vpnInstAF.setServiceClass(null);
                vpnInstAF.setColor(null);
            }
            // 出口处为short-pipe模式时，给dsName填值
            if (VpnInstAF.EG_PIPE_MODE_ENUM.SHORT_PIPE.equals(vpnInstAF.getEgPipeMode())) {
                vpnInstAF.setDsName(AsnUtil.strValue(asn.domain));
            } else {
                vpnInstAF.setDsName(null);
            }
        } else { // 关闭了pipe模式时
            // Not split: the ingress and egress modes are cleared; a null or UNIFORM pipeMode
            // becomes UNIFORM with every value nulled, while PIPE keeps phb and color, and
            // SHORT_PIPE keeps the domain too.
            vpnInstAF.setIsPipeMode(false);
            vpnInstAF.setIngPipeMode(null);
            vpnInstAF.setEgPipeMode(null);
            if (null == vpnInstAF.getPipeMode() || VpnInstAF.PIPE_MODE_ENUM.UNIFORM.equals(vpnInstAF.getPipeMode())) {
                vpnInstAF.setPipeMode(VpnInstAF.PIPE_MODE_ENUM.UNIFORM);
                vpnInstAF.setServiceClass(null);
                vpnInstAF.setColor(null);
                vpnInstAF.setDsName(null);
                needRemoveModifys = true;
            } else {
                if (VpnInstAF.PIPE_MODE_ENUM.PIPE.equals(vpnInstAF.getPipeMode())) {
                    vpnInstAF.setServiceClass(asn.phb);
                    vpnInstAF.setColor(asn.color);
                    vpnInstAF.setDsName(null);
                } else if (VpnInstAF.PIPE_MODE_ENUM.SHORT_PIPE.equals(vpnInstAF.getPipeMode())) {
                    vpnInstAF.setServiceClass(asn.phb);
                    vpnInstAF.setColor(asn.color);
                    vpnInstAF.setDsName(AsnUtil.strValue(asn.domain));
                }
            }
        }
        // Each of the seven attributes is logged with null old and new values, whichever branch
        // ran.
        changeRecorder.addModify(vpnInstAF, new PropertyChangeItem("serviceClass", null, null));
        changeRecorder.addModify(vpnInstAF, new PropertyChangeItem("color", null, null));
        changeRecorder.addModify(vpnInstAF, new PropertyChangeItem("isPipeMode", null, null));
        changeRecorder.addModify(vpnInstAF, new PropertyChangeItem("dsName", null, null));
        changeRecorder.addModify(vpnInstAF, new PropertyChangeItem("pipeMode", null, null));
        changeRecorder.addModify(vpnInstAF, new PropertyChangeItem("ingPipeMode", null, null));
        changeRecorder.addModify(vpnInstAF, new PropertyChangeItem("egPipeMode", null, null));
        // In the uniform case the modifications of the five nulled attributes are removed again,
        // leaving isPipeMode and pipeMode recorded.
        if (needRemoveModifys) {
            AsnTranslatorUtil.removeModifys(context.getTransactionContext(), vpnInstAF, new String[] {
                    "color", "dsName", "serviceClass", "egPipeMode",
                    "ingPipeMode" });
        }
        return;

    }

    /**
     * True when the capability info for this VPN lists a "pipeMode" attribute for L3vpnInstance;
     * every TTL and DiffServ step for the VPN is skipped otherwise.
     */
    private boolean hasDiffServiceCap(L3vpnInstance l3vpnInstance) throws VMFException {
        CapabilityInfo info = Utility.getCapabilityInfo(l3vpnInstance);

        @SuppressWarnings("unchecked")
        Collection<AttrCapabilityInfo> aCaps = info.getMoAttrCapabilityInfos(L3vpnInstance.class);
        for (AttrCapabilityInfo a : aCaps) {
            if ("pipeMode".equals(a.getAttrName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same capability test as the VPN overload, run against the VpnInstAF class.
     */
    private boolean hasDiffServiceCap(VpnInstAF vpnInstAF) throws VMFException {
        CapabilityInfo info = Utility.getCapabilityInfo(vpnInstAF);

        @SuppressWarnings("unchecked")
        Collection<AttrCapabilityInfo> aCaps = info.getMoAttrCapabilityInfos(VpnInstAF.class);
        for (AttrCapabilityInfo a : aCaps) {
            if ("pipeMode".equals(a.getAttrName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The VPN is encoded first and the AF second, so the AF's TTL mode overwrites the VPN's; the
     * AF also replaces poDsMode whenever it has DiffServ data.
     */
    public void encodeVrf(QAsnRoutingInstIpv6Unicast target, VpnInstAF source, IAsnTranslationContext context)
            throws VMFException {
        L3vpnInstance vpn = (L3vpnInstance) context.getProperty(L3vpnInstance.class.getName());
        encodeTTLAndDiffServiceMode(vpn, target, context);
        encodeTTLAndDiffServiceMode(source, target, context);
    }

    private void encodeTTLAndDiffServiceMode(L3vpnInstance vpn, QAsnRoutingInstIpv6Unicast target,
            IAsnTranslationContext context) throws VMFException {
        if (!hasDiffServiceCap(vpn)) {
            return;
        }
        target.poTtlMode = AsnTranslatorUtil.intValue(vpn.getTtlMode());

        // With all three DiffServ values null, only the TTL mode is encoded.
        if (null == vpn.getPipeMode() && null == vpn.getServiceClass() && null == vpn.getColor()) {
            return;
        }

        if (null == target.poDsMode) {
            target.poDsMode = new QAsnDiffServMode();
        }
        // The existing or new poDsMode is reset to default values before the VPN values are copied
        // in.
        AsnUtil.setDefaultAsnValue(target.poDsMode);
        target.poDsMode.type = AsnTranslatorUtil.intValue(vpn.getPipeMode());
        target.poDsMode.phb = AsnTranslatorUtil.intValue(vpn.getServiceClass());
        target.poDsMode.color = AsnTranslatorUtil.intValue(vpn.getColor());

        // 如果pipeMode是uniform，则出口颜色和服务等级是未定义的
        if (L3vpnInstance.PIPE_MODE_ENUM.UNIFORM.equals(vpn.getPipeMode())) {
            target.poDsMode.phb = -1;
            target.poDsMode.color = -1;
        }

        // Change bits from the DiffServ mask table go into poDsMode's mask, and bits from
        // z_vrfMasks go into the top-level mask.
        target.poDsMode.poOperMask = AsnTranslatorUtil.getOperMask(target.poDsMode.poOperMask,
                AsnTranslatorUtil.setChangeMask(vpn, context,
                        QAsnRoutingInstIpv6UnicastTranslator.z_vrfDiffServiceMasks, 0, 0));
        target.poOperMask = AsnTranslatorUtil.getOperMask(target.poOperMask,
                AsnTranslatorUtil.setChangeMask(vpn, context, QAsnRoutingInstIpv6UnicastTranslator.z_vrfMasks, 0,
                        0));

    }

    private void encodeTTLAndDiffServiceMode(VpnInstAF vpnInstAF, QAsnRoutingInstIpv6Unicast target,
            IAsnTranslationContext context) throws VMFException {
        if (!hasDiffServiceCap(vpnInstAF)) {
            return;
        }
        target.poTtlMode = AsnTranslatorUtil.intValue(vpnInstAF.getTtlMode());

        // Builds a fresh DiffServ structure and sets it on the target only if some field had a
        // value.
        QAsnDiffServMode diffServMode = new QAsnDiffServMode();
        AsnUtil.setDefaultAsnValue(diffServMode);
        boolean hasDiff = false;
        diffServMode.poSplitMode = AsnTranslatorUtil.intValue(vpnInstAF.getIsPipeMode());
        // Split mode sends ingress and egress types and sets the single type to -1.
        if (Boolean.TRUE.equals(vpnInstAF.getIsPipeMode())) {
            diffServMode.poIngressType = AsnTranslatorUtil.intValue(vpnInstAF.getIngPipeMode());
            diffServMode.poEgressType = AsnTranslatorUtil.intValue(vpnInstAF.getEgPipeMode());
            diffServMode.type = -1;
            hasDiff = true;
        } else if (null != vpnInstAF.getPipeMode()) {
            diffServMode.type = AsnTranslatorUtil.intValue(vpnInstAF.getPipeMode());
            hasDiff = true;
        }
        if (null != vpnInstAF.getServiceClass()) {
            diffServMode.phb = AsnTranslatorUtil.intValue(vpnInstAF.getServiceClass());
            hasDiff = true;
        }
        if (null != vpnInstAF.getColor()) {
            diffServMode.color = AsnTranslatorUtil.intValue(vpnInstAF.getColor());
            hasDiff = true;
        }
        if (null != vpnInstAF.getDsName()) {
            diffServMode.domain = AsnUtil.getBytes(vpnInstAF.getDsName());
            hasDiff = true;
        }
        // 出口颜色和服务等级是未定义的
        if ((VpnInstAF.PIPE_MODE_ENUM.UNIFORM.equals(diffServMode.type))
                || (VpnInstAF.ING_PIPE_MODE_ENUM.UNIFORM.equals(diffServMode.poIngressType))) {
            diffServMode.phb = -1;
            diffServMode.color = -1;
        }
        // With no DiffServ data, the target's poDsMode keeps whatever the VPN encode left there.
        if (!hasDiff) {
            return;
        }
        target.poDsMode = diffServMode;
        target.poDsMode.poOperMask = AsnTranslatorUtil.getOperMask(target.poDsMode.poOperMask,
                AsnTranslatorUtil.setChangeMask(vpnInstAF, context,
                        QAsnRoutingInstIpv6UnicastTranslator.z_vrfAFDiffServiceMasks, 0,
                        0));

    }

    private L3vpnInstance getVrfFromContext(IAsnTranslationContext cxt) {
        return (L3vpnInstance) cxt.getProperty(L3vpnInstance.class.getName());
    }

}
