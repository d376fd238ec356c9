// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_pms_reschg;

import com.huawei.network.qasn.q_pms_base.QAsnResAttrList;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnResAttrChangeRpt implements FStruct
{
    public QAsnResAttrList changedResAttrList = new QAsnResAttrList();

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (changedResAttrList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            changedResAttrList.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            changedResAttrList = new QAsnResAttrList();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            changedResAttrList.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        if (changedResAttrList != null)
        {
            os.print(" changedResAttrList = ");
            changedResAttrList.print(os, indent + 2);
            os.print(";");
        }
        os.print(" }");
    }
}
