/*
 * Holds one STM channel record as a VmfMO subclass. Plain getters and setters carry the channel's
 * interface names, position, timeslot list and VC4/VC12 numbering, and each string constant names
 * one of those fields. Identity is narrower than the data: equals and hashCode build on the
 * superclass result and then use only position, vc4Number, vc12Number and setNumber. Two channels
 * that differ only in interface names or timeslot list therefore compare equal.
 */
package com.huawei.vmf.adapter.fservice.ifm.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * STM 通道对象.
 */
public class StmChannel extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * Each constant's value is spelled exactly like the field it names, so renaming a field
     * without its constant lets the two drift apart.
     */
    public static final String CHANNEL_IF_NAME = "channelIfName";

    public static final String POSITION = "position";

    public static final String SET_NUMBER = "setNumber";

    public static final String TIMESLOTLIST = "timeslotlist";

    public static final String VC12_IF_NAME = "vc12IfName";

    public static final String VC12_NUMBER = "vc12Number";

    public static final String VC4_IF_NAME = "vc4IfName";

    public static final String VC4_NUMBER = "vc4Number";

    /**
     * 通道名称.
     */
    private String channelIfName;

    /**
     * 槽位 .
     */
    private String position;

    /**
     * Vc4的第一级复用结构编号.
     */
    private Integer setNumber;

    /**
     * 使用的时隙标记号列表.
     */
    private String timeslotlist;

    /**
     * Vc12通道的接口名称.
     */
    private String vc12IfName;

    /**
     * Vc12的第二级复用结构编号.
     */
    private Integer vc12Number;

    /**
     * Vc4通道的接口名称.
     */
    private String vc4IfName;

    /**
     * Vc4的编号.
     */
    private Integer vc4Number;

    /**
     * Runs the superclass check first, then requires the exact same runtime class, so a subclass
     * instance never equals a plain StmChannel; channelIfName, timeslotlist, vc12IfName and
     * vc4IfName take no part.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!super.equals(obj))
            return false;
        if (getClass() != obj.getClass())
            return false;
        StmChannel other = (StmChannel) obj;
        // Objects.equals treats two nulls as equal, so channels with all four key fields unset
        // still match if the superclass agrees.
        return Objects.equals(this.position, other.position) && Objects.equals(this.vc4Number, other.vc4Number)
                && Objects.equals(this.vc12Number, other.vc12Number) && Objects.equals(this.setNumber, other.setNumber);
    }

    public String getChannelIfName() {
        return channelIfName;
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.DEVM;
    }

    public String getPosition() {
        return position;
    }

    public Integer getSetNumber() {
        return setNumber;
    }

    public String getTimeslotlist() {
        return timeslotlist;
    }

    public String getVc12IfName() {
        return vc12IfName;
    }

    public Integer getVc12Number() {
        return vc12Number;
    }

    public String getVc4IfName() {
        return vc4IfName;
    }

    public Integer getVc4Number() {
        return vc4Number;
    }

    /**
     * Mixes the same four fields that equals compares, so equal objects always get equal hashes; a
     * null field adds 0.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Example: with a superclass hash of 1 and all four fields null, the result runs 31, 961,
        // 29791, 923521; larger values wrap silently on int overflow.
        result = prime * result + ((this.position == null) ? 0 : this.position.hashCode());
        result = prime * result + ((this.vc4Number == null) ? 0 : this.vc4Number.hashCode());
        result = prime * result + ((this.vc12Number == null) ? 0 : this.vc12Number.hashCode());
        result = prime * result + ((this.setNumber == null) ? 0 : this.setNumber.hashCode());
        return result;
    }

    public void setChannelIfName(String channelIfName) {
        this.channelIfName = channelIfName;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setSetNumber(Integer setNumber) {
        this.setNumber = setNumber;
    }

    public void setTimeslotlist(String timeslotlist) {
        this.timeslotlist = timeslotlist;
    }

    public void setVc12IfName(String vc12IfName) {
        this.vc12IfName = vc12IfName;
    }

    public void setVc12Number(Integer vc12Number) {
        this.vc12Number = vc12Number;
    }

    public void setVc4IfName(String vc4IfName) {
        this.vc4IfName = vc4IfName;
    }

    public void setVc4Number(Integer vc4Number) {
        this.vc4Number = vc4Number;
    }
}
