// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_interface_model;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnPortSpendBytes implements FStruct
{
    public QAsnPortSpendByteClass poJ0SpendByte;
    public QAsnPortSpendByteClass poJ1SpendByte;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (poJ0SpendByte != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            poJ0SpendByte.serialize(enc);
        }
        if (poJ1SpendByte != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            poJ1SpendByte.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            poJ0SpendByte = new QAsnPortSpendByteClass();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            poJ0SpendByte.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            poJ1SpendByte = new QAsnPortSpendByteClass();
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            poJ1SpendByte.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        if (poJ0SpendByte != null)
        {
            os.print(" poJ0SpendByte = ");
            poJ0SpendByte.print(os, indent + 2);
            os.print(";");
        }
        if (poJ1SpendByte != null)
        {
            os.print(" poJ1SpendByte = ");
            poJ1SpendByte.print(os, indent + 2);
            os.print(";");
        }
        os.print(" }");
    }
}
