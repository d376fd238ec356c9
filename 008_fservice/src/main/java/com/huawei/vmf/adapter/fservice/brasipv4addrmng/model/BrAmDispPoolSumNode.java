/*
 * Holds one address pool's summary for the BRASIPV4ADDRMNG feature: a pool name, a pool number and
 * a collection of BrDisSecAddrSumNode items. The collection is either replaced through its setter
 * or grown by the add method, which creates a list on first use. Equality and hash extend the
 * parent's result with the pool name only, so two nodes with the same name but different numbers
 * or lists compare equal.
 */
package com.huawei.vmf.adapter.fservice.brasipv4addrmng.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * Each key constant holds the exact name of the field it labels.
 */
public class BrAmDispPoolSumNode extends VmfMO {

    private static final long serialVersionUID = 1L;

    /** 地址池名称 */
    public static final String POOL_NAME = "poolName";

    /** 地址池编号 */
    public static final String POOL_NO = "poolNo";

    /** 网段地址汇总节点列表 */
    public static final String BR_DIS_SEC_ADDR_SUM_NODES = "brDisSecAddrSumNodes";

    /** 地址池名称 */
    private String poolName;

    /** 地址池编号 */
    private Integer poolNo;

    /** 网段地址汇总节点列表 */
    private Collection<BrDisSecAddrSumNode> brDisSecAddrSumNodes;


    public String getPoolName() {
        return poolName;
    }

    public void setPoolName(String poolName) {
        this.poolName = poolName;
    }

    public Integer getPoolNo() {
        return poolNo;
    }

    public void setPoolNo(Integer poolNo) {
        this.poolNo = poolNo;
    }

    public Collection<BrDisSecAddrSumNode> getBrDisSecAddrSumNodes() {
        return brDisSecAddrSumNodes;
    }

    public void setBrDisSecAddrSumNodes(Collection<BrDisSecAddrSumNode> brDisSecAddrSumNodes) {
        this.brDisSecAddrSumNodes = brDisSecAddrSumNodes;
    }

    /**
     * A null or empty argument is ignored, so the field stays null until something is added.
     * Otherwise every element is appended, duplicates included, into the current collection. If
     * that collection came through the setter, it is the caller's own object and must accept
     * additions.
     */
    public void addBrDisSecAddrSumNodes(Collection<BrDisSecAddrSumNode> brDisSecAddrSumNodes) {
        if(CollectionUtils.isEmpty(brDisSecAddrSumNodes)) {
            return;
        }
        if(null == this.brDisSecAddrSumNodes) {
            this.brDisSecAddrSumNodes = new ArrayList<BrDisSecAddrSumNode>();
        }
        this.brDisSecAddrSumNodes.addAll(brDisSecAddrSumNodes);
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.BRASIPV4ADDRMNG;
    }

    @Override
    public int hashCode() {
        int prime = 31;
        int result = super.hashCode();
        // A null name adds 0, leaving the result at 31 times the parent's hash.
        result = prime * result + ((poolName == null) ? 0 : poolName.hashCode());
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
        // An exact class match rather than instanceof means a subclass instance never equals this
        // type, which keeps equals symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        BrAmDispPoolSumNode other = (BrAmDispPoolSumNode) obj;
        return Objects.equals(this.poolName, other.poolName);
    }
}
