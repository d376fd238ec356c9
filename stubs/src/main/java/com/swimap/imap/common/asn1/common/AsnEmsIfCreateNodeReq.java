// Stand-in for a platform message struct.
package com.swimap.imap.common.asn1.common;

import java.io.PrintStream;
import java.math.BigInteger;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class AsnEmsIfCreateNodeReq implements FStruct
{
    public BigInteger iDevID;
    public byte[] strParentSubmapID;
    public byte[] strDevIPAddr;
    public byte[] strNodeType;
    public BigInteger iPosX;
    public BigInteger iPosY;
    public byte[] strSymbolType;
    public AsnDistinguishedResource oResIDList = new AsnDistinguishedResource();
    public byte[] strLabel;
    public BigInteger iHwDevFlag;
    public byte[] strComment;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (iDevID != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            enc.serializeInteger(iDevID);
        }
        if (strParentSubmapID != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeOctetString(strParentSubmapID);
        }
        if (strDevIPAddr != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            enc.serializeOctetString(strDevIPAddr);
        }
        if (strNodeType != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 4));
            enc.serializeOctetString(strNodeType);
        }
        if (iPosX != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 5));
            enc.serializeInteger(iPosX);
        }
        if (iPosY != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 6));
            enc.serializeInteger(iPosY);
        }
        if (strSymbolType != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 7));
            enc.serializeOctetString(strSymbolType);
        }
        if (oResIDList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 8));
            oResIDList.serialize(enc);
        }
        if (strLabel != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 9));
            enc.serializeOctetString(strLabel);
        }
        if (iHwDevFlag != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 10));
            enc.serializeInteger(iHwDevFlag);
        }
        if (strComment != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 11));
            enc.serializeOctetString(strComment);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            iDevID = dec.deserializeInteger();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            strParentSubmapID = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            strDevIPAddr = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 4)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 4));
            strNodeType = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 5)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 5));
            iPosX = dec.deserializeInteger();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 6)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 6));
            iPosY = dec.deserializeInteger();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 7)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 7));
            strSymbolType = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 8)))
        {
            oResIDList = new AsnDistinguishedResource();
            dec.setNextImplicit(Decoder.buildTag(2, 8));
            oResIDList.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 9)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 9));
            strLabel = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 10)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 10));
            iHwDevFlag = dec.deserializeInteger();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 11)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 11));
            strComment = dec.deserializeOctetString();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" iDevID = " + iDevID + ";");
        if (strParentSubmapID != null)
        {
            os.print(" strParentSubmapID = " + FStruFormat.convertToString(strParentSubmapID) + ";");
        }
        if (strDevIPAddr != null)
        {
            os.print(" strDevIPAddr = " + FStruFormat.convertToString(strDevIPAddr) + ";");
        }
        if (strNodeType != null)
        {
            os.print(" strNodeType = " + FStruFormat.convertToString(strNodeType) + ";");
        }
        os.print(" iPosX = " + iPosX + ";");
        os.print(" iPosY = " + iPosY + ";");
        if (strSymbolType != null)
        {
            os.print(" strSymbolType = " + FStruFormat.convertToString(strSymbolType) + ";");
        }
        if (oResIDList != null)
        {
            os.print(" oResIDList = ");
            oResIDList.print(os, indent + 2);
            os.print(";");
        }
        if (strLabel != null)
        {
            os.print(" strLabel = " + FStruFormat.convertToString(strLabel) + ";");
        }
        os.print(" iHwDevFlag = " + iHwDevFlag + ";");
        if (strComment != null)
        {
            os.print(" strComment = " + FStruFormat.convertToString(strComment) + ";");
        }
        os.print(" }");
    }
}
