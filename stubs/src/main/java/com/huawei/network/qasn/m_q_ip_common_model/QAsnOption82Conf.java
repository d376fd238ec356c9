// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_common_model;

import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnOption82Conf implements FStruct
{
    public Integer poOperMask;
    public byte[] value;
    public int code;
    public QAsnSingleReturn poOperResult;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (poOperMask != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            enc.serializeInteger(poOperMask);
        }
        if (value != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeOctetString(value);
        }
        enc.serializeInteger(code);
        if (poOperResult != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 4));
            poOperResult.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            poOperMask = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            value = dec.deserializeOctetString();
        }
        code = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 4)))
        {
            poOperResult = new QAsnSingleReturn();
            dec.setNextImplicit(Decoder.buildTag(2, 4));
            poOperResult.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" poOperMask = " + poOperMask + ";");
        if (value != null)
        {
            os.print(" value = " + FStruFormat.convertToString(value) + ";");
        }
        os.print(" code = " + code + ";");
        if (poOperResult != null)
        {
            os.print(" poOperResult = ");
            poOperResult.print(os, indent + 2);
            os.print(";");
        }
        os.print(" }");
    }
}
