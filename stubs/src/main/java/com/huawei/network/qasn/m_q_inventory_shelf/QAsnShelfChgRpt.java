// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_shelf;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnShelfChgRpt implements FStruct
{
    public QAsnShelfInfoList shelfInfoList = new QAsnShelfInfoList();

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (shelfInfoList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            shelfInfoList.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            shelfInfoList = new QAsnShelfInfoList();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            shelfInfoList.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        if (shelfInfoList != null)
        {
            os.print(" shelfInfoList = ");
            shelfInfoList.print(os, indent + 2);
            os.print(";");
        }
        os.print(" }");
    }
}
