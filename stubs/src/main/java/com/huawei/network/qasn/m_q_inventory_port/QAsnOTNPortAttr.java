// Stand-in for a platform message struct.
package com.huawei.network.qasn.m_q_inventory_port;

import java.io.PrintStream;
import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class QAsnOTNPortAttr implements FStruct
{
    public int loopBackMode;
    public int portKind;
    public byte[] inName;
    public byte[] outName;
    public int signalType;
    public int laserStatus;
    public int laserAutoShut;
    public QAsnOTNLineAttr linePortAttr = new QAsnOTNLineAttr();

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        enc.serializeInteger(loopBackMode);
        enc.serializeInteger(portKind);
        if (inName != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            enc.serializeOctetString(inName);
        }
        if (outName != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 4));
            enc.serializeOctetString(outName);
        }
        enc.serializeInteger(signalType);
        enc.serializeInteger(laserStatus);
        enc.serializeInteger(laserAutoShut);
        if (linePortAttr != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 8));
            linePortAttr.serialize(enc);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequence();
        loopBackMode = dec.deserializeIntegerAsInt();
        portKind = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            inName = dec.deserializeOctetString();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 4)))
        {
            dec.setNextImplicit(Decoder.buildTag(2, 4));
            outName = dec.deserializeOctetString();
        }
        signalType = dec.deserializeIntegerAsInt();
        laserStatus = dec.deserializeIntegerAsInt();
        laserAutoShut = dec.deserializeIntegerAsInt();
        if (!dec.isNextOptional(Decoder.buildTag(2, 8)))
        {
            linePortAttr = new QAsnOTNLineAttr();
            dec.setNextImplicit(Decoder.buildTag(2, 8));
            linePortAttr.deserialize(dec);
        }
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        os.print(" loopBackMode = " + loopBackMode + ";");
        os.print(" portKind = " + portKind + ";");
        if (inName != null)
        {
            os.print(" inName = " + FStruFormat.convertToString(inName) + ";");
        }
        if (outName != null)
        {
            os.print(" outName = " + FStruFormat.convertToString(outName) + ";");
        }
        os.print(" signalType = " + signalType + ";");
        os.print(" laserStatus = " + laserStatus + ";");
        os.print(" laserAutoShut = " + laserAutoShut + ";");
        if (linePortAttr != null)
        {
            os.print(" linePortAttr = ");
            linePortAttr.print(os, indent + 2);
            os.print(";");
        }
        os.print(" }");
    }
}
