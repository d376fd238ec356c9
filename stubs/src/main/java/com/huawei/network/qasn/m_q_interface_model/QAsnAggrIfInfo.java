// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_interface_model;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnAggrIfInfo implements FStruct
{
    public byte[] ctpName;
    public QAsnUniResID ctpKey = new QAsnUniResID();
    public int type;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (ctpName != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            enc.serializeOctetString(ctpName);
        }
        if (ctpKey != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            ctpKey.serialize(enc);
        }
        enc.serializeInteger(type);
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            ctpName = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            ctpKey = new QAsnUniResID();
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            ctpKey.deserialize(dec);
        }
        type = dec.deserializeIntegerAsInt();
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" ctpName = ");
        if (ctpName != null)
        {
            os.print(FStruFormat.convertToString(ctpName));
        }
        os.print(", ctpKey = ");
        if (ctpKey != null)
        {
            ctpKey.print(os, indent + 2);
        }
        os.print(", type = " + type);
        os.print(" }");
    }
}
