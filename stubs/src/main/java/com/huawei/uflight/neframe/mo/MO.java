// Stand-in for the platform's managed-object base class: the device ID and FDN every MO carries.
package com.huawei.uflight.neframe.mo;

import java.io.Serializable;
import java.util.Objects;

/**
 * Base of every managed object: the device it belongs to and its full distinguished name.
 * Identity is the concrete class and the device ID.
 */
public abstract class MO implements Serializable
{
    private static final long serialVersionUID = 1L;

    private Integer devID;

    private String fdn;

    /**
     * @return the device ID
     */
    public Integer getDevID()
    {
        return devID;
    }

    /**
     * @param devID the device ID
     */
    public void setDevID(Integer devID)
    {
        this.devID = devID;
    }

    /**
     * @return the full distinguished name
     */
    public String getFdn()
    {
        return fdn;
    }

    /**
     * @param fdn the full distinguished name
     */
    public void setFdn(String fdn)
    {
        this.fdn = fdn;
    }

    /**
     * Equal when of the same class with the same device ID.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null || getClass() != obj.getClass())
        {
            return false;
        }
        return Objects.equals(devID, ((MO) obj).devID);
    }

    @Override
    public int hashCode()
    {
        return Objects.hashCode(devID);
    }
}
