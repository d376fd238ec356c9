/*
 * Models one route priority entry for the OSPFv2 feature as a managed object extending VmfMO,
 * built from a process ID, topology name, priority and IP prefix name. The string constants are
 * the property names of those four fields. The version field is final and set to
 * OspfSite.VERSION_ENUM.VERSION_ENUM_2, and its setter has an empty body, so getVersion returns
 * that value whatever a caller passes. equals and hashCode both start from the parent's result and
 * then use the same four fields, so two entries match only when the parent agrees and every one of
 * those fields is equal, with null matching null.
 */
package com.huawei.vmf.adapter.fservice.route.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * 功能描述: Route Priority模型类
 */
public class RoutePriorityMT extends VmfMO {

    private static final long serialVersionUID = 1L;

    // IP前缀名字
    public static final String IP_PREFIX_NAME = "ipPrefixName";
    // 优先级
    public static final String PRIORITY = "priority";
    // 进程ID
    public static final String PROCESS_ID = "processId";
    // 拓扑名字
    public static final String TOPO_NAME = "topoName";

    // 进程ID
    private Long processId;

    // 拓扑名字
    private String topoName;

    // 优先级
    private Integer priority;

    // IP前缀名字
    private String ipPrefixName;

    // 版本
    private final Integer version = OspfSite.VERSION_ENUM.VERSION_ENUM_2;

    /**
     * 返回功能名称
     * 
     * @return 功能名称
     * @see FeatureName
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.OSPFV2;
    }

    /**
     * @return the processId
     */
    public Long getProcessId() {
        return processId;
    }

    public String getTopoName() {
        return topoName;
    }

    public void setProcessId(Long processId) {
        this.processId = processId;
    }

    public void setTopoName(String topoName) {
        this.topoName = topoName;
    }

    /**
     * @return the priority
     */
    public Integer getPriority() {
        return priority;
    }

    /**
     * @param priority
     *            the priority to set
     */
    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    /**
     * @return the ipPrefixName
     */
    public String getIpPrefixName() {
        return ipPrefixName;
    }

    /**
     * @param ipPrefixName
     *            the ipPrefixName to set
     */
    public void setIpPrefixName(String ipPrefixName) {
        this.ipPrefixName = ipPrefixName;
    }

    /**
     * @return 取得版本号
     */
    public Integer getVersion() {
        return version;
    }

    /**
     * The argument is discarded: version is final, so getVersion keeps returning VERSION_ENUM_2
     * after any call, and version takes no part in equals or hashCode.
     */
    public void setVersion(Integer version) {
        // 版本号默认为2
    }

    @Override
    public int hashCode() {
        // Folds the parent hash and the four fields in order with multiplier 31, a null field
        // adding 0; for example a parent hash of 1 with all four fields null gives 31^4 = 923521,
        // and larger products wrap on int overflow.
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + (this.ipPrefixName == null ? 0 : this.ipPrefixName.hashCode());
        result = prime * result + (this.priority == null ? 0 : this.priority.hashCode());
        result = prime * result + (this.processId == null ? 0 : this.processId.hashCode());
        result = prime * result + (this.topoName == null ? 0 : this.topoName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Parent equality is checked before anything local, so the parent's own fields must match
        // first; the getClass test that follows rejects subclasses, which keeps the check
        // symmetric.
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        // The cast cannot fail here because the getClass test above has already required the exact
        // same class.
        RoutePriorityMT other = (RoutePriorityMT) obj;
        // Each field is compared null-safely in the same order as in hashCode, so equal objects
        // always produce equal hashes.
        if (this.ipPrefixName == null) {
            if (other.ipPrefixName != null) {
                return false;
            }
        } else if (!this.ipPrefixName.equals(other.ipPrefixName)) {
            return false;
        }
        if (this.priority == null) {
            if (other.priority != null) {
                return false;
            }
        } else if (!this.priority.equals(other.priority)) {
            return false;
        }
        if (this.processId == null) {
            if (other.processId != null) {
                return false;
            }
        } else if (!this.processId.equals(other.processId)) {
            return false;
        }
        if (this.topoName == null) {
            if (other.topoName != null) {
                return false;
            }
        } else if (!this.topoName.equals(other.topoName)) {
            return false;
        }
        return true;
    }

    /**
     * 功能描述: PRIORITY_ENUM 优先级枚举
     */
    public static final class PRIORITY_ENUM {

        /**
         * PRIORITY_ENUM is a holder of Integer constants rather than a Java enum, so the priority
         * field stores these values directly; per the comments below, a lower number means more
         * urgent, from CRITICAL 0 to MEDIUM 2.
         */
        private static final long serialVersionUID = 1L;

        // 危急
        public static final Integer CRITICAL = 0;
        // 高
        public static final Integer HIGH = 1;
        // 中
        public static final Integer MEDIUM = 2;
    }

}
