/*
 * Converts a ring resource between its fields and an FDN string with an NE key and a RING key
 * whose fragment holds a ring type followed by a ring ID. No VR key is read or written.
 * deserialize fills only ringID, from position 1, while serialize writes both ringType and ringID.
 */
package com.huawei.vmf.adapter.common.fdn;

import com.huawei.commextend.frameutil.uid.StrLinker;
import com.huawei.commextend.frameutil.uid.StrSpliter;
import com.huawei.commextend.frameutil.uid.StrUIDFactory;
import com.huawei.commextend.frameutil.uid.StrUIDParser;
import com.huawei.vmf.adapter.common.exception.UIDParseException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;

/**
 * Parser for Ring
 *
 */
public class RingUniResIDParser extends AbstractUniResIDParser
{
    public static final String MOC_TYPE = "RING";

    /**
     * Position 0 of the fragment carries the ring type in serialize, so the ID sits at position 1.
     */
    private static final int RING_ID_INDEX = 1;

    private int ringType;
    private int ringID;

    public String serialize() throws UIDParseException
    {
        StrUIDFactory descFact = new StrUIDFactory();
        descFact.append("NE", this.devID);

        StrLinker ring = new StrLinker();
        // The int fields are boxed for getParamValue, so its null test cannot match here; a value
        // of -1 is written as an empty part.
        ring.append(getParamValue(this.ringType));
        ring.append(getParamValue(this.ringID));
        descFact.append(MOC_TYPE, ring.getStr());

        return descFact.getStr();
    }

    private String getParamValue(Integer value)
    {
        // Example: -1 gives "" and 5 gives "5".
        if (value == null || -1 == value)
        {
            return "";
        }
        else
        {
            return value.toString();
        }
    }

    @Override
    public Object deserialize(String fdn) throws UIDParseException
    {
        checkFDN(fdn);
        StrUIDParser uid = parseFdn(fdn, getMOType());
        // VR is not parsed, so vrID keeps whatever value it held before.
        this.setDevID(intValue(uid.strValue("NE"), -1));

        StrSpliter strAsn = parseFragment(uid.strValue(getMOType()));
        setRingParas(strAsn);
        return null;

    }

    private void setRingParas(StrSpliter strAsn)
    {
        int index = 0;
        while (strAsn.next())
        {
            // Only position 1 is read. Position 0 and any later parts are passed over, so ringType
            // keeps its earlier value.
            if (RING_ID_INDEX == index)
            {
                ringID = AsnUtil.intValue(strAsn.strValue());
            }

            index++;
        }
    }

    @Override
    public String getMOType()
    {
        return MOC_TYPE;
    }

    public int getRingID()
    {
        return ringID;
    }

    public void setRingID(int ringID)
    {
        this.ringID = ringID;
    }

}
