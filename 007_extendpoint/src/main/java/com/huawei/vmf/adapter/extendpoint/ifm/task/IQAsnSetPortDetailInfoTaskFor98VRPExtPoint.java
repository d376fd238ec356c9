/*
 * Single check that validates IP data in a set-port-detail request against the translation
 * context, returning a boolean.
 */
package com.huawei.vmf.adapter.extendpoint.ifm.task;

import com.huawei.network.qasn.m_q_interface_op.QAsnSetPortDetailInfoReq;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;

public interface IQAsnSetPortDetailInfoTaskFor98VRPExtPoint {
		
	public boolean checkIP(QAsnSetPortDetailInfoReq req, IAsnTranslationContext tCtx);
}
