package com.huawei.vmf.common.ftpagent;

import com.huawei.vmf.common.pnp.constants.PnpConstants;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Gives the FTP server the devices put their files on. The server is read from the properties file
 * {@link PnpConstants#FTP_PARAMETERS} (keys as the FtpInfo properties: serverIP, port, userName,
 * password, serverRootPath, serverVmfRootPath, serverVmfRelativePath); every device uses the same one.
 */
public final class FTPMgr
{
    private static final Logger LOGGER = LoggerFactory.getLogger(FTPMgr.class);

    private static final FTPMgr INSTANCE = new FTPMgr();

    private FTPMgr()
    {
    }

    public static FTPMgr getInstance()
    {
        return INSTANCE;
    }

    /**
     * @param deviceIp the device that will put files
     * @return the FTP server of that device
     */
    public FtpInfo getFtpInfo(String deviceIp)
    {
        // The file is read again on every call, so changes to it apply at the next call.
        return readFtpInfo(PnpConstants.FTP_PARAMETERS);
    }

    /**
     * Same as {@link #getFtpInfo(String)}.
     */
    public FtpInfo queryFtpInfo(String deviceIp)
    {
        return getFtpInfo(deviceIp);
    }

    /**
     * Reads an FTP server from a properties file; a missing file or key leaves that value unset.
     *
     * @param path the properties file
     * @return the FTP server
     */
    public static FtpInfo readFtpInfo(String path)
    {
        Properties props = new Properties();
        try (InputStream in = new FileInputStream(path))
        {
            props.load(in);
        }
        catch (IOException e)
        {
            // A missing or unreadable file leaves an empty set, so the server gets port 21 and
            // null for every other value.
            LOGGER.error("read ftp parameters failed, file={}", path, e);
        }
        FtpInfo info = new FtpInfo();
        info.setServerIP(props.getProperty("serverIP"));
        // Blanks around the port are trimmed; a value that is not a number throws
        // NumberFormatException.
        info.setPort(Integer.parseInt(props.getProperty("port", "21").trim()));
        info.setUserName(props.getProperty("userName"));
        info.setPassword(props.getProperty("password"));
        info.setServerRootPath(props.getProperty("serverRootPath"));
        info.setServerVmfRootPath(props.getProperty("serverVmfRootPath"));
        info.setServerVmfRelativePath(props.getProperty("serverVmfRelativePath"));
        return info;
    }
}
