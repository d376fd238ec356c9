/*
 * Models one L2TP group: its name, tunnel name, tunnel authentication mode, password type and
 * password, virtual template number, remote name, LNS CHAP type, and a collection of L2tpStartIP
 * entries. The integer mode fields take the codes in the nested constant classes, which the
 * setters do not check. The string constants hold the property names; VT_NUMBER holds
 * "virtualTemplateNumber", matching the field rather than the constant's own name. Start IP
 * entries are replaced by setL2tpStartIPs or appended by addL2tpStartIPs. Identity is the group
 * name added to the base class result.
 */
package com.huawei.vmf.adapter.fservice.brasl2tpaccess.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class L2tpGroup extends VmfMO {

    private static final long serialVersionUID = 1L;

    public static final String L2TP_GROUP_NAME = "l2tpGroupName";

    public static final String TUNNEL_NAME = "tunnelName";

    public static final String TUNNEL_AUTHENTICATION_ENABLE = "tunnelAuthenticationEnable";

    public static final String PASSWORD_TYPE = "passwordType";

    public static final String PASSWORD = "password";

    /**
     * The constant's name differs from its value, so code searching by property name must use
     * "virtualTemplateNumber".
     */
    public static final String VT_NUMBER = "virtualTemplateNumber";

    public static final String REMOTE_NAME = "remoteName";

    public static final String LNS_CHAP_TYPE = "lnsChapType";

    public static final String L2TP_START_IPS = "l2tpStartIPs";

    private String l2tpGroupName;

    private String tunnelName;

    /**
     * Holds a TUNNEL_AUTHENTICATION_ENABLE_ENUM code: 0 ENABLE, 1 STRICT_ENABLE, 2 DISABLE; null
     * means not set.
     */
    private Integer tunnelAuthenticationEnable;

    /**
     * Holds a PASSWORD_TYPE_ENUM code: 0 SIMPLE, 1 CIPHER. It is set separately from password, and
     * nothing here keeps the two consistent.
     */
    private Integer passwordType;

    private String password;

    private Integer virtualTemplateNumber;

    private String remoteName;

    /**
     * Holds an LNS_CHAP_TYPE_ENUM code: 0 MANDATORY_CHAP, 1 CHALLENGE_LENGTH.
     */
    private Integer lnsChapType;

    /**
     * Null until it is set or until addL2tpStartIPs gets a non-empty collection.
     */
    private Collection<L2tpStartIP> l2tpStartIPs;

    public String getL2tpGroupName() {
        return l2tpGroupName;
    }

    public void setL2tpGroupName(String l2tpGroupName) {
        this.l2tpGroupName = l2tpGroupName;
    }

    public String getTunnelName() {
        return tunnelName;
    }

    public void setTunnelName(String tunnelName) {
        this.tunnelName = tunnelName;
    }

    public Integer getTunnelAuthenticationEnable() {
        return tunnelAuthenticationEnable;
    }

    public void setTunnelAuthenticationEnable(Integer tunnelAuthenticationEnable) {
        this.tunnelAuthenticationEnable = tunnelAuthenticationEnable;
    }

    public Integer getPasswordType() {
        return passwordType;
    }

    public void setPasswordType(Integer passwordType) {
        this.passwordType = passwordType;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public Integer getVirtualTemplateNumber() {
        return virtualTemplateNumber;
    }

    public void setVirtualTemplateNumber(Integer virtualTemplateNumber) {
        this.virtualTemplateNumber = virtualTemplateNumber;
    }

    public String getRemoteName() {
        return remoteName;
    }

    public void setRemoteName(String remoteName) {
        this.remoteName = remoteName;
    }

    public Integer getLnsChapType() {
        return lnsChapType;
    }

    public void setLnsChapType(Integer lnsChapType) {
        this.lnsChapType = lnsChapType;
    }

    public Collection<L2tpStartIP> getL2tpStartIPs() {
        return l2tpStartIPs;
    }

    /**
     * Keeps the caller's collection, which later addL2tpStartIPs calls then modify.
     */
    public void setL2tpStartIPs(Collection<L2tpStartIP> l2tpStartIPs) {
        this.l2tpStartIPs = l2tpStartIPs;
    }

    /**
     * A null or empty argument changes nothing; otherwise the entries are appended in iteration
     * order without removing duplicates.
     */
    public void addL2tpStartIPs(Collection<L2tpStartIP> l2tpStartIPs) {
        if (CollectionUtils.isEmpty(l2tpStartIPs)) {
            return;
        }

        if (null == this.l2tpStartIPs) {
            this.l2tpStartIPs = new ArrayList<>();
        }

        this.l2tpStartIPs.addAll(l2tpStartIPs);
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.BRASL2TPACCESS;
    }

    /**
     * Only the group name is hashed beyond the base result, in line with equals.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((l2tpGroupName == null) ? 0 : l2tpGroupName.hashCode());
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
        // Exact class match, so subclasses never compare equal to this type.
        if (getClass() != obj.getClass()) {
            return false;
        }
        L2tpGroup other = (L2tpGroup) obj;
        return Objects.equals(l2tpGroupName, other.l2tpGroupName);
    }

    public static final class TUNNEL_AUTHENTICATION_ENABLE_ENUM {
        public static final Integer ENABLE = 0;

        public static final Integer STRICT_ENABLE = 1;

        public static final Integer DISABLE = 2;
    }

    public static final class PASSWORD_TYPE_ENUM {
        public static final Integer SIMPLE = 0;

        public static final Integer CIPHER = 1;
    }

    public static final class LNS_CHAP_TYPE_ENUM {
        public static final Integer MANDATORY_CHAP = 0;

        public static final Integer CHALLENGE_LENGTH = 1;
    }
}
