package com.huawei.vmf.adapter.ifm.rest.model;

/**
 * An interface of a batch creation or deletion: its FDN and description.
 */
public class InterfaceDetail {
    /**
     * A null FDN, or one the parser can't resolve, stops the whole batch before anything is
     * deployed.
     */
    private String fdn;
    private String description;

    public String getFdn() {
        return fdn;
    }

    public void setFdn(String fdn) {
        this.fdn = fdn;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
