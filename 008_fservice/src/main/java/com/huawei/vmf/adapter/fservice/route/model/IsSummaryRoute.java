/*
 * Describes one summary route of an instance: address family, MT id, prefix, level, and a mask
 * kept in two linked forms. setIpMask and setIpMaskLen each rewrite the other form, so whichever
 * runs last decides both fields. equals and hashCode use the parent plus instanceId,
 * addressFamily, mtId and ipPrefix. Mask and level are left out, so two routes that differ only by
 * mask are equal. toString shows the key fields and the text mask.
 */
package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.common.utilty.IpAddressUtil;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class IsSummaryRoute extends VmfMO {

    private static final long serialVersionUID = 1L;

    public static final String ADDRESS_FAMILY = "addressFamily";

    public static final String INSTANCE_ID = "instanceId";

    public static final String IP_MASK = "ipMask";

    public static final String IP_PREFIX = "ipPrefix";

    // 路由级别
    public static final String LEVEL_TYPE = "levelType";

    public static final String MT_ID = "mtId";

    // 地址簇
    private Integer addressFamily;

    // 实例号
    private Long instanceId;

    // 子网掩码
    private String ipMask;

    // 子网掩码(ipMask转化而来)
    private Integer ipMaskLen;

    // 前缀
    private String ipPrefix;

    // 路由级别
    private Integer levelType;

    // MT-ID
    private Long mtId;

    /**
     * Null fields match null; getClass keeps subclasses from ever matching.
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
            return false;
        }
        IsSummaryRoute other = (IsSummaryRoute) obj;
        return Objects.equals(instanceId, other.instanceId) && Objects.equals(addressFamily, other.addressFamily)
                && Objects.equals(mtId, other.mtId) && Objects.equals(ipPrefix, other.ipPrefix);
    }

    public Integer getAddressFamily() {
        return addressFamily;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.ISISCOMM;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public String getIpMask() {
        return ipMask;
    }

    public Integer getIpMaskLen() {
        return ipMaskLen;
    }

    public String getIpPrefix() {
        return ipPrefix;
    }

    public Integer getLevelType() {
        return levelType;
    }

    public Long getMtId() {
        return mtId;
    }

    /**
     * Hashes exactly the four fields equals compares, on top of the parent's hash, so objects that
     * differ only in mask or level share a hash.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((instanceId == null) ? 0 : instanceId.hashCode());
        result = prime * result + ((addressFamily == null) ? 0 : addressFamily.hashCode());
        result = prime * result + ((mtId == null) ? 0 : mtId.hashCode());
        result = prime * result + ((ipPrefix == null) ? 0 : ipPrefix.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("" + this.getClass().getSimpleName()).append("[devID=").append(this.getDevID())
                .append(", vrID=").append(this.getVrID()).append(", instanceId=").append(instanceId)
                .append(", addressFamily=").append(addressFamily).append(", mtId=").append(mtId).append(", ipPrefix=")
                .append(ipPrefix).append(", ipMask=").append(ipMask).append("]");
        return builder.toString();
    }

    public void setAddressFamily(Integer addressFamily) {
        this.addressFamily = addressFamily;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    /**
     * Accepts a dotted mask or a plain number. Any '.' sends the text to
     * IpAddressUtil.dotMask2Int; otherwise it is parsed as decimal, so "24" gives ipMaskLen 24.
     * Non-numeric text such as "abc" throws NumberFormatException after ipMask has already been
     * stored.
     */
    public void setIpMask(String ipMask) {
        this.ipMask = ipMask;

        // A null mask clears the length too, so the two forms stay in step.
        if (null == this.ipMask) {
            this.ipMaskLen = null;
        } else {
            if (this.ipMask.indexOf('.') != -1) {
                this.ipMaskLen = IpAddressUtil.dotMask2Int(ipMask);
            } else {
                this.ipMaskLen = Integer.parseInt(this.ipMask);
            }
        }
    }

    /**
     * Rewrites ipMask from the length: 40 becomes the text "40", while 24 goes through
     * IpAddressUtil.intMask2DotMask. A null length returns before ipMask is touched, so the
     * previous text mask remains.
     */
    public void setIpMaskLen(Integer ipMaskLen) {
        this.ipMaskLen = ipMaskLen;

        if (null == this.ipMaskLen) {
            return;
        }

        // values above 32 are kept as plain numbers, others become dotted masks
        if (this.ipMaskLen > 32) {
            this.ipMask = String.valueOf(this.ipMaskLen);
        } else {
            this.ipMask = IpAddressUtil.intMask2DotMask(ipMaskLen);
        }
    }

    public void setIpPrefix(String ipPrefix) {
        this.ipPrefix = ipPrefix;
    }

    public void setLevelType(Integer levelType) {
        this.levelType = levelType;
    }

    public void setMtId(Long mtId) {
        this.mtId = mtId;
    }

    /**
     * Integer codes for levelType: NO_SET 0, LEVEL_1 1, LEVEL_2 2, LEVEL_1_2 3. setLevelType
     * stores any value without checking it against them.
     */
    public static final class LEVEL_TYPE_ENUM {

        private static final long serialVersionUID = 1L;

        public static final Integer LEVEL_1 = 1;

        public static final Integer LEVEL_1_2 = 3;

        public static final Integer LEVEL_2 = 2;

        public static final Integer NO_SET = 0;

    }

}
