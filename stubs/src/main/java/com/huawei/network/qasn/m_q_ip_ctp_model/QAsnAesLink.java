// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_ctp_model;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnAesLink implements FStruct
{
    public Integer poCompOperMask;
    public int snkVci;
    public int snkVpi;
    public int srcVci;
    public int srcVpi;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (this.poCompOperMask != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 0));
            enc.serializeInteger(this.poCompOperMask);
        }
        enc.serializeInteger(this.snkVci);
        enc.serializeInteger(this.snkVpi);
        enc.serializeInteger(this.srcVci);
        enc.serializeInteger(this.srcVpi);
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 0)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 0));
            this.poCompOperMask = dec.deserializeIntegerAsInt();
        }
        this.snkVci = dec.deserializeIntegerAsInt();
        this.snkVpi = dec.deserializeIntegerAsInt();
        this.srcVci = dec.deserializeIntegerAsInt();
        this.srcVpi = dec.deserializeIntegerAsInt();
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{ -- SEQUENCE --");
        if (this.poCompOperMask != null)
        {
            os.print(" poCompOperMask = ");
            os.print(this.poCompOperMask);
        }
        os.print(" snkVci = ");
        os.print(this.snkVci);
        os.print(" snkVpi = ");
        os.print(this.snkVpi);
        os.print(" srcVci = ");
        os.print(this.srcVci);
        os.print(" srcVpi = ");
        os.print(this.srcVpi);
        os.print(" }");
    }
}
