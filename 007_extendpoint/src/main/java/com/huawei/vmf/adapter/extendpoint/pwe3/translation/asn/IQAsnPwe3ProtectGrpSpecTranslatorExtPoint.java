package com.huawei.vmf.adapter.extendpoint.pwe3.translation.asn;

import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnPwe3ProtectGrp;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.pwe3.model.PwAps;

/**
 * Extension point for the active/standby role of a PW protection group, in both directions.
 */
public interface IQAsnPwe3ProtectGrpSpecTranslatorExtPoint {

	/**
	 * 解析报文的主备角色字段；
	 * 
	 * @param protectGrpInfoSpec
     * @param pwe3Apsinfo
	 * @param translateContext 上下文
	 */
	void decodeApsRole(QAsnPwe3ProtectGrp protectGrpInfoSpec, PwAps pwe3Apsinfo,
			IAsnTranslationContext translateContext);

	/**
	 * 封装报文的主备角色字段；
	 * 
     * @param pwe3Apsinfo
	 * @param protectGrpInfoSpec
	 * @param translateContext 上下文
	 */
	void encodeApsRole(PwAps pwe3Apsinfo, QAsnPwe3ProtectGrp protectGrpInfoSpec,
			IAsnTranslationContext translateContext);

}
