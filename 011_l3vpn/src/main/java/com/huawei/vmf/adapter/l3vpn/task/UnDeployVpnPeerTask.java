/*
 * Undeploys VPN peers as a MODIFY operation: a peer the database holds as not deployed gets a
 * success result and no change, while a deployed one has its deploy status set to 0 and is
 * recorded as a delete in the context.
 */
package com.huawei.vmf.adapter.l3vpn.task;

import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnPeer;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.l3vpn.task.impl.AbstractOperVrfVpnPeerTask;

/**
 * 去部署对等体配置任务
 */
public class UnDeployVpnPeerTask extends AbstractOperVrfVpnPeerTask {

    public UnDeployVpnPeerTask() {
        super(EOperationType.MODIFY);
    }

    @Override
    protected void addVpnPeer2ChangeRecord(VpnPeer vpnPeer, Context context) {
        if (!vpnPeer.isDeployed()) {
            context.addMoOperResult(vpnPeer, 0);
            return;
        }
        vpnPeer.setDeployStatus(0);
        // The delete record carries the status already cleared on the line above.
        context.<VpnPeer>addChangeRecord(VpnPeer.class).addDelete(vpnPeer);
    }

    @Override
    protected String getOperDescriptionImpl() {
        return "UnDeployVpnPeerTask";
    }

    @Override
    protected void setVpnPeerDeployStatus(VpnPeer vpnPeer) {
        vpnPeer.setDeployStatus(0);
    }

}
