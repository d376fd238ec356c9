/*
 * Records one pseudowire that references a tunnel. It holds the tunnel name, the instance name and
 * its integer type code (values in INSTANCE_TYPE_ENUM), the pseudowire id, the peer IP, the
 * encapsulation type kept as text, and the role. All seven fields join the base fields in equals
 * and hashCode. A tunnel referenced by several pseudowires, or by one pseudowire in different
 * roles, therefore yields separate entries in a set. toString prints only the pseudowire-facing
 * fields and leaves out the tunnel name and the base identifiers.
 */
package com.huawei.vmf.adapter.fservice.mpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class TnlRefPwInfo extends VmfMO {
    
    private static final long serialVersionUID = -30217067453625398L;

    /**
     * Each key string spells the name of the field it pairs with below.
     */
    public static final String TUNNEL_NAME = "tunnelName";

    public static final String INSTANCE_NAME = "instanceName";

    public static final String INSTANCE_TYPE = "instanceType";

    public static final String PW_ID = "pwId";

    public static final String PEER_IP = "peerIp";

    public static final String ENCAPSULATE_TYPE = "encapsulateType";

    public static final String PW_ROLE = "pwRole";

    private String tunnelName;// 隧道名称

    private String instanceName;// 实例名

    private Integer instanceType;// 实例类型

    private Long pwId;// PW的标识
    private String peerIp;// 对端IP

    /**
     * Here the encapsulation type is a String, while SwitchPwInfo stores it as an Integer code, so
     * values from the two models need conversion before they can be compared.
     */
    private String encapsulateType;// 封装类型
    private String pwRole;// PW角色

    /**
     * These are the integer codes meant for instanceType. setInstanceType accepts any Integer, so
     * the codes are not enforced.
     */
    public static final class INSTANCE_TYPE_ENUM {
        public static final Integer VPLS = 1;

        public static final Integer VPWS_SWITCH = 2;

        public static final Integer VPWS_LDP = 3;

        public static final Integer VPWS_SVC = 4;

        public static final Integer VPWS_REMOTECCC = 5;

        public static final Integer VPWS_LOCALCCC = 6;
    }

    
    public String getEncapsulateType() {
        return encapsulateType;
    }

    
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.MPLS;
    }

    public String getInstanceName() {
        return instanceName;
    }

    public Integer getInstanceType() {
        return instanceType;
    }

    public String getPeerIp() {
        return peerIp;
    }

    public Long getPwId() {
        return pwId;
    }

    
    public String getPwRole() {
        return pwRole;
    }

    public String getTunnelName() {
        return tunnelName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Base fields are checked first. The exact-class test that follows then guarantees that
        // the cast below succeeds.
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        TnlRefPwInfo other = (TnlRefPwInfo) obj;
        // Objects.equals makes two null fields equal, so partly filled entries with the same gaps
        // can still match.
        return Objects.equals(tunnelName, other.tunnelName) && Objects.equals(instanceName, other.instanceName)
            && Objects.equals(instanceType, other.instanceType) && Objects.equals(pwId, other.pwId)
            && Objects.equals(peerIp, other.peerIp) && Objects.equals(encapsulateType, other.encapsulateType)
            && Objects.equals(pwRole, other.pwRole);
    }


    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Each field is folded in with multiplier 31, covering the same seven fields as equals,
        // and a null field adds 0. Equal entries therefore hash alike.
        result = prime * result + (tunnelName == null ? 0 : tunnelName.hashCode());
        result = prime * result + (instanceName == null ? 0 : instanceName.hashCode());
        result = prime * result + (instanceType == null ? 0 : instanceType.hashCode());
        result = prime * result + (pwId == null ? 0 : pwId.hashCode());
        result = prime * result + (peerIp == null ? 0 : peerIp.hashCode());
        result = prime * result + (encapsulateType == null ? 0 : encapsulateType.hashCode());
        result = prime * result + (pwRole == null ? 0 : pwRole.hashCode());
        return result;
    }

    
    public void setEncapsulateType(String encapsulateType) {
        this.encapsulateType = encapsulateType;
    }

    public void setInstanceName(String instanceName) {
        this.instanceName = instanceName;
    }

    public void setInstanceType(Integer instanceType) {
        this.instanceType = instanceType;
    }

    public void setPeerIp(String peerIp) {
        this.peerIp = peerIp;
    }

    public void setPwId(Long pwId) {
        this.pwId = pwId;
    }

    
    public void setPwRole(String pwRole) {
        this.pwRole = pwRole;
    }

    public void setTunnelName(String tunnelName) {
        this.tunnelName = tunnelName;
    }


    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // pwId is printed under the label vcid. The tunnel name and the base identifiers are not
        // printed, so two entries that differ only in those fields print the same text.
        builder.append("peer=").append(getPeerIp()).append(";");
        builder.append("vcid=").append(getPwId()).append(";");
        builder.append("role=").append(getPwRole()).append(";");
        builder.append("instanceName=").append(getInstanceName()).append(";");
        builder.append("encapsulateType").append(getEncapsulateType());
        return builder.toString();
    }
}
