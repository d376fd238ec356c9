/*
 * Converts an EAPS group between its device, VR and group ID fields and an FDN string. serialize
 * writes NE, an optional VR and an EAPS fragment holding the group ID. deserialize parses with the
 * shared parseFdn and parseFragment helpers and fills the fields back through setValue.
 */
package com.huawei.vmf.adapter.common.fdn;

import com.huawei.commextend.frameutil.uid.StrLinker;
import com.huawei.commextend.frameutil.uid.StrSpliter;
import com.huawei.commextend.frameutil.uid.StrUIDFactory;
import com.huawei.commextend.frameutil.uid.StrUIDParser;
import com.huawei.vmf.adapter.common.exception.UIDParseException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;

public class EapsUniResIDParser extends AbstractUniResIDParser
{
    public static final String TYPE = "EAPS";
    
    private static final int GROUP_ID_INDEX = 0;
    
    private int vrID;
    
    private int groupID;
    
    public EapsUniResIDParser()
    {
        
    }
    
    public EapsUniResIDParser(int devID, int vrID, int groupID)
    {
        this.devID = devID;
        this.vrID = vrID;
        this.groupID = groupID;
    }

    @Override
    public String serialize() throws UIDParseException
    {
        StrUIDFactory factory = new StrUIDFactory();
        factory.append("NE", devID);
        // VR is left out when it is 0 or -1. When VR is missing, deserialize reads it back as 0.
        if (0 != vrID && -1 != vrID)
        {
        	
            factory.append("VR", vrID);
        }

        StrLinker linker = new StrLinker();
        linker.append(groupID);
        factory.append("EAPS", linker.getStr());

        return factory.getStr();
    }

    public void setValue(StrSpliter spliter)
    {
        int i = 0;
        // Only the first fragment segment is kept as the group ID; later segments are read and
        // ignored.
        while(spliter.next())
        {
            
            if (0 == i)
            {
                groupID = AsnUtil.intValue(spliter.strValue());
            }
            ++i;
        }
    }
    
    public void setVrID(Integer vrID)
	{
		// A null argument leaves the current VR unchanged.
		if(null != vrID)
	    {
	    	this.vrID = vrID.intValue();
	    }
	}
    
    @Override
    public Object deserialize(String fdn) throws UIDParseException
    {
        StrUIDParser parser = parseFdn(fdn,TYPE);
        setDevID(intValue(parser.strValue("NE"), -1));
        this.vrID = intValue(parser.strValue("VR"),0);
        
        StrSpliter spliter = parseFragment(parser.strValue(TYPE));
        setValue(spliter);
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

	public int setGroupID(int groupID)
	{
		// Returns the value just assigned.
		return this.groupID = groupID;
	}

	public int getGroupID()
    {
        return groupID;
    }
}
