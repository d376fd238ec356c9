/*
 * Translates RSVP-TE tunnel affinity attributes between the ASN form and the tunnel model in both
 * directions, handing each field to a spec translator. Decode and encode both do nothing unless
 * both objects are non-null. Each runs the keys first, then type, value and mask. The class also
 * publishes change-flag constants and a name-to-flag table for those fields.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnAffinityAttr;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.mpls.translation.asn.spec.QAsnAffinityAttrSpecTranslator;

/**
 * 隧道相关属性
 * 
 * @see RsvpTeTunnel
 */
public class QAsnAffinityAttrTranslator extends
        AbstractAsnTranslator<QAsnAffinityAttr, RsvpTeTunnel> {
    /**
     * One spec translator instance is held per translator and is shared by decode and encode.
     */
    private QAsnAffinityAttrSpecTranslator qasnAffinityAttrSpecTranslator = new QAsnAffinityAttrSpecTranslator();

    @Override
    public void decode(QAsnAffinityAttr asn, RsvpTeTunnel mo,
            IAsnTranslationContext context) throws VMFException {
        if (asn != null && mo != null) {
            qasnAffinityAttrSpecTranslator.decodeKeyProperties(asn, mo, context);
            qasnAffinityAttrSpecTranslator.decodeQAsnAffinityAttrSpecKeys(asn,
                    mo, context);
            // Decode registers the tunnel in the context under its class name once its keys are
            // set and before the type, value and mask fields are decoded.
            context.addProperty(RsvpTeTunnel.class.getName(), mo);
            qasnAffinityAttrSpecTranslator.decodeIType(asn, mo, context);
            qasnAffinityAttrSpecTranslator.decodeStrValue(asn, mo, context);
            qasnAffinityAttrSpecTranslator.decodeStrMask(asn, mo, context);
        }
    }

    @Override
    public void encode(RsvpTeTunnel mo, QAsnAffinityAttr asn,
            IAsnTranslationContext context) throws VMFException {
        if (asn != null && mo != null) {
            qasnAffinityAttrSpecTranslator.encodeKeyProperties(mo, asn, context);
            qasnAffinityAttrSpecTranslator.encodeIType(mo, asn, context);
            qasnAffinityAttrSpecTranslator.encodeStrValue(mo, asn, context);
            qasnAffinityAttrSpecTranslator.encodeStrMask(mo, asn, context);
        }
    }

    @Override
    public Class<QAsnAffinityAttr> getAsnClass() {
        return QAsnAffinityAttr.class;
    }

    @Override
    public Class<RsvpTeTunnel> getMoClass() {
        return RsvpTeTunnel.class;
    }

    /**
     * The three field-change flags are distinct bits, so they can be combined: a type change plus
     * a mask change is 0x0004 | 0x0010 = 0x0014.
     */
    public static final int RI_ITYPE_CHG = 0x0004;
    public static final int RI_STRVALUE_CHG = 0x0008;
    public static final int RI_STRMASK_CHG = 0x0010;
    /**
     * Add and delete use the plain values 1 and 2, which overlap none of the field bits 0x0004,
     * 0x0008 and 0x0010.
     */
    public static final int AFFINITY_ADD = 1;
    public static final int AFFINITY_DEL = 2;
    /**
     * Pairs each operation or field name with its value from the constants above.
     */
    public static final Object[][] z_qasnAffinityAttrMasks = {
            { "add", AFFINITY_ADD },
            { "delete", AFFINITY_DEL },
            { "iType", RI_ITYPE_CHG },
            { "strValue", RI_STRVALUE_CHG },
            { "strMask", RI_STRMASK_CHG } };
}
