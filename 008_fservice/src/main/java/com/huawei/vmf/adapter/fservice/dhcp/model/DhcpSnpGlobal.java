/*
 * Device-wide DHCP snooping settings, a snooping enable flag and an alarm threshold, as a
 * deployable DHCP-feature object. It overrides neither equals nor hashCode, so identity comes
 * wholly from DeployableMO.
 */
package com.huawei.vmf.adapter.fservice.dhcp.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class DhcpSnpGlobal extends DeployableMO {
    private static final long serialVersionUID = 1L;
    
    public static final String DHCP_SNP_ENABLE = "dhcpSnpEnable";
    
    public static final String ALARM_THRESHOLD = "alarmThreshold";
    
    /**
     * Stored as an integer code from DHCP_SNP_ENABLE_ENUM (0 off, 1 on), unlike the Boolean flag
     * of the same name in DhcpSnpInterface.
     */
    private Integer dhcpSnpEnable;
    
    private Integer alarmThreshold;

    public void setDhcpSnpEnable(Integer dhcpSnpEnable) {
        this.dhcpSnpEnable = dhcpSnpEnable;
    }
    
    public Integer getDhcpSnpEnable() {
        return dhcpSnpEnable;
    }
    
    /**
     * Stored as given, with no range check; null is accepted.
     */
    public void setAlarmThreshold(Integer alarmThreshold) {
        this.alarmThreshold = alarmThreshold;
    }
    
    public Integer getAlarmThreshold() {
        return alarmThreshold;
    }
    
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.DHCP;
    }
    
    public static final class DHCP_SNP_ENABLE_ENUM {
        private static final long serialVersionUID = 1L;
        
        public static final Integer FALSE = 0;
        
        public static final Integer TRUE = 1;
    }
}
