package com.huawei.vmf.adapter.fservice.pwe3.fdn;

import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsSwitchInstance;

/**
 * 
 * VPWS Switch业务解析扩展点
 * 
 * 
 */
public interface IVpwsSwitchInstanceFdnParserExtPoint
{
    /**
     * 根据FDN创建一个VPWS Switch业务索引对象
     * 
     * @param fdn - FDN字符串
     * @return VPWS Switch业务索引对象
     */
    VpwsSwitchInstance getIndexMo(String fdn);
    
    /**
     * 根据VPWS Switch业务索引对象创建FDN字符串
     * 
     * @param indexMo - VPWS Switch业务索引对象
     * @return FDN字符串
     */
    String getFdn(VpwsSwitchInstance indexMo);
}
