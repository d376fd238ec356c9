// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_interface_model;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnPtnVEAttr implements FStruct
{
    public QAsnUniResID poRelativePort;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (poRelativePort != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            poRelativePort.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            poRelativePort = new QAsnUniResID();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            poRelativePort.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        if (poRelativePort != null)
        {
            os.print(" poRelativePort = ");
            poRelativePort.print(os, indent + 2);
            os.print(";");
        }
        os.print(" }");
    }
}
