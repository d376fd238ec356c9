// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_model;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnHopLimitAttr implements FStruct
{
    public int iType;
    public int iHopLimit;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        enc.serializeInteger(this.iType);
        enc.serializeInteger(this.iHopLimit);
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        this.iType = dec.deserializeIntegerAsInt();
        this.iHopLimit = dec.deserializeIntegerAsInt();
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{ -- SEQUENCE --");
        os.print(" iType = ");
        os.print(this.iType);
        os.print(" iHopLimit = ");
        os.print(this.iHopLimit);
        os.print(" }");
    }
}
