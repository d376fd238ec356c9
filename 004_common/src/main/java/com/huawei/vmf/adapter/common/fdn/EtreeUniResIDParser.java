/*
 * Converts an E-Tree service, named by the etreeName string, between its fields and an FDN made of
 * NE, an optional VR and an ETREE fragment. deserialize uses the shared parseFdn and parseFragment
 * helpers and keeps only the first fragment segment as the name.
 */
package com.huawei.vmf.adapter.common.fdn;

import com.huawei.commextend.frameutil.uid.StrLinker;
import com.huawei.commextend.frameutil.uid.StrSpliter;
import com.huawei.commextend.frameutil.uid.StrUIDFactory;
import com.huawei.commextend.frameutil.uid.StrUIDParser;
import com.huawei.vmf.adapter.common.exception.UIDParseException;

public class EtreeUniResIDParser extends AbstractUniResIDParser
{
    public static final String TYPE = "ETREE";

    private static final int VSI_NAME_INDEX = 0;

    private String etreeName;

    private int vrID;

    public EtreeUniResIDParser()
    {

    }

    public EtreeUniResIDParser(int devID, int vrID, String etreeName)
    {
        this.devID = devID;
        this.vrID = vrID;
        this.etreeName = etreeName;
    }

    @Override
    public Object deserialize(String fdn) throws UIDParseException
    {
        StrUIDParser parser = parseFdn(fdn, TYPE);

        setDevID(intValue(parser.strValue("NE"), -1));
        this.vrID = intValue(parser.strValue("VR"), 0);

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

    /**
     * Returns etreeName, the same field that setVsiName writes.
     */
    public String getVsiName()
    {
        return etreeName;
    }

    @Override
    public String serialize() throws UIDParseException
    {
        StrUIDFactory factory = new StrUIDFactory();
        factory.append("NE", devID);

        // VR is written only when it is neither 0 nor -1. This matches the 0 default that
        // deserialize uses when it finds no VR.
        if (0 != vrID && -1 != vrID)
        {
            factory.append("VR", vrID);
        }

        StrLinker linker = new StrLinker();
        linker.append(etreeName);
        // 增加一个空字符串
        linker.append("");
        // The fragment therefore holds the name followed by an empty second segment; setValue
        // reads back only the first.
        factory.append("ETREE", linker.getStr());

        return factory.getStr();
    }

    public void setValue(StrSpliter spliter)
    {
        int i = 0;
        while (spliter.next())
        {

            if (VSI_NAME_INDEX == i)
            {
                etreeName = spliter.strValue();
            }
            ++i;
        }
    }

    public void setVrID(Integer vrID)
    {
        // A null argument leaves the current VR unchanged.
        if (null != vrID)
        {
            this.vrID = vrID;
        }
    }

    public void setVsiName(String vsiName)
    {
        this.etreeName = vsiName;
    }
}
