// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_model;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnPrimaryAttr implements FStruct
{
    public Integer poOperMask;
    public int iFrrEnable;
    public int iEnableBandWidthProtect;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (this.poOperMask != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 0));
            enc.serializeInteger(this.poOperMask);
        }
        enc.serializeInteger(this.iFrrEnable);
        enc.serializeInteger(this.iEnableBandWidthProtect);
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 0)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 0));
            this.poOperMask = dec.deserializeIntegerAsInt();
        }
        this.iFrrEnable = dec.deserializeIntegerAsInt();
        this.iEnableBandWidthProtect = dec.deserializeIntegerAsInt();
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{ -- SEQUENCE --");
        if (this.poOperMask != null)
        {
            os.print(" poOperMask = ");
            os.print(this.poOperMask);
        }
        os.print(" iFrrEnable = ");
        os.print(this.iFrrEnable);
        os.print(" iEnableBandWidthProtect = ");
        os.print(this.iEnableBandWidthProtect);
        os.print(" }");
    }
}
