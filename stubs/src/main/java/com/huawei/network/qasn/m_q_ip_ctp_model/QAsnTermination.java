// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_ctp_model;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnTermination implements FStruct
{
    public Integer poArpBroadcastState;
    public QAsnDot1qTermination poDot1qTermination;
    public QAsnMappingTerministation poMappingTermination;
    public Integer poOperMask;
    public QAsnStacking poQinQStacking;
    public QAsnQinQTermination poQinQTermination;
    public QAsnTermBlockStation poTermBlock;
    public Integer poiUserTeminationMode;
    public int type;
    public int controlVlanID;
    public Integer poiVlanswap;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (poArpBroadcastState != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            enc.serializeInteger(poArpBroadcastState);
        }
        if (poDot1qTermination != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            poDot1qTermination.serialize(enc);
        }
        if (poMappingTermination != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            poMappingTermination.serialize(enc);
        }
        if (poOperMask != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 4));
            enc.serializeInteger(poOperMask);
        }
        if (poQinQStacking != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 5));
            poQinQStacking.serialize(enc);
        }
        if (poQinQTermination != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 6));
            poQinQTermination.serialize(enc);
        }
        if (poTermBlock != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 7));
            poTermBlock.serialize(enc);
        }
        if (poiUserTeminationMode != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 8));
            enc.serializeInteger(poiUserTeminationMode);
        }
        enc.serializeInteger(type);
        enc.serializeInteger(controlVlanID);
        if (poiVlanswap != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 9));
            enc.serializeInteger(poiVlanswap);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            poArpBroadcastState = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            poDot1qTermination = new QAsnDot1qTermination();
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            poDot1qTermination.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            poMappingTermination = new QAsnMappingTerministation();
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            poMappingTermination.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 4)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 4));
            poOperMask = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 5)))
        {
            poQinQStacking = new QAsnStacking();
            dec.setNextImplicit(Decoder.buildTag(2, 5));
            poQinQStacking.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 6)))
        {
            poQinQTermination = new QAsnQinQTermination();
            dec.setNextImplicit(Decoder.buildTag(2, 6));
            poQinQTermination.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 7)))
        {
            poTermBlock = new QAsnTermBlockStation();
            dec.setNextImplicit(Decoder.buildTag(2, 7));
            poTermBlock.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 8)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 8));
            poiUserTeminationMode = dec.deserializeIntegerAsInt();
        }
        type = dec.deserializeIntegerAsInt();
        controlVlanID = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 9)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 9));
            poiVlanswap = dec.deserializeIntegerAsInt();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" poArpBroadcastState = " + poArpBroadcastState);
        os.print(", poDot1qTermination = ");
        if (poDot1qTermination != null)
        {
            poDot1qTermination.print(os, indent + 2);
        }
        os.print(", poMappingTermination = ");
        if (poMappingTermination != null)
        {
            poMappingTermination.print(os, indent + 2);
        }
        os.print(", poOperMask = " + poOperMask);
        os.print(", poQinQStacking = ");
        if (poQinQStacking != null)
        {
            poQinQStacking.print(os, indent + 2);
        }
        os.print(", poQinQTermination = ");
        if (poQinQTermination != null)
        {
            poQinQTermination.print(os, indent + 2);
        }
        os.print(", poTermBlock = ");
        if (poTermBlock != null)
        {
            poTermBlock.print(os, indent + 2);
        }
        os.print(", poiUserTeminationMode = " + poiUserTeminationMode);
        os.print(", type = " + type);
        os.print(", controlVlanID = " + controlVlanID);
        os.print(", poiVlanswap = ");
        if (poiVlanswap != null)
        {
            os.print(poiVlanswap);
        }
        os.print(" }");
    }
}
