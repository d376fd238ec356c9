// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_interface_model;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnMebIfAggrIfInfo implements FStruct
{
    public QAsnAggrIfInfo aggrIf = new QAsnAggrIfInfo();
    public QAsnUniResID memberIf = new QAsnUniResID();

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (aggrIf != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            aggrIf.serialize(enc);
        }
        if (memberIf != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            memberIf.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            aggrIf = new QAsnAggrIfInfo();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            aggrIf.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            memberIf = new QAsnUniResID();
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            memberIf.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" aggrIf = ");
        if (aggrIf != null)
        {
            aggrIf.print(os, indent + 2);
        }
        os.print(", memberIf = ");
        if (memberIf != null)
        {
            memberIf.print(os, indent + 2);
        }
        os.print(" }");
    }
}
