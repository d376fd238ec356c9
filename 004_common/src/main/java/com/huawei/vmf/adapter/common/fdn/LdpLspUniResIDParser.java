/*
 * Converts an LDP LSP tunnel identity (device ID, VR ID and LSP address) to and from an FDN string
 * made of an NE fragment, an optional VR fragment and a TUNNEL fragment. serialize writes the
 * TUNNEL fragment as seven linked fields with lspAddr in the fourth slot, and deserialize reads
 * the address back from that same slot, so LSP_ADDR_INDEX and the linker layout must change
 * together. deserialize fills this object's fields in place and returns null.
 */
package com.huawei.vmf.adapter.common.fdn;

import com.huawei.commextend.frameutil.uid.StrLinker;
import com.huawei.commextend.frameutil.uid.StrSpliter;
import com.huawei.commextend.frameutil.uid.StrUIDFactory;
import com.huawei.commextend.frameutil.uid.StrUIDParser;

/**
 * ldplsp类型fdn生成工具类.
 * 
 */
public class LdpLspUniResIDParser extends AbstractUniResIDParser
{
    
    public static final String MOC_TYPE = "TUNNEL";
    
    /**
     * ldplsp fdn第4个字段为lspAddr
     */
    private static final int LSP_ADDR_INDEX = 3;
    
    private String lspAddr;
    
    public LdpLspUniResIDParser()
    {
    }
    
    public LdpLspUniResIDParser(int devID, int vrID, String lspAddr)
    {
        this.devID = devID;
        this.vrID = vrID;
        this.lspAddr = lspAddr;
    }
    
    @Override
    public Object deserialize(String fdn)
    {
        checkFDN(fdn);
        
        StrUIDParser parser = parseFdn(fdn, MOC_TYPE);
        // A missing NE value gives -1 and a missing VR value gives 0, and serialize treats 0 as no
        // VR.
        setDevID(intValue(parser.strValue("NE"), -1));
        setVrID(intValue(parser.strValue("VR"), 0));
        
        StrSpliter spliter = parseFragment(parser.strValue(MOC_TYPE));
        
        setTnlParas(spliter);
        
        return null;
    }
    
    public String getLspAddr()
    {
        return lspAddr;
    }
    
    @Override
    public String getMOType()
    {
        return MOC_TYPE;
    }
    
    @Override
    public String serialize()
    {
        StrUIDFactory factory = new StrUIDFactory();
        
        //append ne
        factory.append("NE", devID);
        
        //append vr
        if (0 != vrID && -1 != vrID)
        {
            // VR is left out for both 0 and -1, so either default round-trips without a VR
            // fragment.
            factory.append("VR", vrID);
        }
        
        //append ldp
        StrLinker linker = new StrLinker();
        // Slot 0 holds a fixed 1 and slots 1, 2, 4, 5 and 6 are empty, so only slot 3 carries
        // data; this is the index that setTnlParas reads back.
        linker.append((long) 1).append("").append("").append(lspAddr).append("").append("").append("");
        factory.append(MOC_TYPE, linker.getStr());
        
        return factory.getStr();
    }
    
    public void setLspAddr(String lspAddr)
    {
        this.lspAddr = lspAddr;
    }
    
    private void setTnlParas(StrSpliter spliter)
    {
        // Counts fields from 0 and keeps only index 3, so a fragment with fewer than four fields
        // leaves lspAddr unchanged.
        int i = 0;
        
        while (spliter.next())
        {
            if (LSP_ADDR_INDEX == i)
            {
                lspAddr = spliter.strValue();
            }
            ++i;
        }
    }
    
}
