/*
 * Both encode hooks for the reoptimization bandwidth limits have empty bodies, so encoding an
 * RsvpTeTunnelAdv leaves whatever the ASN object already holds for maximum and minimum bandwidth.
 */
package com.huawei.vmf.adapter.mpls.translation.asn.spec;

import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnBWReoptimizationAttrTranslator;

public class QAsnBWReoptimizationAttrSpecTranslator extends AbstractAsnSpecTranslator<QAsnBWReoptimizationAttrTranslator> {

    public void encodeIMaxBandwidth(com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnelAdv mo, com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnBWReoptimizationAttr asn, com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext context) throws com.huawei.vmf.adapter.common.exception.VMFException {

    }

    public void encodeIMinBandwidth(com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnelAdv mo, com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnBWReoptimizationAttr asn, com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext context) throws com.huawei.vmf.adapter.common.exception.VMFException {

    }

}
