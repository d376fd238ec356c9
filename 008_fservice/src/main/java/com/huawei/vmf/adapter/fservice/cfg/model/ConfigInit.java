/*
 * Marks configuration initialisation as a model object of the CFG feature; it adds no fields, so
 * its equality and hashing are exactly the base class's.
 */
package com.huawei.vmf.adapter.fservice.cfg.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * 配置的初始化.
 */
public class ConfigInit extends VmfMO {
    private static final long serialVersionUID = 1L;

    /**
     *获取特性名称.
     *
     * @return 特性名称
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.CFG;
    }
}
