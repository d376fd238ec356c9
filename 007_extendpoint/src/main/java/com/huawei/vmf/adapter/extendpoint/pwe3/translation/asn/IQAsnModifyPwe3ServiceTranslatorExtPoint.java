/*
 * Declares two decode hooks for a modify-PWE3-service request. Each takes QAsnModifyPwe3Service
 * first and the VpwsInstance second: one handles cespohen and the other handles the description.
 */
package com.huawei.vmf.adapter.extendpoint.pwe3.translation.asn;

import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnModifyPwe3Service;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsInstance;

public interface IQAsnModifyPwe3ServiceTranslatorExtPoint {

	public void decodeCespohen(QAsnModifyPwe3Service qasn, VpwsInstance vpws,
			IAsnTranslationContext context);

	public void decodeDescription(QAsnModifyPwe3Service qasn, VpwsInstance vpws,
			IAsnTranslationContext context);
}
