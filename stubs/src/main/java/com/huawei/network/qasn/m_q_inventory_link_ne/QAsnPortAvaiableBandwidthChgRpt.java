// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_link_ne;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnPortAvaiableBandwidthChgRpt implements FStruct
{
    public QAsnPortAvaiBandInfoList portAvaiBwList = new QAsnPortAvaiBandInfoList();

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (portAvaiBwList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            portAvaiBwList.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            portAvaiBwList = new QAsnPortAvaiBandInfoList();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            portAvaiBwList.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        if (portAvaiBwList != null)
        {
            os.print(" portAvaiBwList = ");
            portAvaiBwList.print(os, indent + 2);
            os.print(";");
        }
        os.print(" }");
    }
}
