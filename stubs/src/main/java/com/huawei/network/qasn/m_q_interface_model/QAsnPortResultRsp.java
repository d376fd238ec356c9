// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_interface_model;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnPortResultRsp implements FStruct
{
    public QAsnPortResultList portResultList = new QAsnPortResultList();
    public QAsnErrInfoReturn result = new QAsnErrInfoReturn();

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (portResultList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            portResultList.serialize(enc);
        }
        if (result != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            result.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            portResultList = new QAsnPortResultList();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            portResultList.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            result = new QAsnErrInfoReturn();
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            result.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        if (portResultList != null)
        {
            os.print(" portResultList = ");
            portResultList.print(os, indent + 2);
            os.print(";");
        }
        if (result != null)
        {
            os.print(" result = ");
            result.print(os, indent + 2);
            os.print(";");
        }
        os.print(" }");
    }
}
