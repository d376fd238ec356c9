// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_common_model;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnTunnelSelection implements FStruct
{
    public int type;
    public byte[] poTnlPolicy;
    public int poEvpn;
    public byte[] poDest;
    public QAsnUniResID poTnlKey;
    public Integer poOperMask;
    public int neID;
    public int poVrID;
    public QAsnTnlPolicy poTnlPolicyAttr;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        enc.serializeInteger(type);
        if (poTnlPolicy != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeOctetString(poTnlPolicy);
        }
        enc.serializeInteger(poEvpn);
        if (poDest != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 4));
            enc.serializeOctetString(poDest);
        }
        if (poTnlKey != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 5));
            poTnlKey.serialize(enc);
        }
        if (poOperMask != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 6));
            enc.serializeInteger(poOperMask);
        }
        enc.serializeInteger(neID);
        enc.serializeInteger(poVrID);
        if (poTnlPolicyAttr != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 9));
            poTnlPolicyAttr.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        type = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            poTnlPolicy = dec.deserializeOctetString();
        }
        poEvpn = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 4)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 4));
            poDest = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 5)))
        {
            poTnlKey = new QAsnUniResID();
            dec.setNextImplicit(Decoder.buildTag(2, 5));
            poTnlKey.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 6)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 6));
            poOperMask = dec.deserializeIntegerAsInt();
        }
        neID = dec.deserializeIntegerAsInt();
        poVrID = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 9)))
        {
            poTnlPolicyAttr = new QAsnTnlPolicy();
            dec.setNextImplicit(Decoder.buildTag(2, 9));
            poTnlPolicyAttr.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" type = " + type + ";");
        if (poTnlPolicy != null)
        {
            os.print(" poTnlPolicy = " + FStruFormat.convertToString(poTnlPolicy) + ";");
        }
        os.print(" poEvpn = " + poEvpn + ";");
        if (poDest != null)
        {
            os.print(" poDest = " + FStruFormat.convertToString(poDest) + ";");
        }
        if (poTnlKey != null)
        {
            os.print(" poTnlKey = ");
            poTnlKey.print(os, indent + 2);
            os.print(";");
        }
        os.print(" poOperMask = " + poOperMask + ";");
        os.print(" neID = " + neID + ";");
        os.print(" poVrID = " + poVrID + ";");
        if (poTnlPolicyAttr != null)
        {
            os.print(" poTnlPolicyAttr = ");
            poTnlPolicyAttr.print(os, indent + 2);
            os.print(";");
        }
        os.print(" }");
    }
}
