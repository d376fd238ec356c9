package com.huawei.vmf.adapter.extendpoint.pnp;

/**
 * PnP设备类型定位扩展点
 */
public interface IPnpLocatExtPoint
{
    /**
     * 获取设备的具体类型
     * @param devType String
     * @param deviceManufCode int
     * @param deviceCommCode int
     * @return String
     */
    String getDevExactType(String devType, int deviceManufCode, int deviceCommCode);
    
}
