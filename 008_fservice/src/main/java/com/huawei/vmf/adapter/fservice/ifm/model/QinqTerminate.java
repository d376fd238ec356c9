/*
 * Describes one QinQ termination segment on an interface: the begin and end of a PE VLAN range and
 * a CE VLAN range, a group ID, a segment index, and a flag for matching any CE VLAN. Identity is
 * the base class's plus ifName, peVlanIdBgn and ceVlanIdBgn. Only the two CE range setters replace
 * null, storing 0 instead, while every other setter keeps null. As a result, whether a CE begin
 * value was never set or was set to null changes how equals behaves.
 */
package com.huawei.vmf.adapter.fservice.ifm.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.math.BigInteger;
import java.util.Objects;

public class QinqTerminate extends VmfMO {
    private static final long serialVersionUID = 1L;

    public static final String CE_VLAN_ID_BGN = "ceVlanIdBgn";

    public static final String CE_VLAN_ID_END = "ceVlanIdEnd";

    public static final String GROUP_ID = "groupId";

    public static final String IF_NAME = "ifName";

    public static final String PE_VLAN_ID_BGN = "peVlanIdBgn";

    public static final String PE_VLAN_ID_END = "peVlanIdEnd";

    public static final String SEG_INDEX = "segIndex";

    public static final String IS_CE_ANY = "isCeAny";

    /**
     * ST-QinQ1帧中的CE VLAN Tag范围起始值(为空时取0) alternate key
     */
    private Long ceVlanIdBgn;

    /**
     * ST-QinQ1帧中的CE VLAN Tag范围结束值(为空时取0)
     */
    private Integer ceVlanIdEnd;

    /**
     * 增加一层VLAN tag操作ID
     */
    private Integer groupId;

    /**
     * 接口名称 alternate key
     */
    private String ifName;

    /**
     * ST-QinQ1帧中的PE VLAN Tag范围起始值 alternate key
     */
    private Integer peVlanIdBgn;

    /**
     * ST-QinQ1帧中的PE VLAN Tag范围结束值
     */
    private Long peVlanIdEnd;

    /**
     * QinQ ST-VLAN 分支索引号
     */
    private BigInteger segIndex;

    /**
     * 是否匹配入向报文中的任意CE VLAN ID
     */
    private Boolean isCeAny;

    /** 
     * @return the isCeAny
     */
    public Boolean getIsCeAny() {
        return this.isCeAny;
    }

    /** 
     * @param isCeAny the isCeAny to set
     */
    public void setIsCeAny(Boolean isCeAny) {
        this.isCeAny = isCeAny;
    }

    /**
     * Compares ifName, peVlanIdBgn and ceVlanIdBgn after the base and exact-class checks. Because
     * setCeVlanIdBgn turns null into 0L, an entry whose setter was called with null does not equal
     * one whose setter was never called, since that field is still null. Both still hash alike,
     * because 0L and null each add 0.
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
        QinqTerminate other = (QinqTerminate)obj;
        return Objects.equals(ifName, other.ifName) && Objects.equals(peVlanIdBgn, other.peVlanIdBgn)
            && Objects.equals(ceVlanIdBgn, other.ceVlanIdBgn);
    }

    public Long getCeVlanIdBgn() {
        return ceVlanIdBgn;
    }

    public Integer getCeVlanIdEnd() {
        return ceVlanIdEnd;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.ETHERNET;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public String getIfName() {
        return ifName;
    }

    public Integer getPeVlanIdBgn() {
        return peVlanIdBgn;
    }

    public Long getPeVlanIdEnd() {
        return peVlanIdEnd;
    }

    public BigInteger getSegIndex() {
        return segIndex;
    }

    /**
     * Combines the same three keys as equals, multiplying by 31 at each step.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + (ifName == null ? 0 : ifName.hashCode());
        result = prime * result + (peVlanIdBgn == null ? 0 : peVlanIdBgn.hashCode());
        result = prime * result + (ceVlanIdBgn == null ? 0 : ceVlanIdBgn.hashCode());
        return result;
    }

    /**
     * A null argument becomes 0L, so after this call getCeVlanIdBgn never returns null.
     */
    public void setCeVlanIdBgn(Long ceVlanIdBgn) {
        if (null == ceVlanIdBgn) {
            this.ceVlanIdBgn = 0L;
        } else {
            this.ceVlanIdBgn = ceVlanIdBgn;
        }
    }

    /**
     * A null argument becomes 0, in line with the field comment. Other setters, such as
     * setPeVlanIdEnd, keep null.
     */
    public void setCeVlanIdEnd(Integer ceVlanIdEnd) {
        if (null == ceVlanIdEnd) {
            this.ceVlanIdEnd = 0;
        } else {
            this.ceVlanIdEnd = ceVlanIdEnd;
        }
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public void setIfName(String ifName) {
        this.ifName = ifName;
    }

    public void setPeVlanIdBgn(Integer peVlanIdBgn) {
        this.peVlanIdBgn = peVlanIdBgn;
    }

    public void setPeVlanIdEnd(Long peVlanIdEnd) {
        this.peVlanIdEnd = peVlanIdEnd;
    }

    /**
     * BigInteger is used here, so the index has no fixed upper bound. The value is stored as
     * given.
     */
    public void setSegIndex(BigInteger segIndex) {
        this.segIndex = segIndex;
    }

    public static final class OPER_TYPE_ENUM {

        private static final long serialVersionUID = 1L;

        public static final String CREATE = "create";

        public static final String DELETE = "delete";
    }
}
