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
        os.print(" }");
    }
}
