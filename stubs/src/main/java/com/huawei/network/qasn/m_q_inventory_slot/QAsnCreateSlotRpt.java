// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_slot;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnCreateSlotRpt implements FStruct
{
    public QAsnNESlotInfoList neSlotInfoList = new QAsnNESlotInfoList();

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (neSlotInfoList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            neSlotInfoList.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            neSlotInfoList = new QAsnNESlotInfoList();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            neSlotInfoList.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        if (neSlotInfoList != null)
        {
            os.print(" neSlotInfoList = ");
            neSlotInfoList.print(os, indent + 2);
            os.print(";");
        }
        os.print(" }");
    }
}
