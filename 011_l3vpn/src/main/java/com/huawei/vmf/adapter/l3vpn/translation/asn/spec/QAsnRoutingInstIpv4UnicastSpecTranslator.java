/*
 * Translates the IPv4 unicast routing-instance ASN record to and from the L3VPN model objects held
 * in the translation context. Those objects are the VPN instance (L3vpnInstance), which is read
 * from the context property keyed by its class name, the address-family object VpnInstAF passed
 * in, and the UniAf and DrVlinkVpn objects attached to the instance as key-referenced MOs. Decode
 * methods set model properties and add create, modify or delete entries to the transaction's
 * change records, choosing by operation type (CREATE, PREDEPLOY, MODIFY) and by bits of
 * poOperMask. Encode methods write ASN fields and merge change bits back into poOperMask through
 * property-to-bit tables. TTL and diff-serv handling runs only when the device capability lists a
 * pipeMode attribute for the object.
 */
package com.huawei.vmf.adapter.l3vpn.translation.asn.spec;

import com.huawei.network.qasn.m_q_ip_common_model.QAsnDiffServMode;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnRoutingInstIpv4Unicast;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.exception.VmfErrorCode;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.extendpoint.l3vpn.translation.asn.IQAsnRoutingInstanceTranslatorExtPoint;
import com.huawei.vmf.adapter.framework.capability.AttrCapabilityInfo;
import com.huawei.vmf.adapter.framework.capability.CapabilityInfo;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.util.ReflectHelper;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnInstAF;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.route.model.DrVlinkVpn;
import com.huawei.vmf.adapter.fservice.route.model.UniAf;
import com.huawei.vmf.adapter.l3vpn.common.BitHelper;
import com.huawei.vmf.adapter.l3vpn.common.Utility;
import com.huawei.vmf.adapter.l3vpn.translation.asn.QAsnRoutingInstIpv4UnicastTranslator;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QAsnRoutingInstIpv4UnicastSpecTranslator
    extends AbstractAsnSpecTranslator<QAsnRoutingInstIpv4UnicastTranslator>
{
    private final Logger logger = LoggerFactory.getLogger(QAsnRoutingInstIpv4UnicastSpecTranslator.class);

    /**
     * Bit in the record's poOperMask marking a change of the ARP vlink direct-route switch (0x4000
     * = 16384); decodeDrVlinkVpn tests it to pick between modify, create and delete.
     */
    public static final int RI_IPV4UNIC_ADDRESSFAMILY_CHG = 0x4000;

    /**
     * Bit in poOperMask marking a change of the ARP route-policy name (0x8000 = 32768); with both
     * this and the address-family bit set the mask is 0xC000.
     */
    public static final int RI_IPV4UNIC_ROUTEPOLICY_NAME_CHG = 0x8000;

    /**
     * Value written to poArpVlinkdiretroute when an IPV4UNI DrVlinkVpn exists; decodeDrVlinkVpn
     * treats 1 the same way.
     */
    private static final int able = 1;

    /**
     * Value written to poArpVlinkdiretroute when the instance has no DrVlinkVpn; on MODIFY,
     * decoding 2 with the address-family bit set produces a delete.
     */
    private static final int disable = 2;

    /**
     * Pairs each UniAf property name with its poOperMask bit; setChanged reads it on decode to
     * record modified properties, and setChangeMask reads it on encode to rebuild the bits.
     */
    public static final Object[][] z_uniAFMasks = {
        {"alertPercent", 64},
        {"routeLimitNum", 32},
        {"simplyAlert", 128},
        {"frrEnable", 4}};

    /**
     * Property-to-bit table for DrVlinkVpn, reusing the two mask constants above so decode and
     * encode agree on the bits.
     */
    public static final Object[][] z_drVlinkVpnMasks = {
        {"addressFamily", RI_IPV4UNIC_ADDRESSFAMILY_CHG},
        {"routePolicyName", RI_IPV4UNIC_ROUTEPOLICY_NAME_CHG}};

    /**
     * Only a positive percentage counts as configured, so 0 and negative values both decode to
     * null.
     */
    private static Long getAlertPercent(QAsnRoutingInstIpv4Unicast asn)
    {
        if (asn.alertPercent > 0)
        {
            return (long)asn.alertPercent;
        }
        return null;
    }

    /**
     * Zero means no limit was sent and decodes to null.
     */
    private static Long getRouteLimitNum(QAsnRoutingInstIpv4Unicast asn)
    {
        if (asn.routeLimit != 0)
        {
            // 当路流数限制为0xffffffff时，表示不限制路由
            if (asn.routeLimit == -1 && asn.alertPercent <= 0 && asn.simplyAlert < 0)
            {
                // An all-ones limit (-1 as a signed int) with no alert percent and no simply-alert
                // flag means unlimited and is left unset. With alertPercent 80 the same -1 falls
                // through to the conversion below instead.
                return null;
            }
            else
            {
                return AsnUtil.parseOverflowIntToLong(asn.routeLimit);
            }
        }
        return null;
    }

    /**
     * Negative values mean the field was not sent and give null. Any non-negative value other than
     * 1 decodes to false, so 2 gives false.
     */
    private static Boolean getSimplyAlert(QAsnRoutingInstIpv4Unicast asn)
    {
        if (asn.simplyAlert >= 0)
        {
            return asn.simplyAlert == 1;
        }
        return null;
    }

    /**
     * Applies the record's diff-serv block to both the VPN instance and the address family. The
     * instance is decoded first, and decodeDsMode(L3vpnInstance,...) may clear bits in the shared
     * poDsMode.poOperMask, so the address-family pass sees that reduced mask.
     */
    public void decodePoDsMode(QAsnRoutingInstIpv4Unicast asn, VpnInstAF mo, IAsnTranslationContext context)
        throws VMFException
    {
        if (asn.poDsMode == null)
        {
            return;
        }
        L3vpnInstance vrf = getVrfFromContext(context);
        switch (context.getOperType())
        {
            case CREATE:
            case PREDEPLOY:
                decodeDsMode(vrf, asn.poDsMode, context);
                decodeDsMode(mo, asn.poDsMode, context);
                break;
            case MODIFY:
                // On MODIFY, diff-serv is decoded only when bit 512 (0x200) of the outer record's
                // poOperMask is set. Other operation types are ignored.
                BitHelper bitHelper = new BitHelper(asn.poOperMask);
                if (bitHelper.hasSet(512))
                {
                    decodeDsMode(vrf, asn.poDsMode, context);
                    decodeDsMode(mo, asn.poDsMode, context);
                }
                break;
            default:
                break;
        }
    }

    /**
     * decode poVpnFrrRoutePolicy
     * @param asn
     * @param mo
     * @param context
     * @throws VMFException
     */
    public void decodePoVpnFrrRoutePolicy(QAsnRoutingInstIpv4Unicast asn, VpnInstAF mo, IAsnTranslationContext context)
        throws VMFException
    {

    }

    public void decodeQAsnRoutingInstIpv4UnicastSpecKeys(QAsnRoutingInstIpv4Unicast asn, VpnInstAF mo,
        IAsnTranslationContext context)
        throws VMFException
    {

    }

    /**
     * decode routePolicyIDList
     * @param asn
     * @param mo
     * @param context
     * @throws VMFException
     */
    public void decodeRoutePolicyIDList(QAsnRoutingInstIpv4Unicast asn, VpnInstAF mo, IAsnTranslationContext context)
        throws VMFException
    {

    }

    public void decodeTtlMode(QAsnRoutingInstIpv4Unicast asn, VpnInstAF af, IAsnTranslationContext context)
        throws VMFException
    {
        // Bit 256 (0x100) of poOperMask marks a TTL-mode change; isModifyProperty also takes the
        // operation type from the context.
        boolean changed = AsnTranslatorUtil.isModifyProperty(context, asn.poOperMask, 256);
        // -1 means no TTL mode was sent. That is skipped unless the change bit says the value was
        // cleared.
        if (asn.ttlMode == -1 && !changed)
        {
            return;
        }
        if (asn.ttlMode == -1)
        {
            // A cleared TTL mode falls back to PIPE. The fallback is written into the ASN record
            // itself, so later readers of asn.ttlMode see PIPE rather than -1.
            asn.ttlMode = VpnInstAF.TTL_MODE_ENUM.PIPE;
        }
        L3vpnInstance vrf = (L3vpnInstance)context.getProperty(L3vpnInstance.class.getName());
        // The same TTL value goes to the instance and to the address family, each only if its
        // capability lists pipeMode. A modify entry is recorded only when the change bit was set.
        if (hasDiffServiceCap(vrf))
        {
            vrf.setTtlMode(AsnTranslatorUtil.integerValue(asn.ttlMode));
            if (changed)
            {
                context.getTransactionContext().addChangeRecord(L3vpnInstance.class).addModify(vrf,
                    new PropertyChangeItem("ttlMode", vrf.getTtlMode(), null));
            }
        }
        if (hasDiffServiceCap(af))
        {
            af.setTtlMode(AsnTranslatorUtil.integerValue(asn.ttlMode));
            if (changed)
            {
                context.getTransactionContext().addChangeRecord(VpnInstAF.class)
                    .addModify(af, new PropertyChangeItem("ttlMode", af.getTtlMode(), null));
            }

        }
    }

    /**
     * Builds a DrVlinkVpn keyed by the instance's device, VR id and VRF name. Whether it becomes a
     * create, modify or delete depends on the operation type, poArpVlinkdiretroute and the two
     * mask bits.
     */
    public void decodeDrVlinkVpn(QAsnRoutingInstIpv4Unicast asn, IAsnTranslationContext context)
        throws VMFException
    {
        if (asn == null)
        {
            return;
        }
        DrVlinkVpn drVlinkVpnMo = new DrVlinkVpn();
        L3vpnInstance vrf = (L3vpnInstance)context.getProperty(L3vpnInstance.class.getName());
        AsnTranslatorUtil.copyDevAndVrId(vrf, drVlinkVpnMo);
        drVlinkVpnMo.setVrfName(vrf.getVrfName());

        // Address family and policy name are filled only when the switch is 1. The delete branch
        // below sets the family itself because in that case this block is skipped.
        if (asn.poArpVlinkdiretroute.intValue() == 1)
        {
            drVlinkVpnMo.setAddressFamily(DrVlinkVpn.ADDRESS_FAMILY_ENUM.IPV4UNI);
            if (asn.poArpRoutePolicy != null)
            {
                drVlinkVpnMo.setRoutePolicyName(StringUtil.globalString(asn.poArpRoutePolicy));
            }
        }

        if (context.getOperType().equals(EOperationType.CREATE)
            || context.getOperType().equals(EOperationType.PREDEPLOY))
        {
            // On create, a DrVlinkVpn exists only when the switch is 1. It starts with deploy
            // status 0 and is linked to the instance so encodeDrVlinkVpn can find it later.
            if (asn.poArpVlinkdiretroute.intValue() == 1)
            {
                drVlinkVpnMo.setDeployStatus(0);
                context.getTransactionContext().addChangeRecord(DrVlinkVpn.class).addCreate(drVlinkVpnMo);
                vrf.addKeyRefMo(drVlinkVpnMo);
            }
        }
        else if (context.getOperType().equals(EOperationType.MODIFY))
        {
            // A policy-name change without an address-family change is a plain modify; an
            // address-family change to disabled (2) is a delete; an address-family change to
            // enabled (1) is sent as a create.
            if (AsnTranslatorUtil.isMaskChanged(asn.poOperMask, RI_IPV4UNIC_ROUTEPOLICY_NAME_CHG)
                && !AsnTranslatorUtil.isMaskChanged(asn.poOperMask, RI_IPV4UNIC_ADDRESSFAMILY_CHG)
                && asn.poArpVlinkdiretroute.intValue() == 1)
            {
                // Example: mask 0x8000 with switch 1 records only the changed properties from
                // z_drVlinkVpnMasks. Mask 0xC000 with switch 1 skips this branch and reaches the
                // create branch.
                AsnTranslatorUtil.setChanged(drVlinkVpnMo, z_drVlinkVpnMasks, asn.poOperMask, context);
            }
            else if (AsnTranslatorUtil.isMaskChanged(asn.poOperMask, RI_IPV4UNIC_ADDRESSFAMILY_CHG)
                && asn.poArpVlinkdiretroute.intValue() == 2)
            {
                // The address family is set here so the delete entry carries the IPV4UNI family
                // even though the switch is 2.
                drVlinkVpnMo.setAddressFamily(DrVlinkVpn.ADDRESS_FAMILY_ENUM.IPV4UNI);
                context.getTransactionContext().addChangeRecord(DrVlinkVpn.class).addDelete(drVlinkVpnMo);
            }
            else if (AsnTranslatorUtil.isMaskChanged(asn.poOperMask, RI_IPV4UNIC_ADDRESSFAMILY_CHG)
                && asn.poArpVlinkdiretroute.intValue() == 1)
            {
                context.getTransactionContext().addChangeRecord(DrVlinkVpn.class).addCreate(drVlinkVpnMo);
            }

            // On MODIFY the object is linked to the instance in every case, including when no
            // branch matched and nothing was recorded.
            vrf.addKeyRefMo(drVlinkVpnMo);

        }

    }

    /**
     * Requires the IPv4 unicast UniAf to have been attached to the instance earlier in the same
     * decode. If none is found, an internal error is thrown rather than one being created here.
     */
    public void decodeUniAF(QAsnRoutingInstIpv4Unicast asn, IAsnTranslationContext context)
        throws VMFException
    {
        L3vpnInstance vrf = (L3vpnInstance)context.getProperty(L3vpnInstance.class.getName());
        Collection<UniAf> uniAfs = vrf.getKeyRefMos(UniAf.class);
        UniAf afMo = null;
        if (uniAfs != null)
        {
            // Only the first IPV4UNICAST entry is used; any further ones are ignored.
            for (UniAf af : uniAfs)
            {
                if (UniAf.AF_TYPE_ENUM.IPV4UNICAST.equals(af.getAfType()))
                {
                    afMo = af;
                    break;
                }
            }
        }
        if (afMo == null)
        {
            logger.error("UniAF must be created when vrf is decoding");
            throw new VMFException(VmfErrorCode.INTERNAL_ERROR);
        }
        decodeUniAf(asn, afMo, context);
    }

    public void encodePoVpnFrrRoutePolicy(VpnInstAF mo, QAsnRoutingInstIpv4Unicast asn, IAsnTranslationContext context)
        throws VMFException
    {

    }

    public void encodeRoutePolicyIDList(VpnInstAF mo, QAsnRoutingInstIpv4Unicast asn, IAsnTranslationContext context)
        throws VMFException
    {

    }

    /**
     * Does nothing when the context holds no instance. Otherwise it encodes only the first
     * IPV4UNICAST UniAf, leaving the record's route-limit fields untouched if none matches.
     */
    public void encodeUniAfs(VpnInstAF mo, QAsnRoutingInstIpv4Unicast asn, IAsnTranslationContext context)
        throws VMFException
    {
        L3vpnInstance vrf = (L3vpnInstance)context.getProperty(L3vpnInstance.class.getName());
        if (vrf != null)
        {
            Collection<UniAf> uniAfs = vrf.getKeyRefMos(UniAf.class);
            for (UniAf af : uniAfs)
            {
                if (UniAf.AF_TYPE_ENUM.IPV4UNICAST.equals(af.getAfType()))
                {
                    encodeUniAf(vrf, af, asn, context);
                    break;
                }
            }
        }
    }

    /**
     * An instance with no DrVlinkVpn encodes the switch as 2 (disable). If the list is non-empty
     * but holds no IPV4UNI entry, the switch keeps whatever value the record already had.
     */
    public void encodeDrVlinkVpn(VpnInstAF mo, QAsnRoutingInstIpv4Unicast asn, IAsnTranslationContext context)
    {
        L3vpnInstance vrf = (L3vpnInstance)context.getProperty(L3vpnInstance.class.getName());
        if (vrf != null)
        {
            Collection<DrVlinkVpn> drVlinkVpns = vrf.getKeyRefMos(DrVlinkVpn.class);
            if (drVlinkVpns.isEmpty())
            {
                asn.poArpVlinkdiretroute = QAsnRoutingInstIpv4UnicastSpecTranslator.disable;
                return;
            }
            else
            {
                for (DrVlinkVpn dr : drVlinkVpns)
                {

                    if (DrVlinkVpn.ADDRESS_FAMILY_ENUM.IPV4UNI.equals(dr.getAddressFamily()))
                    {
                        encodeDrVlinkVpn(vrf, dr, asn, context);
                        break;
                    }
                }
            }

        }
    }

    /**
     * The order matters because both calls overwrite asn.ttlMode, so the address family's value
     * wins when both have the capability. The address family's diff-serv block replaces the
     * instance's only when it has at least one diff-serv value.
     */
    public void encodeVrf(QAsnRoutingInstIpv4Unicast asn, VpnInstAF mo, IAsnTranslationContext context)
        throws VMFException
    {
        L3vpnInstance vrf = (L3vpnInstance)context.getProperty(L3vpnInstance.class.getName());
        encodeTTLAndDiffServiceMode(vrf, asn, context);
        encodeTTLAndDiffServiceMode(mo, asn, context);

    }

    /**
     * Each integerValue call takes the ASN value together with the property's entry in
     * z_vrfDiffServiceMasks and the context. The resulting value is what the instance is set to.
     */
    private void decodeDsMode(L3vpnInstance vrf, QAsnDiffServMode asn, IAsnTranslationContext context)
        throws VMFException
    {
        if (!hasDiffServiceCap(vrf))
        {
            return;
        }
        vrf.setPipeMode(AsnTranslatorUtil.integerValue(asn.type, "pipeMode",
            QAsnRoutingInstIpv4UnicastTranslator.z_vrfDiffServiceMasks, vrf, context));
        vrf.setServiceClass(AsnTranslatorUtil.integerValue(asn.phb, "serviceClass",
            QAsnRoutingInstIpv4UnicastTranslator.z_vrfDiffServiceMasks, vrf, context));
        vrf.setColor(AsnTranslatorUtil.integerValue(asn.color, "color",
            QAsnRoutingInstIpv4UnicastTranslator.z_vrfDiffServiceMasks, vrf, context));
        // In UNIFORM mode the service class and colour are forced to BE and GREEN, whatever phb
        // and color were sent.
        if (asn.type == L3vpnInstance.PIPE_MODE_ENUM.UNIFORM.intValue())
        {
            vrf.setServiceClass(AsnTranslatorUtil.integerValue(L3vpnInstance.SERVICE_CLASS_ENUM.BE, "serviceClass",
                QAsnRoutingInstIpv4UnicastTranslator.z_vrfAFDiffServiceMasks, vrf, context));
            vrf.setColor(AsnTranslatorUtil.integerValue(L3vpnInstance.COLOR_ENUM.GREEN, "color",
                QAsnRoutingInstIpv4UnicastTranslator.z_vrfAFDiffServiceMasks, vrf, context));
        }
        // When the pipe type changed to UNIFORM, the PHB (0x2) and colour (0x4) bits are cleared
        // before setChanged runs, so those forced defaults are not recorded as changes. Example:
        // mask 0x7 becomes 0x1. The cleared mask is written back into the ASN object.
        if (asn.poOperMask != null
            && AsnTranslatorUtil.isModifyProperty(context, asn.poOperMask, DS_MODE_MASK.DSPIPE_TYPE_CHG))
        {
            if (L3vpnInstance.PIPE_MODE_ENUM.UNIFORM.equals(vrf.getPipeMode()))
            {
                int mask = asn.poOperMask;
                mask = mask & ~DS_MODE_MASK.DSPIPE_PHB_CHG;
                mask = mask & ~DS_MODE_MASK.DSPIPE_COLOR_CHG;
                asn.poOperMask = mask;
            }
        }
        AsnTranslatorUtil.setChanged(vrf, QAsnRoutingInstIpv4UnicastTranslator.z_vrfDiffServiceMasks, asn.poOperMask,
            context);
    }

    /**
     * decodeDsMode
     * @param af
     * @param asn
     * @param context
     * @throws VMFException
     */
    private void decodeDsMode(VpnInstAF af, QAsnDiffServMode asn, IAsnTranslationContext context)
        throws VMFException
    {
        // Sets each address-family diff-serv property from the ASN block and records the changed
        // ones. When bit 64 (0x40) is set, it then makes the combination consistent and records
        // all seven properties as modified.
        if (!hasDiffServiceCap(af))
        {
            return;
        }

        af.setIsPipeMode(AsnTranslatorUtil.parseBoolean(asn.poSplitMode, "isPipeMode",
            QAsnRoutingInstIpv4UnicastTranslator.z_vrfAFDiffServiceMasks, af, context));
        af.setPipeMode(AsnTranslatorUtil.integerValue(asn.type, "pipeMode",
            QAsnRoutingInstIpv4UnicastTranslator.z_vrfAFDiffServiceMasks, af, context));
        af.setServiceClass(AsnTranslatorUtil.integerValue(asn.phb, "serviceClass",
            QAsnRoutingInstIpv4UnicastTranslator.z_vrfAFDiffServiceMasks, af, context));
        af.setColor(AsnTranslatorUtil.integerValue(asn.color, "color",
            QAsnRoutingInstIpv4UnicastTranslator.z_vrfAFDiffServiceMasks, af, context));
        af.setIngPipeMode(AsnTranslatorUtil.integerValue(asn.poIngressType, "ingPipeMode",
            QAsnRoutingInstIpv4UnicastTranslator.z_vrfAFDiffServiceMasks, af, context));
        af.setEgPipeMode(AsnTranslatorUtil.integerValue(asn.poEgressType, "egPipeMode",
            QAsnRoutingInstIpv4UnicastTranslator.z_vrfAFDiffServiceMasks, af, context));
        af.setDsName(AsnTranslatorUtil.strValue(asn.domain, "dsName",
            QAsnRoutingInstIpv4UnicastTranslator.z_vrfAFDiffServiceMasks, af, context));
        AsnTranslatorUtil.setChanged(af, QAsnRoutingInstIpv4UnicastTranslator.z_vrfAFDiffServiceMasks, asn.poOperMask,
            context);

        // Without bit 64 the values decoded above stand as they are and no normalisation is done.
        if (!AsnTranslatorUtil.isMaskChanged(asn.poOperMask, 64))
        {
            return;
        }
        IMOChangeRecord<VpnInstAF> recorder = context.getTransactionContext().addChangeRecord(VpnInstAF.class);

        boolean removeModifies = false;
        // In split (pipe) mode the single pipeMode is dropped in favour of separate ingress and
        // egress modes. A UNIFORM ingress drops service class and colour. The domain name is kept
        // only for a SHORT_PIPE egress.
        if (Boolean.TRUE.equals(af.getIsPipeMode()))
        {
            af.setIsPipeMode(true);
            af.setPipeMode(null);
            if (VpnInstAF.ING_PIPE_MODE_ENUM.UNIFORM.equals(af.getIngPipeMode()))
            {
                af.setServiceClass(null);
                af.setColor(null);
            }

            if (VpnInstAF.EG_PIPE_MODE_ENUM.SHORT_PIPE.equals(af.getEgPipeMode()))
            {
                af.setDsName(AsnUtil.strValue(asn.domain));
            }
            else
            {
                af.setDsName(null);
            }

        }
        else
        {
            af.setIsPipeMode(false);
            af.setIngPipeMode(null);
            af.setEgPipeMode(null);
            // Without split mode, a missing pipe mode is treated as UNIFORM, which carries no
            // service class, colour or domain. PIPE keeps phb and color, and SHORT_PIPE also keeps
            // the domain.
            if (null == af.getPipeMode() || VpnInstAF.PIPE_MODE_ENUM.UNIFORM.equals(af.getPipeMode()))
            {
                af.setPipeMode(VpnInstAF.PIPE_MODE_ENUM.UNIFORM);
                af.setServiceClass(null);
                af.setColor(null);
                af.setDsName(null);
                removeModifies = true;
            }
            else if (VpnInstAF.PIPE_MODE_ENUM.PIPE.equals(af.getPipeMode()))
            {
                af.setServiceClass(asn.phb);
                af.setColor(asn.color);
                af.setDsName(null);
            }
            else if (VpnInstAF.PIPE_MODE_ENUM.SHORT_PIPE.equals(af.getPipeMode()))
            {
                af.setServiceClass(asn.phb);
                af.setColor(asn.color);
                af.setDsName(AsnUtil.strValue(asn.domain));
            }
        }

        // All seven properties are recorded as modified with null values, whichever branch ran
        // above, so the whole diff-serv set is sent as one change.
        recorder.addModify(af, new PropertyChangeItem("serviceClass", null, null));
        recorder.addModify(af, new PropertyChangeItem("color", null, null));
        recorder.addModify(af, new PropertyChangeItem("isPipeMode", null, null));
        recorder.addModify(af, new PropertyChangeItem("dsName", null, null));
        recorder.addModify(af, new PropertyChangeItem("pipeMode", null, null));
        recorder.addModify(af, new PropertyChangeItem("ingPipeMode", null, null));
        recorder.addModify(af, new PropertyChangeItem("egPipeMode", null, null));

        // In the uniform case the modifications for the five properties cleared above are stripped
        // from the transaction again.
        if (removeModifies)
        {
            AsnTranslatorUtil.removeModifys(context.getTransactionContext(), af,
                new String[] {"color", "dsName", "serviceClass", "egPipeMode", "ingPipeMode"});
        }

    }

    private void decodeDsModeColor(L3vpnInstance vrf, QAsnDiffServMode dsMode, IAsnTranslationContext context)
    {
        decodeDsModeProperty(vrf, "color", DS_MODE_MASK.DSPIPE_COLOR_CHG, dsMode, context, dsMode.color);
    }

    private void decodeDsModePipeMode(L3vpnInstance vrf, QAsnDiffServMode dsMode, IAsnTranslationContext context)
    {
        decodeDsModeProperty(vrf, "pipeMode", DS_MODE_MASK.DSPIPE_TYPE_CHG, dsMode, context, dsMode.type);
    }

    /**
     * Sets one instance property by reflection from an ASN int where values of 0 or less mean not
     * set. On create, a non-positive value leaves the property untouched. On MODIFY with the given
     * bit set, it clears the property to null and records a modify entry holding the new value.
     */
    private void decodeDsModeProperty(L3vpnInstance vrf, String propertyName, int mask, QAsnDiffServMode dsMode,
        IAsnTranslationContext context, int value)
    {
        switch (context.getOperType())
        {
            case CREATE:
            case PREDEPLOY:
                if (value > 0)
                {
                    ReflectHelper.getInstance().setPropertyValue(vrf, propertyName, value);
                }
                break;
            case MODIFY:
                BitHelper bitHelper = new BitHelper(dsMode.poOperMask);
                if (bitHelper.hasSet(mask))
                {
                    if (value > 0)
                    {
                        ReflectHelper.getInstance().setPropertyValue(vrf, propertyName, value);
                    }
                    else
                    {
                        ReflectHelper.getInstance().setPropertyValue(vrf, propertyName, null);
                    }
                    context.getTransactionContext().addChangeRecord(L3vpnInstance.class).addModify(vrf,
                        new PropertyChangeItem(propertyName,
                            ReflectHelper.getInstance().getPropertyValue(vrf, propertyName), null));
                }
                break;
            default:
                break;
        }
    }

    private void decodeDsModeServiceClass(L3vpnInstance vrf, QAsnDiffServMode dsMode, IAsnTranslationContext context)
    {
        decodeDsModeProperty(vrf, "serviceClass", DS_MODE_MASK.DSPIPE_PHB_CHG, dsMode, context, dsMode.phb);
    }

    /**
     * The alert fields are reset and then filled only when a route limit exists. Example:
     * routeLimit 0 with alertPercent 80 leaves limit, percent and simply-alert all null.
     */
    private void decodeUniAf(QAsnRoutingInstIpv4Unicast asn, UniAf uniAf, IAsnTranslationContext context)
    {
        uniAf.setRouteLimitNum(getRouteLimitNum(asn));
        uniAf.setAlertPercent(null);
        uniAf.setSimplyAlert(null);
        if (uniAf.getRouteLimitNum() != null)
        {
            uniAf.setAlertPercent(getAlertPercent(asn));
            uniAf.setSimplyAlert(getSimplyAlert(asn));
        }

        // FRR counts as enabled whenever the ipFrrRoutePolicy name is non-empty, whatever the name
        // is.
        uniAf.setFrrEnable(AsnTranslatorUtil.parseBoolean(!StringUtil.isEmpty(StringUtil.globalString(asn.ipFrrRoutePolicy)),
            "frrEnable", z_uniAFMasks, uniAf, context));

        if (context.getOperType().equals(EOperationType.CREATE)
            || context.getOperType().equals(EOperationType.PREDEPLOY))
        {
            uniAf.setDeployStatus(0);
        }
        // Change recording uses the record's outer poOperMask with the bits in z_uniAFMasks, such
        // as 32 for routeLimitNum and 4 for frrEnable.
        AsnTranslatorUtil.setChanged(uniAf, z_uniAFMasks, asn.poOperMask, context);
    }

    /**
     * Writes the instance's TTL mode and, if any diff-serv value is set, its pipe type, PHB and
     * colour into poDsMode. It also merges change bits into both the diff-serv block's mask and
     * the outer mask.
     */
    private void encodeTTLAndDiffServiceMode(L3vpnInstance vrf, QAsnRoutingInstIpv4Unicast asn, IAsnTranslationContext context)
        throws VMFException
    {
        if (!hasDiffServiceCap(vrf))
        {
            return;
        }
        asn.ttlMode = AsnTranslatorUtil.intValue(vrf.getTtlMode());
        // TTL mode is still written when all three diff-serv values are null; only the diff-serv
        // block is skipped.
        if (vrf.getPipeMode() == null && vrf.getServiceClass() == null && vrf.getColor() == null)
        {
            return;
        }

        if (asn.poDsMode == null)
        {
            asn.poDsMode = new QAsnDiffServMode();
        }
        // An existing poDsMode is reused but reset to ASN defaults first, so fields from an
        // earlier encode do not leak through.
        AsnUtil.setDefaultAsnValue(asn.poDsMode);
        asn.poDsMode.type = AsnTranslatorUtil.intValue(vrf.getPipeMode());
        asn.poDsMode.phb = AsnTranslatorUtil.intValue(vrf.getServiceClass());
        asn.poDsMode.color = AsnTranslatorUtil.intValue(vrf.getColor());
        // UNIFORM carries no PHB or colour, so both are sent as -1.
        if (L3vpnInstance.PIPE_MODE_ENUM.UNIFORM.equals(vrf.getPipeMode()))
        {
            asn.poDsMode.phb = -1;
            asn.poDsMode.color = -1;
        }

        // setChangeMask builds bits from the property tables for this instance. getOperMask merges
        // them with the mask already present, starting from the value that setDefaultAsnValue
        // left.
        asn.poDsMode.poOperMask = AsnTranslatorUtil.getOperMask(asn.poDsMode.poOperMask,
            AsnTranslatorUtil.setChangeMask(vrf, context,
                QAsnRoutingInstIpv4UnicastTranslator.z_vrfDiffServiceMasks, 0, 0));
        asn.poOperMask = AsnTranslatorUtil.getOperMask(asn.poOperMask,
            AsnTranslatorUtil.setChangeMask(vrf, context,
            QAsnRoutingInstIpv4UnicastTranslator.z_vrfMasks, 0, 0));
    }

    /**
     * encodeTTLAndDiffServiceMode
     * @param af
     * @param asn
     * @param context
     * @throws VMFException
     */
    private void encodeTTLAndDiffServiceMode(VpnInstAF af, QAsnRoutingInstIpv4Unicast asn,
        IAsnTranslationContext context)
        throws VMFException
    {
        // 设备不支持pipeMode能力时忽略下发
        if (!hasDiffServiceCap(af))
        {
            return;
        }
        // Overwrites the TTL mode already written from the instance when encodeVrf calls both
        // overloads.
        asn.ttlMode = AsnTranslatorUtil.intValue(af.getTtlMode());
        // A fresh block is built each time and is attached to the record only if some diff-serv
        // value is present. Otherwise any block written from the instance stays in place.
        QAsnDiffServMode diffServMode = new QAsnDiffServMode();
        AsnUtil.setDefaultAsnValue(diffServMode);
        boolean hasDiff = false;

        diffServMode.poSplitMode = AsnTranslatorUtil.intValue(af.getIsPipeMode());
        // Split mode sends ingress and egress types with type -1. Otherwise the single pipe mode
        // is sent when set.
        if (Boolean.TRUE.equals(af.getIsPipeMode()))
        {
            diffServMode.poIngressType = AsnTranslatorUtil.intValue(af.getIngPipeMode());
            diffServMode.poEgressType = AsnTranslatorUtil.intValue(af.getEgPipeMode());
            diffServMode.type = -1;
            hasDiff = true;
        }
        else if (null != af.getPipeMode())
        {
            diffServMode.type = AsnTranslatorUtil.intValue(af.getPipeMode());
            hasDiff = true;
        }
        if (null != af.getServiceClass())
        {
            diffServMode.phb = AsnTranslatorUtil.intValue(af.getServiceClass());
            hasDiff = true;
        }
        if (null != af.getColor())
        {
            diffServMode.color = AsnTranslatorUtil.intValue(af.getColor());
            hasDiff = true;
        }
        if (null != af.getDsName())
        {
            diffServMode.domain = AsnUtil.getBytes(af.getDsName());
            hasDiff = true;
        }

        //Uniform模式下phb和color取值放-1
        if (VpnInstAF.PIPE_MODE_ENUM.UNIFORM.equals(diffServMode.type)
            || VpnInstAF.ING_PIPE_MODE_ENUM.UNIFORM.equals(diffServMode.poIngressType))
        {
            // A uniform pipe or uniform ingress mode sends PHB and colour as -1 even if they were
            // set above.
            diffServMode.phb = -1;
            diffServMode.color = -1;
        }

        // Example: split mode false with pipe mode, service class, colour and domain name all null
        // leaves hasDiff false, so the record keeps its previous poDsMode.
        if (!hasDiff)
        {
            return;
        }
        asn.poDsMode = diffServMode;
        asn.poDsMode.poOperMask = AsnTranslatorUtil.getOperMask(asn.poDsMode.poOperMask,
            AsnTranslatorUtil.setChangeMask(af, context,
                QAsnRoutingInstIpv4UnicastTranslator.z_vrfAFDiffServiceMasks, 0, 0));
    }

    private void encodeUniAf(L3vpnInstance vrf, UniAf af, QAsnRoutingInstIpv4Unicast asn, IAsnTranslationContext context)
    {
        // Null simply-alert leaves the record's field as it was; otherwise true and false map to 1
        // and 0.
        if (af.getSimplyAlert() != null)
        {
            asn.simplyAlert = af.getSimplyAlert() ? 1 : 0;
        }
        //frr使能时下发ip_frr路由策略
        if (null != af.getFrrEnable() && Boolean.TRUE.equals(af.getFrrEnable()))
        {
            // Enabled FRR sends the policy name "ip_frr". When an
            // IQAsnRoutingInstanceTranslatorExtPoint service is registered and VPN static is
            // enabled or unset, the name is replaced with an empty string.
            asn.ipFrrRoutePolicy = AsnUtil.getBytes("ip_frr");
            // 是否配置ip_frr路由策略
            Object l3vpnRoutingInstanceExtPoit = ExtendPointServiceMgr.getInstance()
                .getExtendPoitService(IQAsnRoutingInstanceTranslatorExtPoint.class);
            Boolean vpnStaticEnable = vrf.getVpnStaticEnable();
            if (null != l3vpnRoutingInstanceExtPoit && (null == vpnStaticEnable || vpnStaticEnable))
            {
                asn.ipFrrRoutePolicy = AsnUtil.getBytes("");
            }

        }
        // A missing route limit is sent as 0, which getRouteLimitNum decodes back to null.
        asn.routeLimit = AsnUtil.intValue(af.getRouteLimitNum(), 0);
        if (af.getAlertPercent() != null)
        {
            asn.alertPercent = af.getAlertPercent().intValue();
        }
        // Change bits from z_uniAFMasks are merged into the outer poOperMask, the same mask that
        // encodeDrVlinkVpn and the diff-serv encode also add to.
        asn.poOperMask = AsnTranslatorUtil.getOperMask(asn.poOperMask,
            AsnTranslatorUtil.setChangeMask(af, context,
                QAsnRoutingInstIpv4UnicastTranslator.z_uniAFMasks, 0, 0));

    }


    /**
     * Sets the switch to 1 and copies the policy name for an IPV4UNI entry. The DrVlinkVpn change
     * bits are merged into poOperMask even when the address family is null.
     */
    private void encodeDrVlinkVpn(L3vpnInstance vrf, DrVlinkVpn dr, QAsnRoutingInstIpv4Unicast asn, IAsnTranslationContext context)
    {

        if (dr.getAddressFamily() != null)
        {
            if (DrVlinkVpn.ADDRESS_FAMILY_ENUM.IPV4UNI.equals(dr.getAddressFamily()))
            {
                asn.poArpVlinkdiretroute = QAsnRoutingInstIpv4UnicastSpecTranslator.able;
                if (dr.getRoutePolicyName() != null)
                {
                    // String.getBytes() with no argument uses the platform default charset,
                    // whereas decode reads the name back through StringUtil.globalString.
                    asn.poArpRoutePolicy = dr.getRoutePolicyName().getBytes();
                }
            }
        }
        asn.poOperMask = AsnTranslatorUtil.getOperMask(asn.poOperMask,
            AsnTranslatorUtil.setChangeMask(dr, context, z_drVlinkVpnMasks, 0, 0));
    }

    private L3vpnInstance getVrfFromContext(IAsnTranslationContext cxt)
    {
        return (L3vpnInstance)cxt.getProperty(L3vpnInstance.class.getName());

    }

    /**
     * Capability comes from the device info for this instance. Only the presence of an attribute
     * named pipeMode is checked, and TTL mode and every other diff-serv property are gated by it.
     */
    private boolean hasDiffServiceCap(L3vpnInstance vrf)
        throws VMFException
    {
        CapabilityInfo capabilityInfo = Utility.getCapabilityInfo(vrf);
        Collection<AttrCapabilityInfo> attrCaps = capabilityInfo.getMoAttrCapabilityInfos(L3vpnInstance.class);
        for (AttrCapabilityInfo attr : attrCaps)
        {
            if ("pipeMode".equals(attr.getAttrName()))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断设备是否支持VPN实例地址族的pipeMode属性
     * @param af
     * @return
     * @throws VMFException
     */
    private boolean hasDiffServiceCap(VpnInstAF af)
        throws VMFException
    {
        // Same test as the instance overload, but against the attribute capabilities listed for
        // VpnInstAF.
        CapabilityInfo capabilityInfo = Utility.getCapabilityInfo(af);
        Collection<AttrCapabilityInfo> attrCaps = capabilityInfo.getMoAttrCapabilityInfos(VpnInstAF.class);
        for (AttrCapabilityInfo attr : attrCaps)
        {
            if ("pipeMode".equals(attr.getAttrName()))
            {
                return true;
            }
        }
        return false;
    }

    public final static String DS_NAME_DEFAULT = "default";

    /**
     * Bits of the diff-serv block's own poOperMask, which is separate from the outer record's
     * mask. decodeDsMode(L3vpnInstance,...) and decodeDsModeProperty test them.
     */
    static class DS_MODE_MASK
    {
        private final static int DSPIPE_TYPE_CHG = 0x0001;

        private final static int DSPIPE_PHB_CHG = 0x0002;

        private final static int DSPIPE_COLOR_CHG = 0x0004;

        private final static int DSPIPE_DOMAIN_CHG = 0x0008;

    }

}
