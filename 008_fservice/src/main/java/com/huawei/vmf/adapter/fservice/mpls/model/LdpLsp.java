/*
 * Models one LDP label switched path entry in a VRF: destination address and prefix length, index,
 * type, next hop, outgoing interface, and the in and out labels. Identity is the parent's fields
 * plus seven of these. inLabel and outLabel are carried and printed but excluded from equals and
 * hashCode, so two entries that differ only in labels compare equal and hash alike. The nested
 * LSP_TYPE_ENUM lists the codes for lspType.
 */
package com.huawei.vmf.adapter.fservice.mpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * LDP LSP
 */
public class LdpLsp extends VmfMO
{
    private static final long serialVersionUID = 1L;

    public static final String VRF_NAME = "vrfName";

    public static final String LSP_ADDR = "lspAddr";

    public static final String PREFIX_LENGTH = "prefixLength";

    public static final String LSP_INDEX = "lspIndex";

    public static final String LSP_TYPE = "lspType";

    public static final String NEXT_HOP = "nextHop";

    public static final String OUT_IFACE_NAME = "outIfaceName";

    public static final String IN_LABEL = "inLabel";

    public static final String OUT_LABEL = "outLabel";

    /**
     * Boxed Long, nullable and outside identity, so changing a label while the object sits in a
     * HashSet or serves as a HashMap key does not strand it.
     */
    private Long inLabel;

    private Long outLabel;

    private String vrfName;

    private String lspAddr;

    private Long prefixLength;

    private String nextHop;

    private String outIfaceName;

    private Long lspIndex;

    private Integer lspType;

    @Override
    public boolean equals(final Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!super.equals(obj))
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        LdpLsp other = (LdpLsp) obj;
        // All seven fields must match, and in each one null matches only null; the labels are
        // never consulted.
        return Objects.equals(vrfName, other.vrfName) && Objects.equals(lspAddr, other.lspAddr) && Objects.equals(prefixLength, other.prefixLength)
            && Objects.equals(lspIndex, other.lspIndex) && Objects.equals(lspType, other.lspType) && Objects.equals(outIfaceName, other.outIfaceName)
            && Objects.equals(nextHop, other.nextHop);
    }

    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.MPLS;
    }

    public Long getInLabel()
    {
        return inLabel;
    }

    public String getLspAddr()
    {
        return lspAddr;
    }

    public Long getLspIndex()
    {
        return lspIndex;
    }

    public Integer getLspType()
    {
        return lspType;
    }

    public String getNextHop()
    {
        return nextHop;
    }

    public String getOutIfaceName()
    {
        return outIfaceName;
    }

    public Long getOutLabel()
    {
        return outLabel;
    }

    public Long getPrefixLength()
    {
        return prefixLength;
    }

    public String getVrfName()
    {
        return vrfName;
    }

    /**
     * Folds the same seven fields as equals in a fixed order, with nulls as 0. Long fields hash as
     * (int)(v ^ (v >>> 32)), so prefixLength 24 contributes 24 and lspIndex 5 contributes 5.
     * Reordering these lines changes every hash value without changing equality.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + (vrfName == null ? 0 : vrfName.hashCode());
        result = prime * result + (lspAddr == null ? 0 : lspAddr.hashCode());
        result = prime * result + (prefixLength == null ? 0 : prefixLength.hashCode());
        result = prime * result + (lspIndex == null ? 0 : lspIndex.hashCode());
        result = prime * result + (lspType == null ? 0 : lspType.hashCode());
        result = prime * result + (outIfaceName == null ? 0 : outIfaceName.hashCode());
        result = prime * result + (nextHop == null ? 0 : nextHop.hashCode());
        return result;
    }

    public void setInLabel(Long inLabel)
    {
        this.inLabel = inLabel;
    }

    public void setLspAddr(String lspAddr)
    {
        this.lspAddr = lspAddr;
    }

    public void setLspIndex(Long lspIndex)
    {
        this.lspIndex = lspIndex;
    }

    public void setLspType(Integer lspType)
    {
        this.lspType = lspType;
    }

    public void setNextHop(String nextHop)
    {
        this.nextHop = nextHop;
    }

    public void setOutIfaceName(String outIfaceName)
    {
        this.outIfaceName = outIfaceName;
    }

    public void setOutLabel(Long outLabel)
    {
        this.outLabel = outLabel;
    }

    public void setPrefixLength(Long prefixLength)
    {
        this.prefixLength = prefixLength;
    }

    public void setVrfName(String vrfName)
    {
        this.vrfName = vrfName;
    }
    
    /**
     * Holds the lspType codes as boxed Integers; compare against them with equals, since lspType
     * is itself an Integer.
     */
    public static final class LSP_TYPE_ENUM
    {
        private static final long serialVersionUID = 1L;

        /**
         * ingress  
         */
        public static final Integer INGRESS=1;
        
        /**
         * transit 
         */
        public static final Integer TRANSIT=2;
        
        /**
         * egress
         */
        public static final Integer EGRESS=3;
    }

    /**
     * Prints every field, labels included, so the string shows more than equality looks at.
     */
    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append(this.getClass().getSimpleName());
        builder.append("[devID=");
        builder.append(this.getDevID());
        builder.append(", vrID=");
        builder.append(this.getVrID());
        builder.append(", lspAddr=");
        builder.append(lspAddr);
        builder.append(", vrfName=");
        builder.append(vrfName);
        builder.append(", nextHop=");
        builder.append(nextHop);
        builder.append(", outIfaceName=");
        builder.append(outIfaceName);
        builder.append(", inLabel=");
        builder.append(inLabel);
        builder.append(", prefixLength=");
        builder.append(prefixLength);
        builder.append(", lspType=");
        builder.append(lspType);
        builder.append(", lspIndex=");
        builder.append(lspIndex);
        builder.append(", outLabel=");
        builder.append(outLabel);
        builder.append("]");
        return builder.toString();
    }
}
