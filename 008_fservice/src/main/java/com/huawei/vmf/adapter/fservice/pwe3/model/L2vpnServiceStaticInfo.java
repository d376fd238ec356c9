/*
 * Carries one device's total L2VPN PW count as a VmfMO whose getFeatureName returns L2VPN; the
 * count is plain data and has no effect on equality.
 */
package com.huawei.vmf.adapter.fservice.pwe3.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class L2vpnServiceStaticInfo extends VmfMO {

    private static final long serialVersionUID = 5696372909569320076L;
    
    /**
     * Total.L2vpn.PW Number
     */
    public final static String TOTAL_L2VPN_PW_NUM = "totalL2vpnPwNum";
    
    
    /**
     * Boxed Long, null when the count was never set.
     */
    private Long totalL2vpnPwNum;
    public Long getTotalL2vpnPwNum() {
        return totalL2vpnPwNum;
    }
    public void setTotalL2vpnPwNum(Long totalL2vpnPwNum) {
        this.totalL2vpnPwNum = totalL2vpnPwNum;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.L2VPN;
    }
    
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Adds no field of its own and only scales the base hash by 31, so a base hash of 4 gives
        // 124; totalL2vpnPwNum never affects it.
        return prime *result;
    }
    
    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        if (!super.equals(obj)) {
            return false;
        }

        if (getClass() != obj.getClass()) {
            return false;
        }

        L2vpnServiceStaticInfo other = (L2vpnServiceStaticInfo) obj;
        // After super.equals passes, only devID is compared here; vrID and totalL2vpnPwNum are not
        // checked in this method.
        return Objects.equals(this.getDevID(), other.getDevID());
    }
    
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Uses the runtime simple class name, so a subclass prints its own name.
        sb.append(getClass().getSimpleName());
        sb.append(" [devID=");
        sb.append(getDevID());
        sb.append(", vrID=");
        sb.append(getVrID());
        sb.append(", totalL2vpnPwNum=");
        sb.append(totalL2vpnPwNum);
        sb.append("]");
        return sb.toString();
    }
}
