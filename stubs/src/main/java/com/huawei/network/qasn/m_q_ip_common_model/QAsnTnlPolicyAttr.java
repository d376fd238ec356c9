// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_common_model;

import com.huawei.network.qasn.m_q_common.QAsnTinyIntList;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnTnlPolicyAttr implements FStruct
{
    public int loadbalanceNumber;
    public int poUnmix;
    public int poCompOperMask;
    public QAsnTnlPolicyBindingList bindings;
    public QAsnTinyIntList selectSequence = new QAsnTinyIntList();

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        enc.serializeInteger(loadbalanceNumber);
        enc.serializeInteger(poUnmix);
        enc.serializeInteger(poCompOperMask);
        if (bindings != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 4));
            bindings.serialize(enc);
        }
        if (selectSequence != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 5));
            selectSequence.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        loadbalanceNumber = dec.deserializeIntegerAsInt();
        poUnmix = dec.deserializeIntegerAsInt();
        poCompOperMask = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 4)))
        {
            bindings = new QAsnTnlPolicyBindingList();
            dec.setNextImplicit(Decoder.buildTag(2, 4));
            bindings.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 5)))
        {
            selectSequence = new QAsnTinyIntList();
            dec.setNextImplicit(Decoder.buildTag(2, 5));
            selectSequence.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" loadbalanceNumber = " + loadbalanceNumber + ";");
        os.print(" poUnmix = " + poUnmix + ";");
        os.print(" poCompOperMask = " + poCompOperMask + ";");
        if (bindings != null)
        {
            os.print(" bindings = ");
            bindings.print(os, indent + 2);
            os.print(";");
        }
        if (selectSequence != null)
        {
            os.print(" selectSequence = ");
            selectSequence.print(os, indent + 2);
            os.print(";");
        }
        os.print(" }");
    }
}
