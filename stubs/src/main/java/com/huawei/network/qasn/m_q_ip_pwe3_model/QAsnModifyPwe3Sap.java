// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_pwe3_model;

import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAP;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnModifyPwe3Sap implements FStruct
{
    public QAsnSAP newPwe3Sap;
    public QAsnSAP oldPwe3Sap;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (this.newPwe3Sap != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 0));
            this.newPwe3Sap.serialize(enc);
        }
        if (this.oldPwe3Sap != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            this.oldPwe3Sap.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 0)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 0));
            this.newPwe3Sap = new QAsnSAP();
            this.newPwe3Sap.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            this.oldPwe3Sap = new QAsnSAP();
            this.oldPwe3Sap.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{ -- SEQUENCE --");
        if (this.newPwe3Sap != null)
        {
            os.print(" newPwe3Sap = ");
            this.newPwe3Sap.print(os, indent + 2);
        }
        if (this.oldPwe3Sap != null)
        {
            os.print(" oldPwe3Sap = ");
            this.oldPwe3Sap.print(os, indent + 2);
        }
        os.print(" }");
    }
}
