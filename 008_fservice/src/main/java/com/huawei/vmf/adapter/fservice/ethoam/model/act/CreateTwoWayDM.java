/*
 * Carries the settings for one test request as a mutable VmfMO bean: an MD and MA name, local and
 * remote MEP, remote MAC, priority, packet size and timeout. Values are stored unchecked through
 * plain accessors, and string constants give each field's name. Equality and hashing add only
 * testName to VmfMO's own comparison.
 */
package com.huawei.vmf.adapter.fservice.ethoam.model.act;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class CreateTwoWayDM extends VmfMO
{
    private static final long serialVersionUID = 1L;
    
    private String testName;
    
    private String mdName;
    
    private String maName;
    
    private Integer mepId;
    
    private Integer rmepId;
    
    private String rmepMAC;
    
    private Integer priority;
    
    /**
     * An Integer here, while CreateLBTest keeps its packet size as a Long.
     */
    private Integer pktSize;
    
    private Long timeout;
    
    public static final String TEST_NAME = "testName";
    
    public static final String MD_NAME = "mdName";
    
    public static final String MA_NAME = "maName";
    
    public static final String MEP_ID = "mepId";
    
    public static final String RMEP_ID = "rmepId";
    
    public static final String RMEP_MAC = "rmepMAC";
    
    public static final String PRIORITY = "priority";
    
    /**
     * The constant is named PACKET_SIZE, but its value is "pktSize", matching this class's field.
     * CreateLBTest's PACKET_SIZE is "packetSize", so the same constant name yields different keys
     * in the two classes.
     */
    public static final String PACKET_SIZE = "pktSize";
    
    public static final String TIMEOUT = "timeout";
    
    public void setTestName(String testName)
    {
        this.testName = testName;
    }
    
    public String getTestName()
    {
        return this.testName;
    }
    
    public void setMdName(String mdName)
    {
        this.mdName = mdName;
    }
    
    public String getMdName()
    {
        return this.mdName;
    }
    
    public void setMaName(String maName)
    {
        this.maName = maName;
    }
    
    public String getMaName()
    {
        return this.maName;
    }
    
    public void setMepId(Integer mepId)
    {
        this.mepId = mepId;
    }
    
    public Integer getMepId()
    {
        return this.mepId;
    }
    
    public void setRmepId(Integer rmepId)
    {
        this.rmepId = rmepId;
    }
    
    public Integer getRmepId()
    {
        return this.rmepId;
    }
    
    public void setRmepMAC(String rmepMAC)
    {
        this.rmepMAC = rmepMAC;
    }
    
    public String getRmepMAC()
    {
        return this.rmepMAC;
    }
    
    public void setPriority(Integer priority)
    {
        this.priority = priority;
    }
    
    public Integer getPriority()
    {
        return this.priority;
    }
    
    public void setPktSize(Integer pktSize)
    {
        this.pktSize = pktSize;
    }
    
    public Integer getPktSize()
    {
        return this.pktSize;
    }
    
    public void setTimeout(Long timeout)
    {
        this.timeout = timeout;
    }
    
    public Long getTimeout()
    {
        return this.timeout;
    }

    /**
     * Reports FeatureName.Y1731 for every instance.
     */
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.Y1731;
    }
    
    /**
     * Mixes testName into VmfMO's hash, with a null name contributing 0. With super.hashCode()
     * equal to 3 and testName null, the result is 93.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((testName == null) ? 0 : testName.hashCode());
        return result;
    }
    
    /**
     * Equal only if VmfMO's equals holds, the runtime classes match exactly, and testName matches
     * under Objects.equals. pktSize, priority and the other settings are ignored.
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
        CreateTwoWayDM other = (CreateTwoWayDM) obj;
        return Objects.equals(testName, other.testName);
    }
    
}
