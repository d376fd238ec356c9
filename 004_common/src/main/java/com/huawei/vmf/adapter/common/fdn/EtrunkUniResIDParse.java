/*
 * Converts an etrunk ID and a device ID to and from an FDN with an NE key and an ET fragment that
 * holds the ID as its single segment. deserialize relies on the shared parseFdn and parseFragment
 * helpers and fills the ID through setValue.
 */
package com.huawei.vmf.adapter.common.fdn;

import com.huawei.commextend.frameutil.uid.StrLinker;
import com.huawei.commextend.frameutil.uid.StrSpliter;
import com.huawei.commextend.frameutil.uid.StrUIDFactory;
import com.huawei.commextend.frameutil.uid.StrUIDParser;
import com.huawei.vmf.adapter.common.exception.UIDParseException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;

/**
 * 
 * etrunk对象转换
 * 
 *
 */
public class EtrunkUniResIDParse extends AbstractUniResIDParser
{
    public static final String TYPE = "ET";
    
    //etrunkid索引
    private static final int ETRUNK_ID_INDEX = 0;
    
    private int etrunkId;
    
    public EtrunkUniResIDParse()
    {
        
    }
    
    public EtrunkUniResIDParse(int devID, int etrunkId)
    {
        this.devID = devID;
        this.etrunkId = etrunkId;
    }

    public int getEtrunkId()
    {
        return etrunkId;
    }

    public void setEtrunkId(int etrunkId)
    {
        this.etrunkId = etrunkId;
    }

    @Override
    public String serialize() throws UIDParseException
    {
        StrUIDFactory factory = new StrUIDFactory();
        // No VR key is written, and deserialize reads none.
        factory.append("NE", devID);

        StrLinker linker = new StrLinker();
        linker.append(etrunkId);

        factory.append(TYPE, linker.getStr());
        return factory.getStr();
    }

    @Override
    public Object deserialize(String fdn) throws UIDParseException
    {
        StrUIDParser parser = parseFdn(fdn,TYPE);
        // A missing NE is read with -1 passed as the default to intValue.
        setDevID(intValue(parser.strValue("NE"), -1));
        
        
        StrSpliter spliter = parseFragment(parser.strValue(TYPE));
        setValue(spliter);
        return null;
    }

    public void setValue(StrSpliter spliter)
    {
        int i = 0;
        while (spliter.next())
        {
            // Only the first segment is taken as the ID, and extra segments are ignored. Example:
            // a fragment holding 12 gives etrunkId 12.
            if (0 == i)
            {
                etrunkId = AsnUtil.intValue(spliter.strValue());
            }
            ++i;
        }
    }

    @Override
    public String getMOType()
    {
        return TYPE;
    }
}
