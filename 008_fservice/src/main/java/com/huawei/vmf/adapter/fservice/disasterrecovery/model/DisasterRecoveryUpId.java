/*
 * Records, for one named hot-standby work group, the start and end of the range of UP reference
 * IDs used when activating users, as a disaster recovery model object. Unlike the group info
 * class, equality and hashing take in every field, so two records for the same group but with
 * different ranges are distinct. Nothing here checks that the start does not exceed the end, or
 * that either value is non-null.
 */
package com.huawei.vmf.adapter.fservice.disasterrecovery.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * 
 * 双机热备工作组upId信息
 * 
 *
 */
public class DisasterRecoveryUpId extends VmfMO{
    private static final long serialVersionUID = 1L;

    /**
     * The three keys spell the names of the three fields below.
     */
    public static final String GROUP_NAME = "groupName";

    public static final String START_UP_ID = "startUpId";

    public static final String END_UP_ID = "endUpId";

    /**
     * 热备工作组的名字
     *               
     */
    private String groupName;

    /**
     * BAS交换机在激活用户时所使用的UP参考ID范围的起始值
     *               
     */
    private Integer startUpId;

    /**
     * BAS交换机在激活用户时所使用的UP参考ID范围的结束值
     *               
     */
    private Integer endUpId;

    /**
     * 获取热备工作组的名字
     * 
     * @return String groupName 热备工作组的名字
     */
    public String getGroupName() {
        return groupName;
    }

    /**
     * 设置热备工作组的名字
     * 
     * @param groupName 热备工作组的名字
     */
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * 获取BAS交换机在激活用户时所使用的UP参考ID范围的起始值
     * 
     * @return Integer startUpId BAS交换机在激活用户时所使用的UP参考ID范围的起始值
     */
    public Integer getStartUpId() {
        return startUpId;
    }

    /**
     * 设置BAS交换机在激活用户时所使用的UP参考ID范围的起始值
     * 
     * @param startUpId BAS交换机在激活用户时所使用的UP参考ID范围的起始值
     */
    public void setStartUpId(Integer startUpId) {
        this.startUpId = startUpId;
    }

    /**
     * 获取BAS交换机在激活用户时所使用的UP参考ID范围的结束值
     * 
     * @return Integer endUpId BAS交换机在激活用户时所使用的UP参考ID范围的结束值
     */
    public Integer getEndUpId() {
        return endUpId;
    }

    /**
     * 设置BAS交换机在激活用户时所使用的UP参考ID范围的结束值
     * 
     * @param endUpId BAS交换机在激活用户时所使用的UP参考ID范围的结束值
     */
    public void setEndUpId(Integer endUpId) {
        this.endUpId = endUpId;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.DISASTERRECOVERY;
    }

    @Override
    public int hashCode() {
        final Integer prime = 31;
        Integer result = super.hashCode();
        // The fields are folded in a fixed order. With superclass hash s, groupName null,
        // startUpId 1 and endUpId 10, the result is ((31*s + 0)*31 + 1)*31 + 10 = 29791*s + 41,
        // since an Integer hashes to its own value.
        result = prime * result + ((groupName == null) ? 0 : groupName.hashCode());
        result = prime * result + ((startUpId == null) ? 0 : startUpId.hashCode());
        result = prime * result + ((endUpId == null) ? 0 : endUpId.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!super.equals(obj))
            return false;
        if (getClass() != obj.getClass())
            return false;
        DisasterRecoveryUpId other = (DisasterRecoveryUpId) obj;
        // All three fields must match, with two nulls counting as equal; this agrees with
        // hashCode, which uses the same three fields.
        return Objects.equals(groupName, other.groupName) && Objects.equals(startUpId, other.startUpId)
                && Objects.equals(endUpId, other.endUpId);
    }
}
