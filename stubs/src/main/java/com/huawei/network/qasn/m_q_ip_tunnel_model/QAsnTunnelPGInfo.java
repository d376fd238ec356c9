// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_model;

import com.huawei.network.qasn.m_q_common.QAsnErrInfo;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnTunnelPGInfo implements FStruct
{
    public QAsnUniResID oProtectionGrouplKey;
    public QAsnErrInfo poOperResult;
    public Integer userLabel;
    public QAsnPGTnlBindInfo oTnlBindInfo;
    public int iBridgeType;
    public int iSwitchType;
    public int iRevertMode;
    public int iWtr;
    public int iHoldoff;
    public int iApsEnable;
    public Integer poApsState;
    public Integer poOperMask;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (this.oProtectionGrouplKey != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 0));
            this.oProtectionGrouplKey.serialize(enc);
        }
        if (this.poOperResult != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            this.poOperResult.serialize(enc);
        }
        if (this.userLabel != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeInteger(this.userLabel);
        }
        if (this.oTnlBindInfo != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            this.oTnlBindInfo.serialize(enc);
        }
        enc.serializeInteger(this.iBridgeType);
        enc.serializeInteger(this.iSwitchType);
        enc.serializeInteger(this.iRevertMode);
        enc.serializeInteger(this.iWtr);
        enc.serializeInteger(this.iHoldoff);
        enc.serializeInteger(this.iApsEnable);
        if (this.poApsState != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 10));
            enc.serializeInteger(this.poApsState);
        }
        if (this.poOperMask != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 11));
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
            this.oProtectionGrouplKey = new QAsnUniResID();
            this.oProtectionGrouplKey.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            this.poOperResult = new QAsnErrInfo();
            this.poOperResult.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            this.userLabel = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            this.oTnlBindInfo = new QAsnPGTnlBindInfo();
            this.oTnlBindInfo.deserialize(dec);
        }
        this.iBridgeType = dec.deserializeIntegerAsInt();
        this.iSwitchType = dec.deserializeIntegerAsInt();
        this.iRevertMode = dec.deserializeIntegerAsInt();
        this.iWtr = dec.deserializeIntegerAsInt();
        this.iHoldoff = dec.deserializeIntegerAsInt();
        this.iApsEnable = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 10)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 10));
            this.poApsState = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 11)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 11));
            this.poOperMask = dec.deserializeIntegerAsInt();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{ -- SEQUENCE --");
        if (this.oProtectionGrouplKey != null)
        {
            os.print(" oProtectionGrouplKey = ");
            this.oProtectionGrouplKey.print(os, indent + 2);
        }
        if (this.poOperResult != null)
        {
            os.print(" poOperResult = ");
            this.poOperResult.print(os, indent + 2);
        }
        if (this.userLabel != null)
        {
            os.print(" userLabel = ");
            os.print(this.userLabel);
        }
        if (this.oTnlBindInfo != null)
        {
            os.print(" oTnlBindInfo = ");
            this.oTnlBindInfo.print(os, indent + 2);
        }
        os.print(" iBridgeType = ");
        os.print(this.iBridgeType);
        os.print(" iSwitchType = ");
        os.print(this.iSwitchType);
        os.print(" iRevertMode = ");
        os.print(this.iRevertMode);
        os.print(" iWtr = ");
        os.print(this.iWtr);
        os.print(" iHoldoff = ");
        os.print(this.iHoldoff);
        os.print(" iApsEnable = ");
        os.print(this.iApsEnable);
        if (this.poApsState != null)
        {
            os.print(" poApsState = ");
            os.print(this.poApsState);
        }
        if (this.poOperMask != null)
        {
            os.print(" poOperMask = ");
            os.print(this.poOperMask);
        }
        os.print(" }");
    }
}
