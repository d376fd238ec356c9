// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_ae_oper;

import com.huawei.network.qasn.m_q_ip_ae_model.QAsnAECreateInfoList;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnNewAeNotify implements FStruct
{
    public QAsnAECreateInfoList lstCreateAEInfo;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (this.lstCreateAEInfo != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 0));
            this.lstCreateAEInfo.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 0)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 0));
            this.lstCreateAEInfo = new QAsnAECreateInfoList();
            this.lstCreateAEInfo.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{ -- SEQUENCE --");
        if (this.lstCreateAEInfo != null)
        {
            os.print(" lstCreateAEInfo = ");
            this.lstCreateAEInfo.print(os, indent + 2);
        }
        os.print(" }");
    }
}
