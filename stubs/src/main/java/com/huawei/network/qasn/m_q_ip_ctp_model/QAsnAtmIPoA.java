// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_ctp_model;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnAtmIPoA implements FStruct
{
    public boolean inarp;
    public int interval;
    public boolean broadcast;
    public QAsnAtmMapIPList mapIPList;
    public Integer poOperMask;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        enc.serializeBoolean(inarp);
        enc.serializeInteger(interval);
        enc.serializeBoolean(broadcast);
        if (mapIPList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            mapIPList.serialize(enc);
        }
        if (poOperMask != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeInteger(poOperMask);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        inarp = dec.deserializeBoolean();
        interval = dec.deserializeIntegerAsInt();
        broadcast = dec.deserializeBoolean();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            mapIPList = new QAsnAtmMapIPList();
            mapIPList.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            poOperMask = dec.deserializeIntegerAsInt();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" inarp = " + inarp);
        os.print(", interval = " + interval);
        os.print(", broadcast = " + broadcast);
        os.print(", mapIPList = ");
        if (mapIPList != null)
        {
            mapIPList.print(os, indent + 2);
        }
        os.print(", poOperMask = ");
        if (poOperMask != null)
        {
            os.print(poOperMask);
        }
        os.print(" }");
    }
}
