/*
 * Converts a PWE3 resource between its fields and an FDN string. The string holds an NE key, an
 * optional VR key and a PWE3 key whose value is a three-part fragment. deserialize checks and
 * parses the string, stores the device and VR IDs through the inherited setters, then hands the
 * split fragment to setPwe3Paras. serialize rebuilds the same keys in the same order from the
 * fields, so a parsed object can be written back out.
 */
package com.huawei.vmf.adapter.common.fdn;

import com.huawei.commextend.frameutil.uid.StrLinker;
import com.huawei.commextend.frameutil.uid.StrSpliter;
import com.huawei.commextend.frameutil.uid.StrUIDFactory;
import com.huawei.commextend.frameutil.uid.StrUIDParser;
import com.huawei.vmf.adapter.common.exception.UIDParseException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;

public class Pwe3UniResIDParser extends AbstractUniResIDParser{
    /**业务类型*/
    private Integer serviceType;
    /**IfID*/
    private String ifID;
    /**接口名*/
    private String interfaceName;
    
    /**
     * fragment中各参数的索引
     */
    private static final int SERVICE_TYPE_INDEX = 0;
    private static final int IF_ID_INDEX = 1;
    private static final int INTERFACE_NAME_INDEX = 2;
    
    @Override
    public Object deserialize(String fdn) throws UIDParseException
    {
        checkFDN(fdn);
        StrUIDParser uid = parseFdn(fdn, getMOType());
        // NE is read with -1 and VR with 0 as the second intValue argument; 0 is also the VR value
        // that serialize leaves out.
        this.setDevID(intValue(uid.strValue("NE"), -1));
        this.setVrID(intValue(uid.strValue("VR"), 0));
        
        StrSpliter strAsn = parseFragment(uid.strValue(getMOType()));
        setPwe3Paras(strAsn);
        // Parsed values stay in this object's fields for the getters; the call itself returns
        // null.
        return null;

    }

    public String getInterfaceName()
    {
        return interfaceName;
    }

    public String getMOType()
    {
        return "PWE3";
    }

    public Integer getServiceType()
    {
        return serviceType;
    }
    
    @Override
    public String serialize() throws UIDParseException
    {
        StrUIDFactory descFact = new StrUIDFactory();
        descFact.append("NE", this.devID);
        // A VR of 0 writes no VR key, which matches the 0 deserialize uses for VR.
        if(0 != this.vrID)
        {
            descFact.append("VR", this.vrID);
        }
        StrLinker pwe3fdn = new StrLinker();
        // Parts are linked as service type, IfID and interface name, the same positions 0, 1 and 2
        // that setPwe3Paras reads.
        AsnUtil.linkFdnFragment(pwe3fdn, serviceType);
        AsnUtil.linkFdnFragment(pwe3fdn, ifID);
        AsnUtil.linkFdnFragment(pwe3fdn, interfaceName);
        descFact.append(getMOType(), pwe3fdn.getStr());
        
        return descFact.getStr();
    }

    public void setInterfaceName(String interfaceName)
    {
        this.interfaceName = interfaceName;
    }

    public String getIfID() {
		return ifID;
	}

	public void setIfID(String ifID) {
		this.ifID = ifID;
	}
	
	public void setServiceType(Integer serviceType)
    {
        this.serviceType = serviceType;
    }
    
    private void setPwe3Paras(StrSpliter strAsn)
    {
        // Walks the parts by position: position 0 is parsed as an int, positions 1 and 2 stay
        // strings, and any later parts are skipped. A fragment of only two parts sets serviceType
        // and ifID and leaves interfaceName with its earlier value.
        int index = 0;
        while (strAsn.next())
        {
            if (SERVICE_TYPE_INDEX == index)
            {
                serviceType = AsnUtil.intValue(strAsn.strValue());
            }
            else if (IF_ID_INDEX == index)
            {
                ifID = strAsn.strValue();
            }
            else if (INTERFACE_NAME_INDEX == index)
            {
                interfaceName = strAsn.strValue();
            }
            index++;
        }
    }
}
