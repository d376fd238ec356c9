/*
 * Carries one antitheft action aimed at a network element: the operator name, the element's neEsn,
 * a salt and signature, a grace time, and an integer actionType taken from ACTION_TYPE_ENUM.
 * Equality and hashing add only operatorName and neEsn to what VmfMO compares. As a result, two
 * actions that differ only in salt, signature, grace time or type compare equal. The string
 * constants name each property.
 */
package com.huawei.vmf.adapter.fservice.antitheft.model.act;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class AntitheftAction extends VmfMO {

    public static final String OPERATOR_NAME = "operatorName";

    public static final String NE_ESN = "neEsn";

    public static final String SALT_VALUE = "saltValue";

    public static final String SIGN_VALUE = "signValue";

    public static final String GRACE_TIME = "graceTime";

    public static final String ACTION_TYPE = "actionType";

    private String operatorName;

    private String neEsn;

    private String saltValue;

    private String signValue;

    /**
     * These are boxed Integers, so graceTime and actionType stay null until they are set.
     */
    private Integer graceTime;

    private Integer actionType;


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


    public Integer getGraceTime() {
        return graceTime;
    }

    public void setGraceTime(Integer graceTime) {
        this.graceTime = graceTime;
    }


    public Integer getActionType() {
        return actionType;
    }

    public void setActionType(Integer actionType) {
        this.actionType = actionType;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.ANTITHEFT;
    }


    /**
     * A subclass instance never equals an AntitheftAction, because the runtime classes must match
     * exactly. After VmfMO.equals agrees, only operatorName and neEsn are compared, and
     * Objects.equals treats two nulls as equal.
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
        AntitheftAction that = (AntitheftAction) o;
        return Objects.equals(getOperatorName(), that.getOperatorName())
                && Objects.equals(getNeEsn(), that.getNeEsn());
    }

    /**
     * Hashes the same fields that equals compares, so equal actions always share a hash code.
     */
    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), getOperatorName(), getNeEsn());
    }

    /**
     * Values for actionType: 1 is unlock, 2 is relock and 3 is modify grace time.
     */
    public static final class ACTION_TYPE_ENUM {

        public static final Integer UNLOCK = 1;

        public static final Integer RELOCK = 2;

        public static final Integer MODIFY_GRACE_TIME = 3;
    }
}
