// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_common;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnIPUnnumbered implements FStruct
{
    public QAsnIPAddress unnumberedAddr = new QAsnIPAddress();
    public QAsnUniResID unnumberedIf;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (unnumberedAddr != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            unnumberedAddr.serialize(enc);
        }
        if (unnumberedIf != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            unnumberedIf.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            unnumberedAddr = new QAsnIPAddress();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            unnumberedAddr.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            unnumberedIf = new QAsnUniResID();
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            unnumberedIf.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        if (unnumberedAddr != null)
        {
            os.print(" unnumberedAddr = ");
            unnumberedAddr.print(os, indent + 2);
            os.print(";");
        }
        if (unnumberedIf != null)
        {
            os.print(" unnumberedIf = ");
            unnumberedIf.print(os, indent + 2);
            os.print(";");
        }
        os.print(" }");
    }
}
