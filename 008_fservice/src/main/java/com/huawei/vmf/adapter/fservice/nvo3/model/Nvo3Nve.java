/*
 * Model object for an NVE interface under NVO3, holding its name, a source address and a
 * collection of VniMember children. Identity, as seen by equals and hashCode, is the inherited
 * fields plus ifName only, so srcAddr and the member list do not affect equality. Members are
 * either replaced wholesale through the setter or appended through addVniMembers.
 */
package com.huawei.vmf.adapter.fservice.nvo3.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

@SuppressWarnings("unused")
public class Nvo3Nve extends VmfMO {

    private static final long serialVersionUID = 1L;

    public static final String IF_NAME = "ifName";

    public static final String SRC_ADDR = "srcAddr";

    public static final String VNI_MEMBERS = "vniMembers";
    
    private String ifName;

    private String srcAddr;
    
    private Collection<VniMember> vniMembers;
    
    public String getIfName() {
        return ifName;
    }

    public void setIfName(String ifName) {
        this.ifName = ifName;
    }

    public String getSrcAddr() {
        return srcAddr;
    }

    public void setSrcAddr(String srcAddr) {
        this.srcAddr = srcAddr;
    }

    public Collection<VniMember> getVniMembers() {
        return vniMembers;
    }

    public void setVniMembers(Collection<VniMember> vniMembers) {
        this.vniMembers = vniMembers;
    }
    
    /**
     * Appends rather than replaces: a null or empty argument is ignored, and the list is created
     * on first use. This method does no de-duplication of its own.
     */
    public void addVniMembers(Collection<VniMember> vniMembers) {
        if (CollectionUtils.isEmpty(vniMembers)) {
            return;
        }
        if (null == this.vniMembers) {
            this.vniMembers = new ArrayList<>();
        }
        this.vniMembers.addAll(vniMembers);
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.NVO3;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Only ifName is mixed into the hash, matching equals, so changing srcAddr or vniMembers
        // does not change the hash value.
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        Nvo3Nve other = (Nvo3Nve) obj;
        return Objects.equals(ifName, other.ifName);
    }
}
