// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_diagnose_op;

import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnVrfFrrPingRpt implements FStruct
{
    public boolean finished;
    public byte[] pingRspDesc;
    public byte[] poResKey;
    public QAsnSingleReturn result = new QAsnSingleReturn();
    public byte[] sessionID;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        enc.serializeBoolean(finished);
        if (pingRspDesc != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeOctetString(pingRspDesc);
        }
        if (poResKey != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            enc.serializeOctetString(poResKey);
        }
        if (result != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 4));
            result.serialize(enc);
        }
        if (sessionID != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 5));
            enc.serializeOctetString(sessionID);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        finished = dec.deserializeBoolean();
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            pingRspDesc = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            poResKey = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 4)))
        {
            result = new QAsnSingleReturn();
            dec.setNextImplicit(Decoder.buildTag(2, 4));
            result.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 5)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 5));
            sessionID = dec.deserializeOctetString();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" finished = " + finished);
        os.print(", pingRspDesc = ");
        if (pingRspDesc != null)
        {
            os.print(FStruFormat.convertToString(pingRspDesc));
        }
        os.print(", poResKey = ");
        if (poResKey != null)
        {
            os.print(FStruFormat.convertToString(poResKey));
        }
        os.print(", result = ");
        if (result != null)
        {
            result.print(os, indent + 2);
        }
        os.print(", sessionID = ");
        if (sessionID != null)
        {
            os.print(FStruFormat.convertToString(sessionID));
        }
        os.print(" }");
    }
}
