/*
 * Converts a route policy between its name, its device and VR IDs, and an FDN string. The string
 * has an NE key, an optional VR key and a ROUTEPOLICY key whose fragment is an empty first part
 * followed by the name. deserialize checks and parses the string and takes the name from position
 * 1 in setRoutePolicyParas; serialize links "" and the name in that order.
 */
package com.huawei.vmf.adapter.common.fdn;

import com.huawei.commextend.frameutil.uid.StrLinker;
import com.huawei.commextend.frameutil.uid.StrSpliter;
import com.huawei.commextend.frameutil.uid.StrUIDFactory;
import com.huawei.commextend.frameutil.uid.StrUIDParser;
import com.huawei.vmf.adapter.common.exception.UIDParseException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;

public class RoutePolicyUniResIDParser extends AbstractUniResIDParser
{
    // RoutePolicy名称
    private String name;
    
    /**
     * Index of the name in the fragment; the first position is serialized as "".
     */
    protected static final int ROUTEPOLICY_NAME_INDEX = 1;
    
    /**
     * Construct
     */
    public RoutePolicyUniResIDParser()
    {
        
    }
    
    /**
     * Fields are stored as given, with no checks.
     */
    public RoutePolicyUniResIDParser(int devId, int vrId, String name)
    {
        this.devID = devId;
        this.vrID = vrId;
        this.name = name;
    }

    @Override
    public Object deserialize(String fdn) throws UIDParseException
    {
        checkFDN(fdn);
        StrUIDParser uid = parseFdn(fdn, getMOType());
        this.setDevID(intValue(uid.strValue("NE"), -1));
        // 0 is passed for VR, the same value that serialize treats as no VR key.
        this.setVrID(intValue(uid.strValue("VR"), 0));
 
        StrSpliter strAsn = parseFragment(uid.strValue(getMOType()));
        setRoutePolicyParas(strAsn);
        // The parsed name stays in the field for getRoutePolicyName; the return value is null.
        return null;
    }

    @Override
    public String getMOType()
    {
        return "ROUTEPOLICY";
    }
    
    /**
     *  get RoutePolicy name
     */
    public String getRoutePolicyName()
    {
        return name;
    }

    @Override
    public String serialize() throws UIDParseException
    {
        StrUIDFactory descFact = new StrUIDFactory();
        descFact.append("NE", this.devID);
        // The VR key is written only when vrID is nonzero.
        if(0 != this.vrID)
        {
            descFact.append("VR", this.vrID);
        }
        
        StrLinker routePolicy = new StrLinker();
        // The empty leading part keeps the name at position 1, where setRoutePolicyParas reads it
        // back.
        AsnUtil.linkFdnFragment(routePolicy, "");
        AsnUtil.linkFdnFragment(routePolicy, name);
        descFact.append(getMOType(), routePolicy.getStr());
        return descFact.getStr();
    }
    
    /**
     *  Set RoutePolicy name
     * @param rpName: RouterPolicy name
     */
    public void setRoutePolicyName(String rpName)
    {
        this.name = rpName;
    }
    
    /**
     *  Set Router Policy fragment
     * @param strAsn
     */
    protected void setRoutePolicyParas(StrSpliter strAsn)
    {
        // Every part advances the index, and position 0 and any parts after position 1 fall to the
        // default branch. A fragment with a single part leaves name unchanged. The method is
        // protected, so subclasses can reuse it.
        int index = 0;
        while (strAsn.next())
        {
            switch (index)
            {
                case ROUTEPOLICY_NAME_INDEX:
                    name = strAsn.strValue();
                    break;
                default:
                    break;
            }
            index++;
        }
    }

}
