/*
 * Carries three values, vrfName, afType and remoteAddress, under the BGP feature. It only stores
 * and prints them. It does not override equals or hashCode, so comparison uses whatever VmfMO
 * provides. AF_TYPE_ENUM lists the afType codes 0 to 7, from IPV4UNI to RPD.
 */
package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * ResetIpAddr
 * 
 */
public class ResetIpAddr extends VmfMO {

    /**
     * 字段vrfName
     */
    public static final String VRF_NAME = "vrfName";

    /**
     * 字段afType
     */
    public static final String AF_TYPE = "afType";

    /**
     * 字段remoteAddress
     */
    public static final String REMOTE_ADDRESS = "remoteAddress";

    /**
     * vrfName
     */
    private String vrfName;

    /**
     * afType
     */
    private Integer afType;

    /**
     * remoteAddress
     */
    private String remoteAddress;

    /**
     * Creates a new instance of ResetIpAddr.
     */
    public ResetIpAddr() {
        // Calls the VmfMO no-argument constructor; there is no other setup.
        super();
    }

    /**
     * {@inheritDoc}<br>
     * 
     * @see VmfMO#getFeatureName()
     */
    @Override
    public FeatureName getFeatureName() {
        // Every instance reports FeatureName.BGP.
        return FeatureName.BGP;
    }

    /**
     * {@inheritDoc}<br>
     * 
     * @see Object#toString()
     */
    @Override
    public String toString() {
        // Prints the device and VR from VmfMO followed by the three fields, and prints null for
        // any field that is unset.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.getClass().getSimpleName());
        stringBuilder.append("[devID=");
        stringBuilder.append(getDevID());
        stringBuilder.append(", vrID=");
        stringBuilder.append(getVrID());
        stringBuilder.append(", vrfName=");
        stringBuilder.append(vrfName);
        stringBuilder.append(", afType=");
        stringBuilder.append(afType);
        stringBuilder.append(", remoteAddress=");
        stringBuilder.append(remoteAddress);
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * getVrfName
     * 
     * @return vrfName
     */
    public String getVrfName() {
        return vrfName;
    }

    /**
     * setVrfName
     * 
     * @param vrfName vrfName
     */
    public void setVrfName(String vrfName) {
        // vrfName is stored as is; null and empty strings are accepted.
        this.vrfName = vrfName;
    }

    /**
     * getAfType
     * 
     * @return afType
     */
    public Integer getAfType() {
        return afType;
    }

    /**
     * setAfType
     * 
     * @param afType afType
     */
    public void setAfType(Integer afType) {
        // Any Integer is stored, including null or values outside AF_TYPE_ENUM; nothing here
        // checks the code.
        this.afType = afType;
    }

    /**
     * getRemoteAddress
     * 
     * @return remoteAddress
     */
    public String getRemoteAddress() {
        // Returns the text exactly as it was set; no address parsing is done in this class.
        return remoteAddress;
    }

    /**
     * setRemoteAddress
     * 
     * @param remoteAddress remoteAddress
     */
    public void setRemoteAddress(String remoteAddress) {
        // The address is kept as a plain string with no validation or normalisation.
        this.remoteAddress = remoteAddress;
    }

    /**
     * AfType类型
     * 
     */
    public static final class AF_TYPE_ENUM {
        /**
         * IPV4UNI
         */
        public static final Integer IPV4UNI = 0;

        /**
         * IPV4MULTI
         */
        public static final Integer IPV4MULTI = 1;

        /**
         * IPV4VPN
         */
        public static final Integer IPV4VPN = 2;

        /**
         * IPV6UNI
         */
        public static final Integer IPV6UNI = 3;

        /**
         * IPV6VPN
         */
        public static final Integer IPV6VPN = 4;

        /**
         * IPV4FLOW
         */
        public static final Integer IPV4FLOW = 5;

        /**
         * EVPN = 6
         */
        public static final Integer EVPN = 6;

        /**
         * RPD = 7
         */
        public static final Integer RPD = 7;
    }
}
