/*
 * Carries the state of one TDM interface as a VmfMO subclass: interface name, test time, which PW
 * is active, and for the main and secondary PW a failure reason plus three integer samples, along
 * with a fast-alarm flag. Every string constant holds the exact name of one field, and the nested
 * holder classes give the integer codes for currentActivePw and fastAlarmFlag. equals and hashCode
 * combine the superclass result with ifName only. toString prints the superclass device and VR IDs
 * followed by every field of this class.
 */
package com.huawei.vmf.adapter.fservice.ifm.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.Objects;

/**
 * TDM接口实体类.
 */
public class TdmIf extends VmfMO {

    private static final long serialVersionUID = 1L;

    /**
     * The constant names are shortened, but each value equals its field name exactly, including
     * secPwFailedReson as written, so it is the value that must match the field.
     */
    public static final String IF_NAME = "ifName";
    public static final String TEST_TIME = "testTime";
    public static final String CUR_ACTIVE_PW = "currentActivePw";
    public static final String MAIN_PW_REASON = "mainPwFailedReason";
    public static final String MAIN_PW_SAMP1 = "mainPwSample1";
    public static final String MAIN_PW_SAMP2 = "mainPwSample2";
    public static final String MAIN_PW_SMP3 = "mainPwSample3";
    public static final String SEC_PW_REASON = "secPwFailedReson";
    public static final String SEC_PW_SAMP1 = "secPwSample1";
    public static final String SEC_PW_SAMP2 = "secPwSample2";
    public static final String SEC_PW_SAMP3 = "secPwSample3";
    public static final String FAST_ALARM_FLAG = "fastAlarmFlag";

    /**
     * 快速告警标志
     */
    private Integer fastAlarmFlag;

    /**
     * 接口名称
     */
    private String ifName;

    /**
     * 测试时间
     */
    private String testTime;

    /**
     * 当前主备用PW
     */
    private Integer currentActivePw;

    /**
     * 主用PW失败原因
     */
    private String mainPwFailedReason;

    /**
     * 主用PW样本1
     */
    private Integer mainPwSample1;

    /**
     * 主用PW样本2
     */
    private Integer mainPwSample2;

    /**
     * 主用PW样本3
     */
    private Integer mainPwSample3;

    /**
     * 备用PW失败原因
     */
    private String secPwFailedReson;

    /**
     * 备用PW样本1
     */
    private Integer secPwSample1;

    /**
     * 备用PW样本2
     */
    private Integer secPwSample2;

    /**
     * 备用PW样本3
     */
    private Integer secPwSample3;

    public Integer getFastAlarmFlag() {
        return fastAlarmFlag;
    }

    public void setFastAlarmFlag(Integer fastAlarmFlag) {
        this.fastAlarmFlag = fastAlarmFlag;
    }

    public void setIfName(String ifName) {
        this.ifName = ifName;
    }

    public String getIfName() {
        return ifName;
    }

    /**
     * Reports IFMTDM, unlike the two DEVM types beside it.
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.IFMTDM;
    }

    /**
     * 获取测试时间
     *
     * @return testTime 测试时间
     */
    public String getTestTime() {
        return testTime;
    }

    /**
     * 设置测试时间
     *
     * @param testTime 测试时间
     */
    public void setTestTime(String testTime) {
        this.testTime = testTime;
    }

    /**
     * 获取当前主备用PW
     *
     * @return currentActivePw 当前主备用PW
     */
    public Integer getCurrentActivePw() {
        return currentActivePw;
    }

    /**
     * 设置当前主备用PW
     *
     * @param currentActivePw 当前主备用PW
     */
    public void setCurrentActivePw(Integer currentActivePw) {
        this.currentActivePw = currentActivePw;
    }

    /**
     * 获取主用PW失败原因
     *
     * @return mainPwFailedReason 主用PW失败原因
     */
    public String getMainPwFailedReason() {
        return mainPwFailedReason;
    }

    /**
     * 设置主用PW失败原因
     *
     * @param mainPwFailedReason 主用PW失败原因
     */
    public void setMainPwFailedReason(String mainPwFailedReason) {
        this.mainPwFailedReason = mainPwFailedReason;
    }

    /**
     * 获取主用PW样本1
     *
     * @return mainPwSample1 主用PW样本1
     */
    public Integer getMainPwSample1() {
        return mainPwSample1;
    }

    /**
     * 设置主用PW样本1
     *
     * @param mainPwSample1 主用PW样本1
     */
    public void setMainPwSample1(Integer mainPwSample1) {
        this.mainPwSample1 = mainPwSample1;
    }

    /**
     * 获取主用PW样本2
     *
     * @return mainPwSample2 主用PW样本2
     */
    public Integer getMainPwSample2() {
        return mainPwSample2;
    }

    /**
     * 设置主用PW样本2
     *
     * @param mainPwSample2 主用PW样本2
     */
    public void setMainPwSample2(Integer mainPwSample2) {
        this.mainPwSample2 = mainPwSample2;
    }

    /**
     * 获取主用PW样本3
     *
     * @return mainPwSample3 主用PW样本3
     */
    public Integer getMainPwSample3() {
        return mainPwSample3;
    }

    /**
     * 设置主用PW样本3
     *
     * @param mainPwSample3 主用PW样本3
     */
    public void setMainPwSample3(Integer mainPwSample3) {
        this.mainPwSample3 = mainPwSample3;
    }

    /**
     * 获取备用PW失败原因
     *
     * @return secPwFailedReson 备用PW失败原因
     */
    public String getSecPwFailedReson() {
        return secPwFailedReson;
    }

    /**
     * 设置备用PW失败原因
     *
     * @param secPwFailedReson 备用PW失败原因
     */
    public void setSecPwFailedReson(String secPwFailedReson) {
        this.secPwFailedReson = secPwFailedReson;
    }

    /**
     * 获取备用PW样本1
     *
     * @return secPwSample1 备用PW样本1
     */
    public Integer getSecPwSample1() {
        return secPwSample1;
    }

    /**
     * 设置备用PW样本1
     *
     * @param secPwSample1 备用PW样本1
     */
    public void setSecPwSample1(Integer secPwSample1) {
        this.secPwSample1 = secPwSample1;
    }

    /**
     * 获取备用PW样本2
     *
     * @return secPwSample2 备用PW样本2
     */
    public Integer getSecPwSample2() {
        return secPwSample2;
    }

    /**
     * 设置备用PW样本2
     *
     * @param secPwSample2 备用PW样本2
     */
    public void setSecPwSample2(Integer secPwSample2) {
        this.secPwSample2 = secPwSample2;
    }

    /**
     * 获取备用PW样本3
     *
     * @return secPwSample3 备用PW样本3
     */
    public Integer getSecPwSample3() {
        return secPwSample3;
    }

    /**
     * 设置备用PW样本3
     *
     * @param secPwSample3 备用PW样本3
     */
    public void setSecPwSample3(Integer secPwSample3) {
        this.secPwSample3 = secPwSample3;
    }

    /**
     * currentActivePw codes are 1 for MAIN and 2 for SECOND; no 0 is defined, and the setter
     * accepts any Integer.
     */
    public static final class CURRENT_ACTIVE_PW_ENUM {
        public static final Integer MAIN = 1;
        public static final Integer SECOND = 2;
    }

    /**
     * fastAlarmFlag codes: 1 enables and 0 disables.
     */
    public static final class FAST_ALARM_FLAG_ENUM {
        public static final Integer ENABLE = 1;
        public static final Integer DISABLE = 0;
    }

    /**
     * Uses only ifName beyond the superclass hash, so it stays consistent with equals. Example: a
     * superclass hash of 7 and a null ifName give 31 * 7 + 0 = 217.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((this.ifName == null) ? 0 : this.ifName.hashCode());
        return result;
    }

    /**
     * After the superclass check and an exact runtime-class match, only ifName decides, so two
     * records for the same interface with different test times or samples compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!super.equals(obj))
            return false;
        if (getClass() != obj.getClass())
            return false;
        TdmIf other = (TdmIf) obj;
        return Objects.equals(this.ifName, other.ifName);
    }

    /**
     * Builds one bracketed line in a fixed order ending with fastAlarmFlag; StringBuilder.append
     * writes unset fields as "null", so a fresh object with only ifName "x" shows ifName=x,
     * testTime=null and so on.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("TdmIf [devID=");
        // Only devID and vrID are taken from the superclass getters; no other superclass state
        // appears in the output.
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", ifName=");
        builder.append(ifName);
        builder.append(", testTime=");
        builder.append(testTime);
        builder.append(", currentActivePw=");
        builder.append(currentActivePw);
        builder.append(", mainPwFailedReason=");
        builder.append(mainPwFailedReason);
        builder.append(", mainPwSample1=");
        builder.append(mainPwSample1);
        builder.append(", mainPwSample2=");
        builder.append(mainPwSample2);
        builder.append(", mainPwSample3=");
        builder.append(mainPwSample3);
        builder.append(", secPwFailedReson=");
        builder.append(secPwFailedReson);
        builder.append(", secPwSample1=");
        builder.append(secPwSample1);
        builder.append(", secPwSample2=");
        builder.append(secPwSample2);
        builder.append(", secPwSample3=");
        builder.append(secPwSample3);
        builder.append(", fastAlarmFlag=");
        builder.append(fastAlarmFlag);
        builder.append("]");
        return builder.toString();
    }

}
