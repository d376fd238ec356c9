/*
 * Undeploys static FRR entries as a MODIFY operation: an FRR the database holds as not deployed
 * gets a success result and no change, while a deployed one has its deploy status set to 0 and is
 * recorded as a delete in the context.
 */
package com.huawei.vmf.adapter.l3vpn.task;

import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.l3vpn.model.StaticFrr;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.l3vpn.task.impl.AbstractOperVrfVpnFrrTask;

/**
 * FRR去部署任务
 */
public class UnDeployFRRTask extends AbstractOperVrfVpnFrrTask {

    public UnDeployFRRTask() {
        super(EOperationType.MODIFY);
    }

    @Override
    protected void addVpnFrr2ChangeRecord(StaticFrr vpnFrrDB, Context context) {
        if (!vpnFrrDB.isDeployed()) {
            context.addMoOperResult(vpnFrrDB, 0);
            return;
        }
        vpnFrrDB.setDeployStatus(0);
        // The delete record carries the status already cleared on the line above.
        context.<StaticFrr>addChangeRecord(StaticFrr.class).addDelete(vpnFrrDB);
    }

    @Override
    protected String getOperDescriptionImpl() {
        return "UnDeployFRRTask";
    }

    @Override
    protected void setVpnFrrDeployStatus(StaticFrr vpnFrr) {
        vpnFrr.setDeployStatus(0);

    }

}
