// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_ae_model;

import java.io.PrintStream;
import java.math.BigInteger;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnAECreateInfo implements FStruct
{
    public BigInteger iDevID;
    public byte[] strDevIP;
    public byte[] strDevName;
    public byte[] strESN;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (this.iDevID != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 0));
            enc.serializeInteger(this.iDevID);
        }
        if (this.strDevIP != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            enc.serializeOctetString(this.strDevIP);
        }
        if (this.strDevName != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeOctetString(this.strDevName);
        }
        if (this.strESN != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            enc.serializeOctetString(this.strESN);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 0)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 0));
            this.iDevID = dec.deserializeInteger();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            this.strDevIP = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            this.strDevName = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            this.strESN = dec.deserializeOctetString();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{ -- SEQUENCE --");
        if (this.iDevID != null)
        {
            os.print(" iDevID = ");
            os.print(this.iDevID);
        }
        if (this.strDevIP != null)
        {
            os.print(" strDevIP = ");
            os.print(FStruFormat.convertToString(this.strDevIP));
        }
        if (this.strDevName != null)
        {
            os.print(" strDevName = ");
            os.print(FStruFormat.convertToString(this.strDevName));
        }
        if (this.strESN != null)
        {
            os.print(" strESN = ");
            os.print(FStruFormat.convertToString(this.strESN));
        }
        os.print(" }");
    }
}
