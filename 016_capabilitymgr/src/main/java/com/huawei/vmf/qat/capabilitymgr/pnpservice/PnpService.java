package com.huawei.vmf.qat.capabilitymgr.pnpservice;

import com.huawei.vmf.qat.capabilitymgr.domain.PnpModel;
import com.huawei.vmf.qat.common.rsp.OperResult;

import java.util.List;
import java.util.Map;

/**
 * PNP处理类.
 * 
 */
public interface PnpService
{

    /**
     * 检测PNP Package是否存在
     * 
     * @param deviceType device type
     * @param deviceVersion device version
     * @param deviceIP device ip
     * @param deviceID device ID
     * @return 是否已经存在
     */
    OperResult<PnpModel, Void> existPnpPackage(String deviceType, String deviceVersion, String deviceIP, String deviceID);

    /**
     * 加载 PNP Package
     * 
     * @param deviceType device type
     * @param deviceVersion device version
     * @param deviceIP device ip
     * @param deviceID device ID
     * @return 加载结果, 如果加载成功, 返回PNPForm
     */
    OperResult<PnpModel, String> loadPnpPackage(String deviceType, String deviceVersion, String deviceIP, String deviceID);

    /**
     * 获取当前可用的设备类型和设备版本
     * 
     * @return 可用的设备类型和设备版本
     */
    Map<String, List<String>> getDeviceTypesAndVersions();

    /**
     * 增加加载PNP之后, 完成动作的监听者.
     * 
     * @param addListener LoadPnpFinishListener
     */
    void addLoadPnpFinishListener(LoadPnpFinishListener addListener);
}
