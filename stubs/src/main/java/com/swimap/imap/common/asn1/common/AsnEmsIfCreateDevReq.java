// Stand-in for a platform message struct.
package com.swimap.imap.common.asn1.common;

import java.io.PrintStream;
import java.math.BigInteger;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class AsnEmsIfCreateDevReq implements FStruct
{
    public BigInteger iUserID;
    public BigInteger iDevID;
    public BigInteger iDevTypeID;
    public BigInteger iDevVersionID;
    public byte[] strDevSysOID;
    public byte[] strDevIPAddr;
    public byte[] strDevMACAddr;
    public byte[] strDevName;
    public byte[] strDevSubnetMask;
    public AsnSnmpPara oSnmp;
    public byte[] strDevDetailVersion;
    public AsnEmsIfCreateDevReqSeqOf aNodeList = new AsnEmsIfCreateDevReqSeqOf();

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (iUserID != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            enc.serializeInteger(iUserID);
        }
        if (iDevID != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeInteger(iDevID);
        }
        if (iDevTypeID != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            enc.serializeInteger(iDevTypeID);
        }
        if (iDevVersionID != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 4));
            enc.serializeInteger(iDevVersionID);
        }
        if (strDevSysOID != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 5));
            enc.serializeOctetString(strDevSysOID);
        }
        if (strDevIPAddr != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 6));
            enc.serializeOctetString(strDevIPAddr);
        }
        if (strDevMACAddr != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 7));
            enc.serializeOctetString(strDevMACAddr);
        }
        if (strDevName != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 8));
            enc.serializeOctetString(strDevName);
        }
        if (strDevSubnetMask != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 9));
            enc.serializeOctetString(strDevSubnetMask);
        }
        if (oSnmp != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 10));
            oSnmp.serialize(enc);
        }
        if (strDevDetailVersion != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 11));
            enc.serializeOctetString(strDevDetailVersion);
        }
        if (aNodeList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 12));
            aNodeList.serialize(enc);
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
            iDevID = dec.deserializeInteger();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            iDevTypeID = dec.deserializeInteger();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 4)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 4));
            iDevVersionID = dec.deserializeInteger();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 5)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 5));
            strDevSysOID = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 6)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 6));
            strDevIPAddr = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 7)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 7));
            strDevMACAddr = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 8)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 8));
            strDevName = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 9)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 9));
            strDevSubnetMask = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 10)))
        {
            oSnmp = new AsnSnmpPara();
            dec.setNextImplicit(Decoder.buildTag(2, 10));
            oSnmp.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 11)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 11));
            strDevDetailVersion = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 12)))
        {
            aNodeList = new AsnEmsIfCreateDevReqSeqOf();
            dec.setNextImplicit(Decoder.buildTag(2, 12));
            aNodeList.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" iUserID = " + iUserID + ";");
        os.print(" iDevID = " + iDevID + ";");
        os.print(" iDevTypeID = " + iDevTypeID + ";");
        os.print(" iDevVersionID = " + iDevVersionID + ";");
        if (strDevSysOID != null)
        {
            os.print(" strDevSysOID = " + FStruFormat.convertToString(strDevSysOID) + ";");
        }
        if (strDevIPAddr != null)
        {
            os.print(" strDevIPAddr = " + FStruFormat.convertToString(strDevIPAddr) + ";");
        }
        if (strDevMACAddr != null)
        {
            os.print(" strDevMACAddr = " + FStruFormat.convertToString(strDevMACAddr) + ";");
        }
        if (strDevName != null)
        {
            os.print(" strDevName = " + FStruFormat.convertToString(strDevName) + ";");
        }
        if (strDevSubnetMask != null)
        {
            os.print(" strDevSubnetMask = " + FStruFormat.convertToString(strDevSubnetMask) + ";");
        }
        if (oSnmp != null)
        {
            os.print(" oSnmp = ");
            oSnmp.print(os, indent + 2);
            os.print(";");
        }
        if (strDevDetailVersion != null)
        {
            os.print(" strDevDetailVersion = " + FStruFormat.convertToString(strDevDetailVersion) + ";");
        }
        if (aNodeList != null)
        {
            os.print(" aNodeList = ");
            aNodeList.print(os, indent + 2);
            os.print(";");
        }
        os.print(" }");
    }
}
