package com.huawei.vmf.adapter.fservice.devicemgr.service;

/**
 * <p>
 * Title: 设备模块.设备锁定状态逻辑类
 * FeatureName:DEVICEMGR_NBI<br>
 * Description: 设备锁定状态逻辑类<br>
 * </p>
 */
public interface ILockDeviceService {   
    
    /**
     * 设置设备锁定状态     
     * 
     * @param devID
     *            设备ID
     * @param lockType
     *            lockType
     * 
     * @return 0:成功;非0:失败
     */
    int  setDevLockStatus(int devID, int lockType);  
  
}
