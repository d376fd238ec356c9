/*
 * Handles the type field of an RSVP-TE tunnel's bandwidth attribute: decoding ignores it, and
 * encoding always writes CT0, code 0.
 */
package com.huawei.vmf.adapter.mpls.translation.asn.spec;

import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnBandWidthAttrTranslator;

public class QAsnBandWidthAttrSpecTranslator extends AbstractAsnSpecTranslator<QAsnBandWidthAttrTranslator> {
    
    public QAsnBandWidthAttrSpecTranslator() {
        super();
    }
    
    public void decodeIType(com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnBandWidthAttr asn,
                            com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnelAdv mo,
                            com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext context)
        throws com.huawei.vmf.adapter.common.exception.VMFException {
        // no operator
    }
    
    public void encodeIType(com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnelAdv mo,
                            com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnBandWidthAttr asn,
                            com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext context)
        throws com.huawei.vmf.adapter.common.exception.VMFException {
        // Set unconditionally, whatever the tunnel's bandwidth values; the decode side never reads
        // iType back.
        asn.iType = BAND_WIDTH_ENUM.CT0;
    }
    
    /**
     * Holds the single type code this translator sends.
     */
    private static class BAND_WIDTH_ENUM {
        public static final int CT0 = 0;
    }
}
