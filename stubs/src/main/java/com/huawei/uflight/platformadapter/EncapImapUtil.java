// Stand-in for the platform adapter: the SNMP parameters of devices.
package com.huawei.uflight.platformadapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Device data kept by the platform.
 */
public final class EncapImapUtil
{
    private EncapImapUtil()
    {
    }

    /**
     * @param devIDs the devices
     * @return their SNMP parameters, in the order of the ids
     */
    public static List<DevSNMPPara> getDevSNMPPara(List<Integer> devIDs)
    {
        List<DevSNMPPara> paras = new ArrayList<>(devIDs.size());
        for (int i = 0; i < devIDs.size(); i++)
        {
            paras.add(new DevSNMPPara());
        }
        return paras;
    }
}
