// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_common;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnAddress implements FStruct
{
    public QAsnIPUnnumbered poUnnumbered = new QAsnIPUnnumbered();
    public Integer poOperMask;
    public QAsnIPAddressList addrList = new QAsnIPAddressList();

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (poUnnumbered != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            poUnnumbered.serialize(enc);
        }
        if (poOperMask != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeInteger(poOperMask);
        }
        if (addrList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            addrList.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            poUnnumbered = new QAsnIPUnnumbered();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            poUnnumbered.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            poOperMask = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            addrList = new QAsnIPAddressList();
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            addrList.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        if (poUnnumbered != null)
        {
            os.print(" poUnnumbered = ");
            poUnnumbered.print(os, indent + 2);
            os.print(";");
        }
        os.print(" poOperMask = " + poOperMask + ";");
        if (addrList != null)
        {
            os.print(" addrList = ");
            addrList.print(os, indent + 2);
            os.print(";");
        }
        os.print(" }");
    }
}
