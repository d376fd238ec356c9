// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_l3vpn_model;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnL3VPNDgmpInfo implements FStruct
{
    public QAsnUniResID poInterface;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (poInterface != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            poInterface.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            poInterface = new QAsnUniResID();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            poInterface.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" poInterface = ");
        if (poInterface != null)
        {
            poInterface.print(os, indent + 2);
        }
        os.print(" }");
    }
}
