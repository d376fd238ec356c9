// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_tunnel_model;

import com.huawei.network.qasn.m_q_common.QAsnErrInfo;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnQueryProtectStatusAndReason implements FStruct
{
    public int iBackUpStatus;
    public QAsnUniResID oTnlKey;
    public QAsnErrInfo poOperResult;
    public Integer poiBackUpLspRunStatus;
    public byte[] strSwitchReanson;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        enc.serializeInteger(this.iBackUpStatus);
        if (this.oTnlKey != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            this.oTnlKey.serialize(enc);
        }
        if (this.poOperResult != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            this.poOperResult.serialize(enc);
        }
        if (this.poiBackUpLspRunStatus != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            enc.serializeInteger(this.poiBackUpLspRunStatus);
        }
        if (this.strSwitchReanson != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 4));
            enc.serializeOctetString(this.strSwitchReanson);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        this.iBackUpStatus = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            this.oTnlKey = new QAsnUniResID();
            this.oTnlKey.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            this.poOperResult = new QAsnErrInfo();
            this.poOperResult.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            this.poiBackUpLspRunStatus = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 4)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 4));
            this.strSwitchReanson = dec.deserializeOctetString();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{ -- SEQUENCE --");
        os.print(" iBackUpStatus = ");
        os.print(this.iBackUpStatus);
        if (this.oTnlKey != null)
        {
            os.print(" oTnlKey = ");
            this.oTnlKey.print(os, indent + 2);
        }
        if (this.poOperResult != null)
        {
            os.print(" poOperResult = ");
            this.poOperResult.print(os, indent + 2);
        }
        if (this.poiBackUpLspRunStatus != null)
        {
            os.print(" poiBackUpLspRunStatus = ");
            os.print(this.poiBackUpLspRunStatus);
        }
        if (this.strSwitchReanson != null)
        {
            os.print(" strSwitchReanson = ");
            os.print(FStruFormat.convertToString(this.strSwitchReanson));
        }
        os.print(" }");
    }
}
