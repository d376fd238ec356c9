// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_cp;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnCPInfoChgRpt implements FStruct
{
    public QAsnCPInfoList cpInfoList = new QAsnCPInfoList();

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (cpInfoList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            cpInfoList.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            cpInfoList = new QAsnCPInfoList();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            cpInfoList.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        if (cpInfoList != null)
        {
            os.print(" cpInfoList = ");
            cpInfoList.print(os, indent + 2);
            os.print(";");
        }
        os.print(" }");
    }
}
