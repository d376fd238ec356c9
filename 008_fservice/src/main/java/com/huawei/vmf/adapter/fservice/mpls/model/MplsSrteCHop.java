/*
 * Carries one hop record of an MPLS tunnel under the MPLS feature. Seven fields identify the hop,
 * and they alone drive equals and hashCode, on top of the inherited state: tunnel name, tunnel LSR
 * id, ingress and egress LSR ids, LSP id, session id and hop index. Hop type, label, label type
 * and NAI are carried data only. The public string constants repeat the field names, and toString
 * uses them as its keys. The two nested enums each pair a printable text with a numeric code.
 */
package com.huawei.vmf.adapter.fservice.mpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import org.apache.commons.lang3.ObjectUtils;

public class MplsSrteCHop extends VmfMO
{
    /**
     * The text of each constant is exactly the name of one field of this class, and toString
     * prints these constants as its keys. Renaming a field without its constant makes the printed
     * key disagree with the field.
     */
    public static final String MPLS_TUNNEL_CR_HOP_INDEX = "mplsTunnelCRHopIndex";
    
    public static final String MPLS_TUNNEL_CR_HOP_TYPE = "mplsTunnelCRHopType";
    
    public static final String MPLS_TUNNEL_CR_HOP_LABEL = "mplsTunnelCRHopLabel";
    
    public static final String MPLS_TUNNEL_CR_HOP_LABEL_TYPE = "mplsTunnelCRHopLabelType";
    
    public static final String MPLS_TUNNEL_CR_HOP_NAI = "mplsTunnelCRHopNAI";
    
    public static final String TUNNEL_NAME = "tunnelName";
    
    public static final String TUNNEL_LSRID = "tunnelLsrId";
    
    public static final String MPLS_SESSION_ID = "mplsSessionID";
    
    public static final String MPLS_TUNNEL_EGRESS_LSRID = "mplsTunnelEgressLSRId";
    
    public static final String MPLS_TUNNEL_INGRESS_LSRID = "mplsTunnelIngressLSRId";
    
    public static final String LSP_ID = "lspId";
    
    /**
     *〈TunnelCRHopIndex〉
     */
    private Long mplsTunnelCRHopIndex;
    
    /**
     *〈HopType〉
     */
    private String mplsTunnelCRHopType;
    
    /**
     *〈HopLabel〉
     */
    private Long mplsTunnelCRHopLabel;
    
    /**
     *〈mplsTunnelCRHopLabelType〉
     */
    private String mplsTunnelCRHopLabelType;
    
    /**
     *〈HopNAI〉
     */
    private String mplsTunnelCRHopNAI;
    
    /**
     *〈SessionID〉
     */
    private Integer mplsSessionID;
    
    /**
     *〈EgressLSRId〉
     */
    private String mplsTunnelEgressLSRId;
    
    /**
     *〈IngressLSRId〉
     */
    private String mplsTunnelIngressLSRId;
    
    /**
     *〈LspID〉
     */
    private Integer lspId;
    
    /**
     *〈隧道名〉
     */
    private String tunnelName;
    
    /**
     *〈隧道的源地址〉
     */
    private String tunnelLsrId;
    
    /**
     * Checks identity first, then the inherited comparison, then the exact runtime class, and only
     * then the hop's own key fields. The first step that fails returns false at once.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!super.equals(obj))
        {
            return false;
        }
        // An exact class match rather than instanceof keeps the relation symmetric when one side
        // is a subclass.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        MplsSrteCHop other = (MplsSrteCHop)obj;
        // ObjectUtils.equals counts two nulls as equal. Hop type, label, label type and NAI are
        // left out, so a hop whose label changed still equals its earlier copy.
        return ObjectUtils.equals(this.tunnelName, other.tunnelName)
            && ObjectUtils.equals(this.mplsTunnelIngressLSRId, other.mplsTunnelIngressLSRId)
            && ObjectUtils.equals(this.mplsTunnelEgressLSRId, other.mplsTunnelEgressLSRId)
            && ObjectUtils.equals(this.lspId, other.lspId)
            && ObjectUtils.equals(this.mplsSessionID, other.mplsSessionID)
            && ObjectUtils.equals(this.tunnelLsrId, other.tunnelLsrId)
            && ObjectUtils.equals(this.mplsTunnelCRHopIndex, other.mplsTunnelCRHopIndex);
    }
    
    /**
     * Places this object under the MPLS feature, as every model class in this package does.
     */
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.MPLS;
    }
    
    /**
     * Folds in exactly the seven fields that equals compares, each as result = 31 * result +
     * fieldHash, with null adding 0. For example, an inherited hash of 1 and a null tunnelName
     * give 31 * 1 + 0 = 31 before tunnelLsrId is mixed in. A field added to equals must be added
     * here too.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((this.tunnelName == null) ? 0 : this.tunnelName.hashCode());
        result = prime * result + ((this.tunnelLsrId == null) ? 0 : this.tunnelLsrId.hashCode());
        result = prime * result + ((this.mplsTunnelCRHopIndex == null) ? 0 : this.mplsTunnelCRHopIndex.hashCode());
        result = prime * result + ((this.mplsSessionID == null) ? 0 : this.mplsSessionID.hashCode());
        result = prime * result + ((this.mplsTunnelEgressLSRId == null) ? 0 : this.mplsTunnelEgressLSRId.hashCode());
        result = prime * result + ((this.mplsTunnelIngressLSRId == null) ? 0 : this.mplsTunnelIngressLSRId.hashCode());
        result = prime * result + ((this.lspId == null) ? 0 : this.lspId.hashCode());
        return result;
    }
    
    public Long getMplsTunnelCRHopIndex()
    {
        return mplsTunnelCRHopIndex;
    }
    
    /**
     * The hop index is an identity field, so changing it on an object already held in a HashSet or
     * as a HashMap key changes its hash, and the collection can no longer find it.
     */
    public void setMplsTunnelCRHopIndex(Long mplsTunnelCRHopIndex)
    {
        this.mplsTunnelCRHopIndex = mplsTunnelCRHopIndex;
    }
    
    public String getMplsTunnelCRHopType()
    {
        return mplsTunnelCRHopType;
    }
    
    public void setMplsTunnelCRHopType(String mplsTunnelCRHopType)
    {
        this.mplsTunnelCRHopType = mplsTunnelCRHopType;
    }
    
    public Long getMplsTunnelCRHopLabel()
    {
        return mplsTunnelCRHopLabel;
    }
    
    /**
     * The label takes no part in equals or hashCode, so it can be changed on an object already
     * stored in a hash-based collection.
     */
    public void setMplsTunnelCRHopLabel(Long mplsTunnelCRHopLabel)
    {
        this.mplsTunnelCRHopLabel = mplsTunnelCRHopLabel;
    }
    
    public String getMplsTunnelCRHopLabelType()
    {
        return mplsTunnelCRHopLabelType;
    }
    
    public void setMplsTunnelCRHopLabelType(String mplsTunnelCRHopLabelType)
    {
        this.mplsTunnelCRHopLabelType = mplsTunnelCRHopLabelType;
    }
    
    public String getMplsTunnelCRHopNAI()
    {
        return mplsTunnelCRHopNAI;
    }
    
    public void setMplsTunnelCRHopNAI(String mplsTunnelCRHopNAI)
    {
        this.mplsTunnelCRHopNAI = mplsTunnelCRHopNAI;
    }
    
    public String getTunnelName()
    {
        return tunnelName;
    }
    
    public void setTunnelName(String tunnelName)
    {
        this.tunnelName = tunnelName;
    }
    
    public String getTunnelLsrId()
    {
        return tunnelLsrId;
    }
    
    public void setTunnelLsrId(String tunnelLsrId)
    {
        this.tunnelLsrId = tunnelLsrId;
    }
    
    public Integer getMplsSessionID()
    {
        return mplsSessionID;
    }
    
    public void setMplsSessionID(Integer mplsSessionID)
    {
        this.mplsSessionID = mplsSessionID;
    }
    
    public String getMplsTunnelEgressLSRId()
    {
        return mplsTunnelEgressLSRId;
    }
    
    public void setMplsTunnelEgressLSRId(String mplsTunnelEgressLSRId)
    {
        this.mplsTunnelEgressLSRId = mplsTunnelEgressLSRId;
    }
    
    public String getMplsTunnelIngressLSRId()
    {
        return mplsTunnelIngressLSRId;
    }
    
    public void setMplsTunnelIngressLSRId(String mplsTunnelIngressLSRId)
    {
        this.mplsTunnelIngressLSRId = mplsTunnelIngressLSRId;
    }
    
    public Integer getLspId()
    {
        return lspId;
    }
    
    public void setLspId(Integer lspId)
    {
        this.lspId = lspId;
    }
    
    /**
     * Prints the class name and the inherited device and VR ids, then the identity fields, then
     * the data fields, each as key=value; a null field prints as null. No space comes before the
     * opening bracket, e.g. MplsSrteCHop[devID=...].
     */
    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append(getClass().getSimpleName());
        builder.append("[devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", ");
        builder.append(TUNNEL_NAME);
        builder.append("=");
        builder.append(tunnelName);
        builder.append(", ");
        builder.append(MPLS_SESSION_ID);
        builder.append("=");
        builder.append(mplsSessionID);
        builder.append(", ");
        builder.append(MPLS_TUNNEL_EGRESS_LSRID);
        builder.append("=");
        builder.append(mplsTunnelEgressLSRId);
        builder.append(", ");
        builder.append(MPLS_TUNNEL_INGRESS_LSRID);
        builder.append("=");
        builder.append(mplsTunnelIngressLSRId);
        builder.append(", ");
        builder.append(LSP_ID);
        builder.append("=");
        builder.append(lspId);
        builder.append(", ");
        builder.append(TUNNEL_LSRID);
        builder.append("=");
        builder.append(tunnelLsrId);
        builder.append(", ");
        builder.append(MPLS_TUNNEL_CR_HOP_INDEX);
        builder.append("=");
        builder.append(mplsTunnelCRHopIndex);
        builder.append(", ");
        builder.append(MPLS_TUNNEL_CR_HOP_TYPE);
        builder.append("=");
        builder.append(mplsTunnelCRHopType);
        builder.append(", ");
        builder.append(MPLS_TUNNEL_CR_HOP_LABEL);
        builder.append("=");
        builder.append(mplsTunnelCRHopLabel);
        builder.append(", ");
        builder.append(MPLS_TUNNEL_CR_HOP_LABEL_TYPE);
        builder.append("=");
        builder.append(mplsTunnelCRHopLabelType);
        builder.append(", ");
        builder.append(MPLS_TUNNEL_CR_HOP_NAI);
        builder.append("=");
        builder.append(mplsTunnelCRHopNAI);
        builder.append("]");
        
        return builder.toString();
    }
    
    /**
     *〈TE隧道标签出栈模式〉
     */
    public enum MPLS_TUNNEL_CRHOP_LABEL_TYPE_ENUM
    {
        /**
         *〈链路〉
         */
        LINK("LINK", 1),
        
        /**
         *〈节点〉
         */
        NODE("NODE", 2);
        
        /**
         * 〈名称〉
         */
        private final String name;
        
        /**
         *〈值〉
         */
        private final int value;
        
        /**
         * Keeps the text that toString returns and the numeric code that getValue returns; LINK
         * pairs with 1 and NODE with 2.
         */
        private MPLS_TUNNEL_CRHOP_LABEL_TYPE_ENUM(String name, int value)
        {
            this.name = name;
            this.value = value;
        }
        
        /**
         * Returns the stored text rather than the constant name; both are spelled the same here,
         * so editing that string changes the printed form.
         */
        @Override
        public String toString()
        {
            return name;
        }
        
        /**
         * Numeric code of the label type; this class stores the label type itself only as the
         * String field, and nothing here converts between the two.
         */
        public int getValue()
        {
            return value;
        }
    }
    
    /**
     *〈跳转类型〉
     */
    public enum MPLS_TUNNEL_CRHOP_TYPE_ENUM
    {
        /**
         *〈强制〉
         */
        STRICT("STRICT", 1),
        
        /**
         *〈松散〉
         */
        LOOSE("LOOSE", 2);
        
        /**
         * 〈名称〉
         */
        private final String name;
        
        /**
         *〈值〉
         */
        private final int value;
        
        /**
         * Same pattern as the label-type enum: STRICT pairs with 1 and LOOSE with 2, with the text
         * returned by toString and the code by getValue.
         */
        private MPLS_TUNNEL_CRHOP_TYPE_ENUM(String name, int value)
        {
            this.name = name;
            this.value = value;
        }
        
        @Override
        public String toString()
        {
            return name;
        }
        
        public int getValue()
        {
            return value;
        }
    }
}
