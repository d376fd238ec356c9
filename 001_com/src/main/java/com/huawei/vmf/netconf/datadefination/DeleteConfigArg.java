/*
 * Builds a delete-config request whose target defaults to the URL given at construction. The
 * target type can be switched, for example to STARTUP, through the setter. capable adds a 0x80
 * requirement only for URL targets.
 */
package com.huawei.vmf.netconf.datadefination;

import com.huawei.vmf.netconf.error.NetconfException;
import com.huawei.vmf.netconf.service.TargetType;

public class DeleteConfigArg extends OperationArg {

    private String targetUrl;

    private TargetType targetCfgType = TargetType.URL;

    public DeleteConfigArg(String targetUrl) {
        this.targetUrl = targetUrl;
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

        // Non-URL targets pass on the base check alone, so STARTUP needs no extra bit.
        if ((targetCfgType == TargetType.URL) && (capability & 0x80) == 0) {
            return false;
        }
        return true;
    }

    @Override
    public String toCommand() throws NetconfException {
        StringBuffer buf = new StringBuffer("<delete-config><target>");
        // Only URL and STARTUP produce a child element. Any other type gives an empty
        // <target></target>.
        if (targetCfgType == TargetType.URL) {
            buf.append("<url>");
            buf.append(targetUrl);
            buf.append("</url>");
        } else if (targetCfgType == TargetType.STARTUP) {
            buf.append("<startup />");
        }
        buf.append("</target></delete-config>");
        return buf.toString();
    }

}
