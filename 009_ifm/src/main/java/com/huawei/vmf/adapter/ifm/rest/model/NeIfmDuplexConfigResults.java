/*
 * Bean holding the overall result of a duplex setting and the ports that failed, each as one
 * NeIfmDuplexConfigResult.
 */
package com.huawei.vmf.adapter.ifm.rest.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Result of a duplex setting: 0 for success, and the ports that failed.
 */
public class NeIfmDuplexConfigResults {
    private int result;
    /**
     * Starts empty, not null, so callers can add failed ports without a null check.
     */
    private List<NeIfmDuplexConfigResult> configresults = new ArrayList<>();

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public List<NeIfmDuplexConfigResult> getConfigresults() {
        return configresults;
    }

    public void setConfigresults(List<NeIfmDuplexConfigResult> configresults) {
        this.configresults = configresults;
    }
}
