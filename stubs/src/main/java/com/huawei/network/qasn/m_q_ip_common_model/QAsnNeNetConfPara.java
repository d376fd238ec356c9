// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_ip_common_model;

import com.huawei.network.qasn.m_q_common.QAsnNVSList;
import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnNeNetConfPara implements FStruct
{
    public int neID;
    public byte[] devIP;
    public Integer authMode;
    public Integer loginTimeout;
    public Integer port;
    public Integer responseTimeout;
    public byte[] userName;
    public byte[] password;
    public byte[] privateKey;
    public byte[] passwordPhrase;
    public QAsnNVSList poExAttrList;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        enc.serializeInteger(neID);
        if (devIP != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeOctetString(devIP);
        }
        if (authMode != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            enc.serializeInteger(authMode);
        }
        if (loginTimeout != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 4));
            enc.serializeInteger(loginTimeout);
        }
        if (port != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 5));
            enc.serializeInteger(port);
        }
        if (responseTimeout != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 6));
            enc.serializeInteger(responseTimeout);
        }
        if (userName != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 7));
            enc.serializeOctetString(userName);
        }
        if (password != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 8));
            enc.serializeOctetString(password);
        }
        if (privateKey != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 9));
            enc.serializeOctetString(privateKey);
        }
        if (passwordPhrase != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 10));
            enc.serializeOctetString(passwordPhrase);
        }
        if (poExAttrList != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 11));
            poExAttrList.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        neID = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            devIP = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            authMode = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 4)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 4));
            loginTimeout = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 5)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 5));
            port = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 6)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 6));
            responseTimeout = dec.deserializeIntegerAsInt();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 7)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 7));
            userName = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 8)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 8));
            password = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 9)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 9));
            privateKey = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 10)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 10));
            passwordPhrase = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 11)))
        {
            poExAttrList = new QAsnNVSList();
            dec.setNextImplicit(Decoder.buildTag(2, 11));
            poExAttrList.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" neID = " + neID + ";");
        if (devIP != null)
        {
            os.print(" devIP = " + FStruFormat.convertToString(devIP) + ";");
        }
        os.print(" authMode = " + authMode + ";");
        os.print(" loginTimeout = " + loginTimeout + ";");
        os.print(" port = " + port + ";");
        os.print(" responseTimeout = " + responseTimeout + ";");
        if (userName != null)
        {
            os.print(" userName = " + FStruFormat.convertToString(userName) + ";");
        }
        if (password != null)
        {
            os.print(" password = " + FStruFormat.convertToString(password) + ";");
        }
        if (privateKey != null)
        {
            os.print(" privateKey = " + FStruFormat.convertToString(privateKey) + ";");
        }
        if (passwordPhrase != null)
        {
            os.print(" passwordPhrase = " + FStruFormat.convertToString(passwordPhrase) + ";");
        }
        if (poExAttrList != null)
        {
            os.print(" poExAttrList = ");
            poExAttrList.print(os, indent + 2);
            os.print(";");
        }
        os.print(" }");
    }
}
