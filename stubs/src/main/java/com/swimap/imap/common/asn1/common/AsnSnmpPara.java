// Stand-in for a platform message struct.
package com.swimap.imap.common.asn1.common;

import java.io.PrintStream;
import java.math.BigInteger;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class AsnSnmpPara implements FStruct
{
    public BigInteger iUserID;
    public BigInteger iPort;
    public AsnIntValue iVersion = new AsnIntValue();
    public BigInteger iRetries;
    public BigInteger iTimeout;
    public BigInteger iStatusPollInterval;
    public BigInteger iConfPollInterval;
    public BigInteger iMaxRepeat;
    public BigInteger iMinRepeat;
    public AsnIntValue iUseGetBulk = new AsnIntValue();
    public BigInteger iPrivProto;
    public byte[] szPrivPwd;
    public BigInteger iAuthProto;
    public byte[] szAuthPwd;
    public byte[] szContextID;
    public byte[] szContextName;
    public byte[] szDevstrUserName;
    public byte[] szGetCommunity;
    public byte[] szSetCommunity;
    public byte[] szLocation;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (iUserID != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            enc.serializeInteger(iUserID);
        }
        if (iPort != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeInteger(iPort);
        }
        if (iVersion != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            iVersion.serialize(enc);
        }
        if (iRetries != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 4));
            enc.serializeInteger(iRetries);
        }
        if (iTimeout != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 5));
            enc.serializeInteger(iTimeout);
        }
        if (iStatusPollInterval != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 6));
            enc.serializeInteger(iStatusPollInterval);
        }
        if (iConfPollInterval != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 7));
            enc.serializeInteger(iConfPollInterval);
        }
        if (iMaxRepeat != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 8));
            enc.serializeInteger(iMaxRepeat);
        }
        if (iMinRepeat != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 9));
            enc.serializeInteger(iMinRepeat);
        }
        if (iUseGetBulk != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 10));
            iUseGetBulk.serialize(enc);
        }
        if (iPrivProto != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 11));
            enc.serializeInteger(iPrivProto);
        }
        if (szPrivPwd != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 12));
            enc.serializeOctetString(szPrivPwd);
        }
        if (iAuthProto != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 13));
            enc.serializeInteger(iAuthProto);
        }
        if (szAuthPwd != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 14));
            enc.serializeOctetString(szAuthPwd);
        }
        if (szContextID != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 15));
            enc.serializeOctetString(szContextID);
        }
        if (szContextName != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 16));
            enc.serializeOctetString(szContextName);
        }
        if (szDevstrUserName != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 17));
            enc.serializeOctetString(szDevstrUserName);
        }
        if (szGetCommunity != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 18));
            enc.serializeOctetString(szGetCommunity);
        }
        if (szSetCommunity != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 19));
            enc.serializeOctetString(szSetCommunity);
        }
        if (szLocation != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 20));
            enc.serializeOctetString(szLocation);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            iUserID = dec.deserializeInteger();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            iPort = dec.deserializeInteger();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            iVersion = new AsnIntValue();
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            iVersion.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 4)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 4));
            iRetries = dec.deserializeInteger();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 5)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 5));
            iTimeout = dec.deserializeInteger();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 6)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 6));
            iStatusPollInterval = dec.deserializeInteger();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 7)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 7));
            iConfPollInterval = dec.deserializeInteger();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 8)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 8));
            iMaxRepeat = dec.deserializeInteger();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 9)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 9));
            iMinRepeat = dec.deserializeInteger();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 10)))
        {
            iUseGetBulk = new AsnIntValue();
            dec.setNextImplicit(Decoder.buildTag(2, 10));
            iUseGetBulk.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 11)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 11));
            iPrivProto = dec.deserializeInteger();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 12)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 12));
            szPrivPwd = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 13)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 13));
            iAuthProto = dec.deserializeInteger();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 14)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 14));
            szAuthPwd = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 15)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 15));
            szContextID = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 16)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 16));
            szContextName = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 17)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 17));
            szDevstrUserName = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 18)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 18));
            szGetCommunity = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 19)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 19));
            szSetCommunity = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 20)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 20));
            szLocation = dec.deserializeOctetString();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" iUserID = " + iUserID + ";");
        os.print(" iPort = " + iPort + ";");
        if (iVersion != null)
        {
            os.print(" iVersion = ");
            iVersion.print(os, indent + 2);
            os.print(";");
        }
        os.print(" iRetries = " + iRetries + ";");
        os.print(" iTimeout = " + iTimeout + ";");
        os.print(" iStatusPollInterval = " + iStatusPollInterval + ";");
        os.print(" iConfPollInterval = " + iConfPollInterval + ";");
        os.print(" iMaxRepeat = " + iMaxRepeat + ";");
        os.print(" iMinRepeat = " + iMinRepeat + ";");
        if (iUseGetBulk != null)
        {
            os.print(" iUseGetBulk = ");
            iUseGetBulk.print(os, indent + 2);
            os.print(";");
        }
        os.print(" iPrivProto = " + iPrivProto + ";");
        if (szPrivPwd != null)
        {
            os.print(" szPrivPwd = " + FStruFormat.convertToString(szPrivPwd) + ";");
        }
        os.print(" iAuthProto = " + iAuthProto + ";");
        if (szAuthPwd != null)
        {
            os.print(" szAuthPwd = " + FStruFormat.convertToString(szAuthPwd) + ";");
        }
        if (szContextID != null)
        {
            os.print(" szContextID = " + FStruFormat.convertToString(szContextID) + ";");
        }
        if (szContextName != null)
        {
            os.print(" szContextName = " + FStruFormat.convertToString(szContextName) + ";");
        }
        if (szDevstrUserName != null)
        {
            os.print(" szDevstrUserName = " + FStruFormat.convertToString(szDevstrUserName) + ";");
        }
        if (szGetCommunity != null)
        {
            os.print(" szGetCommunity = " + FStruFormat.convertToString(szGetCommunity) + ";");
        }
        if (szSetCommunity != null)
        {
            os.print(" szSetCommunity = " + FStruFormat.convertToString(szSetCommunity) + ";");
        }
        if (szLocation != null)
        {
            os.print(" szLocation = " + FStruFormat.convertToString(szLocation) + ";");
        }
        os.print(" }");
    }
}
