// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_pms_reschg;

import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnResDeleteRpt implements FStruct
{
    public QAsnUniResIDList deletedResIDList = new QAsnUniResIDList();

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (deletedResIDList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            deletedResIDList.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            deletedResIDList = new QAsnUniResIDList();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            deletedResIDList.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        if (deletedResIDList != null)
        {
            os.print(" deletedResIDList = ");
            deletedResIDList.print(os, indent + 2);
            os.print(";");
        }
        os.print(" }");
    }
}
