/*
 * Binds the generic ASN spec translator base to QAsnQinQTerminationTranslator and adds decode and
 * encode hooks for Symmetry and Map8021pMode on QinQ termination data. Every hook body is empty,
 * so a call leaves the ASN message, the EthSubIf and the context unchanged.
 */
package com.huawei.vmf.adapter.ifm.translation.asn.ethernet.spec;

import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnQinQTermination;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.EthSubIf;
import com.huawei.vmf.adapter.ifm.translation.asn.ethernet.QAsnQinQTerminationTranslator;

public class QAsnQinQTerminationSpecTranslator extends AbstractAsnSpecTranslator<QAsnQinQTerminationTranslator> {
    public void decodeSymmetry(QAsnQinQTermination asn, EthSubIf mo,
            IAsnTranslationContext context) {
		
	}

	public void encodeSymmetry(QAsnQinQTermination asn, EthSubIf mo,
			IAsnTranslationContext context) {
		
	}

	public void decodeMap8021pMode(QAsnQinQTermination asn, EthSubIf mo,
			IAsnTranslationContext context) {
		
	}

	public void encodeMap8021pMode(QAsnQinQTermination asn, EthSubIf mo,
			IAsnTranslationContext context) {
		
	}
}
