/*
 * Holds one PTP signaling TLV entry: a source name, a numeric TLV type and the TLV text, reported
 * under the CLOCKSYNC feature. Equality and hashing build on the inherited equals and hash plus
 * source name and TLV type; ptpTlvInfo never takes part.
 */
package com.huawei.vmf.adapter.fservice.ptnclock.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import org.apache.commons.lang3.ObjectUtils;

public class PtpPortSignaling extends VmfMO{
    public static final String PTP_SRC_NAME = "ptpSrcName";
    public static final String PTP_TLV_TYPE = "ptpTlvType";
    public static final String PTP_TLV_INFO = "ptpTlvInfo";
    
    private String ptpSrcName;
    private Integer ptpTlvType;
    private String ptpTlvInfo;
    
    public String getPtpSrcName() {
        return ptpSrcName;
    }
    
    public void setPtpSrcName(String ptpSrcName) {
        this.ptpSrcName = ptpSrcName;
    }
    
    public Integer getPtpTlvType() {
        return ptpTlvType;
    }
    
    public void setPtpTlvType(Integer ptpTlvType) {
        this.ptpTlvType = ptpTlvType;
    }
    
    public String getPtpTlvInfo() {
        return ptpTlvInfo;
    }
    
    public void setPtpTlvInfo(String ptpTlvInfo) {
        this.ptpTlvInfo = ptpTlvInfo;
    }
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.CLOCKSYNC;
    }
    
    /**
     * Folds in the name first and then the type, each null adding 0, so swapping the two lines
     * changes the resulting hashes.
     */
    @Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + (ptpSrcName == null ? 0 : ptpSrcName.hashCode());
		result = prime * result + (ptpTlvType == null ? 0 : ptpTlvType.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
	    if (this == obj) {
			return true;
		}
		// The inherited check runs before the class test, so obj.getClass() below is reached only
		// after super.equals has accepted obj.
		if (!super.equals(obj)) {
			return false;
		}
	    if (getClass() != obj.getClass()) {
			return false;
		}
		PtpPortSignaling other = (PtpPortSignaling) obj;
        // ObjectUtils.equals counts two nulls as equal, so null names with the same type match
        // once super.equals agrees.
        return ObjectUtils.equals(this.ptpSrcName,other.ptpSrcName)
            && ObjectUtils.equals(this.ptpTlvType,other.ptpTlvType);
	}
}
