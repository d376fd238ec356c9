// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_ctp_model;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnAtmMapIP implements FStruct
{
    public byte[] address;
    public boolean broadcast;
    public Integer poOperMask;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (address != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            enc.serializeOctetString(address);
        }
        enc.serializeBoolean(broadcast);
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
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            address = dec.deserializeOctetString();
        }
        broadcast = dec.deserializeBoolean();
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
        os.print(" address = ");
        if (address != null)
        {
            os.print(FStruFormat.convertToString(address));
        }
        os.print(", broadcast = " + broadcast);
        os.print(", poOperMask = ");
        if (poOperMask != null)
        {
            os.print(poOperMask);
        }
        os.print(" }");
    }
}
