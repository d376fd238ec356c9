/*
 * Holds one QoS entry tied to a behaviorName, carrying an rdrType code and a nextHop string.
 * ifName, vpnName, nqaAdminName and nqaInstance ride along as extra data. Identity is the triple
 * behaviorName, rdrType and nextHop on top of the base class's comparison. The other four fields
 * never enter equals or hashCode.
 */
package com.huawei.vmf.adapter.fservice.qos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class QosRdrNhp extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * 策略名称
     */
    public static final String BEHAVIOR_NAME = "behaviorName";

    /**
     * 业务动作
     */
    public static final String RDR_TYPE = "rdrType";

    /**
     * nexthop
     */
    public static final String NEXT_HOP = "nextHop";

    /**
     * 接口信息
     */
    public static final String IF_NAME = "ifName";

    /**
     * vpnName
     */
    public static final String VPN_NAME = "vpnName";

    /**
     * nqaAdminName
     */
    public static final String NQA_ADMIN_NAME = "nqaAdminName";

    /**
     * nqaInstance
     */
    public static final String NQA_INSTANCE = "nqaInstance";

    /**
     * First of the three key fields. Changing a key field while the object sits in a hash-based
     * collection shifts its hash.
     */
    private String behaviorName;

    /**
     * 业务动作
     */
    private Integer rdrType;

    /**
     * nexthop
     */
    private String nextHop;

    /**
     * 接口信息
     */
    private String ifName;

    /**
     * vpnName, nqaAdminName and nqaInstance are carried only and can change without affecting
     * identity.
     */
    private String vpnName;

    private String nqaAdminName;

    private String nqaInstance;

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.QOS;
    }

    /**
     * Folds the three key fields in order, multiplying by 31 before each. For example, base hash
     * 1, behaviorName "a" (97), rdrType 1 and a null nextHop give 128, then 3969, then 123039.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + (this.behaviorName == null ? 0 : this.behaviorName.hashCode());
        result = prime * result + (this.rdrType == null ? 0 : this.rdrType.hashCode());
        result = prime * result + (this.nextHop == null ? 0 : this.nextHop.hashCode());
        return result;
    }

    /**
     * After the identity, base-class and exact-class checks, each key field is compared in turn
     * with Objects.equals. The first mismatch returns false, and two nulls count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        if (this.getClass() != obj.getClass()) {
            return false;
        }
        QosRdrNhp other = (QosRdrNhp) obj;
        if (!Objects.equals(this.behaviorName, other.behaviorName)) {
            return false;
        }
        if (!Objects.equals(this.rdrType, other.rdrType)) {
            return false;
        }
        if (!Objects.equals(this.nextHop, other.nextHop)) {
            return false;
        }
        return true;
    }

    public String getBehaviorName() {
        return this.behaviorName;
    }

    public void setBehaviorName(String behaviorName) {
        this.behaviorName = behaviorName;
    }

    public Integer getRdrType() {
        return this.rdrType;
    }

    public void setRdrType(Integer rdrType) {
        this.rdrType = rdrType;
    }

    public String getNextHop() {
        return this.nextHop;
    }

    public void setNextHop(String nextHop) {
        this.nextHop = nextHop;
    }

    /**
     * ifName is stored for the entry but has no part in equals or hashCode.
     */
    public String getIfName() {
        return ifName;
    }

    public void setIfName(String ifName) {
        this.ifName = ifName;
    }

    public String getVpnName() {
        return vpnName;
    }

    public void setVpnName(String vpnName) {
        this.vpnName = vpnName;
    }

    public String getNqaAdminName() {
        return nqaAdminName;
    }

    public void setNqaAdminName(String nqaAdminName) {
        this.nqaAdminName = nqaAdminName;
    }

    public String getNqaInstance() {
        return nqaInstance;
    }

    public void setNqaInstance(String nqaInstance) {
        this.nqaInstance = nqaInstance;
    }
}
