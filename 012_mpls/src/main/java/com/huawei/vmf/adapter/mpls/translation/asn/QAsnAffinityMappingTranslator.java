/*
 * Converts between the ASN affinity mapping and the model's affinity mapping, carrying the
 * attribute name and its bit sequence in both directions.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnAffinityMapping;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.model.AffinityMapping;

/**
 * <b>QAsnAffinityMapping到AffinityMapping的转换</b>
 */
public class QAsnAffinityMappingTranslator extends
        AbstractAsnTranslator<QAsnAffinityMapping, AffinityMapping> {

    @Override
    public void decode(QAsnAffinityMapping asn, AffinityMapping mo,
            IAsnTranslationContext context) throws VMFException {
        // Decode leaves mo untouched if either side is null; otherwise it copies the name and bit
        // sequence and then sets the add/delete state through setAddOrDeleted, with both numeric
        // arguments 0.
        if ((asn == null) || (mo == null)) {
            return;
        }
        mo.setAttributeName(strValue(asn.strName));
        mo.setBitSequence(asn.iBitSequence);
        setAddOrDeleted(mo, 0, 0, context);
    }

    @Override
    public void encode(AffinityMapping mo, QAsnAffinityMapping asn,
            IAsnTranslationContext context) throws VMFException {
        if (asn == null) {
            asn = new QAsnAffinityMapping();
            AsnUtil.setDefaultAsnValue(asn);
        }
        if (mo == null) {
            return;
        }
        // Encode writes the same two fields in reverse, turning the name into bytes with getBytes.
        asn.strName = getBytes(mo.getAttributeName());
        asn.iBitSequence = mo.getBitSequence();
    }

    @Override
    public Class<QAsnAffinityMapping> getAsnClass() {
        return QAsnAffinityMapping.class;
    }

    @Override
    public Class<AffinityMapping> getMoClass() {
        return AffinityMapping.class;
    }

}
