/*
 * Models one switched pseudowire as a VmfMO record under the MPLS feature: tunnel name, numeric
 * pwId, peer IP string and an encapsulation code. Values arrive through setters and leave through
 * getters. The record holds no logic beyond that. equals and hashCode add these four fields on top
 * of the VmfMO base versions, in the same order in both. Two records are interchangeable in
 * hash-based collections only when the base fields and all four values match, with unset values
 * matching each other.
 */
package com.huawei.vmf.adapter.fservice.mpls.model.srte;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import org.apache.commons.lang3.ObjectUtils;

/** 交换 Pw 信息包括Pw关联的 Tunnel 名称、 PW ID、 对端 IP、 封装类型
 *
 */
public class SwitchPwInfo extends VmfMO {
    
    /**
     * Encapsulation codes for encapsulateType as boxed Integers. They run from 1 to 25 without
     * gaps, then IP_INTERWORKING jumps to 64, so the codes do not form one contiguous range.
     */
    public static final class ENCAPSULATE_TYPE_ENUM {
        
        public static final Integer FR = 1;
        
        public static final Integer ATM_AAL5_SDU = 2;
        
        public static final Integer ATM_TRANS_CELL = 3;
        
        public static final Integer VLAN = 4;
        
        public static final Integer ETHERNET = 5;
        
        public static final Integer HDLC = 6;
        
        public static final Integer PPP = 7;
        
        public static final Integer CEM = 8;
        
        public static final Integer ATM_NTO1_VCC = 9;
        
        public static final Integer ATM_NTO1_VPC = 10;
        
        public static final Integer IP_LAYER2 = 11;
        
        public static final Integer ATM_1TO1_VCC = 12;
        
        public static final Integer ATM_1TO1_VPC = 13;
        
        public static final Integer ATM_AAL5_PDU = 14;
        
        public static final Integer FR_PORT_MODE = 15;
        
        public static final Integer CESOP = 16;
        
        public static final Integer SATOP_E1 = 17;
        
        public static final Integer SATOP_T1 = 18;
        
        public static final Integer SATOP_E3 = 19;
        
        public static final Integer SATOP_T3 = 20;
        
        public static final Integer CESOPSN_BASIC = 21;
        
        public static final Integer TDMOIP_AAL1 = 22;
        
        public static final Integer CESOPSN_TDM = 23;
        
        public static final Integer TDMOIP_AAL2 = 24;
        
        public static final Integer FR_DLCI = 25;
        
        public static final Integer IP_INTERWORKING = 64;
    }
    
    /**
     * Key strings with the same text as the tunnelName, pwId, peerIp and encapsulateType fields.
     */
    public static final String TUNNEL_NAME = "tunnelName";
    
    public static final String PW_ID = "pwId";
    
    public static final String PEER_IP = "peerIp";
    
    public static final String ENCAPSULATE_TYPE = "encapsulateType";
    
    private String tunnelName;
    
    /**
     * Boxed Long: null means unset and is hashed as 0.
     */
    private Long pwId;
    
    /**
     * Stored as given; no address parsing or format check happens here.
     */
    private String peerIp;
    
    /**
     * Holds an ENCAPSULATE_TYPE_ENUM code or null. setEncapsulateType accepts any Integer,
     * including values outside that list.
     */
    private Integer encapsulateType;
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The base VmfMO comparison has to pass first; this object's own fields are only read
        // afterwards.
        if (!super.equals(obj)) {
            return false;
        }
        // Exact class match, so neither a subclass nor another VmfMO type is ever equal to a
        // SwitchPwInfo.
        if (getClass() != obj.getClass()) {
            return false;
        }
        SwitchPwInfo other = (SwitchPwInfo) obj;
        // ObjectUtils.equals compares each of the four fields null-safely, so two unset values
        // count as a match.
        return ObjectUtils.equals(this.tunnelName, other.tunnelName) && ObjectUtils.equals(this.pwId, other.pwId)
                && ObjectUtils.equals(this.peerIp, other.peerIp)
                && ObjectUtils.equals(this.encapsulateType, other.encapsulateType);
    }
    
    public Integer getEncapsulateType() {
        return this.encapsulateType;
    }
    
    @Override
    public FeatureName getFeatureName() {
        // Returns MPLS for every instance.
        return FeatureName.MPLS;
    }
    
    public String getPeerIp() {
        return this.peerIp;
    }
    
    public Long getPwId() {
        return this.pwId;
    }
    
    public String getTunnelName() {
        return this.tunnelName;
    }
    
    @Override
    public int hashCode() {
        final int prime = 31;
        // Starts from the base hash so base fields still count, then folds each field as result =
        // 31 * result + hash. For example, base 0, tunnelName null, pwId 2, peerIp null and
        // encapsulateType 5 give 0, then 2, then 62, then 62*31+5 = 1927. Large values wrap around
        // in int arithmetic, which still yields a usable hash.
        int result = super.hashCode();
        result = prime * result + ((this.tunnelName == null) ? 0 : this.tunnelName.hashCode());
        result = prime * result + ((this.pwId == null) ? 0 : this.pwId.hashCode());
        result = prime * result + ((this.peerIp == null) ? 0 : this.peerIp.hashCode());
        result = prime * result + ((this.encapsulateType == null) ? 0 : this.encapsulateType.hashCode());
        return result;
    }
    
    public void setEncapsulateType(Integer encapsulateType) {
        this.encapsulateType = encapsulateType;
    }
    
    public void setPeerIp(String peerIp) {
        this.peerIp = peerIp;
    }
    
    public void setPwId(Long pwId) {
        this.pwId = pwId;
    }
    
    public void setTunnelName(String tunnelName) {
        this.tunnelName = tunnelName;
    }
}
