/*
 * Holds the static site entry of one VRF and address family, together with the MvpnVmtnlBind
 * entries attached to it. Binds arrive either whole through setMvpnVmtnlBinds or in batches
 * through addMvpnAps, which appends to the held collection. Identity rests on the superclass state
 * plus vrfName and addressFamily only; the binds affect neither equals, hashCode nor toString.
 * getFeatureName reports FeatureName.MVPNSTATIC, the same value MvpnVmtnlBind reports.
 */
package com.huawei.vmf.adapter.fservice.l3vpn.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;

import org.springframework.util.CollectionUtils;

public class MvpnStaticSite extends DeployableMO {

    public static final String ADDRESS_FAMILY = "addressFamily";

    public static final String MVPN_VMTNL_BINDS = "mvpnVmtnlBinds";

    public static final class ADDRESS_FAMILY_ENUM {

        public static final Integer IPV4UNICAST = 0;

        public static final Integer IPV6UNICAST = 1;

    }

    private String vrfName;

    private Integer addressFamily;

    /**
     * Stays null until a setter call or the first non-empty batch passed to addMvpnAps.
     */
    private Collection<MvpnVmtnlBind> mvpnVmtnlBinds;

    public String getVrfName() {
        return vrfName;
    }

    public void setVrfName(String vrfName) {
        this.vrfName = vrfName;
    }

    public Integer getAddressFamily() {
        return addressFamily;
    }

    public void setAddressFamily(Integer addressFamily) {
        this.addressFamily = addressFamily;
    }

    /**
     * Returns the held collection itself, not a copy, so changes made through it reach this
     * object.
     */
    public Collection<MvpnVmtnlBind> getMvpnVmtnlBinds() {
        return mvpnVmtnlBinds;
    }

    /**
     * 批量添加
     * 
     * @param mvpnVmtnlBinds
     */
    public void addMvpnAps(Collection<MvpnVmtnlBind> mvpnVmtnlBinds) {
        // Spring's CollectionUtils.isEmpty is true for null as well as empty input. Both cases
        // return without touching the field, even while the field is still null.
        if (CollectionUtils.isEmpty(mvpnVmtnlBinds)) {
            return;
        }
        // The list is created lazily on the first real batch. A list made here keeps insertion
        // order and duplicates, so adding the same bind twice stores it twice.
        if (null == this.mvpnVmtnlBinds) {
            this.mvpnVmtnlBinds = new ArrayList<>();
        }
        // The argument's elements are added to the held collection; the argument collection itself
        // is not kept.
        this.mvpnVmtnlBinds.addAll(mvpnVmtnlBinds);
    }

    /**
     * Stores the given collection by reference, so later addMvpnAps calls append to that same
     * object.
     */
    public void setMvpnVmtnlBinds(Collection<MvpnVmtnlBind> mvpnVmtnlBinds) {
        this.mvpnVmtnlBinds = mvpnVmtnlBinds;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((addressFamily == null) ? 0 : addressFamily.hashCode());
        result = prime * result + ((vrfName == null) ? 0 : vrfName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // super.equals runs before the class check; the cast below relies on getClass having
        // matched.
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        MvpnStaticSite other = (MvpnStaticSite) obj;
        if (addressFamily == null) {
            if (other.addressFamily != null) {
                return false;
            }
        } else if (!addressFamily.equals(other.addressFamily)) {
            return false;
        }
        if (vrfName == null) {
            if (other.vrfName != null) {
                return false;
            }
        } else if (!vrfName.equals(other.vrfName)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("mvpnStaticSite [devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", vrfName=");
        builder.append(vrfName);
        builder.append(", addressFamily=");
        builder.append(addressFamily);
        builder.append("]");
        return builder.toString();
    }

    @Override
    public FeatureName getFeatureName() {
        // The static feature value is shared with MvpnVmtnlBind, the type held in the binds
        // collection.
        return FeatureName.MVPNSTATIC;
    }

}
