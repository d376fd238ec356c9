package com.huawei.vmf.adapter.fservice.evpn.model.nbi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * AggregationPort information.
 * 
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class APInfo {
    /** Interface name on the box with the master AP. */
    @JsonProperty("remoteAPName")
    public String remoteAPName = null;

    /** Optional: Interface name on the box with the remote AP. */
    @JsonProperty("remoteAPInfName")
    public String remoteAPInfName = null;

    /** Master of aggregation port information. */
    @JsonProperty("poMasterInfName")
    public String poMasterInfName = null;

    /** Extended operation mask. */
    @JsonProperty("poCompOperMask")
    public Integer poCompOperMask = 0;

    /**
     * Get remote ap name. Interface name on the box with the master AP.
     * 
     * @return remoteAPName
     **/
    @JsonProperty("remoteAPName")
    public String getRemoteAPName() {
        // The field is public as well, so this value may have been set directly without going
        // through the setter.
        return remoteAPName;
    }

    /**
     * set remote ap name. Interface name on the box with the master AP.
     *
     * @param remoteAPName
     *                   the remote ap name.
     **/
    public void setRemoteAPName(String remoteAPName) {
        // Stored exactly as given, null included; since the field also starts as null, an unset
        // name and a cleared one look the same.
        this.remoteAPName = remoteAPName;
    }

    /**
     * Get remote ap interface name. Optional: Interface name on the box with the remote AP.
     * 
     * @return remoteAPInfName
     **/
    @JsonProperty("remoteAPInfName")
    public String getRemoteAPInfName() {
        return remoteAPInfName;
    }

    /**
     * Set remote ap interface name. Optional: Interface name on the box with the remote AP.
     *
     * @param remoteAPInfName
     *                      the remote ap interface name.
     */
    public void setRemoteAPInfName(String remoteAPInfName) {
        // Optional by its description; a null here is kept as is and is never replaced with a
        // default.
        this.remoteAPInfName = remoteAPInfName;
    }

    /**
     * Get AggregationPort master interface name.
     * 
     * @return poMasterInfName
     **/
    @JsonProperty("poMasterInfName")
    public String getPoMasterInfName() {
        return poMasterInfName;
    }

    /**
     * Set AggregationPort master interface name.
     *
     * @param poMasterInfName
     *                      AggregationPort master interface name.
     **/
    public void setPoMasterInfName(String poMasterInfName) {
        this.poMasterInfName = poMasterInfName;
    }

    /**
     * Get aggregation port apCompOperMask.
     * 
     * @return poCompOperMask
     **/
    @JsonProperty("poCompOperMask")
    public Integer getPoCompOperMask() {
        return poCompOperMask;
    }

    /**
     * Set aggregation port apCompOperMask value.
     *
     * @param poCompOperMask
     *                      aggregation port apCompOperMask value.
     **/
    public void setPoCompOperMask(Integer poCompOperMask) {
        // A null here replaces the default 0, so a caller unboxing getPoCompOperMask() into an int
        // would throw NullPointerException.
        this.poCompOperMask = poCompOperMask;
    }
}
