// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_interface_model;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnRtrVEAttr implements FStruct
{
    public int veGroupID;
    public int veWorkMode;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        enc.serializeInteger(veGroupID);
        enc.serializeInteger(veWorkMode);
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        veGroupID = dec.deserializeIntegerAsInt();
        veWorkMode = dec.deserializeIntegerAsInt();
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" veGroupID = " + veGroupID + ";");
        os.print(" veWorkMode = " + veWorkMode + ";");
        os.print(" }");
    }
}
