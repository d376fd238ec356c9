// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_diagnose_op;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnPingParam;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnLspPingConfInfo;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnStartLspPingReq implements FStruct
{
    public QAsnUniResID oTunnelKey;
    public QAsnPingParam param;
    public QAsnLspPingConfInfo poLspPingConfInfo;
    public byte[] sessionID;
    public int userID;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (oTunnelKey != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            oTunnelKey.serialize(enc);
        }
        if (param != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            param.serialize(enc);
        }
        if (poLspPingConfInfo != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            poLspPingConfInfo.serialize(enc);
        }
        if (sessionID != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 4));
            enc.serializeOctetString(sessionID);
        }
        enc.serializeInteger(userID);
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            oTunnelKey = new QAsnUniResID();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            oTunnelKey.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            param = new QAsnPingParam();
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            param.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            poLspPingConfInfo = new QAsnLspPingConfInfo();
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            poLspPingConfInfo.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 4)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 4));
            sessionID = dec.deserializeOctetString();
        }
        userID = dec.deserializeIntegerAsInt();
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" oTunnelKey = ");
        if (oTunnelKey != null)
        {
            oTunnelKey.print(os, indent + 2);
        }
        os.print(", param = ");
        if (param != null)
        {
            param.print(os, indent + 2);
        }
        os.print(", poLspPingConfInfo = ");
        if (poLspPingConfInfo != null)
        {
            poLspPingConfInfo.print(os, indent + 2);
        }
        os.print(", sessionID = ");
        if (sessionID != null)
        {
            os.print(FStruFormat.convertToString(sessionID));
        }
        os.print(", userID = " + userID);
        os.print(" }");
    }
}
