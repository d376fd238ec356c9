/*
 * Carries one query or merge request through the processors. It holds the device ID or IP, the
 * virtual route ID, the feature name, the schema xpath, the target MO class and type, and the
 * parent xpaths. It also holds the composite records to process and the RPC results. Free-form
 * options go in the properties map; for example, the query processor reads the filterFlag key. The
 * constructors set only device and location fields, so the class, records and results must be set
 * through setters before processors read them.
 */
package com.huawei.vmf.qat.persistence.vmtdb;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.common.schemaprocessor.infomodel.MOType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.util.CollectionUtils;

public class MoDataContext
{
    /**
     * Key that getSlot looks for in each attribute's property map.
     */
    private static final String SLOT_ID = "slot";
    
    private int devID;
    
    private String devIP;
    
    private int vrID;
    
    private String featureName;
    
    private String xpath;
    
    private MOType moType;
    
    @SuppressWarnings("rawtypes")
    private Class moClass;
    
    /**
     * parentXpaths, allRpcMos and allTopRpcMos start as empty lists; compositeMoDatas stays null
     * until it is set.
     */
    private List<String> parentXpaths = new ArrayList<String>();
    
    private List<CompositeMoData> compositeMoDatas;
    
    private String allRpcXml;
    
    private List<VmfMO> allRpcMos = new ArrayList<VmfMO>();
    
    private List<VmfMO> allTopRpcMos = new ArrayList<VmfMO>();

    /**
     * LinkedHashMap keeps the properties in insertion order.
     */
    private Map<String, Object> properties = new LinkedHashMap<String, Object>();

    /**
     * devIP stays null with this constructor.
     */
    public MoDataContext(int devID, int vrID, String featureName, String xpath)
    {
        this.devID = devID;
        this.vrID = vrID;
        this.featureName = featureName;
        this.xpath = xpath;
    }

    /**
     * devID keeps the int default of 0 with this constructor.
     */
    public MoDataContext(String devIP, int vrID, String featureName, String xpath)
    {
        this.devIP = devIP;
        this.vrID = vrID;
        this.featureName = featureName;
        this.xpath = xpath;
    }
    
    /**
     * Looks only at the first composite record. It returns the slot value of the first attribute
     * whose property map has the "slot" key, in the attribute map's iteration order. It returns
     * null when there are no records, no attribute map, or no slot entry.
     */
    public String getSlot()
    {
        if (CollectionUtils.isEmpty(compositeMoDatas))
        {
            return null;
        }
        
        Map<String, Map<String, String>> attributePropMap =
            compositeMoDatas.iterator().next().getLightMoData().getAttributePropMap();
        
        if (CollectionUtils.isEmpty(attributePropMap))
        {
            return null;
        }
        
        for (Map.Entry<String, Map<String, String>> entry : attributePropMap.entrySet())
        {
            Map<String, String> propMap = entry.getValue();
            
            if (propMap.containsKey(SLOT_ID))
            {
                return propMap.get(SLOT_ID);
            }
        }
        return null;
    }
        
    /**
     * Recreates the map if setProperties left it null, so adding a property never hits a null map;
     * adding a name again overwrites its value.
     */
    public void addProperty(String name, Object value) {
        if (properties == null) {
            properties = new LinkedHashMap<String, Object>();
        }
        properties.put(name, value);
    }
    
    /**
     * Shows only the device, location and class fields; records, properties and RPC results are
     * left out of the text.
     */
    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append("MoDataContext [devID=");
        builder.append(devID);
        builder.append(", devIP=");
        builder.append(devIP);
        builder.append(", vrID=");
        builder.append(vrID);
        builder.append(", featureName=");
        builder.append(featureName);
        builder.append(", xpath=");
        builder.append(xpath);
        builder.append(", moClass=");
        builder.append(moClass);
        builder.append("]");
        return builder.toString();
    }
    
    public String getAllRpcXml()
    {
        return allRpcXml;
    }

    public void setAllRpcXml(String resultXml)
    {
        this.allRpcXml = resultXml;
    }
    
    public int getDevID()
    {
        return devID;
    }

    public void setDevID(int devID)
    {
        this.devID = devID;
    }

    public String getDevIP()
    {
        return devIP;
    }

    public void setDevIP(String devIP)
    {
        this.devIP = devIP;
    }

    public int getVrID()
    {
        return vrID;
    }

    public void setVrID(int vrID)
    {
        this.vrID = vrID;
    }

    public String getFeatureName()
    {
        return featureName;
    }

    public void setFeatureName(String featureName)
    {
        this.featureName = featureName;
    }

    public String getXpath()
    {
        return xpath;
    }

    public void setXpath(String xpath)
    {
        this.xpath = xpath;
    }

    @SuppressWarnings("rawtypes")
    public Class getMoClass()
    {
        return moClass;
    }

    @SuppressWarnings("rawtypes")
    public void setMoClass(Class moClass)
    {
        this.moClass = moClass;
    }

    public List<String> getParentXpaths()
    {
        return parentXpaths;
    }

    public void setParentXpaths(List<String> parentXpaths)
    {
        this.parentXpaths = parentXpaths;
    }

    public List<CompositeMoData> getCompositeMoDatas()
    {
        return compositeMoDatas;
    }

    public void setCompositeMoDatas(List<CompositeMoData> compositeMoDatas)
    {
        this.compositeMoDatas = compositeMoDatas;
    }

    public Map<String, Object> getProperties() {
        return properties;
    }

    public void setProperties(Map<String, Object> properties) {
        this.properties = properties;
    }

    public List<VmfMO> getAllRpcMos()
    {
        return allRpcMos;
    }

    public void setAllRpcMos(List<VmfMO> allRpcMos)
    {
        this.allRpcMos = allRpcMos;
    }

    public List<VmfMO> getAllTopRpcMos()
    {
        return allTopRpcMos;
    }

    public void setAllTopRpcMos(List<VmfMO> allTopRpcMos)
    {
        this.allTopRpcMos = allTopRpcMos;
    }

    public MOType getMoType()
    {
        return moType;
    }

    public void setMoType(MOType moType)
    {
        this.moType = moType;
    }
    
}
