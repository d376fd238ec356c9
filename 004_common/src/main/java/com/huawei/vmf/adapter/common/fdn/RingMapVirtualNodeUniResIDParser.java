/*
 * Converts a ring-to-virtual-node mapping between two integer fields and an FDN string. The string
 * has an NE key, an optional VR key and a VIRTUALNODE key holding a ring ID followed by a virtual
 * node ID. deserialize parses the string and splits the fragment through setParas; serialize links
 * the two IDs back in the same order.
 */
package com.huawei.vmf.adapter.common.fdn;

import com.huawei.commextend.frameutil.uid.StrLinker;
import com.huawei.commextend.frameutil.uid.StrSpliter;
import com.huawei.commextend.frameutil.uid.StrUIDFactory;
import com.huawei.commextend.frameutil.uid.StrUIDParser;

/**
 * Parser for Virtual node Mapping
 *
 */
public class RingMapVirtualNodeUniResIDParser extends AbstractUniResIDParser
{
    public static final String MOC_TYPE = "VIRTUALNODE";

    private int ringId;
    private int virtualNodeId;
    private static final int RING_ID_INDEX = 0;

    public RingMapVirtualNodeUniResIDParser()
    {

    }

    public RingMapVirtualNodeUniResIDParser(int devId, int vrId, int ringId, int virtualNodeId)
    {
        // Fields are set directly, so no check runs on the given IDs.
        this.devID = devId;
        this.vrID = vrId;
        this.ringId = ringId;
        this.virtualNodeId = virtualNodeId;

    }

    @Override
    public Object deserialize(String fdn)
    {
        checkFDN(fdn);
        StrUIDParser uid = parseFdn(fdn, MOC_TYPE);
        // The -1 and 0 passed to intValue for NE and VR fit serialize, which skips the VR key when
        // vrID is 0 or -1.
        this.setDevID(intValue(uid.strValue("NE"), -1));
        this.setVrID(intValue(uid.strValue("VR"), 0));

        StrSpliter strAsn = parseFragment(uid.strValue(MOC_TYPE));
        setParas(strAsn);

        return null;
    }

    private void setParas(StrSpliter strAsn)
    {
        int index = 0;
        while (strAsn.next())
        {
            String strValue = strAsn.strValue();
            // Every part must be a decimal integer; otherwise Integer.valueOf throws
            // NumberFormatException and the fields parsed so far stay set.
            int intValue = Integer.valueOf(strValue);
            // Position 0 is the ring ID and every later part overwrites virtualNodeId. Parts 4, 7
            // and 9 therefore give ringId 4 and virtualNodeId 9.
            if (RING_ID_INDEX == index)
            {
                ringId = intValue;
            }
            else
            {
                virtualNodeId = intValue;
            }
            index++;
        }
    }

    @Override
    public String getMOType()
    {
        return MOC_TYPE;
    }

    @Override
    public String serialize()
    {
        StrUIDFactory descFact = new StrUIDFactory();
        descFact.append("NE", this.devID);
        // Here both 0 and -1 mean no VR key is written.
        if (0 != this.vrID && (-1 != this.vrID))
        {
            descFact.append("VR", this.vrID);
        }
        StrLinker linker = new StrLinker();
        // Ring ID goes first so that setParas reads it at position 0.
        linker.append(ringId);
        linker.append(virtualNodeId);
        descFact.append(MOC_TYPE, linker.getStr());

        return descFact.getStr();
    }

    public int getRingId()
    {
        return ringId;
    }

    public void setRingId(int ringId)
    {
        this.ringId = ringId;
    }

    public int getVirtualNodeId()
    {
        return virtualNodeId;
    }

    public void setVirtualNodeId(int virtualNodeId)
    {
        this.virtualNodeId = virtualNodeId;
    }

}
