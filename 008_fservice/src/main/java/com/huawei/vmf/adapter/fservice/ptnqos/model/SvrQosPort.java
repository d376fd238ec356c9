/*
 * Models a port's QoS setting as an interface name and an outbound bandwidth value. It reports the
 * QOS feature and is identified by the interface name alone, on top of the superclass equality.
 */
package com.huawei.vmf.adapter.fservice.ptnqos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class SvrQosPort extends VmfMO {

	private static final long serialVersionUID = 1L;
	
	public static final String IF_NAME = "ifName";

    public static final String OUT_PIR_BAND_WIDTH = "outPirBandWidth";

    private String ifName;

    /**
     * Boxed, so it may be null. It is left out of equals and hashCode, so updating it does not
     * change the object's identity.
     */
    private Long outPirBandWidth;

    public void setIfName(String ifName) {
        this.ifName = ifName;
    }
    
    public String getIfName() {
        return this.ifName;
    }
    
    
    public void setOutPirBandWidth(Long outPirBandWidth) {
    	this.outPirBandWidth = outPirBandWidth;
    }
    
    public Long getOutPirBandWidth() {
    	return this.outPirBandWidth;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.QOS;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Example: ifName "e" gives 31S + 101, with S the superclass hash and 101 the hash of the
        // one-character string.
        result = prime * result + (this.ifName == null ? 0 : this.ifName.hashCode());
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
        if (this.getClass() != obj.getClass()) {
            return false;
        }
        SvrQosPort other = (SvrQosPort) obj;
        return Objects.equals(this.ifName, other.ifName);
    }

}
