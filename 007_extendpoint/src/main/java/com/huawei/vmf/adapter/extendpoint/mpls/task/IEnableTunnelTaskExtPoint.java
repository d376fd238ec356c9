/*
 * Declares hooks for enabling static CR tunnels: recording tunnel changes with a change type in a
 * context, deciding whether traffic enable is configured, and encoding a tunnel's enable status.
 */
package com.huawei.vmf.adapter.extendpoint.mpls.task;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelEnableStatusInfo;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;

import java.util.Collection;

public interface IEnableTunnelTaskExtPoint {
	public void setStaticCRTunnelChanges(Collection<StaticTunnel> tunnels, int changeType, Context context);
	public boolean isNeedConfigTrafficEnable();
	public void encodeEnableStatus(StaticTunnel tunnel, QAsnTunnelEnableStatusInfo enableStatus);
}
