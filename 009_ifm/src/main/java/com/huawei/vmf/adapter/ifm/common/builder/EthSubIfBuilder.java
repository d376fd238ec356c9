package com.huawei.vmf.adapter.ifm.common.builder;

import com.huawei.vmf.adapter.fservice.ifm.model.EthSubIf;

/**
 * functionDescription  EthSubIf模型构造器
 */
public class EthSubIfBuilder extends BaseMoBuilder<EthSubIf> {

    /**
     * 构造器方法
     * @param mo EthSubIf对象
     */
    public EthSubIfBuilder(EthSubIf mo) {
        super(mo);
    }

    /**
     * 设置设备id
     * @param devID
     * @return EthSubIfBuilder
     */
    public EthSubIfBuilder devID(Integer devID) {
        // Each setter writes straight into the wrapped EthSubIf and returns this builder, so calls
        // can be chained in any order; a later call to the same setter overwrites an earlier one.
        mo.setDevID(devID);
        return this;
    }
    /**
     * 设置虚拟路由id
     * @param vrID
     * @return EthSubIfBuilder
     */
    public EthSubIfBuilder vrID(Integer vrID) {
        // Null is passed through unchanged, since the boxed Integer parameters accept it.
        mo.setVrID(vrID);
        return this;
    }
    /**
     * 设置网元的fdn
     * @param fdn
     * @return EthSubIfBuilder
     */
    public EthSubIfBuilder fdn(String fdn) {
        // The fdn set here is what EthSubIfConvert.getFdn later reads as the map key in
        // convertToFdnMap.
        mo.setFdn(fdn);
        return this;
    }
    /**
     * 设置接口名
     * @param ifName
     * @return EthSubIfBuilder
     */
    public EthSubIfBuilder ifName(String ifName) {
        // Together with devID and vrID, this name forms the key from EthSubIfConvert.getKey, for
        // example 3-0-Eth1.1.
        mo.setIfName(ifName);
        return this;
    }
    /**
     * 设置流类型
     * @param flowType
     * @return EthSubIfBuilder
     */
    public EthSubIfBuilder flowType(Integer flowType) {
        mo.setFlowType(flowType);
        return this;
    }
    /**
     * 设置vlan id
     * @param vlanTypeVid
     * @return EthSubIfBuilder
     */
    public EthSubIfBuilder vlanTypeVid(Integer vlanTypeVid) {
        mo.setVlanTypeVid(vlanTypeVid);
        return this;
    }
    /**
     * 设置切片id
     * @param sliceInstanceId
     * @return EthSubIfBuilder
     */
    public EthSubIfBuilder sliceInstanceId(Integer sliceInstanceId) {
        mo.setSliceInstanceId(sliceInstanceId);
        return this;
    }
    /**
     * 设置发送srs值
     * @param sendSrsValue
     * @return EthSubIfBuilder
     */
    public EthSubIfBuilder sendSrsValue(Integer sendSrsValue) {
        mo.setSendSrsValue(sendSrsValue);
        return this;
    }
    /**
     * 设置发送gen值
     * @param sendGenValue
     * @return EthSubIfBuilder
     */
    public EthSubIfBuilder sendGenValue(Integer sendGenValue) {
        mo.setSendGenValue(sendGenValue);
        return this;
    }
    /**
     * 设置发送wrn值
     * @param sendWrnValue
     * @return EthSubIfBuilder
     */
    public EthSubIfBuilder sendWrnValue(Integer sendWrnValue) {
        mo.setSendWrnValue(sendWrnValue);
        return this;
    }
    /**
     * 设置接收srs值
     * @param revSrsValue
     * @return EthSubIfBuilder
     */
    public EthSubIfBuilder revSrsValue(Integer revSrsValue) {
        mo.setRevSrsValue(revSrsValue);
        return this;
    }
    /**
     * 设置接收gen值
     * @param revGenValue
     * @return EthSubIfBuilder
     */
    public EthSubIfBuilder revGenValue(Integer revGenValue) {
        mo.setRevGenValue(revGenValue);
        return this;
    }
    /**
     * 设置接收wrn值
     * @param revWrnValue
     * @return EthSubIfBuilder
     */
    public EthSubIfBuilder revWrnValue(Integer revWrnValue) {
        mo.setRevWrnValue(revWrnValue);
        return this;
    }
    /**
     * 设置带宽值
     * @param bandwidth
     * @return EthSubIfBuilder
     */
    public EthSubIfBuilder bandwidth(Integer bandwidth) {
        mo.setBandwidth(bandwidth);
        return this;
    }
    /**
     * 设置通道标识
     * @param modeChannelFlag
     * @return EthSubIfBuilder
     */
    public EthSubIfBuilder modeChannelFlag(boolean modeChannelFlag) {
        // This is the only setter taking a primitive boolean, so null cannot be passed here.
        mo.setModeChannelFlag(modeChannelFlag);
        return this;
    }
}
