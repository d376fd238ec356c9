// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_diagnose_model;

import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnSPRingTracertRet implements FStruct
{
    public int avgDelay;
    public int destNodeID;
    public int direction;
    public int maxDelay;
    public int minDelay;
    public int nodeType;
    public QAsnSingleReturn poResult;
    public QAsnUniResID ringKey = new QAsnUniResID();
    public int rspNodeID;
    public int ttl;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        enc.serializeInteger(avgDelay);
        enc.serializeInteger(destNodeID);
        enc.serializeInteger(direction);
        enc.serializeInteger(maxDelay);
        enc.serializeInteger(minDelay);
        enc.serializeInteger(nodeType);
        if (poResult != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 7));
            poResult.serialize(enc);
        }
        if (ringKey != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 8));
            ringKey.serialize(enc);
        }
        enc.serializeInteger(rspNodeID);
        enc.serializeInteger(ttl);
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        avgDelay = dec.deserializeIntegerAsInt();
        destNodeID = dec.deserializeIntegerAsInt();
        direction = dec.deserializeIntegerAsInt();
        maxDelay = dec.deserializeIntegerAsInt();
        minDelay = dec.deserializeIntegerAsInt();
        nodeType = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 7)))
        {
            poResult = new QAsnSingleReturn();
            dec.setNextImplicit(Decoder.buildTag(2, 7));
            poResult.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 8)))
        {
            ringKey = new QAsnUniResID();
            dec.setNextImplicit(Decoder.buildTag(2, 8));
            ringKey.deserialize(dec);
        }
        rspNodeID = dec.deserializeIntegerAsInt();
        ttl = dec.deserializeIntegerAsInt();
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" avgDelay = " + avgDelay);
        os.print(", destNodeID = " + destNodeID);
        os.print(", direction = " + direction);
        os.print(", maxDelay = " + maxDelay);
        os.print(", minDelay = " + minDelay);
        os.print(", nodeType = " + nodeType);
        os.print(", poResult = ");
        if (poResult != null)
        {
            poResult.print(os, indent + 2);
        }
        os.print(", ringKey = ");
        if (ringKey != null)
        {
            ringKey.print(os, indent + 2);
        }
        os.print(", rspNodeID = " + rspNodeID);
        os.print(", ttl = " + ttl);
        os.print(" }");
    }
}
