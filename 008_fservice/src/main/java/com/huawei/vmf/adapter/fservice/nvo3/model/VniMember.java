/*
 * Model object for one VNI member on an interface, carrying a peer discovery protocol code and a
 * collection of Nvo3VniPeer entries. Equality and hashing use the inherited fields plus ifName and
 * vniId, so the protocol and the peer list never affect whether two members are equal. Nvo3Nve
 * holds a collection of these, and each member in turn holds its peers, forming a two-level tree.
 */
package com.huawei.vmf.adapter.fservice.nvo3.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

@SuppressWarnings("unused")
public class VniMember extends VmfMO {

    /*
     * 序列化标识
     */
    private static final long serialVersionUID = 1L;

    /*
     * VNI成员接口名
     */
    public static final String IF_NAME = "ifName";

    /*
     * VNI成员VNI ID
     */
    public static final String VNI_ID = "vniId";

    /*
     * 标识VNI 的 Peer 发现协议模式。
     */
    public static final String PROTOCOL = "protocol";

    /*
     * VNI成员配置的NVO3 VNI Peer表
     */
    public static final String NVO3_VNI_PEERS = "nvo3VniPeers";

    private String ifName;

    private Integer vniId;

    /**
     * Holds a PROTOCOL_ENUM code: 0 for no mode, 1 for BGP.
     */
    private Integer protocol;

    private Collection<Nvo3VniPeer> nvo3VniPeers;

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

    public Integer getProtocol() {
        return protocol;
    }

    public void setProtocol(Integer protocol) {
        this.protocol = protocol;
    }

    public Collection<Nvo3VniPeer> getNvo3VniPeers() {
        return nvo3VniPeers;
    }

    public void setNvo3VniPeers(Collection<Nvo3VniPeer> nvo3VniPeers) {
        this.nvo3VniPeers = nvo3VniPeers;
    }
    
    /**
     * Same append pattern as Nvo3Nve.addVniMembers: null or empty input is skipped, the list is
     * created on the first add, and entries are appended with no de-duplication in this method.
     */
    public void addNvo3VniPeers(Collection<Nvo3VniPeer> nvo3VniPeers) {
        if (CollectionUtils.isEmpty(nvo3VniPeers)) {
            return;
        }
        if (null == this.nvo3VniPeers) {
            this.nvo3VniPeers = new ArrayList<>();
        }
        this.nvo3VniPeers.addAll(nvo3VniPeers);
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.NVO3;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // The hash takes ifName and then vniId, the same pair that equals compares, so members
        // that are equal get the same hash.
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        result = prime * result + ((vniId == null) ? 0 : vniId.hashCode());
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
        VniMember other = (VniMember) obj;
        return Objects.equals(ifName, other.ifName) && Objects.equals(vniId, other.vniId);
    }

    /**
     * A plain constant holder, not a Java enum, so nothing stops protocol from holding other
     * values.
     */
    public static final class PROTOCOL_ENUM {
        /*
         * 无模式
         */
        public static final Integer NULL = 0;

        /*
         * BGP模式
         */
        public static final Integer BGP = 1;
    }

}
