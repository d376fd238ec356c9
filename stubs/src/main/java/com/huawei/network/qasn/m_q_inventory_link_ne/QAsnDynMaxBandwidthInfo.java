// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_link_ne;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import java.io.PrintStream;
import java.math.BigInteger;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnDynMaxBandwidthInfo implements FStruct
{
    public BigInteger dynMaxBandwidth;
    public QAsnUniResID portIndex;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (dynMaxBandwidth != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            enc.serializeInteger(dynMaxBandwidth);
        }
        if (portIndex != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            portIndex.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            dynMaxBandwidth = dec.deserializeInteger();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            portIndex = new QAsnUniResID();
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            portIndex.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" dynMaxBandwidth = " + dynMaxBandwidth + ";");
        if (portIndex != null)
        {
            os.print(" portIndex = ");
            portIndex.print(os, indent + 2);
            os.print(";");
        }
        os.print(" }");
    }
}
