/*
 * Builds a delete-checkpoint request in its own xmlns that names one checkpoint. The constructor
 * rejects a null name with NetconfException(-1). capable requires the base check plus bit 0x400.
 */
package com.huawei.vmf.netconf.datadefination;

import com.huawei.vmf.netconf.error.NetconfException;

public class DeleteCheckpointArg extends OperationArg {

    private String checkPoint = null;

    public DeleteCheckpointArg(String checkPoint) throws NetconfException {
        if (null == checkPoint) {
            throw new NetconfException(-1);
        }
        this.checkPoint = checkPoint;
    }

    public String getCheckPoint() {
        return checkPoint;
    }

    /**
     * The setter accepts null, and toCommand would then append the text "null".
     */
    public void setCheckPoint(String checkPoint) {
        this.checkPoint = checkPoint;
    }

    @Override
    public boolean capable(int capability) {
        if (false == super.capable(capability)) {
            return false;
        }

        if ((capability & 0x400) == 0) {
            return false;
        }
        return true;
    }

    @Override
    public String toCommand() throws NetconfException {
        StringBuilder buf = new StringBuilder();
        buf.append("<delete-checkpoint xmlns=\"");
        buf.append("http://www.huawei.com/netconf/capability/base/1.0");
        buf.append("\">");
        buf.append("<checkpoint>");
        // The name is appended verbatim, so it must already be valid XML text.
        buf.append(this.checkPoint);
        buf.append("</checkpoint>");
        buf.append("</delete-checkpoint>");

        return buf.toString();
    }

}
