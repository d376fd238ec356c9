/*
 * Carries the settings of one IP ping test, including interface, interval, TTL, TOS, test type and
 * pattern, as a VmfMO tagged with the DGNTL feature. Values go in through setters and come out
 * through getters unchanged, with no validation, and fields left unset stay null. Only testName,
 * on top of the superclass state, decides equals and hashCode, so two pings with the same name but
 * different destinations compare equal when their superclass parts do.
 */
package com.huawei.vmf.adapter.fservice.diagnose.model.act;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class StartIpPing  extends VmfMO {
	
	private static final long serialVersionUID = 1L;
	/**
	 * Key strings repeat the field names letter for letter, e.g. DGNTL_TYPE is "dgntlType".
	 */
	public static final String TEST_NAME = "testName";
	public static final String VRF_NAME = "vrfName";
	public static final String IF_NAME = "ifName";
	public static final String DEST_ADDR = "destAddr";
	public static final String SOURCE_ADDR = "sourceAddr";
	public static final String PACKET_SIZE = "packetSize";
	public static final String PACKET_COUNT = "packetCount";
	public static final String INTERVAL = "interval";
	public static final String TIME_OUT = "timeout";
	public static final String TTL = "ttl";
	public static final String TOS = "tos";
	public static final String DGNTL_TYPE = "dgntlType";
	public static final String PATTERN = "pattern";
	
	private String testName;
	private String vrfName;
	private String ifName;
	private String destAddr;
	private String sourceAddr;
	/**
	 * Wrapper types let every numeric setting be null when not supplied; callers must check for
	 * null before unboxing.
	 */
	private Long packetSize;
	private Long packetCount;
	private Long interval; 
	private Long timeout;
	private Integer ttl;
	private Integer tos;
	private String dgntlType; 
	private String pattern;
	
	public void setTestName(String testName){
		this.testName=testName;
	}
	
	public String getTestName(){
		return testName;
	}
	
	public void setVrfName(String vrfName){
		this.vrfName=vrfName;
	}
	
	public String getVrfName(){
		return vrfName;
	}
	
	public void setIfName(String ifName){
		this.ifName= ifName;
	}
	
	public String getIfName(){
		return ifName;
	}
	
	public void setDestAddr(String destAddr){
		this.destAddr= destAddr;
	}
	
	public String getDestAddr(){
		return destAddr;
	}
	
	public void setSourceAddr(String sourceAddr){
		this.sourceAddr= sourceAddr;
	}
	
	public String getSourceAddr(){
		return sourceAddr;
	}
	
	public void setPacketSize(Long packetSize){
		this.packetSize=packetSize;
	}
	
	public Long getPacketSize(){
		return packetSize;
	}
	
	public void setPacketCount(Long packetcount){
		this.packetCount=packetcount;
	}
	
	public Long getPacketCount(){
		return packetCount;
	}
	
	public void setInterval(Long interval){
		this.interval=interval;
	}
	public Long getInterval(){
		return interval;
	}
	
	public void setTimeout(Long timeout){
		this.timeout=timeout;
	}
	
	public Long getTimeout(){
		return timeout;
	}
	
	public void setTtl(Integer ttl){
		this.ttl=ttl;
	}
	
	public Integer getTtl(){
		return ttl;
	}
	
	public void setTos(Integer tos){
		this.tos=tos;
	}
	
	public Integer getTos(){
		return tos;
	}
	
    public void setDgntlType(String dgntlType){
    	this.dgntlType=dgntlType;
    }
    
    public String getDgntlType(){
    	return dgntlType;
    }
  
    public void setPattern(String pattern){
    	this.pattern=pattern;
    }
    
    public String getPattern(){
    	return pattern;
    }


	@Override
	public FeatureName getFeatureName() {
		return FeatureName.DGNTL;
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// Worked example: superclass hash 10 and testName "a" give 31*10 + 97 = 407; a null
		// testName contributes 0, giving 310.
		result = prime * result + ((testName == null) ? 0 : testName.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;
		// Requires the exact runtime class, so a subclass of StartIpPing is never equal to a plain
		// instance even with the same testName.
		if (getClass() != obj.getClass())
			return false;
		StartIpPing other = (StartIpPing) obj;
		return Objects.equals(testName, other.testName);
	}
	

	/**
	 * Named values for the test type string; setDgntlType does not check its argument against them
	 * and stores any string.
	 */
	public static final class DGNTL_TEST_TYPE_ENUM {
	    private static final long serialVersionUID = 1L;

	    public static final String PING = "ping";

	    public static final String SMART_PING = "smartping";
	}
}
