// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_ctp_model;

import com.huawei.network.qasn.m_q_common.QAsnNVSList;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnArp implements FStruct
{
    public Integer poArpAgent;
    public byte[] poArpBackupProfileStr;
    public Integer poArpProxy;
    public Integer poCompOperMask;
    public Integer poDistributeEnable;
    public QAsnNVSList poExAttrList;
    public Integer poHostCollectEnable;
    public Integer poRateLimit;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (poArpAgent != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            enc.serializeInteger(poArpAgent);
        }
        if (poArpBackupProfileStr != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeOctetString(poArpBackupProfileStr);
        }
        if (poArpProxy != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            enc.serializeInteger(poArpProxy);
        }
        if (poCompOperMask != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 4));
            enc.serializeInteger(poCompOperMask);
        }
        if (poDistributeEnable != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 5));
            enc.serializeInteger(poDistributeEnable);
        }
        if (poExAttrList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 6));
            poExAttrList.serialize(enc);
        }
        if (poHostCollectEnable != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 7));
            enc.serializeInteger(poHostCollectEnable);
        }
        if (poRateLimit != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 8));
            enc.serializeInteger(poRateLimit);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            poArpAgent = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            poArpBackupProfileStr = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            poArpProxy = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 4)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 4));
            poCompOperMask = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 5)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 5));
            poDistributeEnable = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 6)))
        {
            poExAttrList = new QAsnNVSList();
            dec.setNextImplicit(Decoder.buildTag(2, 6));
            poExAttrList.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 7)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 7));
            poHostCollectEnable = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 8)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 8));
            poRateLimit = dec.deserializeIntegerAsInt();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" poArpAgent = " + poArpAgent);
        os.print(", poArpBackupProfileStr = ");
        if (poArpBackupProfileStr != null)
        {
            os.print(FStruFormat.convertToString(poArpBackupProfileStr));
        }
        os.print(", poArpProxy = " + poArpProxy);
        os.print(", poCompOperMask = " + poCompOperMask);
        os.print(", poDistributeEnable = " + poDistributeEnable);
        os.print(", poExAttrList = ");
        if (poExAttrList != null)
        {
            poExAttrList.print(os, indent + 2);
        }
        os.print(", poHostCollectEnable = " + poHostCollectEnable);
        os.print(", poRateLimit = " + poRateLimit);
        os.print(" }");
    }
}
