package com.huawei.vmf.adapter.fservice.devicemgr.service;

import com.huawei.commextend.nesyncstatemgr.CUnSyncNE;

/**
 * <p>
 * Description: 设备模块.
 * </p>
 */
public interface IUnSyncItemCallBack {

    /**
     * getUnSyncNE
     * 
     * @return CUnSyncNE
     */
    CUnSyncNE getUnSyncNE();
}
