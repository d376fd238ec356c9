// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_interface_op;

import com.huawei.network.qasn.m_q_interface_model.QAsnPortDetailInfoList;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnPortDetailInfoChgRpt implements FStruct
{
    public QAsnPortDetailInfoList portInfoList = new QAsnPortDetailInfoList();

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (portInfoList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            portInfoList.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            portInfoList = new QAsnPortDetailInfoList();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            portInfoList.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        if (portInfoList != null)
        {
            os.print(" portInfoList = ");
            portInfoList.print(os, indent + 2);
            os.print(";");
        }
        os.print(" }");
    }
}
