package com.huawei.vmf.common.ftpagent;

import com.huawei.vmf.netconf.error.NetconfException;
import com.huawei.vmf.netconf.service.IRpcReply;

/**
 * Sends the rpc that has a device fetch or put a file, by FTP or by SFTP.
 */
public interface IFTPRpcSender
{
    /**
     * @param ftpInfo the FTP server
     * @return the device's reply
     */
    IRpcReply sendRpcByFtp(FtpInfo ftpInfo) throws NetconfException;

    /**
     * @param ftpInfo the SFTP server
     * @return the device's reply
     */
    IRpcReply sendRpcBySftp(FtpInfo ftpInfo) throws NetconfException;
}
