/*
 * Holds one Md with its name, level, format code, format name, mipCreateType and a collection of
 * Ma children, reported under feature Y1731. The children are created on first use by addMas or
 * replaced by setMas. Identity rests on the superclass check plus mdName alone, and equals and
 * hashCode agree on that.
 */
package com.huawei.vmf.adapter.fservice.ethoam.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class Md extends VmfMO
{
    /**
     * Each constant spells a field name of this class; MAS is "mas", the key of the Ma collection.
     */
    public static final String MD_NAME = "mdName";
    
    public static final String MD_LEVEL = "mdLevel";
    
    public static final String MD_FORMAT = "mdFormat";
    
    public static final String MD_FORMAT_NAME = "mdFormatName";
    
    public static final String MIP_CREATE_TYPE = "mipCreateType";
    
    public static final String MAS = "mas";
    
    private static final long serialVersionUID = 1L;
    
    private String mdName;
    
    private Integer mdLevel;
    
    private Integer mdFormat;
    
    private String mdFormatName;
    
    private Integer mipCreateType;
    
    /**
     * mas stays null until setMas runs or addMas gets a non-empty collection. getMas returns the
     * stored collection itself, not a copy.
     */
    private Collection<Ma> mas;
    
    public void setMdName(String mdName)
    {
        this.mdName = mdName;
    }
    
    public String getMdName()
    {
        return this.mdName;
    }
    
    public void setMdLevel(Integer mdLevel)
    {
        this.mdLevel = mdLevel;
    }
    
    public Integer getMdLevel()
    {
        return this.mdLevel;
    }
    
    public void setMdFormat(Integer mdFormat)
    {
        this.mdFormat = mdFormat;
    }
    
    public Integer getMdFormat()
    {
        return this.mdFormat;
    }
    
    public void setMdFormatName(String mdFormatName)
    {
        this.mdFormatName = mdFormatName;
    }
    
    public String getMdFormatName()
    {
        return this.mdFormatName;
    }
    
    public void setMipCreateType(Integer mipCreateType)
    {
        this.mipCreateType = mipCreateType;
    }
    
    public Integer getMipCreateType()
    {
        return this.mipCreateType;
    }
    
    public void setMas(Collection<Ma> mas)
    {
        this.mas = mas;
    }
    
    public Collection<Ma> getMas()
    {
        return this.mas;
    }
    
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.Y1731;
    }
    
    /**
     * Gives 31 * super.hashCode() plus the mdName hash, with null as 0. For example, super hash 7
     * and mdName hash 100 give 317.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((mdName == null) ? 0 : mdName.hashCode());
        return result;
    }
    
    /**
     * After the identity, superclass and exact class checks, only mdName is compared. Two Md
     * objects named "x" with different mdLevel, format or mas are equal.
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
        Md other = (Md) obj;
        return Objects.equals(this.mdName, other.mdName);
    }
    
    /**
     * A null or empty argument changes nothing. Otherwise a list is created if needed and every Ma
     * is appended, and duplicates are kept in a list.
     */
    public void addMas(Collection<Ma> mas)
    {
        if (CollectionUtils.isEmpty(mas))
        {
            return;
        }
        
        if (null == this.mas)
        {
            this.mas = new ArrayList<Ma>();
        }
        
        this.mas.addAll(mas);
    }
    
    /**
     * MIP创建类型值：0 默认，1 显式，2 不创建
     */
    public static final class MIP_CREATE_TYPE_ENUM
    {
        private static final long serialVersionUID = 1L;
        
        public static final Integer DEFAULT = 0;
        
        public static final Integer EXPLICIT = 1;
        
        public static final Integer NONE = 2;
    }
    
    /**
     * Codes 0 to 3 for mdFormat. setMdFormat accepts any Integer, and mdFormatName is stored
     * independently of the code.
     */
    public static final class MD_FORMAT_ENUM
    {
        private static final long serialVersionUID = 1L;
        
        public static final Integer NONE = 0;
        
        public static final Integer DNS_LINK_NAME = 1;
        
        public static final Integer MAC_ADDRESS_AND_UINT = 2;
        
        public static final Integer CHAR_STRING = 3;
    }
    
}
