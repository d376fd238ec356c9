/*
 * Builds a validate request whose source is either inline configuration content or a named
 * datastore or URL. The constructor used sets the config flag, which decides the mode. toCommand
 * emits the matching source element, and capable checks the device bits that source needs.
 */
package com.huawei.vmf.netconf.datadefination;

import com.huawei.vmf.netconf.error.NetconfException;
import com.huawei.vmf.netconf.service.TargetType;

public class ValidateArg extends OperationArg {

    private TargetType sourceCfgType;

    private String sourceUrl;

    /**
     * Selects the mode read by toCommand: true sends configContent inline, false uses
     * sourceCfgType and sourceUrl; it is package-private and can also be changed through
     * setConfig.
     */
    boolean config;

    private String configContent;

    /**
     * 构造函数
     *
     * @param sourceCfgType 源配置类型
     * @param sourceUrl 源地址
     */
    public ValidateArg(TargetType sourceCfgType, String sourceUrl)
            throws NetconfException {
        super();
        config = false;
        this.sourceCfgType = sourceCfgType;
        this.sourceUrl = sourceUrl;
    }

    /**
     * 构造函数
     *
     * @param configContent 配置块内容
     */
    public ValidateArg(String configContent) {
        super();
        // In this mode sourceCfgType stays null, so capable applies only the 0x20 check beyond the
        // parent's.
        config = true;
        this.configContent = configContent;
    }

    public TargetType getSourceCfgType() {
        return sourceCfgType;
    }

    /**
     * 设置源配置类型
     */
    public void setSourceCfgType(TargetType sourceCfgType) {
        this.sourceCfgType = sourceCfgType;
    }

    public boolean isConfig() {
        return config;
    }

    public void setConfig(boolean config) {
        this.config = config;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    /**
     * 设置源URL
     */
    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public String getConfigContent() {
        return configContent;
    }

    public void setConfigContent(String configContent) {
        this.configContent = configContent;
    }

    @Override
    public boolean capable(int deviceCapability) {
        if (!super.capable(deviceCapability)) {
            return false;
        }
        if ((0x20 & deviceCapability) == 0) {
            return false;
        }
        // Each source type adds its own required bit: CDB needs 0x04, URL 0x80, STARTUP 0x40. For
        // example, 0x24 passes for CDB but 0x20 alone does not.
        if (((sourceCfgType == TargetType.CDB)
                && ((0x04 & deviceCapability) == 0))) {
            return false;
        }
        if (((sourceCfgType == TargetType.URL)
                && ((0x80 & deviceCapability) == 0))) {
            return false;
        }
        if (((sourceCfgType == TargetType.STARTUP)
                && ((0x40 & deviceCapability) == 0))) {
            return false;
        }
        return true;
    }

    @Override
    public String toCommand() throws NetconfException {
        StringBuffer buf = new StringBuffer("<validate>");
        if (config) {
            // configContent is inserted as raw markup inside the config element.
            buf.append("<source><config>").append(configContent).append(
                    "</config></source>");
        } else {
            // If sourceCfgType is null or any other type, no source element is written and the
            // result is an empty validate element.
            if (TargetType.CDB == sourceCfgType) {
                buf.append("<source><candidate/></source>");
            }
            if (TargetType.URL == sourceCfgType) {
                buf
                        .append("<source><url>")
                        .append(sourceUrl)
                        .append("</url></source>");
            }
            if (TargetType.STARTUP == sourceCfgType) {
                buf.append("<source><startup/></source>");
            }
        }
        buf.append("</validate>");
        return buf.toString();
    }
}
