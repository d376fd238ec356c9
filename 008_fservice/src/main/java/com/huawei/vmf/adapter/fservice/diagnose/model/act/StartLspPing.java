/*
 * Holds the parameters of one LSP ping, covering tunnel, addresses, EXP, TTL, interval, reply
 * mode, packet size, LSP type and path, SR-TE and policy details, as a VmfMO under the DGNTL
 * feature. Fields are set and read through plain accessors with no checks, and any left unset
 * remain null. Nested classes supply integer codes for LSP type, reply mode, LSP path and SR-TE
 * version, but the setters take any Integer, so nothing ties a stored value to those codes.
 * Equality and hashing consider only the superclass state and testName.
 */
package com.huawei.vmf.adapter.fservice.diagnose.model.act;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class StartLspPing extends VmfMO {

    private static final long serialVersionUID = 1L;
    
    public static final String TEST_NAME = "testName";
    /**
     * String keys mirror the field names exactly; ENDPOINTIP and BINDINGSID drop the underscore,
     * but their values are "endpointIp" and "bindingSid".
     */
    public static final String TEST_INDEX = "testIndex";
    public static final String TUNNEL_NAME = "tunnelName";
    public static final String SOURCE_IP_ADDR = "sourceIpAddr";
    public static final String DEST_IP_ADDR = "destIpAddr";
    public static final String PACKET_COUNT = "packetCount";
    public static final String EXP = "exp";
    public static final String TTL = "ttl";
    public static final String INTERVAL = "interval";
    public static final String REPLY_MODE = "replyMode";
    public static final String PACKET_SIZE = "packetSize";
    public static final String TIME_OUT = "timeout";
    public static final String LSP_TYPE = "lspType";
    public static final String MASK_LEN = "maskLen";
    public static final String LOOPBACK_ADDRESS = "loopbackAddress";
    public static final String VRF_NAME = "vrfName";
    public static final String LSP_PATH = "lspPath";
    public static final String SLOT_ID = "slotId";
    public static final String SR_TE_VERSION = "srTeVersion";
    public static final String REPLY_LABELS = "replyLabels";
    public static final String POLICY_NAME = "policyName";
    public static final String ENDPOINTIP = "endpointIp";
    public static final String COLOR = "color";
    public static final String BINDINGSID = "bindingSid";
    
    private String testName;
    /**
     * testIndex is separate from testName and plays no part in equals or hashCode.
     */
    private Long testIndex;
    private String tunnelName;
    private String destIpAddr;
    private String sourceIpAddr;
    private Long packetCount;
    private Long exp;
    /**
     * ttl is an Integer while exp, interval and packetSize are Long, so passing an int literal to
     * the Long setters does not compile without an L suffix or a cast, since Java will not box int
     * to Long.
     */
    private Integer ttl;
    private Long interval;
    private Integer replyMode;
    private Long packetSize;
    private Long timeout;
    /**
     * Fields holding codes are Integer, not int, so an unset code reads back as null instead of 0,
     * which would otherwise be TE, WORKING_PATH or RFC4379.
     */
    private Integer lspType;
    private Integer maskLen;
    private String loopbackAddress;
    /**
     * vrfName, loopbackAddress and slotId are free-form strings; no format is checked when they
     * are set.
     */
    private String vrfName;
    private Integer lspPath;
    private String slotId;
    private Integer srTeVersion;
    private String replyLabels;
    private String policyName;
    private String endpointIp;
    /**
     * color and bindingSid are Long and may be null; their getters return the boxed value
     * directly.
     */
    private Long color;
    private Long bindingSid;
    
    public void setTestName(String testName){
        this.testName=testName;
    }
    
    public String getTestName(){
        return testName;
    }
    
    public Long getTestIndex() {
		return testIndex;
	}

	public void setTestIndex(Long testIndex) {
		this.testIndex = testIndex;
	}

	public void setTunnelName(String tunnelName){
        this.tunnelName=tunnelName;
    }
    
    public String getTunnelName(){
        return tunnelName;
    }
    
    public void setDestIpAddr(String destIpAddr){
        this.destIpAddr=destIpAddr;
    }
    
    public String getDestIpAddr(){
        return destIpAddr;
    }
    
    public void setPacketCount(Long packetCount){
        this.packetCount=packetCount;
    }
    
    public Long getPacketCount(){
        return packetCount;
    }
    
    public void setExp(Long exp){
        this.exp=exp;
    }
    
    public Long getExp(){
        return exp;
    }
    
    public void setTtl(Integer ttl){
        this.ttl=ttl;
    }
    
    public Integer getTtl(){
        return ttl;
    }
    
    public void setInterval(Long interval){
        this.interval=interval;
    }
    
    public Long getInterval(){
        return interval;
    }
    
    public void setReplyMode(Integer replyMode){
        this.replyMode=replyMode;
    }
    
    public Integer getReplyMode(){
        return replyMode;
    }
    
    public void setPacketSize(Long packetSize){
        this.packetSize=packetSize;
    }
    
    public Long getPacketSize(){
        return packetSize;
    }
    
    
    public void setTimeout(Long timeout){
        this.timeout=timeout;
    }
    
    public Long getTimeout(){
        return timeout;
    }
    
    
    public void setLspType(Integer lspType){
        this.lspType=lspType;
    }
    
    public Integer getLspType(){
        return lspType;
    }
    
    public void setMaskLen(Integer maskLen){
        this.maskLen=maskLen;
    }
    
    public Integer getMaskLen(){
        return maskLen;
    }

	public String getLoopbackAddress() {
		return loopbackAddress;
	}

	public void setLoopbackAddress(String loopbackAddress) {
		this.loopbackAddress = loopbackAddress;
	}

	public String getVrfName() {
		return vrfName;
	}

	public void setVrfName(String vrfName) {
		this.vrfName = vrfName;
	}

	public Integer getLspPath() {
		return lspPath;
	}

	public void setLspPath(Integer lspPath) {
		this.lspPath = lspPath;
	}

	public String getSlotId() {
		return slotId;
	}

	public void setSlotId(String slotId) {
		this.slotId = slotId;
	}

	public Integer getSrTeVersion() {
		return srTeVersion;
	}

	public void setSrTeVersion(Integer srTeVersion) {
		this.srTeVersion = srTeVersion;
	}

	public String getReplyLabels() {
		return replyLabels;
	}

	public void setReplyLabels(String replyLabels) {
		this.replyLabels = replyLabels;
	}

	public String getPolicyName() {
		return policyName;
	}

	public void setPolicyName(String policyName) {
		this.policyName = policyName;
	}

	public String getEndpointIp() {
		return endpointIp;
	}

	public void setEndpointIp(String endpointIp) {
		this.endpointIp = endpointIp;
	}

	public Long getColor() {
		return color;
	}

	public void setColor(Long color) {
		this.color = color;
	}

	public Long getBindingSid() {
		return bindingSid;
	}

	public void setBindingSid(Long bindingSid) {
		this.bindingSid = bindingSid;
	}
	
	public String getSourceIpAddr() {
		return sourceIpAddr;
	}

	public void setSourceIpAddr(String sourceIpAddr) {
		this.sourceIpAddr = sourceIpAddr;
	}

	/**
	 * Returns DGNTL, the same feature as the IP ping and trace classes.
	 */
	@Override
    public FeatureName getFeatureName() {
        return FeatureName.DGNTL;
    }
    
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // With superclass hash h = 5 and testName "a", the result is 31*5 + 97 = 252.
        result = prime * result + ((testName == null) ? 0 : testName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!super.equals(obj))
            return false;
        // A StartLspTrace with the same testName still compares unequal here because getClass
        // differs.
        if (getClass() != obj.getClass())
            return false;
        StartLspPing other = (StartLspPing) obj;
        return Objects.equals(testName, other.testName);
    }
    
    /**
     * Integer codes that callers may store through setSrTeVersion; the setter does not restrict
     * values to 0, 1 or 2.
     */
    public static final class SR_TE_VERSION_ENUM {
        
        public static final Integer RFC4379 = 0;
        
        public static final Integer DRAFT4 = 1;
        
        public static final Integer DRAFT2 = 2;
    }
    
    /**
     * Codes for setLspType are not contiguous: 5 and 6 are unused, and SRTEPOLICY is 7 while SRTP
     * is 8, so code walking a range must not assume every value from 0 to 8 is defined.
     */
    public static final class LSP_TYPE_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer TE = 0;

        public static final Integer IP = 1;
        
        public static final Integer BGP = 1;

        public static final Integer VPN = 2;
        
        public static final Integer SRTE = 3;
        
        public static final Integer SRBE = 4;
        
        public static final Integer SRTP = 8;

        public static final Integer SRTEPOLICY = 7;
    }

    /**
     * Reply-mode codes run from 1 to 5; there is no 0, so a replyMode of 0 matches none of them.
     */
    public static final class REPLY_MODE_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer NO_REPLY = 1;

        public static final Integer UDP = 2;

        public static final Integer ROUTER_ALERT = 3;

        public static final Integer LEVEL_CONTROL_CHANNEL = 4;

        public static final Integer SPECIFIED_TUNNEL_PATH = 5;
    }
    
    /**
     * Path codes 0 to 2 for setLspPath; a null lspPath matches none of them.
     */
    public static final class LSP_PATH_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer WORKING_PATH = 0;

        public static final Integer VPN_FRR_PATH = 1;

        public static final Integer HOT_STANDBY = 2;
    }
}
