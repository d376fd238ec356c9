package com.huawei.vmf.qat.devicemgr.cmdsender;

import com.huawei.vmf.netconf.datadefination.ReqCmd;
import com.huawei.vmf.netconf.service.IRpcReply;
import com.huawei.vmf.qat.common.rsp.QatOperException;
import com.huawei.vmf.qat.devicemgr.devinfo.SessionType;

import java.util.List;

/**
 * Sends NETCONF commands of a session of the configuration tool to a device (a service of the
 * device manager).
 */
public interface CommandSender
{
    /**
     * Sends a get with a subtree filter.
     *
     * @param queryContent the filter
     * @param logQueryContent the filter as it may be logged, passwords cleared
     * @param lrvrType "LR", or "VR" to run in the virtual system vrId
     * @return the data of the reply
     * @throws QatOperException when the device can't be reached or answers an error
     */
    String sendGetCommand(String httpSessionId, String deviceIp, Integer devId, String queryContent,
        String logQueryContent, String lrvrType, String vrId) throws QatOperException;

    /**
     * @return the replies to the command, one a package of data
     * @throws QatOperException when the device can't be reached or answers an error
     */
    List<IRpcReply> sendCommand(String httpSessionId, String deviceIp, Integer devId, ReqCmd reqCmd,
        SessionType sessionType) throws QatOperException;
}
