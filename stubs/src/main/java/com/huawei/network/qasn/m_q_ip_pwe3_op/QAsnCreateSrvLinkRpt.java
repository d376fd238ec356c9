// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_pwe3_op;

import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnSrvFwrdTblList;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnCreateSrvLinkRpt implements FStruct
{
    public QAsnSrvFwrdTblList srvFwrdTblList = new QAsnSrvFwrdTblList();

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (this.srvFwrdTblList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 0));
            this.srvFwrdTblList.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 0)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 0));
            this.srvFwrdTblList = new QAsnSrvFwrdTblList();
            this.srvFwrdTblList.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{ -- SEQUENCE --");
        if (this.srvFwrdTblList != null)
        {
            os.print(" srvFwrdTblList = ");
            this.srvFwrdTblList.print(os, indent + 2);
        }
        os.print(" }");
    }
}
