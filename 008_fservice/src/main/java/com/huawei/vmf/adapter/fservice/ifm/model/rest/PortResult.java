/*
 * Extends the base result with a list of per-port success entries, which stays null until set.
 */
package com.huawei.vmf.adapter.fservice.ifm.model.rest;

import java.util.List;

public class PortResult extends Result {
    private List<SuccessResult> resultList;

    public List<SuccessResult> getResultList() {
        return resultList;
    }

    public void setResultList(List<SuccessResult> resultList) {
        this.resultList = resultList;
    }

    @Override
    public String toString() {
        // Reads the inherited protected fields directly and prints retCode under the label result.
        return "PortResult{" +
                "resultList=" + resultList +
                ", result=" + retCode +
                ", strOperDesc='" + strOperDesc + '\'' +
                ", errList=" + errList +
                '}';
    }
}
