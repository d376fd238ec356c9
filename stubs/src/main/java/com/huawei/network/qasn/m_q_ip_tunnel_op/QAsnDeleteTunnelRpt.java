// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_op;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelKeyAndSignalTypeInfoList;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnDeleteTunnelRpt implements FStruct
{
    public QAsnTunnelKeyAndSignalTypeInfoList lstNotifyTnlKeyAndSignalType = new QAsnTunnelKeyAndSignalTypeInfoList();
    public byte[] strTaskFlag;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (this.lstNotifyTnlKeyAndSignalType != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 0));
            this.lstNotifyTnlKeyAndSignalType.serialize(enc);
        }
        if (this.strTaskFlag != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            enc.serializeOctetString(this.strTaskFlag);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 0)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 0));
            this.lstNotifyTnlKeyAndSignalType = new QAsnTunnelKeyAndSignalTypeInfoList();
            this.lstNotifyTnlKeyAndSignalType.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            this.strTaskFlag = dec.deserializeOctetString();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{ -- SEQUENCE --");
        if (this.lstNotifyTnlKeyAndSignalType != null)
        {
            os.print(" lstNotifyTnlKeyAndSignalType = ");
            this.lstNotifyTnlKeyAndSignalType.print(os, indent + 2);
        }
        if (this.strTaskFlag != null)
        {
            os.print(" strTaskFlag = ");
            os.print(FStruFormat.convertToString(this.strTaskFlag));
        }
        os.print(" }");
    }
}
