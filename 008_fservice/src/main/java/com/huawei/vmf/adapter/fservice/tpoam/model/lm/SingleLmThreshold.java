/*
 * Holds the two SLM loss thresholds set for one MEG name, as BigInteger values with plain
 * accessors. equals and hashCode identify an instance by the superclass state plus megName only.
 * Unlike SingleLmResult, the device ID is not compared here, except through whatever VmfMO's own
 * equals covers.
 */
package com.huawei.vmf.adapter.fservice.tpoam.model.lm;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.math.BigInteger;
import java.util.Objects;

/**
 * <p>
 * 指定设备报文名的SLM丢包阈值的封装
 * </p>
 */
public class SingleLmThreshold extends VmfMO
{
    private static final long serialVersionUID = 1L;

    /**
     * 设备报文名
     */
    public static final String MEG_NAME = "megName";

    /**
     * SLM丢包阈值1
     */
    public static final String SLM_THRESHOLD_1 = "slmThreshold1";

    /**
     * SLM丢包阈值2
     */
    public static final String SLM_THRESHOLD_2 = "slmThreshold2";

    /**
     * Feature tag shared with SingleLmResult and SingleLmSend.
     */
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.MPLSTPOAM;
    }

    /**
     * 设备报文名
     */
    private String megName;

    /**
     * SLM丢包阈值1
     */
    private BigInteger slmThreshold1;

    /**
     * SLM丢包阈值2
     */
    private BigInteger slmThreshold2;

    public String getMegName()
    {
        return megName;
    }

    public void setMegName(String megName)
    {
        this.megName = megName;
    }

    public BigInteger getSlmThreshold1()
    {
        return slmThreshold1;
    }

    public void setSlmThreshold1(BigInteger slmThreshold1)
    {
        this.slmThreshold1 = slmThreshold1;
    }

    public BigInteger getSlmThreshold2()
    {
        return slmThreshold2;
    }

    public void setSlmThreshold2(BigInteger slmThreshold2)
    {
        this.slmThreshold2 = slmThreshold2;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        // Seeding with super.hashCode carries over whatever VmfMO hashes, which keeps the hash
        // consistent with the super.equals check below.
        int result = super.hashCode();
        // Like equals, the hash leaves both thresholds out.
        result = prime * result + ((megName == null) ? 0 : megName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (!super.equals(obj))
            return false;
        // Exact class match, so subclass instances never compare equal.
        if (getClass() != obj.getClass())
            return false;
        SingleLmThreshold other = (SingleLmThreshold) obj;
        // Two thresholds with the same megName are equal even when slmThreshold1 or slmThreshold2
        // differ, so a set keeps only one of them.
        return Objects.equals(megName, other.megName);
    }

}
