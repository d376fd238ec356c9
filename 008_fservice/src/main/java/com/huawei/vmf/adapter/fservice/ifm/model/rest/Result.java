/*
 * Carries the return code, operation description and error list shared by REST results. All three
 * start null, and the fields are protected so subclasses such as PortResult read them directly.
 */
package com.huawei.vmf.adapter.fservice.ifm.model.rest;

import java.util.List;

public class Result {
    protected Integer retCode;
    protected String strOperDesc;
    protected List<ErrResult> errList;

    public Integer getRetCode() {
        return retCode;
    }

    public void setRetCode(Integer retCode) {
        this.retCode = retCode;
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
        // Null fields print as the text null, and strOperDesc is wrapped in single quotes.
        return "Result{" +
                "retCode=" + retCode +
                ", strOperDesc='" + strOperDesc + '\'' +
                ", errList=" + errList +
                '}';
    }
}
