/*
 * Declares a hook that removes sub-interfaces from an interface collection, with the
 * get-SP-ring-interface response passed alongside it.
 */
package com.huawei.vmf.adapter.extendpoint.mpls.task;

import com.huawei.network.qasn.m_q_ip_spring_op.QAsnGetSPRingInterfaceRsp;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;

import java.util.Collection;

public interface IGetSPRingInterfaceTask {
	/**
	 * 删除接口中的子接口
	 * @param response QAsnGetSPRingInterfaceRsp
	 * @param interfaces Collection<Interface>
	 */
	void deleteSubInterface(QAsnGetSPRingInterfaceRsp response, Collection<Interface> interfaces);

}
