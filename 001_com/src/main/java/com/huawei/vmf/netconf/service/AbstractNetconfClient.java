package com.huawei.vmf.netconf.service;

/**
 * Holds device connection settings common to Netconf clients; port defaults to 22 unless given.
 */
public abstract class AbstractNetconfClient implements INetconfClient {
    /**
     * The IP of the session.
     */
    protected String ip;

    /**
     * Whether the session is shared with other Netconf instances.<br />
     */
    protected boolean shared;

    /**
     * The creator of this NetconfClient.
     */
    protected String creator;

    /**
     * User name of the device.
     */
    protected String username;

    /**
     * Password of the device.
     */
    protected String password;

    /**
     * Port of the device.
     */
    protected int port = 22;

    /**
     * @param ip IP
     * @param shared true : share the session with other Netconf instances false: exclusive
     * @param creator creator
     */
    public AbstractNetconfClient(String ip, boolean shared, String creator) {
        this.ip = ip;
        this.shared = shared;
        this.creator = creator;
    }

    /**
     * Constructor with creator,ip ,username,password,port of the device,shared.
     * @param creator creator
     * @param ip IP
     * @param userName username
     * @param password password
     * @param port port
     * @param shared true : share the session with other Netconf instances false: exclusive
     */
    public AbstractNetconfClient(final String creator, final String ip, final String userName, final String password,
                                 final String port, final boolean shared) {

        this.ip = ip;
        this.username = userName;
        this.password = password;
        // A null or empty port keeps 22; any other non-numeric text throws NumberFormatException
        // from Integer.valueOf.
        if (null != port && port.length() > 0) {
            this.port = Integer.valueOf(port);
        }
        this.shared = shared;
        this.creator = creator;

    }

    /**
     * Get the IP of the device.
     * @return the IP of the device 
     */
    public String getIp() {
        return ip;
    }

    /**
     * @param ip The IP to set.
     */
    void setIp(String ip) {
        this.ip = ip;
    }

    /**
     * Get shared mode.
     * @return the shared flag
     */
    public boolean isShared() {
        return shared;
    }

    /**
     * @param shared The shared flag to set.
     */
    public void setShared(boolean shared) {
        this.shared = shared;
    }

    /**
     * Get the creator of this NetconfClient.
     * @return the creator
     */
    public String getCreator() {
        return creator;
    }

    /**
     * @param creator The creator to set.
     */
    public void setCreator(String creator) {
        this.creator = creator;
    }

    /**
     * Get the username of the device.
     * @return the username
     */
    public String getUsername() {
        return username;
    }

    /**
     * @param username The username to set.
     */
    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Get the password of the device.
     * @return the password
     */
    public String getPassword() {
        return password;
    }

    /**
     * @param password The password to set.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Get the port of the device.
     * @return the port
     */
    public int getPort() {
        return port;
    }

    /**
     * @param port The port to set.
     */
    public void setPort(int port) {
        this.port = port;
    }
}
