/*
 * Holds a device's common PTP settings and trace state: device type, local and traced clock IDs,
 * trace step count, traced port, profile, static BMC, passive measurement and its TLV. It is a
 * clock-synchronization managed object whose String constants are the attribute keys for these
 * nine fields. Numeric fields take codes from the nested constant classes. ptpPassiveMeasureTlv is
 * the only numeric field with no constant class here. Clock IDs and the traced port are kept as
 * text with no format check. The class does not override equals or hashCode, so two instances
 * compare by whatever VmfMO defines, not by any PTP field.
 */
package com.huawei.vmf.adapter.fservice.ptnclock.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * this is the design of Ptp clock source switch.
 * 
 */
public class PtpCommon extends VmfMO
{
    private static final long serialVersionUID = 1L;

    /**
     * ptpDeviceType
     */
    public static final String PTP_DEVICE_TYPE = "ptpDeviceType";

    /**
     * ptpLocalClkid
     */
    public static final String PTP_LOCAL_CLKID = "ptpLocalClkid";

    /**
     * ptpSrcTraceClkid
     */
    public static final String PTP_SRC_TRACE_CLKID = "ptpSrcTraceClkid";

    /**
     * ptpTraceStep
     */
    public static final String PTP_TRACE_STEP = "ptpTraceStep";

    /**
     * ptpSrcTracePort
     */
    public static final String PTP_SRC_TRACE_PORT = "ptpSrcTracePort";

    /**
     * ptpProfile
     */
    public static final String PTP_PROFILE = "ptpProfile";

    /**
     * ptpStaticBmc
     */
    public static final String PTP_STATIC_BMC = "ptpStaticBmc";

    /**
     * ptpPassiveMeasure
     */
    public static final String PTP_PASSIVE_MEASURE = "ptpPassiveMeasure";

    /**
     * ptpPassiveMeasureTlv
     */
    public static final String PTP_PASSIVE_MEASURE_TLV = "ptpPassiveMeasureTlv";

    /**
     *无参构造方法
     */
    public PtpCommon()
    {
        // Every field starts null, which callers must allow for before unboxing the Integer
        // getters.
        super();
    }

    /**
     * PTP设备类型
     */
    private Integer ptpDeviceType;

    /**
     * PTP本地时钟ID
     */
    private String ptpLocalClkid;

    /**
     * PTP跟踪时钟源时钟ID
     */
    private String ptpSrcTraceClkid;

    /**
     * PTP跟踪步数
     */
    private Integer ptpTraceStep;

    /**
     * PTP时间端口号
     */
    private String ptpSrcTracePort;

    /**
     * PTP协议
     */
    private Integer ptpProfile;

    /**
     * PTP被动测量模式TLV
     */
    private Integer ptpPassiveMeasureTlv;

    /**
     * PTP静态BMC
     */
    private Integer ptpStaticBmc;

    /**
     * PTP被动测量
     */
    private Integer ptpPassiveMeasure;

    /**
     * @return ptpPassiveMeasureTlv
     */
    public Integer getPtpPassiveMeasureTlv()
    {
        // No constant class covers this field, so any Integer or null is passed through.
        return ptpPassiveMeasureTlv;
    }

    /**
     * @param ptpPassiveMeasureTlv the ptpPassiveMeasureTlv to set
     */
    public void setPtpPassiveMeasureTlv(Integer ptpPassiveMeasureTlv)
    {
        // Stored as given, without a range check.
        this.ptpPassiveMeasureTlv = ptpPassiveMeasureTlv;
    }

    /**
     * @return ptpStaticBmc
     */
    public Integer getPtpStaticBmc()
    {
        // Expected to be 0 or 1 from PTP_STATIC_BMC_ENUM.
        return ptpStaticBmc;
    }

    /**
     * @param ptpStaticBmc the ptpStaticBmc to set
     */
    public void setPtpStaticBmc(Integer ptpStaticBmc)
    {
        // The setter does not enforce the 0/1 codes; any Integer or null is kept.
        this.ptpStaticBmc = ptpStaticBmc;
    }

    /**
     * @return ptpPassiveMeasure
     */
    public Integer getPtpPassiveMeasure()
    {
        // Expected to be 0 or 1 from PTP_PASSIVE_MEASURE_ENUM.
        return ptpPassiveMeasure;
    }

    /**
     * @param ptpPassiveMeasure the ptpPassiveMeasure to set
     */
    public void setPtpPassiveMeasure(Integer ptpPassiveMeasure)
    {
        // Stored unchecked, like the other settings.
        this.ptpPassiveMeasure = ptpPassiveMeasure;
    }

    /**
     * @param ptpProfile to set
     */
    public void setPtpProfile(Integer ptpProfile)
    {
        // Expected values are 0 to 2 from PTP_PROFILE_ENUM; nothing here rejects others.
        this.ptpProfile = ptpProfile;
    }

    /**
     * @return ptpProfile
     */
    public Integer getPtpProfile()
    {
        return ptpProfile;
    }

    /**
     * @param ptpDeviceType to set
     */
    public void setPtpDeviceType(Integer ptpDeviceType)
    {
        // Codes come from PTP_DEVICE_TYPE_ENUM, which is not a contiguous range, so a plain range
        // check would accept unlisted values.
        this.ptpDeviceType = ptpDeviceType;
    }

    /**
     * @return ptpDeviceType
     */
    public Integer getPtpDeviceType()
    {
        return ptpDeviceType;
    }

    /**
     * @param ptpLocalClkid to set
     */
    public void setPtpLocalClkid(String ptpLocalClkid)
    {
        // The clock ID is kept as text exactly as supplied, with no parsing or normalization.
        this.ptpLocalClkid = ptpLocalClkid;
    }

    /**
     * @return ptpLocalClkid
     */
    public String getPtpLocalClkid()
    {
        return ptpLocalClkid;
    }

    /**
     * @param ptpSrcTraceClkid to set
     */
    public void setPtpSrcTraceClkid(String ptpSrcTraceClkid)
    {
        // Kept as text like the local ID, so comparing the two IDs is a plain String comparison.
        this.ptpSrcTraceClkid = ptpSrcTraceClkid;
    }

    /**
     * @return ptpSrcTraceClkid
     */
    public String getPtpSrcTraceClkid()
    {
        return ptpSrcTraceClkid;
    }

    /**
     * @param ptpTraceStep to set
     */
    public void setPtpTraceStep(Integer ptpTraceStep)
    {
        // A step count held as an Integer; null means not set.
        this.ptpTraceStep = ptpTraceStep;
    }

    /**
     * @return ptpTraceStep
     */
    public Integer getPtpTraceStep()
    {
        return ptpTraceStep;
    }

    /**
     * @param ptpSrcTracePort to set
     */
    public void setPtpSrcTracePort(String ptpSrcTracePort)
    {
        // The traced port is a String, not a number, despite holding a port identifier.
        this.ptpSrcTracePort = ptpSrcTracePort;
    }

    /**
     * @return ptpSrcTracePort
     */
    public String getPtpSrcTracePort()
    {
        return ptpSrcTracePort;
    }

    /**
     * 
     * @return FeatureName
     */
    public FeatureName getFeatureName()
    {
        // Groups PTP settings under the same clock-synchronization feature as the physical clock
        // models.
        return FeatureName.CLOCKSYNC;
    }

    /**
     * PTP设备类型
     * 
     */
    public static final class PTP_DEVICE_TYPE_ENUM
    {
        /**
         * Codes are 1, 2, 9, 10, 12, 13 and 4, declared out of numeric order; 4 (TCANDBC) comes
         * last, so the order of the constants is not a value order.
         */
        private static final long serialVersionUID = 1L;

        /**
         * OC
         */
        public static final Integer OC = 1;;

        /**
         * BC
         */
        public static final Integer BC = 2;

        /**
         * TC
         */
        public static final Integer TC = 9;

        /**
         * TC_OC
         */
        public static final Integer TCOC = 10;

        /**
         * NONE
         */
        public static final Integer NONE = 12;

        /**
         * T_BC
         */
        public static final Integer T_BC = 13;

        /**
         * TCANDBC
         */
        public static final Integer TCANDBC = 4;
    }

    /**
     * PTP协议
     */
    public static final class PTP_PROFILE_ENUM
    {
        /**
         * Profile codes run 0 to 2, with 0 for IEEE 1588v2.
         */
        private static final long serialVersionUID = 1L;

        /**
         * 1588V2
         */
        public static final Integer IEEE1588V2 = 0;

        /**
         * G_8275_1
         */
        public static final Integer G_8275_1 = 1;

        /**
         * CM_UPTS
         */
        public static final Integer CM_UPTS = 2;

    }

    /**
     * PTP静态BMC
     */
    public static final class PTP_STATIC_BMC_ENUM
    {
        /**
         * DISABLE
         */
        public static final Integer DISABLE = 0;

        /**
         * ENABLE
         */
        public static final Integer ENABLE = 1;
    }

    /**
     * PTP被动测量
     */
    public static final class PTP_PASSIVE_MEASURE_ENUM
    {
        /**
         * DISABLE
         */
        public static final Integer DISABLE = 0;

        /**
         * ENABLE
         */
        public static final Integer ENABLE = 1;
    }
}
