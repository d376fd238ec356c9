/*
 * Models a CGN instance's configuration as a parent node holding three child collections of
 * NATInstSgCfgNode, CGNInstAddrCfgNode and CGNOutBoundCfgNode entries, tagged with the CGN
 * feature. Each collection is either replaced by its setter, which keeps the caller's collection,
 * or extended by its add method. The add methods ignore null or empty input and create an
 * ArrayList on first use. An instance is identified by its name and type together with the base
 * class's check. The global ID and the children never affect equality or hashing, so an instance
 * keeps its identity while children are added.
 */
package com.huawei.vmf.adapter.fservice.cgn.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * CGN实例配置节点.
 */
public class CGNInstanceCfgNode extends VmfMO {
    private static final long serialVersionUID = 1L;

    public static final String INSTTYPE = "instType";
    public static final String INSTNAME = "instName";
    public static final String ADDRTYPE = "instGlobalId";
    public static final String NAT_INST_SG_CFG_NODES = "nATInstSgCfgNodes";
    public static final String CGN_INST_ADDR_CFG_NODES = "cGNInstAddrCfgNodes";
    public static final String CGN_OUT_BOUND_CFG_NODES = "cGNOutBoundCfgNodes";
    /**
     * Codes for this field are listed in INST_TYPE_ENUM, where NAT is 1.
     */
    private Integer instType;
    private String instName;
    private Integer instGlobalId;

    /**
     * Each of the three child collections stays null until its setter or a non-empty add fills it,
     * so readers of the getters must allow for null.
     */
    private Collection<NATInstSgCfgNode> nATInstSgCfgNodes;
    private Collection<CGNInstAddrCfgNode> cGNInstAddrCfgNodes;
    private Collection<CGNOutBoundCfgNode> cGNOutBoundCfgNodes;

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

    public Integer getInstGlobalId() {
        return instGlobalId;
    }

    public void setInstGlobalId(Integer instGlobalId) {
        this.instGlobalId = instGlobalId;
    }

    public Collection<NATInstSgCfgNode> getNATInstSgCfgNodes() {
        return nATInstSgCfgNodes;
    }

    public void setNATInstSgCfgNodes(Collection<NATInstSgCfgNode> nATInstSgCfgNodes) {
        this.nATInstSgCfgNodes = nATInstSgCfgNodes;
    }

    public Collection<CGNInstAddrCfgNode> getCGNInstAddrCfgNodes() {
        return cGNInstAddrCfgNodes;
    }

    public void setCGNInstAddrCfgNodes(Collection<CGNInstAddrCfgNode> cGNInstAddrCfgNodes) {
        this.cGNInstAddrCfgNodes = cGNInstAddrCfgNodes;
    }

    public Collection<CGNOutBoundCfgNode> getCGNOutBoundCfgNodes() {
        return cGNOutBoundCfgNodes;
    }

    public void setCGNOutBoundCfgNodes(Collection<CGNOutBoundCfgNode> cGNOutBoundCfgNodes) {
        this.cGNOutBoundCfgNodes = cGNOutBoundCfgNodes;
    }

    /**
     * Skips null or empty input, creates the list lazily, then appends; a collection set earlier
     * through the setter is appended to in place.
     */
    public void addNATInstSgCfgNodes(Collection<NATInstSgCfgNode> nATInstSgCfgNodes) {
        if (CollectionUtils.isEmpty(nATInstSgCfgNodes)) {
            return;
        }
        if (null == this.nATInstSgCfgNodes) {
            this.nATInstSgCfgNodes = new ArrayList<>();
        }
        this.nATInstSgCfgNodes.addAll(nATInstSgCfgNodes);
    }

    /**
     * Same steps as addNATInstSgCfgNodes, applied to the address entries.
     */
    public void addCGNInstAddrCfgNodes(Collection<CGNInstAddrCfgNode> cGNInstAddrCfgNodes) {
        if (CollectionUtils.isEmpty(cGNInstAddrCfgNodes)) {
            return;
        }
        if (null == this.cGNInstAddrCfgNodes) {
            this.cGNInstAddrCfgNodes = new ArrayList<>();
        }
        this.cGNInstAddrCfgNodes.addAll(cGNInstAddrCfgNodes);
    }

    /**
     * Same steps as addNATInstSgCfgNodes, applied to the outbound entries.
     */
    public void addCGNOutBoundCfgNodes(Collection<CGNOutBoundCfgNode> cGNOutBoundCfgNodes) {
        if (CollectionUtils.isEmpty(cGNOutBoundCfgNodes)) {
            return;
        }
        if (null == this.cGNOutBoundCfgNodes) {
            this.cGNOutBoundCfgNodes = new ArrayList<>();
        }
        this.cGNOutBoundCfgNodes.addAll(cGNOutBoundCfgNodes);
    }

    /**
     *获取当前MO的特性名称.
     *
     * @return 返回特性名称
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.CGN;
    }

    @Override
    public int hashCode() {
        // Only name and type feed the hash, matching equals; base hash 1 with both fields null
        // gives (31+0)*31+0 = 961.
        Integer prime = 31;
        Integer result = super.hashCode();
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
        CGNInstanceCfgNode other = (CGNInstanceCfgNode) obj;
        // instGlobalId and all three child collections are left out of the comparison.
        return Objects.equals(this.instName, other.instName) && Objects.equals(this.instType, other.instType);
    }

    /**
     * 实例类型.
     */
    public static final class INST_TYPE_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer NAT = 1;
    }
}
