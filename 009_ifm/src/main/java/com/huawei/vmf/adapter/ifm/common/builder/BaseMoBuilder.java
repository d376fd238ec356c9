package com.huawei.vmf.adapter.ifm.common.builder;

import com.huawei.vmf.adapter.fservice.model.VmfMO;

/**
 * functionDescription  基本的MO构建器
 */
public class BaseMoBuilder<T extends VmfMO> {
    // T相关变量
    protected T mo;

    /**
     * 构造器
     * @param mo T相关变量
     */
    public BaseMoBuilder(T mo) {
        // The builder holds this instance and mutates it in place; every setter call is visible
        // through any other reference to the same object.
        this.mo = mo;
    }

    /**
     * 获取mo相关信息
     * @return T相关变量
     */
    public T getInstance() {
        return mo;
    }
}
