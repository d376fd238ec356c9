package com.huawei.vmf.adapter.ifm.common.builder;

import com.huawei.vmf.adapter.fservice.ifm.model.Interface;

import java.math.BigInteger;
import java.util.List;

/**
 * functionDescription Interface模型构造器
 */
public class InterfaceBuilder extends BaseMoBuilder<Interface> {

    /**
     * Interface 构造器
     *
     * @param mo Interface
     */
    public InterfaceBuilder(Interface mo) {
        super(mo);
    }

    /**
     * 设置device id
     * @param devID
     * @return InterfaceBuilder
     */
    public InterfaceBuilder devID(Integer devID) {
        // Setters change the shared Interface in place and return this builder for chaining; null
        // values are passed through unchanged.
        mo.setDevID(devID);
        return this;
    }
    /**
     * 设置虚拟路由id
     * @param vrID
     * @return InterfaceBuilder
     */
    public InterfaceBuilder vrID(Integer vrID) {
        mo.setVrID(vrID);
        return this;
    }
    /**
     * 设置网元的fdn
     * @param fdn
     * @return InterfaceBuilder
     */
    public InterfaceBuilder fdn(String fdn) {
        mo.setFdn(fdn);
        return this;
    }
    /**
     * 设置接口名
     * @param ifName
     * @return InterfaceBuilder
     */
    public InterfaceBuilder ifName(String ifName) {
        // devID, vrID and ifName make up the InterfaceConvert key; leaving any of them unset puts
        // the text null into the key, for example null-0-Eth1.
        mo.setIfName(ifName);
        return this;
    }
    /**
     * 设置接口parent名
     * @param ifParentIfName
     * @return InterfaceBuilder
     */
    public InterfaceBuilder ifParentIfName(String ifParentIfName) {
        mo.setIfParentIfName(ifParentIfName);
        return this;
    }
    /**
     * 设置接口类别
     * @param ifClass
     * @return InterfaceBuilder
     */
    public InterfaceBuilder ifClass(Integer ifClass) {
        mo.setIfClass(ifClass);
        return this;
    }
    /**
     * 设置接口phy类型
     * @param ifPhyType
     * @return InterfaceBuilder
     */
    public InterfaceBuilder ifPhyType(String ifPhyType) {
        mo.setIfPhyType(ifPhyType);
        return this;
    }
    /**
     * 设置接口编号
     * @param ifNumber
     * @return InterfaceBuilder
     */
    public InterfaceBuilder ifNumber(String ifNumber) {
        mo.setIfNumber(ifNumber);
        return this;
    }
    /**
     * 设置接口描述
     * @param ifDescr
     * @return InterfaceBuilder
     */
    public InterfaceBuilder ifDescr(String ifDescr) {
        mo.setIfDescr(ifDescr);
        return this;
    }
    /**
     * 设置接口状态
     * @param ifAdminStatus
     * @return InterfaceBuilder
     */
    public InterfaceBuilder ifAdminStatus(Integer ifAdminStatus) {
        mo.setIfAdminStatus(ifAdminStatus);
        return this;
    }
    /**
     * 设置接口flag
     * @param l2SubIfFlag
     * @return InterfaceBuilder
     */
    public InterfaceBuilder l2SubIfFlag(Boolean l2SubIfFlag) {
        // The model setter uses a lower-case l in setl2SubIfFlag, and the call keeps that name as
        // written.
        mo.setl2SubIfFlag(l2SubIfFlag);
        return this;
    }
    /**
     * 增加netslice信息
     * @param netSlices
     * @return InterfaceBuilder
     */
    public InterfaceBuilder netSlices(List netSlices) {
        // Unlike the other methods, this one calls addNetSlices rather than a setter, so calling
        // it more than once hands over each list in turn instead of replacing a single value. The
        // raw List type means the element type is not checked at compile time.
        mo.addNetSlices(netSlices);
        return this;
    }
    /**
     * 设置接口oper速率
     * @param ifOperSpeed
     * @return InterfaceBuilder
     */
    public InterfaceBuilder ifOperSpeed(BigInteger ifOperSpeed) {
        // The speed is a BigInteger, whereas the bandwidth below is an Integer.
        mo.setIfOperSpeed(ifOperSpeed);
        return this;
    }
    /**
     * 设置接口带宽值
     * @param ifBandwidth
     * @return InterfaceBuilder
     */
    public InterfaceBuilder ifBandwidth(Integer ifBandwidth) {
        mo.setIfBandwidth(ifBandwidth);
        return this;
    }
}
