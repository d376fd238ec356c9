/*
 * Extends the CFG initialisation model with one string, initType, which also joins equality and
 * hashing on top of the base class's rules.
 */
package com.huawei.vmf.adapter.fservice.cfg.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * 配置的初始化.
 */
public class ConfigInitExt extends VmfMO {
    private static final long serialVersionUID = 1L;
    public static final String INIT_TYPE = "initType";

    private String initType;

    public String getInitType() {
        return initType;
    }

    public void setInitType(String initType) {
        this.initType = initType;
    }

    /**
     *获取特性名称.
     *
     * @return 特性名称
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.CFG;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        ConfigInitExt other = (ConfigInitExt) obj;
        // Two null initTypes count as equal, while a null and a non-null value never do, whichever
        // side holds the null.
        if (initType == null) {
            if (other.initType != null) {
                return false;
            }
        } else if (!initType.equals(other.initType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int value = super.hashCode();
        // Matches equals: with base hash h the result is 31*h plus initType's hash, or plus 0 when
        // initType is null.
        value = prime * value + ((initType == null) ? 0 : initType.hashCode());
        return value;
    }
}
