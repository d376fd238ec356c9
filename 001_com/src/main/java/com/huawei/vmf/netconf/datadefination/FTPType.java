package com.huawei.vmf.netconf.datadefination;

/**
 * File transfer protocol a device uses to upload synchronised data.
 */
public enum FTPType
{
    /**
     * FTP sends in the clear; SFTP transfers over an SSH channel.
     */
    FTP,
    SFTP
}
