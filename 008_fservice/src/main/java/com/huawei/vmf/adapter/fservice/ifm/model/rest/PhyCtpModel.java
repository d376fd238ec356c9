/*
 * Adds a single ctpKey to the shared CTP fields; its toString shows only devId, sliceId and
 * ctpKey, leaving out poMask and poExAttrList.
 */
package com.huawei.vmf.adapter.fservice.ifm.model.rest;

public class PhyCtpModel extends BaseCtpModel {

    private String ctpKey;

    public PhyCtpModel() {}

    public String getCtpKey() {
        return ctpKey;
    }

    public void setCtpKey(String ctpKey) {
        this.ctpKey = ctpKey;
    }

    @Override
    public String toString() {
        return "PhyCtpModel{" + "devId=" + devId + ", sliceId=" + sliceId + ", ctpKey='" + ctpKey
                + '\'' + '}';
    }
}
