/*
 * Holds one FLEXE group record: an index, total and remaining bandwidth kept as strings, a
 * negotiation mode, a count and a collection of GroupFlexePhyInfo members. The member collection
 * can be replaced by the setter or appended to through addGroupFlexePhyInfos, which creates a list
 * on first use. Equality first requires the parent's own check to pass, then matches on groupIndex
 * plus the device and VR identifiers. The hash mixes only the parent hash and groupIndex.
 */
package com.huawei.vmf.adapter.fservice.flexe.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

/**
 * @description flexe group实体类
 */
public class FlexeGroup extends VmfMO {

    /**
     * Each string constant spells the name of the field it stands for; for example, GROUP_INDEX is
     * "groupIndex".
     */
    public static final String GROUP_INDEX = "groupIndex";

    public static final String TOTAL_BANDWIDTH = "totalBandwidth";

    public static final String LEFT_BANDWIDTH = "leftBandwidth";

    public static final String TIMESLOT_NEGOTIATION_MODE = "timeslotNegotiationMode";

    public static final String GROUP_NUM = "groupNum";

    public static final String GROUP_FLEXE_PHY_INFOS = "groupFlexePhyInfos";

    private Integer groupIndex;

    private String totalBandwidth;

    private String leftBandwidth;

    private String timeslotNegotiationMode;

    private Integer groupNum;

    /**
     * Stays null until either the setter or addGroupFlexePhyInfos supplies a collection.
     */
    private Collection<GroupFlexePhyInfo> groupFlexePhyInfos;

    public Integer getGroupIndex() {
        return groupIndex;
    }

    public void setGroupIndex(Integer groupIndex) {
        this.groupIndex = groupIndex;
    }

    public String getTotalBandwidth() {
        return totalBandwidth;
    }

    public void setTotalBandwidth(String totalBandwidth) {
        this.totalBandwidth = totalBandwidth;
    }

    public String getLeftBandwidth() {
        return leftBandwidth;
    }

    public void setLeftBandwidth(String leftBandwidth) {
        this.leftBandwidth = leftBandwidth;
    }

    public String getTimeslotNegotiationMode() {
        return timeslotNegotiationMode;
    }

    public void setTimeslotNegotiationMode(String timeslotNegotiationMode) {
        this.timeslotNegotiationMode = timeslotNegotiationMode;
    }

    public Integer getGroupNum() {
        return groupNum;
    }

    public void setGroupNum(Integer groupNum) {
        this.groupNum = groupNum;
    }

    public Collection<GroupFlexePhyInfo> getGroupFlexePhyInfos() {
        return groupFlexePhyInfos;
    }

    /**
     * Stores the caller's collection by reference, so later appends through addGroupFlexePhyInfos
     * land in that same collection.
     */
    public void setGroupFlexePhyInfos(Collection<GroupFlexePhyInfo> groupFlexePhyInfos) {
        this.groupFlexePhyInfos = groupFlexePhyInfos;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.FLEXE;
    }

    public void addGroupFlexePhyInfos(Collection<GroupFlexePhyInfo> groupFlexePhyInfos) {
        // Null or empty input returns before anything is allocated, so the field can stay null.
        // Example: with the field null, adding [a, b] gives a new list [a, b]; adding [b] again
        // gives [a, b, b], because addAll on the list keeps duplicates.
        if (CollectionUtils.isEmpty(groupFlexePhyInfos)) {
            return;
        }
        if (null == this.groupFlexePhyInfos) {
            this.groupFlexePhyInfos = new ArrayList<>();
        }
        this.groupFlexePhyInfos.addAll(groupFlexePhyInfos);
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
        FlexeGroup that = (FlexeGroup) o;
        // Compares groupIndex, device ID and VR ID with equals, so two groups on the same device
        // and VR with the same index match even when their bandwidths or members differ.
        return groupIndex.equals(that.groupIndex)
                && getDevID().equals(that.getDevID())
                && getVrID().equals(that.getVrID());
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), groupIndex);
    }
}
