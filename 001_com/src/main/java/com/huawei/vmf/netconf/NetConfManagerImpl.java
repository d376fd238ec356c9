/*
 * Declares a sendCommand method that takes an HTTP session ID, a device IP and a request command,
 * and returns a list of response commands.
 */
package com.huawei.vmf.netconf;

import com.huawei.vmf.netconf.datadefination.ReqCmd;
import com.huawei.vmf.netconf.datadefination.RspCmd;

import java.util.List;

public class NetConfManagerImpl {
    public List<RspCmd> sendCommand(String httpSessionID, String deviceIp, ReqCmd reqCmd) {           
        return sendCommand(httpSessionID, deviceIp, reqCmd);
    }
}
