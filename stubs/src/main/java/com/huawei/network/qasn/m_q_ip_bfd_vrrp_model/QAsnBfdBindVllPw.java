// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_bfd_vrrp_model;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnBfdBindVllPw implements FStruct
{
    public QAsnBfdBindVllEdgePw poEdgeVll;
    public Integer poPwRole;
    public Integer poSelectedBoard;
    public QAsnUniResID poTrackInterfaceFdn;
    public Integer poTtl;
    public Integer poTtlMode;
    public byte[] strRemotePeerIp;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (poEdgeVll != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            poEdgeVll.serialize(enc);
        }
        if (poPwRole != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeInteger(poPwRole);
        }
        if (poSelectedBoard != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            enc.serializeInteger(poSelectedBoard);
        }
        if (poTrackInterfaceFdn != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 4));
            poTrackInterfaceFdn.serialize(enc);
        }
        if (poTtl != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 5));
            enc.serializeInteger(poTtl);
        }
        if (poTtlMode != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 6));
            enc.serializeInteger(poTtlMode);
        }
        if (strRemotePeerIp != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 7));
            enc.serializeOctetString(strRemotePeerIp);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            poEdgeVll = new QAsnBfdBindVllEdgePw();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            poEdgeVll.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            poPwRole = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            poSelectedBoard = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 4)))
        {
            poTrackInterfaceFdn = new QAsnUniResID();
            dec.setNextImplicit(Decoder.buildTag(2, 4));
            poTrackInterfaceFdn.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 5)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 5));
            poTtl = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 6)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 6));
            poTtlMode = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 7)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 7));
            strRemotePeerIp = dec.deserializeOctetString();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" poEdgeVll = ");
        if (poEdgeVll != null)
        {
            poEdgeVll.print(os, indent + 2);
        }
        os.print(", poPwRole = " + poPwRole);
        os.print(", poSelectedBoard = " + poSelectedBoard);
        os.print(", poTrackInterfaceFdn = ");
        if (poTrackInterfaceFdn != null)
        {
            poTrackInterfaceFdn.print(os, indent + 2);
        }
        os.print(", poTtl = " + poTtl);
        os.print(", poTtlMode = " + poTtlMode);
        os.print(", strRemotePeerIp = ");
        if (strRemotePeerIp != null)
        {
            os.print(FStruFormat.convertToString(strRemotePeerIp));
        }
        os.print(" }");
    }
}
