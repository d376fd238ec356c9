/*
 * Describes OAM on one FlexE interface, identified by flexeIf. Configuration switches, interval,
 * ids, frequencies and the error threshold are held as Strings. Status values such as defect state
 * and alarm indication are also Strings, and four counters are Longs. Equality is the inherited
 * VmfMO check plus flexeIf. The instanceof test lets a subclass instance pass this class's check.
 * getFeatureName reports FeatureName.FLEXETHCROSS.
 */
package com.huawei.vmf.adapter.fservice.ethoam.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class FlexEthOam extends VmfMO{
	/**
	 * Most key constants below hold the exact name of a field. Only configuration fields have
	 * keys; the status strings and the counters have none.
	 */
	public static final String FLEXEIF = "flexeIf";
    public static final String BASTXENABLE = "basTxEnable";        
    public static final String BASRXENABLE = "basRxEnable";
    public static final String BASINTERVAL = "basInterval";
    public static final String CVENABLE = "cvEnable";
    public static final String LOCAL_ID = "localId";
    public static final String REMOOTE_ID = "remoteId";
    public static final String CVFREQUENCY = "cvFrequency";
    public static final String CSENABLE = "csEnable";
    public static final String CSFREQUENCY = "csFrequency";
    public static final String CSFENABLE = "csfEnable";
    public static final String ERRTHRESHOLD = "errThreshold";
    public static final String BIP8ENALE = "bip8Enable";
	
	// 设备返回的下标，唯一标识
	private String flexeIf;

	/**
	 * The switches and frequencies are stored as the Strings given, with no parsing or validation,
	 * so their format is whatever the caller supplies.
	 */
	private String basTxEnable;
	
	private String basRxEnable;
	
	private String basInterval;
	
	private String cvEnable;
	
	private String localId;
	
	private String remoteId;
	
	private String cvFrequency;
	
	private String csEnable;
	
	private String csFrequency;
	
	private String csfEnable;
	
	private String errThreshold;
    
	/**
	 * These four status strings also appear, under the same names, in FlexEthOamInfo.
	 */
	private String defectState;
	
    private String alarmIndicate;
    
    private String bipErrRate;
    
    private String csType;
    
    /**
     * Counter values; null when unset, otherwise any Long the caller supplies.
     */
    private Long berCnt;
    
    private Long crcErrCnt;
    
    private Long bipErrCnt;
    
    private Long reiRxCnt;
    

    /**
     * Accessors pass values through unchanged, and none of them checks for null.
     */
    public Long getBerCnt() {
		return berCnt;
	}

	public void setBerCnt(Long berCnt) {
		this.berCnt = berCnt;
	}

	public Long getCrcErrCnt() {
		return crcErrCnt;
	}

	public void setCrcErrCnt(Long crcErrCnt) {
		this.crcErrCnt = crcErrCnt;
	}

	public Long getBipErrCnt() {
		return bipErrCnt;
	}

	public void setBipErrCnt(Long bipErrCnt) {
		this.bipErrCnt = bipErrCnt;
	}

	public Long getReiRxCnt() {
		return reiRxCnt;
	}

	public void setReiRxCnt(Long reiRxCnt) {
		this.reiRxCnt = reiRxCnt;
	}

	public String getFlexeIf() {
		return flexeIf;
	}

	public void setFlexeIf(String flexeIf) {
		this.flexeIf = flexeIf;
	}

	public String getBasTxEnable() {
		return basTxEnable;
	}

	public void setBasTxEnable(String basTxEnable) {
		this.basTxEnable = basTxEnable;
	}

	public String getBasRxEnable() {
		return basRxEnable;
	}

	public void setBasRxEnable(String basRxEnable) {
		this.basRxEnable = basRxEnable;
	}

	public String getBasInterval() {
		return basInterval;
	}

	public void setBasInterval(String basInterval) {
		this.basInterval = basInterval;
	}

	public String getCvEnable() {
		return cvEnable;
	}

	public void setCvEnable(String cvEnable) {
		this.cvEnable = cvEnable;
	}

	public String getLocalId() {
		return localId;
	}

	public void setLocalId(String localId) {
		this.localId = localId;
	}

	public String getRemoteId() {
		return remoteId;
	}

	public void setRemoteId(String remoteId) {
		this.remoteId = remoteId;
	}

	public String getCvFrequency() {
		return cvFrequency;
	}

	public void setCvFrequency(String cvFrequency) {
		this.cvFrequency = cvFrequency;
	}

	public String getCsEnable() {
		return csEnable;
	}

	public void setCsEnable(String csEnable) {
		this.csEnable = csEnable;
	}

	public String getCsFrequency() {
		return csFrequency;
	}

	public void setCsFrequency(String csFrequency) {
		this.csFrequency = csFrequency;
	}

	public String getCsfEnable() {
		return csfEnable;
	}

	public void setCsfEnable(String csfEnable) {
		this.csfEnable = csfEnable;
	}

	public String getErrThreshold() {
		return errThreshold;
	}

	public void setErrThreshold(String errThreshold) {
		this.errThreshold = errThreshold;
	}

	public String getDefectState() {
		return defectState;
	}

	public void setDefectState(String defectState) {
		this.defectState = defectState;
	}

	public String getAlarmIndicate() {
		return alarmIndicate;
	}

	public void setAlarmIndicate(String alarmIndicate) {
		this.alarmIndicate = alarmIndicate;
	}

	public String getBipErrRate() {
		return bipErrRate;
	}

	public void setBipErrRate(String bipErrRate) {
		this.bipErrRate = bipErrRate;
	}

	public String getCsType() {
		return csType;
	}

	public void setCsType(String csType) {
		this.csType = csType;
	}

	/**
	 * Example: with super.hashCode() = h and flexeIf "a" (String hash 97), the result is 31*h +
	 * 97; a null flexeIf adds 0.
	 */
	@Override
    public int hashCode()
    {
	final int prime = 31;
	int result = super.hashCode();
	result = prime * result + ((flexeIf == null) ? 0 : flexeIf.hashCode());
	return result;
    }

    @Override
    public boolean equals(Object obj)
    {
    	if (this == obj)
		    return true;
		// If the inherited comparison fails, the objects differ whatever their flexeIf values are.
		if (!super.equals(obj))
		    return false;
		// instanceof accepts subclasses of FlexEthOam, which makes this test looser than the
		// exact-class test in FlexEthOamDm.
		if (!(obj instanceof FlexEthOam)) {
		    return false;
		}
		FlexEthOam other = (FlexEthOam) obj;
		// Two null flexeIf values count as equal, and a null on only one side makes the objects
		// differ.
		if (flexeIf == null) {
		    if (other.flexeIf != null) {
			return false;
		    }
		} else if (!flexeIf.equals(other.flexeIf)) {
		    return false;
		}
		    return true;
    }
	
	
	/**
	 * Returns FeatureName.FLEXETHCROSS for every instance, as FlexEthOamDm and FlexEthOamInfo also
	 * do.
	 */
	@Override
	public FeatureName getFeatureName() {
		return FeatureName.FLEXETHCROSS;
		
	}

}
