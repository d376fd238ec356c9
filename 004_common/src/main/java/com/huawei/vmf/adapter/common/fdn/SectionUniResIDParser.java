/*
 * Converts a section resource between its distinguished-name string and three fields: section ID,
 * interface name and peer IP. The device ID is held by the parent class. deserialize reads the NE
 * part into devID and splits the SECTION part by position into the three fields. serialize writes
 * them back in the same positional order, so the index constants and the link order must stay in
 * step.
 */
package com.huawei.vmf.adapter.common.fdn;

import com.huawei.commextend.frameutil.uid.StrLinker;
import com.huawei.commextend.frameutil.uid.StrSpliter;
import com.huawei.commextend.frameutil.uid.StrUIDFactory;
import com.huawei.commextend.frameutil.uid.StrUIDParser;
import com.huawei.vmf.adapter.common.exception.UIDParseException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;

public class SectionUniResIDParser extends AbstractUniResIDParser
{
    // indexes of the section fragment fields: sectionid, interface name, peer ip
    private static final int SECTIONID_INDEX = 0;
    private static final int INTERFACE_NAME_INDEX = 1;
    private static final int PEERIP_INDEX = 2;
    private String sectionID;
    
    private String ifName;
    
    private String peerIp;
    
    @Override
    public Object deserialize(String fdn)
        throws UIDParseException
    {
        checkFDN(fdn);
        StrUIDParser parser = parseFdn(fdn, getMOType());
        // intValue is given -1 as its default for the NE value.
        setDevID(intValue(parser.strValue("NE"), -1));
        StrSpliter spliter = parseFragment(parser.strValue(getMOType()));
        setSectionParas(spliter);
        // Results are left in the fields; the return value is always null.
        return null;
    }
    
    /**
     * Walks the fragment once, counting positions from 0: position 0 fills sectionID, 1 fills
     * ifName and 2 fills peerIp. Extra positions are ignored, and a field whose position is absent
     * keeps its previous value.
     */
    private void setSectionParas(StrSpliter spliter)
    {
        int i = 0;
        while (spliter.next())
        {
            if (SECTIONID_INDEX == i) 
            {
                sectionID = spliter.strValue();
            }
            if (INTERFACE_NAME_INDEX == i)
            {
                ifName = spliter.strValue();
            }
            if (PEERIP_INDEX == i)
            {
                peerIp = spliter.strValue();
            }
            i++;
        }
    }
    
    public String getSectionID()
    {
        return sectionID;
    }
    
    public void setSectionID(String sectionID)
    {
        this.sectionID = sectionID;
    }
    
    @Override
    public String getMOType()
    {
        return "SECTION";
    }
    
    public String getIfName()
    {
        return ifName;
    }
    
    public void setIfName(String ifName)
    {
        this.ifName = ifName;
    }
    
    public String getPeerIp()
    {
        return peerIp;
    }
    
    public void setPeerIp(String peerIp)
    {
        this.peerIp = peerIp;
    }
    
    @Override
    public String serialize()
        throws UIDParseException
    {
        StrUIDFactory factory = new StrUIDFactory();
        factory.append("NE", devID);
        StrLinker linker = new StrLinker();
        // The order here must match SECTIONID_INDEX, INTERFACE_NAME_INDEX and PEERIP_INDEX so that
        // deserialize reads the values back into the same fields.
        AsnUtil.linkFdnFragment(linker, sectionID);
        AsnUtil.linkFdnFragment(linker, ifName);
        AsnUtil.linkFdnFragment(linker, peerIp);
        factory.append(getMOType(), linker.getStr());
        return factory.getStr();
    }
}
