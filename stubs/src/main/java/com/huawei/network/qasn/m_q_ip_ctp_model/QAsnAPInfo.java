// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_ctp_model;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnAPInfo implements FStruct
{
    public byte[] remoteAPInfName;
    public byte[] remoteAPName;
    public byte[] poMasterInfName;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (remoteAPInfName != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            enc.serializeOctetString(remoteAPInfName);
        }
        if (remoteAPName != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeOctetString(remoteAPName);
        }
        if (poMasterInfName != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            enc.serializeOctetString(poMasterInfName);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            remoteAPInfName = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            remoteAPName = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            poMasterInfName = dec.deserializeOctetString();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" remoteAPInfName = ");
        if (remoteAPInfName != null)
        {
            os.print(FStruFormat.convertToString(remoteAPInfName));
        }
        os.print(", remoteAPName = ");
        if (remoteAPName != null)
        {
            os.print(FStruFormat.convertToString(remoteAPName));
        }
        os.print(", poMasterInfName = ");
        if (poMasterInfName != null)
        {
            os.print(FStruFormat.convertToString(poMasterInfName));
        }
        os.print(" }");
    }
}
