/*
 * Holds one OSPF area-border summary address entry under the OSPFV2 feature. The entry records its
 * process, area, topology, IP address and mask, along with a cost and advertisement options.
 * Identity combines the parent's own check with six key fields: process, version, area, topology,
 * address and mask. equals, hashCode and toString all use that same key set, while advertise,
 * configCost, inheritMinCost and cost are carried only as payload. The version comes from a single
 * constant and is fixed once the object is built.
 */
package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class AbrSummaryMT extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * 地址掩码
     */
    private String addressMask;

    /**
     * 通告标识
     */
    private Boolean advertise;

    /**
     * 是否配置了开销值，true:配置了开销值；false:未配置开销值
     */
    private Boolean configCost;

    /**
     * 是否继承对应的最小链路开销，true:继承对应的最小链路开销；false:不继承最小链路开销
     */
    private Boolean inheritMinCost;

    /**
     * AREA ID
     */
    private String areaId;

    /**
     * 开销值
     */
    private Long cost;

    /**
     * IP地址
     */
    private String ipAddress;

    /**
     * 本地OSPF拓扑ID
     */
    private Long processId;

    /**
     * OSPF对应的拓扑名称
     */
    private String topoName;

    /**
     * OSPF版本
     */
    private final Integer version = OspfSite.VERSION_ENUM.VERSION_ENUM_2;

    /**
     * Each of these constants spells exactly the name of the field it labels, from addressMask
     * through version, so renaming a field means changing its constant to match.
     */
    public static final String ADDRESS_MASK = "addressMask";

    public static final String ADVERTISE = "advertise";

    public static final String CONFIG_COST = "configCost";

    public static final String INHERIT_MIN_COST = "inheritMinCost";

    public static final String AREA_ID = "areaId";

    public static final String COST = "cost";

    public static final String IP_ADDRESS = "ipAddress";

    public static final String PROCESS_ID = "processId";

    public static final String TOPO_NAME = "topoName";

    public static final String VERSION = "version";

    /**
     * Two summaries are equal when the parent check passes, the classes match exactly and all six
     * key fields match, with null matching null. cost, advertise, configCost and inheritMinCost
     * are not compared, so entries that differ only in those options are treated as the same
     * summary.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The parent comparison runs before any local field is read, so whatever the base class
        // compares must also agree.
        if (!super.equals(obj)) {
            return false;
        }
        // An exact class test rather than instanceof, so a subclass instance never equals a plain
        // summary even with the same key values.
        if (getClass() != obj.getClass()) {
            return false;
        }
        AbrSummaryMT other = (AbrSummaryMT) obj;
        return Objects.equals(this.processId, other.processId) &&
                Objects.equals(this.version, other.version) &&
                Objects.equals(this.areaId, other.areaId) &&
                Objects.equals(this.topoName, other.topoName) &&
                Objects.equals(this.ipAddress, other.ipAddress) &&
                Objects.equals(this.addressMask, other.addressMask);
    }

    public String getAddressMask() {
        return this.addressMask;
    }

    public Boolean getAdvertise() {
        return advertise;
    }

    public Boolean getConfigCost() {
        return configCost;
    }

    public Boolean getInheritMinCost() {
        return inheritMinCost;
    }

    public String getAreaId() {
        return this.areaId;
    }

    public Long getCost() {
        return cost;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.OSPFV2;
    }

    public String getIpAddress() {
        return this.ipAddress;
    }

    public Long getProcessId() {
        return this.processId;
    }

    public String getTopoName() {
        return topoName;
    }

    public Integer getVersion() {
        return this.version;
    }

    /**
     * Folds the same six key fields as equals onto the parent hash, multiplying by 31 at each
     * step, with a null field adding 0. For example, starting from parent hash h with processId
     * null, the first step gives 31h. Each later step again multiplies by 31 before adding that
     * field's hash, which keeps the hash consistent with equals.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((processId == null) ? 0 : processId.hashCode());
        result = prime * result + ((version == null) ? 0 : version.hashCode());
        result = prime * result + ((areaId == null) ? 0 : areaId.hashCode());
        result = prime * result + ((topoName == null) ? 0 : topoName.hashCode());
        result = prime * result + ((ipAddress == null) ? 0 : ipAddress.hashCode());
        result = prime * result + ((addressMask == null) ? 0 : addressMask.hashCode());
        return result;
    }

    /**
     * Prints the parent's device and VR IDs, then the key fields in the order equals checks them;
     * cost and the three boolean options are left out of the text.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(getClass().getSimpleName());
        builder.append("[devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", processId=");
        builder.append(this.processId);
        builder.append(", version=");
        builder.append(this.version);
        builder.append(", areaId=");
        builder.append(this.areaId);
        builder.append(", topoName=");
        builder.append(this.topoName);
        builder.append(", ipAddress=");
        builder.append(this.ipAddress);
        builder.append(", addressMask=");
        builder.append(this.addressMask);
        builder.append("]");
        return builder.toString();
    }

    public void setAddressMask(final String addressMask) {
        this.addressMask = addressMask;
    }

    public void setAdvertise(Boolean advertise) {
        this.advertise = advertise;
    }

    public void setConfigCost(Boolean configCost) {
        this.configCost = configCost;
    }

    public void setInheritMinCost(Boolean inheritMinCost) {
        this.inheritMinCost = inheritMinCost;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setCost(Long cost) {
        this.cost = cost;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setProcessId(Long processId) {
        this.processId = processId;
    }

    public void setTopoName(String topoName) {
        this.topoName = topoName;
    }

    public void setVersion(Integer version) {

    }
}
