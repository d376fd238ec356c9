// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_common;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnErrInfoReturn implements FStruct
{
    public int result;
    public QAsnErrInfoList errList = new QAsnErrInfoList();

    public QAsnErrInfoReturn()
    {
    }

    public QAsnErrInfoReturn(QAsnErrInfoReturn arg)
    {
        result = arg.result;
        errList = arg.errList;
    }

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        enc.serializeInteger(result);
        if (errList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            errList.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        result = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            errList = new QAsnErrInfoList();
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            errList.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" result = " + result + ";");
        if (errList != null)
        {
            os.print(" errList = ");
            errList.print(os, indent + 2);
            os.print(";");
        }
        os.print(" }");
    }
}
