// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_interface_model;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnL3VEIfIndexAndVlanAggrIfIndex implements FStruct
{
    public QAsnUniResID l3VEIfIndex;
    public QAsnUniResID vlanAggrIfIndex;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (l3VEIfIndex != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            l3VEIfIndex.serialize(enc);
        }
        if (vlanAggrIfIndex != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            vlanAggrIfIndex.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            l3VEIfIndex = new QAsnUniResID();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            l3VEIfIndex.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            vlanAggrIfIndex = new QAsnUniResID();
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            vlanAggrIfIndex.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        if (l3VEIfIndex != null)
        {
            os.print(" l3VEIfIndex = ");
            l3VEIfIndex.print(os, indent + 2);
            os.print(";");
        }
        if (vlanAggrIfIndex != null)
        {
            os.print(" vlanAggrIfIndex = ");
            vlanAggrIfIndex.print(os, indent + 2);
            os.print(";");
        }
        os.print(" }");
    }
}
