/*
 * Deploys a VPN FRR as a MODIFY operation: an FRR already marked deployed is answered as success
 * with no change, otherwise it gets deploy status 1 and is queued as a create change.
 */
package com.huawei.vmf.adapter.l3vpn.task;

import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.l3vpn.model.StaticFrr;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.l3vpn.task.impl.AbstractOperVrfVpnFrrTask;

/**
 * Task class for Deploy VPNFRR.
 * 
 */
public class DeployFRRTask extends AbstractOperVrfVpnFrrTask {
    /**
     * Constructor.
     */
    public DeployFRRTask() {
        super(EOperationType.MODIFY);
    }

    @Override
    protected void addVpnFrr2ChangeRecord(StaticFrr vpnFrrDB, Context context) {
        // Recording result 0 here means nothing is sent to the device for an already deployed FRR.
        if (vpnFrrDB.isDeployed()) {
            // vpn frr设备已下发 ，设置直接返回成功
            context.addMoOperResult(vpnFrrDB, 0);
        } else {
            // vpn frr设备未下发，设置deployStatus,不设置错误码
            vpnFrrDB.setDeployStatus(1);
            context.addChangeRecord(StaticFrr.class).addCreate(vpnFrrDB);
        }
    }
    
    @Override
    protected String getOperDescriptionImpl() {
        return "DeployFRRTask";
    }
    
    @Override
    protected void setVpnFrrDeployStatus(StaticFrr vpnFrr) {
    	vpnFrr.setDeployStatus(1);
    }
}
