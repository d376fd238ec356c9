/*
 * Carries one user-defined configuration item as a Serializable bean: the subsystem it belongs to,
 * its name, current and default values, description, file name, restart process list, upgrade
 * policy and edit type. SUBSYSTEM_NAME, STRITEM_NAME and STRITEM_VALUE spell the names of the
 * matching private fields, while DEFAULT_SUBSYSTEM_NAME is a value rather than a field name. The
 * static getters only return these constants and read no instance state.
 */
package com.huawei.vmf.adapter.fservice.devicemgr.model;

import java.io.Serializable;

/**
 * <br>
 * <p>
 * Title: 设备模块.GNE配置信息读写FeatureName:DCN<br>
 * Description: 用户自定义特性配置信息<br>
 * </p>
 */
public class UserCfgParam implements Serializable {

    /**
     * UserCfgParam.strSubSystemName
     */
    public static final String SUBSYSTEM_NAME = "strSubSystemName";

    /**
     * UserCfgParam.SUBSYSTEM_NAME
     */
    public static final String DEFAULT_SUBSYSTEM_NAME = "NEMGR_V8PTN";

    /**
     * UserCfgParam.strItemName
     */
    public static final String STRITEM_NAME = "strItemName";

    /**
     * UserCfgParam.strItemValue
     */
    public static final String STRITEM_VALUE = "strItemValue";

    /**
     * 所属子系统
     */
    private String strSubSystemName;

    /**
     * 配置项名称
     */
    private String strItemName;

    /**
     * 配置项值
     */
    private String strItemValue;

    /**
     * 配置项默认值
     */
    private String strDefaultValue;

    /**
     * 配置项描述
     */
    private String strDescription;

    /**
     * 当配置项修改后进程是否需要重启
     */
    private String strReStartupProcessList;

    /**
     * 配置文件名称
     */
    private String strFileName;

    /**
     * 升级策略
     */
    private Integer intUpgradePolicy;

    /**
     * 编辑方式
     */
    private Integer intEditType;

    /**
     * @return 获取所属子系统
     */
    public String getStrSubSystemName() {
        // Instance value, which may be null; the static getSubsystemName returns the field-name
        // constant instead, not this value.
        return strSubSystemName;
    }

    /**
     * @param strSubSystemName
     *            strSubSystemName
     */
    public void setStrSubSystemName(String strSubSystemName) {
        this.strSubSystemName = strSubSystemName;
    }

    /**
     * @return 配置项名称
     */
    public String getStrItemName() {
        return strItemName;
    }

    /**
     * @param strItemName
     *            strItemName
     */
    public void setStrItemName(String strItemName) {
        this.strItemName = strItemName;
    }

    /**
     * @return 配置项值
     */
    public String getStrItemValue() {
        // Current value as a String; nothing here compares it with strDefaultValue or converts it.
        return strItemValue;
    }

    /**
     * @param strItemValue
     *            strItemValue
     */
    public void setStrItemValue(String strItemValue) {
        this.strItemValue = strItemValue;
    }

    /**
     * @return 配置项默认值
     */
    public String getStrDefaultValue() {
        return strDefaultValue;
    }

    /**
     * @param strDefaultValue
     *            strDefaultValue
     */
    public void setStrDefaultValue(String strDefaultValue) {
        this.strDefaultValue = strDefaultValue;
    }

    /**
     * @return 配置项描述
     */
    public String getStrDescription() {
        return strDescription;
    }

    /**
     * @param strDescription
     *            strDescription
     */
    public void setStrDescription(String strDescription) {
        this.strDescription = strDescription;
    }

    /**
     * @return 当配置项修改后进程是否需要重启
     */
    public String getStrReStartupProcessList() {
        // Returned as the raw String stored by the setter; this class does not split or parse it.
        return strReStartupProcessList;
    }

    /**
     * @param strReStartupProcessList
     *            strReStartupProcessList
     */
    public void setStrReStartupProcessList(String strReStartupProcessList) {
        this.strReStartupProcessList = strReStartupProcessList;
    }

    /**
     * @return strFileName
     */
    public String getStrFileName() {
        return strFileName;
    }

    /**
     * @param strFileName
     *            strFileName
     */
    public void setStrFileName(String strFileName) {
        this.strFileName = strFileName;
    }

    /**
     * @return 升级策略
     */
    public Integer getIntUpgradePolicy() {
        // Boxed Integer, so null when unset; no set of allowed policy codes is defined here.
        return intUpgradePolicy;
    }

    /**
     * @param intUpgradePolicy
     *            intUpgradePolicy
     */
    public void setIntUpgradePolicy(Integer intUpgradePolicy) {
        this.intUpgradePolicy = intUpgradePolicy;
    }

    /**
     * @return 编辑方式
     */
    public Integer getIntEditType() {
        return intEditType;
    }

    /**
     * @param intEditType
     *            .intEditType
     */
    public void setIntEditType(Integer intEditType) {
        // Stores any Integer, null included.
        this.intEditType = intEditType;
    }

    /**
     * UserCfgParam.getSubsystemName
     * 
     * @return 返回字符串
     */
    public static String getSubsystemName() {
        // Static and stateless: always returns the field name strSubSystemName, never the
        // subsystem of an instance, which comes from getStrSubSystemName.
        return SUBSYSTEM_NAME;
    }

    /**
     * UserCfgParam.getDefaultSubsystemName
     * 
     * @return 默认字符串
     */
    public static String getDefaultSubsystemName() {
        // Returns the default subsystem value itself, unlike the other static getters, which
        // return field names.
        return DEFAULT_SUBSYSTEM_NAME;
    }

    /**
     * UserCfgParam.getStritemName
     * 
     * @return 返回字符串
     */
    public static String getStritemName() {
        // Returns the field name strItemName for name-based lookups; the item name of an instance
        // comes from getStrItemName.
        return STRITEM_NAME;
    }

    /**
     * UserCfgParam.getStritemValue
     * 
     * @return 返回字符串
     */
    public static String getStritemValue() {
        // Same pattern: returns the field name strItemValue, not any stored value.
        return STRITEM_VALUE;
    }

}
