/*
 * Translates a port bandwidth ASN record to a TeLink model object and back. Decode runs key
 * properties and spec keys, then maps the maximum reservable bandwidth; the bandwidth-constraint
 * list is decoded only when isDelete is false. Encode sets keys, writes the bandwidth back into
 * the ASN record and then encodes the constraint list. Both mask tables are empty.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnPortBandWidthInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.model.TeLink;
import com.huawei.vmf.adapter.mpls.translation.asn.spec.QAsnPortBandWidthInfoSpecTranslator;

public class QAsnPortBandWidthInfoTranslator extends AbstractAsnTranslator<QAsnPortBandWidthInfo, TeLink> {
    /**
     * Holds no rows and is not passed to any call in this class.
     */
    public static final Object[][] z_qasnPortBandWidthInfoMasks = new Object[][]{};
    /**
     * Holds no rows; it is the mask table given to longValue on decode and to setChangeMask on
     * encode.
     */
    public static final Object[][] z_teLinkMasks = new Object[][]{};
    private QAsnPortBandWidthInfoSpecTranslator qasnPortBandWidthInfoSpecTranslator;

    public QAsnPortBandWidthInfoTranslator() {
        this.qasnPortBandWidthInfoSpecTranslator = new QAsnPortBandWidthInfoSpecTranslator();
    }

    public void decode(QAsnPortBandWidthInfo asn, TeLink mo, IAsnTranslationContext context)
            throws VMFException {
        if ((asn == null) || (mo == null)) {
            return;
        }

        this.qasnPortBandWidthInfoSpecTranslator.decodeKeyProperties(asn, mo, context);

        decodeTeLink(asn, mo, context);

        if (isDelete(0, null, context)) {
            return;
        }

        // Runs after decodeTeLink, so the constraint list is applied to a TeLink whose keys and
        // bandwidth are already set.
        this.qasnPortBandWidthInfoSpecTranslator.decodeBclist(asn, mo, context);
    }

    public void decodeTeLink(QAsnPortBandWidthInfo asn, TeLink mo, IAsnTranslationContext context)
            throws VMFException {
        this.qasnPortBandWidthInfoSpecTranslator.decodeQAsnPortBandWidthInfoSpecKeys(asn, mo, context);

        if (isDelete(0, null, context)) {
            return;
        }

        // The int ASN field is boxed and widened to long; for example, 1000 becomes 1000L with no
        // loss.
        mo.setTeIfMaxreservablebandwidth(longValue(Integer.valueOf(asn.maxReservableVale),
                "teIfMaxreservablebandwidth", z_teLinkMasks, mo, context));
    }

    public void encode(TeLink mo, QAsnPortBandWidthInfo asn, IAsnTranslationContext context)
            throws VMFException {
        if ((asn == null) || (mo == null))
            return;
        this.qasnPortBandWidthInfoSpecTranslator.encodeKeyProperties(mo, asn, context);

        encodeTeLink(mo, asn, context);

        this.qasnPortBandWidthInfoSpecTranslator.encodeBclist(mo, asn, context);
    }

    public void encodeTeLink(TeLink mo, QAsnPortBandWidthInfo asn, IAsnTranslationContext context)
            throws VMFException {
        // Narrows the model's long bandwidth through intValue back into the int ASN field; values
        // above the int range cannot be held there.
        asn.maxReservableVale = intValue(mo.getTeIfMaxreservablebandwidth());
        // Uses the three-argument setChangeMask overload with the empty TeLink table, and its
        // result is not kept.
        setChangeMask(mo, context, z_teLinkMasks);
    }

    public Class<QAsnPortBandWidthInfo> getAsnClass() {
        return QAsnPortBandWidthInfo.class;
    }

    public Class<TeLink> getMoClass() {
        return TeLink.class;
    }
}
