// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_pwe3_op;

import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnModifyFwrdTblList;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnModifySrvLinkRpt implements FStruct
{
    public QAsnModifyFwrdTblList fwrdTblList = new QAsnModifyFwrdTblList();

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (this.fwrdTblList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 0));
            this.fwrdTblList.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 0)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 0));
            this.fwrdTblList = new QAsnModifyFwrdTblList();
            this.fwrdTblList.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{ -- SEQUENCE --");
        if (this.fwrdTblList != null)
        {
            os.print(" fwrdTblList = ");
            this.fwrdTblList.print(os, indent + 2);
        }
        os.print(" }");
    }
}
