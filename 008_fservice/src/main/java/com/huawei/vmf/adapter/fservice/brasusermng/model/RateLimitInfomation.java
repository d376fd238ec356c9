/*
 * Holds one rate-limit reading for the BRASUSERMNG feature: type, peak, average, percentage, user
 * count and direction, all as nullable Integers. Equality and hashing use direction and rateType
 * on top of VmfMO's own. A reading is therefore identified by that pair, and the four measurement
 * fields never affect comparison.
 */
package com.huawei.vmf.adapter.fservice.brasusermng.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * RateLimitInfomation
 * 
 */
public class RateLimitInfomation extends VmfMO {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -3886893210684132797L;

    /**
     * propItem RATE_TYPE
     */
    public static final String RATE_TYPE = "rateType";

    /**
     * propItem RATE_PEAK
     */
    public static final String RATE_PEAK = "ratePeak";

    /**
     * propItem RATE_AVERAGE
     */
    public static final String RATE_AVERAGE = "rateAverage";

    /**
     * propItem RATE_PERCENT
     */
    public static final String RATE_PERCENT = "ratePercent";

    /**
     * propItem USER_S
     */
    public static final String USER_S = "users";

    /**
     * propItem DIRECTION
     */
    public static final String DIRECTION = "direction";
    
    /**
     * rateType together with direction forms the identity used by equals and hashCode.
     */
    private Integer rateType;
    
    private Integer ratePeak;
    
    private Integer rateAverage;
    
    private Integer ratePercent;
    
    private Integer users;
    
    private Integer direction;

    /**
     * Returns the constant BRASUSERMNG tag. It is declared before the accessors but depends on no
     * field.
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.BRASUSERMNG;
    }

    /**
     * Returns null until setDirection is called. An unset direction still takes part in equality
     * as null.
     */
    public Integer getDirection() {
        return direction;
    }

    /**
     * setDirection
     * @param direction int
     */
    public void setDirection(Integer direction) {
        this.direction = direction;
    }

    /**
     *  getRateType
     * @return int
     */
    public Integer getRateType() {
        return rateType;
    }

    /**
     * setRateType
     * @param rateType int
     */
    public void setRateType(Integer rateType) {
        this.rateType = rateType;
    }

    /**
     * getRatePeak
     * @return int
     */
    public Integer getRatePeak() {
        return ratePeak;
    }

    /**
     * setRatePeak
     * @param ratePeak int
     */
    public void setRatePeak(Integer ratePeak) {
        this.ratePeak = ratePeak;
    }

    /**
     * getRateAverage
     * @return int
     */
    public Integer getRateAverage() {
        return rateAverage;
    }

    /**
     * setRateAverage
     * @param rateAverage int
     */
    public void setRateAverage(Integer rateAverage) {
        this.rateAverage = rateAverage;
    }

    /**
     * getRatePercent
     * @return int
     */
    public Integer getRatePercent() {
        return ratePercent;
    }

    /**
     * setRatePercent
     * @param ratePercent int
     */
    public void setRatePercent(Integer ratePercent) {
        this.ratePercent = ratePercent;
    }

    /**
     * getUsers
     * @return int
     */
    public Integer getUsers() {
        return users;
    }

    /**
     * setUsers
     * @param users int
     */
    public void setUsers(Integer users) {
        this.users = users;
    }

    /*(non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Direction is folded in before rateType, so order matters. With a superclass hash of 0,
        // direction 2 and rateType 3 give 31*2+3 = 65, while swapping the two values gives 31*3+2
        // = 95.
        result = prime * result + (direction == null ? 0 : direction.hashCode());
        result = prime * result + (rateType == null ? 0 : rateType.hashCode());
        return result;
    }

    /*(non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // The exact class match keeps a subclass from comparing equal to this class.
        if (getClass() != obj.getClass()) {
            return false;
        }
        RateLimitInfomation other = (RateLimitInfomation) obj;
        // Both key fields must match, with null equal to null. ratePeak, rateAverage, ratePercent
        // and users are ignored, so two readings that differ only in those fields are equal.
        return Objects.equals(direction, other.direction) && Objects.equals(rateType, other.rateType);
    }
}
