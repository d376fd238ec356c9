// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_model;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnLDPTnlGroupInfo implements FStruct
{
    public QAsnUniResID oTunnelKey;
    public byte[] strLspAddr;
    public int iPrefixLength;
    public byte[] strNextHop;
    public byte[] strOutIfName;
    public int iInLabel;
    public int iOutLabel;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (this.oTunnelKey != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 0));
            this.oTunnelKey.serialize(enc);
        }
        if (this.strLspAddr != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            enc.serializeOctetString(this.strLspAddr);
        }
        enc.serializeInteger(this.iPrefixLength);
        if (this.strNextHop != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            enc.serializeOctetString(this.strNextHop);
        }
        if (this.strOutIfName != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 4));
            enc.serializeOctetString(this.strOutIfName);
        }
        enc.serializeInteger(this.iInLabel);
        enc.serializeInteger(this.iOutLabel);
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 0)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 0));
            this.oTunnelKey = new QAsnUniResID();
            this.oTunnelKey.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            this.strLspAddr = dec.deserializeOctetString();
        }
        this.iPrefixLength = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            this.strNextHop = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 4)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 4));
            this.strOutIfName = dec.deserializeOctetString();
        }
        this.iInLabel = dec.deserializeIntegerAsInt();
        this.iOutLabel = dec.deserializeIntegerAsInt();
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{ -- SEQUENCE --");
        if (this.oTunnelKey != null)
        {
            os.print(" oTunnelKey = ");
            this.oTunnelKey.print(os, indent + 2);
        }
        if (this.strLspAddr != null)
        {
            os.print(" strLspAddr = ");
            os.print(FStruFormat.convertToString(this.strLspAddr));
        }
        os.print(" iPrefixLength = ");
        os.print(this.iPrefixLength);
        if (this.strNextHop != null)
        {
            os.print(" strNextHop = ");
            os.print(FStruFormat.convertToString(this.strNextHop));
        }
        if (this.strOutIfName != null)
        {
            os.print(" strOutIfName = ");
            os.print(FStruFormat.convertToString(this.strOutIfName));
        }
        os.print(" iInLabel = ");
        os.print(this.iInLabel);
        os.print(" iOutLabel = ");
        os.print(this.iOutLabel);
        os.print(" }");
    }
}
