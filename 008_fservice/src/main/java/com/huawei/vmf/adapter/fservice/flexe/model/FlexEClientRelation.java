/*
 * Describes one FlexE client entry: its physical interface, business type, FlexE group, client
 * index, timeslot details, link state, and paired values for the physical number and group ID to
 * set and to receive. Each public string constant spells out the name of one private field. Every
 * field is a nullable wrapper with a plain getter and setter and no checks. Equality rests on
 * identity values only, while toString prints mostly timeslot and set/receive data, so the two
 * views overlap only in interface name and client index.
 */
package com.huawei.vmf.adapter.fservice.flexe.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

public class FlexEClientRelation extends VmfMO {
    /**
     * Each constant's string matches its field's name exactly; renaming a field without its
     * constant leaves the two out of step.
     */
    public static final String FLEXE_PHY_IF_NAME = "flexePhyIfName";

    public static final String CLIENT_BUSINESS_TYPE = "clientBusinessType";
    public static final String FLEXE_GROUP_ID = "flexEGroupId";

    public static final String FREE_TS_INFO = "freeTSInfo";
    public static final String TS_INFO = "tsInfo";
    public static final String SUB_TS_ENABLE = "subTsEnable";
    public static final String BIG_TS_INFO_LIST = "bigTSInfoList";

    public static final String BIG_TS_TO_SET = "bigTSToSet";

    public static final String SUB_TS_INFO_SCOPE = "subTSInfoScope";
    public static final String SUB_TS_TO_SET = "subTSToSet";

    public static final String LINK_STATE = "linkState";
    /**
     * 需要类似的上报设置到FlexE客户表
     */
    public static final String PHY_NUMBER_TO_SET = "phyNumberToSet";
    /**
     * 需要类似的的上报FlexE客户信息表到业务侧
     */
    public static final String PHY_NUMBER_TO_RECV = "phyNumberToRecv";

    public static final String GROUP_ID_TO_SET = "groupIDToSet";

    public static final String GROUP_ID_TO_RECV = "groupIDToRecv";

    /**
     * 客户表ID
     */
    public static final String CLIENT_INDEX = "clientIndex";

    /**
     * Fields stay null until set, so an unset value differs from zero or empty; equals and
     * hashCode go through Objects, which accepts nulls.
     */
    private String flexePhyIfName;
    private String clientBusinessType;
    private Integer flexEGroupId;
    private String freeTSInfo;
    private String tsInfo;
    private String subTsEnable;
    private String bigTSInfoList;
    private Integer bigTSToSet;
    private String subTSInfoScope;
    private String subTSToSet;
    private String linkState;
    /**
     * The ToSet and ToRecv pairs are stored independently; nothing here copies one into the other,
     * and neither pair affects equality or hashing.
     */
    private Integer phyNumberToSet;
    private Integer phyNumberToRecv;
    private Integer groupIDToSet;
    private Integer groupIDToRecv;
    private Integer clientIndex;

    public String getFlexePhyIfName() {
        return flexePhyIfName;
    }

    public void setFlexePhyIfName(String flexePhyIfName) {
        this.flexePhyIfName = flexePhyIfName;
    }

    public String getFreeTSInfo() {
        return freeTSInfo;
    }

    public void setFreeTSInfo(String freeTSInfo) {
        this.freeTSInfo = freeTSInfo;
    }

    public String getTsInfo() {
        return tsInfo;
    }

    public void setTsInfo(String tsInfo) {
        this.tsInfo = tsInfo;
    }

    public String getSubTsEnable() {
        return subTsEnable;
    }

    public void setSubTsEnable(String subTsEnable) {
        this.subTsEnable = subTsEnable;
    }

    public String getBigTSInfoList() {
        return bigTSInfoList;
    }

    public void setBigTSInfoList(String bigTSInfoList) {
        this.bigTSInfoList = bigTSInfoList;
    }

    public Integer getBigTSToSet() {
        return bigTSToSet;
    }

    public void setBigTSToSet(Integer bigTSToSet) {
        this.bigTSToSet = bigTSToSet;
    }

    public String getSubTSInfoScope() {
        return subTSInfoScope;
    }

    public void setSubTSInfoScope(String subTSInfoScope) {
        this.subTSInfoScope = subTSInfoScope;
    }

    public String getSubTSToSet() {
        return subTSToSet;
    }

    public void setSubTSToSet(String subTSToSet) {
        this.subTSToSet = subTSToSet;
    }

    public String getLinkState() {
        return linkState;
    }

    public void setLinkState(String linkState) {
        this.linkState = linkState;
    }

    public Integer getPhyNumberToSet() {
        return phyNumberToSet;
    }

    public void setPhyNumberToSet(Integer phyNumberToSet) {
        this.phyNumberToSet = phyNumberToSet;
    }

    public Integer getPhyNumberToRecv() {
        return phyNumberToRecv;
    }

    public void setPhyNumberToRecv(Integer phyNumberToRecv) {
        this.phyNumberToRecv = phyNumberToRecv;
    }

    public Integer getGroupIDToSet() {
        return groupIDToSet;
    }

    public void setGroupIDToSet(Integer groupIDToSet) {
        this.groupIDToSet = groupIDToSet;
    }

    public Integer getGroupIDToRecv() {
        return groupIDToRecv;
    }

    public void setGroupIDToRecv(Integer groupIDToRecv) {
        this.groupIDToRecv = groupIDToRecv;
    }

    public Integer getClientIndex() {
        return clientIndex;
    }

    public void setClientIndex(Integer clientIndex) {
        this.clientIndex = clientIndex;
    }

    public String getClientBusinessType() {
        return clientBusinessType;
    }

    public void setClientBusinessType(String clientBusinessType) {
        this.clientBusinessType = clientBusinessType;
    }

    public Integer getFlexEGroupId() {
        return flexEGroupId;
    }

    public void setFlexEGroupId(Integer flexEGroupId) {
        this.flexEGroupId = flexEGroupId;
    }

    @Override
    public FeatureName getFeatureName() {
        // Reports FLEXE, the same feature the FlexE index-count method objects report.
        return FeatureName.FLEXE;
    }

    /**
     * Business type and group id are left out, though equals compares them, so two objects that
     * print the same can still be unequal.
     */
    @Override
    public String toString() {
        return "FlexEClientRelation{"
                + "flexePhyIfName='" + flexePhyIfName + '\''
                + ", freeTSInfo='" + freeTSInfo + '\''
                + ", tsInfo='" + tsInfo + '\''
                + ", subTsEnable='" + subTsEnable + '\''
                + ", bigTSInfoList='" + bigTSInfoList + '\''
                + ", bigTSToSet=" + bigTSToSet
                + ", subTSInfoScope='" + subTSInfoScope + '\''
                + ", subTSToSet='" + subTSToSet + '\''
                + ", linkState='" + linkState + '\''
                + ", phyNumberToSet=" + phyNumberToSet
                + ", phyNumberToRecv=" + phyNumberToRecv
                + ", groupIDToSet=" + groupIDToSet
                + ", groupIDToRecv=" + groupIDToRecv
                + ", clientIndex=" + clientIndex + '}';
    }

    @Override
    public boolean equals(Object o) {
        // Same reference returns true before any field is read.
        if (this == o) return true;
        // Using getClass() instead of instanceof means a subclass instance never equals an
        // instance of this class, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        // The parent's equality must hold first; the checks below only add conditions to it.
        if (!super.equals(o)) {
            return false;
        }
        FlexEClientRelation that = (FlexEClientRelation) o;
        // Six values decide the rest: interface name, client index, device ID, VR ID, business
        // type and group id. For example, two entries with the same six but different tsInfo or
        // linkState are equal.
        return Objects.equals(flexePhyIfName, that.flexePhyIfName)
                && Objects.equals(clientIndex, that.clientIndex)
                && Objects.equals(getDevID(), that.getDevID())
                && Objects.equals(getVrID(), that.getVrID())
                && Objects.equals(getClientBusinessType(), that.getClientBusinessType())
                && Objects.equals(getFlexEGroupId(), that.getFlexEGroupId());
    }

    @Override
    public int hashCode() {
        // Mixes the parent's hash with four of the values equals compares; device ID and VR ID are
        // not added here, so they enter the hash only through the parent's hashCode, if at all.
        return Objects.hash(super.hashCode(), clientIndex,
                clientBusinessType, flexEGroupId,
                flexePhyIfName);
    }
}
