/*
 * Holds one active alarm for the fault-management feature: its sequence number, type id and name,
 * level, generation time, root-cause link, reason, object type and a growing list of Vbinfo
 * entries. Callers fill it through setters. addVbinfos appends entries, then passes the alarm name
 * and the whole list to NetconfAlarmEnumData's fixEnumValue. Equality and hashing start from
 * VmfMO's and add only alarmSequence.
 */
package com.huawei.vmf.adapter.fservice.fm.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class ActiveAlarm extends VmfMO {
    /**
     * 告警序列号
     */
    private Integer alarmSequence;

    /**
     * 告警类型名称
     */
    private String alarmName;

    /**
     * 告警类型ID
     */
    private Integer alarmId;

    /**
     * 告警级别
     */
    private String level;

    /**
     * 产生时间
     */
    private Date generatedTime;

    private String rootKindFlag;

    /**
     * 告警的关联根因告警的序列号
     */
    private Integer rootAlarmSequence;

    private String reason;

    /**
     * 告警所属对象类别
     */
    private String objType;

    /**
     * Stays null until setVbinfos or the first non-empty addVbinfos call. getVbinfos returns this
     * same reference, not a copy.
     */
    private Collection<Vbinfo> vbinfos;

    public Integer getAlarmSequence() {
        return alarmSequence;
    }

    public void setAlarmSequence(Integer alarmSequence) {
        this.alarmSequence = alarmSequence;
    }

    public String getAlarmName() {
        return alarmName;
    }

    public void setAlarmName(String alarmName) {
        this.alarmName = alarmName;
    }

    public Integer getAlarmId() {
        return alarmId;
    }

    public void setAlarmId(Integer alarmId) {
        this.alarmId = alarmId;
    }

    public String getRootKindFlag() {
        return rootKindFlag;
    }

    public void setRootKindFlag(String rootKindFlag) {
        this.rootKindFlag = rootKindFlag;
    }

    public Integer getRootAlarmSequence() {
        return rootAlarmSequence;
    }

    public void setRootAlarmSequence(Integer rootAlarmSequence) {
        this.rootAlarmSequence = rootAlarmSequence;
    }

    public Date getGeneratedTime() {
        return generatedTime;
    }

    public void setGeneratedTime(Date generatedTime) {
        this.generatedTime = generatedTime;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getObjType() {
        return objType;
    }

    public void setObjType(String objType) {
        this.objType = objType;
    }

    public Collection<Vbinfo> getVbinfos() {
        return vbinfos;
    }

    public void setVbinfos(Collection<Vbinfo> vbinfos) {
        this.vbinfos = vbinfos;
    }

    /**
     * Null or empty input returns before anything changes, so no list is created and fixEnumValue
     * is not called. Otherwise entries are appended to whatever collection is held, which must
     * accept additions if it came from setVbinfos.
     */
    public void addVbinfos(Collection<Vbinfo> vbinfos) {
        if (CollectionUtils.isEmpty(vbinfos)) {
            return;
        }
        if (null == this.vbinfos) {
            this.vbinfos = new ArrayList<>();
        }
        this.vbinfos.addAll(vbinfos);
        // The full accumulated list is passed, not just the new entries, so entries from earlier
        // calls go through fixEnumValue again.
        NetconfAlarmEnumData.getInstance().fixEnumValue(getAlarmName(), this.getVbinfos());
    }

    @Override
    public FeatureName getFeatureName() {
        return FeatureName.FM;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The inherited comparison runs first, so only objects that VmfMO already treats as equal
        // reach the class and sequence checks.
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        ActiveAlarm other = (ActiveAlarm) obj;
        return Objects.equals(alarmSequence, other.alarmSequence);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Mixes in alarmSequence, matching what equals compares. For example, an inherited hash of
        // 7 with sequence 3 gives 31 * 7 + 3 = 220, and a null sequence adds 0.
        result = prime * result + ((alarmSequence == null) ? 0 : alarmSequence.hashCode());
        return result;
    }
}
