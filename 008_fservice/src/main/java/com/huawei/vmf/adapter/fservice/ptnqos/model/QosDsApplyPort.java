/*
 * Models the binding of one differentiated-services policy, named by dsName, to one port, named by
 * ifName, together with the port's trust type. It is a VmfMO that always reports the QoS feature.
 * The string constants give the field names as keys, and TRUST_TYPE_ENUM gives the numeric
 * trust-type codes. Equality and hashing start from the inherited VmfMO result and then add the
 * policy and port names, so trustType is carried as data but has no part in identity.
 */
package com.huawei.vmf.adapter.fservice.ptnqos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class QosDsApplyPort extends VmfMO {
    /**
     * 差分策略名称
     */
    public static final String DS_NAME="dsName";
    
    /**
     * 端口名称
     */
    public static final String IF_NAME="ifName";
    
    /**
     * 主域类型
     */
    public static final String TRUST_TYPE="trustType";
    
    /**
     * 差分策略名称
     */
    private String dsName;
    
    /**
     * 端口名称
     */
    private String ifName;
    
    /**
     * 主域类型
     */
    private Integer trustType;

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
     * @param ifName the ifName to set
     */
    public void setIfName(String ifName)
    {
        this.ifName = ifName;
    }

    /**
     * @return the ifName
     */
    public String getIfName()
    {
        return ifName;
    }

    /**
     * @param trustType the trustType to set
     */
    public void setTrustType(Integer trustType)
    {
        // Any Integer, including null, is stored. TRUST_TYPE_ENUM defines 1, 2, 4 and 5 and has no
        // code 3. Its numbering differs from the 0-based encap-type tables of the ingress and
        // egress relations, where CVLAN is 0 rather than 1.
        this.trustType = trustType;
    }

    /**
     * @return the trustType
     */
    public Integer getTrustType()
    {
        return trustType;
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
        // The classes must match exactly, so a subclass instance never equals a QosDsApplyPort,
        // even when the names are the same.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        QosDsApplyPort other = (QosDsApplyPort)obj;
        // Two entries for the same policy and port that differ only in trustType compare equal, so
        // a set that deduplicates by equals keeps only one of them.
        return Objects.equals(dsName, other.dsName) && Objects.equals(ifName, other.ifName);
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
        // A null name adds 0. With s = super.hashCode() and both names null, the result is 31 *
        // (31 * s) = 961 * s.
        result = prime * result + ((dsName == null) ? 0 : dsName.hashCode());
        result = prime * result + ((ifName == null) ? 0 : ifName.hashCode());
        return result;
    }
    
    /**
     * 主域接口属性枚举
     */
    public final static class TRUST_TYPE_ENUM
    {
        /**
         * cvlan
         */
        public static final Integer CVLAN = 1;

        /**
         * svlan
         */
        public static final Integer SVLAN = 2;

        /**
         * ip-dscp
         */
        public static final Integer IP_DSCP = 4;

        /**
         * mpls-exp
         */
        public static final Integer MPLS_EXP = 5;

    }

}
