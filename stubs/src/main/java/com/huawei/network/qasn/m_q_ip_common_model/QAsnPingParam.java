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

public class QAsnPingParam implements FStruct
{
    public int echoRequest;
    public int sendDistant;
    public int replyTimeOut;
    public long sendMessagelen;
    public Long poEXP;
    public int ttl;
    public byte[] destination;
    public byte[] sourceIp;
    public Integer replyType;
    public Integer poTos;
    public Integer poUniType;
    public QAsnUniResID poUniKey;
    public Integer poLspVersion;
    public QAsnNVSList poExAttrList;
    public byte[] destMask;
    public Integer poAddrType;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        enc.serializeInteger(echoRequest);
        enc.serializeInteger(sendDistant);
        enc.serializeInteger(replyTimeOut);
        enc.serializeInteger(sendMessagelen);
        if (poEXP != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 5));
            enc.serializeInteger(poEXP);
        }
        enc.serializeInteger(ttl);
        if (destination != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 7));
            enc.serializeOctetString(destination);
        }
        if (sourceIp != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 8));
            enc.serializeOctetString(sourceIp);
        }
        if (replyType != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 9));
            enc.serializeInteger(replyType);
        }
        if (poTos != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 10));
            enc.serializeInteger(poTos);
        }
        if (poUniType != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 11));
            enc.serializeInteger(poUniType);
        }
        if (poUniKey != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 12));
            poUniKey.serialize(enc);
        }
        if (poLspVersion != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 13));
            enc.serializeInteger(poLspVersion);
        }
        if (poExAttrList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 14));
            poExAttrList.serialize(enc);
        }
        if (destMask != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 15));
            enc.serializeOctetString(destMask);
        }
        if (poAddrType != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 16));
            enc.serializeInteger(poAddrType);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        echoRequest = dec.deserializeIntegerAsInt();
        sendDistant = dec.deserializeIntegerAsInt();
        replyTimeOut = dec.deserializeIntegerAsInt();
        sendMessagelen = dec.deserializeInteger().longValue();
        if (!dec.isNextOptional(Decoder.buildTag(2, 5)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 5));
            poEXP = dec.deserializeInteger().longValue();
        }
        ttl = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 7)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 7));
            destination = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 8)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 8));
            sourceIp = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 9)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 9));
            replyType = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 10)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 10));
            poTos = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 11)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 11));
            poUniType = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 12)))
        {
            poUniKey = new QAsnUniResID();
            dec.setNextImplicit(Decoder.buildTag(2, 12));
            poUniKey.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 13)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 13));
            poLspVersion = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 14)))
        {
            poExAttrList = new QAsnNVSList();
            dec.setNextImplicit(Decoder.buildTag(2, 14));
            poExAttrList.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 15)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 15));
            destMask = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 16)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 16));
            poAddrType = dec.deserializeIntegerAsInt();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" echoRequest = " + echoRequest + ";");
        os.print(" sendDistant = " + sendDistant + ";");
        os.print(" replyTimeOut = " + replyTimeOut + ";");
        os.print(" sendMessagelen = " + sendMessagelen + ";");
        os.print(" poEXP = " + poEXP + ";");
        os.print(" ttl = " + ttl + ";");
        if (destination != null)
        {
            os.print(" destination = " + FStruFormat.convertToString(destination) + ";");
        }
        if (sourceIp != null)
        {
            os.print(" sourceIp = " + FStruFormat.convertToString(sourceIp) + ";");
        }
        os.print(" replyType = " + replyType + ";");
        os.print(" poTos = " + poTos + ";");
        os.print(" poUniType = " + poUniType + ";");
        if (poUniKey != null)
        {
            os.print(" poUniKey = ");
            poUniKey.print(os, indent + 2);
            os.print(";");
        }
        os.print(" poLspVersion = " + poLspVersion + ";");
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
        os.print(" poAddrType = " + poAddrType + ";");
        os.print(" }");
    }
}
