/*
 * Data object for one IPv6 multicast forwarding list entry: a list name and index, plus a source
 * address and a group address, each with a mask length stored as an Integer. It reports the
 * BRASMULTICAST feature. equals and hashCode combine the superclass identity with listIndex alone.
 * Two entries with the same index but different addresses therefore compare equal when the
 * superclass part matches.
 */
package com.huawei.vmf.adapter.fservice.brasmulticast.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * IPv6组播转发列表,IPv6地址格式是X:X::X:X方式。
 * 
 */
public class Ipv6MulticastList extends VmfMO {
    private static final long serialVersionUID = 1L;

    /**
     * 列表名
     */
    public static final String LISTNAME = "listName";

    /**
     * 列表ID
     */
    public static final String LISTINDEX = "listIndex";

    /**
     * 源地址
     */
    public static final String SOURCEADDRESS = "sourceAddress";

    /**
     * 源地址掩码
     */
    public static final String SOURCEMASKLEN = "sourceMaskLen";

    /**
     * 组播组地址
     */
    public static final String GROUPADDRESS = "groupAddress";

    /**
     * 组播组地址的掩码
     */
    public static final String GROUPMASKLEN = "groupMaskLen";

    /**
     * 列表名
     */
    private String listName;

    /**
     * 列表ID
     */
    private String listIndex;

    /**
     * 源地址
     */
    private String sourceAddress;

    /**
     * 源地址掩码
     */
    private Integer sourceMaskLen;

    /**
     * 组播组地址
     */
    private String groupAddress;

    /**
     * 组播组地址的掩码
     */
    private Integer groupMaskLen;

    public String getListName() {
        return listName;
    }

    public void setListName(String listName) {
        this.listName = listName;
    }

    public String getListIndex() {
        return listIndex;
    }

    public void setListIndex(String listIndex) {
        this.listIndex = listIndex;
    }

    public String getSourceAddress() {
        return sourceAddress;
    }

    public void setSourceAddress(String sourceAddress) {
        this.sourceAddress = sourceAddress;
    }

    /**
     * Mask lengths are boxed Integers, so an unset value comes back as null rather than 0. A
     * caller that unboxes it needs a null check first.
     */
    public Integer getSourceMaskLen() {
        return sourceMaskLen;
    }

    public void setSourceMaskLen(Integer sourceMaskLen) {
        this.sourceMaskLen = sourceMaskLen;
    }

    public String getGroupAddress() {
        return groupAddress;
    }

    public void setGroupAddress(String groupAddress) {
        this.groupAddress = groupAddress;
    }

    public Integer getGroupMaskLen() {
        return groupMaskLen;
    }

    public void setGroupMaskLen(Integer groupMaskLen) {
        this.groupMaskLen = groupMaskLen;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.BRASMULTICAST;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // Using getClass rather than instanceof means a subclass instance never equals a plain
        // Ipv6MulticastList, which keeps the cast below from failing.
        if (getClass() != obj.getClass()) {
            return false;
        }
        Ipv6MulticastList other = (Ipv6MulticastList) obj;
        return Objects.equals(this.listIndex, other.listIndex);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Mirrors equals by hashing only listIndex on top of the superclass hash. For listIndex
        // "1" (hash 49) the result is 31 * super.hashCode() + 49, and a null index adds 0.
        result = prime * result + ((listIndex == null) ? 0 : listIndex.hashCode());
        return result;
    }

}
