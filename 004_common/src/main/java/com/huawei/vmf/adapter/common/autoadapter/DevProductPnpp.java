/*
 * Identifies a device product by a type and a version string, and carries a directory path and a
 * timestamp that can be set later. Equality and hashing look only at type and version. Changing
 * the directory or timestamp therefore never moves an instance within a hash-based collection.
 */
package com.huawei.vmf.adapter.common.autoadapter;

import org.apache.commons.lang3.StringUtils;

/**
 * 版本强耦合
 */
public class DevProductPnpp {
    final String devProductType;
    final String devProductVersion;
    String pnppDir;
    long pnppTimeStamp;

    public DevProductPnpp(String devProductType, String devProductVersion) {
        this.devProductType = devProductType;
        this.devProductVersion = devProductVersion;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof DevProductPnpp)) {
            return false;
        }

        DevProductPnpp that = (DevProductPnpp) obj;

        // StringUtils.equals treats two nulls as equal, so instances with a null type and matching
        // versions compare equal.
        return StringUtils.equals(this.devProductVersion, that.devProductVersion)
                && StringUtils.equals(this.devProductType, that.devProductType);
    }

    public String getDevProductType() {
        return devProductType;
    }

    public String getDevProductVersion() {
        return devProductVersion;
    }

    public String getPnppDir() {
        return pnppDir;
    }

    public long getPnppTimeStamp() {
        return pnppTimeStamp;
    }

    @Override
    public int hashCode() {
        // Null fields are concatenated as the text null.
        return (this.getClass().getName() + devProductType+ "-" + devProductVersion).hashCode();
    }

    public void setPnppDir(String pnppDir) {
        this.pnppDir = pnppDir;
    }

    public void setPnppTimeStamp(long pnppStamp) {
        this.pnppTimeStamp = pnppStamp;
    }

}
