// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_l3vpn_model;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnArpItem implements FStruct
{
    public byte[] ipAddr;
    public byte[] macAddr;
    public Integer poOperMask;
    public QAsnUniResID poOutIf;
    public Integer poVlan;
    public Integer type;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (ipAddr != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            enc.serializeOctetString(ipAddr);
        }
        if (macAddr != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeOctetString(macAddr);
        }
        if (poOperMask != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            enc.serializeInteger(poOperMask);
        }
        if (poOutIf != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 4));
            poOutIf.serialize(enc);
        }
        if (poVlan != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 5));
            enc.serializeInteger(poVlan);
        }
        if (type != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 6));
            enc.serializeInteger(type);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            ipAddr = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            macAddr = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            poOperMask = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 4)))
        {
            poOutIf = new QAsnUniResID();
            dec.setNextImplicit(Decoder.buildTag(2, 4));
            poOutIf.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 5)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 5));
            poVlan = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 6)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 6));
            type = dec.deserializeIntegerAsInt();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" ipAddr = ");
        if (ipAddr != null)
        {
            os.print(FStruFormat.convertToString(ipAddr));
        }
        os.print(", macAddr = ");
        if (macAddr != null)
        {
            os.print(FStruFormat.convertToString(macAddr));
        }
        os.print(", poOperMask = " + poOperMask);
        os.print(", poOutIf = ");
        if (poOutIf != null)
        {
            poOutIf.print(os, indent + 2);
        }
        os.print(", poVlan = " + poVlan);
        os.print(", type = " + type);
        os.print(" }");
    }
}
