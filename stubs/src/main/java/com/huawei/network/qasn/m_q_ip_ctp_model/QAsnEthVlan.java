// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_ctp_model;

import com.huawei.network.qasn.m_q_common.QAsnTinyIntList;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnEthVlan implements FStruct
{
    public QAsnTinyIntList vlanIDList = new QAsnTinyIntList();
    public Integer poOperMask;
    public QAsnEthPri poOperPri;
    public boolean suppressBroadcast;
    public Integer posuppressBroadcastThreshold;
    public Integer poVlanType;
    public Integer poVlanProperty;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (vlanIDList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            vlanIDList.serialize(enc);
        }
        if (poOperMask != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeInteger(poOperMask);
        }
        if (poOperPri != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            poOperPri.serialize(enc);
        }
        enc.serializeBoolean(suppressBroadcast);
        if (posuppressBroadcastThreshold != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 4));
            enc.serializeInteger(posuppressBroadcastThreshold);
        }
        if (poVlanType != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 5));
            enc.serializeInteger(poVlanType);
        }
        if (poVlanProperty != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 6));
            enc.serializeInteger(poVlanProperty);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            vlanIDList = new QAsnTinyIntList();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            vlanIDList.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            poOperMask = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            poOperPri = new QAsnEthPri();
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            poOperPri.deserialize(dec);
        }
        suppressBroadcast = dec.deserializeBoolean();
        if (!dec.isNextOptional(Decoder.buildTag(2, 4)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 4));
            posuppressBroadcastThreshold = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 5)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 5));
            poVlanType = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 6)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 6));
            poVlanProperty = dec.deserializeIntegerAsInt();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" vlanIDList = ");
        if (vlanIDList != null)
        {
            vlanIDList.print(os, indent + 2);
        }
        os.print(", poOperMask = " + poOperMask);
        os.print(", poOperPri = ");
        if (poOperPri != null)
        {
            poOperPri.print(os, indent + 2);
        }
        os.print(", suppressBroadcast = " + suppressBroadcast);
        os.print(", posuppressBroadcastThreshold = ");
        if (posuppressBroadcastThreshold != null)
        {
            os.print(posuppressBroadcastThreshold);
        }
        os.print(", poVlanType = ");
        if (poVlanType != null)
        {
            os.print(poVlanType);
        }
        os.print(", poVlanProperty = ");
        if (poVlanProperty != null)
        {
            os.print(poVlanProperty);
        }
        os.print(" }");
    }
}
