/*
 * Holds the amounts by which a license allocation changes, as doubles for the sbom and bbom
 * levels. It also holds a flag that decides whether usage after the change may exceed the total
 * available.
 */
package com.huawei.vmf.adapter.ifm.license.entity;

/**
 * 变更license的参数
 */
public class LicenseSaleParam4Change {
    private double sbomIncrement;
    private double bbomIncrement;
    private boolean isAllowExceed; //默认不允许变更后的license占用量超过总的可用license量

    /**
     * Only the two increments are set here, so isAllowExceed stays false. Call
     * setIsAllowExceed(true) afterwards to permit exceeding.
     */
    public LicenseSaleParam4Change(double sbomIncrement, double bbomIncrement) {
        this.sbomIncrement = sbomIncrement;
        this.bbomIncrement = bbomIncrement;
    }

    public double getSbomIncrement() {
        return sbomIncrement;
    }

    public void setSbomIncrement(double sbomIncrement) {
        this.sbomIncrement = sbomIncrement;
    }

    public double getBbomIncrement() {
        return bbomIncrement;
    }

    public void setBbomIncrement(double bbomIncrement) {
        this.bbomIncrement = bbomIncrement;
    }

    /**
     * The getter and setter names keep the "Is" prefix, so the derived bean property is
     * isAllowExceed rather than allowExceed.
     */
    public boolean getIsAllowExceed() {
        return isAllowExceed;
    }

    public void setIsAllowExceed(boolean isAllowedExceed) {
        this.isAllowExceed = isAllowedExceed;
    }
}
