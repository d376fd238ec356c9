/*
 * Holds, for one interface, a default service class code and a profile name as a QoS model object.
 * The setters turn a null name into the placeholder "--" and a null service class into -1, so once
 * set these getters do not return null. Equality and hashing use the superclass state plus ifName
 * only. Changing profileName or serviceClass therefore leaves equality and hash unchanged.
 */
package com.huawei.vmf.adapter.fservice.qos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class QosDefaultServiceClass extends VmfMO {

    private static final long serialVersionUID = 1L;

    public static final String IF_NAME = "ifName";

    public static final String SERVICE_CLASS = "serviceClass";

    public static final String PROFILE_NAME = "profileName";

    /**
     * qos service-policy实例名称
     */
    private String profileName;

    /**
     * qos 接口名称
     */
    private String ifName;

    /**
     * qos 默认pipe
     */
    private Integer serviceClass;

    /**
     * @param profileName 要设置的 profileName
     */
    public void setProfileName(String profileName) {
        // Null becomes the placeholder "--" rather than staying null.
        if (null == profileName) {
            this.profileName = "--";
        } else {
            this.profileName = profileName;
        }
    }

    /**
     * @return 返回 profileName
     */
    public String getProfileName() {
        return profileName;
    }

    /**
     * @param ifName 要设置的 ifName
     */
    public void setIfName(String ifName) {
        // Null becomes "--". Because ifName drives equals, an object set with null equals one
        // whose name is literally "--", provided the superclass state also matches.
        if (null == ifName) {
            this.ifName = "--";
        } else {
            this.ifName = ifName;
        }
    }

    /**
     * @return 返回 ifName
     */
    public String getIfName() {
        return ifName;
    }

    /**
     * @return 返回 serviceClass
     */
    public Integer getServiceClass() {
        return serviceClass;
    }

    /**
     * @param serviceClass 要设置的 serviceClass
     */
    public void setServiceClass(Integer serviceClass) {
        // Null becomes -1, which is outside SERVICE_CLASS_ENUM's 0 to 8 codes and differs from
        // NOT_CONFIG (8). Other values are stored without a range check.
        if (null == serviceClass) {
            this.serviceClass = -1;
        } else {
            this.serviceClass = serviceClass;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.QOS;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // With super hash s and interface-name hash i, the result is 31*s+i; a null ifName
        // contributes 0.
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
        // Requires an exact class match, so subclasses never compare equal to this class.
        if (getClass() != obj.getClass()) {
            return false;
        }
        QosDefaultServiceClass other = (QosDefaultServiceClass) obj;

        if (!Objects.equals(ifName, other.ifName)) {
            return false;
        }
        // profileName and serviceClass are not compared, which keeps equals consistent with
        // hashCode.
        return true;
    }

    /**
     * qos 默认pipe
     */
    public static final class SERVICE_CLASS_ENUM {
        /**
         * Service class codes run from 0 to 8 in this order: BE, AF1 to AF4, EF, CS6, CS7, then
         * NOT_CONFIG as 8.
         */
        private static final long serialVersionUID = 1L;

        /**
         * be
         */
        public static final Integer BE = 0;
        /**
         * af1
         */
        public static final Integer AF1 = 1;
        /**
         * af2
         */
        public static final Integer AF2 = 2;

        /**
         * af3
         */
        public static final Integer AF3 = 3;

        /**
         * af4
         */
        public static final Integer AF4 = 4;

        /**
         * ef
         */
        public static final Integer EF = 5;

        /**
         * cs6
         */
        public static final Integer CS6 = 6;

        /**
         * cs7
         */
        public static final Integer CS7 = 7;

        /**
         * not config
         */
        public static final Integer NOT_CONFIG = 8;

    }

}
