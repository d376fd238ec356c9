// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_ctp_model;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnVlanGroup implements FStruct
{
    public int statistic;
    public int vlanGrpID;
    public Integer poOperMask;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        enc.serializeInteger(statistic);
        enc.serializeInteger(vlanGrpID);
        if (poOperMask != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            enc.serializeInteger(poOperMask);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        statistic = dec.deserializeIntegerAsInt();
        vlanGrpID = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            poOperMask = dec.deserializeIntegerAsInt();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" statistic = " + statistic);
        os.print(", vlanGrpID = " + vlanGrpID);
        os.print(", poOperMask = " + poOperMask);
        os.print(" }");
    }
}
