// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_interface_op;

import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnGetAggrPortMemberReq implements FStruct
{
    public QAsnUniResIDList portIndexList;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (portIndexList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            portIndexList.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            portIndexList = new QAsnUniResIDList();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            portIndexList.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        if (portIndexList != null)
        {
            os.print(" portIndexList = ");
            portIndexList.print(os, indent + 2);
            os.print(";");
        }
        os.print(" }");
    }
}
