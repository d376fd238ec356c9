// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ipbase;

import java.io.PrintStream;
import java.util.Vector;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnObjRunStatusList extends Vector<QAsnObjRunStatus> implements FStruct
{
    public void serialize(Encoder enc) throws FStruException
    {
        int n = enc.serializeSequenceOf();
        for (QAsnObjRunStatus e : this)
        {
            e.serialize(enc);
        }
        enc.finishedBy(n);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int n = dec.deserializeSequenceOf();
        while (!dec.finishedBy(n))
        {
            QAsnObjRunStatus e = new QAsnObjRunStatus();
            e.deserialize(dec);
            add(e);
        }
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{ -- SEQUENCE OF --");
        for (QAsnObjRunStatus e : this)
        {
            os.print(' ');
            e.print(os, indent + 2);
        }
        os.print(" }");
    }
}
