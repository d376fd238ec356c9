/*
 * Groups the user queues, CAR entries and MPLS HQoS entries that belong to one named QoS profile,
 * and always reports the QOS feature. The three collections start null. Each one either takes a
 * caller's collection through its setter or grows through its add method, which creates an
 * ArrayList on first use. Only profileName and the superclass state decide equality; the child
 * collections never do.
 */
package com.huawei.vmf.adapter.fservice.qos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class HqosProfile extends VmfMO {
    private static final long serialVersionUID = 1L;
    public static final String PROFILE_NAME = "profileName";

    public static final String HQOS_USER_QUEUES = "hqosUserQueues";

    public static final String HQOS_PRO_CARS = "hqosProCars";

    public static final String HQOS_MPLS_HQOSS = "hqosMplsHqoss";

    /**
     * profileName Char Required
     */
    private String profileName;

    /**
     * hqosUserQueues Optional
     */
    private Collection<HqosUserQueue> hqosUserQueues;
    
    /**
     * hqosProCars Optional
     */
    private Collection<HqosProCar> hqosProCars;

    /**
     * hqosMplsHqoss Optional
     */
    private Collection<HqosMplsHqos> hqosMplsHqoss;
    
    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    public String getProfileName() {
        return this.profileName;
    }

    /**
     * Stores the caller's collection reference itself. Later calls to addHqosUserQueues append to
     * that same collection, so it must support addAll, or those calls throw
     * UnsupportedOperationException.
     */
    public void setHqosUserQueues(Collection<HqosUserQueue> hqosUserQueues) {
        this.hqosUserQueues = hqosUserQueues;
    }

    public Collection<HqosUserQueue> getHqosUserQueues() {
        return this.hqosUserQueues;
    }

    public void setHqosProCars(Collection<HqosProCar> hqosProCars) {
        this.hqosProCars = hqosProCars;
    }

    public Collection<HqosProCar> getHqosProCars() {
        return this.hqosProCars;
    }

    public Collection<HqosMplsHqos> getHqosMplsHqoss() {
        return this.hqosMplsHqoss;
    }

    public void setHqosMplsHqoss(Collection<HqosMplsHqos> hqosMplsHqoss) {
        this.hqosMplsHqoss = hqosMplsHqoss;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.QOS;
    }
    
    /**
     * Only profileName joins the superclass hash, matching equals. Two profiles with the same name
     * but different children hash and compare as equal.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((profileName == null) ? 0 : profileName.hashCode());
        return result;
    }
    
    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!super.equals(obj)) {
            return false;
        }
        if(getClass() != obj.getClass()) {
            return false;
        }
        HqosProfile other = (HqosProfile)obj;
        return Objects.equals(this.profileName, other.profileName);
    }
    
    /**
     * A null or empty argument leaves the field as it is, even when the field is null. Otherwise
     * the field becomes an ArrayList if it is still null, and every element is appended.
     * Duplicates are kept unless the stored collection itself rejects them.
     */
    public void addHqosUserQueues(Collection<HqosUserQueue> hqosUserQueues) {
        if(CollectionUtils.isEmpty(hqosUserQueues)) {
            return;
        }
        if (null == this.hqosUserQueues) {
            this.hqosUserQueues = new ArrayList<>();
        }
        this.hqosUserQueues.addAll(hqosUserQueues);
    }
    
    /**
     * Follows the same pattern for CAR entries: skip on null or empty, create on first use, append
     * all.
     */
    public void addHqosProCars(Collection<HqosProCar> hqosProCars) {
        if(CollectionUtils.isEmpty(hqosProCars)) {
            return;
        }
        if (null == this.hqosProCars) {
            this.hqosProCars = new ArrayList<>();
        }
        this.hqosProCars.addAll(hqosProCars);
    }
    
    /**
     * Follows the same pattern for MPLS HQoS entries.
     */
    public void addHqosMplsHqoss(Collection<HqosMplsHqos> hqosMplsHqoss) {
        if(CollectionUtils.isEmpty(hqosMplsHqoss)) {
            return;
        }
        if (null == this.hqosMplsHqoss) {
            this.hqosMplsHqoss = new ArrayList<>();
        }
        this.hqosMplsHqoss.addAll(hqosMplsHqoss);
    }
}
