// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_port;

import com.huawei.network.qasn.m_q_common.QAsnColumn;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnPortInfoTemplate implements FStruct
{
    public QAsnColumn name;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (name != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            name.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            name = new QAsnColumn();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            name.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        if (name != null)
        {
            os.print(" name = ");
            name.print(os, indent + 2);
            os.print(";");
        }
        os.print(" }");
    }
}
