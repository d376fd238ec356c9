// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_cp;

import com.huawei.network.qasn.m_q_common.QAsnCPIndexList;
import com.huawei.network.qasn.m_q_common.QAsnNVSList;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnBatchDelCPRpt implements FStruct
{
    public QAsnCPIndexList cpIndexList = new QAsnCPIndexList();
    public QAsnNVSList exAttribList = new QAsnNVSList();

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (cpIndexList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            cpIndexList.serialize(enc);
        }
        if (exAttribList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            exAttribList.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            cpIndexList = new QAsnCPIndexList();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            cpIndexList.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            exAttribList = new QAsnNVSList();
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            exAttribList.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        if (cpIndexList != null)
        {
            os.print(" cpIndexList = ");
            cpIndexList.print(os, indent + 2);
            os.print(";");
        }
        if (exAttribList != null)
        {
            os.print(" exAttribList = ");
            exAttribList.print(os, indent + 2);
            os.print(";");
        }
        os.print(" }");
    }
}
