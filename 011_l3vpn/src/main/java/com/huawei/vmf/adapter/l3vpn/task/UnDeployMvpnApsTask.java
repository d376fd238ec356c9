/*
 * Undeploys multicast APS entries as a MODIFY operation: an entry the database holds as not
 * deployed gets a success result and no change, while a deployed one has its deploy status set to
 * 0 and is recorded as a delete in the context.
 */
package com.huawei.vmf.adapter.l3vpn.task;

import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.l3vpn.model.MvpnAps;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.l3vpn.task.impl.AbstractOperVrfMvpnApsTask;

/**
 * 用于【去部署】多播汇聚会合点的任务
 */
public class UnDeployMvpnApsTask extends AbstractOperVrfMvpnApsTask {

    /**
     * 构造函数（此处写死）<br>
     */
    public UnDeployMvpnApsTask() {
        super(EOperationType.MODIFY);
    }

    @Override
    protected void addMvpnApsChangeRecord(MvpnAps apsDB, Context context) {
        if (!apsDB.isDeployed()) {
            context.addMoOperResult(apsDB, 0);
            return;
        }
        apsDB.setDeployStatus(0);
        // The delete record carries the status already cleared on the line above.
        context.<MvpnAps>addChangeRecord(MvpnAps.class).addDelete(apsDB);
    }

    @Override
    protected String getOperDescriptionImpl() {
        return "UnDeployFRRTask";
    }

    @Override
    protected void setMvpnApsDeployStatus(MvpnAps aps) {
        aps.setDeployStatus(0);
    }

}
