/*
 * Builds an execute-action request in its own xmlns that wraps caller-supplied action text.
 * toCommand embeds action, while toLogCommand embeds logAction in an otherwise identical envelope,
 * so the log can show different text from what is sent. capable is not overridden, so the base
 * rule applies.
 */
package com.huawei.vmf.netconf.datadefination;

import com.huawei.vmf.netconf.error.NetconfException;

public class ExecuteActionArg extends OperationArg {

    /**
     * Both strings are appended verbatim inside <action>, so each must already be valid XML text.
     * A null string is written as "null".
     */
    String action;
    String logAction;

    public ExecuteActionArg(String action, String logAction) {
        this.action = action;
        this.logAction = logAction;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getLogAction() {
        return logAction;
    }

    public void setLogAction(String logAction) {
        this.logAction = logAction;
    }

    @Override
    public String toCommand() throws NetconfException {
        StringBuilder buf = new StringBuilder();
        buf.append("<execute-action xmlns=\"");
        buf.append("http://www.huawei.com/netconf/capability/base/1.0");
        buf.append("\">");
        buf.append("<action>");
        buf.append(action);
        buf.append("</action>");
        buf.append("</execute-action>");

        return buf.toString();
    }

    @Override
    public String toLogCommand() throws NetconfException {
        StringBuilder buf = new StringBuilder();
        buf.append("<execute-action xmlns=\"");
        buf.append("http://www.huawei.com/netconf/capability/base/1.0");
        buf.append("\">");
        buf.append("<action>");
        buf.append(logAction);
        buf.append("</action>");
        buf.append("</execute-action>");

        return buf.toString();
    }
}
