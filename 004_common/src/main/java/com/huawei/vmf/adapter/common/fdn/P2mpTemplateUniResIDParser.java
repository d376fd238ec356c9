/*
 * Converts a P2MP template identity (device ID, VR ID and template name) to and from an FDN made
 * of NE, an optional VR fragment and a P2MPTEMPLATE fragment. The class declares its own devID and
 * vrID fields, which hide the inherited ones, and overrides the accessors so that deserialize and
 * serialize both use these copies. deserialize returns null.
 */
package com.huawei.vmf.adapter.common.fdn;

import com.huawei.commextend.frameutil.uid.StrUIDFactory;
import com.huawei.commextend.frameutil.uid.StrUIDParser;
import com.huawei.vmf.adapter.common.exception.UIDParseException;

/**
 * 根据P2mp模板fdn把P2mp模板的信息封装成P2mp template对象.
 * 
 */
public class P2mpTemplateUniResIDParser extends AbstractUniResIDParser
{
    public static final String TYPE = "P2MPTEMPLATE";
    
    private int devID;
    
    private int vrID;
    
    private String templateName;
    
    /**
     * 构造函数
     * 
     */
    public P2mpTemplateUniResIDParser()
    {
    }
    
    @Override
    public Object deserialize(String fdn) throws UIDParseException
    {
        checkFDN(fdn);
        StrUIDParser parser = parseFdn(fdn, TYPE);
        setDevID(intValue(parser.strValue("NE"), -1));
        setVrID(intValue(parser.strValue("VR"), 0));
        // The fragment is taken whole as the name, without splitting it into fields.
        setTemplateName(parser.strValue(TYPE));
        return null;
    }
    
    @Override
    public String getMOType()
    {
        return TYPE;
    }
    
    @Override
    public String serialize() throws UIDParseException
    {
        StrUIDFactory strUIDFactory = new StrUIDFactory();
        strUIDFactory.append("NE", devID);
        // Only 0 suppresses the VR fragment.
        if (0 != vrID)
        {
            strUIDFactory.append("VR", vrID);
        }
        // The null-to-"" replacement is stored in the field itself, so after one serialize call
        // getTemplateName returns "" instead of null.
        if (null == templateName)
        {
            templateName = "";
        }
        strUIDFactory.append(TYPE, templateName);
        return strUIDFactory.getStr();
    }
    
    @Override
    public int getDevID()
    {
        return this.devID;
    }
    
    @Override
    public void setDevID(int devID)
    {
        this.devID = devID;
    }
    
    @Override
    public int getVrID()
    {
        return this.vrID;
    }
    
    @Override
    public void setVrID(int vrID)
    {
        this.vrID = vrID;
    }
    
    public String getTemplateName()
    {
        return this.templateName;
    }
    
    public void setTemplateName(String templateName)
    {
        this.templateName = templateName;
    }
}
