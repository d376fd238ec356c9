package com.huawei.vmf.adapter.ifm.common.builder;

import com.huawei.vmf.adapter.fservice.ifm.model.NetSlice;

/**
 * functionDescription  网络切片构造器
 */
public class NetSliceBuilder extends BaseMoBuilder<NetSlice> {

    /**
     * 构造器方法
     * @param mo 相关实例化mo对象
     */
    public NetSliceBuilder(NetSlice mo) {
        super(mo);
    }

    /**
     * 设置device id的值
     * @param devID  设备id值
     * @return NetSliceBuilder
     */
    public NetSliceBuilder devID(Integer devID) {
        // Each setter mutates the wrapped NetSlice in place and returns this builder so calls can
        // be chained.
        mo.setDevID(devID);
        return this;
    }

    /**
     * 设置虚拟路由id
     * @param vrID  虚拟路由id
     * @return NetSliceBuilder
     */
    public NetSliceBuilder vrID(Integer vrID) {
        mo.setVrID(vrID);
        return this;
    }
    /**
     * 设置网元的内部fdn值
     * @param fdn 获取对象的fdn
     * @return NetSliceBuilder
     */
    public NetSliceBuilder fdn(String fdn) {
        mo.setFdn(fdn);
        return this;
    }

    /**
     * 设置接口名
     * @param ifName 接口名
     * @return NetSliceBuilder
     */
    public NetSliceBuilder ifName(String ifName) {
        mo.setIfName(ifName);
        return this;
    }
    /**
     * 设置网络切片的id
     * @param sliceInstanceId 网络切片id
     * @return NetSliceBuilder
     */
    public NetSliceBuilder sliceInstanceId(Integer sliceInstanceId) {
        // The slice id matches the sliceInstanceId field that EthSubIfBuilder also sets, so the
        // same id can be used on both objects.
        mo.setSliceInstanceId(sliceInstanceId);
        return this;
    }
}
