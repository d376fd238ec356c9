// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ipbase;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnRunStatusInfo implements FStruct
{
    public Integer iRunStatus;
    public QAsnUniResID oStatusKey = new QAsnUniResID();

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (this.iRunStatus != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 0));
            enc.serializeInteger(this.iRunStatus);
        }
        if (this.oStatusKey != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            this.oStatusKey.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 0)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 0));
            this.iRunStatus = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            this.oStatusKey = new QAsnUniResID();
            this.oStatusKey.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{ -- SEQUENCE --");
        if (this.iRunStatus != null)
        {
            os.print(" iRunStatus = ");
            os.print(this.iRunStatus);
        }
        if (this.oStatusKey != null)
        {
            os.print(" oStatusKey = ");
            this.oStatusKey.print(os, indent + 2);
        }
        os.print(" }");
    }
}
