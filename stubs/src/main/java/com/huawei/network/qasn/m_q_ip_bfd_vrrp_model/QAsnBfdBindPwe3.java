// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_bfd_vrrp_model;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnBfdBindPwe3 implements FStruct
{
    public int pwRole;
    public QAsnUniResID strPwe3Fdn;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        enc.serializeInteger(pwRole);
        if (strPwe3Fdn != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            strPwe3Fdn.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        pwRole = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            strPwe3Fdn = new QAsnUniResID();
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            strPwe3Fdn.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" pwRole = " + pwRole);
        os.print(", strPwe3Fdn = ");
        if (strPwe3Fdn != null)
        {
            strPwe3Fdn.print(os, indent + 2);
        }
        os.print(" }");
    }
}
