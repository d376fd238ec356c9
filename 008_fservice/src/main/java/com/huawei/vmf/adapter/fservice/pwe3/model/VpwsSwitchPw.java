/*
 * Holds one PW of a switch (multi-hop) VPWS instance as a deployable managed object under the
 * L2VPN feature. Its key is the instance name, instance type and PW role. The PW type, peer
 * address, PW ID and the two labels are attributes, which Pwe3Service uses as query fields to find
 * a stored switch PW from a PW FDN. The PW_ROLE_ENUM codes name the two primary roles a multi-hop
 * PW can take.
 */
package com.huawei.vmf.adapter.fservice.pwe3.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * One side of a multi-hop (switch) VPWS: the PW towards one peer. Identity is the base key plus
 * instance name, instance type and PW role.
 */
public class VpwsSwitchPw extends DeployableMO {

    private static final long serialVersionUID = 1L;

    /**
     * Property names as strings matching the fields; the PW type, PW ID and label names are the
     * same strings Pwe3Service passes as query fields.
     */
    public static final String INSTANCE_NAME = "instanceName";

    public static final String INSTANCE_TYPE = "instanceType";

    public static final String PW_ROLE = "pwRole";

    public static final String PW_TYPE = "pwType";

    public static final String PEER_IP = "peerIp";

    public static final String PW_ID = "pwId";

    public static final String TRANSMIT_LABEL = "transmitLabel";

    public static final String RECEIVE_LABEL = "receiveLabel";

    private String instanceName;

    private Integer instanceType;

    private Integer pwRole;

    private Integer pwType;

    private String peerIp;

    private Long pwId;

    /**
     * Labels are Long; Pwe3Service converts the parsed PW index labels to Long before setting them
     * here, and leaves a label of -1 out of its query.
     */
    private Long transmitLabel;

    private Long receiveLabel;

    public String getInstanceName() {
        return instanceName;
    }

    public void setInstanceName(String instanceName) {
        this.instanceName = instanceName;
    }

    public Integer getInstanceType() {
        return instanceType;
    }

    public void setInstanceType(Integer instanceType) {
        this.instanceType = instanceType;
    }

    public Integer getPwRole() {
        return pwRole;
    }

    public void setPwRole(Integer pwRole) {
        this.pwRole = pwRole;
    }

    public Integer getPwType() {
        return pwType;
    }

    public void setPwType(Integer pwType) {
        this.pwType = pwType;
    }

    public String getPeerIp() {
        return peerIp;
    }

    public void setPeerIp(String peerIp) {
        this.peerIp = peerIp;
    }

    public Long getPwId() {
        return pwId;
    }

    public void setPwId(Long pwId) {
        this.pwId = pwId;
    }

    public Long getTransmitLabel() {
        return transmitLabel;
    }

    public void setTransmitLabel(Long transmitLabel) {
        this.transmitLabel = transmitLabel;
    }

    public Long getReceiveLabel() {
        return receiveLabel;
    }

    public void setReceiveLabel(Long receiveLabel) {
        this.receiveLabel = receiveLabel;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.L2VPN;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Hashes only the three key fields that equals compares, so updating the PW ID, peer or
        // labels does not move an object within a hash set.
        result = prime * result + ((instanceName == null) ? 0 : instanceName.hashCode());
        result = prime * result + ((instanceType == null) ? 0 : instanceType.hashCode());
        result = prime * result + ((pwRole == null) ? 0 : pwRole.hashCode());
        return result;
    }

    /**
     * Identity is the base key plus instanceName, instanceType, pwRole.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // Requires an exact class match, so subclass objects never equal a VpwsSwitchPw.
        if (getClass() != obj.getClass()) {
            return false;
        }
        VpwsSwitchPw other = (VpwsSwitchPw) obj;
        return Objects.equals(instanceName, other.instanceName)
                && Objects.equals(instanceType, other.instanceType)
                && Objects.equals(pwRole, other.pwRole);
    }

    /**
     * Integer codes for pwRole: 9 and 10 mark the two primary sides of a multi-hop PW.
     */
    public static final class PW_ROLE_ENUM {
        public static final Integer MULTI_HOP_OTHER_SIDE_PRIMARY = 9;
        public static final Integer MULTI_HOP_ONE_SIDE_PRIMARY = 10;
    }
}
