/*
 * Describes one PHY member of a FLEXE group: its port name, PHY number, owning group index, and
 * free and used timeslot and sub-timeslot values kept as strings. FlexeGroup collects these
 * records in its member collection. Identity rests on device, VR, group index and port name, so
 * the timeslot and PHY number fields can change without affecting equals or hashCode.
 */
package com.huawei.vmf.adapter.fservice.flexe.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * @description 一对多中通道信息实体类
 */
public class GroupFlexePhyInfo extends VmfMO {

    /**
     * Each constant's value is the name of the field it refers to; for example, FREE_TS is
     * "freeTS".
     */
    public static final String PHY_NUM = "phyNum";

    public static final String GROUP_INDEX = "groupIndex";

    public static final String FLEXEPHYPORTNAME = "flexePhyPortName";

    public static final String FREE_TS = "freeTS";

    public static final String FREE_SUBTS = "freeSubTS";

    public static final String USED_TS = "usedTS";

    public static final String USED_SUBTS = "usedSubTS";

    private String flexePhyPortName;

    private Integer phyNum;

    private String freeTS;

    private String freeSubTS;

    private String usedTS;

    private String usedSubTS;

    /**
     * Part of both equality and the hash, together with flexePhyPortName.
     */
    private Integer groupIndex;

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.FLEXE;
    }

    public String getFlexePhyPortName() {
        return flexePhyPortName;
    }

    public void setFlexePhyPortName(String flexePhyPortName) {
        this.flexePhyPortName = flexePhyPortName;
    }

    public Integer getPhyNum() {
        return phyNum;
    }

    public void setPhyNum(Integer phyNum) {
        this.phyNum = phyNum;
    }

    public String getFreeTS() {
        return freeTS;
    }

    public void setFreeTS(String freeTS) {
        this.freeTS = freeTS;
    }

    public String getFreeSubTS() {
        return freeSubTS;
    }

    public void setFreeSubTS(String freeSubTS) {
        this.freeSubTS = freeSubTS;
    }

    public String getUsedTS() {
        return usedTS;
    }

    public void setUsedTS(String usedTS) {
        this.usedTS = usedTS;
    }

    public String getUsedSubTS() {
        return usedSubTS;
    }

    public void setUsedSubTS(String usedSubTS) {
        this.usedSubTS = usedSubTS;
    }

    public Integer getGroupIndex() {
        return groupIndex;
    }

    public void setGroupIndex(Integer groupIndex) {
        this.groupIndex = groupIndex;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        GroupFlexePhyInfo that = (GroupFlexePhyInfo) o;
        // Device ID, VR ID and group index are compared with equals, while the port name goes
        // through Objects.equals, so two null port names still match.
        return getDevID().equals(that.getDevID())
                && getVrID().equals(that.getVrID())
                && getGroupIndex().equals(that.getGroupIndex())
                && Objects.equals(flexePhyPortName, that.flexePhyPortName);
    }

    @Override
    public int hashCode() {
        // Hashes the same two local fields that equals compares, on top of the parent's hash.
        return Objects.hash(super.hashCode(), groupIndex, flexePhyPortName);
    }
}
