package com.huawei.vmf.adapter.extendpoint.ifm.task;

import java.util.Collection;

/**
 * 设备接口，自动发现定制扩展
 * 
 */
public interface IIsSurIsAvailbleInterfaceExtPoint {

    /**
     * 在接口上报中过滤接口
     * 
     * @param c
     *            接口列表
     */
    void filterUnAvailable(Collection<?> c);
}
