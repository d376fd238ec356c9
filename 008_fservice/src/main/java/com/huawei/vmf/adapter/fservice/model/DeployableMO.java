/*
 * Abstract VmfMO that adds a deploy status, where an unset status counts as deployed.
 */
package com.huawei.vmf.adapter.fservice.model;

/**
 * DeployableMO <br/>
 * <p>Description: 支持下发功能的类
 */

public abstract class DeployableMO extends VmfMO {

    // 配置下发状态
    protected Integer deployStatus;

    public static final String MO_DEPLOY = "deployStatus";

    public static final int DEPLOY_ID = 1;
    public static final int UNDEPLOY_ID = 0;

    public Integer getDeployStatus() {
        // A null status reads as DEPLOY_ID (1); any other value, including codes besides 0 and 1,
        // is returned as stored.
        return null == this.deployStatus ? DeployableMO.DEPLOY_ID : this.deployStatus.intValue();
    }

    public boolean isDeployed() {
        return null == this.deployStatus || DeployableMO.UNDEPLOY_ID != this.deployStatus.intValue();
    }

    public void setDeployStatus(Integer deployStatus) {
        this.deployStatus = deployStatus;
    }

}
