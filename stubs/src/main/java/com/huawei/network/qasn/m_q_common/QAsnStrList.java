// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_common;

import java.io.PrintStream;
import java.util.Vector;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnStrList extends Vector<byte[]> implements FStruct
{
    public QAsnStrList()
    {
    }

    public QAsnStrList(QAsnStrList arg)
    {
        super(arg);
    }

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequenceOf();
        for (byte[] e : this)
        {
            enc.serializeOctetString(e);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequenceOf();
        while (!dec.finishedBy(nr))
        {
            add(dec.deserializeOctetString());
        }
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        for (int i = 0; i < size(); i++)
        {
            os.print(i == 0 ? " " : ", ");
            os.print(FStruFormat.convertToString(get(i)));
        }
        os.print(" }");
    }
}
