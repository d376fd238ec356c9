/*
 * Builds a compare-config request in its own xmlns that compares a source configuration with a
 * target one, each given as a TargetType plus optional content. The constructors differ only in
 * which contents they set. An omitted content stays null and is passed to TargetType.targetCommand
 * unchanged. capable requires the base check, bit 0x200, and NetconfAbility approval of both
 * types.
 */
package com.huawei.vmf.netconf.datadefination;

import com.huawei.vmf.netconf.error.NetconfException;
import com.huawei.vmf.netconf.service.TargetType;
import com.huawei.vmf.netconf.session.NetconfAbility;

public class CompareConfigArg extends OperationArg {
    private TargetType sourceCfgType;
    private String sourceCfgContent;
    private TargetType targetCfgType;
    private String targetCfgContent;

    /**
     * Arguments are stored without checks. toCommand calls a method on both types, so each type
     * must be non-null by then.
     */
    public CompareConfigArg(TargetType sourceCfgType, String sourceCfgContent, TargetType targetCfgType,
                            String targetCfgContent) throws NetconfException {
        this.sourceCfgType = sourceCfgType;
        this.sourceCfgContent = sourceCfgContent;
        this.targetCfgType = targetCfgType;
        this.targetCfgContent = targetCfgContent;
    }

    public CompareConfigArg(TargetType sourceCfgType, String sourceCfgContent, TargetType targetCfgType) {
        this.sourceCfgType = sourceCfgType;
        this.sourceCfgContent = sourceCfgContent;
        this.targetCfgType = targetCfgType;
    }

    public CompareConfigArg(TargetType sourceCfgType, TargetType targetCfgType, String targetCfgContent) {
        this.sourceCfgType = sourceCfgType;
        this.targetCfgType = targetCfgType;
        this.targetCfgContent = targetCfgContent;
    }

    public CompareConfigArg(TargetType sourceCfgType, TargetType targetCfgType) {
        this.sourceCfgType = sourceCfgType;
        this.targetCfgType = targetCfgType;
    }

    /**
     * With no arguments, the source defaults to TargetType.RDB and the target to TargetType.CDB,
     * and both contents stay null.
     */
    public CompareConfigArg() {
        sourceCfgType = TargetType.RDB;
        targetCfgType = TargetType.CDB;
    }

    public TargetType getSourceCfgType() {
        return sourceCfgType;
    }

    public void setSourceCfgType(TargetType sourceCfgType) {
        this.sourceCfgType = sourceCfgType;
    }

    public String getSourceCfgContent() {
        return sourceCfgContent;
    }

    public void setSourceCfgContent(String sourceCfgContent) {
        this.sourceCfgContent = sourceCfgContent;
    }

    public TargetType getTargetCfgType() {
        return targetCfgType;
    }

    public void setTargetCfgType(TargetType targetCfgType) {
        this.targetCfgType = targetCfgType;
    }

    public String getTargetCfgContent() {
        return targetCfgContent;
    }

    public void setTargetCfgContent(String targetCfgContent) {
        this.targetCfgContent = targetCfgContent;
    }

    @Override
    public boolean capable(int capability) {
        if (false == super.capable(capability)) {
            return false;
        }

        // Bit 0x200 is required on top of the base check. Both NetconfAbility checks below must
        // also pass, so a single unsupported type rejects the whole request.
        if ((capability & 0x200) == 0) {
            return false;
        }

        return (NetconfAbility.capable(targetCfgType, capability) && NetconfAbility.capable(sourceCfgType, capability));
    }

    @Override
    public String toCommand() throws NetconfException {
        StringBuilder front = new StringBuilder();

        front.append("<compare-config xmlns=\"");
        front.append("http://www.huawei.com/netconf/capability/base/1.0");
        front.append("\">");
        // The target is written before the source. Each TargetType renders its own element from
        // the content string and the tag name passed in.
        front.append(targetCfgType.targetCommand(targetCfgContent, "target"));
        front.append(sourceCfgType.targetCommand(sourceCfgContent, "source"));
        front.append("</compare-config>");

        return front.toString();
    }
}
