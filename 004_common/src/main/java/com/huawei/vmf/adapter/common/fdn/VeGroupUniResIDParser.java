/*
 * Converts a VEGROUP FDN of NE, VR and a VEGROUP segment holding a numeric group id.
 */
package com.huawei.vmf.adapter.common.fdn;

import com.huawei.commextend.frameutil.uid.StrUIDFactory;
import com.huawei.commextend.frameutil.uid.StrUIDParser;
import com.huawei.vmf.adapter.common.exception.UIDParseException;

/**
 * VeGroup的FDN解析
 */
public class VeGroupUniResIDParser extends AbstractUniResIDParser {
    public static final String MOC_TYPE = "VEGROUP";
    private int veGroupID;

    public VeGroupUniResIDParser(){
        super();
    }
    
    public VeGroupUniResIDParser(int devID, int vrID, int veGroupid){
        super();
        this.devID = devID;
        this.vrID = vrID;
        veGroupID = veGroupid;
    }

    @Override
    public Object deserialize(String fdn) throws UIDParseException{
        checkFDN(fdn);
        StrUIDParser parser = parseFdn(fdn, MOC_TYPE);
        setDevID(intValue(parser.strValue("NE"), -1));
        setVrID(intValue(parser.strValue("VR"), 0));
        // Passes 0 as the fallback for the group id, the same as for VR, while NE falls back to
        // -1.
        setveGroupID(intValue(parser.strValue(MOC_TYPE), 0));
        // Unlike the sibling parsers, this returns the parser itself, so callers can use the
        // result directly.
        return this;
    }

    @Override
    public String getMOType(){
        return MOC_TYPE;
    }

    public int getveGroupID(){
        return veGroupID;
    }

    @Override
    public String serialize() throws UIDParseException{
        StrUIDFactory factory = new StrUIDFactory();
        factory.append("NE", devID);
        // VR is written even when it is 0, so a parsed FDN that had no VR serializes with an
        // explicit VR of 0.
        factory.append("VR", vrID);
        factory.append(MOC_TYPE, veGroupID);
        return factory.getStr();
    }

    public void setveGroupID(int veGroupID){
        this.veGroupID = veGroupID;
    }

}
