/*
 * Holds one static MPLS LSP entry as a deployable managed object. String key constants name each
 * property, plain getters and setters carry the values, and getFeatureName files every instance
 * under the MPLS feature. The setters store whatever they receive without checking, so any field
 * may be null. Equality and hashing combine the inherited identity with lspName alone, so the
 * other fields never affect whether two entries match.
 */
package com.huawei.vmf.adapter.fservice.mpls.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import org.apache.commons.lang3.ObjectUtils;

/**
 * MPLS LSP表对应的实体类
 *
 */
public class StaticLsp extends DeployableMO
{
    /**
     * Each key string spells the same name as its matching field, e.g. LSP_NAME is "lspName" for
     * lspName, so code that addresses properties by name can use these constants instead of
     * literals.
     */
    public static final String LSP_NAME = "lspName";
    
    public static final String LSR_TYPE = "lsrType";
    
    /**
     * These are the values the lsrType field comment lists; setLsrType does not check against
     * them, so other strings, or null, can be stored.
     */
    public static final String LSR_TYPE_INGRESS = "Ingress";
    public static final String LSR_TYPE_TRANSIT = "Transit";
    public static final String LSR_TYPE_EGRESS = "Egress";
    
    public static final String FEC_ADDR = "fecAddr";
    
    public static final String PREFIXLEN = "prefixLen";
    
    public static final String INIFNAME = "inIfName";
    
    public static final String OUTIFNAME = "outIfName";
    
    public static final String INLABEL = "inLabel";
    
    public static final String OUTLABEL = "outLabel";
    
    public static final String NEXTHOP = "nextHop";
    
    public static final String LSPSTATUS = "lspStatus";
    
    /**
     * These are the values the lspStatus field comment lists; setLspStatus accepts any string,
     * including null.
     */
    public static final String LSPSTATUS_UP = "Up";
    public static final String LSPSTATUS_DOWN = "Down";
    
    public static final String LSPINDEX = "lspIndex";
    
    public static final String LSPMTU = "lspMtu";
    
    public static final String LSPTIMESTAMP = "lspTimeStamp";
    
    public static final String DESTINATIONIP = "destinationIP";
    
    /**
     * lsp名称
     */
    private String lspName;
    
    /**
     * Lsr type: "Ingress", "Transit" or "Egress"
     */
    private String lsrType;
    
    /**
     * lsp目的IP地址
     */
    private String fecAddr;
    
    /**
     * Fec的掩码长度
     */
    private Integer prefixLen;
    
    /**
     * 入接口名称
     */
    private String inIfName;
    
    /**
     * 出接口名称
     */
    private String outIfName;
    
    /**
     * in label
     */
    private Long inLabel;
    
    /**
     * out label
     */
    private Long outLabel;
    
    /**
     * 下一跳 IP 地址
     */
    private String nextHop;
    
    /**
     * lsp status: "Up" or "Down"
     */
    private String lspStatus;

    private Long lspIndex;

    private Long lspMtu;

    private Long lspTimeStamp;
    
    private String destinationIP;
    
    public String getLspName()
    {
        return lspName;
    }
    
    public void setLspName(String lspName)
    {
        this.lspName = lspName;
    }
    
    public String getLsrType()
    {
        return lsrType;
    }
    
    public void setLsrType(String lsrType)
    {
        this.lsrType = lsrType;
    }
    
    public String getFecAddr()
    {
        return fecAddr;
    }
    
    public void setFecAddr(String fecAddr)
    {
        this.fecAddr = fecAddr;
    }
    
    public Integer getPrefixLen()
    {
        return prefixLen;
    }
    
    public void setPrefixLen(Integer prefixLen)
    {
        this.prefixLen = prefixLen;
    }
    
    public String getInIfName()
    {
        return inIfName;
    }
    
    public void setInIfName(String inIfName)
    {
        this.inIfName = inIfName;
    }
    
    public String getOutIfName()
    {
        return outIfName;
    }
    
    public void setOutIfName(String outIfName)
    {
        this.outIfName = outIfName;
    }
    
    public Long getInLabel()
    {
        return inLabel;
    }
    
    public void setInLabel(Long inLabel)
    {
        this.inLabel = inLabel;
    }
    
    public Long getOutLabel()
    {
        return outLabel;
    }
    
    public void setOutLabel(Long outLabel)
    {
        this.outLabel = outLabel;
    }
    
    public String getNextHop()
    {
        return nextHop;
    }
    
    public void setNextHop(String nextHop)
    {
        this.nextHop = nextHop;
    }
    
    public String getLspStatus()
    {
        return lspStatus;
    }
    
    public void setLspStatus(String lspStatus)
    {
        this.lspStatus = lspStatus;
    }
    
    public Long getLspIndex()
    {
        return lspIndex;
    }
    
    public void setLspIndex(Long lspIndex)
    {
        this.lspIndex = lspIndex;
    }
    
    public Long getLspMtu()
    {
        return lspMtu;
    }
    
    public void setLspMtu(Long lspMtu)
    {
        this.lspMtu = lspMtu;
    }
    
    public Long getLspTimeStamp()
    {
        return lspTimeStamp;
    }
    
    public void setLspTimeStamp(Long lspTimeStamp)
    {
        this.lspTimeStamp = lspTimeStamp;
    }
    
    public String getDestinationIP()
    {
        return destinationIP;
    }
    
    public void setDestinationIP(String destinationIP)
    {
        this.destinationIP = destinationIP;
    }
    
    @Override
    public String toString()
    {
        // Builds the text by string concatenation, so a null field prints as the word null instead
        // of throwing.
        return "StaticLsp{" + "lspName='" + lspName + '\'' + ", lsrType='" + lsrType + '\'' + ", fecAddr='" + fecAddr + '\''
            + ", prefixLen=" + prefixLen + ", inIfName='" + inIfName + '\'' + ", outIfName='" + outIfName + '\'' + ", inLabel="
            + inLabel + ", outLabel=" + outLabel + ", nextHop='" + nextHop + '\'' + ", lspStatus='" + lspStatus + '\''
            + ", lspIndex='" + lspIndex + '\'' + ", lspMtu=" + lspMtu + '\'' + ", lspTimeStamp=" + lspTimeStamp + '}';
    }

    @Override
    public FeatureName getFeatureName() {
        // Fixed for every instance, and the same value StaticPwInfo returns.
        return FeatureName.MPLS;
    }

    @Override
    public boolean equals(Object obj) {
        // The identity short-circuit skips all comparisons when both references point to the same
        // object.
        if (this == obj) {
            return true;
        }
        // Inherited equality is checked first, so two entries must agree on whatever DeployableMO
        // compares before lspName is looked at.
        if (!super.equals(obj)) {
            return false;
        }
        // An exact class match, rather than instanceof, keeps a subclass from comparing equal to a
        // plain StaticLsp, which keeps the relation symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        StaticLsp other = (StaticLsp) obj;
        // Only lspName is compared here. Two entries with the same name and equal superclass state
        // are equal even if, say, one has outLabel 16 and the other 17. ObjectUtils.equals treats
        // two nulls as equal.
        return ObjectUtils.equals(lspName, other.lspName);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Starts from the inherited hash and mixes in lspName only, matching equals so that equal
        // entries hash alike.
        int result = super.hashCode();
        // A null name adds 0; e.g. with super.hashCode() of 1 and a null lspName the result is
        // 31*1+0 = 31.
        result = prime * result + ((lspName == null) ? 0 : lspName.hashCode());
        return result;
    }
}
