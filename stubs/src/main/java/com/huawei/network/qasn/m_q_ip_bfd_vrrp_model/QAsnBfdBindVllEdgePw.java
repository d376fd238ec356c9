// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_bfd_vrrp_model;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnBfdBindVllEdgePw implements FStruct
{
    public QAsnUniResID poPwFdn;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (poPwFdn != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            poPwFdn.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            poPwFdn = new QAsnUniResID();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            poPwFdn.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" poPwFdn = ");
        if (poPwFdn != null)
        {
            poPwFdn.print(os, indent + 2);
        }
        os.print(" }");
    }
}
