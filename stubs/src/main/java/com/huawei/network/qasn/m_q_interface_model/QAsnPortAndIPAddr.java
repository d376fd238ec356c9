// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_interface_model;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnPortAndIPAddr implements FStruct
{
    public QAsnUniResID portIndex;
    public byte[] ipAddress;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (portIndex != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            portIndex.serialize(enc);
        }
        if (ipAddress != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeOctetString(ipAddress);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            portIndex = new QAsnUniResID();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            portIndex.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            ipAddress = dec.deserializeOctetString();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" portIndex = ");
        if (portIndex != null)
        {
            portIndex.print(os, indent + 2);
        }
        os.print(", ipAddress = ");
        if (ipAddress != null)
        {
            os.print(FStruFormat.convertToString(ipAddress));
        }
        os.print(" }");
    }
}
