// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_link_ne;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnPortDynMaxBandwidthChgRpt implements FStruct
{
    public QAsnDynMaxBandwidthInfoList portDynMaxBwList = new QAsnDynMaxBandwidthInfoList();

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (portDynMaxBwList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            portDynMaxBwList.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            portDynMaxBwList = new QAsnDynMaxBandwidthInfoList();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            portDynMaxBwList.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        if (portDynMaxBwList != null)
        {
            os.print(" portDynMaxBwList = ");
            portDynMaxBwList.print(os, indent + 2);
            os.print(";");
        }
        os.print(" }");
    }
}
