// Stand-in for the platform's device file transfer: the files of a device lie in a folder of this host.
package com.huawei.trans.hftp;

import com.huawei.trans.hftp.constants.HFTPTT;
import com.huawei.trans.hftp.error.HFTPException;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.List;

/**
 * Transfers files of a device. The files of device N lie in the folder N under the folder named
 * by the system property "hftp.device.root"; an upload copies them to their sink paths.
 */
public class HFTP
{
    private final int devID;

    private final List<FTU> files;

    private final HFTPTT type;

    public HFTP(int devID, List<FTU> files, HFTPTT type)
    {
        this.devID = devID;
        this.files = files;
        this.type = type;
    }

    /**
     * @throws HFTPException when a file can't be transferred
     */
    public void execute() throws HFTPException
    {
        Path device = Paths.get(System.getProperty("hftp.device.root", "devices"), String.valueOf(devID));
        for (FTU file : files)
        {
            try
            {
                Files.copy(device.resolve(file.getSourceFile()), Paths.get(file.getSinkFile()),
                    StandardCopyOption.REPLACE_EXISTING);
            }
            catch (IOException | RuntimeException e)
            {
                throw new HFTPException(1, type + " of " + file + " from device " + devID + " failed", e);
            }
        }
    }

    @Override
    public String toString()
    {
        return "HFTP[" + type + ", device " + devID + ", " + files + "]";
    }
}
