/*
 * Declares two hooks for the PWE3 deploy task. patchEnableStatus receives the ASN service object,
 * one VPWS, the whole VPWS collection and the task root context. addReliabilityDeployRecord works
 * on a single VPWS and may throw VMFException.
 */
package com.huawei.vmf.adapter.extendpoint.pwe3.task;

import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnPwe3Service;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsInstance;

import java.util.Collection;

public interface IDeployPwe3ServiceTaskExtPoint {

	void patchEnableStatus(QAsnPwe3Service qasn_tunnel, VpwsInstance vpws,
			Collection<VpwsInstance> vpwsCollection, Context taskRoot);

	public void addReliabilityDeployRecord(VpwsInstance vpws, Context taskRoot)throws VMFException;

}
