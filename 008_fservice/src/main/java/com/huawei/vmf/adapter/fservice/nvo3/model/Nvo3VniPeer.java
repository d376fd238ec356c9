/*
 * Model object for one peer address tied to an interface name and VNI ID under NVO3. Unlike
 * Nvo3Nve or VniMember, equals and hashCode use all of its own fields on top of the inherited
 * ones, so each distinct peer address gives a distinct object.
 */
package com.huawei.vmf.adapter.fservice.nvo3.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

@SuppressWarnings("unused")
public class Nvo3VniPeer extends VmfMO {

    private static final long serialVersionUID = 1L;

    public static final String IF_NAME = "ifName";

    public static final String VNI_ID = "vniId";

    public static final String PEER_ADDR = "peerAddr";

    private String ifName;

    private Integer vniId;

    private String peerAddr;

    public String getIfName() {
        return ifName;
    }

    public void setIfName(String ifName) {
        this.ifName = ifName;
    }

    public Integer getVniId() {
        return vniId;
    }

    public void setVniId(Integer vniId) {
        this.vniId = vniId;
    }

    public String getPeerAddr() {
        return peerAddr;
    }

    public void setPeerAddr(String peerAddr) {
        this.peerAddr = peerAddr;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.NVO3;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Fields are mixed in the order ifName, vniId, peerAddr; changing that order would change
        // hash values but not equality.
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        result = prime * result + ((vniId == null) ? 0 : vniId.hashCode());
        result = prime * result + ((peerAddr == null) ? 0 : peerAddr.hashCode());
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
        Nvo3VniPeer other = (Nvo3VniPeer) obj;
        // A peer is equal only if interface, VNI and address all match, and a null field matches
        // only null.
        return (Objects.equals(ifName, other.ifName)
            && Objects.equals(vniId, other.vniId)
            && Objects.equals(peerAddr, other.peerAddr));
    }

}
