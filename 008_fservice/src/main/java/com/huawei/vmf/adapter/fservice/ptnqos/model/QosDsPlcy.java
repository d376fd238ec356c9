/*
 * Aggregates a differentiated-services policy: its name and description plus three child
 * collections holding the ingress mapping rows, the egress mapping rows and the ports the policy
 * is applied to. Each collection can be replaced as a whole through its setter. It can also be
 * grown through add methods that create an ArrayList on first use, so a collection that was never
 * filled stays null rather than empty. Identity rests on the inherited VmfMO equality and the
 * policy name alone.
 */
package com.huawei.vmf.adapter.fservice.ptnqos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class QosDsPlcy extends VmfMO {
    /**
     * 差分策略名称
     */
    public static final String DS_NAME="dsName";

    /**
     * 差分策略描述信息
     */
    public static final String DS_DESCRIPTION="dsDescription";
    
    /**
     * 差分优先级映射表
     */
    public static final String QOS_BAS="qosBas";
    
    /**
     * 差分配置表
     */
    public static final String QOS_PHBS="qosPhbs";
    
    /**
     * QOS差分策略的端口表
     */
    public static final String QOS_DS_APPLYS="qosDsApplys";
    
    /**
     * 差分策略名称
     */
    private String dsName;

    /**
     * 差分策略描述信息
     */
    private String dsDescription;
    
    /**
     * 差分优先级映射表
     */
    private Collection<QosDsIngressRel> qosDsIngressRels;
    
    /**
     * 差分配置表
     */
    private Collection<QosDsEgressRel> qosDsEgressRels;
    
    /**
     * QOS差分策略的端口表
     */
    private Collection<QosDsApplyPort> qosDsApplyPorts;

    /**
     * @param dsName the dsName to set
     */
    public void setDsName(String dsName)
    {
        this.dsName = dsName;
    }

    /**
     * @return the dsName
     */
    public String getDsName()
    {
        return dsName;
    }

    /**
     * @param dsDescription the dsDescription to set
     */
    public void setDsDescription(String dsDescription)
    {
        this.dsDescription = dsDescription;
    }

    /**
     * @return the dsDescription
     */
    public String getDsDescription()
    {
        return dsDescription;
    }

    /**
     * @param qosDsIngressRels the qosDsIngressRels to set
     */
    public void setQosDsIngressRels(Collection<QosDsIngressRel> qosDsIngressRels)
    {
        // The caller's collection is stored by reference, not copied, so later addQosDsIngressRels
        // calls append to that same object and the caller sees the change. If an unmodifiable
        // collection is passed here, those calls throw UnsupportedOperationException.
        this.qosDsIngressRels = qosDsIngressRels;
    }

    /**
     * @return the qosDsIngressRels
     */
    public Collection<QosDsIngressRel> getQosDsIngressRels()
    {
        // Returns the live collection, or null if nothing was ever set or added, so callers must
        // check for null.
        return qosDsIngressRels;
    }
    
    /**
     * @param qosDsIngressRels
     */
    public void addQosDsIngressRels(Collection<QosDsIngressRel> qosDsIngressRels)
    {
        // CollectionUtils.isEmpty is true for both null and empty input. In either case the field
        // is left untouched, and a null field stays null.
        if (CollectionUtils.isEmpty(qosDsIngressRels))
        {
            return;
        }
        if (null == this.qosDsIngressRels)
        {
            // The list is created only when there is at least one row to hold, which keeps an
            // unused collection null.
            this.qosDsIngressRels = new ArrayList<>();
        }
        // When the field is the ArrayList created above, rows are appended without deduplication,
        // so adding the same rows twice stores them twice.
        this.qosDsIngressRels.addAll(qosDsIngressRels);
    }

    /**
     * @param qosDsEgressRels the qosDsEgressRels to set
     */
    public void setQosDsEgressRels(Collection<QosDsEgressRel> qosDsEgressRels)
    {
        this.qosDsEgressRels = qosDsEgressRels;
    }

    /**
     * @return the qosDsEgressRels
     */
    public Collection<QosDsEgressRel> getQosDsEgressRels()
    {
        return qosDsEgressRels;
    }
    
    /**
     * @param qosDsEgressRels
     */
    public void addQosDsEgressRels(Collection<QosDsEgressRel> qosDsEgressRels)
    {
        // Uses the same null-or-empty guard and lazily created ArrayList as addQosDsIngressRels,
        // and likewise appends to whatever collection the setter stored.
        if (CollectionUtils.isEmpty(qosDsEgressRels))
        {
            return;
        }
        if (null == this.qosDsEgressRels)
        {
            this.qosDsEgressRels = new ArrayList<>();
        }
        this.qosDsEgressRels.addAll(qosDsEgressRels);
    }

    /**
     * @param qosDsApplyPorts the qosDsApplyPorts to set
     */
    public void setQosDsApplyPorts(Collection<QosDsApplyPort> qosDsApplyPorts)
    {
        // Stored by reference, as with the ingress rows, so addQosDsApplyPorts and
        // addQosDsApplyPort mutate this same object.
        this.qosDsApplyPorts = qosDsApplyPorts;
    }

    /**
     * @return the qosDsApplyPorts
     */
    public Collection<QosDsApplyPort> getQosDsApplyPorts()
    {
        return qosDsApplyPorts;
    }

    /**
     * @param qosDsApplyPorts
     */
    public void addQosDsApplyPorts(Collection<QosDsApplyPort> qosDsApplyPorts)
    {
        // Null or empty input is a no-op. Otherwise the ports are appended to the existing
        // collection, or to a new ArrayList if the field is null.
        if (CollectionUtils.isEmpty(qosDsApplyPorts))
        {
            return;
        }
        if (null == this.qosDsApplyPorts)
        {
            this.qosDsApplyPorts = new ArrayList<>();
        }
        this.qosDsApplyPorts.addAll(qosDsApplyPorts);
    }

    /**
     * @param qosDsApplyPort
     */
    public void addQosDsApplyPort(QosDsApplyPort qosDsApplyPort)
    {
        // A null port is ignored rather than stored.
        if (null == qosDsApplyPort)
        {
            return;
        }
        if (null == this.qosDsApplyPorts)
        {
            this.qosDsApplyPorts = new ArrayList<>();
        }
        // Adds to the same collection that addQosDsApplyPorts and setQosDsApplyPorts use, so
        // single and bulk adds interleave in call order.
        this.qosDsApplyPorts.add(qosDsApplyPort);
    }
    
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.QOS;
    }

    /**
     * @param obj
     * @return
     * @see com.huawei.vmf.adapter.fservice.model.VmfMO#equals(java.lang.Object)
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
        if (getClass() != obj.getClass())
        {
            return false;
        }
        QosDsPlcy other = (QosDsPlcy)obj;
        // Two policies with the same dsName are equal even when their descriptions or child
        // collections differ.
        return Objects.equals(dsName, other.dsName);
    }

    /**
     * @return
     * @see com.huawei.vmf.adapter.fservice.model.VmfMO#hashCode()
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // A null dsName adds 0, giving 31 * super.hashCode().
        result = prime * result + ((dsName == null) ? 0 : dsName.hashCode());
        return result;
    }

}
