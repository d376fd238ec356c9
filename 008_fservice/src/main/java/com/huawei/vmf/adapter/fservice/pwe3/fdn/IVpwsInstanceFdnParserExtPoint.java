package com.huawei.vmf.adapter.fservice.pwe3.fdn;

import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsInstance;

/**
 * 
 * VPWS业务解析扩展点
 * 
 * 
 */
public interface IVpwsInstanceFdnParserExtPoint
{
    /**
     * 根据FDN创建一个VPWS业务索引对象
     * 
     * @param fdn - FDN字符串
     * @return VPWS业务索引对象
     */
    VpwsInstance getIndexMo(String fdn);
    
    /**
     * 根据VPWS业务索引对象创建FDN字符串
     * 
     * @param indexMo - VPWS业务索引对象
     * @return FDN字符串
     */
    String getFdn(VpwsInstance indexMo);
}
