/*
 * Configures an NQA Ethernet service test. It holds names, the fwdSimuIfName interface,
 * configuration and performance durations, a start policy, and two collections: packet sizes and
 * test flow ids. Each collection has a setter that replaces the reference and an add method that
 * appends to it, creating an ArrayList on first use. Equality requires both testName and adminName
 * to match on top of the superclass check.
 */
package com.huawei.vmf.adapter.fservice.nqa.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class NqaEthSvc extends VmfMO
{
    private static final long serialVersionUID = 1L;

    public static final String ADMIN_NAME = "adminName";

    public static final String TEST_NAME = "testName";

    public static final String FWD_SIMU_IF_NAME = "fwdSimuIfName";

    public static final String CONFIG_DURATION = "configDuration";

    public static final String PERF_DURATION = "perfDuration";

    public static final String PACKET_SIZES = "packetSizes";

    public static final String TEST_FLOW_IDS = "testFlowIds";

    public static final String START_POLICY = "startPolicy";

    public void setAdminName(String adminName)
    {
        this.adminName = adminName;
    }

    public String getAdminName()
    {
        return adminName;
    }

    public void setTestName(String testName)
    {
        this.testName = testName;
    }

    public String getTestName()
    {
        return testName;
    }

    public void setFwdSimuIfName(String fwdSimuIfName)
    {
        this.fwdSimuIfName = fwdSimuIfName;
    }

    public String getFwdSimuIfName()
    {
        return fwdSimuIfName;
    }

    public void setPerfDuration(Long perfDuration)
    {
        this.perfDuration = perfDuration;
    }

    public Long getPerfDuration()
    {
        return perfDuration;
    }

    public void setConfigDuration(Long configDuration)
    {
        this.configDuration = configDuration;
    }

    public Long getConfigDuration()
    {
        return configDuration;
    }

    /**
     * Stores the caller's collection itself, so later addPacketSizes calls append into that same
     * collection; an unmodifiable one would throw on addAll.
     */
    public void setPacketSizes(Collection<PacketSize> packetSizes)
    {
        this.packetSizes = packetSizes;
    }

    public void addPacketSizes(Collection<PacketSize> packetSizes)
    {
        // CollectionUtils.isEmpty is true for null or empty input, so either case leaves the field
        // untouched, and an empty add never creates the list.
        if (CollectionUtils.isEmpty(packetSizes))
        {
            return;
        }
        // The list is created here on demand, so after setPacketSizes(null) the first non-empty
        // add starts a fresh ArrayList. For example, adding two sizes to a null field yields a
        // list of those two.
        if (null == this.packetSizes)
        {
            this.packetSizes = new ArrayList<PacketSize>();
        }
        this.packetSizes.addAll(packetSizes);
    }

    public Collection<PacketSize> getPacketSizes()
    {
        return packetSizes;
    }

    public void setTestFlowIds(Collection<TestFlowId> testFlowIds)
    {
        this.testFlowIds = testFlowIds;
    }
    
    /**
     * Same pattern as addPacketSizes: null or empty input returns early, a null field becomes a
     * new ArrayList, and then all elements are appended.
     */
    public void addTestFlowIds(Collection<TestFlowId> testFlowIds)
    {
        if (CollectionUtils.isEmpty(testFlowIds))
        {
            return;
        }
        if (null == this.testFlowIds)
        {
            this.testFlowIds = new ArrayList<TestFlowId>();
        }
        this.testFlowIds.addAll(testFlowIds);
    }

    public Collection<TestFlowId> getTestFlowIds()
    {
        return testFlowIds;
    }

    public void setStartPolicy(StartPolicy startPolicy)
    {
        this.startPolicy = startPolicy;
    }

    public StartPolicy getStartPolicy()
    {
        return startPolicy;
    }

    private String testName;

    private String fwdSimuIfName;

    private Long configDuration;

    private Long perfDuration;

    private Collection<PacketSize> packetSizes;

    private Collection<TestFlowId> testFlowIds;

    private StartPolicy startPolicy;

    /**
     * Declared last, but it takes part in equals.
     */
    private String adminName;

    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.NQA;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // The hash uses testName only. This stays consistent with equals, because objects that are
        // equal share their testName. A null testName adds 0.
        result = prime * result + ((testName == null) ? 0 : testName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (!super.equals(obj))
            return false;
        if (getClass() != obj.getClass())
            return false;
        NqaEthSvc other = (NqaEthSvc)obj;
        // Both names must match, so the same testName with a different adminName is unequal. For
        // either field, null equals null.
        return Objects.equals(testName, other.testName) && Objects.equals(adminName, other.adminName);
    }

}
