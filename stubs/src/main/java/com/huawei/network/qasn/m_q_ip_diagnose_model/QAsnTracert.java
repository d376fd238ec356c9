// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_diagnose_model;

import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnTracert implements FStruct
{
    public int avgDelay;
    public int maxDelay;
    public byte[] midIp;
    public int minDelay;
    public int neID;
    public int pktSeq;
    public QAsnSingleReturn poResult = new QAsnSingleReturn();
    public Integer poiLossRatio;
    public Integer poiReceivedPackets;
    public Integer poiSentPackets;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        enc.serializeInteger(avgDelay);
        enc.serializeInteger(maxDelay);
        if (midIp != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            enc.serializeOctetString(midIp);
        }
        enc.serializeInteger(minDelay);
        enc.serializeInteger(neID);
        enc.serializeInteger(pktSeq);
        if (poResult != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 7));
            poResult.serialize(enc);
        }
        if (poiLossRatio != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 8));
            enc.serializeInteger(poiLossRatio);
        }
        if (poiReceivedPackets != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 9));
            enc.serializeInteger(poiReceivedPackets);
        }
        if (poiSentPackets != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 10));
            enc.serializeInteger(poiSentPackets);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        avgDelay = dec.deserializeIntegerAsInt();
        maxDelay = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            midIp = dec.deserializeOctetString();
        }
        minDelay = dec.deserializeIntegerAsInt();
        neID = dec.deserializeIntegerAsInt();
        pktSeq = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 7)))
        {
            poResult = new QAsnSingleReturn();
            dec.setNextImplicit(Decoder.buildTag(2, 7));
            poResult.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 8)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 8));
            poiLossRatio = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 9)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 9));
            poiReceivedPackets = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 10)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 10));
            poiSentPackets = dec.deserializeIntegerAsInt();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" avgDelay = " + avgDelay);
        os.print(", maxDelay = " + maxDelay);
        os.print(", midIp = ");
        if (midIp != null)
        {
            os.print(FStruFormat.convertToString(midIp));
        }
        os.print(", minDelay = " + minDelay);
        os.print(", neID = " + neID);
        os.print(", pktSeq = " + pktSeq);
        os.print(", poResult = ");
        if (poResult != null)
        {
            poResult.print(os, indent + 2);
        }
        os.print(", poiLossRatio = " + poiLossRatio);
        os.print(", poiReceivedPackets = " + poiReceivedPackets);
        os.print(", poiSentPackets = " + poiSentPackets);
        os.print(" }");
    }
}
