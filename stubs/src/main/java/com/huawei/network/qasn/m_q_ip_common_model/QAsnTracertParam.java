// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_common_model;

import com.huawei.network.qasn.m_q_common.QAsnNVSList;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnTracertParam implements FStruct
{
    public byte[] destination;
    public int replyTimeOut;
    public int maxTtl;
    public Integer poEXP;
    public int sendMessagelen;
    public Integer replyType;
    public Integer poLspVersion;
    public byte[] sourceIp;
    public int firstTtl;
    public QAsnUniResID poUniKey;
    public Integer poAddrType;
    public int echoRequest;
    public QAsnNVSList poExAttrList;
    public byte[] destMask;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (destination != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            enc.serializeOctetString(destination);
        }
        enc.serializeInteger(replyTimeOut);
        enc.serializeInteger(maxTtl);
        if (poEXP != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 4));
            enc.serializeInteger(poEXP);
        }
        enc.serializeInteger(sendMessagelen);
        if (replyType != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 6));
            enc.serializeInteger(replyType);
        }
        if (poLspVersion != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 7));
            enc.serializeInteger(poLspVersion);
        }
        if (sourceIp != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 8));
            enc.serializeOctetString(sourceIp);
        }
        enc.serializeInteger(firstTtl);
        if (poUniKey != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 10));
            poUniKey.serialize(enc);
        }
        if (poAddrType != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 11));
            enc.serializeInteger(poAddrType);
        }
        enc.serializeInteger(echoRequest);
        if (poExAttrList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 13));
            poExAttrList.serialize(enc);
        }
        if (destMask != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 14));
            enc.serializeOctetString(destMask);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            destination = dec.deserializeOctetString();
        }
        replyTimeOut = dec.deserializeIntegerAsInt();
        maxTtl = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 4)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 4));
            poEXP = dec.deserializeIntegerAsInt();
        }
        sendMessagelen = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 6)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 6));
            replyType = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 7)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 7));
            poLspVersion = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 8)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 8));
            sourceIp = dec.deserializeOctetString();
        }
        firstTtl = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 10)))
        {
            poUniKey = new QAsnUniResID();
            dec.setNextImplicit(Decoder.buildTag(2, 10));
            poUniKey.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 11)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 11));
            poAddrType = dec.deserializeIntegerAsInt();
        }
        echoRequest = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 13)))
        {
            poExAttrList = new QAsnNVSList();
            dec.setNextImplicit(Decoder.buildTag(2, 13));
            poExAttrList.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 14)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 14));
            destMask = dec.deserializeOctetString();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        if (destination != null)
        {
            os.print(" destination = " + FStruFormat.convertToString(destination) + ";");
        }
        os.print(" replyTimeOut = " + replyTimeOut + ";");
        os.print(" maxTtl = " + maxTtl + ";");
        os.print(" poEXP = " + poEXP + ";");
        os.print(" sendMessagelen = " + sendMessagelen + ";");
        os.print(" replyType = " + replyType + ";");
        os.print(" poLspVersion = " + poLspVersion + ";");
        if (sourceIp != null)
        {
            os.print(" sourceIp = " + FStruFormat.convertToString(sourceIp) + ";");
        }
        os.print(" firstTtl = " + firstTtl + ";");
        if (poUniKey != null)
        {
            os.print(" poUniKey = ");
            poUniKey.print(os, indent + 2);
            os.print(";");
        }
        os.print(" poAddrType = " + poAddrType + ";");
        os.print(" echoRequest = " + echoRequest + ";");
        if (poExAttrList != null)
        {
            os.print(" poExAttrList = ");
            poExAttrList.print(os, indent + 2);
            os.print(";");
        }
        if (destMask != null)
        {
            os.print(" destMask = " + FStruFormat.convertToString(destMask) + ";");
        }
        os.print(" }");
    }
}
