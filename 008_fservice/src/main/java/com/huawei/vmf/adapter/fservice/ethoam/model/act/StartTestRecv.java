/*
 * Carries the MD name, MA name and MEP ID that identify the receiving side of a test start,
 * reported under FeatureName.Y1731. Together with VmfMO's own comparison, these three fields make
 * up its equality and hash. Instances with the same values are therefore interchangeable as set
 * elements or map keys.
 */
package com.huawei.vmf.adapter.fservice.ethoam.model.act;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * 
 * 启动SmartDC测试(接收)
 *
 */
public class StartTestRecv extends VmfMO
{
    private static final long serialVersionUID = 1L;
    
    public static final String MA_NAME = "maName";
    
    public static final String MD_NAME = "mdName";
    
    public static final String MEP_ID = "mepId";
    
    /**
     * Fields are compared in the same order that hashCode folds them in (mdName, maName, mepId),
     * and null matches only null.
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
        StartTestRecv other = (StartTestRecv) obj;
        return Objects.equals(mdName, other.mdName) && Objects.equals(maName, other.maName)
            && Objects.equals(mepId, other.mepId);
    }

    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.Y1731;
    }

    public String getMaName()
    {
        return maName;
    }

    public String getMdName()
    {
        return mdName;
    }

    public Integer getMepId()
    {
        return mepId;
    }

    /**
     * Each field adds result = 31 * result + hash, with 0 for null. With all three fields null,
     * the result is 31^3 = 29791 times super.hashCode().
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((mdName == null) ? 0 : mdName.hashCode());
        result = prime * result + ((maName == null) ? 0 : maName.hashCode());
        result = prime * result + ((mepId == null) ? 0 : mepId.hashCode());
        return result;
    }

    public void setMaName(String maName)
    {
        this.maName = maName;
    }
    
    public void setMdName(String mdName)
    {
        this.mdName = mdName;
    }
    
    public void setMepId(Integer mepId)
    {
        this.mepId = mepId;
    }

    private String maName;

    private String mdName;

    private Integer mepId;

}
