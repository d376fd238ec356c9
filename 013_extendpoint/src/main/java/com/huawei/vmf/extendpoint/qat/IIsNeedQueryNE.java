package com.huawei.vmf.extendpoint.qat;

import java.util.List;

/**
 * Decides whether a function needs a device query; customParams is optional.
 */
public interface IIsNeedQueryNE
{
    /**
     * 判断功能是否需要查询设备<br>
     * true 需要<br>
     * false 不需要
     * 
     * @param functionType 功能标示
     * @param customParams (optional) 自定义参数
     * @return true 需要<br>
     *         false 不需要
     */
    public boolean isNeedQueryNE(int functionType,
                                 List<String> customParams);
}
