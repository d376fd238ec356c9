// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_common;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnIDAndValueInt implements FStruct
{
    public int value;
    public int id;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        enc.serializeInteger(value);
        enc.serializeInteger(id);
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        value = dec.deserializeIntegerAsInt();
        id = dec.deserializeIntegerAsInt();
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" value = " + value + ";");
        os.print(" id = " + id + ";");
        os.print(" }");
    }
}
