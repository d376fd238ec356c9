/*
 * Summarises one CGN license type as total, used and free sizes, and holds a collection of
 * per-slot DisNATLCSSlMsgNode entries beneath it. setDisNATLCSSlMsgNodes replaces the child
 * entries wholesale, and addDisNATLCSSlMsgNodes appends to them, creating a list on first use.
 * Only lcsType, after the VmfMO check, decides equality and hashing, so the sizes and the children
 * never affect identity.
 */
package com.huawei.vmf.adapter.fservice.cgn.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class DisNATLCSNode extends VmfMO {
    private static final long serialVersionUID = 1L;
    
    public static final String LCS_TYPE = "lcsType";
    public static final String TOTAL_SIZE = "totalSize";
    public static final String USED_SIZE = "usedSize";
    public static final String FREE_SIZE = "freeSize";
    public static final String DIS_NATLCSSL_MSG_NODES = "disNATLCSSlMsgNodes";
    
    private Integer lcsType;
    private Integer totalSize;
    private Integer usedSize;
    /**
     * The three sizes are stored independently; nothing keeps freeSize equal to totalSize minus
     * usedSize.
     */
    private Integer freeSize;
    /**
     * Null until a setter runs or a non-empty add occurs, so readers of the getter must allow for
     * null.
     */
    private Collection<DisNATLCSSlMsgNode> disNATLCSSlMsgNodes;
    
    public DisNATLCSNode(){
        
    }
    
    public Integer getLcsType() {
        return lcsType;
    }
    public void setLcsType(Integer lcsType) {
        this.lcsType = lcsType;
    }
    public Integer getTotalSize() {
        return totalSize;
    }
    public void setTotalSize(Integer totalSize) {
        this.totalSize = totalSize;
    }
    public Integer getUsedSize() {
        return usedSize;
    }
    public void setUsedSize(Integer usedSize) {
        this.usedSize = usedSize;
    }
    public Integer getFreeSize() {
        return freeSize;
    }
    public void setFreeSize(Integer freeSize) {
        this.freeSize = freeSize;
    }
    public Collection<DisNATLCSSlMsgNode> getDisNATLCSSlMsgNodes() {
        return disNATLCSSlMsgNodes;
    }
    /**
     * Stores the given reference itself, so later adds write into the caller's collection; a null
     * argument clears the children.
     */
    public void setDisNATLCSSlMsgNodes(Collection<DisNATLCSSlMsgNode> disNATLCSSlMsgNodes) {
        this.disNATLCSSlMsgNodes = disNATLCSSlMsgNodes;
    }

    /**
     * A null or empty argument returns at once and leaves the field unchanged, even if it is null.
     * Otherwise a new ArrayList is made if no collection exists, and every entry is appended. An
     * ArrayList keeps duplicates, and a collection that does not support additions makes addAll
     * throw.
     */
    public void addDisNATLCSSlMsgNodes(Collection<DisNATLCSSlMsgNode> disNATLCSSlMsgNodes){
        if (CollectionUtils.isEmpty(disNATLCSSlMsgNodes)){
            return;
        }
        if (null == this.disNATLCSSlMsgNodes){
            this.disNATLCSSlMsgNodes = new ArrayList<>();
        }
        this.disNATLCSSlMsgNodes.addAll(disNATLCSSlMsgNodes);
    }
    
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.CGN;
    }
    
    public static final class LCS_TYPE_ENUM {
        private static final long serialVersionUID = 1L;
        public static final Integer SESSION_TABLE       = 1;
        public static final Integer BANDWIDTH_ENHANCE   = 2;
        public static final Integer NAT64               = 3;
        public static final Integer DS_LITE             = 4;
        public static final Integer PCP                 = 5;
    }

    @Override
    public int hashCode() {
        // The hash depends only on lcsType. With a super hash of 7 and lcsType 3 it is 31*7+3 =
        // 220.
        final Integer prime = 31;
        Integer result = super.hashCode();
        result = prime * result + ((lcsType == null) ? 0 : lcsType.hashCode());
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
        DisNATLCSNode other = (DisNATLCSNode) obj;
        return Objects.equals(lcsType, other.lcsType);
    }
}
