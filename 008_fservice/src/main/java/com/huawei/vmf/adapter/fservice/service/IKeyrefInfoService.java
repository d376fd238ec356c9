package com.huawei.vmf.adapter.fservice.service;

import com.huawei.vmf.adapter.fservice.ifm.model.Interface;

import java.util.Collection;

/**
 * KEYREF信息获取
 */
public interface IKeyrefInfoService {

    /**
     * 从接口列表中，找出被引用的接口列表
     *
     * @param interfaceList 接口列表
     * @return 被引用的接口列表
     */
    Collection<Interface> getUsedInterface(Collection<Interface> interfaceList);
}
