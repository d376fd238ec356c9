/*
 * Extends the result code, description and error list with a list of success entries; toString
 * labels its output PortResult and prints the inherited protected fields directly.
 */
package com.huawei.vmf.adapter.fservice.ifm.model.rest;

import java.util.List;

public class PhyPortResult extends PhyResult{

    private List<SuccessResult> resultList;

    public List<SuccessResult> getResultList() {
        return resultList;
    }

    public void setResultList(List<SuccessResult> resultList) {
        this.resultList = resultList;
    }

    @Override
    public String toString() {
        return "PortResult{" + "resultList=" + resultList + ", result=" + result
                + ", strOperDesc='" + strOperDesc + '\'' + ", errList=" + errList + '}';
    }
}
