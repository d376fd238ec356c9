/*
 * Holds a northbound request to authorize an action on a network element. Every value, including
 * grace time and action type, is carried as a String. The ACTIONTYPE_ constants give the text
 * names of the three actions. Equality and hashing use neID alone, so two requests for the same
 * element compare equal whatever else they carry.
 */
package com.huawei.vmf.adapter.fservice.antitheft.model.nbi;

import java.util.Objects;

public class AuthorizedReqModel {

    public static final String ACTIONTYPE_UNLOCK = "Unlock";

    public static final String ACTIONTYPE_RELOCK = "Relock";

    public static final String ACTIONTYPE_MODIFYGRACETIME = "ModifyGracetime";

    private String neID;

    private String operatorName;

    private String neEsn;

    private String saltValue;

    private String signValue;

    /**
     * Kept as text; nothing here checks that it is numeric or present.
     */
    private String graceTime;

    private String actionType;

    public String getNeID() {
        return neID;
    }

    public void setNeID(String neID) {
        this.neID = neID;
    }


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


    public String getGraceTime() {
        return graceTime;
    }

    public void setGraceTime(String graceTime) {
        this.graceTime = graceTime;
    }


    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }


    /**
     * Only neID is compared, so requests for the same element match even when the operator,
     * signature or action differ. Two null neIDs also match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AuthorizedReqModel that = (AuthorizedReqModel) o;
        return Objects.equals(getNeID(), that.getNeID());
    }

    /**
     * Hashes neID alone, which keeps it consistent with equals.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getNeID());
    }

    /**
     * Prints every field in full, including saltValue and signValue.
     */
    @Override
    public String toString() {
        return "AuthorizedReqModel{" +
                "neID='" + neID + '\'' +
                ", operatorName='" + operatorName + '\'' +
                ", neEsn='" + neEsn + '\'' +
                ", saltValue='" + saltValue + '\'' +
                ", signValue='" + signValue + '\'' +
                ", graceTime='" + graceTime + '\'' +
                ", actionType='" + actionType + '\'' +
                '}';
    }
}
