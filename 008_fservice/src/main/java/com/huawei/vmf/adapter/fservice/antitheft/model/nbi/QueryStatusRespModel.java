/*
 * Returns a network element's antitheft status northbound as text. To the fields of ResponseModel
 * it adds the enable and authorization states, the authorization time and its remainder, and the
 * grace time and its remainder. The constants give the text values for enableStatus and
 * authStatus. Unlike the request models, equality here uses every own field plus whatever
 * ResponseModel.equals compares.
 */
package com.huawei.vmf.adapter.fservice.antitheft.model.nbi;

import java.util.Objects;

public class QueryStatusRespModel extends ResponseModel {

    /**
     * Antitheft enable status, use below values
     */
    public static final String ENABLESTATUS_ENABLE = "Enable";

    public static final String ENABLESTATUS_DISABLE = "Disable";

    /**
     * Text values for authStatus.
     */
    public static final String AUTHSTATUS_AUTHORIZED = "Authorized";
    public static final String AUTHSTATUS_UNAUTHORIZED = "Unauthorized";

    private String enableStatus;

    private String authStatus;

    private String authTime;

    /**
     * This field is named authRemainTime, while AntitheftStatus and its key use authTimeRemain.
     * Code mapping between the two cannot rely on matching names.
     */
    private String authRemainTime;

    private String graceTime;

    private String graceTimeRemain;

    public String getEnableStatus() {
        return enableStatus;
    }

    public void setEnableStatus(String enableStatus) {
        this.enableStatus = enableStatus;
    }

    public String getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(String authStatus) {
        this.authStatus = authStatus;
    }

    public String getAuthTime() {
        return authTime;
    }

    public void setAuthTime(String authTime) {
        this.authTime = authTime;
    }

    public String getAuthRemainTime() {
        return authRemainTime;
    }

    public void setAuthRemainTime(String authRemainTime) {
        this.authRemainTime = authRemainTime;
    }

    public String getGraceTime() {
        return graceTime;
    }

    public void setGraceTime(String graceTime) {
        this.graceTime = graceTime;
    }

    public String getGraceTimeRemain() {
        return graceTimeRemain;
    }

    public void setGraceTimeRemain(String graceTimeRemain) {
        this.graceTimeRemain = graceTimeRemain;
    }


    /**
     * The runtime classes must match exactly, then ResponseModel.equals must agree, then all six
     * status fields are compared; nulls match nulls.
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
        QueryStatusRespModel that = (QueryStatusRespModel) o;
        return Objects.equals(getEnableStatus(), that.getEnableStatus()) && Objects.equals(getAuthStatus(),
                that.getAuthStatus()) && Objects.equals(getAuthTime(), that.getAuthTime()) && Objects.equals(
                getAuthRemainTime(), that.getAuthRemainTime()) && Objects.equals(getGraceTime(),
                that.getGraceTime()) && Objects.equals(getGraceTimeRemain(), that.getGraceTimeRemain());
    }

    /**
     * Starts from ResponseModel's hash and adds the same six fields that equals compares.
     */
    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), getEnableStatus(), getAuthStatus(), getAuthTime(), getAuthRemainTime(),
                getGraceTime(), getGraceTimeRemain());
    }

    /**
     * Appends ResponseModel.toString after the closing brace, so the inherited fields print after
     * this object's own fields.
     */
    @Override
    public String toString() {
        return "QueryStatusRespModel{" + "enableStatus='" + enableStatus + '\'' + ", authStatus='" + authStatus + '\''
                + ", authTime='" + authTime + '\'' + ", authRemainTime='" + authRemainTime + '\'' + ", graceTime='"
                + graceTime + '\'' + ", graceTimeRemain='" + graceTimeRemain + '\'' + '}' + super.toString();
    }
}
