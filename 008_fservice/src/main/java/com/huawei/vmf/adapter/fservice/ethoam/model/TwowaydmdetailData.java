/*
 * Holds one detail row of a two-way DM result for the Y1731 feature: testName, a Long index, and
 * delay and jitter as strings. It is the element type that TwoWayDMResult collects. Its identity
 * is the parent's equality plus the testName and index pair, so two rows of the same test at the
 * same index compare equal whatever their measurements.
 */
package com.huawei.vmf.adapter.fservice.ethoam.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class TwowaydmdetailData extends VmfMO
{

    private static final long serialVersionUID = 1L;

    /**
     * Each constant's value is the matching field name; TWOWAYDELAY and TWOWAYJITTER map to the
     * camel-case twoWayDelay and twoWayJitter.
     */
    public static final String TEST_NAME = "testName";

    public static final String INDEX = "index";

    public static final String TWOWAYDELAY = "twoWayDelay";

    public static final String TWOWAYJITTER = "twoWayJitter";

    private String testName;

    private Long index;

    private String twoWayDelay;

    private String twoWayJitter;

    public void setTestName(String testName)
    {
        this.testName = testName;
    }

    public String getTestName()
    {
        return testName;
    }

    public void setIndex(Long index)
    {
        this.index = index;
    }

    public Long getIndex()
    {
        return index;
    }

    /**
     * 往返时延
     */
    public String getTwoWayDelay()
    {
        return twoWayDelay;
    }

    public void setTwoWayDelay(String twoWayDelay)
    {
        this.twoWayDelay = twoWayDelay;
    }

    /**
     * 往返抖动
     */
    public String getTwoWayJitter()
    {
        return twoWayJitter;
    }

    public void setTwoWayJitter(String twoWayJitter)
    {
        this.twoWayJitter = twoWayJitter;
    }

    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.Y1731;
    }

    /**
     * <默认构造函数>
     */
    public TwowaydmdetailData()
    {
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // Hashes testName, then index, as equals compares them; with both null and parent hash h
        // the result is 961·h.
        result = prime * result + ((testName == null) ? 0 : testName.hashCode());
        result = prime * result + ((index == null) ? 0 : index.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(this == obj)
        {
            return true;
        }
        if(!super.equals(obj))
        {
            return false;
        }
        if(getClass() != obj.getClass())
        {
            return false;
        }
        TwowaydmdetailData other = (TwowaydmdetailData)obj;
        return Objects.equals(testName, other.testName) && Objects.equals(index, other.index);
    }

}
