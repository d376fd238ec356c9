/*
 * Groups the port queues configured on one interface under that interface's name. Queues can be
 * replaced wholesale through the setter or appended through addQosLsPortQueues, which creates the
 * list on first use. Identity beyond the base class is ifName only, so the queue collection never
 * affects equals or hashCode.
 */
package com.huawei.vmf.adapter.fservice.qos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class QosLsIfQos extends VmfMO
{
    private static final long serialVersionUID = 1L;
    
    public static final String IF_NAME = "ifName";
    
    public static final String QOS_LS_PORT_QUEUES = "qosLsPortQueues";
    
    /**
     * 接口名称
     */
    private String ifName;
    
    /**
     * 端口队列集合
     */
    private Collection<QosLsPortQueue> qosLsPortQueues;
    
    /**
     * @return qosLsPortQueues
     */
    public Collection<QosLsPortQueue> getQosLsPortQueues()
    {
        return qosLsPortQueues;
    }
    
    /**
     * @param queueParam
     */
    public void setQosLsPortQueues(Collection<QosLsPortQueue> queueParam)
    {
        this.qosLsPortQueues = queueParam;
    }
    
    /**
     * Null becomes "--", matching how the other QoS models treat a missing interface name.
     */
    public void setIfName(String ifName)
    {
        if (null == ifName)
        {
            this.ifName = "--";
        }
        else
        {
            this.ifName = ifName;
        }
    }
    
    public String getIfName()
    {
        return ifName;
    }
    
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.QOS;
    }
    
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + (this.ifName == null ? 0 : this.ifName.hashCode());
        return result;
    }
    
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
        QosLsIfQos other = (QosLsIfQos)obj;
        return Objects.equals(this.ifName, other.ifName);
    }
    
    /**
     * A null or empty argument leaves the state unchanged. Otherwise the items are appended to the
     * current collection, and duplicates are kept. For example, adding 2 queues when the field is
     * unset yields a new ArrayList of 2, while adding them to a set collection grows the caller's
     * object.
     */
    public void addQosLsPortQueues(Collection<QosLsPortQueue> qosLsPortQueues)
    {
        if (CollectionUtils.isEmpty(qosLsPortQueues))
        {
            return;
        }
        else
        {
            if (null == this.qosLsPortQueues)
            {
                this.qosLsPortQueues = new ArrayList<QosLsPortQueue>();
            }
            this.qosLsPortQueues.addAll(qosLsPortQueues);
        }
    }
    
}
