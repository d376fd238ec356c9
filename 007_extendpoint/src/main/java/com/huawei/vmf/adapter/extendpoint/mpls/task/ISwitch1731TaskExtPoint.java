package com.huawei.vmf.adapter.extendpoint.mpls.task;

import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnDeployTunnelRsp;
import com.huawei.vmf.adapter.fservice.tpoam.service.ITpoamService;

/**
 * Performs the 1731 switch for the applied IDs through the given TP OAM service. The deploy
 * response is also passed in.
 */
public interface ISwitch1731TaskExtPoint {
	/**
	 * 切换1731
	 * @param applyIds QAsnUniResIDList
	 * @param tpoamsvc ITpoamService
	 * @param response QAsnDeployTunnelRsp
	 */
	void switch1731(QAsnUniResIDList applyIds, ITpoamService tpoamsvc, QAsnDeployTunnelRsp response);
}
