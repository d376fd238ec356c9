// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_diagnose_model;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnSPRingPingRet implements FStruct
{
    public int delay;
    public int destNodeID;
    public int direction;
    public int pktLen;
    public int pktSeq;
    public QAsnUniResID ringKey = new QAsnUniResID();
    public int srcNodeID;
    public int ttl;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        enc.serializeInteger(delay);
        enc.serializeInteger(destNodeID);
        enc.serializeInteger(direction);
        enc.serializeInteger(pktLen);
        enc.serializeInteger(pktSeq);
        if (ringKey != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 6));
            ringKey.serialize(enc);
        }
        enc.serializeInteger(srcNodeID);
        enc.serializeInteger(ttl);
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        delay = dec.deserializeIntegerAsInt();
        destNodeID = dec.deserializeIntegerAsInt();
        direction = dec.deserializeIntegerAsInt();
        pktLen = dec.deserializeIntegerAsInt();
        pktSeq = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 6)))
        {
            ringKey = new QAsnUniResID();
            dec.setNextImplicit(Decoder.buildTag(2, 6));
            ringKey.deserialize(dec);
        }
        srcNodeID = dec.deserializeIntegerAsInt();
        ttl = dec.deserializeIntegerAsInt();
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" delay = " + delay);
        os.print(", destNodeID = " + destNodeID);
        os.print(", direction = " + direction);
        os.print(", pktLen = " + pktLen);
        os.print(", pktSeq = " + pktSeq);
        os.print(", ringKey = ");
        if (ringKey != null)
        {
            ringKey.print(os, indent + 2);
        }
        os.print(", srcNodeID = " + srcNodeID);
        os.print(", ttl = " + ttl);
        os.print(" }");
    }
}
