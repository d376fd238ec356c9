// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_ctp_model;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnMappingSection implements FStruct
{
    public int sVlanID;
    public int iMapSVlanID;
    public byte[] poStrPEEthType;
    public Integer poicVlanID;
    public Integer poiMapCVlanID;
    public byte[] poStrCEEthType;
    public QAsnVlanGroup poVlanGroup;
    public Integer poiHighCVlanID;
    public Integer poiPEProtocol;
    public Integer poiCEProtocol;
    public Integer poiModeValue;
    public Integer poiCeToPeFlag;
    public Integer poOperMask;
    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        enc.serializeInteger(sVlanID);
        enc.serializeInteger(iMapSVlanID);
        if (poStrPEEthType != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            enc.serializeOctetString(poStrPEEthType);
        }
        if (poicVlanID != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeInteger(poicVlanID);
        }
        if (poiMapCVlanID != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            enc.serializeInteger(poiMapCVlanID);
        }
        if (poStrCEEthType != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 4));
            enc.serializeOctetString(poStrCEEthType);
        }
        if (poVlanGroup != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 5));
            poVlanGroup.serialize(enc);
        }
        if (poiHighCVlanID != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 6));
            enc.serializeInteger(poiHighCVlanID);
        }
        if (poiPEProtocol != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 7));
            enc.serializeInteger(poiPEProtocol);
        }
        if (poiCEProtocol != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 8));
            enc.serializeInteger(poiCEProtocol);
        }
        if (poiModeValue != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 9));
            enc.serializeInteger(poiModeValue);
        }
        if (poiCeToPeFlag != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 10));
            enc.serializeInteger(poiCeToPeFlag);
        }
        if (poOperMask != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 11));
            enc.serializeInteger(poOperMask);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        sVlanID = dec.deserializeIntegerAsInt();
        iMapSVlanID = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            poStrPEEthType = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            poicVlanID = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            poiMapCVlanID = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 4)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 4));
            poStrCEEthType = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 5)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 5));
            poVlanGroup = new QAsnVlanGroup();
            poVlanGroup.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 6)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 6));
            poiHighCVlanID = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 7)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 7));
            poiPEProtocol = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 8)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 8));
            poiCEProtocol = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 9)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 9));
            poiModeValue = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 10)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 10));
            poiCeToPeFlag = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 11)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 11));
            poOperMask = dec.deserializeIntegerAsInt();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" sVlanID = " + sVlanID);
        os.print(", iMapSVlanID = " + iMapSVlanID);
        os.print(", poStrPEEthType = ");
        if (poStrPEEthType != null)
        {
            os.print(FStruFormat.convertToString(poStrPEEthType));
        }
        os.print(", poicVlanID = ");
        if (poicVlanID != null)
        {
            os.print(poicVlanID);
        }
        os.print(", poiMapCVlanID = ");
        if (poiMapCVlanID != null)
        {
            os.print(poiMapCVlanID);
        }
        os.print(", poStrCEEthType = ");
        if (poStrCEEthType != null)
        {
            os.print(FStruFormat.convertToString(poStrCEEthType));
        }
        os.print(", poVlanGroup = ");
        if (poVlanGroup != null)
        {
            poVlanGroup.print(os, indent + 2);
        }
        os.print(", poiHighCVlanID = ");
        if (poiHighCVlanID != null)
        {
            os.print(poiHighCVlanID);
        }
        os.print(", poiPEProtocol = ");
        if (poiPEProtocol != null)
        {
            os.print(poiPEProtocol);
        }
        os.print(", poiCEProtocol = ");
        if (poiCEProtocol != null)
        {
            os.print(poiCEProtocol);
        }
        os.print(", poiModeValue = ");
        if (poiModeValue != null)
        {
            os.print(poiModeValue);
        }
        os.print(", poiCeToPeFlag = ");
        if (poiCeToPeFlag != null)
        {
            os.print(poiCeToPeFlag);
        }
        os.print(", poOperMask = ");
        if (poOperMask != null)
        {
            os.print(poOperMask);
        }
        os.print(" }");
    }
}
