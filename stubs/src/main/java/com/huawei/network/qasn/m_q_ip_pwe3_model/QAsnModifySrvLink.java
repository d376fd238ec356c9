// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_pwe3_model;

import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSrvLink;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnModifySrvLink implements FStruct
{
    public QAsnSrvLink newLink;
    public QAsnSrvLink oldLink;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (this.newLink != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 0));
            this.newLink.serialize(enc);
        }
        if (this.oldLink != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            this.oldLink.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 0)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 0));
            this.newLink = new QAsnSrvLink();
            this.newLink.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            this.oldLink = new QAsnSrvLink();
            this.oldLink.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{ -- SEQUENCE --");
        if (this.newLink != null)
        {
            os.print(" newLink = ");
            this.newLink.print(os, indent + 2);
        }
        if (this.oldLink != null)
        {
            os.print(" oldLink = ");
            this.oldLink.print(os, indent + 2);
        }
        os.print(" }");
    }
}
