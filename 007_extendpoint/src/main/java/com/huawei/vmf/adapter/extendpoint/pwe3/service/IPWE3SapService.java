package com.huawei.vmf.adapter.extendpoint.pwe3.service;

import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsInstance;

import java.util.Collection;
import java.util.Map;

/**
 * 允许特性包查询已经存在的sap binding状态.
 */
public interface IPWE3SapService
{
    /**
     * 查询已经存在的sap binding状态
     * @param sapList Collection<Interface> 
     * @return Map<Interface, Collection<VpwsInstance>>
     */
    Map<Interface, Collection<VpwsInstance>> getPWE3BySap(Collection<Interface> sapList);
}
