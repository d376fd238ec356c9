package com.huawei.vmf.common.ftpagent;

import com.huawei.vmf.common.exception.VMFException;
import com.huawei.vmf.netconf.error.NetconfException;
import com.huawei.vmf.netconf.service.IRpcReply;
import com.huawei.vmf.netconf.service.NetconfAccessInfo;

/**
 * Chooses how a device reaches the file server: by SFTP when the server listens on the SSH port, else
 * by FTP, and sends the rpc that way.
 */
public class FTPRpcSenderSelector
{
    /** The SSH port, on which the file server speaks SFTP. */
    public static final int SFTP_PORT = 22;

    private final IFTPRpcSender sender;

    public FTPRpcSenderSelector(IFTPRpcSender sender)
    {
        this.sender = sender;
    }

    /**
     * @param accessInfo the device
     * @return the device's reply
     */
    public IRpcReply sendRpc(NetconfAccessInfo accessInfo) throws NetconfException, VMFException
    {
        FtpInfo ftpInfo = FTPMgr.getInstance().getFtpInfo(accessInfo.getIp());
        // Only port 22 chooses SFTP; any other port, including the default 21, goes by FTP.
        return SFTP_PORT == ftpInfo.getPort() ? sender.sendRpcBySftp(ftpInfo) : sender.sendRpcByFtp(ftpInfo);
    }
}
