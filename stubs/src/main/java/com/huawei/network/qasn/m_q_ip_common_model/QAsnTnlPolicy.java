// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_common_model;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnTnlPolicy implements FStruct
{
    public QAsnTnlPolicyKey tnlPolicyKey = new QAsnTnlPolicyKey();
    public QAsnTnlPolicyAttr tnlPolicyAttr = new QAsnTnlPolicyAttr();
    public int poCompOperMask;
    public QAsnTnlPolicyAttr tnlPolicyAttrV6 = new QAsnTnlPolicyAttr();

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (tnlPolicyKey != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            tnlPolicyKey.serialize(enc);
        }
        if (tnlPolicyAttr != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            tnlPolicyAttr.serialize(enc);
        }
        enc.serializeInteger(poCompOperMask);
        if (tnlPolicyAttrV6 != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 4));
            tnlPolicyAttrV6.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            tnlPolicyKey = new QAsnTnlPolicyKey();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            tnlPolicyKey.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            tnlPolicyAttr = new QAsnTnlPolicyAttr();
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            tnlPolicyAttr.deserialize(dec);
        }
        poCompOperMask = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 4)))
        {
            tnlPolicyAttrV6 = new QAsnTnlPolicyAttr();
            dec.setNextImplicit(Decoder.buildTag(2, 4));
            tnlPolicyAttrV6.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        if (tnlPolicyKey != null)
        {
            os.print(" tnlPolicyKey = ");
            tnlPolicyKey.print(os, indent + 2);
            os.print(";");
        }
        if (tnlPolicyAttr != null)
        {
            os.print(" tnlPolicyAttr = ");
            tnlPolicyAttr.print(os, indent + 2);
            os.print(";");
        }
        os.print(" poCompOperMask = " + poCompOperMask + ";");
        if (tnlPolicyAttrV6 != null)
        {
            os.print(" tnlPolicyAttrV6 = ");
            tnlPolicyAttrV6.print(os, indent + 2);
            os.print(";");
        }
        os.print(" }");
    }
}
