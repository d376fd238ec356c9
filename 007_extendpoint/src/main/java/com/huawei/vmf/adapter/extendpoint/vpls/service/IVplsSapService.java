package com.huawei.vmf.adapter.extendpoint.vpls.service;

import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.vpls.model.VplsInstance;

import java.util.Collection;
import java.util.Map;

/**
 * 接口实现描述： VPLS vsi接口扩展
 * 
 */
public interface IVplsSapService
{
    /**
     *查询  SAP对应的VSI.
     *@param interfaceList 接口（包括干道）列表
     * @return 接口（干道）对应的VSI map
     */
    Map<Interface, Collection<VplsInstance>> getVplsBySap(Collection<Interface> interfaceList);

}
