// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tnl_policy;

import com.huawei.network.qasn.m_q_ip_common_model.QAsnTnlPolicyKey;
import java.io.PrintStream;
import java.util.Vector;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnDeleteTnlPolicyRpt implements FStruct
{
    public Vector<QAsnTnlPolicyKey> lstTnlPolicyKey;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (this.lstTnlPolicyKey != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 0));
            int n = enc.serializeSequenceOf();
            for (QAsnTnlPolicyKey e : this.lstTnlPolicyKey)
            {
                e.serialize(enc);
            }
            enc.finishedBy(n);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 0)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 0));
            this.lstTnlPolicyKey = new Vector<>();
            int n = dec.deserializeSequenceOf();
            while (!dec.finishedBy(n))
            {
                QAsnTnlPolicyKey e = new QAsnTnlPolicyKey();
                e.deserialize(dec);
                this.lstTnlPolicyKey.add(e);
            }
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{ -- SEQUENCE --");
        if (this.lstTnlPolicyKey != null)
        {
            os.print(" lstTnlPolicyKey = ");
            os.print(this.lstTnlPolicyKey);
        }
        os.print(" }");
    }
}
