/*
 * Links one interface name to an observe index string for the NETMONITOR feature. Equality and
 * hashing combine the superclass state with both fields.
 */
package com.huawei.vmf.adapter.fservice.security.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class PortMirrorTo extends VmfMO {

    private static final long serialVersionUID = 1L;
    
    public static final String IF_NAME = "ifName";
    
    public static final String OBSERVE_INDEX = "observeIndex";

    private String             ifName;

    /**
     * A String rather than a number, so "1" and "01" are different indexes under equals.
     */
    private String             observeIndex;

    public String getIfName() {
    
        return ifName;
    }

    public String getObserveIndex() {
    
        return observeIndex;
    }

    public void setIfName(String ifName) {
    
        this.ifName = ifName;
    }

    public void setObserveIndex(String observeIndex) {
    
        this.observeIndex = observeIndex;
    }
    
    public FeatureName getFeatureName()
    {
        return FeatureName.NETMONITOR;
    }

    @Override
    public int hashCode() {

        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        // Uses the same two fields as equals; a null in either adds 0.
        result = prime * result + ((observeIndex == null) ? 0 : observeIndex.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        if (!super.equals(obj)) {
            return false;
        }

        // The exact-class test means subclass instances never match.
        if (getClass() != obj.getClass()) {
            return false;
        }

        PortMirrorTo other = (PortMirrorTo) obj;

        return Objects.equals(ifName, other.ifName) && Objects.equals(observeIndex, other.observeIndex);
    }

}
