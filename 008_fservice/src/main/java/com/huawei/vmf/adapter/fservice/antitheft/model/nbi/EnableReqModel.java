/*
 * Holds a northbound request to enable or disable antitheft on a network element. All values are
 * Strings: the public key, grace time, enableType, and the salt and signature that accompany them.
 * The ENABLE and DISABLE constants give the text forms of enableType. Identity rests on neID
 * alone, because equals and hashCode read no other field.
 */
package com.huawei.vmf.adapter.fservice.antitheft.model.nbi;

import java.util.Objects;

public class EnableReqModel {

    public static final String ENABLE = "Enable";

    public static final String DISABLE = "Disable";

    private String neID;

    private String operatorName;

    private String neEsn;

    private String publicKey;

    private String graceTime;

    /**
     * Meant to hold "Enable" or "Disable", but nothing in this class rejects any other value.
     */
    private String enableType;

    private String saltValue;

    private String signValue;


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


    public String getPublicKey() {
        return publicKey;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }


    public String getGraceTime() {
        return graceTime;
    }

    public void setGraceTime(String graceTime) {
        this.graceTime = graceTime;
    }


    public String getEnableType() {
        return enableType;
    }

    public void setEnableType(String enableType) {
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


    /**
     * neID is the only field compared, and a null neID equals another null neID.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EnableReqModel that = (EnableReqModel) o;
        return Objects.equals(getNeID(), that.getNeID());
    }

    /**
     * Hashes only neID, which keeps it consistent with equals.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getNeID());
    }

    /**
     * Lists all eight fields, including the public key, salt and signature.
     */
    @Override
    public String toString() {
        return "EnableReqModel{" +
                "neID='" + neID + '\'' +
                ", operatorName='" + operatorName + '\'' +
                ", neEsn='" + neEsn + '\'' +
                ", publicKey='" + publicKey + '\'' +
                ", graceTime='" + graceTime + '\'' +
                ", enableType='" + enableType + '\'' +
                ", saltValue='" + saltValue + '\'' +
                ", signValue='" + signValue + '\'' +
                '}';
    }
}
