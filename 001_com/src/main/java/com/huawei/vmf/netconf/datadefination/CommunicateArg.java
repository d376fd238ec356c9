/*
 * Holds one device's connection settings, and each constructor decides the login type from the
 * credentials it fills. The key-and-password constructor builds on the key-only one and then adds
 * the password and its own type. No constructor sets the timeouts or the charset, so they keep
 * their field defaults until a setter is called.
 */
package com.huawei.vmf.netconf.datadefination;

import com.huawei.vmf.netconf.error.NetconfException;

/**
 * Communication arguments of one device: address, SSH port, login (user and password, private key,
 * or both) and timeouts. A timeout of 0 means the default of Netconf.
 */
public class CommunicateArg
{
    /** 认证方式：用户名和密码 */
    public static final int TYPE_PASSWORD = 1;

    /** 认证方式：私钥 */
    public static final int TYPE_KEY = 2;

    /** 认证方式：私钥和密码 */
    public static final int TYPE_KEY_PASSWORD = 3;

    /**
     * Set only by the constructors; there is no setter, so the address is fixed for the life of
     * the object.
     */
    private String ip;

    private int port;

    /**
     * Holds one of the TYPE_ constants chosen by the constructor used. setType replaces it without
     * touching the credential fields, so the type and the filled credentials are only kept in step
     * by the caller.
     */
    private int type;

    private String userName;

    /**
     * Filled by the user-and-password and the key-and-password constructors; it stays null after
     * the key-only constructor.
     */
    private String password;

    /**
     * Null after the user-and-password constructor, which never sets it.
     */
    private String key;

    /**
     * Set by both key constructors and null after the user-and-password one.
     */
    private String passwordPhrase;

    /** 登录超时，单位ms */
    private int loginTimeout;

    /** 响应超时，单位ms */
    private long responseTimeout;

    /** 传输实现类名，null表示缺省 */
    private String protocol;

    /**
     * Null unless setCharset is called, because no constructor assigns it.
     */
    private String charset;

    /**
     * 用户名和密码认证
     */
    public CommunicateArg(String ip, String userName, String password, int port)
    {
        this.ip = ip;
        this.userName = userName;
        this.password = password;
        this.port = port;
        this.type = TYPE_PASSWORD;
    }

    /**
     * 私钥认证，passwordPhrase为加密后的私钥口令
     */
    public CommunicateArg(String ip, String key, String passwordPhrase, int port, String userName)
    {
        this.ip = ip;
        this.key = key;
        this.passwordPhrase = passwordPhrase;
        this.port = port;
        this.userName = userName;
        this.type = TYPE_KEY;
    }

    /**
     * 私钥加密码认证，password和passwordPhrase均为加密后的文本
     */
    public CommunicateArg(String ip, String key, String passwordPhrase, String userName, String password, int port)
        throws NetconfException
    {
        // The delegated constructor sets type to TYPE_KEY, so the assignment below must come after
        // it to leave TYPE_KEY_PASSWORD. Reversing the order would record the wrong login type.
        this(ip, key, passwordPhrase, port, userName);
        this.password = password;
        this.type = TYPE_KEY_PASSWORD;
    }

    public String getIp()
    {
        return ip;
    }

    public int getPort()
    {
        return port;
    }

    public void setPort(int port)
    {
        this.port = port;
    }

    public int getType()
    {
        return type;
    }

    public void setType(int type)
    {
        this.type = type;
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

    public String getKey()
    {
        return key;
    }

    public void setKey(String key)
    {
        this.key = key;
    }

    public String getPasswordPhrase()
    {
        return passwordPhrase;
    }

    public void setPasswordPhrase(String passwordPhrase)
    {
        this.passwordPhrase = passwordPhrase;
    }

    /**
     * Returns 0, the default, when no setter has run, since the field is never initialised.
     */
    public int getLoginTimeout()
    {
        return loginTimeout;
    }

    public void setLoginTimeout(int loginTimeout)
    {
        this.loginTimeout = loginTimeout;
    }

    public long getResponseTimeout()
    {
        return responseTimeout;
    }

    public void setResponseTimeout(long responseTimeout)
    {
        this.responseTimeout = responseTimeout;
    }

    public String getProtocol()
    {
        return protocol;
    }

    public String getCharset()
    {
        return charset;
    }

    public void setCharset(String charset)
    {
        this.charset = charset;
    }

    /**
     * Address, port, user and authentication type only; no secrets.
     */
    @Override
    public String toString()
    {
        return "CommunicateArg [ip=" + ip + ", port=" + port + ", userName=" + userName + ", type=" + type + "]";
    }
}
