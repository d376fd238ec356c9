/*
 * Models a bundle interface as a deployable object under the IFM bundle feature, holding its name
 * and a collection of member entries. Identity is the inherited key plus the interface name, and
 * members can be replaced by the setter or appended by addBundleMembers.
 */
package com.huawei.vmf.adapter.fservice.ifm.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class BundleIf extends DeployableMO {

    private static final long serialVersionUID = 1L;

    public static final String IF_NAME = "ifName";
    public static final String BUNDLE_MEMBERS = "bundleMembers";


    private Collection<BundleMember> bundleMembers;

    private String ifName;

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.IFMBUNDLE;
    }

    public Collection<BundleMember> getBundleMembers() {
        return bundleMembers;
    }

    public void setBundleMembers(Collection<BundleMember> bundleMember) {
        this.bundleMembers = bundleMember;
    }

    /**
     * Appends members: null or empty input returns without touching the field, and a new ArrayList
     * is made only when none is held. Otherwise the items go into the collection already set,
     * keeping duplicates if it is a list.
     */
    public void addBundleMembers(Collection<BundleMember> bundleMember) {
        if (CollectionUtils.isEmpty(bundleMember)) {
            return;
        }
        if (null == this.bundleMembers) {
            this.bundleMembers = new ArrayList<>();
        }
        this.bundleMembers.addAll(bundleMember);
    }

    public String getIfName() {
        return ifName;
    }

    public void setIfName(String ifName) {
        this.ifName = ifName;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        BundleIf other = (BundleIf) obj;
        return Objects.equals(ifName, other.ifName);
    }

    /**
     * Computes 31 * super.hashCode() plus the name's hash, 0 for a null name, matching equals.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        return result;
    }
}
