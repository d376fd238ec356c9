/*
 * Holds a deployable record tagged FeatureName.MAC. It carries action, maximum and rate as plain
 * values, and its identity in equals and hashCode is the DeployableMO part plus vsiName and
 * pwName. toString prints the device and VR ids, the two names and the deploy status, but none of
 * the three values.
 */
package com.huawei.vmf.adapter.fservice.vpls.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class PwMacLimit extends DeployableMO
{
    private static final long serialVersionUID = 1L;

    public static final String ACTION = "action";

    public static final String MAXIMUM = "maximum";

    public static final String PW_NAME = "pwName";

    public static final String RATE = "rate";

    public static final String VSI_NAME = "vsiName";

    private Integer action;

    private Long maximum;

    private String pwName;

    private Integer rate;

    private String vsiName;

    public Integer getAction()
    {
        return action;
    }

    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.MAC;
    }

    public Long getMaximum()
    {
        return maximum;
    }

    public String getPwName()
    {
        return pwName;
    }

    public Integer getRate()
    {
        return rate;
    }

    public String getVsiName()
    {
        return vsiName;
    }

    /**
     * No setter validates its argument; action, maximum and rate take any value, null included,
     * and none of them affects equality.
     */
    public void setAction(Integer action)
    {
        this.action = action;
    }

    public void setMaximum(Long maximum)
    {
        this.maximum = maximum;
    }

    public void setPwName(String pwName)
    {
        this.pwName = pwName;
    }

    public void setRate(Integer rate)
    {
        this.rate = rate;
    }

    public void setVsiName(String vsiName)
    {
        this.vsiName = vsiName;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        // After the superclass and exact-class checks, only vsiName and pwName are compared. Two
        // records for the same names are equal whatever their action, maximum or rate, so a
        // hash-based set keeps only one of them.
        if (!super.equals(obj))
            return false;
        if (getClass() != obj.getClass())
            return false;
        PwMacLimit other = (PwMacLimit) obj;
        return Objects.equals(vsiName, other.vsiName)
                && Objects.equals(pwName, other.pwName);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append("PwMacLimit [devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", vsiName=");
        builder.append(vsiName);
        builder.append(", pwName=");
        builder.append(pwName);
        builder.append(", deployStatus=");
        builder.append(getDeployStatus());
        builder.append("]");
        return builder.toString();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        // Only the two names extend the superclass hash. With h = super.hashCode(), vsiName and
        // pwName both null give 961*h, and so do two records with different limits but the same
        // names.
        int result = super.hashCode();
        result = prime * result + ((vsiName == null) ? 0 : vsiName.hashCode());
        result = prime * result + ((pwName == null) ? 0 : pwName.hashCode());
        return result;
    }

    /**
     * FORWARD is 0 and DISCARD is 1; setAction stores any Integer without checking it against
     * these two codes.
     */
    public static final class ACTION_ENUM
    {
        private static final long serialVersionUID = 1L;

        public static final Integer DISCARD = 1;

        public static final Integer FORWARD = 0;
    }
}
