/*
 * Models one address entry of a CGN instance, carrying an address type, a group ID and a
 * collection of CGNAddrSectCfgNode sections, tagged with the CGN feature. Sections are either
 * replaced through the setter or appended with addCGNAddrSectCfgNodes, which creates the list on
 * first use. Identity rests on instance name, instance type and address name together with the
 * base class's check. Address type, group ID and the sections do not affect equality or hashing.
 */
package com.huawei.vmf.adapter.fservice.cgn.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * CGN实例地址配置节点.
 */
public class CGNInstAddrCfgNode extends VmfMO {
    private static final long serialVersionUID = 1L;

    public static final String INSTTYPE = "instType";
    public static final String INSTNAME = "instName";
    public static final String ADDRTYPE = "addrType";
    public static final String ADDRNAME = "addrName";
    public static final String GROUPID = "groupId";
    /**
     * Its value matches the field's lowercase-c spelling, not the capital C in the getter and
     * setter names.
     */
    public static final String CGN_ADDR_SECT_CFG_NODE = "cGNAddrSectCfgNodes";

    private Integer instType;
    private String instName;
    /**
     * Codes for this field are listed in ADDR_TYPE_ENUM: 1, 2 or 3.
     */
    private Integer addrType;
    private String addrName;
    private Integer groupId;
    /**
     * Null until the setter or a non-empty add supplies a collection, so readers of the getter
     * must allow for null.
     */
    private Collection<CGNAddrSectCfgNode> cGNAddrSectCfgNodes;

    public Integer getInstType() {
        return instType;
    }

    public void setInstType(Integer instType) {
        this.instType = instType;
    }

    public String getInstName() {
        return instName;
    }

    public void setInstName(String instName) {
        this.instName = instName;
    }

    public Integer getAddrType() {
        return addrType;
    }

    public String getAddrName() {
        return addrName;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public Collection<CGNAddrSectCfgNode> getCGNAddrSectCfgNodes() {
        return cGNAddrSectCfgNodes;
    }

    public void setAddrType(Integer addrType) {
        this.addrType = addrType;
    }

    public void setAddrName(String addrName) {
        this.addrName = addrName;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    /**
     * Stores the caller's collection itself, so later calls to addCGNAddrSectCfgNodes change that
     * same collection.
     */
    public void setCGNAddrSectCfgNodes(Collection<CGNAddrSectCfgNode> cGNAddrSectCfgNodes) {
        this.cGNAddrSectCfgNodes = cGNAddrSectCfgNodes;
    }

    public void addCGNAddrSectCfgNodes(Collection<CGNAddrSectCfgNode> cGNAddrSectCfgNodes) {
        // A null or empty argument returns at once, leaving a null field null.
        if (CollectionUtils.isEmpty(cGNAddrSectCfgNodes)) {
            return;
        }
        // The list is created only on the first real add; a collection given earlier through the
        // setter is reused, and addAll then follows that collection's own rules.
        if (null == this.cGNAddrSectCfgNodes) {
            this.cGNAddrSectCfgNodes = new ArrayList<>();
        }
        // Appends in the argument's iteration order and keeps duplicates when the target is the
        // ArrayList created above.
        this.cGNAddrSectCfgNodes.addAll(cGNAddrSectCfgNodes);
    }

    /**
     *获取当前MO的特性名称.
     *
     * @return 特性名称
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.CGN;
    }

    @Override
    public int hashCode() {
        Integer prime = 31;
        Integer result = super.hashCode();
        // Hashes the same three fields equals compares, in the order addrName, instName, instType;
        // with base hash 1 and all three null the result is 29791.
        result = prime * result + ((this.addrName == null) ? 0 : this.addrName.hashCode());
        result = prime * result + ((this.instName == null) ? 0 : this.instName.hashCode());
        result = prime * result + ((this.instType == null) ? 0 : this.instType.hashCode());
        return result;
    }

    /**
     * @param obj  对象
     * @return 是否相等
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
        CGNInstAddrCfgNode other = (CGNInstAddrCfgNode) obj;
        return Objects.equals(this.instName, other.instName) && Objects.equals(this.instType, other.instType)
                && Objects.equals(this.addrName, other.addrName);
    }


    /**
     * 实例类型.
     */
    public static final class INST_TYPE_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer NAT = 1;
    }

    /**
     * 地址类型.
     */
    public static final class ADDR_TYPE_ENUM {
        /**
         * Codes for addrType.
         */
        private static final long serialVersionUID = 1L;

        public static final Integer NORMAL = 1;
        public static final Integer UNNUMBERED = 2;
        public static final Integer GLOBAL = 3;
    }
}
