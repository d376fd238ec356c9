/*
 * Converts an MPLS ring identity (device ID, VR ID, ring type and ring ID) to and from an FDN made
 * of NE, an optional VR fragment and a RING fragment of two fields, type first and then ID. A
 * value of -1 marks a field as unset: serialize writes -1 as an empty field, and deserialize turns
 * a missing type into -1. deserialize returns null.
 */
package com.huawei.vmf.adapter.common.fdn;

import com.huawei.commextend.frameutil.uid.StrLinker;
import com.huawei.commextend.frameutil.uid.StrSpliter;
import com.huawei.commextend.frameutil.uid.StrUIDFactory;
import com.huawei.commextend.frameutil.uid.StrUIDParser;

/**
 * mplsring fdn生成工具类.
 * 
 */
public class MplsRingUniResIDParser extends AbstractUniResIDParser
{
    public static final String MOC_TYPE = "RING";
    
    /**
     * mplsring fdn第2个字段为ringid
     */
    private static final int RING_ID_INDEX = 1;
    
    private int ringId;

    /**
     * mplsring fdn第1个字段为ringtype
     */
    private int ringType;
    
    public MplsRingUniResIDParser()
    {
    }
    
    /**
     * ringType stays at its default 0 here, so serialize writes "0" as the type field.
     */
    public MplsRingUniResIDParser(int devID, int vrID, int ringId)
    {
        this.devID = devID;
        this.vrID = vrID;
        this.ringId = ringId;
    }

    @Override
    public Object deserialize(String fdn)
    {
        checkFDN(fdn);
        
        StrUIDParser parser = parseFdn(fdn, MOC_TYPE);
        setDevID(intValue(parser.strValue("NE"), -1));
        setVrID(intValue(parser.strValue("VR"), 0));
        
        StrSpliter spliter = parseFragment(parser.strValue(MOC_TYPE));
        setRingParas(spliter);
        
        return null;
    }
    
    private void setRingParas(StrSpliter spliter)
    {
        
        // Only the first next() call is made; the ring type is read from index 0 and the ring ID from
        // index 1. An empty or non-numeric ring ID makes Integer.valueOf throw NumberFormatException.
        if (spliter.next())
        {
            // An absent type field gives -1, which serialize later writes as an empty field.
            setRingType(intValue(spliter.strValue(0), -1));
            setRingId(Integer.valueOf(spliter.strValue(RING_ID_INDEX)));
        }
    }
    
    @Override
    public String getMOType()
    {
        return MOC_TYPE;
    }
    
    @Override
    public String serialize()
    {
        StrUIDFactory factory = new StrUIDFactory();
        
        //append ne
        factory.append("NE", devID);
        
        //append vr
        if (0 != vrID && -1 != vrID)
        {
            // VR is left out for both 0 and -1.
            factory.append("VR", vrID);
        }
        
        //append ring
        StrLinker linker = new StrLinker();
        // For example, type -1 and ID 5 give the two fields "" and "5".
        linker.append(getParamValue(ringType)).append(getParamValue(ringId));
        factory.append(MOC_TYPE, linker.getStr());
        
        return factory.getStr();
    }
    
    private String getParamValue(Integer value)
    {
        // Both callers pass int values that are boxed, so only the -1 check decides the result
        // here.
        if (value != null && -1 != value)
        {
            return value.toString();
        }
        return "";
    }
    
    public int getRingId() {
        return ringId;
    }

    public void setRingId(int ringId) {
        this.ringId = ringId;
    }
    
    public int getRingType() {
        return ringType;
    }

    public void setRingType(int ringType) {
        this.ringType = ringType;
    }

}
