// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_l3vpn_model;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnL3VPNPIMInfo implements FStruct
{
    public QasnPimSmList poPimSmList;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (poPimSmList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            poPimSmList.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            poPimSmList = new QasnPimSmList();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            poPimSmList.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" poPimSmList = ");
        if (poPimSmList != null)
        {
            poPimSmList.print(os, indent + 2);
        }
        os.print(" }");
    }
}
