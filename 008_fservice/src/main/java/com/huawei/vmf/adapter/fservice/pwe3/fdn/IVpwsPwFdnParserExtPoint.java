package com.huawei.vmf.adapter.fservice.pwe3.fdn;

import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsPw;

/**
 * 
 * VPWS PW解析扩展点
 * 
 * 
 */
public interface IVpwsPwFdnParserExtPoint
{
    /**
     * 根据FDN创建一个VPWS PW索引对象
     * 
     * @param fdn - FDN字符串
     * @return VPWS PW索引对象
     */
    VpwsPw getIndexMo(String fdn);
    
    /**
     * 根据VPWS PW索引对象创建FDN字符串
     * 
     * @param indexMo - VPWS PW索引对象
     * @return FDN字符串
     */
    String getFdn(VpwsPw indexMo);
}
