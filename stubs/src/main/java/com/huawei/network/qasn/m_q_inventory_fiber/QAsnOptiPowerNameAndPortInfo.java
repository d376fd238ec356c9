// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_fiber;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnOptiPowerNameAndPortInfo implements FStruct
{
    public byte[] name;
    public QAsnOptiPowerPortInfo portInfo;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (name != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            enc.serializeOctetString(name);
        }
        if (portInfo != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            portInfo.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            name = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            portInfo = new QAsnOptiPowerPortInfo();
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            portInfo.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        if (name != null)
        {
            os.print(" name = " + FStruFormat.convertToString(name) + ";");
        }
        if (portInfo != null)
        {
            os.print(" portInfo = ");
            portInfo.print(os, indent + 2);
            os.print(";");
        }
        os.print(" }");
    }
}
