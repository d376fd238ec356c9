// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_model;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnIgpAttr implements FStruct
{
    public int iAdvertiseHoldTime;
    public Integer iIgpMetricType;
    public int iIgpMetricValue;
    public int iPathType;
    public int iShortcutType;
    public Integer poOperMask;
    public int iAdvertiseEnable;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        enc.serializeInteger(this.iAdvertiseHoldTime);
        if (this.iIgpMetricType != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            enc.serializeInteger(this.iIgpMetricType);
        }
        enc.serializeInteger(this.iIgpMetricValue);
        enc.serializeInteger(this.iPathType);
        enc.serializeInteger(this.iShortcutType);
        if (this.poOperMask != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 5));
            enc.serializeInteger(this.poOperMask);
        }
        enc.serializeInteger(this.iAdvertiseEnable);
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        this.iAdvertiseHoldTime = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            this.iIgpMetricType = dec.deserializeIntegerAsInt();
        }
        this.iIgpMetricValue = dec.deserializeIntegerAsInt();
        this.iPathType = dec.deserializeIntegerAsInt();
        this.iShortcutType = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 5)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 5));
            this.poOperMask = dec.deserializeIntegerAsInt();
        }
        this.iAdvertiseEnable = dec.deserializeIntegerAsInt();
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{ -- SEQUENCE --");
        os.print(" iAdvertiseHoldTime = ");
        os.print(this.iAdvertiseHoldTime);
        if (this.iIgpMetricType != null)
        {
            os.print(" iIgpMetricType = ");
            os.print(this.iIgpMetricType);
        }
        os.print(" iIgpMetricValue = ");
        os.print(this.iIgpMetricValue);
        os.print(" iPathType = ");
        os.print(this.iPathType);
        os.print(" iShortcutType = ");
        os.print(this.iShortcutType);
        if (this.poOperMask != null)
        {
            os.print(" poOperMask = ");
            os.print(this.poOperMask);
        }
        os.print(" iAdvertiseEnable = ");
        os.print(this.iAdvertiseEnable);
        os.print(" }");
    }
}
