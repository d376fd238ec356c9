// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_port;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnPortSpecialInfoChgRpt implements FStruct
{
    public QAsnPortSpecialInfoList portSpecialInfoList = new QAsnPortSpecialInfoList();

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (portSpecialInfoList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            portSpecialInfoList.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            portSpecialInfoList = new QAsnPortSpecialInfoList();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            portSpecialInfoList.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        if (portSpecialInfoList != null)
        {
            os.print(" portSpecialInfoList = ");
            portSpecialInfoList.print(os, indent + 2);
            os.print(";");
        }
        os.print(" }");
    }
}
