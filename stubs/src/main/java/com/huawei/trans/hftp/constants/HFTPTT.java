// Stand-in for the platform's device file transfer: the direction of a transfer.
package com.huawei.trans.hftp.constants;

/**
 * Direction of a transfer; UPLOAD brings files from the device.
 */
public enum HFTPTT
{
    UPLOAD
}
