/*
 * Models a WRED profile that holds a name, a description and a collection of per-colour entries,
 * and reports the QOS feature. Colour entries can be set wholesale or appended one at a time or in
 * bulk. Both add methods create an ArrayList the first time they add something. Identity is the
 * superclass equality plus wredName alone, so the description and the colours affect neither
 * equals nor hashCode.
 */
package com.huawei.vmf.adapter.fservice.ptnqos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class QosPortWred extends VmfMO
{
    /**
     * WRED_NAME and WRED_DESCRIPTION equal the names of the fields declared below.
     */
    public static final String WRED_NAME = "wredName";

    public static final String WRED_DESCRIPTION = "wredDescription";

    public static final String QOS_WRED_COLORS = "qosWredColors";

    private String wredName;

    private String wredDescription;

    private Collection<QosPortWredColor> qosPortWredColors;

    public void setWredName(String wredName)
    {
        this.wredName = wredName;
    }

    public String getWredName()
    {
        return wredName;
    }

    public void setWredDescription(String wredDescription)
    {
        this.wredDescription = wredDescription;
    }

    public String getWredDescription()
    {
        return wredDescription;
    }

    public void setQosPortWredColors(Collection<QosPortWredColor> qosPortWredColors)
    {
        this.qosPortWredColors = qosPortWredColors;
    }

    public Collection<QosPortWredColor> getQosPortWredColors()
    {
        return qosPortWredColors;
    }

    /**
     * A null colour is ignored. A non-null one is appended even if an equal entry is already
     * present.
     */
    public void addQosPortWredColor(QosPortWredColor color)
    {
        if (null == color)
        {
            return;
        }

        if (null == qosPortWredColors)
        {
            qosPortWredColors = new ArrayList<QosPortWredColor>();
        }
        qosPortWredColors.add(color);
    }

    /**
     * Null or empty input returns early. Because the parameter shadows the field, the this
     * qualifier selects the stored collection for the null check and the append.
     */
    public void addQosPortWredColors(Collection<QosPortWredColor> qosPortWredColors)
    {
        if (CollectionUtils.isEmpty(qosPortWredColors))
        {
            return;
        }

        if (null == this.qosPortWredColors)
        {
            this.qosPortWredColors = new ArrayList<QosPortWredColor>();
        }
        this.qosPortWredColors.addAll(qosPortWredColors);
    }

    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.QOS;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // With a superclass hash of 3 and a null wredName, the result is 31 * 3 + 0 = 93, whatever
        // the description or the colours are.
        result = prime * result + ((wredName == null) ? 0 : wredName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        QosPortWred other = (QosPortWred) obj;
        return Objects.equals(wredName, other.wredName);
    }
}
