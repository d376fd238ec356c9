/*
 * Models one tunnel-policy record tied to a device and virtual router through its VmfMO base,
 * carrying a policy name, an existence flag kept as text and a sub count. Identity rests on the
 * base fields plus tnlPolicyName alone, and equals and hashCode agree on that. Two records that
 * differ only in tnlPolicyExist or tpSubCount therefore count as the same element in a set or map
 * key.
 */
package com.huawei.vmf.adapter.fservice.mpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class SubTnlPolicy extends VmfMO {

    private static final long serialVersionUID = -6084041329597534185L;

    /**
     * Each key string spells the name of the field it pairs with below.
     */
    public static final String TNL_POLICY_NAME = "tnlPolicyName";

    public static final String TNL_POLICY_EXIST = "tnlPolicyExist";

    public static final String TP_SUB_COUNT = "tpSubCount";

    private String tnlPolicyName;

    private String tnlPolicyExist;

    private Integer tpSubCount;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // This is reached only after the base check passes; the exact-class test rejects
        // subclasses and guarantees that the cast below succeeds.
        if (getClass() != obj.getClass()) {
            return false;
        }
        SubTnlPolicy other = (SubTnlPolicy) obj;
        return Objects.equals(tnlPolicyName, other.tnlPolicyName);
    }

    @Override
    public FeatureName getFeatureName() {
        // Tags the record with the TNLM feature, while the other models in this package report
        // MPLS.
        return FeatureName.TNLM;
    }

    public String getTnlPolicyExist() {
        return tnlPolicyExist;
    }

    public String getTnlPolicyName() {
        return tnlPolicyName;
    }

    public Integer getTpSubCount() {
        return tpSubCount;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // A null name adds 0, so an unnamed policy still hashes, and it equals another unnamed one
        // with matching base fields.
        result = prime * result + (tnlPolicyName == null ? 0 : tnlPolicyName.hashCode());
        return result;
    }

    public void setTnlPolicyExist(String tnlPolicyExist) {
        this.tnlPolicyExist = tnlPolicyExist;
    }

    public void setTnlPolicyName(String tnlPolicyName) {
        this.tnlPolicyName = tnlPolicyName;
    }

    public void setTpSubCount(Integer tpSubCount) {
        this.tpSubCount = tpSubCount;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Produces text such as "SubTnlPolicy:name=p1;exist=...;subCount=2;dev=...;VR=...", with
        // null fields printed as "null".
        builder.append("SubTnlPolicy:").append("name=").append(tnlPolicyName).append(";").append("exist=")
            .append(tnlPolicyExist).append(";").append("subCount=").append(tpSubCount).append(";").append("dev=")
            .append(getDevID()).append(";").append("VR=").append(getVrID());
        return builder.toString();
    }
}
