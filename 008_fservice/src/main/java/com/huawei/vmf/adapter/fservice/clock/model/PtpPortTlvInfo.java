/*
 * Holds one record made of a source name, an integer TLV type and an info string, tagged with the
 * CLOCKSYNC feature. Equality and hashing build on the inherited VmfMO identity. On top of that,
 * equals requires non-null matching device and VR ids plus a matching name and type. ptpTlvInfo
 * takes part in neither equals nor hashCode.
 */
package com.huawei.vmf.adapter.fservice.clock.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class PtpPortTlvInfo extends VmfMO {
	
	private static final long serialVersionUID = 7518949338739714325L;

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
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// Mixes in the same name and type that equals compares; ptpTlvInfo is left out.
		result = prime * result + ((ptpSrcName == null) ? 0 : ptpSrcName.hashCode());
		result = prime * result + ((ptpTlvType == null) ? 0 : ptpTlvType.hashCode());
		return result;
	}
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;
		if (!getClass().equals(obj.getClass()))
			return false;
		PtpPortTlvInfo that = (PtpPortTlvInfo) obj;
		
		// A null device id on this object makes equals false against any other object, even one
		// whose device id is also null; the VR id check below works the same way.
		if(null == this.getDevID() || !getDevID().equals(that.getDevID())){
			return false;
		}
		if(null == this.getVrID() || !getVrID().equals(that.getVrID())){
			return false;
		}
		boolean isPtpSrcNameEqual;
		// The name test passes for two equal non-null names or for two nulls, the same outcome as
		// Objects.equals; the type test below follows the same pattern.
		if((ptpSrcName!=null&&ptpSrcName.equals(that.getPtpSrcName()))||that.getPtpSrcName()!=null&&that.getPtpSrcName().equals(ptpSrcName)){
			isPtpSrcNameEqual = true;
	    }
		else if(ptpSrcName == null && that.getPtpSrcName() == null){
			isPtpSrcNameEqual = true;
		}else
		{
			isPtpSrcNameEqual = false;
		}
		boolean isPtpTlvTypeEqual;
		if((ptpTlvType != null && ptpTlvType.equals(that.getPtpTlvType()))||that.getPtpTlvType() != null && that.getPtpTlvType().equals(ptpTlvType)){
			
				isPtpTlvTypeEqual = true;
			}
		else if(ptpTlvType == null && that.getPtpTlvType() == null){
			isPtpTlvTypeEqual = true;
		}
	
		else{
			isPtpTlvTypeEqual = false;
		}
		return isPtpTlvTypeEqual && isPtpSrcNameEqual;
	  }	

	@Override
	public FeatureName getFeatureName() {
		return FeatureName.CLOCKSYNC;
	}

}
