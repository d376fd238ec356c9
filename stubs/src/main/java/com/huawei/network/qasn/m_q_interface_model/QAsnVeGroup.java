// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_interface_model;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnVeGroup implements FStruct
{
    public QAsnUniResID srcPortIndex;
    public QAsnUniResID snkPortIndex;
    public byte[] nativeEmsName;
    public byte[] userLabel;
    public QAsnUniResID veGroupIndex;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (srcPortIndex != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            srcPortIndex.serialize(enc);
        }
        if (snkPortIndex != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            snkPortIndex.serialize(enc);
        }
        if (nativeEmsName != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            enc.serializeOctetString(nativeEmsName);
        }
        if (userLabel != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 4));
            enc.serializeOctetString(userLabel);
        }
        if (veGroupIndex != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 5));
            veGroupIndex.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            srcPortIndex = new QAsnUniResID();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            srcPortIndex.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            snkPortIndex = new QAsnUniResID();
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            snkPortIndex.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            nativeEmsName = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 4)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 4));
            userLabel = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 5)))
        {
            veGroupIndex = new QAsnUniResID();
            dec.setNextImplicit(Decoder.buildTag(2, 5));
            veGroupIndex.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" srcPortIndex = ");
        if (srcPortIndex != null)
        {
            srcPortIndex.print(os, indent + 2);
        }
        os.print(", snkPortIndex = ");
        if (snkPortIndex != null)
        {
            snkPortIndex.print(os, indent + 2);
        }
        os.print(", nativeEmsName = ");
        if (nativeEmsName != null)
        {
            os.print(FStruFormat.convertToString(nativeEmsName));
        }
        os.print(", userLabel = ");
        if (userLabel != null)
        {
            os.print(FStruFormat.convertToString(userLabel));
        }
        os.print(", veGroupIndex = ");
        if (veGroupIndex != null)
        {
            veGroupIndex.print(os, indent + 2);
        }
        os.print(" }");
    }
}
