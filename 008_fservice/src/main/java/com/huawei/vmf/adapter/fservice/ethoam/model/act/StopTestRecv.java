/*
 * Carries the MD name, MA name and MEP ID that identify the receiving side of a test to be
 * stopped, reported under FeatureName.Y1731. Equality and hashing use these three fields on top of
 * VmfMO's comparison. The keys and rules are the same as in StartTestRecv.
 */
package com.huawei.vmf.adapter.fservice.ethoam.model.act;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * 
 * 停止SmartDC测试(接收)
 *
 */
public class StopTestRecv extends VmfMO
{
    private static final long serialVersionUID = 1L;
    
    public static final String MA_NAME = "maName";
    
    public static final String MD_NAME = "mdName";
    
    public static final String MEP_ID = "mepId";
    
    /**
     * Because getClass() is compared, a StartTestRecv holding the same three values is never equal
     * to this object.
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
        StopTestRecv other = (StopTestRecv) obj;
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
     * Each field adds 31 * result + hash, with 0 for null. For example, with only mepId set to 5
     * and a superclass hash h, the result is 29791 * h + 5.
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
