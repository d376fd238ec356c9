/*
 * Holds one absolute time window of a time range, as a managed object of the time-range feature.
 * It stores the time range's name and a start and an end string. The string constants spell the
 * field names, and equals and hashCode add all three values to the base key, so two windows of one
 * range with different bounds stay distinct in sets and maps.
 */
package com.huawei.vmf.adapter.fservice.timerange.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * Absolute period of a time range.
 */
public class AbsoluteRange extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * Spelled exactly like the field below; START_TIME and END_TIME follow the same rule.
     */
    public static final String TIME_RANGE_NAME = "timeRangeName";

    public static final String START_TIME = "startTime";

    public static final String END_TIME = "endTime";

    private String timeRangeName;

    /**
     * Kept as a plain string; no format or ordering against endTime is checked here.
     */
    private String startTime;

    private String endTime;

    public String getTimeRangeName() {
        return timeRangeName;
    }

    public void setTimeRangeName(String timeRangeName) {
        this.timeRangeName = timeRangeName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.TIMERANGE;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Seeding with super.hashCode lets the base key count, and a null field adds 0. For
        // example, with all three fields null the result is 29791 times the base hash (31 cubed),
        // with int overflow wrapping.
        int result = super.hashCode();
        result = prime * result + ((timeRangeName == null) ? 0 : timeRangeName.hashCode());
        result = prime * result + ((startTime == null) ? 0 : startTime.hashCode());
        result = prime * result + ((endTime == null) ? 0 : endTime.hashCode());
        return result;
    }

    /**
     * Identity is the base key plus timeRangeName, startTime, endTime.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // The exact class must match, so a subclass instance never equals this one, which keeps
        // the test symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        AbsoluteRange other = (AbsoluteRange) obj;
        // Objects.equals counts two nulls as equal, matching the 0 that a null field adds to
        // hashCode.
        return Objects.equals(timeRangeName, other.timeRangeName)
                && Objects.equals(startTime, other.startTime)
                && Objects.equals(endTime, other.endTime);
    }
}
