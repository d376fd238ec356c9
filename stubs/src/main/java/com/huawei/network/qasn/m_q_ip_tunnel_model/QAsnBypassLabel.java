// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_model;

import com.huawei.network.qasn.m_q_common.QAsnErrInfo;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnBypassLabel implements FStruct
{
    public QAsnErrInfo poResult;
    public int iLabel;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (this.poResult != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 0));
            this.poResult.serialize(enc);
        }
        enc.serializeInteger(this.iLabel);
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 0)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 0));
            this.poResult = new QAsnErrInfo();
            this.poResult.deserialize(dec);
        }
        this.iLabel = dec.deserializeIntegerAsInt();
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{ -- SEQUENCE --");
        if (this.poResult != null)
        {
            os.print(" poResult = ");
            this.poResult.print(os, indent + 2);
        }
        os.print(" iLabel = ");
        os.print(this.iLabel);
        os.print(" }");
    }
}
