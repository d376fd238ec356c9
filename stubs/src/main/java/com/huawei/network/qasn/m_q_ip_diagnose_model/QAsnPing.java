// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_diagnose_model;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnPing implements FStruct
{
    public int delay;
    public byte[] destination;
    public int neID;
    public int pktLen;
    public int pktSeq;
    public int ttl;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        enc.serializeInteger(delay);
        if (destination != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeOctetString(destination);
        }
        enc.serializeInteger(neID);
        enc.serializeInteger(pktLen);
        enc.serializeInteger(pktSeq);
        enc.serializeInteger(ttl);
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        delay = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            destination = dec.deserializeOctetString();
        }
        neID = dec.deserializeIntegerAsInt();
        pktLen = dec.deserializeIntegerAsInt();
        pktSeq = dec.deserializeIntegerAsInt();
        ttl = dec.deserializeIntegerAsInt();
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" delay = " + delay);
        os.print(", destination = ");
        if (destination != null)
        {
            os.print(FStruFormat.convertToString(destination));
        }
        os.print(", neID = " + neID);
        os.print(", pktLen = " + pktLen);
        os.print(", pktSeq = " + pktSeq);
        os.print(", ttl = " + ttl);
        os.print(" }");
    }
}
