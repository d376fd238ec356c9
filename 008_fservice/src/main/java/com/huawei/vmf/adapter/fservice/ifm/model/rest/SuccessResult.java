/*
 * Plain holder for one success entry: a device id plus parent key, port key and port name strings,
 * all null until set.
 */
package com.huawei.vmf.adapter.fservice.ifm.model.rest;

public class SuccessResult {
    private Integer devId;
    private String parentKey;
    private String logicPortKey;
    private String logicPortName;

    public Integer getDevId() {
        return devId;
    }

    public void setDevId(Integer devId) {
        this.devId = devId;
    }

    public String getParentKey() {
        return parentKey;
    }

    public void setParentKey(String parentKey) {
        this.parentKey = parentKey;
    }

    public String getLogicPortKey() {
        return logicPortKey;
    }

    public void setLogicPortKey(String logicPortKey) {
        this.logicPortKey = logicPortKey;
    }

    public String getLogicPortName() {
        return logicPortName;
    }

    public void setLogicPortName(String logicPortName) {
        this.logicPortName = logicPortName;
    }

    @Override
    public String toString() {
        // String fields are quoted and devId is not. With devId 5 and parentKey unset, this yields
        // SuccessResult{devId=5, parentKey='null', ...}, so an unset string shows as 'null' in
        // quotes.
        return "SuccessResult{" +
                "devId=" + devId +
                ", parentKey='" + parentKey + '\'' +
                ", logicPortKey='" + logicPortKey + '\'' +
                ", logicPortName='" + logicPortName + '\'' +
                '}';
    }
}
