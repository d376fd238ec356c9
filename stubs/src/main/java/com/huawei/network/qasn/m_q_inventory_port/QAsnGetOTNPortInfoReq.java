// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_port;

import com.huawei.network.qasn.m_q_common.QAsnPortIndexList;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnGetOTNPortInfoReq implements FStruct
{
    public int qryType;
    public QAsnPortIndexList portIndexList = new QAsnPortIndexList();

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        enc.serializeInteger(qryType);
        if (portIndexList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            portIndexList.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        qryType = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            portIndexList = new QAsnPortIndexList();
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            portIndexList.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" qryType = " + qryType + ";");
        if (portIndexList != null)
        {
            os.print(" portIndexList = ");
            portIndexList.print(os, indent + 2);
            os.print(";");
        }
        os.print(" }");
    }
}
