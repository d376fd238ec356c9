// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_interface_op;

import com.huawei.network.qasn.m_q_common.QAsnNEIDList;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnGetAggrPortReq implements FStruct
{
    public QAsnNEIDList lstNe;
    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (lstNe != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            lstNe.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            lstNe = new QAsnNEIDList();
            lstNe.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" lstNe = ");
        if (lstNe != null)
        {
            lstNe.print(os, indent + 2);
        }
        os.print(" }");
    }
}
