/*
 * Plain data holder that extends AcMO with a co-route name, a forward and a back-forward tunnel
 * name, the matching sym tunnel names, and one device ID per direction, with nothing beyond
 * getters and setters. Every field starts null. Nothing here checks that the forward and back
 * values are set together or differ from each other.
 */
package com.huawei.vmf.adapter.fservice.mpls.model.acmodel;

import com.huawei.vmf.adapter.fservice.model.AcMO;

public class CoRouteGroupModel extends AcMO
{

    public String getCoRouteName()
    {
        return coRouteName;
    }

    public void setCoRouteName(String coRouteName)
    {
        this.coRouteName = coRouteName;
    }

    public String getForwardTunnelName()
    {
        return forwardTunnelName;
    }

    public void setForwardTunnelName(String forwardTunnelName)
    {
        this.forwardTunnelName = forwardTunnelName;
    }

    public String getBackForwardTunnelName()
    {
        return backForwardTunnelName;
    }

    public void setBackForwardTunnelName(String backForwardTunnelName)
    {
        this.backForwardTunnelName = backForwardTunnelName;
    }

    public String getForwardSymTunnelName()
    {
        return forwardSymTunnelName;
    }

    public void setForwardSymTunnelName(String forwardSymTunnelName)
    {
        this.forwardSymTunnelName = forwardSymTunnelName;
    }

    public String getBackForwardSymTunnelName()
    {
        return backForwardSymTunnelName;
    }

    public void setBackForwardSymTunnelName(String backForwardSymTunnelName)
    {
        this.backForwardSymTunnelName = backForwardSymTunnelName;
    }

    public Integer getForwardDevID()
    {
        return forwardDevID;
    }

    public void setForwardDevID(Integer forwardDevID)
    {
        this.forwardDevID = forwardDevID;
    }

    public Integer getBackForwardDevID()
    {
        return backForwardDevID;
    }

    public void setBackForwardDevID(Integer backForwardDevID)
    {
        this.backForwardDevID = backForwardDevID;
    }

    private String coRouteName;

    private String forwardTunnelName;

    private String backForwardTunnelName;

    private String forwardSymTunnelName;

    private String backForwardSymTunnelName;

    /**
     * Integer rather than int, so null can mean an unset device ID, distinct from 0; unboxing a
     * null ID into an int throws NullPointerException.
     */
    private Integer forwardDevID;

    private Integer backForwardDevID;
}
