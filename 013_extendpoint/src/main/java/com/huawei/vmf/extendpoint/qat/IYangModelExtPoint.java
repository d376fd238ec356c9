package com.huawei.vmf.extendpoint.qat;

public interface IYangModelExtPoint
{
    /**
     * 判断设备是否支持指定的Yang模型
     * @param deviceId 设备ID
     * @param yangName xml匹配的命名空间
     * @return true 支持<br>
     *         false 不支持<br>
     */
    public boolean isSupportYang(Integer deviceId,
            String yangName);
    
    /**
     * 通知更新设备信息
     * @param deviceId 设备ID
     * @param sysObjectId sysObjectId
     * @param pnpReloadStatus 更新pnp标记
     */
    public void updateDeviceInfo(Integer deviceId,
            String sysObjectId, Boolean pnpReloadStatus);
    
}
