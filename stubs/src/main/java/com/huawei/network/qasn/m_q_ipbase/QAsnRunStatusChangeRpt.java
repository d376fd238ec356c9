// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ipbase;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnRunStatusChangeRpt implements FStruct
{
    public QAsnRunStatusInfoList lstStatusInfo;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (this.lstStatusInfo != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 0));
            this.lstStatusInfo.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 0)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 0));
            this.lstStatusInfo = new QAsnRunStatusInfoList();
            this.lstStatusInfo.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{ -- SEQUENCE --");
        if (this.lstStatusInfo != null)
        {
            os.print(" lstStatusInfo = ");
            this.lstStatusInfo.print(os, indent + 2);
        }
        os.print(" }");
    }
}
