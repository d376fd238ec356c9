// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_interface_model;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnPortMemberInfo implements FStruct
{
    public int operBit;
    public QAsnUniResID memberPortIndex;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        enc.serializeInteger(operBit);
        if (memberPortIndex != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            memberPortIndex.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        operBit = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            memberPortIndex = new QAsnUniResID();
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            memberPortIndex.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" operBit = " + operBit + ";");
        if (memberPortIndex != null)
        {
            os.print(" memberPortIndex = ");
            memberPortIndex.print(os, indent + 2);
            os.print(";");
        }
        os.print(" }");
    }
}
