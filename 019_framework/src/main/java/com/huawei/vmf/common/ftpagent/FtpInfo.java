package com.huawei.vmf.common.ftpagent;

/**
 * The FTP server a device puts its files on: address, account and the folders the files land in.
 */
public class FtpInfo
{
    private String serverIP;

    /**
     * 0 until set; readFtpInfo sets 21 when the file names no port.
     */
    private int port;

    private String userName;

    private String password;

    private String serverRootPath;

    private String serverVmfRootPath;

    private String serverVmfRelativePath;

    public String getServerIP()
    {
        return serverIP;
    }

    public void setServerIP(String serverIP)
    {
        this.serverIP = serverIP;
    }

    public int getPort()
    {
        return port;
    }

    public void setPort(int port)
    {
        this.port = port;
    }

    public String getUserName()
    {
        return userName;
    }

    public void setUserName(String userName)
    {
        this.userName = userName;
    }

    public String getPassword()
    {
        return password;
    }

    public void setPassword(String password)
    {
        this.password = password;
    }

    /**
     * @return the local folder the FTP server's root maps to
     */
    public String getServerRootPath()
    {
        return serverRootPath;
    }

    public void setServerRootPath(String serverRootPath)
    {
        this.serverRootPath = serverRootPath;
    }

    /**
     * @return the local folder the device files of this program land in
     */
    public String getServerVmfRootPath()
    {
        return serverVmfRootPath;
    }

    public void setServerVmfRootPath(String serverVmfRootPath)
    {
        this.serverVmfRootPath = serverVmfRootPath;
    }

    /**
     * @return that folder as the device sees it, relative to the FTP root
     */
    public String getServerVmfRelativePath()
    {
        return serverVmfRelativePath;
    }

    public void setServerVmfRelativePath(String serverVmfRelativePath)
    {
        this.serverVmfRelativePath = serverVmfRelativePath;
    }

    /**
     * The password is left out, so the text can go into logs.
     */
    @Override
    public String toString()
    {
        return "FtpInfo[" + userName + "@" + serverIP + ":" + port + ", root=" + serverRootPath + ", vmfRoot="
            + serverVmfRootPath + ", vmfRelative=" + serverVmfRelativePath + "]";
    }
}
