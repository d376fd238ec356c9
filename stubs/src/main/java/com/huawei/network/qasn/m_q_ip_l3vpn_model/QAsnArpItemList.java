// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_l3vpn_model;

import java.io.PrintStream;
import java.util.Vector;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnArpItemList extends Vector implements FStruct
{
    public QAsnArpItem get(int index)
    {
        return (QAsnArpItem) super.get(index);
    }

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequenceOf();
        for (Object e : this)
        {
            ((QAsnArpItem) e).serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequenceOf();
        while (!dec.finishedBy(nr))
        {
            QAsnArpItem e = new QAsnArpItem();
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
            get(i).print(os, indent + 2);
        }
        os.print(" }");
    }
}
