package com.huawei.vmf.adapter.extendpoint.ifm.sync;

import com.huawei.vmf.adapter.fservice.model.VmfMO;

import java.util.LinkedHashSet;

/**
 * IFM支持的顶层MO扩展
 * 
 */
public interface IIfmSupportTopMosExtPoint {

    /**
     * 返回需同步的顶层节点
     * 
     * @return 额外需要同步的层次
     */
    LinkedHashSet<Class<? extends VmfMO>> getTopMoClasses();
}
