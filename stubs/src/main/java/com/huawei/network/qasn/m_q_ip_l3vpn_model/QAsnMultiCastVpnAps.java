// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_l3vpn_model;

import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import java.io.PrintStream;
import java.math.BigInteger;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnMultiCastVpnAps implements FStruct
{
    public int iDeployStatus;
    public Integer iProctectType;
    public QAsnUniResID mVpnApsKey;
    public BigInteger poOperMask;
    public QAsnUniResID poProtectTnlKey;
    public QAsnSingleReturn poResult;
    public QAsnUniResID poWorkCtpKey;
    public QAsnUniResID poWorkTnlKey;
    public int rvtTime;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        enc.serializeInteger(iDeployStatus);
        if (iProctectType != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeInteger(iProctectType);
        }
        if (mVpnApsKey != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            mVpnApsKey.serialize(enc);
        }
        if (poOperMask != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 4));
            enc.serializeInteger(poOperMask);
        }
        if (poProtectTnlKey != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 5));
            poProtectTnlKey.serialize(enc);
        }
        if (poResult != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 6));
            poResult.serialize(enc);
        }
        if (poWorkCtpKey != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 7));
            poWorkCtpKey.serialize(enc);
        }
        if (poWorkTnlKey != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 8));
            poWorkTnlKey.serialize(enc);
        }
        enc.serializeInteger(rvtTime);
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        iDeployStatus = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            iProctectType = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            mVpnApsKey = new QAsnUniResID();
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            mVpnApsKey.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 4)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 4));
            poOperMask = dec.deserializeInteger();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 5)))
        {
            poProtectTnlKey = new QAsnUniResID();
            dec.setNextImplicit(Decoder.buildTag(2, 5));
            poProtectTnlKey.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 6)))
        {
            poResult = new QAsnSingleReturn();
            dec.setNextImplicit(Decoder.buildTag(2, 6));
            poResult.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 7)))
        {
            poWorkCtpKey = new QAsnUniResID();
            dec.setNextImplicit(Decoder.buildTag(2, 7));
            poWorkCtpKey.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 8)))
        {
            poWorkTnlKey = new QAsnUniResID();
            dec.setNextImplicit(Decoder.buildTag(2, 8));
            poWorkTnlKey.deserialize(dec);
        }
        rvtTime = dec.deserializeIntegerAsInt();
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" iDeployStatus = " + iDeployStatus);
        os.print(", iProctectType = " + iProctectType);
        os.print(", mVpnApsKey = ");
        if (mVpnApsKey != null)
        {
            mVpnApsKey.print(os, indent + 2);
        }
        os.print(", poOperMask = " + poOperMask);
        os.print(", poProtectTnlKey = ");
        if (poProtectTnlKey != null)
        {
            poProtectTnlKey.print(os, indent + 2);
        }
        os.print(", poResult = ");
        if (poResult != null)
        {
            poResult.print(os, indent + 2);
        }
        os.print(", poWorkCtpKey = ");
        if (poWorkCtpKey != null)
        {
            poWorkCtpKey.print(os, indent + 2);
        }
        os.print(", poWorkTnlKey = ");
        if (poWorkTnlKey != null)
        {
            poWorkTnlKey.print(os, indent + 2);
        }
        os.print(", rvtTime = " + rvtTime);
        os.print(" }");
    }
}
