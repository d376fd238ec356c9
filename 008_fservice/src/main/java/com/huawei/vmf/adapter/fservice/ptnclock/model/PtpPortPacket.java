/*
 * Holds the PTP packet timing settings of one clock source and maps them to database columns
 * through JPA annotations on the getters, with ptpClkSrcName as the identifier. The Integer
 * settings store codes, and the nested constant classes list those codes by name. The String
 * constants spell out property names. Two instances are equal only when device ID, VrID and clock
 * source name all match. hashCode mixes the inherited hash with the clock source name, and every
 * instance reports the CLOCKSYNC feature.
 */
package com.huawei.vmf.adapter.fservice.ptnclock.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Id;

public class PtpPortPacket extends VmfMO {
    /**
     * Each string equals the Java property name of a timing field, so PTP_ANN_INTERVARL holds
     * poPtpAnnInterval.
     */
    public static final String PTP_SRC_PE_MODE        = "poPtpSrcPeMode";
    public static final String PTP_SYNC_INTERVAL      = "poPtpSyncInterval";
    public static final String PTP_DLY_REQ_INTERVAL   = "poPtpDlyReqInterval";
    public static final String PTP_ANN_INTERVARL      = "poPtpAnnInterval";
    public static final String PTP_ANN_RECV_TIMEOUT   = "poPtpAnnRecvTimeout";
    public static final String PTP_PDLY_REQ_INTERVAL  = "poPtpPdlyReqInterval";
    
    /**
     * Identifier column and the only field of this class that equals and hashCode read; the timing
     * settings below never affect equality.
     */
    private String ptpClkSrcName;
    /**
     * Every Integer setting stays null until set. The nested classes name its codes; for example,
     * code 10 for poPtpSyncInterval is PO_PTP_SYNC_INTERVAL_ENUM_1.
     */
    private Integer poPtpAnnInterval;
    /**
     * Stored in column poPtpClkSrcFDN, whose case differs from the property name, and not part of
     * equals or hashCode.
     */
    private String poPtpClkSrcFdn;
    private Integer poPtpDlyReqInterval;
    private Integer poPtpSyncInterval;
    private Integer poPtpAnnRecvTimeout;
    private Integer poPtpSrcPeMode;
    private Integer poPtpPdlyReqInterval;

    @Id
    @Column(name = "ptpClkSrcName")
    public String getPtpClkSrcName()
    {
        return ptpClkSrcName;
    }

    public void setPtpClkSrcName(String ptpClkSrcName)
    {
        this.ptpClkSrcName = ptpClkSrcName;
    }

    @Basic
    @Column(name = "poPtpAnnInterval")
    public Integer getPoPtpAnnInterval()
    {
        return poPtpAnnInterval;
    }

    public void setPoPtpAnnInterval(Integer poPtpAnnInterval)
    {
        this.poPtpAnnInterval = poPtpAnnInterval;
    }

    @Basic
    @Column(name = "poPtpClkSrcFDN")
    public String getPoPtpClkSrcFdn()
    {
        return poPtpClkSrcFdn;
    }

    public void setPoPtpClkSrcFdn(String poPtpClkSrcFdn)
    {
        this.poPtpClkSrcFdn = poPtpClkSrcFdn;
    }

    @Basic
    @Column(name = "poPtpDlyReqInterval")
    public Integer getPoPtpDlyReqInterval()
    {
        return poPtpDlyReqInterval;
    }

    public void setPoPtpDlyReqInterval(Integer poPtpDlyReqInterval)
    {
        this.poPtpDlyReqInterval = poPtpDlyReqInterval;
    }

    @Basic
    @Column(name = "poPtpSyncInterval")
    public Integer getPoPtpSyncInterval()
    {
        return poPtpSyncInterval;
    }

    public void setPoPtpSyncInterval(Integer poPtpSyncInterval)
    {
        this.poPtpSyncInterval = poPtpSyncInterval;
    }	

    @Basic
    @Column(name = "poPtpAnnRecvTimeout")
    public Integer getPoPtpAnnRecvTimeout()
    {
        return poPtpAnnRecvTimeout;
    }

    public void setPoPtpAnnRecvTimeout(Integer poPtpAnnRecvTimeout)
    {
        this.poPtpAnnRecvTimeout = poPtpAnnRecvTimeout;
    }	

    /**
     * The column name spells PE in capitals, unlike the property name poPtpSrcPeMode held in
     * PTP_SRC_PE_MODE.
     */
    @Basic
    @Column(name = "poPtpSrcPEMode")
    public Integer getPoPtpSrcPeMode()
    {
        return poPtpSrcPeMode;
    }

    public void setPoPtpSrcPeMode(Integer poPtpSrcPeMode)
    {
        this.poPtpSrcPeMode = poPtpSrcPeMode;
    }

    @Basic
    @Column(name = "poPtpPdlyReqInterval")
    public Integer getPoPtpPdlyReqInterval()
    {
        return poPtpPdlyReqInterval;
    }

    public void setPoPtpPdlyReqInterval(Integer poPtpPdlyReqInterval)
    {
        this.poPtpPdlyReqInterval = poPtpPdlyReqInterval;
    }
    
    /**
     * Two codes for the mode setting: 0 is DELAY and 1 is PDELAY; no other value is defined.
     */
    public static final class PO_PTP_SRC_PE_MODE_ENUM {
        public static final Integer DELAY = 0;
        /** 值为1 */
        public static final Integer PDELAY = 1;
    }
    
    /**
     * Sync interval codes run from 0 to 11 in listed order. The same code names different suffixes
     * across these tables: code 0 is _1_1024 here, _8_1024 for the two delay request tables and
     * _16_1024 for announce. A code therefore cannot be carried from one setting to another.
     */
    public static final class PO_PTP_SYNC_INTERVAL_ENUM {
        public static final Integer PO_PTP_SYNC_INTERVAL_ENUM_1_1024 = 0;
        /** 值为1 */
        public static final Integer PO_PTP_SYNC_INTERVAL_ENUM_2_1024 = 1;
        public static final Integer PO_PTP_SYNC_INTERVAL_ENUM_4_1024 = 2;
        public static final Integer PO_PTP_SYNC_INTERVAL_ENUM_8_1024 = 3;
        public static final Integer PO_PTP_SYNC_INTERVAL_ENUM_16_1024 = 4;
        public static final Integer PO_PTP_SYNC_INTERVAL_ENUM_32_1024 = 5;
        public static final Integer PO_PTP_SYNC_INTERVAL_ENUM_64_1024 = 6;
        public static final Integer PO_PTP_SYNC_INTERVAL_ENUM_128_1024 = 7;
        public static final Integer PO_PTP_SYNC_INTERVAL_ENUM_256_1024 = 8;
        public static final Integer PO_PTP_SYNC_INTERVAL_ENUM_512_1024 = 9;
        public static final Integer PO_PTP_SYNC_INTERVAL_ENUM_1 = 10;
        public static final Integer PO_PTP_SYNC_INTERVAL_ENUM_2 = 11;
    }
    
    /**
     * Lists codes 0 to 11 with the same suffixes as the peer delay request table below.
     */
    public static final class PO_PTP_DLY_REQ_INTERVAL_ENUM {
        public static final Integer PO_PTP_DLY_REQ_INTERVAL_ENUM_8_1024 = 0;
        /** 值为1 */
        public static final Integer PO_PTP_DLY_REQ_INTERVAL_ENUM_16_1024 = 1;
        public static final Integer PO_PTP_DLY_REQ_INTERVAL_ENUM_32_1024 = 2;
        public static final Integer PO_PTP_DLY_REQ_INTERVAL_ENUM_64_1024 = 3;
        public static final Integer PO_PTP_DLY_REQ_INTERVAL_ENUM_128_1024 = 4;
        public static final Integer PO_PTP_DLY_REQ_INTERVAL_ENUM_256_1024 = 5;
        public static final Integer PO_PTP_DLY_REQ_INTERVAL_ENUM_512_1024 = 6;
        public static final Integer PO_PTP_DLY_REQ_INTERVAL_ENUM_1 = 7;
        public static final Integer PO_PTP_DLY_REQ_INTERVAL_ENUM_2 = 8;
        public static final Integer PO_PTP_DLY_REQ_INTERVAL_ENUM_4 = 9;
        public static final Integer PO_PTP_DLY_REQ_INTERVAL_ENUM_8 = 10;
        public static final Integer PO_PTP_DLY_REQ_INTERVAL_ENUM_16 = 11;
    }
    
    public static final class PO_PTP_PDLY_REQ_INTERVAL_ENUM {
        public static final Integer PO_PTP_PDLY_REQ_INTERVAL_ENUM_8_1024 = 0;
        /** 值为1 */
        public static final Integer PO_PTP_PDLY_REQ_INTERVAL_ENUM_16_1024 = 1;
        public static final Integer PO_PTP_PDLY_REQ_INTERVAL_ENUM_32_1024 = 2;
        public static final Integer PO_PTP_PDLY_REQ_INTERVAL_ENUM_64_1024 = 3;
        public static final Integer PO_PTP_PDLY_REQ_INTERVAL_ENUM_128_1024 = 4;
        public static final Integer PO_PTP_PDLY_REQ_INTERVAL_ENUM_256_1024 = 5;
        public static final Integer PO_PTP_PDLY_REQ_INTERVAL_ENUM_512_1024 = 6;
        public static final Integer PO_PTP_PDLY_REQ_INTERVAL_ENUM_1 = 7;
        public static final Integer PO_PTP_PDLY_REQ_INTERVAL_ENUM_2 = 8;
        public static final Integer PO_PTP_PDLY_REQ_INTERVAL_ENUM_4 = 9;
        public static final Integer PO_PTP_PDLY_REQ_INTERVAL_ENUM_8 = 10;
        public static final Integer PO_PTP_PDLY_REQ_INTERVAL_ENUM_16 = 11;
    }
    
    /**
     * Announce interval codes stop at 10, suffix _16, one code fewer than the other interval
     * tables.
     */
    public static final class PO_PTP_ANN_INTERVAL_ENUM {
        public static final Integer PO_PTP_ANN_INTERVAL_ENUM_16_1024 = 0;
        /** 值为1 */
        public static final Integer PO_PTP_ANN_INTERVAL_ENUM_32_1024 = 1;
        public static final Integer PO_PTP_ANN_INTERVAL_ENUM_64_1024 = 2;
        public static final Integer PO_PTP_ANN_INTERVAL_ENUM_128_1024 = 3;
        public static final Integer PO_PTP_ANN_INTERVAL_ENUM_256_1024 = 4;
        public static final Integer PO_PTP_ANN_INTERVAL_ENUM_512_1024 = 5;
        public static final Integer PO_PTP_ANN_INTERVAL_ENUM_1 = 6;
        public static final Integer PO_PTP_ANN_INTERVAL_ENUM_2 = 7;
        public static final Integer PO_PTP_ANN_INTERVAL_ENUM_4 = 8;
        public static final Integer PO_PTP_ANN_INTERVAL_ENUM_8 = 9;
        public static final Integer PO_PTP_ANN_INTERVAL_ENUM_16 = 10;
    }
    
    /**
     * Ignores all timing settings. A null device ID or VrID on this object makes every comparison
     * except identity return false.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PtpPortPacket that = (PtpPortPacket) o;
        // Example: two separate instances with devID 5, VrID 1 and null names are equal. Two with
        // devID null are not equal even if all other fields match, and only the identity check
        // above makes such an object equal to itself.
        if (null != this.getDevID() && this.getDevID().equals(that.getDevID())) {
            if (null != this.getVrID() && this.getVrID().equals(that.getVrID())) {
                // Names match when both are null or both are equal strings; "a" against null
                // returns false.
                if (ptpClkSrcName != null ? !ptpClkSrcName.equals(that.ptpClkSrcName) : that.ptpClkSrcName != null) {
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

    /**
     * Returns CLOCKSYNC whatever the field values are.
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.CLOCKSYNC;
    }
    
    /**
     * Gives result = 31 * super.hashCode() + name hash, with 0 for a null name, so a null name
     * yields 31 * super.hashCode().
     */
    @Override public int hashCode() {
    	int result = super.hashCode();
    	result = 31 * result + (ptpClkSrcName != null ? ptpClkSrcName.hashCode() : 0);
    	return result;
    }

}
