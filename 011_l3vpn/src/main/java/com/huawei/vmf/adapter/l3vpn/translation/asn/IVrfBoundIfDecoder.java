/*
 * Declares the callback that fills an L3vpnInstance from an ASN routing instance and a
 * string-keyed map of bound interface resource IDs, under a translation context.
 */
package com.huawei.vmf.adapter.l3vpn.translation.asn;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnRoutingInstance;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;

import java.util.Map;

public interface IVrfBoundIfDecoder {
	public void decode(IAsnTranslationContext context,L3vpnInstance mo,
			QAsnRoutingInstance asnRoutingInstance,
			Map<String, QAsnUniResID> boundInterfaceIDs) throws VMFException;
}
