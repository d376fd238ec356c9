// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_pwe3_model;

import java.io.PrintStream;
import java.util.Vector;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnModifyFwrdTblList extends Vector<QAsnModifyFwrdTbl> implements FStruct
{
    public void serialize(Encoder enc) throws FStruException
    {
        int n = enc.serializeSequenceOf();
        for (QAsnModifyFwrdTbl e : this)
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
            QAsnModifyFwrdTbl e = new QAsnModifyFwrdTbl();
            e.deserialize(dec);
            add(e);
        }
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{ -- SEQUENCE OF --");
        for (QAsnModifyFwrdTbl e : this)
        {
            os.print(' ');
            e.print(os, indent + 2);
        }
        os.print(" }");
    }
}
