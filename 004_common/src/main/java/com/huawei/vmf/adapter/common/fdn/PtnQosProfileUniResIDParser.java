/*
 * Converts a PTN QoS policy reference between its fields and an FDN made of NE, an optional VR and
 * a QOS segment that holds the policy ID and name. serialize links plcyID and then plcyName.
 * deserialize reads NE and VR through the inherited helpers, takes qos from the QOS segment value,
 * and then hands that segment's fragments to setPlcyParas, which assigns them by position.
 * serialize does not write qos, so it does not round-trip.
 */
package com.huawei.vmf.adapter.common.fdn;

import com.huawei.commextend.frameutil.uid.StrLinker;
import com.huawei.commextend.frameutil.uid.StrSpliter;
import com.huawei.commextend.frameutil.uid.StrUIDFactory;
import com.huawei.commextend.frameutil.uid.StrUIDParser;

/**
 * PTN的PW的shapping模板FDN解析器
 * 
 */
public class PtnQosProfileUniResIDParser extends AbstractUniResIDParser
{
    /**
     * MOC名
     */
    public static final String MOC_TYPE = "QOS";
    
    /**
     * Positions are counted from 1 in setPlcyParas: the first fragment is the ID and the second is
     * the name.
     */
    private static final int POLICY_ID_INDEX = 1;
    
    private static final int POLICY_NAME_INDEX = 2;
    
    private int plcyID;
    
    private String plcyName;
    
    private int qos;
    
    /**
     * 构造函数
     */
    public PtnQosProfileUniResIDParser()
    {
        
    }
    
    /**
     * 构造函数
     * @param devID
     * @param vrID
     * @param plcyName 
     * @param plcyID
     */
    public PtnQosProfileUniResIDParser(int devID, int vrID, String plcyName, int plcyID)
    {
        this.devID = devID;
        this.vrID = vrID;
        this.plcyName = plcyName;
        this.plcyID = plcyID;
    }
    
    /**
     * 构建函数
     * @param devID
     * @param vrID
     * @param plcyName
     * @param plcyID
     * @param qos
     */
    public PtnQosProfileUniResIDParser(int devID, int vrID, String plcyName, int plcyID, int qos){
        this(devID, vrID, plcyName, plcyID);
        this.qos = qos;
    }
    
    /**
     * @see com.huawei.vmf.adapter.common.fdn.AbstractUniResIDParser#deserialize()
     */
    @Override
    public Object deserialize(String fdnStr)
    {
        // Parsed values are left on this instance and null is returned.
        checkFDN(fdnStr);
        StrUIDParser uid = parseFdn(fdnStr, MOC_TYPE);
        setDevID(intValue(uid.strValue("NE"), -1));
        setVrID(intValue(uid.strValue("VR"), 0));
        // qos is read from the whole QOS segment value with 0 as the fallback, before the same
        // value is split into fragments.
        setQos(intValue(uid.strValue(MOC_TYPE), 0));
        
        StrSpliter spliter = parseFragment(uid.strValue(MOC_TYPE));
        setPlcyParas(spliter);
        return null;
    }
    
    private void setPlcyParas(StrSpliter spliter)
    {
        // Fragments past the second are counted but ignored, and an absent fragment leaves its
        // field unchanged. The ID is read with -1 as the fallback.
        int index = 1;
        while (spliter.next())
        {
            if (PtnQosProfileUniResIDParser.POLICY_ID_INDEX == index)
            {
                this.plcyID = intValue(spliter.strValue(), -1);
            }
            else if (PtnQosProfileUniResIDParser.POLICY_NAME_INDEX == index)
            {
                this.plcyName = spliter.strValue();
            }
            index++;
        }
    }
    
    /**
     * @see com.huawei.vmf.adapter.common.fdn.AbstractUniResIDParser#serialize()
     */
    @Override
    public String serialize()
    {
        StrUIDFactory factory = new StrUIDFactory();
        
        factory.append("NE", devID);
        // VR is left out when vrID is 0 or -1.
        if (0 != vrID && -1 != vrID)
        {
            factory.append("VR", vrID);
        }
        StrLinker linker = new StrLinker();
        // The order must match setPlcyParas: ID first, name second.
        linker.append(plcyID);
        linker.append(plcyName);
        
        factory.append(MOC_TYPE, linker.getStr());
        
        return factory.getStr();
    }
    
    /**
     * @param plcyName the plcyName to set
     */
    public void setPlcyName(String plcyName)
    {
        this.plcyName = plcyName;
    }
    
    /**
     * @return plcyName
     */
    public String getPlcyName()
    {
        return plcyName;
    }
    
    /**
     * @param plcyID the plcyID to set
     */
    public void setPlcyID(int plcyID)
    {
        this.plcyID = plcyID;
    }
    
    /**
     * @return plcyID
     */
    public int getPlcyID()
    {
        return plcyID;
    }
    
    /**
     * @see com.huawei.vmf.adapter.common.fdn.AbstractUniResIDParser#getMOType()
     */
    @Override
    public String getMOType()
    {
        return MOC_TYPE;
    }

    public int getQos() {
        return qos;
    }

    public void setQos(int qos) {
        this.qos = qos;
    }
    
}
