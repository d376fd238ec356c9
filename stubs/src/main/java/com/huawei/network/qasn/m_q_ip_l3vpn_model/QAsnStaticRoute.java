// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_l3vpn_model;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnStaticRoute implements FStruct
{
    public int deployStatus;
    public QAsnUniResID poOutIf;
    public byte[] vrfName;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        enc.serializeInteger(deployStatus);
        if (poOutIf != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            poOutIf.serialize(enc);
        }
        if (vrfName != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            enc.serializeOctetString(vrfName);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        deployStatus = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            poOutIf = new QAsnUniResID();
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            poOutIf.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            vrfName = dec.deserializeOctetString();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" deployStatus = " + deployStatus);
        os.print(", poOutIf = ");
        if (poOutIf != null)
        {
            poOutIf.print(os, indent + 2);
        }
        os.print(", vrfName = ");
        if (vrfName != null)
        {
            os.print(FStruFormat.convertToString(vrfName));
        }
        os.print(" }");
    }
}
