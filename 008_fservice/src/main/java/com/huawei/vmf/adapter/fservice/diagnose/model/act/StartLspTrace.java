/*
 * Holds the parameters of one LSP trace test, much like StartLspPing but without packet count,
 * interval, loopback address, VRF, LSP path or slot, and with destAddress in place of destIpAddr.
 * Each parameter sits in a nullable field reached through an unchecked getter and setter pair, and
 * the object reports the DGNTL feature. Nested classes repeat the SR-TE version, LSP type and
 * reply mode codes with the same numbers as StartLspPing but are declared separately, so a change
 * to one set must be copied to the other to keep them matching. Identity comes from the superclass
 * state plus testName only.
 */
package com.huawei.vmf.adapter.fservice.diagnose.model.act;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class StartLspTrace extends VmfMO {
  
    
    private static final long serialVersionUID = 1L;
        public static final String TEST_NAME = "testName";
        public static final String TEST_INDEX = "testIndex";
        public static final String TUNNEL_NAME = "tunnelName";
        public static final String EXP = "exp";
        public static final String TTL = "ttl";
        public static final String LSP_TYPE = "lspType";
        public static final String MASK_LEN = "maskLen";
        public static final String PACKET_SIZE = "packetSize";
        public static final String REPLY_MODE = "replyMode";
        public static final String TIME_OUT = "timeout";
        public static final String SOURCE_IP_ADDR = "sourceIpAddr";
        /**
         * DEST_ADDRESS is "destAddress", not the "destIpAddr" key StartLspPing uses for its
         * destination.
         */
        public static final String DEST_ADDRESS = "destAddress";
        public static final String SR_TE_VERSION = "srTeVersion";
        public static final String REPLY_LABELS = "replyLabels";
        public static final String POLICY_NAME = "policyName";
        public static final String ENDPOINTIP = "endpointIp";
        public static final String COLOR = "color";
        public static final String BINDINGSID = "bindingSid";
        
        private String testName;
        /**
         * testIndex is stored alongside testName but is ignored by equals and hashCode.
         */
        private Long testIndex;
        private String tunnelName;
        private Long exp;
        private Integer ttl;
        /**
         * Code-valued fields use Integer so that unset stays null; 0 is a real code (TE, RFC4379),
         * so null and 0 must not be treated alike.
         */
        private Integer lspType;
        private Integer maskLen;
        private Long packetSize;
        private Integer replyMode;
        private Long timeout;
        /**
         * sourceIpAddr and destAddress are plain strings; no address format is checked when they
         * are stored.
         */
        private String sourceIpAddr;
        private String destAddress;
        private Integer srTeVersion;
        private String replyLabels;
        private String policyName;
        private String endpointIp;
        /**
         * color and bindingSid are Long; passing an int literal to their setters does not compile
         * without an L suffix or cast, since Java will not box int to Long.
         */
        private Long color;
        private Long bindingSid;
        
        public void setTestName(String testName){
            this.testName=testName;
        }
        
        public String getTestName(){
            return testName;
        }
        
        public void setTestIndex(Long testIndex){
            this.testIndex=testIndex;
        }
        
        public Long getTestIndex(){
            return testIndex;
        }
        
        public void setTunnelName(String tunnelName){
            this.tunnelName=tunnelName;
        }
        
        public String getTunnelName(){
            return tunnelName;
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
        
        public void setReplyMode(Integer replyMode){
            this.replyMode=replyMode;
        }
        
        public Integer getReplyMode(){
            return replyMode;
        }
        
        public void setTimeout(Long timeout){
            this.timeout=timeout;
        }
        
        public Long getTimeout(){
            return timeout;
        }
        
        public void setMaskLen(Integer maskLen){
            this.maskLen=maskLen;
        }
        
        public Integer getMaskLen(){
            return maskLen;
        }
        
        public void setPacketSize(Long packetSize){
            this.packetSize=packetSize;
        }
        
        public Long getPacketSize(){
            return packetSize;
        }
        
        public void setLspType(Integer lspType){
            this.lspType=lspType;
        }
        
        public Integer getLspType(){
            return lspType;
        }
        
        public void setDestAddress(String destAddress){
            this.destAddress=destAddress;
        }
        
        public String getDestAddress(){
            return destAddress;
        }
        
        public String getSourceIpAddr() {
			return sourceIpAddr;
		}

		public void setSourceIpAddr(String sourceIpAddr) {
			this.sourceIpAddr = sourceIpAddr;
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

		@Override
        public FeatureName getFeatureName() {
            // Fixed DGNTL feature, the same for both the LSP and IP test classes.
            return FeatureName.DGNTL;
        }
        
        @Override
        public int hashCode() {
            final int prime = 31;
            int result = super.hashCode();
            // For superclass hash 0 and testName "ab" the result is 31*0 + 3105 = 3105, since
            // "ab".hashCode() is 97*31 + 98.
            result = prime * result + ((testName == null) ? 0 : testName.hashCode());
            return result;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (!super.equals(obj))
                return false;
            // Reached only after super.equals succeeds; the exact class match means subclasses
            // never equal this type, and Objects.equals then compares names null-safely.
            if (getClass() != obj.getClass())
                return false;
            StartLspTrace other = (StartLspTrace) obj;
            return Objects.equals(testName, other.testName);
        }
        
        /**
         * Codes 0 to 2 that may be passed to setSrTeVersion, which stores any Integer without
         * checking against them.
         */
        public static final class SR_TE_VERSION_ENUM {       
            public static final Integer RFC4379 = 0;      
            public static final Integer DRAFT4 = 1;     
            public static final Integer DRAFT2 = 2;
        }
        
        
        /**
         * Non-contiguous type codes: nothing is defined at 5 or 6, and SRTP is 8 while SRTEPOLICY
         * is 7.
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
         * Reply modes start at 1, so 0 and null both fall outside the defined set.
         */
        public static final class REPLY_MODE_ENUM {
            private static final long serialVersionUID = 1L;

            public static final Integer NO_REPLY = 1;

            public static final Integer UDP = 2;

            public static final Integer ROUTER_ALERT = 3;

            public static final Integer LEVEL_CONTROL_CHANNEL = 4;

            public static final Integer SPECIFIED_TUNNEL_PATH = 5;
        }
}
