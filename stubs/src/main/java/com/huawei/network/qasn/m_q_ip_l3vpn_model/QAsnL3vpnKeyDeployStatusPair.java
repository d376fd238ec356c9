// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_l3vpn_model;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnL3vpnKeyDeployStatusPair implements FStruct
{
    public int iDeployStatus;
    public QAsnUniResID key;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        enc.serializeInteger(iDeployStatus);
        if (key != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            key.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        iDeployStatus = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            key = new QAsnUniResID();
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            key.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" iDeployStatus = " + iDeployStatus);
        os.print(", key = ");
        if (key != null)
        {
            key.print(os, indent + 2);
        }
        os.print(" }");
    }
}
