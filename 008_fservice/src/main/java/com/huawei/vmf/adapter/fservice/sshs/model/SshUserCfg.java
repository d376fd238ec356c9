/*
 * Holds one SSH user's settings as a VmfMO of the SSHS feature, with string constants naming its
 * properties and nested holders of the integer codes its numeric properties take. Equality and
 * hashing add only the user name to the base class. Two records for the same user that differ in
 * authentication, directory, key or service settings therefore still compare equal when their base
 * parts agree.
 */
package com.huawei.vmf.adapter.fservice.sshs.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * ssh用户配置表
 */
public class SshUserCfg extends VmfMO {
    private static final long serialVersionUID = 1L;

    /** 用户名 */
    public static final String USER_NAME_FIELD = "userName";

    /** 认证类型 */
    public static final String AUTH_TYPE_FIELD = "authType";

    /** FTP目录 */
    public static final String FTP_DIR_FIELD = "sftpDir";

    /** 公钥名字 */
    public static final String KEY_NAME_FIELD = "keyName";

    /** ssh服务类型 */
    public static final String SSH_SERVICE_TYPE_FIELD = "sshServiceType";

    /** 公钥算法类型 */
    public static final String PUBLIC_KEY_FIELD = "pubKeyType";

    // 用户名
    private String userName;

    // 认证类型,取值见AUTH_TYPE_ENUM
    private Integer authType;

    // FTP目录
    private String sftpDir;

    // 公钥名字
    private String keyName;

    // ssh服务类型，类型如下：
    // 0:not_set(默认值）
    // 1:stelnet
    // 2:sftp
    // 3:snetconf
    // 4:all
    // 5:sftp-snetconf
    // 6:stelnet-sftp
    // 7:stelnet-snetconf
    private Integer sshServiceType;

    // 公钥算法类型
    private Integer pubKeyType;

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Mixes the base hash with the user name only, matching equals. For example, base hash 5
        // and name hash 7 give 31 * 5 + 7 = 162, and a null name adds 0.
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((userName == null) ? 0 : userName.hashCode());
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
        // Base fields must match before this class compares its own.
        if (!super.equals(obj)) {
            return false;
        }
        // Uses an exact class comparison rather than instanceof, so a subclass instance is never
        // equal to a plain SshUserCfg here.
        if (getClass() != obj.getClass()) {
            return false;
        }
        SshUserCfg other = (SshUserCfg) obj;
        // Two null user names count as equal; authType, sftpDir, keyName, sshServiceType and
        // pubKeyType are never compared.
        if (userName == null) {
            if (other.userName != null) {
                return false;
            }
        } else if (!userName.equals(other.userName)) {
            return false;
        }
        return true;
    }

    /**
     * @return 返回 userName
     */
    public String getUserName() {
        return userName;
    }

    /**
     * @param userName 设置userName
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * @return 返回 authType
     */
    public Integer getAuthType() {
        return authType;
    }

    /**
     * @param authType 设置authType
     */
    public void setAuthType(Integer authType) {
        // Stores any Integer, including null, without checking it against AUTH_TYPE_ENUM.
        this.authType = authType;
    }

    /**
     * @return 返回 sftpDir
     */
    public String getSftpDir() {
        return sftpDir;
    }

    /**
     * @param sftpDir 设置sftpDir
     */
    public void setSftpDir(String sftpDir) {
        this.sftpDir = sftpDir;
    }

    /**
     * @return 返回 keyName
     */
    public String getKeyName() {
        return keyName;
    }

    /**
     * @param keyName 设置keyName
     */
    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    /**
     * @return 返回 sshServiceType
     */
    public Integer getSshServiceType() {
        return sshServiceType;
    }

    /**
     * @param sshServiceType 设置sshServiceType
     */
    public void setSshServiceType(Integer sshServiceType) {
        // Stores any Integer without checking it against the 0 to 7 codes of
        // SSH_SERVICE_TYPE_ENUM.
        this.sshServiceType = sshServiceType;
    }

    /**
     * @return 返回 pubKeyType
     */
    public Integer getPubKeyType() {
        return pubKeyType;
    }

    /**
     * @param pubKeyType 设置pubKeyType
     */
    public void setPubKeyType(Integer pubKeyType) {
        // Stores any Integer without checking it against PUB_KEY_TYPE_ENUM, whose codes differ
        // from the authentication codes.
        this.pubKeyType = pubKeyType;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public FeatureName getFeatureName() {
        // Ties every SshUserCfg to SSHS, whose root name is "sshs".
        return FeatureName.SSHS;
    }

    /**
     * 认证类型取值
     */
    public final static class AUTH_TYPE_ENUM {

        /**
         * Codes run 0 to 8 as plain Integer constants, not an enum, so nothing stops authType from
         * holding another value. Each password-or-key code directly follows its key code, e.g. DSA
         * 5 then PASSWORD_DSA 6, except RSA 2, whose PASSWORD_RSA is 4.
         */
        private static final long serialVersionUID = 1L;

        /**
         * 未设定
         */
        public static final Integer NOT_SET = 0;

        /**
         * 密码认证
         */
        public static final Integer PASSWORD = 1;

        /**
         * 密钥认证
         */
        public static final Integer RSA = 2;

        /**
         * 密码和密钥认证
         */
        public static final Integer ALL = 3;

        /**
         * 密码或rsa认证
         */
        public static final Integer PASSWORD_RSA = 4;

        /**
         * 认证类型: DSA
         */
        public static final Integer DSA = 5;

        /**
         * 密码或DSA认证
         */
        public static final Integer PASSWORD_DSA = 6;

        /**
         * 认证类型: ECC
         */
        public static final Integer ECC = 7;

        /**
         * 密码或ECC认证
         */
        public static final Integer PASSWORD_ECC = 8;
    }

    /**
     * ssh服务类型取值
     */
    public final static class SSH_SERVICE_TYPE_ENUM {

        /**
         * Each combination has its own code rather than being a sum of flags: STELNET_SFTP is 6,
         * not STELNET 1 plus SFTP 2, and ALL is 4.
         */
        private static final long serialVersionUID = 1L;

        /**
         * ssh服务类型,未设置
         */
        public static final Integer NOT_SET = 0;

        /**
         * stelnet服务
         */
        public static final Integer STELNET = 1;

        /**
         * sftp服务
         */
        public static final Integer SFTP = 2;

        /**
         * snetconf服务
         */
        public static final Integer SNETCONF = 3;

        /**
         * 所有服务
         */
        public static final Integer ALL = 4;

        /**
         * sftp和snetconf服务
         */
        public static final Integer SFTP_SNETCONF = 5;

        /**
         * sftp和stelnet服务
         */
        public static final Integer STELNET_SFTP = 6;

        /**
         * stelnet和snetconf服务
         */
        public static final Integer STELNET_SNETCONF = 7;

    }

    /**
     * 公钥算法类型取值
     */
    public final static class PUB_KEY_TYPE_ENUM {

        /**
         * The same algorithm has a different code here than in AUTH_TYPE_ENUM: RSA is 1 here but 2
         * there, DSA is 2 versus 5, and ECC is 3 versus 7, so the two sets must not be mixed.
         */
        private static final long serialVersionUID = 1L;

        /**
         * 公钥算法类型,未设置
         */
        public static final Integer NOT_SET = 0;

        /**
         * RSA算法
         */
        public static final Integer RSA = 1;

        /**
         * DSA算法
         */
        public static final Integer DSA = 2;

        /**
         * ECC算法
         */
        public static final Integer ECC = 3;
    }

}
