/*
 * Holds the antitheft status of one managed object as nullable Integer fields. String constants
 * name each field, and nested classes give the integer codes for the enable and authorization
 * states. getFeatureName reports FeatureName.ANTITHEFT for every instance.
 */
package com.huawei.vmf.adapter.fservice.antitheft.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class AntitheftStatus extends VmfMO {

    /**
     * Each key constant equals the name of the field with the same meaning below; for example,
     * AUTH_TIME_REMAIN is "authTimeRemain".
     */
    public static final String ENABLE_STATUS = "enableStatus";

    public static final String AUTH_STATUS = "authStatus";

    public static final String AUTH_TIME = "authTime";

    public static final String AUTH_TIME_REMAIN = "authTimeRemain";

    public static final String GRACE_TIME = "graceTime";

    public static final String GRACE_TIME_REMAIN = "graceTimeRemain";

    /**
     * All fields are boxed Integers, so each one is null until it is set, and unboxing an unset
     * one throws NullPointerException.
     */
    private Integer enableStatus;

    private Integer authStatus;

    private Integer authTime;

    private Integer authTimeRemain;

    private Integer graceTime;

    private Integer graceTimeRemain;


    public Integer getEnableStatus() {
        return enableStatus;
    }

    public void setEnableStatus(Integer enableStatus) {
        this.enableStatus = enableStatus;
    }


    public Integer getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(Integer authStatus) {
        this.authStatus = authStatus;
    }


    public Integer getAuthTime() {
        return authTime;
    }

    public void setAuthTime(Integer authTime) {
        this.authTime = authTime;
    }


    public Integer getAuthTimeRemain() {
        return authTimeRemain;
    }

    public void setAuthTimeRemain(Integer authTimeRemain) {
        this.authTimeRemain = authTimeRemain;
    }


    public Integer getGraceTime() {
        return graceTime;
    }

    public void setGraceTime(Integer graceTime) {
        this.graceTime = graceTime;
    }


    public Integer getGraceTimeRemain() {
        return graceTimeRemain;
    }

    public void setGraceTimeRemain(Integer graceTimeRemain) {
        this.graceTimeRemain = graceTimeRemain;
    }


    @Override
    public FeatureName getFeatureName() {
        return FeatureName.ANTITHEFT;
    }


    /**
     * Codes for enableStatus: 0 means disabled and 1 means enabled.
     */
    public static final class ENABLE_STATUS_ENUM {
        public static final Integer DISABLE = 0;

        public static final Integer ENABLE = 1;
    }

    /**
     * Codes for authStatus: 0 means unauthorized and 1 means authorized.
     */
    public static final class AUTH_STATUS_ENUM {
        public static final Integer UNAUTHORIZED = 0;

        public static final Integer AUTHORIZED = 1;
    }
}
