// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_common;

import java.io.PrintStream;
import java.math.BigInteger;
import java.util.Vector;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnIntList extends Vector implements FStruct
{
    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequenceOf();
        for (Object o : this)
        {
            BigInteger e = (BigInteger) o;
            enc.serializeInteger(e);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequenceOf();
        while (!dec.finishedBy(nr))
        {
            add(dec.deserializeInteger());
        }
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        for (int i = 0; i < size(); i++)
        {
            os.print(i == 0 ? " " : ", ");
            os.print(get(i));
        }
        os.print(" }");
    }
}
