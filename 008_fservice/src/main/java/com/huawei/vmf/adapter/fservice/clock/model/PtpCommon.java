/*
 * Holds the local PTP clock configuration as a clock-sync managed object. Each public string
 * constant holds the exact name of one attribute field. Static and instance helpers translate
 * between the integer device-type and profile codes and their string or alternate numeric forms.
 * The helpers read only their argument, except calIntPtpProfileFromString, which reads the
 * ptpProfile field.
 */
package com.huawei.vmf.adapter.fservice.clock.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * 本地时钟配置 Bean
 */
public class PtpCommon extends VmfMO {

    private static final long serialVersionUID = 7518949338739714325L;

    public static final String PTP_ENABLE = "ptpEnable";

    public static final String PTP_DEVICE_TYPE = "ptpDeviceType";

    public static final String PTP_DOMAIN = "ptpDomain";

    public static final String PTP_SET_PORT_STATE_ENABLE = "ptpSetPortStateEnable";

    public static final String PTP_PROFILE = "ptpProfile";
    
    public static final String PTP_PASSIVE_MEASURE_ENABLE = "ptpPassiveMeasureEnable";
    
    public static final String PTP_PASSIVE_ALARM_THRESHOLD = "ptpPassiveAlarmThreshold";
    
    public static final String PTP_DLY_MEASURE_ENABLE = "ptpDlyMeasureEnable";

    private Boolean ptpEnable;

    private Integer ptpDeviceType;

    private Long ptpDomain;

    private Boolean ptpSetPortStateEnable;

    private String ptpProfile;

    private Boolean ptpPassiveMeasureEnable;
    
    private Integer ptpPassiveAlarmThreshold;

    private Boolean ptpDlyMeasureEnable;

    public Boolean getPtpDlyMeasureEnable() {
        return ptpDlyMeasureEnable;
    }

    public void setPtpDlyMeasureEnable(Boolean ptpDlyMeasureEnable) {
        this.ptpDlyMeasureEnable = ptpDlyMeasureEnable;
    }

    public Boolean getPtpPassiveMeasureEnable() {
        return ptpPassiveMeasureEnable;
    }

    public void setPtpPassiveMeasureEnable(Boolean ptpPassiveMeasureEnable) {
        this.ptpPassiveMeasureEnable = ptpPassiveMeasureEnable;
    }

    public Integer getPtpPassiveAlarmThreshold() {
        return ptpPassiveAlarmThreshold;
    }

    public void setPtpPassiveAlarmThreshold(Integer ptpPassiveAlarmThreshold) {
        this.ptpPassiveAlarmThreshold = ptpPassiveAlarmThreshold;
    }

    public String getPtpProfile() {
        return ptpProfile;
    }

    public void setPtpProfile(String ptpProfile) {
        this.ptpProfile = ptpProfile;
    }

    public Boolean getPtpSetPortStateEnable() {
        return ptpSetPortStateEnable;
    }

    public void setPtpSetPortStateEnable(Boolean ptpSetPortStateEnable) {
        this.ptpSetPortStateEnable = ptpSetPortStateEnable;
    }

    /**
     * Every clock model in this package reports CLOCKSYNC, which groups them under one feature.
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.CLOCKSYNC;
    }

    public Boolean getPtpEnable() {
        return ptpEnable;
    }

    public Integer getPtpDeviceType() {
        return ptpDeviceType;
    }
    
    /**
     * Maps a device type to its northbound counterpart; null and NONE give -1.
     */
    public static Integer getPtpDeviceType4NBI(Integer intDevType)
    {
    	int res = -1;
    	if(null == intDevType)
    	{
    		res = -1;
    	}
    	else if(intDevType.intValue() == PTP_DEVICE_TYPE_ENUM.E2ETC )
		{
			res = PTP_DEVICE_TYPE_ENUM.P2PTC;
		}
    	else if(intDevType.intValue() == PTP_DEVICE_TYPE_ENUM.P2PTC)
    	{
    		res = PTP_DEVICE_TYPE_ENUM.E2ETC;
    	}
    	else if(intDevType.intValue() == PTP_DEVICE_TYPE_ENUM.E2ETCOC)
    	{
    		res = PTP_DEVICE_TYPE_ENUM.P2PTCOC;
    	}
    	else if(intDevType.intValue() == PTP_DEVICE_TYPE_ENUM.P2PTCOC)
    	{
    		res = PTP_DEVICE_TYPE_ENUM.E2ETCOC;
    	}
    	else if(intDevType.intValue() == PTP_DEVICE_TYPE_ENUM.TC)
    	{
    		res = PTP_DEVICE_TYPE_ENUM.T_BC;
    	}
    	else if(intDevType.intValue() == PTP_DEVICE_TYPE_ENUM.T_BC)
    	{
    		res = PTP_DEVICE_TYPE_ENUM.TC;
    	}
    	else if(intDevType.intValue() == PTP_DEVICE_TYPE_ENUM.NONE)
    	{
    		res = -1;
    	}
    	else
    	{
    		// Codes without a pair pass through unchanged: OC 1 returns 1, and BC 2 returns 2.
    		res = intDevType;
    	}
		return res;
    }

    public Long getPtpDomain() {
        return ptpDomain;
    }

    public void setPtpEnable(Boolean ptpEnable) {
        this.ptpEnable = ptpEnable;
    }

    public void setPtpDeviceType(Integer ptpDeviceType) {
        this.ptpDeviceType = ptpDeviceType;
    }

    public void setPtpDomain(Long ptpDomain) {
        this.ptpDomain = ptpDomain;
    }

    public static final class PTP_DEVICE_TYPE_ENUM {

        /**
         * INVALID and NONE are both 99, so code that tells them apart by value cannot distinguish
         * them.
         */
        public static final Integer INVALID = 99;
        
        public static final Integer NONE = 99;

        public static final Integer OC = 1;

        public static final Integer BC = 2;

        public static final Integer P2PTC = 3;

        public static final Integer E2ETC = 4;

        public static final Integer P2PTCOC = 5;

        public static final Integer E2ETCOC = 6;

        public static final Integer TCANDBC = 7;

        public static final Integer E2ETCANDBC = 8;

        public static final Integer TC = 9;

        public static final Integer TCOC = 10;

        public static final Integer P2PTCANDBC = 11;
        
        public static final Integer T_BC = 13;
        
        public static final Integer T_TC = 14;

    }

    /**
     * getPtpEnable returns only ENABLE or DISABLE; INVALID is never produced there.
     */
    public static final class PTP_ENABLE_ENUM {

        public static final Integer ENABLE = 1;

        public static final Integer DISABLE = 2;

        public static final Integer INVALID = -1;

    }

    public static final class PTP_SET_PORT_STATE_ENABLE_ENUM {

        public static final Integer ENABLE = 1;

        public static final Integer DISABLE = 2;

    }
    
    /**
     * Matching ignores case, so "ieee1588v2" also returns ENABLE (1). Null, "CU106", "G8275dot1"
     * and any other text all return DISABLE (2).
     */
    public static Integer getPtpEnable(String ptpProfile)
    {
    	Integer res = 1;
    	if(null == ptpProfile)
    	{
    		res = PTP_ENABLE_ENUM.DISABLE;
    	}
    	else if(ptpProfile.equalsIgnoreCase("IEEE1588V2"))
    	{
    		res = PTP_ENABLE_ENUM.ENABLE;
    	}
    	else if(ptpProfile.equalsIgnoreCase("CU106") ||
    			ptpProfile.equalsIgnoreCase("G8275dot1") )
    	{
    		res = PTP_ENABLE_ENUM.DISABLE;
    	}
    	else
    	{
    		res = PTP_ENABLE_ENUM.DISABLE;
    	}
    	return res;
    }
    
    /**
     * Code 1 gives "IEEE1588V2" and 2 gives "G8275dot1". Any other number also falls back to
     * "IEEE1588V2". A null argument throws NullPointerException at intValue().
     */
    public static String calStrPtpProfileFromInt(Integer intPtpPro)
    {
    	String res = "IEEE1588V2";
		if(1 == intPtpPro.intValue() )
		{
			res = "IEEE1588V2";
		}
		else if(2 == intPtpPro.intValue() )
		{
			res = "G8275dot1";
		}
		return res;
    }
    
    /**
     * Numbering here is 0-based, unlike the 1/2 coding in calStrPtpProfileFromInt. The check uses
     * substring containment, and "1588" is tested first, so "IEEE1588V2" gives 0 and "G8275dot1"
     * gives 1. An unrecognised string gives 2, and null gives -1.
     */
    public int calIntPtpProfileFromString() {
        if (null == this.ptpProfile) {
            return -1;
        }
        if (this.ptpProfile.contains("1588")) {
            return 0;
        } else if (this.ptpProfile.contains("8275")) {
            return 1;
        } else {
            return 2;
        }
    }
    
    /**
     * Inverse of calIntPtpProfileFromString for 0 and 1, but the spelling differs: "G8275dot1"
     * maps to 1, which comes back as "G_8275_1". Every value other than 0 or 1, including -1,
     * yields "CM_UPTS". Null throws NullPointerException.
     */
    public String calStrPtpProfileFromInteger(Integer profile) {
        if (profile.intValue() == 0) {
            return "IEEE1588V2";
        } else if (profile.intValue() == 1) {
            return "G_8275_1";
        } else {
            return "CM_UPTS";
        }
    }
}
