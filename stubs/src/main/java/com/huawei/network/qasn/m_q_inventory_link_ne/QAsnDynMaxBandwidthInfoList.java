// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_link_ne;

import java.io.PrintStream;
import java.util.Vector;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

/**
 * A list of QAsnDynMaxBandwidthInfo.
 */
public class QAsnDynMaxBandwidthInfoList extends Vector implements FStruct
{
    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequenceOf();
        for (Object o : this)
        {
            QAsnDynMaxBandwidthInfo e = (QAsnDynMaxBandwidthInfo) o;
            e.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequenceOf();
        while (!dec.finishedBy(nr))
        {
            QAsnDynMaxBandwidthInfo e = new QAsnDynMaxBandwidthInfo();
            e.deserialize(dec);
            add(e);
        }
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        for (int i = 0; i < size(); i++)
        {
            os.print(i == 0 ? " " : ", ");
            ((QAsnDynMaxBandwidthInfo) get(i)).print(os, indent + 2);
        }
        os.print(" }");
    }
}
