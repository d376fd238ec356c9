// Stand-in for a platform message struct.
package com.swimap.imap.common.asn1.common;

import java.io.PrintStream;
import java.math.BigInteger;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class AsnLinkAttr implements FStruct
{
    public byte[] strLinkID;
    public byte[] strLabel;
    public byte[] strLeftObjID;
    public BigInteger iLeftObjType;
    public byte[] strRightObjID;
    public BigInteger iRightObjType;
    public byte[] strLeftPortID;
    public BigInteger iLeftPortType;
    public byte[] strRightPortID;
    public BigInteger iRightPortType;
    public BigInteger iLinkType;
    public byte[] strComment;
    public BigInteger iViewID;
    public AsnTopoStatus oStatus = new AsnTopoStatus();
    public BigInteger iAppProcID;
    public BigInteger iLineWidth;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (strLinkID != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            enc.serializeOctetString(strLinkID);
        }
        if (strLabel != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeOctetString(strLabel);
        }
        if (strLeftObjID != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            enc.serializeOctetString(strLeftObjID);
        }
        if (iLeftObjType != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 4));
            enc.serializeInteger(iLeftObjType);
        }
        if (strRightObjID != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 5));
            enc.serializeOctetString(strRightObjID);
        }
        if (iRightObjType != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 6));
            enc.serializeInteger(iRightObjType);
        }
        if (strLeftPortID != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 7));
            enc.serializeOctetString(strLeftPortID);
        }
        if (iLeftPortType != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 8));
            enc.serializeInteger(iLeftPortType);
        }
        if (strRightPortID != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 9));
            enc.serializeOctetString(strRightPortID);
        }
        if (iRightPortType != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 10));
            enc.serializeInteger(iRightPortType);
        }
        if (iLinkType != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 11));
            enc.serializeInteger(iLinkType);
        }
        if (strComment != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 12));
            enc.serializeOctetString(strComment);
        }
        if (iViewID != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 13));
            enc.serializeInteger(iViewID);
        }
        if (oStatus != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 14));
            oStatus.serialize(enc);
        }
        if (iAppProcID != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 15));
            enc.serializeInteger(iAppProcID);
        }
        if (iLineWidth != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 16));
            enc.serializeInteger(iLineWidth);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            strLinkID = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            strLabel = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            strLeftObjID = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 4)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 4));
            iLeftObjType = dec.deserializeInteger();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 5)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 5));
            strRightObjID = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 6)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 6));
            iRightObjType = dec.deserializeInteger();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 7)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 7));
            strLeftPortID = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 8)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 8));
            iLeftPortType = dec.deserializeInteger();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 9)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 9));
            strRightPortID = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 10)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 10));
            iRightPortType = dec.deserializeInteger();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 11)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 11));
            iLinkType = dec.deserializeInteger();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 12)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 12));
            strComment = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 13)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 13));
            iViewID = dec.deserializeInteger();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 14)))
        {
            oStatus = new AsnTopoStatus();
            dec.setNextImplicit(Decoder.buildTag(2, 14));
            oStatus.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 15)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 15));
            iAppProcID = dec.deserializeInteger();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 16)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 16));
            iLineWidth = dec.deserializeInteger();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        if (strLinkID != null)
        {
            os.print(" strLinkID = " + FStruFormat.convertToString(strLinkID) + ";");
        }
        if (strLabel != null)
        {
            os.print(" strLabel = " + FStruFormat.convertToString(strLabel) + ";");
        }
        if (strLeftObjID != null)
        {
            os.print(" strLeftObjID = " + FStruFormat.convertToString(strLeftObjID) + ";");
        }
        os.print(" iLeftObjType = " + iLeftObjType + ";");
        if (strRightObjID != null)
        {
            os.print(" strRightObjID = " + FStruFormat.convertToString(strRightObjID) + ";");
        }
        os.print(" iRightObjType = " + iRightObjType + ";");
        if (strLeftPortID != null)
        {
            os.print(" strLeftPortID = " + FStruFormat.convertToString(strLeftPortID) + ";");
        }
        os.print(" iLeftPortType = " + iLeftPortType + ";");
        if (strRightPortID != null)
        {
            os.print(" strRightPortID = " + FStruFormat.convertToString(strRightPortID) + ";");
        }
        os.print(" iRightPortType = " + iRightPortType + ";");
        os.print(" iLinkType = " + iLinkType + ";");
        if (strComment != null)
        {
            os.print(" strComment = " + FStruFormat.convertToString(strComment) + ";");
        }
        os.print(" iViewID = " + iViewID + ";");
        if (oStatus != null)
        {
            os.print(" oStatus = ");
            oStatus.print(os, indent + 2);
            os.print(";");
        }
        os.print(" iAppProcID = " + iAppProcID + ";");
        os.print(" iLineWidth = " + iLineWidth + ";");
        os.print(" }");
    }
}
