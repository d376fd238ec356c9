package com.huawei.vmf.adapter.fservice.pwe3.fdn;

import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsSwitchPw;

/**
 * 
 * VPWS switch
 * 
 */
public interface IVpwsSwitchPwFdnParserExt
{
    /**
     * 查询索引
     * 
     * @param fdn FDN字符串
     * @return VpwsSwitchPw
     */
    VpwsSwitchPw getIndexMo(String fdn);
}
