/*
 * Carries a single count of remote LDP peers as an MPLS-feature object. Identity rests on the
 * parent's fields: remotePeerNum is left out of equals and hashCode, so two records whose counts
 * differ still compare equal.
 */
package com.huawei.vmf.adapter.fservice.mpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * LDP对等体个数
 */
public class LdpPeerNStatist extends VmfMO
{

    private static final long serialVersionUID = -5987740421353534964L;

    public static final String REMOTE_PEER_NUM = "remotePeerNum";

    private Long remotePeerNum;


    public Long getRemotePeerNum() {
        return remotePeerNum;
    }

    public void setRemotePeerNum(Long remotePeerNum) {
        this.remotePeerNum = remotePeerNum;
    }

    @Override
    public FeatureName getFeatureName()
    {
         return FeatureName.MPLS;
    }

    /**
     * Only scales the parent hash: a parent hash of 7 gives 217, whatever remotePeerNum holds.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result;
        return result;
    }


    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        // Reached only after super.equals and the exact class check both pass; compares devID
        // through its getter.
        LdpPeerNStatist other = (LdpPeerNStatist) obj;
        return Objects.equals(getDevID(), other.getDevID());
    }


    /**
     * Unlike its sibling classes, puts a space before the opening bracket.
     */
    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append(this.getClass().getSimpleName());
        builder.append(" [devID=");
        builder.append(this.getDevID());
        builder.append(", vrID=");
        builder.append(this.getVrID());
        builder.append(", remotePeerNum=");
        builder.append(remotePeerNum);
        builder.append("]");
        return builder.toString();
    }

}
