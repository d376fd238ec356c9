/*
 * Holds the attributes of one PTP time source: its name plus type, protocol, standard time port
 * enable flag and direction. Each attribute is a nullable Integer code listed in a nested constant
 * class. equals compares device ID, VrID and source name, and hashCode combines the same three
 * values, so equal instances share a hash. The class reports the CLOCKSYNC feature.
 */
package com.huawei.vmf.adapter.fservice.ptnclock.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class PtpSrcBitsAttr extends VmfMO {
    /**
     * Only the direction and protocol properties have name constants; the strings equal the
     * property names.
     */
    public static final String PTP_TIME_BITS_DIRECTION = "poPtpTimeBitsDirection";
    public static final String PTP_TIME_PRO            = "poPtpTimePro";

    /**
     * Compared in equals and hashed in hashCode; the Integer attributes below never affect either.
     */
    private String  ptpTimeSrcName;
    private Integer poPtpTimeBitsType;
    private Integer poPtpTimePro;
    private Integer poPtpStdTimePortEnable;
    private Integer poPtpTimeBitsDirection;

    public String getPtpTimeSrcName()
    {
        return ptpTimeSrcName;
    }

    public void setPtpTimeSrcName(String ptpTimeSrcName)
    {
        this.ptpTimeSrcName = ptpTimeSrcName;
    }

    public Integer getPoPtpTimeBitsType()
    {
        return poPtpTimeBitsType;
    }

    public void setPoPtpTimeBitsType(Integer poPtpTimeBitsType)
    {
        this.poPtpTimeBitsType = poPtpTimeBitsType;
    }

    public Integer getPoPtpTimePro()
    {
        return poPtpTimePro;
    }

    public void setPoPtpTimePro(Integer poPtpTimePro)
    {
        this.poPtpTimePro = poPtpTimePro;
    }

    public Integer getPoPtpStdTimePortEnable()
    {
        return poPtpStdTimePortEnable;
    }

    public void setPoPtpStdTimePortEnable(Integer poPtpStdTimePortEnable)
    {
        this.poPtpStdTimePortEnable = poPtpStdTimePortEnable;
    }

    public Integer getPoPtpTimeBitsDirection()
    {
        return poPtpTimeBitsDirection;
    }

    public void setPoPtpTimeBitsDirection(Integer poPtpTimeBitsDirection)
    {
        this.poPtpTimeBitsDirection = poPtpTimeBitsDirection;
    }
    
    /**
     * Each two-valued table uses 0 and 1: type EXTERNTIME 0 or EXTERNCLOCK 1, direction IN 0 or
     * OUT 1, and port enable DISABLE 0 or ENABLE 1.
     */
    public static final class PO_PTP_TIME_BITS_TYPE_ENUM {
        public static final Integer EXTERNTIME = 0;
        /** 值为1 */
        public static final Integer EXTERNCLOCK = 1;
    }
    
    public static final class PO_PTP_TIME_BITS_DIRECTION_ENUM {
        public static final Integer IN = 0;
        /** 值为1 */
        public static final Integer OUT = 1;
    }
    
    public static final class PO_PTP_STD_TIME_PORT_ENABLE_ENUM {
        public static final Integer DISABLE = 0;
        /** 值为1 */
        public static final Integer ENABLE = 1;
    }
    
    /**
     * The protocol table defines only code 0.
     */
    public static final class PO_PTP_TIME_PRO_ENUM {
        public static final Integer PO_PTP_TIME_PRO_ENUM_1PPS = 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PtpSrcBitsAttr that = (PtpSrcBitsAttr) o;
        // Device ID and VrID must both be non-null and equal. For example, devID 5 vs 5, VrID 1 vs
        // 1 and names "t1" vs "t1" gives true, while names "t1" vs null gives false.
        if (null != this.getDevID() && this.getDevID().equals(that.getDevID())) {
            if (null != this.getVrID() && this.getVrID().equals(that.getVrID())) {
                if (ptpTimeSrcName != null ? !ptpTimeSrcName.equals(that.ptpTimeSrcName) : that.ptpTimeSrcName != null) {
                    return false;
                }
                return true;
            } else {
                return false;
            }
        }
        else {
            return false;
        }
    }
    
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.CLOCKSYNC;
    }
    
    @Override
    public int hashCode() {
        // Computed as 31 * (31 * devID + VrID) + name hash. devID 5, VrID 1 and a null name give
        // 31 * (155 + 1) = 4836.
        int result = getDevID();
        result = 31 * result + getVrID();
        result = 31 * result + (ptpTimeSrcName != null ? ptpTimeSrcName.hashCode() : 0);
        return result;
    }
}
