// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_port;

import com.huawei.network.qasn.m_q_common.QAsnPortIndex;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnOTNPortInfo implements FStruct
{
    public QAsnPortIndex portIndex = new QAsnPortIndex();
    public QAsnOTNPortAttr portAttr = new QAsnOTNPortAttr();

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (portIndex != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            portIndex.serialize(enc);
        }
        if (portAttr != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            portAttr.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            portIndex = new QAsnPortIndex();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            portIndex.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            portAttr = new QAsnOTNPortAttr();
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            portAttr.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        if (portIndex != null)
        {
            os.print(" portIndex = ");
            portIndex.print(os, indent + 2);
            os.print(";");
        }
        if (portAttr != null)
        {
            os.print(" portAttr = ");
            portAttr.print(os, indent + 2);
            os.print(";");
        }
        os.print(" }");
    }
}
