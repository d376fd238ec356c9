/*
 * Converts a VNI FDN of NE, an optional VR and a VNI segment holding the VNI id.
 */
package com.huawei.vmf.adapter.common.fdn;

import com.huawei.commextend.frameutil.uid.StrSpliter;
import com.huawei.commextend.frameutil.uid.StrUIDFactory;
import com.huawei.commextend.frameutil.uid.StrUIDParser;
import com.huawei.vmf.adapter.common.exception.UIDParseException;

public class VniInfoResIDParser extends AbstractUniResIDParser{
 public static final String TYPE = "VNI"; 
 
 /**
  * These private devID and vrID fields hide the base class fields of the same names. The
  * overridden getters and setters below read and write these copies, and serialize uses them as
  * well.
  */
 private int devID;   
 private Integer vniId;
 private int vrID;      
 

public VniInfoResIDParser() {          
     super();    
}

@Override
public Object deserialize(String fdn) throws UIDParseException {
    checkFDN(fdn);          
    StrUIDParser parser = parseFdn(fdn,TYPE);     
    setDevID(intValue(parser.strValue("NE"),-1));
    setVrID(intValue(parser.strValue("VR"),0));
    // The VNI value is split into fragments directly here, rather than through parseFragment.
    StrSpliter spliter = new StrSpliter();
    spliter.parse(parser.strValue(TYPE));
    String str;
    // Every fragment overwrites vniId, so the last field wins, and a non-numeric value becomes -1.
    // VR is read from its own segment above and defaults to 0 when absent.
    while(spliter.next()){
        str = spliter.strValue();
        setVniId(intValue(str, -1));
    }
    
    
    return null;
}
@Override
public int getDevID(){   
    return devID;
}

@Override
public int getVrID(){     
    return vrID;
}

@Override
public String getMOType() {
    return TYPE;
}

public Integer getVniId() {     
   return vniId;     
}
@Override
public String serialize() throws UIDParseException {          
    StrUIDFactory factory = new StrUIDFactory();  
   factory.append("NE", devID);           
   // VR is omitted only when it is 0.
   if (0!=this.vrID){                     
       factory.append("VR",vrID);         
   }    
   // vniId must be set first: a null value throws NullPointerException when it is unboxed.
   factory.append(TYPE, vniId.intValue());
   return factory.getStr();               
}

@Override          
public void setDevID(int devID){          
   this.devID = devID;     
}

@Override
public void setVrID(int vrid){ 
   this.vrID = vrid;
}

public void setVniId(Integer vniID) {      
   this.vniId = vniID;       
}

}
