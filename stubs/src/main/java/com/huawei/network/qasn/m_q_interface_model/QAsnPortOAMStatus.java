// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_interface_model;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnPortOAMStatus implements FStruct
{
    public int adminStatus;
    public int operateStatus;
    public int deployStatus;
    public QAsnUniResID portIndex;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        enc.serializeInteger(adminStatus);
        enc.serializeInteger(operateStatus);
        enc.serializeInteger(deployStatus);
        if (portIndex != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 4));
            portIndex.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        adminStatus = dec.deserializeIntegerAsInt();
        operateStatus = dec.deserializeIntegerAsInt();
        deployStatus = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 4)))
        {
            portIndex = new QAsnUniResID();
            dec.setNextImplicit(Decoder.buildTag(2, 4));
            portIndex.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" adminStatus = " + adminStatus + ";");
        os.print(" operateStatus = " + operateStatus + ";");
        os.print(" deployStatus = " + deployStatus + ";");
        if (portIndex != null)
        {
            os.print(" portIndex = ");
            portIndex.print(os, indent + 2);
            os.print(";");
        }
        os.print(" }");
    }
}
