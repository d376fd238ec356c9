// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_bfd_vrrp_model;

import com.huawei.network.qasn.m_q_common.QAsnNVSList;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnBfdBindIpLink implements FStruct
{
    public int iIpBindType;
    public QAsnNVSList poExAttrList;
    public QAsnUniResID poOutInfFdn;
    public byte[] poRemoteIp;
    public byte[] poSourceIp;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        enc.serializeInteger(iIpBindType);
        if (poExAttrList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            poExAttrList.serialize(enc);
        }
        if (poOutInfFdn != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            poOutInfFdn.serialize(enc);
        }
        if (poRemoteIp != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 4));
            enc.serializeOctetString(poRemoteIp);
        }
        if (poSourceIp != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 5));
            enc.serializeOctetString(poSourceIp);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        iIpBindType = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            poExAttrList = new QAsnNVSList();
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            poExAttrList.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            poOutInfFdn = new QAsnUniResID();
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            poOutInfFdn.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 4)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 4));
            poRemoteIp = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 5)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 5));
            poSourceIp = dec.deserializeOctetString();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" iIpBindType = " + iIpBindType);
        os.print(", poExAttrList = ");
        if (poExAttrList != null)
        {
            poExAttrList.print(os, indent + 2);
        }
        os.print(", poOutInfFdn = ");
        if (poOutInfFdn != null)
        {
            poOutInfFdn.print(os, indent + 2);
        }
        os.print(", poRemoteIp = ");
        if (poRemoteIp != null)
        {
            os.print(FStruFormat.convertToString(poRemoteIp));
        }
        os.print(", poSourceIp = ");
        if (poSourceIp != null)
        {
            os.print(FStruFormat.convertToString(poSourceIp));
        }
        os.print(" }");
    }
}
