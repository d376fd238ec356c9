// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_netconf_dc;

import java.io.PrintStream;
import java.math.BigInteger;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnNeNetConfPara implements FStruct
{
    public BigInteger authMode;
    public Integer devID;
    public byte[] devIP;
    public BigInteger errorCode;
    public BigInteger loginTimeout;
    public byte[] password;
    public byte[] passwordPhrase;
    public BigInteger port;
    public byte[] privateKey;
    public BigInteger responseTimeout;
    public byte[] userName;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        if (this.authMode != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 0));
            enc.serializeInteger(this.authMode);
        }
        if (this.devID != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            enc.serializeInteger(this.devID);
        }
        if (this.devIP != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeOctetString(this.devIP);
        }
        if (this.errorCode != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            enc.serializeInteger(this.errorCode);
        }
        if (this.loginTimeout != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 4));
            enc.serializeInteger(this.loginTimeout);
        }
        if (this.password != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 5));
            enc.serializeOctetString(this.password);
        }
        if (this.passwordPhrase != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 6));
            enc.serializeOctetString(this.passwordPhrase);
        }
        if (this.port != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 7));
            enc.serializeInteger(this.port);
        }
        if (this.privateKey != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 8));
            enc.serializeOctetString(this.privateKey);
        }
        if (this.responseTimeout != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 9));
            enc.serializeInteger(this.responseTimeout);
        }
        if (this.userName != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 10));
            enc.serializeOctetString(this.userName);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        if (!dec.isNextOptional(Decoder.buildTag(2, 0)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 0));
            this.authMode = dec.deserializeInteger();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            this.devID = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            this.devIP = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            this.errorCode = dec.deserializeInteger();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 4)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 4));
            this.loginTimeout = dec.deserializeInteger();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 5)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 5));
            this.password = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 6)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 6));
            this.passwordPhrase = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 7)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 7));
            this.port = dec.deserializeInteger();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 8)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 8));
            this.privateKey = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 9)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 9));
            this.responseTimeout = dec.deserializeInteger();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 10)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 10));
            this.userName = dec.deserializeOctetString();
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{ -- SEQUENCE --");
        if (this.authMode != null)
        {
            os.print(" authMode = ");
            os.print(this.authMode);
        }
        if (this.devID != null)
        {
            os.print(" devID = ");
            os.print(this.devID);
        }
        if (this.devIP != null)
        {
            os.print(" devIP = ");
            os.print(FStruFormat.convertToString(this.devIP));
        }
        if (this.errorCode != null)
        {
            os.print(" errorCode = ");
            os.print(this.errorCode);
        }
        if (this.loginTimeout != null)
        {
            os.print(" loginTimeout = ");
            os.print(this.loginTimeout);
        }
        if (this.password != null)
        {
            os.print(" password = ");
            os.print(FStruFormat.convertToString(this.password));
        }
        if (this.passwordPhrase != null)
        {
            os.print(" passwordPhrase = ");
            os.print(FStruFormat.convertToString(this.passwordPhrase));
        }
        if (this.port != null)
        {
            os.print(" port = ");
            os.print(this.port);
        }
        if (this.privateKey != null)
        {
            os.print(" privateKey = ");
            os.print(FStruFormat.convertToString(this.privateKey));
        }
        if (this.responseTimeout != null)
        {
            os.print(" responseTimeout = ");
            os.print(this.responseTimeout);
        }
        if (this.userName != null)
        {
            os.print(" userName = ");
            os.print(FStruFormat.convertToString(this.userName));
        }
        os.print(" }");
    }
}
