/*
 * Translates a path-constraint ASN record to an RsvpTeTunnel and its nested
 * RsvpTeTunnelPathConstraint, and back. Decode lets the spec translator decode the keys and the
 * four list-valued fields into the tunnel. It then resolves the explicit-path key reference and,
 * unless the operation is a delete, decodes tie-breaking into a path-constraint object it creates
 * or reuses. That object takes its device, VR and tunnel name from the RsvpTeTunnel that must
 * already be in the context under its class name. Encode mirrors this, ORing a change bit for each
 * field into one mask that getOperMask folds into the record's poOperMask.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnAffinityAttr;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnHopLimitAttr;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnPathConstraintAttr;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelExPathAttr;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnelPathConstraint;
import com.huawei.vmf.adapter.mpls.translation.asn.spec.QAsnPathConstraintAttrSpecTranslator;

public class QAsnPathConstraintAttrTranslator extends AbstractAsnTranslator<QAsnPathConstraintAttr, RsvpTeTunnel> {
    /**
     * Change bits are distinct powers of two so they can be ORed together, as encodeRsvpTeTunnel
     * does; for example, affinity (4) plus hop limit (16) gives 20.
     */
    public static final int RI_LSTTUNNELEXPATHATTR_CHG = 1;
    public static final int RI_LSTTUNNELEXPATHHOPATTR_CHG = 2;
    public static final int RI_LSTAFFINITYATTR_CHG = 4;
    public static final int RI_ITIEBREAKINGTYPE_CHG = 8;
    public static final int RI_LSTHOPLIMITATTR_CHG = 16;
    public static final int RI_POLSTINCLUDEALLAFFNAME_CHG = 32;
    /**
     * Maps ASN field names to change bits for getChangeMask. This class looks up only the
     * lstTunnelExPathAttr, lstAffinityAttr, lstHopLimitAttr and polstIncludeAllAffName rows; the
     * rows for bits 2 and 8 are not queried here.
     */
    public static final Object[][] z_qasnPathConstraintAttrMasks = {{"lstTunnelExPathAttr", Integer.valueOf(1)},
            {"lstTunnelExpathHopAttr", Integer.valueOf(2)}, {"lstAffinityAttr", Integer.valueOf(4)},
            {"iTieBreakingType", Integer.valueOf(8)}, {"lstHopLimitAttr", Integer.valueOf(16)},
            {"polstIncludeAllAffName", Integer.valueOf(32)}};
    /**
     * Each row is keyed by the tunnel class name rather than a field name. Together they carry
     * bits 1, 4, 16 and 32, the four list fields that decodeRsvpTeTunnel handles; bits 2 and 8 are
     * absent.
     */
    public static final Object[][] z_rsvpTeTunnelMasks = {
            {RsvpTeTunnel.class.getName(), Integer.valueOf(RI_LSTTUNNELEXPATHATTR_CHG)},
            {RsvpTeTunnel.class.getName(), Integer.valueOf(RI_LSTAFFINITYATTR_CHG)},
            {RsvpTeTunnel.class.getName(), Integer.valueOf(RI_LSTHOPLIMITATTR_CHG)},
            {RsvpTeTunnel.class.getName(), Integer.valueOf(32)}};
    /**
     * Tie-breaking uses bit 8 on the model side as well, the same bit as iTieBreakingType in the
     * ASN table, so one bit describes this field in both directions.
     */
    public static final Object[][] z_rsvpTeTunnelPathConstraintMasks = {{"tieBreaking", Integer.valueOf(8)}};
    public static final Object[][] z_explicitPathMasks = new Object[0][];
    private IAsnTranslator<QAsnAffinityAttr, RsvpTeTunnel> qasnAffinityAttrTranslator;
    private IAsnTranslator<QAsnHopLimitAttr, RsvpTeTunnel> qasnHopLimitAttrTranslator;
    private QAsnPathConstraintAttrSpecTranslator qasnPathConstraintAttrSpecTranslator;
    private IAsnTranslator<QAsnTunnelExPathAttr, RsvpTeTunnel> qasnTunnelExPathAttrTranslator;

    public QAsnPathConstraintAttrTranslator() {
        this.qasnAffinityAttrTranslator = new QAsnAffinityAttrTranslator();
        this.qasnHopLimitAttrTranslator = new QAsnHopLimitAttrTranslator();
        this.qasnPathConstraintAttrSpecTranslator = new QAsnPathConstraintAttrSpecTranslator();
        this.qasnTunnelExPathAttrTranslator = new QAsnTunnelExPathAttrTranslator();
    }

    public void decode(QAsnPathConstraintAttr asn, RsvpTeTunnel mo, IAsnTranslationContext context)
            throws VMFException {
        if ((asn == null) || (mo == null)) {
            return;
        }
        // The order is keys, then tunnel fields, then the explicit-path key reference, all before
        // the delete check.
        this.qasnPathConstraintAttrSpecTranslator.decodeKeyProperties(asn, mo, context);

        decodeRsvpTeTunnel(asn, mo, context);

        this.qasnPathConstraintAttrSpecTranslator.decodeKeyRefMoExplicitPath(asn, mo, context);

        // On a delete the method stops before the nested path-constraint object is created or
        // touched.
        if (isDelete(0, asn.poOperMask, context)) {
            return;
        }

        RsvpTeTunnelPathConstraint rsvpTeTunnelPathConstraint = mo.getRsvpTeTunnelPathConstraint();

        // An existing path-constraint object is reused, so values set by an earlier decode are
        // kept unless overwritten below.
        if (null == rsvpTeTunnelPathConstraint) {
            rsvpTeTunnelPathConstraint = new RsvpTeTunnelPathConstraint();
            mo.setRsvpTeTunnelPathConstraint(rsvpTeTunnelPathConstraint);
        }

        decodeRsvpTeTunnelPathConstraint(asn, rsvpTeTunnelPathConstraint, context);

        // Records the nested object as the changed rsvpTeTunnelPathConstraint property of the
        // tunnel, after its own fields are decoded.
        setChanged(mo, "rsvpTeTunnelPathConstraint", rsvpTeTunnelPathConstraint, context);

        if (isDelete(0, asn.poOperMask, context)) {
            return;
        }
    }

    public void decodeRsvpTeTunnel(QAsnPathConstraintAttr asn, RsvpTeTunnel mo, IAsnTranslationContext context)
            throws VMFException {
        // The spec keys are decoded even for a delete, so a deleted record still identifies its
        // tunnel.
        this.qasnPathConstraintAttrSpecTranslator.decodeQAsnPathConstraintAttrSpecKeys(asn, mo, context);

        if (isDelete(0, asn.poOperMask, context)) {
            return;
        }

        decodeLstTunnelExPathAttr(asn, mo, context);

        decodeLstAffinityAttr(asn, mo, context);

        decodeLstHopLimitAttr(asn, mo, context);

        decodePolstIncludeAllAffName(asn, mo, context);

        // Uses the incoming poOperMask with the tunnel mask table once all four list fields have
        // been decoded.
        setChanged(mo, z_rsvpTeTunnelMasks, asn.poOperMask, context);
    }

    public void decodeRsvpTeTunnelPathConstraint(QAsnPathConstraintAttr asn, RsvpTeTunnelPathConstraint mo,
            IAsnTranslationContext context)
            throws VMFException {
        // The tunnel must already be stored in the context under its class name. This class never
        // stores it, and getDevID is called on the result with no null check.
        RsvpTeTunnel rsvpTeTunnel = (RsvpTeTunnel) context.getProperty(RsvpTeTunnel.class.getName());

        // Copying device, VR and tunnel name gives the nested object the same identity keys as its
        // parent tunnel.
        mo.setDevID(rsvpTeTunnel.getDevID());
        mo.setVrID(rsvpTeTunnel.getVrID());
        mo.setTunnelName(rsvpTeTunnel.getTunnelName());

        context.addProperty(RsvpTeTunnelPathConstraint.class.getName(), mo);

        // A DELETE result returns before tie-breaking is read, so a deleted constraint keeps
        // whatever tieBreaking it already had.
        EOperationType operType = setAddOrDeleted(mo, 0, 0, asn.poOperMask, context);

        if (operType.equals(EOperationType.DELETE)) {
            return;
        }

        // integerValue is given the model field name and the mask table, which tie this value to
        // change bit 8.
        mo.setTieBreaking(integerValue(asn.iTieBreakingType, "tieBreaking", z_rsvpTeTunnelPathConstraintMasks, mo,
                context));

        setChanged(mo, z_rsvpTeTunnelPathConstraintMasks, asn.poOperMask, context);
    }

    public void encode(RsvpTeTunnel mo, QAsnPathConstraintAttr asn, IAsnTranslationContext context)
            throws VMFException {
        if ((asn == null) || (mo == null)) {
            return;
        }
        this.qasnPathConstraintAttrSpecTranslator.encodeKeyProperties(mo, asn, context);

        encodeRsvpTeTunnel(mo, asn, context);

        this.qasnPathConstraintAttrSpecTranslator.encodeKeyRefMoExplicitPath(mo, asn, context);

        RsvpTeTunnelPathConstraint rsvpTeTunnelPathConstraint = mo.getRsvpTeTunnelPathConstraint();

        // With no nested object on the tunnel, iTieBreakingType and its share of poOperMask are
        // left unchanged.
        if (null != rsvpTeTunnelPathConstraint) {
            encodeRsvpTeTunnelPathConstraint(rsvpTeTunnelPathConstraint, asn, context);
        }
    }

    public void encodeRsvpTeTunnel(RsvpTeTunnel mo, QAsnPathConstraintAttr asn, IAsnTranslationContext context)
            throws VMFException {
        int mask = 0;
        // Tunnel-level change bits start the mask, and each field's bit is ORed in after that
        // field is encoded.
        mask |= setChangeMask(mo, context, z_rsvpTeTunnelMasks, 0, 0);

        encodeLstTunnelExPathAttr(mo, asn, context);
        // getChangeMask runs after the matching encode call, so it sees the value just written
        // into the ASN field.
        mask |= getChangeMask(asn.lstTunnelExPathAttr, z_qasnPathConstraintAttrMasks, "lstTunnelExPathAttr");

        encodeLstAffinityAttr(mo, asn, context);
        mask |= getChangeMask(asn.lstAffinityAttr, z_qasnPathConstraintAttrMasks, "lstAffinityAttr");

        encodeLstHopLimitAttr(mo, asn, context);
        mask |= getChangeMask(asn.lstHopLimitAttr, z_qasnPathConstraintAttrMasks, "lstHopLimitAttr");

        encodePolstIncludeAllAffName(mo, asn, context);
        mask |= getChangeMask(asn.polstIncludeAllAffName, z_qasnPathConstraintAttrMasks, "polstIncludeAllAffName");

        // getOperMask receives both the existing poOperMask and the collected bits, so the result
        // depends on both.
        asn.poOperMask = getOperMask(asn.poOperMask, mask);
    }

    /**
     * Called from encode after encodeRsvpTeTunnel, so the poOperMask it passes to getOperMask
     * already holds the tunnel-level result.
     */
    public void encodeRsvpTeTunnelPathConstraint(RsvpTeTunnelPathConstraint mo, QAsnPathConstraintAttr asn,
            IAsnTranslationContext context)
            throws VMFException {
        int mask = 0;
        // Sets the ASN field before setChangeMask, so the tie-breaking value is present when the
        // bit is computed.
        asn.iTieBreakingType = intValue(mo.getTieBreaking());
        mask |= setChangeMask(mo, context, z_rsvpTeTunnelPathConstraintMasks, 0, 0);

        asn.poOperMask = getOperMask(asn.poOperMask, mask);
    }

    public Class<QAsnPathConstraintAttr> getAsnClass() {
        return QAsnPathConstraintAttr.class;
    }

    public Class<RsvpTeTunnel> getMoClass() {
        return RsvpTeTunnel.class;
    }

    /**
     * Each list-field helper delegates straight to the spec translator, so field-specific logic
     * lives there.
     */
    private void decodeLstAffinityAttr(QAsnPathConstraintAttr asn, RsvpTeTunnel mo, IAsnTranslationContext context)
            throws VMFException {
        this.qasnPathConstraintAttrSpecTranslator.decodeLstAffinityAttr(asn, mo, context);
    }

    private void decodeLstHopLimitAttr(QAsnPathConstraintAttr asn, RsvpTeTunnel mo, IAsnTranslationContext context)
            throws VMFException {
        this.qasnPathConstraintAttrSpecTranslator.decodeLstHopLimitAttr(asn, mo, context);
    }

    private void decodeLstTunnelExPathAttr(QAsnPathConstraintAttr asn, RsvpTeTunnel mo, IAsnTranslationContext context)
            throws VMFException {
        this.qasnPathConstraintAttrSpecTranslator.decodeLstTunnelExPathAttr(asn, mo, context);
    }

    private void decodePolstIncludeAllAffName(QAsnPathConstraintAttr asn, RsvpTeTunnel mo,
            IAsnTranslationContext context)
            throws VMFException {
        this.qasnPathConstraintAttrSpecTranslator.decodePolstIncludeAllAffName(asn, mo, context);
    }

    private void encodeLstAffinityAttr(RsvpTeTunnel mo, QAsnPathConstraintAttr asn, IAsnTranslationContext context)
            throws VMFException {
        this.qasnPathConstraintAttrSpecTranslator.encodeLstAffinityAttr(mo, asn, context);
    }

    private void encodeLstHopLimitAttr(RsvpTeTunnel mo, QAsnPathConstraintAttr asn, IAsnTranslationContext context)
            throws VMFException {
        this.qasnPathConstraintAttrSpecTranslator.encodeLstHopLimitAttr(mo, asn, context);
    }

    private void encodeLstTunnelExPathAttr(RsvpTeTunnel mo, QAsnPathConstraintAttr asn, IAsnTranslationContext context)
            throws VMFException {
        this.qasnPathConstraintAttrSpecTranslator.encodeLstTunnelExPathAttr(mo, asn, context);
    }

    private void encodePolstIncludeAllAffName(RsvpTeTunnel mo, QAsnPathConstraintAttr asn,
            IAsnTranslationContext context)
            throws VMFException {
        this.qasnPathConstraintAttrSpecTranslator.encodePolstIncludeAllAffName(mo, asn, context);
    }
}
