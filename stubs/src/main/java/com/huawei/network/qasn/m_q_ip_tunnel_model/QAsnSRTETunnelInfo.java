// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_model;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnSRTETunnelInfo implements FStruct
{
    public QAsnMplsTeAttr oMplsTeAttr;
    public QAsnSRTETeAttr oSRTeAttr;
    public QAsnBackupAttr oTunnelBackup;
    public QAsnTunnelBase oTunnelBase;
    public Integer poOperMask;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (this.oMplsTeAttr != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 0));
            this.oMplsTeAttr.serialize(enc);
        }
        if (this.oSRTeAttr != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            this.oSRTeAttr.serialize(enc);
        }
        if (this.oTunnelBackup != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            this.oTunnelBackup.serialize(enc);
        }
        if (this.oTunnelBase != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            this.oTunnelBase.serialize(enc);
        }
        if (this.poOperMask != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 4));
            enc.serializeInteger(this.poOperMask);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 0)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 0));
            this.oMplsTeAttr = new QAsnMplsTeAttr();
            this.oMplsTeAttr.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            this.oSRTeAttr = new QAsnSRTETeAttr();
            this.oSRTeAttr.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            this.oTunnelBackup = new QAsnBackupAttr();
            this.oTunnelBackup.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            this.oTunnelBase = new QAsnTunnelBase();
            this.oTunnelBase.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 4)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 4));
            this.poOperMask = dec.deserializeIntegerAsInt();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{ -- SEQUENCE --");
        if (this.oMplsTeAttr != null)
        {
            os.print(" oMplsTeAttr = ");
            this.oMplsTeAttr.print(os, indent + 2);
        }
        if (this.oSRTeAttr != null)
        {
            os.print(" oSRTeAttr = ");
            this.oSRTeAttr.print(os, indent + 2);
        }
        if (this.oTunnelBackup != null)
        {
            os.print(" oTunnelBackup = ");
            this.oTunnelBackup.print(os, indent + 2);
        }
        if (this.oTunnelBase != null)
        {
            os.print(" oTunnelBase = ");
            this.oTunnelBase.print(os, indent + 2);
        }
        if (this.poOperMask != null)
        {
            os.print(" poOperMask = ");
            os.print(this.poOperMask);
        }
        os.print(" }");
    }
}
