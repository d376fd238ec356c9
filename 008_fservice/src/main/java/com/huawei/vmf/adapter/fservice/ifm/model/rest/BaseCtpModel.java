/*
 * Shared base for the CTP models: a device ID, a slice ID, a string-to-string map of extended
 * attributes and a mask value. The fields are protected so subclasses read them directly in their
 * toString methods.
 */
package com.huawei.vmf.adapter.fservice.ifm.model.rest;

import java.util.Map;

public class BaseCtpModel {
    protected Integer devId;

    protected Integer sliceId;

    /**
     * The setter stores the caller's map reference without copying, so later changes to that map
     * show through this object.
     */
    protected Map<String, String> poExAttrList;

    protected Integer poMask;

    public BaseCtpModel() {

    }

    public Integer getDevId() {
        return devId;
    }

    public void setDevId(Integer devId) {
        this.devId = devId;
    }

    public Map<String, String> getPoExAttrList() {
        return poExAttrList;
    }

    public void setPoExAttrList(Map<String, String> poExAttrList) {
        this.poExAttrList = poExAttrList;
    }

    public Integer getSliceId() {
        return sliceId;
    }

    public void setSliceId(Integer sliceId) {
        this.sliceId = sliceId;
    }

    public Integer getPoMask() {
        return poMask;
    }

    public void setPoMask(Integer poMask) {
        this.poMask = poMask;
    }
}
