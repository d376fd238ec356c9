package com.huawei.vmf.adapter.extendpoint.mpls.task;

/**
 * Flags that control the TP OAM deploy, undeploy and delete steps of the static tunnel task.
 */
public interface IStaticTunnelTaskExtPoint
{
    /**
     * 是否需要下发TP OAM
     * @return
     */
    boolean isNeedDeployTpOam();
    
    /**
     * 是否需要解下发TP OAM
     * @return
     */
    boolean isNeedUndeployTpOam();
    
    /**
     * 是否需要删除TP OAM
     * @return
     */
    boolean isNeedDeleteTpOam();
}
