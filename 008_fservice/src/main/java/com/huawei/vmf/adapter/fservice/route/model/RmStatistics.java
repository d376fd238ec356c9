/*
 * Holds two route counts, actVpnRouteTotalNum and actVpnRouteDirectNum, under the RM feature. The
 * counts are nullable Long values, and nothing here checks that the direct count is no larger than
 * the total. Equality depends on the VmfMO result plus devID, and neither count takes part in
 * equals or hashCode.
 */
package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * RmStatistics
 * 
 */
public class RmStatistics extends VmfMO {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 4481215092152179336L;

    /**
     * 字段：actVpnRouteTotalNum
     */
    public static final String ACT_VPN_ROUTE_TOTALNUM = "actVpnRouteTotalNum";

    /**
     * 字段：actVpnRouteDirectNum
     */
    public static final String ACT_VPN_ROUTE_DIRECTNUM = "actVpnRouteDirectNum";

    /**
     * actVpnRouteTotalNum
     */
    private Long actVpnRouteTotalNum;

    /**
     * actVpnRouteDirectNum
     */
    private Long actVpnRouteDirectNum;

    /**
     * getActVpnRouteTotalNum
     * 
     * @return actVpnRouteTotalNum
     */
    public Long getActVpnRouteTotalNum() {
        // Returns null if the count was never set.
        return actVpnRouteTotalNum;
    }

    /**
     * setActVpnRouteTotalNum
     * 
     * @param actVpnRouteTotalNum actVpnRouteTotalNum
     */
    public void setActVpnRouteTotalNum(Long actVpnRouteTotalNum) {
        // Any Long is stored, including negative values or null.
        this.actVpnRouteTotalNum = actVpnRouteTotalNum;
    }

    /**
     * getActVpnRouteDirectNum
     * 
     * @return actVpnRouteDirectNum
     */
    public Long getActVpnRouteDirectNum() {
        return actVpnRouteDirectNum;
    }

    /**
     * setActVpnRouteDirectNum
     * 
     * @param actVpnRouteDirectNum actVpnRouteDirectNum
     */
    public void setActVpnRouteDirectNum(Long actVpnRouteDirectNum) {
        // Not checked against the total count.
        this.actVpnRouteDirectNum = actVpnRouteDirectNum;
    }

    /**
     * {@inheritDoc}<br>
     * 
     * @see VmfMO#getFeatureName()
     */
    @Override
    public FeatureName getFeatureName() {
        // Every instance reports FeatureName.RM.
        return FeatureName.RM;
    }

    /**
     * hashCode
     * 
     * @return int
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // The hash is the VmfMO hash times 31, with no field of this class added. Example: a super
        // hash of 5 gives 155. int overflow wraps.
        result = prime * result;
        return result;
    }

    /**
     * {@inheritDoc}<br>
     * 
     * @see Object#equals(Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            // An exact class match is required, so subclass instances never compare equal.
            return false;
        }
        RmStatistics other = (RmStatistics) obj;
        // Two records for the same devID are equal even when their counts differ.
        return Objects.equals(getDevID(), other.getDevID());
    }

    /**
     * {@inheritDoc}<br>
     * 
     * @see Object#toString()
     */
    @Override
    public String toString() {
        StringBuilder extraInfo = new StringBuilder();
        extraInfo.append(this.getClass().getSimpleName());
        // This output has a space before the bracket, unlike the other models, so code that parses
        // these strings must allow for it.
        extraInfo.append(" [devID=");
        extraInfo.append(getDevID());
        extraInfo.append(", vrID=");
        extraInfo.append(getVrID());
        // Both counts are printed, although neither affects equality.
        extraInfo.append(", actVpnRouteTotalNum=");
        extraInfo.append(actVpnRouteTotalNum);
        extraInfo.append(", actVpnRouteDirectNum=");
        extraInfo.append(actVpnRouteDirectNum);
        extraInfo.append("]");
        return extraInfo.toString();
    }

}
