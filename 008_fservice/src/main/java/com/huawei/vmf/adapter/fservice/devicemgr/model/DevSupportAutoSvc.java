/*
 * Plain holder for one nullable Integer device ID; unlike the other models here, it extends no
 * base class.
 */
package com.huawei.vmf.adapter.fservice.devicemgr.model;

/**
 * 支持自动业务的设备
 * 
 * <br>
 */
public class DevSupportAutoSvc {
    private Integer devID;

    public Integer getDevID() {
        return devID;
    }

    public void setDevID(Integer devID) {
        this.devID = devID;
    }
}
