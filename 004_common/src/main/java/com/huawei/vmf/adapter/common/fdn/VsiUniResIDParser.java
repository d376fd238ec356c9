/*
 * Converts a VSI resource identifier between its string form and the fields devID, vrID, vsiID and
 * vsiName. deserialize fills this object from a string: it reads the NE and VR segments, then
 * splits the VSI segment by position through setValue. serialize rebuilds the string from the
 * current fields. VR is written only when vrID is neither 0 nor -1, so those two values never
 * appear as a VR segment in the output.
 */
package com.huawei.vmf.adapter.common.fdn;

import com.huawei.commextend.frameutil.uid.StrLinker;
import com.huawei.commextend.frameutil.uid.StrSpliter;
import com.huawei.commextend.frameutil.uid.StrUIDFactory;
import com.huawei.commextend.frameutil.uid.StrUIDParser;
import com.huawei.vmf.adapter.common.exception.UIDParseException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;

public class VsiUniResIDParser extends AbstractUniResIDParser
{
    public static final String TYPE="VSI";
    
    private int vrID;
    private long vsiID;
    private String vsiName;
    
    private static final int VSI_ID_INDEX = 0;
    private static final int VSI_NAME_INDEX=1;
    
    public VsiUniResIDParser()
    {

    }
    
    public VsiUniResIDParser(int devID, int vrID, long vsiID, String vsiName)
    {
        this.devID = devID;
        this.vrID = vrID;
        this.vsiID = vsiID;
        this.vsiName = vsiName;
    }

    /**
     * Leaves vsiID at its default of 0, which serialize still writes as the first part of the VSI
     * segment.
     */
    public VsiUniResIDParser(int devID, int vrID, String vsiName)
    {
        this.devID = devID;
        this.vrID = vrID;
        this.vsiName = vsiName;
    }

    @Override
    public Object deserialize(String fdn) throws UIDParseException
    {
        StrUIDParser parser = parseFdn(fdn, TYPE);
        this.setDevID(intValue(parser.strValue("NE"),-1));
        this.vrID = intValue(parser.strValue("VR"),0);
        StrSpliter spliter = parseFragment(parser.strValue(TYPE));
        this.setValue(spliter);
        // Returns null; the parsed values are kept in this object, not returned.
        return null;
    }

    @Override
    public String getMOType()
    {
        return TYPE;
    }
    
    @Override
    public int getVrID()
    {
        return vrID;
    }

    public long getVsiID()
    {
        return vsiID;
    }

    public String getVsiName()
    {
        return vsiName;
    }

    @Override
    public String serialize() throws UIDParseException
    {
        StrUIDFactory factory= new StrUIDFactory();
        factory.append("NE",this.devID);
        // vrID为0或-1时不写入VR段
        if (0!=vrID && -1!=vrID)
        {
            factory.append("VR", this.vrID);
        }
        StrLinker linker = new StrLinker();
        linker.append(this.vsiID);
        linker.append(this.vsiName);
        factory.append(TYPE, linker.getStr());
        return factory.getStr();
    }

    /**
     * 按顺序读取VSI ID和VSI名称
     */
    public void setValue(StrSpliter spliter)
    {
        // Fragments are taken by position: the first becomes vsiID and the second vsiName. Any
        // further ones are ignored, and a field with no fragment keeps its previous value.
        int i =0;
        while(spliter.next())
        {
            if (VSI_ID_INDEX==i)
            {
                this.vsiID = AsnUtil.longValue(spliter.strValue());
            }
            if (VSI_NAME_INDEX==i)
            {
                this.vsiName = spliter.strValue();
            }
            i++;
        }
    }

    public void setVrID(Integer vrID)
    {
       if (null!=vrID)
       {
           this.vrID = vrID;
       }
    }

    public void setVsiName(String vsiName)
    {
        this.vsiName = vsiName;
    }

}
