/*
 * Deploys MVPN APS configuration through the shared APS task base, which runs it as a MODIFY
 * operation.
 */
package com.huawei.vmf.adapter.l3vpn.task;

import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.l3vpn.model.MvpnAps;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.l3vpn.task.impl.AbstractOperVrfMvpnApsTask;

public class DeployMvpnApsTask extends AbstractOperVrfMvpnApsTask
{
    public DeployMvpnApsTask()
    {
        super(EOperationType.MODIFY);
    }

    /**
     * An APS that is already deployed is reported as success with code 0 and no change. Otherwise
     * its deploy status is set to 1 and it is queued as a create.
     */
    @Override
    protected void addMvpnApsChangeRecord(MvpnAps apsDB, Context context)
    {
        if (apsDB.isDeployed())
        {
            context.addMoOperResult(apsDB, 0);
        }
        else
        {
            apsDB.setDeployStatus(1);
            context.addChangeRecord(MvpnAps.class).addCreate(apsDB);
        }
    }

    @Override
    protected String getOperDescriptionImpl()
    {
        return "DeployMvpnApsTask";
    }

    @Override
    protected void setMvpnApsDeployStatus(MvpnAps aps)
    {
        aps.setDeployStatus(1);
    }
}
