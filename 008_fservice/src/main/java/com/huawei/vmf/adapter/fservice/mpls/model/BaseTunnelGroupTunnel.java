/*
 * Holds one tunnel's entry in a tunnel group: primary tunnel name, path type, traffic switch state
 * and tunnel state, tagged as an MPLS object. Identity rests on the superclass fields plus
 * workTnlName and pathType. The two state fields are only carried and printed, so a state change
 * alters neither equals nor hashCode.
 */
package com.huawei.vmf.adapter.fservice.mpls.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class BaseTunnelGroupTunnel extends VmfMO
{
    /**
     * 序列化ID
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * 主隧道名
     */
    public static final String WORK_TNL_NAME = "workTnlName";
    
    /**
     * 隧道路径类型
     */
    public static final String PATH_TYPE = "pathType";
    
    /**
     * Traffic Switch State
     */
    public static final String TRAFFIC_STATE = "trafficState";
    
    /**
     * 隧道状态
     */
    public static final String TUNNEL_STATE = "tunnelState";

    /**
     * 主隧道名
     */
    private String workTnlName;

    /**
     * 隧道路径类型
     */
    private Integer pathType;

    /**
     * Traffic Switch State
     */
    private Integer trafficState;

    /**
     * 隧道状态
     */
    private Integer tunnelState;

    public void setWorkTnlName(String workTnlName)
    {
        this.workTnlName = workTnlName;
    }
    
    public String getWorkTnlName()
    {
        return this.workTnlName;
    }
    
    public void setPathType(Integer pathType)
    {
        this.pathType = pathType;
    }
    
    public Integer getPathType()
    {
        return this.pathType;
    }
    
    public void setTrafficState(Integer trafficState)
    {
        this.trafficState = trafficState;
    }
    
    public Integer getTrafficState()
    {
        return this.trafficState;
    }
    
    /**
     * Stored as given; because neither state field is hashed, an instance's hash stays the same
     * when its states are updated in place.
     */
    public void setTunnelState(Integer tunnelState)
    {
        this.tunnelState = tunnelState;
    }
    
    public Integer getTunnelState()
    {
        return this.tunnelState;
    }
    
    /**
     * Every instance reports the MPLS feature regardless of its field values.
     */
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.MPLS;
    }
    
    /**
     * Folds workTnlName and then pathType into the superclass hash as 31 * result + hash, with
     * null as 0; trafficState and tunnelState are excluded, matching equals.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((this.workTnlName == null) ? 0 : this.workTnlName.hashCode());
        result = prime * result + ((this.pathType == null) ? 0 : this.pathType.hashCode());
        return result;
    }
    
    /**
     * The superclass check comes first, then an exact runtime class match, before the cast; a
     * subclass instance is never equal to an instance of this class.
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
        if (this.getClass() != obj.getClass())
        {
            return false;
        }
        BaseTunnelGroupTunnel that = (BaseTunnelGroupTunnel) obj;
        return Objects.equals(this.workTnlName, that.workTnlName) && Objects.equals(this.pathType, that.pathType);
    }
    
    /**
     * Prints all four attributes after the device and VR IDs, including the two state fields that
     * equality ignores.
     */
    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append(this.getClass().getSimpleName());
        builder.append(" [devID=");
        builder.append(this.getDevID());
        builder.append(", vrID=");
        builder.append(this.getVrID());
        builder.append(", workTnlName=");
        builder.append(this.workTnlName);
        builder.append(", pathType=");
        builder.append(this.pathType);
        builder.append(", trafficState=");
        builder.append(this.trafficState);
        builder.append(", tunnelState=");
        builder.append(this.tunnelState);
        builder.append("]");
        return builder.toString();
    }
    
}
