// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_testdiag_model;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnGeneralPingResultInfo implements FStruct
{
    public int iHopIndex;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        enc.serializeInteger(iHopIndex);
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        iHopIndex = dec.deserializeIntegerAsInt();
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" iHopIndex = " + iHopIndex);
        os.print(" }");
    }
}
