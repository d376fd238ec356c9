package com.huawei.vmf.extendpoint.framework;

public interface IDevSysInfo
{
    /**
     * 根据设备ID返回产品版本
     * 
     * @param deviceID 设备ID
     * @return 封装后产品版本，如返回NULL，则获取实际产品版本
     */
    default String getProductVersionByDevId(int deviceID)
    {
        // Default null tells the caller to fall back to the actual product version.
        return null;
    }
    
    /**
     * 根据封装后产品版本获取实际产品版本
     * 
     * @param wrapperProductVersion 封装后的产品版本
     * @param devType 设备型号(国内为typeid，海外为devtype)
     * @return 封装后产品版本，如返回NULL，则获取实际产品版本
     */
    default String getRealProductVersion(String wrapperProductVersion, Integer devType)
    {
        // Null default means no wrapper mapping, so callers use the real version they already
        // hold.
        return null;
    }

    /**
     * 根据设备ID返回实际产品版本
     * 
     * @param deviceID 设备ID
     * @return 实际产品版本，如返回NULL,则使用封装后产品版本
     */
    default String getRealProductVersionByDevId(int deviceID)
    {
        // Null default means the wrapped product version is used instead.
        return null;
    }
    
    /**
     * 根据设备ID返回实际产品类型
     * 
     * @param deviceID 设备ID
     * @return 实际产品类型，如返回NULL,则使用封装后产品类型
     */
    default Integer getDevTypeByDevId(int deviceID)
    {
        // Null default means the wrapped product type stays in effect.
        return null;
    }
    
    /**
     * 国内/海外设备同名时使用
     * 
     * @param deviceID 设备ID
     * @param wrapperProductVersion 封装后的产品版本
     * @return 封装后产品版本，如返回NULL，则获取实际产品版本
     */
    default String getWrapperProductVersionByDevId(int deviceID, String wrapperProductVersion)
    {
        // Only needed where domestic and overseas devices share a name; null falls back to the
        // real version.
        return null;
    }
}
