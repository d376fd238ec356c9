/*
 * Represents one MPLS cross-connect entry for a CR-LSP: incoming interface and label, outgoing
 * interface and label, next-hop logical interface, and a cross-connect index. Only the index,
 * together with the superclass fields, decides equals and hashCode, so two entries with the same
 * index are equal whatever their interfaces or labels. toString prints all six attributes.
 */
package com.huawei.vmf.adapter.fservice.mpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * Labels and the index are Long, while interface and next-hop names are String; all are stored
 * without any range check.
 */
public class CrossConnect extends VmfMO
{
    /**
     * 序列化ID
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * CR-LSP的入接口名称。
     */
    public static final String XC_IN_IF_NAME = "xcInIfName";
    
    /**
     * CR-LSP的入Label。
     */
    public static final String XC_IN_LABEL = "xcInLabel";
    
    /**
     * SLSP（交叉）+SILLT（入）+OLSP（出）的交叉连接索引。
     */
    public static final String XC_INDEX = "xcIndex";
    
    /**
     * CR-LSP的下一跳逻辑接口名称。
     */
    public static final String XC_NEXT_HOP = "xcNextHop";
    
    /**
     * CR-LSP的出接口名称。
     */
    public static final String XC_OUT_IF_NAME = "xcOutIfName";
    
    /**
     * CR-LSP的出Label。
     */
    public static final String XC_OUT_LABEL = "xcOutLabel";

    /**
     * CR-LSP的入接口名称。
     */
    private String xcInIfName;

    /**
     * CR-LSP的入Label。
     */
    private Long xcInLabel;

    /**
     * SLSP（交叉）+SILLT（入）+OLSP（出）的交叉连接索引。
     */
    private Long xcIndex;

    /**
     * CR-LSP的下一跳逻辑接口名称。
     */
    private String xcNextHop;

    /**
     * CR-LSP的出接口名称。
     */
    private String xcOutIfName;

    /**
     * CR-LSP的出Label。
     */
    private Long xcOutLabel;

    /**
     * After the superclass and exact class checks, only xcIndex is compared; two null indexes
     * count as equal, so entries without an index match on base fields alone.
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
        if (this.getClass() != obj.getClass())
        {
            return false;
        }
        CrossConnect that = (CrossConnect) obj;
        return Objects.equals(this.xcIndex, that.xcIndex);
    }
    
    /**
     * Fixed to MPLS for every instance.
     */
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.MPLS;
    }
    
    public Long getXcIndex()
    {
        return xcIndex;
    }
    
    public String getXcInIfName()
    {
        return xcInIfName;
    }
    
    public Long getXcInLabel()
    {
        return xcInLabel;
    }
    
    public String getXcNextHop()
    {
        return xcNextHop;
    }
    
    public String getXcOutIfName()
    {
        return xcOutIfName;
    }
    
    public Long getXcOutLabel()
    {
        return xcOutLabel;
    }
    
    /**
     * Returns the superclass hash times 31 plus the xcIndex hash. Long.hashCode XORs the value's
     * high and low 32 bits, so index 5 adds 5 and a null index adds 0.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((this.xcIndex == null) ? 0 : this.xcIndex.hashCode());
        return result;
    }
    
    /**
     * Lists the interfaces and next hop before the index and labels; this order differs from the
     * field declaration order but is always the same.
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
        builder.append(", xcInIfName=");
        builder.append(this.xcInIfName);
        builder.append(", xcNextHop=");
        builder.append(this.xcNextHop);
        builder.append(", xcOutIfName=");
        builder.append(this.xcOutIfName);
        builder.append(", xcIndex=");
        builder.append(this.xcIndex);
        builder.append(", xcInLabel=");
        builder.append(this.xcInLabel);
        builder.append(", xcOutLabel=");
        builder.append(this.xcOutLabel);
        builder.append("]");
        return builder.toString();
    }
    
    /**
     * Setting the index changes identity and hash; the other five setters change neither.
     */
    public void setXcIndex(Long xcIndex)
    {
        this.xcIndex = xcIndex;
    }
    
    public void setXcInIfName(String xcInIfName)
    {
        this.xcInIfName = xcInIfName;
    }
    
    public void setXcInLabel(Long xcInLabel)
    {
        this.xcInLabel = xcInLabel;
    }
    
    public void setXcNextHop(String xcNextHop)
    {
        this.xcNextHop = xcNextHop;
    }
    
    public void setXcOutIfName(String xcOutIfName)
    {
        this.xcOutIfName = xcOutIfName;
    }
    
    public void setXcOutLabel(Long xcOutLabel)
    {
        this.xcOutLabel = xcOutLabel;
    }
    
}
