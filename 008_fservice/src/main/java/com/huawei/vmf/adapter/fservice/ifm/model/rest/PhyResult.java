/*
 * Base result holder with an integer result, an operation description and a list of ErrResult
 * entries. The fields are protected so subclasses such as PhyPortResult print them in their own
 * toString.
 */
package com.huawei.vmf.adapter.fservice.ifm.model.rest;

import java.util.List;

public class PhyResult {

    /**
     * A boxed Integer, so result stays null until set.
     */
    protected Integer result;

    protected String strOperDesc;

    protected List<ErrResult> errList;

    public Integer getResult() {
        return result;
    }

    public void setResult(Integer result) {
        this.result = result;
    }

    public String getStrOperDesc() {
        return strOperDesc;
    }

    public void setStrOperDesc(String strOperDesc) {
        this.strOperDesc = strOperDesc;
    }

    public List<ErrResult> getErrList() {
        return errList;
    }

    public void setErrList(List<ErrResult> errList) {
        this.errList = errList;
    }

    @Override
    public String toString() {
        return "Result{" + "result=" + result + ", strOperDesc='" + strOperDesc + '\''
                + ", errList=" + errList + '}';
    }
}
