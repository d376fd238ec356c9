// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_interface_op;

import com.huawei.network.qasn.m_q_interface_model.QAsnPortOAMStatusList;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnPortStatusChgRpt implements FStruct
{
    public QAsnPortOAMStatusList portStatusList = new QAsnPortOAMStatusList();

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (portStatusList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            portStatusList.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            portStatusList = new QAsnPortOAMStatusList();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            portStatusList.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        if (portStatusList != null)
        {
            os.print(" portStatusList = ");
            portStatusList.print(os, indent + 2);
            os.print(";");
        }
        os.print(" }");
    }
}
