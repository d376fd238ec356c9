package com.huawei.vmf.adapter.fservice.pwe3.fdn;

import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsSwitchPw;

/**
 * 
 * VPWS switch pw解析扩展点
 * 
 * 
 */
public interface IVpwsSwitchPwFdnParserExtPoint
{
    /**
     * 根据FDN创建一个VPWS Switch PW索引对象
     * 
     * @param fdn - FDN字符串
     * @return VPWS Switch PW索引对象
     */
    VpwsSwitchPw getIndexMo(String fdn);
    
    /**
     * 根据VPWS Switch PW索引对象创建FDN字符串
     * 
     * @param indexMo - VPWS Switch PW索引对象
     * @return FDN字符串
     */
    String getFdn(VpwsSwitchPw indexMo);
}
