/*
 * Holds one destination IP reached through a static FRR in a VRF, filed under the L3VPN feature;
 * StaticFrr keeps a collection of these. equals and hashCode extend the VmfMO versions with
 * vrfName and destIp, so equal entries hash alike.
 */
package com.huawei.vmf.adapter.fservice.l3vpn.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * One destination routed over a static FRR, as read from the device.
 */
public class StaticFrrIpRouteTable extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * VRF_NAME and DEST_IP spell the names of the two key fields.
     */
    public static final String VRF_NAME = "vrfName";

    public static final String DEST_IP = "destIp";

    private String vrfName;

    private String destIp;

    public String getVrfName() {
        return vrfName;
    }

    public void setVrfName(String vrfName) {
        this.vrfName = vrfName;
    }

    public String getDestIp() {
        return destIp;
    }

    public void setDestIp(String destIp) {
        this.destIp = destIp;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.L3VPN;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((vrfName == null) ? 0 : vrfName.hashCode());
        // A null destIp adds 0, so two entries of one VRF that both lack a destination hash alike
        // and compare as equal.
        result = prime * result + ((destIp == null) ? 0 : destIp.hashCode());
        return result;
    }

    /**
     * Identity is the base key plus vrfName, destIp.
     */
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
        StaticFrrIpRouteTable other = (StaticFrrIpRouteTable) obj;
        return Objects.equals(vrfName, other.vrfName)
                && Objects.equals(destIp, other.destIp);
    }
}
