/*
 * DHCP feature object holding a server IP within a named VRF plus an operation mask. Identity is
 * the superclass key plus the VRF and IP only, so the mask is data carried along and not part of
 * the key.
 */
package com.huawei.vmf.adapter.fservice.dhcp.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * DHCP server address of an L3VPN instance; operMask keeps the add/delete bits of the message it
 * came from.
 */
public class ServerAddr extends VmfMO {

    private static final long serialVersionUID = 1L;

    public static final String VRF_NAME = "vrfName";

    public static final String SERVER_IP = "serverIp";

    /**
     * Key strings spelled exactly like the vrfName, serverIp and operMask fields they name.
     */
    public static final String OPER_MASK = "operMask";

    private String vrfName;

    private String serverIp;

    /**
     * Boxed, so it is null when unset; it is absent from hashCode and equals.
     */
    private Integer operMask;

    public String getVrfName() {
        return vrfName;
    }

    public void setVrfName(String vrfName) {
        this.vrfName = vrfName;
    }

    public String getServerIp() {
        return serverIp;
    }

    public void setServerIp(String serverIp) {
        this.serverIp = serverIp;
    }

    public Integer getOperMask() {
        return operMask;
    }

    public void setOperMask(Integer operMask) {
        this.operMask = operMask;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.DHCP;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Only vrfName and serverIp are folded into the hash, null counting as 0; for example a
        // base hash of 1 with both null gives 31, then 961, whatever operMask holds.
        int result = super.hashCode();
        result = prime * result + ((vrfName == null) ? 0 : vrfName.hashCode());
        result = prime * result + ((serverIp == null) ? 0 : serverIp.hashCode());
        return result;
    }

    /**
     * Identity is the base key plus vrfName, serverIp.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two objects for the same server that differ only in operMask compare equal once the base
        // and class checks pass.
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        ServerAddr other = (ServerAddr) obj;
        return Objects.equals(vrfName, other.vrfName)
                && Objects.equals(serverIp, other.serverIp);
    }
}
