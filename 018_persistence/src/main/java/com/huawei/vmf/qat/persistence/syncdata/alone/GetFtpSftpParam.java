package com.huawei.vmf.qat.persistence.syncdata.alone;

import com.huawei.vmf.common.ftpagent.FTPMgr;
import com.huawei.vmf.common.ftpagent.FtpInfo;
import com.huawei.vmf.qat.persistence.devmgr.PolicyMgr;

/**
 * Reads the FTP server of independent deployment from the file {@link PolicyMgr#FTP_PARAMETERS}.
 */
public class GetFtpSftpParam
{
    /**
     * @return the FTP server the devices put their sync files on
     */
    public FtpInfo getFtpInfo()
    {
        // Each call asks FTPMgr again for the same file; nothing is kept here.
        return FTPMgr.readFtpInfo(PolicyMgr.FTP_PARAMETERS);
    }
}
