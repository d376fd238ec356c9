// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_op;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelPGInfoChangeAttr;
import java.io.PrintStream;
import java.util.Vector;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnAVCProtectionGroupRpt implements FStruct
{
    public Vector<QAsnTunnelPGInfoChangeAttr> lstProtectionGroupInfoChange;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (this.lstProtectionGroupInfoChange != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 0));
            int n = enc.serializeSequenceOf();
            for (QAsnTunnelPGInfoChangeAttr e : this.lstProtectionGroupInfoChange)
            {
                e.serialize(enc);
            }
            enc.finishedBy(n);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 0)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 0));
            this.lstProtectionGroupInfoChange = new Vector<>();
            int n = dec.deserializeSequenceOf();
            while (!dec.finishedBy(n))
            {
                QAsnTunnelPGInfoChangeAttr e = new QAsnTunnelPGInfoChangeAttr();
                e.deserialize(dec);
                this.lstProtectionGroupInfoChange.add(e);
            }
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{ -- SEQUENCE --");
        if (this.lstProtectionGroupInfoChange != null)
        {
            os.print(" lstProtectionGroupInfoChange = ");
            os.print(this.lstProtectionGroupInfoChange);
        }
        os.print(" }");
    }
}
