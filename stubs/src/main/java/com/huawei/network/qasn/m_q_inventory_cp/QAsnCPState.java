// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_cp;

import com.huawei.network.qasn.m_q_common.QAsnCPIndex;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnCPState implements FStruct
{
    public QAsnCPIndex cpIndex;
    public int administrativeState;
    public int workState;
    public int operState;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (cpIndex != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            cpIndex.serialize(enc);
        }
        enc.serializeInteger(administrativeState);
        enc.serializeInteger(workState);
        enc.serializeInteger(operState);
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            cpIndex = new QAsnCPIndex();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            cpIndex.deserialize(dec);
        }
        administrativeState = dec.deserializeIntegerAsInt();
        workState = dec.deserializeIntegerAsInt();
        operState = dec.deserializeIntegerAsInt();
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        if (cpIndex != null)
        {
            os.print(" cpIndex = ");
            cpIndex.print(os, indent + 2);
            os.print(";");
        }
        os.print(" administrativeState = " + administrativeState + ";");
        os.print(" workState = " + workState + ";");
        os.print(" operState = " + operState + ";");
        os.print(" }");
    }
}
