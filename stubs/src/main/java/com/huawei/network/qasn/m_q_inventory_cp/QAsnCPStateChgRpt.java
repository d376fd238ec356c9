// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_cp;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnCPStateChgRpt implements FStruct
{
    public QAsnCPStateList cpStateList = new QAsnCPStateList();

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (cpStateList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            cpStateList.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            cpStateList = new QAsnCPStateList();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            cpStateList.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        if (cpStateList != null)
        {
            os.print(" cpStateList = ");
            cpStateList.print(os, indent + 2);
            os.print(";");
        }
        os.print(" }");
    }
}
