// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_model;

import com.huawei.network.qasn.m_q_common.QAsnErrInfo;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnTunnelRunStatusInfo implements FStruct
{
    public int iRunStatus;
    public QAsnUniResID oNotifyTnlKey;
    public QAsnErrInfo poOperResult;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        enc.serializeInteger(this.iRunStatus);
        if (this.oNotifyTnlKey != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            this.oNotifyTnlKey.serialize(enc);
        }
        if (this.poOperResult != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            this.poOperResult.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        this.iRunStatus = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            this.oNotifyTnlKey = new QAsnUniResID();
            this.oNotifyTnlKey.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            this.poOperResult = new QAsnErrInfo();
            this.poOperResult.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{ -- SEQUENCE --");
        os.print(" iRunStatus = ");
        os.print(this.iRunStatus);
        if (this.oNotifyTnlKey != null)
        {
            os.print(" oNotifyTnlKey = ");
            this.oNotifyTnlKey.print(os, indent + 2);
        }
        if (this.poOperResult != null)
        {
            os.print(" poOperResult = ");
            this.poOperResult.print(os, indent + 2);
        }
        os.print(" }");
    }
}
