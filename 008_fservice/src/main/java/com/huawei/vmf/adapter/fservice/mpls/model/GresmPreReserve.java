/*
 * Models a resource pre-reservation entry under the MPLS feature, holding a resource type, index,
 * reserved count and mask. Equality is the superclass check plus resIndex and ResPreResvNum.
 * resType and mask are left out of equals and hashCode but appear in toString.
 */
package com.huawei.vmf.adapter.fservice.mpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * 
 * <功能描述> 波长或Slabel预留表项
 */
public class GresmPreReserve extends VmfMO {

    private static final long serialVersionUID = 1L;

    public static final String RES_TYPE = "resType";

    public static final String RES_INDEX = "resIndex";

    /**
     * The key keeps the capitalised spelling of the ResPreResvNum field.
     */
    public static final String RES_PRE_RESV_NUM = "ResPreResvNum";

    private Integer resType;

    private Long resIndex;

    private Long ResPreResvNum;
    
    private String mask;

    public void setResType(Integer resType)
    {
        this.resType = resType;
    }

    public Integer getResType()
    {
        return resType;
    }

    public Long getResIndex()
    {
        return resIndex;
    }

    public void setResIndex(Long resIndex)
    {
        this.resIndex = resIndex;
    }

    public void setResPreResvNum(Long ResPreResvNum)
    {
        this.ResPreResvNum = ResPreResvNum;
    }

    public Long getResPreResvNum()
    {
        return ResPreResvNum;
    }
    
    public String getMask()
    {
        return mask;
    }

    public void setMask(String mask)
    {
        this.mask = mask;
    }

    /**
     * 
     * <一句话功能描述> RES_TYPE_ENUM
     */
    public static final class RES_TYPE_ENUM
    {
        private static final long serialVersionUID = 1L;

        // WRITEONLY:4, Resource Manage Type is SLABEL
        public static final Integer SLABEL = 4;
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
        // The two field hashes are added together rather than chained, so swapped values collide:
        // index 1 with count 2 and index 2 with count 1 both add 1 + 2 = 3. Equal objects still
        // hash alike, since equals uses the same two fields.
        result = prime * result + (resIndex == null ? 0 : resIndex.hashCode())
                + (ResPreResvNum == null ? 0 : ResPreResvNum.hashCode());
        return result;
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

        if (!super.equals(obj))
        {
            return false;
        }

        // An exact class match keeps equals symmetric with subclasses.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        GresmPreReserve other = (GresmPreReserve) obj;

        // Null-safe on both fields: two entries whose index and count are both null are equal when
        // the superclass agrees.
        return Objects.equals(resIndex, other.resIndex)
                && Objects.equals(ResPreResvNum, other.ResPreResvNum);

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
        // Uses the runtime simple name, so subclasses print their own name.
        builder.append(getClass().getSimpleName());
        builder.append("[devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", mask=");
        builder.append(mask);
        builder.append(", resIndex=");
        builder.append(resIndex);
        builder.append(", ResPreResvNum=");
        builder.append(ResPreResvNum);
        builder.append(", resType=");
        builder.append(resType);
        builder.append("]");
        return builder.toString();
    }

}
