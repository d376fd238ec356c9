/*
 * Carries the one interface a delay test should run on and files it under the IFM feature;
 * identity is the VmfMO base plus ifName.
 */
package com.huawei.vmf.adapter.fservice.ifm.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * Request to start a time delay measurement on one interface, reported under the IFM feature.
 */
public class TimedelayTest extends VmfMO
{
    private static final long serialVersionUID = 1L;

    public static final String IF_NAME = "ifName";

    private String ifName;

    public String getIfName()
    {
        return ifName;
    }

    public void setIfName(String ifName)
    {
        this.ifName = ifName;
    }

    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.IFM;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // The && chain stops before the cast unless super.equals passed and the classes match
        // exactly, so the cast only ever meets a TimedelayTest.
        return super.equals(obj) && getClass() == obj.getClass() && Objects.equals(ifName, ((TimedelayTest) obj).ifName);
    }

    @Override
    public int hashCode()
    {
        return 31 * super.hashCode() + Objects.hashCode(ifName);
    }
}
