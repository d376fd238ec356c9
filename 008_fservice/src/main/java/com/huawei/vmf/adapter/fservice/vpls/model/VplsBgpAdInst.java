/*
 * Models the BGP auto-discovery settings of a VPLS instance: instance name, VPLS id, BGP AD signal
 * value and a collection of VPN targets. Equality and hashing use the base object plus instance
 * name and signal value, so the VPLS id and the targets never affect identity. addVpnTargets
 * builds the target list lazily and appends to it, the same way RedundancyProtectGroup handles its
 * members.
 */
package com.huawei.vmf.adapter.fservice.vpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class VplsBgpAdInst extends VmfMO {

    /**
     * 指定版本号变量，用于保持兼容性。
     * 
     */
    private static final long serialVersionUID = 1L;

    /**
     * Each of these constants spells the name of a field declared below.
     */
    public static final String INSTANCE_NAME = "instanceName";

    public static final String VPLS_ID = "vplsId";

    public static final String VPLS_PW_BGP_AD_SIGNAL = "vplsPwBgpAdSignal";

    public static final String VPN_TARGETS = "vpnTargets";

    /**
     * instance name. Type:String
     */
    private String instanceName;

    /**
     * VPLS Id. Type:String
     */
    private String vplsId;

    /**
     * BGPAD PW signal type. Type:Integer
     */
    private Integer vplsPwBgpAdSignal;

    /**
     * The VPN targets
     */
    private Collection<VpnTarget> vpnTargets;

    /**
     * 添加VpnTarget
     */
    public void addVpnTargets(Collection<VpnTarget> vpnTargets) {

        // Null or empty input returns at once, so no list is created just to stay empty.
        if (CollectionUtils.isEmpty(vpnTargets)) {
            return;
        }

        // The list is created only on the first non-empty add. A collection already set through
        // setVpnTargets is kept.
        if (null == this.vpnTargets) {
            this.vpnTargets = new ArrayList<VpnTarget>();
        }

        // Appends in place and keeps duplicates. If the collection came in through setVpnTargets,
        // the caller's own collection grows too.
        this.vpnTargets.addAll(vpnTargets);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.huawei.vmf.adapter.fservice.model.VmfMO#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The base comparison runs before the class check, so a base mismatch returns false here.
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        VplsBgpAdInst other = (VplsBgpAdInst) obj;
        // vplsId and vpnTargets are left out, so two records of one instance with the same signal
        // value are equal even when their targets differ.
        return (Objects.equals(instanceName, other.instanceName))
            && (Objects.equals(vplsPwBgpAdSignal, other.vplsPwBgpAdSignal));
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.huawei.vmf.adapter.fservice.model.VmfMO#getFeatureName()
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.L2VPN;
    }

    public String getInstanceName() {
        return this.instanceName;
    }

    public String getVplsId() {
        return this.vplsId;
    }

    public Integer getVplsPwBgpAdSignal() {
        return this.vplsPwBgpAdSignal;
    }

    /**
     * Returns the held collection itself, not a copy; it is null until a setter or addVpnTargets
     * supplies one.
     */
    public Collection<VpnTarget> getVpnTargets() {
        return this.vpnTargets;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.huawei.vmf.adapter.fservice.model.VmfMO#hashCode()
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        // Uses the same two fields as equals on top of the base hash. A null field adds 0, so both
        // null gives the base hash times 961.
        int result = super.hashCode();
        result = prime * result + ((this.instanceName == null) ? 0 : this.instanceName.hashCode());
        result = prime * result + ((this.vplsPwBgpAdSignal == null) ? 0 : this.vplsPwBgpAdSignal.hashCode());
        return result;
    }

    public void setInstanceName(String instanceName) {
        this.instanceName = instanceName;
    }

    public void setVplsId(String vplsId) {
        this.vplsId = vplsId;
    }

    public void setVplsPwBgpAdSignal(Integer vplsPwBgpAdSignal) {
        this.vplsPwBgpAdSignal = vplsPwBgpAdSignal;
    }

    /**
     * Keeps the reference as passed, null included. addVpnTargets later replaces a null with a new
     * list.
     */
    public void setVpnTargets(Collection<VpnTarget> vpnTargets) {
        this.vpnTargets = vpnTargets;
    }

    /**
     * The Enum VPLS_PW_BGP_AD_SIGNAL_ENUM
     */
    public static final class VPLS_PW_BGP_AD_SIGNAL_ENUM {

        /**
         * 指定版本号变量，用于保持兼容性。
         * 
         */
        private static final long serialVersionUID = 1L;

        /**
         * 0 is the only code this holder defines for vplsPwBgpAdSignal, and the setter stores any
         * Integer without checking it.
         */
        public static final Integer PW_BGP_AD_SIGNAL = 0;
    }

}
