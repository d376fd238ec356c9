/*
 * Models one interface's proxy settings for the ND feature as a deployable managed object. It
 * holds an interface name and four Boolean flags, each with a getter and setter and a matching
 * String constant. Identity rests on the superclass's equality plus ifName. The four flags play no
 * part in equals or hashCode, so two objects that differ only in flags compare equal.
 */
package com.huawei.vmf.adapter.fservice.nd.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class NdIfProxy extends DeployableMO
{

    /**
     * The String constants hold the field names exactly as spelled, so code that refers to a
     * property by name can use them instead of literals.
     */
    public static final String IF_NAME = "ifName";

    public static final String ROUTE_PROXY = "routeProxy";

    public static final String INNER_VLAN_PROXY = "innerVlanProxy";

    public static final String INTER_VLAN_PROXY = "interVlanProxy";

    public static final String ANYWAY_PROXY = "anywayProxy";

    private static final long serialVersionUID = 8666896723969125920L;

    private String ifName;

    /**
     * Boxed Boolean rather than boolean, so each flag has a third value, null, besides true and
     * false.
     */
    private Boolean routeProxy;

    private Boolean innerVlanProxy;

    private Boolean interVlanProxy;

    private Boolean anywayProxy;

    public String getIfName()
    {
        return ifName;
    }

    public void setIfName(String ifName)
    {
        this.ifName = ifName;
    }

    public Boolean getRouteProxy()
    {
        return routeProxy;
    }

    public void setRouteProxy(Boolean routeProxy)
    {
        this.routeProxy = routeProxy;
    }

    public Boolean getInnerVlanProxy()
    {
        return innerVlanProxy;
    }

    public void setInnerVlanProxy(Boolean innerVlanProxy)
    {
        this.innerVlanProxy = innerVlanProxy;
    }

    public Boolean getInterVlanProxy()
    {
        return interVlanProxy;
    }

    public void setInterVlanProxy(Boolean interVlanProxy)
    {
        this.interVlanProxy = interVlanProxy;
    }

    public Boolean getAnywayProxy()
    {
        return anywayProxy;
    }

    public void setAnywayProxy(Boolean anywayProxy)
    {
        this.anywayProxy = anywayProxy;
    }

    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.ND;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // A null ifName adds 0, so the result is then 31 times the superclass hash. The flags are
        // left out, matching equals.
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        // Superclass equality is checked first. Only when it holds are the exact class and ifName
        // compared, so an instance of a different runtime class never equals an NdIfProxy.
        if (!super.equals(obj))
            return false;
        if (getClass() != obj.getClass())
            return false;
        NdIfProxy other = (NdIfProxy)obj;
        return Objects.equals(ifName, other.ifName);
    }
}
