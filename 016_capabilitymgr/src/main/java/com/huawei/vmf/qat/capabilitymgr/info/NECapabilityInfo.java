/*
 * Holds the capability information of one network element as a map from feature file name to
 * FeatureCapaInfo, tagged with a CapabilityType. Callers fill it entry by entry through
 * addFeatureCapaInfoMap or replace the whole map, then look features up by file name. Both equals
 * and hashCode are built from the map and the type.
 */
package com.huawei.vmf.qat.capabilitymgr.info;

import com.huawei.vmf.common.schemaprocessor.infomodel.CapabilityType;
import com.huawei.vmf.common.schemaprocessor.infomodel.FeatureCapaInfo;

import java.util.HashMap;
import java.util.Map;

public class NECapabilityInfo
{
    // featurename--->能力信息
    private Map<String, FeatureCapaInfo> neCapaInfoMap = new HashMap<String, FeatureCapaInfo>();
    
    /**
     * 用于说明该能力信息的类型
     */
    private CapabilityType capaType;
    
    public void addFeatureCapaInfoMap(String featureFileName,
        FeatureCapaInfo featureCapaInfo)
    {
        // A second call with the same feature file name replaces the earlier entry.
        neCapaInfoMap.put(featureFileName, featureCapaInfo);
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
        NECapabilityInfo neCapaInfo = (NECapabilityInfo)obj;
        // When this map is null, the result depends only on whether the other map is also null,
        // and capaType is not compared in that case.
        if (neCapaInfoMap == null)
        {
            return neCapaInfo.neCapaInfoMap == null;
        }
        else if (!neCapaInfoMap.equals(neCapaInfo.neCapaInfoMap))
        {
            return false;
        }
        
        if (capaType == null)
        {
            if (neCapaInfo.capaType != null)
            {
                return false;
            }
        }
        else if (!capaType.equals(neCapaInfo.capaType))
        {
            return false;
        }
        return true;
    }
    
    public CapabilityType getCapaType()
    {
        return capaType;
    }
    
    public FeatureCapaInfo getFeatureCapaInfo(String featureFileName)
    {
        // Returns null when the feature file name has no entry.
        return neCapaInfoMap.get(featureFileName);
    }
    
    public Map<String, FeatureCapaInfo> getNECapaInfoMap()
    {
        // Returns a shallow copy, so adding or removing keys in the result leaves this object's
        // map unchanged, while the FeatureCapaInfo values themselves are shared.
        return new HashMap<String, FeatureCapaInfo>(neCapaInfoMap);
    }
    
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // Mixes the type first and then the map with the usual 31-multiplier scheme, and a null
        // field contributes 0.
        result = prime * result + ((capaType == null) ? 0 : capaType.hashCode());
        result = prime * result
            + ((neCapaInfoMap == null) ? 0 : neCapaInfoMap.hashCode());
        return result;
    }
    
    public void setCapaType(CapabilityType capaType)
    {
        this.capaType = capaType;
    }
    
    public void setNECapaInfoMap(Map<String, FeatureCapaInfo> neCapaInfoMap)
    {
        // Stores the given map itself rather than a copy, so later changes made by the caller show
        // through here.
        this.neCapaInfoMap = neCapaInfoMap;
    }
    
    @Override
    public String toString()
    {
        return "neCapaInfoMap = " + neCapaInfoMap + ",capaType = " + capaType;
    }
}
