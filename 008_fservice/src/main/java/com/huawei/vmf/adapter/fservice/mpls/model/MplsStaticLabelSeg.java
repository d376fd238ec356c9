/*
 * Carries one static MPLS label segment under the MPLS feature: a begin label, an end label, a
 * segment length and a mask, plus a query start and a query length. Only the segment index,
 * together with the inherited state, decides equals and hashCode. Every label and range field is
 * plain data.
 */
package com.huawei.vmf.adapter.fservice.mpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class MplsStaticLabelSeg extends VmfMO
{
    /**
     * A fixed serialization version id; changing it makes instances serialized before the change
     * unreadable.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     *〈索引〉
     */
    public static final String LABEL_SEG_INDEX = "labelSegIndex";
    
    /**
     *〈查询起始索引〉
     */
    public static final String LABEL_QUERY_BEGIN = "labelQueryBegin";
    
    /**
     *〈查询段长度〉
     */
    public static final String LABEL_QUERY_SEGMENT_LENGTH = "labelQuerySegmentLength";
    
    /**
     *〈标签起始值〉
     */
    public static final String LABEL_BEGIN = "labelBegin";
    
    /**
     *〈标签掩码〉
     */
    public static final String MASK = "mask";
    
    /**
     *〈标签终止值〉
     */
    public static final String LABEL_END = "labelEnd";
    
    /**
     *〈标签区间长度〉
     */
    public static final String LABEL_SEGMENT_LENGTH = "labelSegmentLength";
    
    /**
     *〈标签ID〉
     */
    private Long labelSegIndex;
    
    /**
     *〈起始标签值〉
     */
    private Long labelQueryBegin;
    
    /**
     *〈区间长度〉
     */
    private Long labelQuerySegmentLength;
    
    /**
     *〈标签起始值〉
     */
    private Long labelBegin;
    
    /**
     *〈标签终止值〉
     */
    private Long labelEnd;
    
    /**
     *〈标签区间长度〉
     */
    private Long labelSegmentLength;
    
    /**
     *〈标签掩码〉
     */
    private String mask;
    
    /**
     * Every field starts null and is filled through the setters.
     */
    public MplsStaticLabelSeg()
    {
        // default constructer
    }
    
    /**
     * The index is the only field of this class used in equals and hashCode. Set it before putting
     * the object into a hash-based collection, and leave it unchanged afterwards.
     */
    public void setLabelSegIndex(Long labelSegIndex)
    {
        this.labelSegIndex = labelSegIndex;
    }
    
    public Long getLabelSegIndex()
    {
        return labelSegIndex;
    }
    
    public void setLabelQueryBegin(Long labelQueryBegin)
    {
        this.labelQueryBegin = labelQueryBegin;
    }
    
    public Long getLabelQueryBegin()
    {
        return labelQueryBegin;
    }
    
    public void setLabelQuerySegmentLength(Long labelQuerySegmentLength)
    {
        this.labelQuerySegmentLength = labelQuerySegmentLength;
    }
    
    public Long getLabelQuerySegmentLength()
    {
        return labelQuerySegmentLength;
    }
    
    /**
     * Nothing here checks that labelBegin is at most labelEnd or that labelSegmentLength agrees
     * with them. Each setter stores whatever it is given, null included.
     */
    public void setLabelBegin(Long labelBegin)
    {
        this.labelBegin = labelBegin;
    }
    
    public Long getLabelBegin()
    {
        return labelBegin;
    }
    
    public void setLabelEnd(Long labelEnd)
    {
        this.labelEnd = labelEnd;
    }
    
    public Long getLabelEnd()
    {
        return labelEnd;
    }
    
    public void setLabelSegmentLength(Long labelSegmentLength)
    {
        this.labelSegmentLength = labelSegmentLength;
    }
    
    public Long getLabelSegmentLength()
    {
        return labelSegmentLength;
    }
    
    public String getMask()
    {
        return mask;
    }
    
    public void setMask(String mask)
    {
        this.mask = mask;
    }
    
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.MPLS;
    }
    
    /**
     * Lists the inherited device and VR ids, then each of this class's fields as name=value; null
     * fields print as null.
     */
    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append(getClass().getSimpleName());
        builder.append(" [devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", mask=");
        builder.append(mask);
        builder.append(", labelBegin=");
        builder.append(labelBegin);
        builder.append(", labelEnd=");
        builder.append(labelEnd);
        builder.append(", labelQueryBegin=");
        builder.append(labelQueryBegin);
        builder.append(", labelQuerySegmentLength=");
        builder.append(labelQuerySegmentLength);
        builder.append(", labelSegIndex=");
        builder.append(labelSegIndex);
        builder.append(", labelSegmentLength=");
        builder.append(labelSegmentLength);
        builder.append("]");
        return builder.toString();
    }
    
    /**
     * Folds only labelSegIndex into the inherited hash, as 31 * result + indexHash, with null
     * adding 0. For example, an inherited hash of 7 and index 5L give 31 * 7 + 5 = 222.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((labelSegIndex == null) ? 0 : labelSegIndex.hashCode());
        return result;
    }
    
    /**
     * Two segments with the same index and matching inherited state are equal even when their
     * label ranges differ. For example, index 5 with labelBegin 100 equals index 5 with labelBegin
     * 200, and Objects.equals treats two null indexes as equal.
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
        if (getClass() != obj.getClass())
        {
            return false;
        }
        MplsStaticLabelSeg other = (MplsStaticLabelSeg)obj;
        return Objects.equals(labelSegIndex, other.labelSegIndex);
    }
    
}
