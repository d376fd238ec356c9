/*
 * Models one hop of an explicit path under the MPLS feature. It holds the owning path name, slot
 * index, address, include/exclude type, interface type, hop mode and SID label fields. Identity is
 * the pair of path name and hop index, so two hops at the same slot of the same path are equal
 * whatever their address or mode. The nested holder classes give Integer codes for the type,
 * interface type, mode and SID label type fields, and toString prints every field.
 */
package com.huawei.vmf.adapter.fservice.mpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * 显示路径Hop
 */
public class ExplicitPathHop extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * These key strings are spelled exactly like the matching field names below.
     */
    public static final String EXPLICIT_PATH_NAME = "explicitPathName";

    public static final String MPLS_TUNNEL_HOP_INDEX = "mplsTunnelHopIndex";

    public static final String MPLS_TUNNEL_HOP_IP_ADDR = "mplsTunnelHopIpAddr";

    public static final String MPLS_TUNNEL_HOP_TYPE = "mplsTunnelHopType";

    public static final String MPLS_TUNNEL_HOP_INT_TYPE = "mplsTunnelHopIntType";
    public static final String MPLS_TUNNEL_HOP_MODE = "mplsTunnelHopMode";
    public static final String MPLS_TUNNEL_HOP_SID_LABEL = "mplsTunnelHopSidLabel";
    public static final String MPLS_TUNNEL_HOP_SID_LABEL_TYPE = "mplsTunnelHopSidLabelType";

    // READONLY:name of the Explicit Path
    private String explicitPathName;

    // READONLY:slot index of the hop table in the Explicit Route
    private Long mplsTunnelHopIndex;

    // READWRITE:IP address of the MPLS Tunnel CRLSP hop
    private String mplsTunnelHopIpAddr;

    // READWRITE:Whether the MPLS Tunnel CRLSP hop is included or excluded
    private Integer mplsTunnelHopType;

    // READWRITE:Specifies the type of interface over which the MPLS Tunnel
    // CRLSP hop is set.
    private Integer mplsTunnelHopIntType;
    /**
     * Matching code holder is MPLS_TUNNEL_HOP_MODE_ENUM; stays null until set.
     */
    private Integer mplsTunnelHopMode;
    /**
     * Boxed Integer, so it is null until set; unboxing it to int in that state throws
     * NullPointerException.
     */
    private Integer mplsTunnelHopSidLabel;
    /**
     * Matching code holder is MPLS_TUNNEL_HOP_SID_LABEL_TYPE_ENUM.
     */
    private Integer mplsTunnelHopSidLabelType;

    /**
     * 
     * <一句话功能描述> MPLS_TUNNEL_HOP_TYPE_ENUM
     */
    public static final class MPLS_TUNNEL_HOP_TYPE_ENUM
    {
        private static final long serialVersionUID = 1L;

        // WRITEONLY:1, Include hop strictly
        public static final Integer INCLUDE_STRICT = 1;

        // WRITEONLY:2, Include hop loosely
        public static final Integer INCLUDE_LOOSE = 2;

        // WRITEONLY:3, Exclude hop strictly
        public static final Integer EXCLUDE = 3;
    }

    /**
     * Codes for mplsTunnelHopIntType. These and the other holder constants are Integer objects, so
     * compare them with equals or Objects.equals against the possibly null Integer fields.
     */
    public static final class MPLS_TUNNEL_HOP_INT_TYPE_ENUM
    {
        private static final long serialVersionUID = 1L;

        public static final Integer OUTGOING = 1;
        public static final Integer INCOMING = 2;
        public static final Integer DEFAULT = -1;
    }

    public static final class MPLS_TUNNEL_HOP_MODE_ENUM
    {
        private static final long serialVersionUID = 1L;

        // WRITEONLY:0, hop mode is IPV4 Address
        public static final Integer IPV4_ADDRESS = 0;

        // WRITEONLY:1, hop mode is SID/Label
        public static final Integer SID_LABEL = 1;

        // WRITEONLY:2, hop mode is IPV6 Address
        public static final Integer SID_IPV6 = 2;
    }

    public static final class MPLS_TUNNEL_HOP_SID_LABEL_TYPE_ENUM
    {
        private static final long serialVersionUID = 1L;

        // WRITEONLY:1, Sid type is Adjacency
        public static final Integer ADJACENCY = 1;

        // WRITEONLY:2, Sid type is Prefix
        public static final Integer PREFIX = 2;

        // WRITEONLY:3, Sid type is Binding
        public static final Integer BINDING = 3;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }

        // Superclass state must match before this class's identity pair is checked.
        if (!super.equals(obj))
        {
            return false;
        }

        // An exact runtime-class match keeps equals symmetric with subclasses.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        ExplicitPathHop other = (ExplicitPathHop) obj;
        // The path name is compared exactly, case included, and the hop index by value; the
        // address, type, interface type, mode and SID fields do not affect equality.
        return Objects.equals(explicitPathName, other.explicitPathName)
            && Objects.equals(mplsTunnelHopIndex, other.mplsTunnelHopIndex);
    }

    /**
     * 获取 explicitPathName
     * 
     * @return 返回 explicitPathName
     */
    public String getExplicitPathName()
    {
        return explicitPathName;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.huawei.vmf.adapter.fservice.model.VmfMO#getFeatureName()
     */
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.MPLS;
    }

    /**
     * 获取 mplsTunnelHopIndex
     * 
     * @return 返回 mplsTunnelHopIndex
     */
    public Long getMplsTunnelHopIndex()
    {
        return mplsTunnelHopIndex;
    }

    /**
     * 获取 mplsTunnelHopIpAddr
     * 
     * @return 返回 mplsTunnelHopIpAddr
     */
    public String getMplsTunnelHopIpAddr()
    {
        return mplsTunnelHopIpAddr;
    }

    /**
     * 获取 mplsTunnelHopType
     * 
     * @return 返回 mplsTunnelHopType
     */
    public Integer getMplsTunnelHopType()
    {
        return mplsTunnelHopType;
    }

    public Integer getMplsTunnelHopIntType()
    {
        return mplsTunnelHopIntType;
    }

    public Integer getMplsTunnelHopMode()
    {
        return mplsTunnelHopMode;
    }

    public Integer getMplsTunnelHopSidLabel()
    {
        return mplsTunnelHopSidLabel;
    }

    public Integer getMplsTunnelHopSidLabelType()
    {
        return mplsTunnelHopSidLabelType;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // Hashes the same two fields as equals, with the case-sensitive String.hashCode matching
        // the exact name comparison there.
        result = prime * result + (explicitPathName == null ? 0 : explicitPathName.hashCode());
        // Long.hashCode folds the high and low 32 bits together, so an index of 3 contributes 3.
        result = prime * result + (mplsTunnelHopIndex == null ? 0 : mplsTunnelHopIndex.hashCode());
        return result;
    }

    /**
     * The name and index feed equals and hashCode, so changing either while the object is in a
     * hash-based set or map key leaves it filed under its old hash.
     */
    public void setExplicitPathName(String explicitPathName)
    {
        this.explicitPathName = explicitPathName;
    }

    public void setMplsTunnelHopIndex(Long mplsTunnelHopIndex)
    {
        this.mplsTunnelHopIndex = mplsTunnelHopIndex;
    }

    public void setMplsTunnelHopIpAddr(String mplsTunnelHopIpAddr)
    {
        this.mplsTunnelHopIpAddr = mplsTunnelHopIpAddr;
    }

    public void setMplsTunnelHopType(Integer mplsTunnelHopType)
    {
        this.mplsTunnelHopType = mplsTunnelHopType;
    }

    public void setMplsTunnelHopIntType(Integer mplsTunnelHopIntType)
    {
        this.mplsTunnelHopIntType = mplsTunnelHopIntType;
    }

    public void setMplsTunnelHopMode(Integer mplsTunnelHopMode)
    {
        this.mplsTunnelHopMode = mplsTunnelHopMode;
    }

    public void setMplsTunnelHopSidLabel(Integer mplsTunnelHopSidLabel)
    {
        this.mplsTunnelHopSidLabel = mplsTunnelHopSidLabel;
    }

    public void setMplsTunnelHopSidLabelType(Integer mplsTunnelHopSidLabelType)
    {
        this.mplsTunnelHopSidLabelType = mplsTunnelHopSidLabelType;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        // The class name is a literal, so subclasses print as ExplicitPathHop; every field is
        // listed, not just the identity pair.
        builder.append("ExplicitPathHop [devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", explicitPathName=");
        builder.append(explicitPathName);
        builder.append(", mplsTunnelHopIndex=");
        builder.append(mplsTunnelHopIndex);
        builder.append(", mplsTunnelHopIpAddr=");
        builder.append(mplsTunnelHopIpAddr);
        builder.append(", mplsTunnelHopType=");
        builder.append(mplsTunnelHopType);
        builder.append(", mplsTunnelHopIntType=");
        builder.append(mplsTunnelHopIntType);
        builder.append(", mplsTunnelHopMode=");
        builder.append(mplsTunnelHopMode);
        builder.append(", mplsTunnelHopSidLabel=");
        builder.append(mplsTunnelHopSidLabel);
        builder.append(", mplsTunnelHopSidLabelType=");
        builder.append(mplsTunnelHopSidLabelType);
        builder.append("]");
        return builder.toString();
    }

}
