/*
 * Models a Y.1731 test instance for the PTN case as a mutable bean on VmfMO. It holds a test name,
 * description, MD and MA names, MEP and RMEP ids, the RMEP MAC and two Integer fields for two-way
 * DM and single LM measurement. Public String constants repeat each field's name for string-based
 * access. Identity rests on testName together with the inherited VmfMO state, and both equals and
 * hashCode use it.
 */
package com.huawei.vmf.adapter.fservice.ethoam.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * PTN场景下测试实例
 */
public class TestInstanceForPTN extends VmfMO
{
    private static final long serialVersionUID = 1L;
    
    /**
     * 测试名
     */
    public static final String TEST_NAME = "testName";
    
    /**
     * 描述
     */
    public static final String DESCRIPTION = "description";
    
    /**
     * MD名
     */
    public static final String MD_NAME = "mdName";
    
    /**
     * MA名
     */
    public static final String MA_NAME = "maName";
    
    /**
     * MEP ID
     */
    public static final String MEP_ID = "mepId";
    
    /**
     * RMEP ID
     */
    public static final String RMEP_ID = "rmepId";
    
    /**
     * RMEP MAC
     */
    public static final String RMEP_MAC = "rmepMAC";
    
    /**
     * 双向DM测量
     */
    public static final String ISTWOWAYDM = "istwoWayDm";
    
    /**
     * 单点LM测量
     */
    public static final String ISSINGLELM = "issingleLm";
    
    /**
     * 测试名
     */
    private String testName;
    
    /**
     * 描述
     */
    private String description;
    
    /**
     * MD名
     */
    private String mdName;
    
    /**
     * MA名
     */
    private String maName;
    
    /**
     * MEP ID
     */
    private Integer mepId;
    
    /**
     * RMEP ID
     */
    private Integer rmepId;
    
    /**
     * RMEP MAC
     */
    private String rmepMAC;
    
    /**
     * 双向DM测量
     */
    private Integer istwoWayDm;
    
    /**
     * 单点LM测量
     */
    private Integer issingleLm;
    
    /**
     * testName is the only field of this class that equals and hashCode read, so changing it on an
     * instance held in a hashed collection strands the entry under its old hash.
     */
    public void setTestName(String testName)
    {
        this.testName = testName;
    }
    
    public String getTestName()
    {
        return testName;
    }
    
    public void setDescription(String description)
    {
        this.description = description;
    }
    
    public String getDescription()
    {
        return description;
    }
    
    public void setMdName(String mdName)
    {
        this.mdName = mdName;
    }
    
    public String getMdName()
    {
        return mdName;
    }
    
    public void setMaName(String maName)
    {
        this.maName = maName;
    }
    
    public String getMaName()
    {
        return maName;
    }
    
    public void setMepId(Integer mepId)
    {
        this.mepId = mepId;
    }
    
    public Integer getMepId()
    {
        return mepId;
    }
    
    public void setRmepId(Integer rmepId)
    {
        this.rmepId = rmepId;
    }
    
    public Integer getRmepId()
    {
        return rmepId;
    }
    
    public void setRmepMAC(String rmepMAC)
    {
        this.rmepMAC = rmepMAC;
    }
    
    public String getRmepMAC()
    {
        return rmepMAC;
    }
    
    /**
     * istwoWayDm is an Integer, not a Boolean, and no codes for it are defined here; the lowercase
     * t after is makes the JavaBeans property name istwoWayDm, matching ISTWOWAYDM.
     */
    public void setIstwoWayDm(Integer istwoWayDm)
    {
        this.istwoWayDm = istwoWayDm;
    }
    
    public Integer getIstwoWayDm()
    {
        return istwoWayDm;
    }
    
    public void setIssingleLm(Integer issingleLm)
    {
        this.issingleLm = issingleLm;
    }
    
    public Integer getIssingleLm()
    {
        return issingleLm;
    }
    
    /**
     * Returns the same FeatureName.Y1731 as TestInstance.
     */
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.Y1731;
    }
    
    /**
     * Mixes only testName into the VmfMO hash with multiplier 31; a null name adds 0, which
     * matches the fields equals compares.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((testName == null) ? 0 : testName.hashCode());
        return result;
    }
    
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
        // Requires the exact same class, so a subclass instance never equals a TestInstanceForPTN.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        final TestInstanceForPTN other = (TestInstanceForPTN)obj;
        // Objects.equals makes two null test names equal, leaving the result to the inherited
        // comparison.
        return Objects.equals(testName, other.testName);
    }
}
