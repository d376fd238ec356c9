/*
 * Builds a copy-config request from a source to a target, where each end is either a TargetType
 * datastore or a URL or checkpoint string. Constructors that take a String for one end set that
 * end's type to TargetType.URL. The two-type constructor leaves both strings null. capable checks
 * the base rule, bit 0x200, and a bit chosen by the target type. toCommand writes the target, then
 * the source, as fixed XML elements.
 */
package com.huawei.vmf.netconf.datadefination;

import com.huawei.vmf.netconf.error.NetconfException;
import com.huawei.vmf.netconf.service.TargetType;

public class CopyConfigArg extends OperationArg {
    private TargetType sourceCfgType;
    private TargetType targetCfgType;

    private String targetUrl;
    private String sourceUrl;

    /**
     * Both ends are URLs here, and neither string is validated.
     */
    public CopyConfigArg(String sourceUrl, String targetUrl) throws NetconfException {
        this.targetCfgType = TargetType.URL;
        this.sourceCfgType = TargetType.URL;
        this.sourceUrl = sourceUrl;
        this.targetUrl = targetUrl;
    }

    public CopyConfigArg(TargetType sourceCfgType, String targetUrl) throws NetconfException {
        this.sourceCfgType = sourceCfgType;
        this.targetUrl = targetUrl;
        this.targetCfgType = TargetType.URL;
    }

    public CopyConfigArg(String sourceUrl, TargetType targetCfgType) throws NetconfException {
        this.sourceUrl = sourceUrl;
        this.sourceCfgType = TargetType.URL;
        this.targetCfgType = targetCfgType;
    }

    public CopyConfigArg(TargetType sourceCfgType, TargetType targetCfgType) throws NetconfException {
        this.sourceCfgType = sourceCfgType;
        this.targetCfgType = targetCfgType;
    }

    public TargetType getSourceCfgType() {
        return sourceCfgType;
    }

    public void setSourceCfgType(TargetType sourceCfgType) {
        this.sourceCfgType = sourceCfgType;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public TargetType getTargetCfgType() {
        return targetCfgType;
    }

    public void setTargetCfgType(TargetType targetCfgType) {
        this.targetCfgType = targetCfgType;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    @Override
    public boolean capable(int capability) {
        if (false == super.capable(capability)) {
            return false;
        }

        if ((capability & 0x200) == 0) {
            return false;
        }
        // Each target type has its own requirement: CDB needs bit 4, RDB needs bit 2 and STARTUP
        // needs bit 0x40. URL and CHECKPOINT targets need nothing beyond 0x200, and the source
        // type is not checked at all.
        if (targetCfgType == TargetType.CDB && (capability & 4) == 0) {
            return false;
        }
        if (targetCfgType == TargetType.RDB && (capability & 2) == 0) {
            return false;
        }
        if (targetCfgType == TargetType.STARTUP && (capability & 0x40) == 0) {
            return false;
        }
        return true;
    }

    @Override
    public String toCommand() throws NetconfException {
        StringBuilder buf = new StringBuilder();

        buf.append("<copy-config>");

        // A type that matches no branch, including null, writes no target element. URL and
        // CHECKPOINT both take their text from targetUrl, which is appended verbatim without
        // escaping.
        if (targetCfgType == TargetType.RDB) {
            buf.append("<target><running/></target>");
        } else if (targetCfgType == TargetType.CDB) {
            buf.append("<target><candidate/></target>");
        } else if (targetCfgType == TargetType.STARTUP) {
            buf.append("<target><startup/></target>");
        } else if (targetCfgType == TargetType.URL) {
            buf.append("<target><url>");
            buf.append(targetUrl);
            buf.append("</url></target>");
        } else if (targetCfgType == TargetType.CHECKPOINT) {
            buf.append("<target><checkpoint>");
            buf.append(targetUrl);
            buf.append("</checkpoint></target>");
        }

        // Mirrors the target block for the source, using sourceUrl for URL and CHECKPOINT. For
        // example, CopyConfigArg(TargetType.RDB, TargetType.STARTUP) yields
        // <copy-config><target><startup/></target><source><running/></source></copy-config>.
        if (sourceCfgType == TargetType.RDB) {
            buf.append("<source><running/></source>");
        } else if (sourceCfgType == TargetType.CDB) {
            buf.append("<source><candidate/></source>");
        } else if (sourceCfgType == TargetType.STARTUP) {
            buf.append("<source><startup/></source>");
        } else if (sourceCfgType == TargetType.URL) {
            buf.append("<source><url>");
            buf.append(sourceUrl);
            buf.append("</url></source>");
        } else if (sourceCfgType == TargetType.CHECKPOINT) {
            buf.append("<source><checkpoint>");
            buf.append(sourceUrl);
            buf.append("</checkpoint></source>");
        }

        buf.append("</copy-config>");
        return buf.toString();
    }
}
