/*
 * Holds, for one device type and version, a map from NE flag to NECapabilityInfo, and
 * CapabilityInfoMgrImpl uses it as the value type of its offline and template cache. Through
 * addNECapaInfo each flag is written once. Equals and hashCode depend only on this map.
 */
package com.huawei.vmf.qat.capabilitymgr.info.impl;

import com.huawei.vmf.qat.capabilitymgr.info.NECapabilityInfo;

import java.util.HashMap;
import java.util.Map;

public class NECapaInfoList
{
    // 网元标识--->能力信息
    private Map<String, NECapabilityInfo> neCapaInfoListMap = new HashMap<String, NECapabilityInfo>();
    
    public NECapaInfoList()
    {
        super();
    }
    
    public void addNECapaInfo(NECapabilityInfo neCapabilityInfo, String neID)
    {
        // The first NECapabilityInfo stored for a flag wins, and later adds with the same flag are
        // dropped without notice. A null flag is a valid HashMap key and is handled the same way.
        if (neCapaInfoListMap.containsKey(neID))
        {
            return;
        }
        else
        {
            neCapaInfoListMap.put(neID, neCapabilityInfo);
        }
    }
    
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        NECapaInfoList neCapaInfoList = (NECapaInfoList)obj;
        if (neCapaInfoListMap == null)
        {
            if (neCapaInfoList.neCapaInfoListMap != null)
            {
                return false;
            }
        }
        else if (!neCapaInfoListMap.equals(neCapaInfoList.neCapaInfoListMap))
        {
            return false;
        }
        return true;
    }
    
    public NECapabilityInfo getNECapaInfo(String neID)
    {
        // Returns null for an unknown flag, which the caller treats as a cache miss.
        return neCapaInfoListMap.get(neID);
    }
    
    public Map<String, NECapabilityInfo> getNECapaInfoMap()
    {
        // Returns a shallow copy, so callers can add or remove keys in the result without
        // affecting this list.
        return new HashMap<String, NECapabilityInfo>(neCapaInfoListMap);
    }
    
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime
            * result
            + ((neCapaInfoListMap == null) ? 0 : neCapaInfoListMap.hashCode());
        return result;
    }
    
    public void setNECapaInfoMap(Map<String, NECapabilityInfo> neCapaInfoListMap)
    {
        // Stores the caller's map directly, so the write-once rule of addNECapaInfo does not apply
        // to its contents.
        this.neCapaInfoListMap = neCapaInfoListMap;
    }
    
    @Override
    public String toString()
    {
        return "neCapaInfoListMap = " + neCapaInfoListMap;
    }
}
