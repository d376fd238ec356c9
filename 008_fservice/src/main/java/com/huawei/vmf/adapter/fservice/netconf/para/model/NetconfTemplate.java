/*
 * Stores a named, reusable set of NETCONF connection settings: authentication mode, timeouts, port
 * and credentials, keyed by templateID. It has no device fields. Equality and hashing rest on
 * templateID alone, and toString prints only the numeric settings.
 */
package com.huawei.vmf.adapter.fservice.netconf.para.model;

import java.util.Objects;

public class NetconfTemplate {

    /**
     * The String constants equal field names as written. Unlike NetConfPara, there are no
     * constants for port, timeouts or auth mode.
     */
    public static final String ID_FEILD = "templateID";

    public static final String NAME_FEILD = "templateName";

    public static final String PASSWORD = "password";

    public static final String PASSWORD_PHRASE = "passwordPhrase";

    /**
     * All fields are boxed or Strings and start as null, and no setter validates its input.
     */
    private Integer authMode;

    private Integer templateID;

    private String templateName;

    private String userName;

    private String password;

    private Integer loginTimeout;

    private Integer responseTimeout;

    private Integer port;

    private String privateKey;

    private String passwordPhrase;

    public Integer getAuthMode()
    {
        return authMode;
    }

    public Integer getLoginTimeout()
    {
        return loginTimeout;
    }

    public String getPassword()
    {
        return password;
    }

    public String getPasswordPhrase()
    {
        return passwordPhrase;
    }

    public Integer getPort()
    {
        return port;
    }

    public String getPrivateKey()
    {
        return privateKey;
    }

    public Integer getResponseTimeout()
    {
        return responseTimeout;
    }

    public Integer getTemplateID()
    {
        return templateID;
    }

    public String getTemplateName()
    {
        return templateName;
    }

    public String getUserName()
    {
        return userName;
    }

    public void setAuthMode(Integer authMode)
    {
        this.authMode = authMode;
    }

    public void setLoginTimeout(Integer loginTimeout)
    {
        this.loginTimeout = loginTimeout;
    }

    public void setPassword(String password)
    {
        this.password = password;
    }

    public void setPasswordPhrase(String passwordPhrase)
    {
        this.passwordPhrase = passwordPhrase;
    }

    public void setPort(Integer port)
    {
        this.port = port;
    }

    public void setPrivateKey(String privateKey)
    {
        this.privateKey = privateKey;
    }

    public void setResponseTimeout(Integer responseTimeout)
    {
        this.responseTimeout = responseTimeout;
    }

    public void setTemplateID(Integer templateID)
    {
        this.templateID = templateID;
    }

    public void setTemplateName(String templateName)
    {
        this.templateName = templateName;
    }

    public void setUserName(String user)
    {
        this.userName = user;
    }

    @Override
    public String toString()
    {
        // The capacity of 100 is only an initial size; the buffer grows as needed. For templateID
        // 4, authMode 1, port 830 and unset timeouts, the output is
        // "[templateID=4,authMode=1,loginTimeout=null,responseTimeout=null,port=830]". Name, user
        // and credentials are never printed.
        StringBuffer buf = new StringBuffer(100);
        buf.append("[templateID=");
        buf.append(this.templateID);
        buf.append(",authMode=");
        buf.append(this.authMode);
        buf.append(",loginTimeout=");
        buf.append(this.loginTimeout);
        buf.append(",responseTimeout=");
        buf.append(this.responseTimeout);
        buf.append(",port=");
        buf.append(this.port);
        buf.append(']');
        return buf.toString();
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // With templateID 4 this gives 31 * 1 + 4 = 35, and a null id gives 31.
        result = prime * result + ((templateID == null) ? 0 : templateID.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        NetconfTemplate other = (NetconfTemplate)obj;
        // Templates with the same templateID are equal even if their name or credentials differ;
        // templateName is not compared.
        return Objects.equals(templateID, other.templateID);
    }
}
