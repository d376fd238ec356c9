/*
 * Describes a QoS profile applied to one device interface. It carries the device type, IP and
 * name, profileName, ifName and three Integer settings. Every setter stores its argument as given,
 * so any getter may return null. Equality and hashing combine the superclass state with
 * profileName and ifName. Two items for the same profile and interface therefore compare equal
 * even if their device fields or settings differ.
 */
package com.huawei.vmf.adapter.fservice.qos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class QosDsIfRefItem extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * Each key's value equals the name of a field below; for example, DEV_IP is "devIP".
     */
    public static final String DEV_TYPE = "devType";

    public static final String DEV_IP = "devIP";

    public static final String DEV_NAME = "devName";

    public static final String PROFILE_NAME = "profileName";

    public static final String IF_NAME = "ifName";

    public static final String TRUST_8021P = "trust8021p";

    public static final String QINQ_MODE = "qinqMode";

    public static final String PHB_DISABLE = "phbDisable";

    /**
     * 应用设备类型
     */
    private Integer devType;

    /**
     * 应用设备ip
     */
    private String devIP;

    /**
     * 应用设备名称
     */
    private String devName;

    /**
     * DsName
     */
    private String profileName;

    /**
     * 接口名称
     */
    private String ifName;

    /**
     * trust8021p
     */
    private Integer trust8021p;

    /**
     * qinqMode 开启或关闭
     */
    private Integer qinqMode;

    /**
     * phbDisable 开启或关闭
     */
    private Integer phbDisable;

    /**
     * {@inheritDoc}
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.QOS;
    }

    /**
     * @return 返回 devType
     */
    public Integer getDevType() {
        return devType;
    }

    /**
     * @param devType 要设置的 devType
     */
    public void setDevType(Integer devType) {
        // No mapping or range check is done here; whatever Integer is passed, including null, is
        // kept.
        this.devType = devType;
    }

    /**
     * @return 返回 devIP
     */
    public String getDevIP() {
        return devIP;
    }

    /**
     * @param devIP 要设置的 devIP
     */
    public void setDevIP(String devIP) {
        this.devIP = devIP;
    }

    /**
     * @return 返回 devName
     */
    public String getDevName() {
        return devName;
    }

    /**
     * @param devName 要设置的 devName
     */
    public void setDevName(String devName) {
        this.devName = devName;
    }

    /**
     * @return 返回 profileName
     */
    public String getProfileName() {
        return profileName;
    }

    /**
     * @param profileName 要设置的 profileName
     */
    public void setProfileName(String profileName) {
        // profileName is part of equals and hashCode. Changing it while the object sits in a
        // hash-based collection moves it to a different hash.
        this.profileName = profileName;
    }

    /**
     * @return 返回 ifName
     */
    public String getIfName() {
        return ifName;
    }

    /**
     * @param ifName 要设置的 ifName
     */
    public void setIfName(String ifName) {
        // ifName is also part of identity, so the same hash caution applies here.
        this.ifName = ifName;
    }

    /**
     * @return 返回 trust8021p
     */
    public Integer getTrust8021p() {
        return trust8021p;
    }

    /**
     * @param trust8021p 要设置的 trust8021p
     */
    public void setTrust8021p(Integer trust8021p) {
        // trust8021p, qinqMode and phbDisable are stored without validation and do not affect
        // equality.
        this.trust8021p = trust8021p;
    }

    /**
     * @return 返回 qinqMode
     */
    public Integer getQinqMode() {
        return qinqMode;
    }

    /**
     * @param qinqMode 要设置的 qinqMode
     */
    public void setQinqMode(Integer qinqMode) {
        this.qinqMode = qinqMode;
    }

    /**
     * @return 返回 phbDisable
     */
    public Integer getPhbDisable() {
        return phbDisable;
    }

    /**
     * @param phbDisable 要设置的 phbDisable
     */
    public void setPhbDisable(Integer phbDisable) {
        this.phbDisable = phbDisable;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Mixes profileName in first and ifName second, so the order matters. With super hash s,
        // profile hash p and interface hash i, the result is 31*(31*s+p)+i, and swapping the two
        // strings gives a different value.
        result = prime * result + ((profileName == null) ? 0 : profileName.hashCode());
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        return result;
    }

    /**
     * {@inheritDoc}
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
            // Requires an exact class match, so subclasses never equal this class.
            return false;
        }
        QosDsIfRefItem other = (QosDsIfRefItem) obj;

        // Both name comparisons use Objects.equals, so null matches null.
        if (!Objects.equals(profileName, other.profileName)) {
            return false;
        }
        if (!Objects.equals(ifName, other.ifName)) {
            return false;
        }
        // The device fields and the three settings are ignored, which matches hashCode.
        return true;
    }

}
