/*
 * Carries a single software version string as a DEVM-feature record, with a copy constructor and a
 * toString that shows only that version.
 */
package com.huawei.vmf.adapter.fservice.inventory.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class CCUPackageInfo extends VmfMO {
    private static final long serialVersionUID = 102L;
    public static final String SOFTWARE_VERSION = "softwareVersion";
    protected String softwareVersion;

    public CCUPackageInfo() {
        super();
    }

    /**
     * A null source leaves softwareVersion null; the VmfMO part comes from its no-argument
     * constructor, which Java runs implicitly.
     */
    public CCUPackageInfo(CCUPackageInfo mo) {
        if (null == mo) {
            return;
        }
        softwareVersion = mo.getSoftwareVersion();
    }

    public String getSoftwareVersion() {
        return softwareVersion;
    }

    public void setSoftwareVersion(String softwareVersion) {
        this.softwareVersion = softwareVersion;
    }

    @Override
    public String toString() {
        return "CCU [softwareVersion=" + getSoftwareVersion() + "]";
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.DEVM;
    }

}
