/*
 * Lazily created singleton whose instance() constructs an AloneDeploySchedule in both branches, so
 * calls dispatch to that subclass rather than the empty bodies here. When the deploymentMode
 * system property is not "independent", isAutoStartThread is cleared before construction.
 */
package com.huawei.vmf.qat.persistence.syncdata.alone;

import com.huawei.vmf.qat.persistence.service.DevChange;

public class Stub {
    private static Stub instance;

    /**
     * Protected, so instances come only from subclasses or this package.
     */
    protected Stub() {
    	
    }

    /**
     * The property is read only on the first call; later changes to it have no effect on the
     * existing instance.
     */
    public static Stub instance() {
        if (instance == null) {
            if ("independent".equals(System.getProperty("deploymentMode"))) {
                instance = new AloneDeploySchedule();
            } else {
                // 在非独立部署的情况下，将 isAutoStartThread设置为false
                AloneDeploySchedule.isAutoStartThread = false;

                instance = new AloneDeploySchedule();
            }
        }
        return instance;
    }

    /**
     * PERSISTENCE原始代码，不进行任何添加的函数
     */
    public void addDev(DevChange.DevInfo dev) {
    }

    /**
     * PERSISTENCE原始代码，不进行任何添加的函数
     */
    public void delDev(DevChange.DevInfo dev) {
    }

    /**
     * PERSISTENCE原始代码，不进行任何添加的函数
     */
    public void mdfDev(DevChange.DevInfo dev) {
    }

    /**
     * PERSISTENCE原始代码，不进行任何添加的函数
     */
    public void stopAllThread() {
    }

    /**
     * PERSISTENCE原始代码，不进行任何添加的函数
     */
    public void startAllThread() {
    }

    /**
     * PERSISTENCE原始代码，不进行任何添加的函数
     */
    public boolean isInDevMap(DevChange.DevIdentify dv) {
        return false;
    }

    /**
     * 对每个设备进行全同步
     */
    public void forceSyncAll(DevChange.DevInfo dvInfo) {
    }
    
    /**
     * 对每个设备进行增量同步
     * @param dvInfo
     */
    public void forceIncrSync(DevChange.DevInfo dvInfo){
    	
    }
}
