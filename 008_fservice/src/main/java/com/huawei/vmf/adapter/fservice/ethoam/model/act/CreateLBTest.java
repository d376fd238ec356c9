/*
 * Carries the settings for one test request as a mutable VmfMO bean: an MD and MA name, a local
 * and a remote MEP, priority, interface, packet size and count, and a timeout. Fields pass through
 * plain getters and setters without checks, and string constants spell each field name. Beyond
 * what VmfMO compares, identity rests on testName alone, so two requests with the same name are
 * equal whatever their other settings.
 */
package com.huawei.vmf.adapter.fservice.ethoam.model.act;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class CreateLBTest extends VmfMO
{
    private static final long serialVersionUID = 1L;
    
    private String testName;
    
    private String mdName;
    
    private String maName;
    
    private Integer mepId;
    
    private Integer rmepId;
    
    /**
     * Kept as raw text; the class does no format check on it.
     */
    private String rmepMAC;
    
    private Integer priority;
    
    private String ifName;
    
    /**
     * packetSize, packetCount and timeout are boxed Long values that stay null until set; no range
     * or unit is enforced here.
     */
    private Long packetSize;
    
    private Long packetCount;
    
    private Long timeout;
    
    /**
     * Keys match field names letter for letter; for example, RMEP_MAC is "rmepMAC".
     */
    public static final String TEST_NAME = "testName";
    
    public static final String MD_NAME = "mdName";
    
    public static final String MA_NAME = "maName";
    
    public static final String MEP_ID = "mepId";
    
    public static final String RMEP_ID = "rmepId";
    
    public static final String RMEP_MAC = "rmepMAC";
    
    public static final String PRIORITY = "priority";
    
    public static final String IF_NAME = "ifName";
    
    public static final String PACKET_SIZE = "packetSize";
    
    public static final String PACKET_COUNT = "packetCount";
    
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
    
    public void setIfName(String ifName)
    {
        this.ifName = ifName;
    }
    
    public String getIfName()
    {
        return this.ifName;
    }
    
    public void setPacketSize(Long packetSize)
    {
        this.packetSize = packetSize;
    }
    
    public Long getPacketSize()
    {
        return this.packetSize;
    }
    
    public void setPacketCount(Long packetCount)
    {
        this.packetCount = packetCount;
    }
    
    public Long getPacketCount()
    {
        return this.packetCount;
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
     * Returns FeatureName.Y1731 for every instance, as CreateLTTest, CreateSingleLM and
     * CreateTwoWayDM also do.
     */
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.Y1731;
    }
    
    /**
     * Starts from VmfMO's hash and mixes in testName with the multiplier 31, where a null name
     * adds 0. If super.hashCode() were 5 and testName null, the result is 31 * 5 + 0 = 155. This
     * stays consistent with equals, which also looks only at super state and testName.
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
     * Equal only when VmfMO's equals holds, the runtime classes match exactly, and the testName
     * values match under Objects.equals (two nulls count as equal). mdName, mepId, timeout and the
     * other fields are ignored.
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
        // Requiring the exact class stops a subclass instance from being equal and guarantees the
        // cast below cannot fail.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        CreateLBTest other = (CreateLBTest) obj;
        return Objects.equals(testName, other.testName);
    }
}
