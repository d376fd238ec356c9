// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_model;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnRSVPTunnelInfo implements FStruct
{
    public QAsnTunnelBase oTunnelBase = new QAsnTunnelBase();
    public Integer poOperMask;
    public QAsnRsvpTeAttr oRsvpTeAttr;
    public QAsnPathConstraintAttr oPathConstraintAttr;
    public QAsnPrimaryAttr oPrimaryAttr;
    public QAsnBackupAttr oTunnelBackup;
    public QAsnMplsTeAttr oMplsTeAttr;
    public QAsnIgpAttr oIgpAttr;
    public QAsnBWReoptimizationAttr poBWReoptimizationAttr;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (this.oTunnelBase != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 0));
            this.oTunnelBase.serialize(enc);
        }
        if (this.poOperMask != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            enc.serializeInteger(this.poOperMask);
        }
        if (this.oRsvpTeAttr != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            this.oRsvpTeAttr.serialize(enc);
        }
        if (this.oPathConstraintAttr != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            this.oPathConstraintAttr.serialize(enc);
        }
        if (this.oPrimaryAttr != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 4));
            this.oPrimaryAttr.serialize(enc);
        }
        if (this.oTunnelBackup != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 5));
            this.oTunnelBackup.serialize(enc);
        }
        if (this.oMplsTeAttr != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 6));
            this.oMplsTeAttr.serialize(enc);
        }
        if (this.oIgpAttr != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 7));
            this.oIgpAttr.serialize(enc);
        }
        if (this.poBWReoptimizationAttr != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 8));
            this.poBWReoptimizationAttr.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 0)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 0));
            this.oTunnelBase = new QAsnTunnelBase();
            this.oTunnelBase.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            this.poOperMask = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            this.oRsvpTeAttr = new QAsnRsvpTeAttr();
            this.oRsvpTeAttr.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            this.oPathConstraintAttr = new QAsnPathConstraintAttr();
            this.oPathConstraintAttr.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 4)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 4));
            this.oPrimaryAttr = new QAsnPrimaryAttr();
            this.oPrimaryAttr.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 5)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 5));
            this.oTunnelBackup = new QAsnBackupAttr();
            this.oTunnelBackup.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 6)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 6));
            this.oMplsTeAttr = new QAsnMplsTeAttr();
            this.oMplsTeAttr.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 7)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 7));
            this.oIgpAttr = new QAsnIgpAttr();
            this.oIgpAttr.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 8)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 8));
            this.poBWReoptimizationAttr = new QAsnBWReoptimizationAttr();
            this.poBWReoptimizationAttr.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{ -- SEQUENCE --");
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
        if (this.oRsvpTeAttr != null)
        {
            os.print(" oRsvpTeAttr = ");
            this.oRsvpTeAttr.print(os, indent + 2);
        }
        if (this.oPathConstraintAttr != null)
        {
            os.print(" oPathConstraintAttr = ");
            this.oPathConstraintAttr.print(os, indent + 2);
        }
        if (this.oPrimaryAttr != null)
        {
            os.print(" oPrimaryAttr = ");
            this.oPrimaryAttr.print(os, indent + 2);
        }
        if (this.oTunnelBackup != null)
        {
            os.print(" oTunnelBackup = ");
            this.oTunnelBackup.print(os, indent + 2);
        }
        if (this.oMplsTeAttr != null)
        {
            os.print(" oMplsTeAttr = ");
            this.oMplsTeAttr.print(os, indent + 2);
        }
        if (this.oIgpAttr != null)
        {
            os.print(" oIgpAttr = ");
            this.oIgpAttr.print(os, indent + 2);
        }
        if (this.poBWReoptimizationAttr != null)
        {
            os.print(" poBWReoptimizationAttr = ");
            this.poBWReoptimizationAttr.print(os, indent + 2);
        }
        os.print(" }");
    }
}
