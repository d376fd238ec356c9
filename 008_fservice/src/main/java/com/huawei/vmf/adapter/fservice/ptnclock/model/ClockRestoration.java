/*
 * Holds a clock-restoration record with an ID, a description and a source mode, as a DeployableMO
 * tagged with the CLOCKSYNC feature. The string constants give the attribute names of the three
 * fields, and the nested constant class lists the integer codes that sourceMode takes. Equality
 * and hashing extend the parent's with serviceID alone, so description and sourceMode never decide
 * whether two records match.
 */
package com.huawei.vmf.adapter.fservice.ptnclock.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class ClockRestoration extends DeployableMO {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    //属性名称常量
    /**
     * 恢复ID
     */
    public static final String SERVICE_ID = "serviceID";

    /**
     * 恢复说明
     */
    public static final String DESCRIPTION = "description";

    /**
     * 恢复模式
     */
    public static final String SOURCE_MODE = "sourceMode";

    //属性名称
    /**
     * 恢复ID
     */
    private Integer serviceID;

    /**
     * 恢复说明
     */
    private String description;

    /**
     * 恢复模式
     */
    private Integer sourceMode;

    /**
     * setServiceID
     *
     * @param serviceID serviceID
     */
    public void setServiceID(Integer serviceID) {
        this.serviceID = serviceID;
    }

    /**
     * getServiceID
     *
     * @return Integer
     */
    public Integer getServiceID() {
        return this.serviceID;
    }

    /**
     * setDescription
     *
     * @param description description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * getDescription
     *
     * @return String
     */
    public String getDescription() {
        return this.description;
    }

    /**
     * setSourceMode
     *
     * @param sourceMode sourceMode
     */
    public void setSourceMode(Integer sourceMode) {
        // Stored as given: nothing here checks the value against SOURCE_MODE_ENUM or rejects null.
        this.sourceMode = sourceMode;
    }

    /**
     * getSourceMode
     *
     * @return Integer
     */
    public Integer getSourceMode() {
        return this.sourceMode;
    }


    @Override
    public FeatureName getFeatureName() {
        // Fixed for every instance, and each clock model in this package returns the same value.
        return FeatureName.CLOCKSYNC;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // A null serviceID adds 0, matching equals, where Objects.equals treats two nulls as
        // equal. Example: parent hash 4 and serviceID 5 give 31*4 + 5 = 129.
        result = prime * result + ((serviceID == null) ? 0 : serviceID.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The parent comparison runs first, so any difference in inherited state rejects the match
        // before serviceID is looked at.
        if (!super.equals(obj)) {
            return false;
        }
        // An exact class match is required, so a subclass instance never equals a
        // ClockRestoration, even with the same serviceID.
        if (getClass() != obj.getClass()) {
            return false;
        }
        ClockRestoration other = (ClockRestoration) obj;
        return Objects.equals(serviceID, other.serviceID);

    }

    /**
     * SOURCE_MODE
     *
     */
    public static final class SOURCE_MODE_ENUM {
        /**
         * serialVersionUID
         */
        private static final long serialVersionUID = 1L;

        /**
         * Code 0 stands for no restoration mode, and 1 and 2 are the two modes named in the notes
         * that follow.
         */
        public static final Integer NONE = 0;

        public static final Integer ACR = 1;//模式一，时钟链路内自动恢复

        public static final Integer DCR = 2;//模式二，时钟链路自动恢复

    }

}
