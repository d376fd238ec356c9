/*
 * Converts a PW template reference between its name, its device and VR IDs, and an FDN string. The
 * string has an NE key, an optional VR key and a PWTMP key whose whole value is the template name,
 * with no fragment splitting. Both deserialize and serialize key on TYPE.
 */
package com.huawei.vmf.adapter.common.fdn;

import com.huawei.commextend.frameutil.uid.StrUIDFactory;
import com.huawei.commextend.frameutil.uid.StrUIDParser;
import com.huawei.vmf.adapter.common.exception.UIDParseException;

/**
 * PW模板 FDN解析
 */
public class PwtmpUniResIDParser extends AbstractUniResIDParser
{
    /** PW模板 */
    private String pwTemplateName;
    
    /** MOC TYPE PWTMP */
    public static final String TYPE = "PWTMP";
    
    /**
     * 
     *  构造函数
     *
     */
    public PwtmpUniResIDParser()
    {
        
    }
    
    /**
     * 解析FDN 
     */
    public Object deserialize(String fdn) throws UIDParseException
    {
        checkFDN(fdn);
        StrUIDParser uid = parseFdn(fdn, TYPE);
        // NE is read with -1 and VR with 0 passed to intValue; 0 is the VR value that serialize
        // leaves out.
        this.setDevID(intValue(uid.strValue("NE"), -1));
        this.setVrID(intValue(uid.strValue("VR"), 0));
        
        // The PWTMP value is taken as the name unchanged, and the method returns null.
        pwTemplateName = uid.strValue(TYPE);
        return null;
    }
    
    /**
     * 获取 PW 模板类型
     * @return PW 模板类型
     */
    public String getMOType()
    {
        return TYPE;
    }
    
    /**
     * 获取PW 模板名称
     * @return PW 模板名称
     */
    public String getPwTemplateName()
    {
        return pwTemplateName;
    }
    
    /**
     * 生成fdn
     */
    public String serialize() throws UIDParseException
    {
        
        StrUIDFactory descFact = new StrUIDFactory();
        descFact.append("NE", this.devID);
        // The VR key is written only when vrID is nonzero.
        if(0 != this.vrID)
        {
            descFact.append("VR", this.vrID);
        }
        descFact.append(TYPE, pwTemplateName);
        return descFact.getStr();
    }
    
    /**
     * 设置 PW 模板名称
     * @param pwTemplateName PW 模板名称
     */
    public void setPwTemplateName(String pwTemplateName)
    {
        this.pwTemplateName = pwTemplateName;
    }

}
