package com.huawei.vmf.adapter.fservice.devicemgr.service;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.fservice.devicemgr.model.DevSysInfo;
import com.huawei.vmf.adapter.fservice.netconf.para.model.NetConfPara;

/**
 * <br>
 * <p>
 * Title: 设备迁移<br>
 * Description: 设备迁移<br>
 * </p>
 */
public interface ITransferDevice {

    /**
     * 设备迁移的时候添加设备
     * 
     * @param devInfo
     *            添加设备需要的设备信息
     * @return 添加是否成功0：成功；其他：失败
     * @throws VMFException 抛出异常信息
     */
    int transferDevice(DevSysInfo devInfo) throws VMFException;

    /**
     * 删除设备
     * 
     * @param devID
     *            设备id
     * 
     * @return 删除是否成功0：成功；其他：失败
     * @throws VMFException 抛出异常信息
     */
    int deleteDevice(int devID) throws VMFException;

    /**
     * 下发设备同步时间NetConfPara 0:Start, 1:Stop
     * 
     * @param netConConfPara
     *            设备时间配置信息
     * @return 0:成功 其他:失败
     * @throws VMFException 抛出异常信息
     */
    int syncDeviceDate(NetConfPara netConConfPara) throws VMFException;
}
