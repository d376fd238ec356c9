/*
 * Holds the SR policy one VRF uses for an address family and color, filed under the L3VPN feature.
 * equals and hashCode first defer to VmfMO, then compare or mix vrfName, afType and color in that
 * order.
 */
package com.huawei.vmf.adapter.fservice.l3vpn.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * SR policy used by a VRF, by address family and color. Identity is the base key plus VRF, address family and color.
 */
public class SRPolicyInfo extends VmfMO {

    private static final long serialVersionUID = 1L;

    public static final String VRF_NAME = "vrfName";

    public static final String AF_TYPE = "afType";

    public static final String COLOR = "color";

    /**
     * Each string constant spells one field name; TUNNEL_TYPE names the one field that stays out
     * of identity.
     */
    public static final String TUNNEL_TYPE = "tunnelType";

    private String vrfName;

    private Integer afType;

    private String color;

    /**
     * Not part of equals or hashCode, so two policies differing only in tunnelType are equal and a
     * set or map keeps just one of them.
     */
    private Integer tunnelType;

    public String getVrfName() {
        return vrfName;
    }

    public void setVrfName(String vrfName) {
        this.vrfName = vrfName;
    }

    public Integer getAfType() {
        return afType;
    }

    public void setAfType(Integer afType) {
        this.afType = afType;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public Integer getTunnelType() {
        return tunnelType;
    }

    public void setTunnelType(Integer tunnelType) {
        this.tunnelType = tunnelType;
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
        result = prime * result + ((afType == null) ? 0 : afType.hashCode());
        // The three folds give base * 29791 + h(vrfName) * 961 + h(afType) * 31 + h(color), with
        // null fields counted as 0 and int overflow wrapping.
        result = prime * result + ((color == null) ? 0 : color.hashCode());
        return result;
    }

    /**
     * Identity is the base key plus vrfName, afType, color.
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
        SRPolicyInfo other = (SRPolicyInfo) obj;
        return Objects.equals(vrfName, other.vrfName)
                && Objects.equals(afType, other.afType)
                && Objects.equals(color, other.color);
    }
}
