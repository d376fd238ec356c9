/*
 * Holds the settings of one web authentication server as a model object tagged with the BRAS web
 * authentication feature. Equality and hashing combine the base class's own check with serverIP
 * and vpnName only, so two instances that differ just in password, password type or NAS flag count
 * as the same server. The public string constants spell each field's name for code that refers to
 * properties by name.
 */
package com.huawei.vmf.adapter.fservice.braswebauthen.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * BRAS WEB认证服务器信息.
 */
public class WebAuthenticationServer extends VmfMO {
    private static final long serialVersionUID = 1L;

    /**
     * Each constant's value is the exact name of the matching field below, so a field and its
     * constant must be renamed together to stay in step.
     */
    public static final String SERVER_IP = "serverIP";
    public static final String VPN_NAME = "vpnName";
    public static final String PASSWORD_TYPE = "passwordType";
    public static final String PASSWORD = "password";
    public static final String NAS_IP = "nasIp";

    private String serverIP;
    private String vpnName;
    /**
     * The codes defined for this field are the PASSWORD_TYPE_ENUM constants 0, 1 and 2.
     */
    private Integer passwordType;
    private String password;
    private Boolean nasIp;

    public String getServerIP() {
        return serverIP;
    }

    public void setServerIP(String serverIP) {
        this.serverIP = serverIP;
    }

    public String getVpnName() {
        return vpnName;
    }

    public void setVpnName(String vpnName) {
        this.vpnName = vpnName;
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

    public Boolean getNasIp() {
        return nasIp;
    }

    public void setNasIp(Boolean nasIp) {
        this.nasIp = nasIp;
    }

    /**
     *获取当前MO的特性名称.
     *
     * @return 返回当前MO的特性名称
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.BRASWEBAUTHEN;
    }

    @Override
    public int hashCode() {
        // Every field hashed here is also compared in equals, which keeps equal objects hashing
        // alike, so a field added here must be added there too; with base hash 1 and both fields
        // null, result = (31*1+0)*31+0 = 961.
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + (this.serverIP == null ? 0 : this.serverIP.hashCode());
        result = prime * result + (this.vpnName == null ? 0 : this.vpnName.hashCode());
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
        // getClass rather than instanceof means a subclass instance never equals an instance of
        // this class.
        if (getClass() != obj.getClass()) {
            return false;
        }
        WebAuthenticationServer other = (WebAuthenticationServer) obj;
        return Objects.equals(this.serverIP, other.serverIP) && Objects.equals(this.vpnName, other.vpnName);
    }

    /**
     * 密码类型.
     */
    public static final class PASSWORD_TYPE_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer NONE = 0;
        public static final Integer SIMPLE = 1;
        public static final Integer CIPHER = 2;
    }
}
