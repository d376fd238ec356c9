/*
 * Summarizes one pool of the IPV4DAPSERVER feature: a status flag, totals named subnet, used, idle
 * and block, a ratio and an optional collection of DapAmSubStusNode entries. Identity is the VmfMO
 * parent's plus poolName only, so neither the counters nor the child entries affect equals or
 * hashCode. The child collection starts null. addDapAmSubStusNodes creates it on first use, while
 * setDapAmSubStusNodes installs the caller's collection directly.
 */
package com.huawei.vmf.adapter.fservice.ipv4dapserver.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class DapAmSubnetInfoNode
    extends VmfMO
{
    private static final long serialVersionUID = 1L;

    public static final String POOL_NAME = "poolName";

    public static final String STATUS_FLAG = "statusFlag";

    public static final String TOTAL_SUBNET = "totalSubnet";

    public static final String TOTAL_USED = "totalUsed";

    public static final String TOTAL_IDLE = "totalIdle";

    public static final String TOTAL_BLOCK = "totalBlock";

    public static final String RATIO = "ratio";

    public static final String DAP_AM_SUB_STUS_BOODES = "dapAmSubStusNodes";

    private String poolName;
    
    private Integer statusFlag;

    private Integer totalSubnet;

    private Integer totalUsed;

    private Integer totalIdle;

    private Integer totalBlock;

    /**
     * Stored as given; nothing in this class derives the ratio from the totals or checks its
     * range.
     */
    private Integer ratio;

    /**
     * Null until it is set or until the first non-empty add. The getter returns this same
     * collection object, so changes a caller makes through it show up here.
     */
    private Collection<DapAmSubStusNode> dapAmSubStusNodes;

    public String getPoolName()
    {
        return poolName;
    }

    public void setPoolName(String poolName)
    {
        this.poolName = poolName;
    }

    public Integer getStatusFlag()
    {
        return statusFlag;
    }

    public void setStatusFlag(Integer statusFlag)
    {
        this.statusFlag = statusFlag;
    }

    public Integer getTotalSubnet()
    {
        return totalSubnet;
    }

    public void setTotalSubnet(Integer totalSubnet)
    {
        this.totalSubnet = totalSubnet;
    }

    public Integer getTotalUsed()
    {
        return totalUsed;
    }

    public void settotalUsed(Integer totalUsed)
    {
        this.totalUsed = totalUsed;
    }

    public Integer getTotalIdle()
    {
        return totalIdle;
    }

    public void setTotalIdle(Integer totalIdle)
    {
        this.totalIdle = totalIdle;
    }

    public Integer getTotalBlock()
    {
        return totalBlock;
    }

    public void setTotalBlock(Integer totalBlock)
    {
        this.totalBlock = totalBlock;
    }

    public Integer getRatio()
    {
        return ratio;
    }

    public void setRatio(Integer ratio)
    {
        this.ratio = ratio;
    }

    public Collection<DapAmSubStusNode> getDapAmSubStusNodes()
    {
        return dapAmSubStusNodes;
    }

    /**
     * Keeps the caller's collection itself rather than a copy. Later addDapAmSubStusNodes calls
     * append into that collection and throw if it is unmodifiable, and passing null resets the
     * field so the next add starts a new list.
     */
    public void setDapAmSubStusNodes(Collection<DapAmSubStusNode> dapAmSubStusNodes)
    {
        this.dapAmSubStusNodes = dapAmSubStusNodes;
    }

    /**
     * Appends all the given entries without filtering duplicates. Example: with the field null,
     * adding two nodes creates an ArrayList of size 2, and adding the same two again gives size 4.
     * A null or empty argument returns at once, so no list is created.
     */
    public void addDapAmSubStusNodes(Collection<DapAmSubStusNode> dapAmSubStusNodes)
    {
        if (CollectionUtils.isEmpty(dapAmSubStusNodes))
        {
            return;
        }
        // Lazy creation, so a node that never receives entries keeps a null collection and
        // getDapAmSubStusNodes returns null.
        if (null == this.dapAmSubStusNodes)
        {
            this.dapAmSubStusNodes = new ArrayList<DapAmSubStusNode>();
        }
        this.dapAmSubStusNodes.addAll(dapAmSubStusNodes);
    }
    
    @Override
    public FeatureName getFeatureName()
    {
        return FeatureName.IPV4DAPSERVER;
    }
    
    /**
     * Only poolName is mixed in, matching equals. For example, a parent hash of 2 and a null
     * poolName give 31*2+0 = 62.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((poolName == null) ? 0 : poolName.hashCode());
        return result;
    }
    
    /**
     * Two summaries for the same pool are equal even when their totals, ratio or child entries
     * differ.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (!super.equals(obj))
            return false;
        if (getClass() != obj.getClass())
            return false;
        DapAmSubnetInfoNode other = (DapAmSubnetInfoNode)obj;
        
        return Objects.equals(poolName, other.poolName);
    }
    
    /**
     * Here 0 means UNLOCKED and 1 means LOCKED. The same-named class in DapAmSubStusNode gives 0
     * and 1 different names, so a statusFlag has to be read with the constants of the class that
     * holds it.
     */
    public static final class STATUS_FLAG_ENUM
    {
        
        private static final long serialVersionUID = 1L;
        
        public static final Integer UNLOCKED = 0;
        
        public static final Integer LOCKED = 1;
    }

    /**
     * Appends the child collection through its own toString, so each DapAmSubStusNode is printed
     * in full and the output grows with the number of entries.
     */
    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append("DapAmSubnetInfoNode [devID=").append(this.getDevID());
        builder.append(", vrID=").append(this.getVrID());
        builder.append(", poolName=").append(poolName);
        builder.append(", statusFlag=").append(statusFlag);
        builder.append(", totalSubnet=").append(totalSubnet);
        builder.append(", totalUsed=").append(totalUsed);
        builder.append(", totalIdle=").append(totalIdle);
        builder.append(", totalBlock=").append(totalBlock);
        builder.append(", ratio=").append(ratio);
        builder.append(", dapAmSubStusNodes=").append(dapAmSubStusNodes);
        builder.append("]");
        return builder.toString();
    }
    
}
