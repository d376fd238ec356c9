/*
 * Carries a request to switch antitheft on or off for a network element. It bundles the public
 * key, grace time, salt and signature with the operator name and neEsn. enableType takes its codes
 * from ENABLE_TYPE_ENUM. Equality and hashing extend VmfMO's with operatorName and neEsn only. As
 * a result, the key, grace time, type, salt and signature never affect whether two instances are
 * equal.
 */
package com.huawei.vmf.adapter.fservice.antitheft.model.act;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class AntitheftPubKey extends VmfMO {

    public static final String OPERATOR_NAME = "operatorName";

    public static final String NE_ESN = "neEsn";

    public static final String PUBLIC_KEY = "publicKey";

    public static final String GRACE_TIME = "graceTime";

    public static final String ENABLE_TYPE = "enableType";

    public static final String SALT_VALUE = "saltValue";

    public static final String SIGN_VALUE = "signValue";

    private String operatorName;

    private String neEsn;

    /**
     * Kept as the caller's text; nothing here checks its format.
     */
    private String publicKey;

    private Integer graceTime;

    private Integer enableType;

    private String saltValue;

    private String signValue;


    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }


    public String getNeEsn() {
        return neEsn;
    }

    public void setNeEsn(String neEsn) {
        this.neEsn = neEsn;
    }


    public String getPublicKey() {
        return publicKey;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }


    public Integer getGraceTime() {
        return graceTime;
    }

    public void setGraceTime(Integer graceTime) {
        this.graceTime = graceTime;
    }


    public Integer getEnableType() {
        return enableType;
    }

    public void setEnableType(Integer enableType) {
        this.enableType = enableType;
    }


    public String getSaltValue() {
        return saltValue;
    }

    public void setSaltValue(String saltValue) {
        this.saltValue = saltValue;
    }


    public String getSignValue() {
        return signValue;
    }

    public void setSignValue(String signValue) {
        this.signValue = signValue;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.ANTITHEFT;
    }

    /**
     * Only an exact AntitheftPubKey can match, and only after VmfMO.equals agrees. A null
     * operatorName or neEsn matches another null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (! super.equals(o)) {
            return false;
        }
        AntitheftPubKey that = (AntitheftPubKey) o;
        return Objects.equals(getOperatorName(), that.getOperatorName())
                && Objects.equals(getNeEsn(), that.getNeEsn());
    }

    /**
     * Built from the same three sources as equals, including VmfMO's hash, so equal instances hash
     * alike.
     */
    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), getOperatorName(), getNeEsn());
    }

    /**
     * Values for enableType: 0 disables and 1 enables.
     */
    public static final class ENABLE_TYPE_ENUM {
        public static final Integer DISABLE = 0;

        public static final Integer ENABLE = 1;
    }
}
