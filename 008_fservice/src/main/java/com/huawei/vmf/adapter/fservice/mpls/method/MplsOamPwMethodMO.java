/*
 * Carries the parameters of an MPLS OAM pseudo-wire method call (peer IP, VC id and VC type) on
 * top of what MethodMO holds, and reports FeatureName.MPLSOAM as its feature. The string constants
 * give the parameter key names and one method name, and VC_TYPE_ENUM lists the integer codes for
 * vcType. equals and hashCode add the method name and the three fields to the inherited result, so
 * two objects match only when all of these match.
 */
package com.huawei.vmf.adapter.fservice.mpls.method;

import com.huawei.vmf.adapter.fservice.model.MethodMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * MPLS OAM method
 * 
 */
public class MplsOamPwMethodMO extends MethodMO {

    private static final long serialVersionUID = 1L;

    /**
     * 伪线类型
     */
    public static final String VC_TYPE = "vcType";

    /**
     * 对端IP
     */
    public static final String PEER_IP = "peerIp";

    /**
     * PW号
     */
    public static final String VC_ID = "vcId";

    /**
     * 切换单条转发平面伪线
     */
    public static final String SWITCH_SINGLE_PW = "switchSinglePw";

    /**
     * 对端IP
     */
    private String peerIp;

    /**
     * PW ID
     */
    private Long vcId;

    /**
     * 伪线类型
     */
    private Integer vcType;

    public Integer getVcType() {
        return vcType;
    }

    public void setVcType(Integer vcType) {
        this.vcType = vcType;
    }

    public String getPeerIp() {
        return peerIp;
    }

    public void setPeerIp(String peerIp) {
        this.peerIp = peerIp;
    }

    public Long getVcId() {
        return vcId;
    }

    public void setVcId(Long vcId) {
        this.vcId = vcId;
    }

    @Override
    public FeatureName getFeatureName() {
        // Returns the same MPLSOAM feature as the ring and tunnel method classes in this package.
        return FeatureName.MPLSOAM;
    }

    /**
     * vcType作为方法特征参数时的枚举值
     * 
     */
    public static final class VC_TYPE_ENUM {

        /**
         * 序列化版本
         */
        private static final long serialVersionUID = 1L;

        /**
         * Each code is a boxed Integer, so compare it with vcType through equals, as this class's
         * equals does, rather than by reference.
         */
        public static final Integer FR = 0;

        public static final Integer ATM_AAL5_SDU = 1;

        public static final Integer ATM_TRANS_CELL = 2;

        public static final Integer HDLC = 3;

        public static final Integer VLAN = 4;

        public static final Integer ETHERNET = 5;

        public static final Integer PPP = 6;

        public static final Integer ATM_AAL5_PDU = 9;

        public static final Integer ATM_NTO1_VCC = 9;

        public static final Integer ATM_NTO1_VPC = 10;

        public static final Integer IP_LAYER2 = 10;

        public static final Integer ATM_1TO1_VCC = 12;

        public static final Integer ATM_1TO1_VPC = 13;

        public static final Integer CEP = 16;

        public static final Integer SATOP_E1 = 17;

        public static final Integer CESOPSN_BASIC = 21;

        public static final Integer IP_INTERWORKING = 25;

    }

    @Override
    public int hashCode() {
        // Starts from MethodMO's hash and folds in method name, peerIp, vcId and vcType in that
        // order as result = 31 * result + fieldHash, with a null field adding 0. For example, a
        // super hash of 1 with all four null gives 31, 961, 29791, then 923521.
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((this.getMethodName() == null) ? 0 : this.getMethodName().hashCode());
        result = prime * result + ((peerIp == null) ? 0 : peerIp.hashCode());
        result = prime * result + ((vcId == null) ? 0 : vcId.hashCode());
        result = prime * result + ((vcType == null) ? 0 : vcType.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Inherited state is compared first, so a difference there ends the check before any
        // subclass field is read.
        if (!super.equals(obj)) {
            return false;
        }
        // Requires an exact class match rather than instanceof, so a subclass instance never
        // equals this one even with equal fields, which keeps equals symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        MplsOamPwMethodMO other = (MplsOamPwMethodMO) obj;
        // Two null method names count as equal and a single null does not; the three field checks
        // below follow the same pattern.
        if (this.getMethodName() == null) {
            if (other.getMethodName() != null) {
                return false;
            }
        } else if (!this.getMethodName().equals(other.getMethodName())) {
            return false;
        }
        if (peerIp == null) {
            if (other.peerIp != null) {
                return false;
            }
        } else if (!peerIp.equals(other.peerIp)) {
            return false;
        }
        if (vcId == null) {
            if (other.vcId != null) {
                return false;
            }
        } else if (!vcId.equals(other.vcId)) {
            return false;
        }
        if (vcType == null) {
            if (other.vcType != null) {
                return false;
            }
        } else if (!vcType.equals(other.vcType)) {
            return false;
        }
        // Reached only when method name, peerIp, vcId and vcType all match, the same four values
        // hashCode uses, so equal objects share a hash.
        return true;
    }
}
