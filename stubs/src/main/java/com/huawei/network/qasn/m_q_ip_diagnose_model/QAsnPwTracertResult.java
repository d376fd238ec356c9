// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_diagnose_model;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnPwTracertResult implements FStruct
{
    public QAsnTracertList tracertList = new QAsnTracertList();
    public QAsnUniResID pwKey = new QAsnUniResID();

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (tracertList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            tracertList.serialize(enc);
        }
        if (pwKey != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            pwKey.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            tracertList = new QAsnTracertList();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            tracertList.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            pwKey = new QAsnUniResID();
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            pwKey.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" tracertList = ");
        if (tracertList != null)
        {
            tracertList.print(os, indent + 2);
        }
        os.print(", pwKey = ");
        if (pwKey != null)
        {
            pwKey.print(os, indent + 2);
        }
        os.print(" }");
    }
}
