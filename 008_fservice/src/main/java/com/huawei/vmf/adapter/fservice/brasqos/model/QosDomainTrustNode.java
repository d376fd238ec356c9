/*
 * Data object tying a domain and an upstream direction flag to a referenced DS name, reported
 * under the BRASQOS feature. equals and hashCode use the superclass identity plus domainName and
 * upStreamFlag. dsName is excluded, so two nodes that differ only in DS name compare equal.
 */
package com.huawei.vmf.adapter.fservice.brasqos.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class QosDomainTrustNode extends VmfMO {
    private static final long serialVersionUID = 1L;

    public static final String DOMAIN_NAME = "domainName";

    public static final String UP_STREAM_FLAG = "upStreamFlag";

    public static final String DS_NAME = "dsName";

    /**
     * 域名
     */
    private String domainName;

    /**
     * 上行方向标志
     */
    private Integer upStreamFlag;

    /**
     * 引用的DS域名
     */
    private String dsName;

    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public Integer getUpStreamFlag() {
        return upStreamFlag;
    }

    public void setUpStreamFlag(Integer upStreamFlag) {
        this.upStreamFlag = upStreamFlag;
    }

    public String getDsName() {
        return dsName;
    }

    public void setDsName(String dsName) {
        this.dsName = dsName;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.BRASQOS;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((domainName == null) ? 0 : domainName.hashCode());
        // An Integer hashes to its own value, so a flag of 0 and a null flag both add 0. With
        // domainName null and flag 0 the result is 961 * super.hashCode(); equals still tells the
        // two cases apart.
        result = prime * result + ((upStreamFlag == null) ? 0 : upStreamFlag.hashCode());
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
        QosDomainTrustNode other = (QosDomainTrustNode) obj;
        return Objects.equals(this.domainName, other.domainName)
                && Objects.equals(this.upStreamFlag, other.upStreamFlag);
    }

    /**
     * Groups the named Integer constant UP_STREAM, value 0, under a nested class, referenced as
     * QosDomainTrustNode.UP_STREAM_FLAG_ENUM.UP_STREAM.
     */
    public static final class UP_STREAM_FLAG_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer UP_STREAM = 0;
    }
}
