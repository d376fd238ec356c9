// Stand-in for the platform adapter: the SNMP parameters of a device, from the "snmp.*" system properties.
package com.huawei.uflight.platformadapter;

/**
 * SNMP parameters of a device. Each comes from the system property "snmp.&lt;name&gt;" (names as in
 * the getters, e.g. "snmp.IPortNum"); unset numbers take the usual SNMP defaults (port 161, v2c,
 * 3 retries, 4 s timeout), unset texts are "".
 */
public class DevSNMPPara
{
    private final int iVersion = num("IVersion", 1);

    private final int iPortNum = num("IPortNum", 161);

    private final int usRetries = num("UsRetries", 3);

    private final int usTimeout = num("UsTimeout", 4);

    private final int iStatPollInterval = num("IStatPollInterval", 300);

    private final int iConfPollInterval = num("IConfPollInterval", 1800);

    private final int usMaxRepeatCnt = num("UsMaxRepeatCnt", 10);

    private final int usNonRepeatCnt = num("UsNonRepeatCnt", 0);

    private final int usGetBulkFlag = num("UsGetBulkFlag", 1);

    private final int usPrivProto = num("UsPrivProto", 0);

    private final int usAuthProtocal = num("UsAuthProtocal", 0);

    private static int num(String name, int defaultValue)
    {
        return Integer.getInteger("snmp." + name, defaultValue);
    }

    private static String str(String name)
    {
        return System.getProperty("snmp." + name, "");
    }

    public int getIVersion()
    {
        return iVersion;
    }

    public int getIPortNum()
    {
        return iPortNum;
    }

    public int getUsRetries()
    {
        return usRetries;
    }

    public int getUsTimeout()
    {
        return usTimeout;
    }

    public int getIStatPollInterval()
    {
        return iStatPollInterval;
    }

    public int getIConfPollInterval()
    {
        return iConfPollInterval;
    }

    public int getUsMaxRepeatCnt()
    {
        return usMaxRepeatCnt;
    }

    public int getUsNonRepeatCnt()
    {
        return usNonRepeatCnt;
    }

    public int getUsGetBulkFlag()
    {
        return usGetBulkFlag;
    }

    public int getUsPrivProto()
    {
        return usPrivProto;
    }

    public int getUsAuthProtocal()
    {
        return usAuthProtocal;
    }

    public String getStrPrivPwd()
    {
        return str("StrPrivPwd");
    }

    public String getStrAuthPwd()
    {
        return str("StrAuthPwd");
    }

    public String getStrContextID()
    {
        return str("StrContextID");
    }

    public String getStrContextName()
    {
        return str("StrContextName");
    }

    public String getStrUserName()
    {
        return str("StrUserName");
    }

    public String getStrGetCommunity()
    {
        return str("StrGetCommunity");
    }

    public String getStrSetCommunity()
    {
        return str("StrSetCommunity");
    }

    public String getStrLocation()
    {
        return str("StrLocation");
    }
}
