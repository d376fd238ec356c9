/*
 * Models a QoS object identified by dsName that owns two child collections, qosBas and qosPhbs.
 * Each collection can be replaced whole through its setter or grown through its add method. The
 * add method ignores null or empty input and creates an ArrayList on first use. Equality and
 * hashing cover the superclass state and dsName only, so the child collections never affect them.
 */
package com.huawei.vmf.adapter.fservice.qos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class QosDs extends VmfMO {

    private static final long serialVersionUID = 1L;

    public static final String DS_NAME = "dsName";

    public static final String QOS_BAS = "qosBas";

    public static final String QOS_PHBS = "qosPhbs";

    private String dsName;

    private Collection<QosBa> qosBas;

    private Collection<QosPhb> qosPhbs;

    /**
     * @param dsName 要设置的 dsName
     */
    public void setDsName(String dsName) {
        this.dsName = dsName;
    }

    /**
     * @return 返回 dsName
     */
    public String getDsName() {
        return dsName;
    }

    /**
     * @param qosBas 要设置的 qosBas
     */
    public void setQosBas(Collection<QosBa> qosBas) {
        // Keeps the caller's collection reference, so a later addQosBas appends into that same
        // collection.
        this.qosBas = qosBas;
    }

    /**
     * @return 返回 qosBas
     */
    public Collection<QosBa> getQosBas() {
        return qosBas;
    }

    /**
     * @param qosPhbs 要设置的 qosPhbs
     */
    public void setQosPhbs(Collection<QosPhb> qosPhbs) {
        this.qosPhbs = qosPhbs;
    }

    /**
     * @return 返回 qosPhbs
     */
    public Collection<QosPhb> getQosPhbs() {
        return qosPhbs;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.QOS;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // With super hash s and name hash d, the result is 31*s+d; a null dsName adds 0.
        result = prime * result + ((dsName == null) ? 0 : dsName.hashCode());
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            // Requires an exact class match rather than instanceof.
            return false;
        }
        QosDs other = (QosDs) obj;

        if (!Objects.equals(dsName, other.dsName)) {
            return false;
        }

        // qosBas and qosPhbs are not compared, consistent with hashCode.
        return true;
    }

    /**
     * 添加新QOS BA
     * 
     * @param qosBas 要添加的 qosBas
     */
    public void addQosBas(Collection<QosBa> qosBas) {
        // Null or empty input is ignored, leaving an unset field null.
        if (CollectionUtils.isEmpty(qosBas)) {
            return;
        }
        // Creates the list only when nothing is stored yet; an existing collection is appended to
        // and must accept addAll.
        if (null == this.qosBas) {
            this.qosBas = new ArrayList<QosBa>();
        }
        // Duplicates are kept in a list created here.
        this.qosBas.addAll(qosBas);
    }

    /**
     * 添加新QOS PHB
     * 
     * @param qosPhbs 要添加的 qosPhbs
     */
    public void addQosPhbs(Collection<QosPhb> qosPhbs) {
        // Same check, create and append order as addQosBas.
        if (CollectionUtils.isEmpty(qosPhbs)) {
            return;
        }
        if (null == this.qosPhbs) {
            this.qosPhbs = new ArrayList<QosPhb>();
        }
        this.qosPhbs.addAll(qosPhbs);
    }

}
