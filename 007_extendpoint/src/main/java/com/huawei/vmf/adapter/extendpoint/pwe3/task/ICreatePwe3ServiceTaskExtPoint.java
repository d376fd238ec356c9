/*
 * Declares one hook, setArrageMode, that takes the PWE3 service ASN object, the VPWS model
 * instance and the ASN translation context, and returns nothing.
 */
package com.huawei.vmf.adapter.extendpoint.pwe3.task;

import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnPwe3Service;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsInstance;

public interface ICreatePwe3ServiceTaskExtPoint {

    public void setArrageMode(QAsnPwe3Service qpws, VpwsInstance vpws, IAsnTranslationContext context);

}
