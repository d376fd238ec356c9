/*
 * Gathers the MPLS state of one interface as an MPLS-feature object: its capability, enable flags
 * for MPLS TE, LDP, RSVP TE and hello, an MD5 key string, the TE max reservable bandwidth and the
 * MTU. Since only the interface name joins the inherited key in equals and hashCode, setting
 * flags, bandwidth or MTU never changes the hash or where the object sits in a hash set.
 */
package com.huawei.vmf.adapter.fservice.mpls.view;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * MPLS view of an interface: its MPLS capability and the MPLS, MPLS TE, LDP and RSVP TE settings on it. Identity is the base key plus the interface name.
 */
public class InterfaceMplsInfo extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * Each key constant is the exact spelling of its field, including the mixed case of
     * mplsTEEnable, rsvpTEEnable and authMD5Key.
     */
    public static final String INTERFACE_NAME = "interfaceName";

    public static final String MPLS_CAPABILITY = "mplsCapability";

    public static final String MPLS_TEENABLE = "mplsTEEnable";

    public static final String LDP_ENABLE = "ldpEnable";

    public static final String RSVP_TEENABLE = "rsvpTEEnable";

    public static final String HELLO_ENABLE = "helloEnable";

    public static final String AUTH_MD5_KEY = "authMD5Key";

    public static final String TE_IF_MAXRESERVABLEBANDWIDTH = "teIfMaxreservablebandwidth";

    public static final String MTU_VALUE = "mtuValue";

    private String interfaceName;

    /**
     * Boxed like every field here, so each may be null; the enable flags can thus be true, false
     * or null.
     */
    private Integer mplsCapability;

    private Boolean mplsTEEnable;

    private Boolean ldpEnable;

    private Boolean rsvpTEEnable;

    private Boolean helloEnable;

    private String authMD5Key;

    /**
     * Long, so values beyond the int range fit.
     */
    private Long teIfMaxreservablebandwidth;

    private Integer mtuValue;

    public String getInterfaceName() {
        return interfaceName;
    }

    public void setInterfaceName(String interfaceName) {
        this.interfaceName = interfaceName;
    }

    public Integer getMplsCapability() {
        return mplsCapability;
    }

    public void setMplsCapability(Integer mplsCapability) {
        this.mplsCapability = mplsCapability;
    }

    public Boolean getMplsTEEnable() {
        return mplsTEEnable;
    }

    public void setMplsTEEnable(Boolean mplsTEEnable) {
        this.mplsTEEnable = mplsTEEnable;
    }

    public Boolean getLdpEnable() {
        return ldpEnable;
    }

    public void setLdpEnable(Boolean ldpEnable) {
        this.ldpEnable = ldpEnable;
    }

    public Boolean getRsvpTEEnable() {
        return rsvpTEEnable;
    }

    public void setRsvpTEEnable(Boolean rsvpTEEnable) {
        this.rsvpTEEnable = rsvpTEEnable;
    }

    public Boolean getHelloEnable() {
        return helloEnable;
    }

    public void setHelloEnable(Boolean helloEnable) {
        this.helloEnable = helloEnable;
    }

    public String getAuthMD5Key() {
        return authMD5Key;
    }

    public void setAuthMD5Key(String authMD5Key) {
        this.authMD5Key = authMD5Key;
    }

    public Long getTeIfMaxreservablebandwidth() {
        return teIfMaxreservablebandwidth;
    }

    public void setTeIfMaxreservablebandwidth(Long teIfMaxreservablebandwidth) {
        this.teIfMaxreservablebandwidth = teIfMaxreservablebandwidth;
    }

    public Integer getMtuValue() {
        return mtuValue;
    }

    public void setMtuValue(Integer mtuValue) {
        this.mtuValue = mtuValue;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MPLS;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Only interfaceName, matching equals; e.g. base hash 0 and name "a" give 31 * 0 + 97 =
        // 97.
        result = prime * result + ((interfaceName == null) ? 0 : interfaceName.hashCode());
        return result;
    }

    /**
     * Identity is the base key plus interfaceName.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // Exact class comparison, so a subclass instance never matches.
        if (getClass() != obj.getClass()) {
            return false;
        }
        InterfaceMplsInfo other = (InterfaceMplsInfo) obj;
        // Objects.equals makes two null interface names equal, provided the base keys also match.
        return Objects.equals(interfaceName, other.interfaceName);
    }
}
