/*
 * Holds one pseudowire entry on a device and virtual router. The entry is identified by tunnel
 * name, pseudowire id, peer IP and an integer encapsulation code whose known values are listed in
 * the nested ENCAPSULATE_TYPE_ENUM. All four fields take part in equals and hashCode on top of the
 * base fields. Two entries with the same pseudowire id but a different peer or encapsulation
 * therefore stay distinct in a set. The entry reports the MPLS feature, and toString prints the
 * base identifiers first, then every field.
 */
package com.huawei.vmf.adapter.fservice.mpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class SwitchPwInfo extends VmfMO {
    private static final long serialVersionUID = 1L;

    /**
     * Each key string spells the name of the field it pairs with below.
     */
    public static final String TUNNEL_NAME = "tunnelName";

    public static final String PW_ID = "pwId";

    public static final String PEER_IP = "peerIp";

    public static final String ENCAPSULATE_TYPE = "encapsulateType";

    private String tunnelName;

    private Long pwId;

    private String peerIp;

    private Integer encapsulateType;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Base-class fields are compared first, and a mismatch there returns false before any
        // local field is read.
        if (!super.equals(obj)) {
            return false;
        }
        // An exact class match means a subclass instance never equals a SwitchPwInfo, so equals
        // stays symmetric and the cast below succeeds.
        if (getClass() != obj.getClass()) {
            return false;
        }
        SwitchPwInfo other = (SwitchPwInfo) obj;
        // Objects.equals treats two nulls as equal, so entries that lack the same fields can still
        // match.
        return Objects.equals(tunnelName, other.tunnelName) && Objects.equals(pwId, other.pwId)
            && Objects.equals(peerIp, other.peerIp) && Objects.equals(encapsulateType, other.encapsulateType);
    }

    public Integer getEncapsulateType() {
        return encapsulateType;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MPLS;
    }

    public String getPeerIp() {
        return peerIp;
    }

    public Long getPwId() {
        return pwId;
    }

    public String getTunnelName() {
        return tunnelName;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Yields text like "SwitchPwInfo [devID=..., vrID=..., peerIp=..., tunnelName=...,
        // encapsulateType=5, pwId=100]"; getSimpleName prints a subclass's own name when called on
        // one.
        builder.append(this.getClass().getSimpleName()).append(" [");
        builder.append("devID=").append(getDevID()).append(", ");
        builder.append("vrID=").append(getVrID()).append(", ");
        builder.append("peerIp=").append(peerIp).append(", ");
        builder.append("tunnelName=").append(tunnelName).append(", ");
        builder.append("encapsulateType=").append(encapsulateType).append(", ");
        builder.append("pwId=").append(pwId).append("]");
        return builder.toString();
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Each field is folded in with multiplier 31, in the same set of fields as equals, and a
        // null field adds 0. Equal entries therefore always produce equal hashes.
        int result = super.hashCode();
        result = prime * result + (tunnelName == null ? 0 : tunnelName.hashCode());
        result = prime * result + (pwId == null ? 0 : pwId.hashCode());
        result = prime * result + (peerIp == null ? 0 : peerIp.hashCode());
        result = prime * result + (encapsulateType == null ? 0 : encapsulateType.hashCode());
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

    /**
     * These are the integer codes meant for encapsulateType. setEncapsulateType accepts any
     * Integer, so nothing here restricts the field to these values or checks it against them.
     */
    public static final class ENCAPSULATE_TYPE_ENUM {

        private static final long serialVersionUID = 1L;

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
}
