// Stand-in for a platform message struct: the faults the host's fault process forwards in one message.
package com.swimap.imap.common.asn1.common;

import java.io.PrintStream;
import java.util.Vector;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnForwardFaultRptList extends Vector implements FStruct
{
    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequenceOf();
        for (Object o : this)
        {
            AsnForwardFaultRptStrc e = (AsnForwardFaultRptStrc) o;
            int seq = enc.serializeSequence();
            putInt(enc, 0, e.sFaultID);
            putOctets(enc, 1, e.strFdn);
            putOctets(enc, 2, e.strPara);
            putInt(enc, 3, e.cFaultFlag);
            putOctets(enc, 4, e.strDetail);
            if (e.addiInfoList != null)
            {
                enc.setNextImplicit(Encoder.buildTag(2, 5));
                int infos = enc.serializeSequenceOf();
                for (Object i : e.addiInfoList)
                {
                    int info = enc.serializeSequence();
                    enc.serializeOctetString(((AsnAddiInfo) i).columnName);
                    enc.serializeOctetString(((AsnAddiInfo) i).value);
                    enc.finishedBy(info);
                }
                enc.finishedBy(infos);
            }
            putOctets(enc, 6, e.strEndUserName);
            enc.finishedBy(seq);
        }
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        int nr = dec.deserializeSequenceOf();
        while (!dec.finishedBy(nr))
        {
            AsnForwardFaultRptStrc e = new AsnForwardFaultRptStrc();
            int seq = dec.deserializeSequence();
            e.sFaultID = takeInt(dec, 0);
            e.strFdn = takeOctets(dec, 1);
            e.strPara = takeOctets(dec, 2);
            e.cFaultFlag = takeInt(dec, 3);
            e.strDetail = takeOctets(dec, 4);
            if (!dec.isNextOptional(Decoder.buildTag(2, 5)))
            {
                e.addiInfoList = new AsnAddiInfoList();
                dec.setNextImplicit(Decoder.buildTag(2, 5));
                int infos = dec.deserializeSequenceOf();
                while (!dec.finishedBy(infos))
                {
                    AsnAddiInfo info = new AsnAddiInfo();
                    int one = dec.deserializeSequence();
                    info.columnName = dec.deserializeOctetString();
                    info.value = dec.deserializeOctetString();
                    dec.finishedBy(one);
                    e.addiInfoList.add(info);
                }
            }
            e.strEndUserName = takeOctets(dec, 6);
            dec.finishedBy(seq);
            add(e);
        }
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{");
        for (int i = 0; i < size(); i++)
        {
            AsnForwardFaultRptStrc e = (AsnForwardFaultRptStrc) get(i);
            os.print((i == 0 ? " " : ", ") + "{ sFaultID = " + e.sFaultID + "; cFaultFlag = " + e.cFaultFlag
                + "; strFdn = " + (e.strFdn == null ? null : new String(e.strFdn)) + " }");
        }
        os.print(" }");
    }

    private static void putInt(Encoder enc, int tag, Integer value) throws FStruException
    {
        if (value != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, tag));
            enc.serializeInteger(value);
        }
    }

    private static void putOctets(Encoder enc, int tag, byte[] value) throws FStruException
    {
        if (value != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, tag));
            enc.serializeOctetString(value);
        }
    }

    private static Integer takeInt(Decoder dec, int tag) throws FStruException
    {
        if (dec.isNextOptional(Decoder.buildTag(2, tag)))
        {
            return null;
        }
        dec.setNextImplicit(Decoder.buildTag(2, tag));
        return dec.deserializeIntegerAsInt();
    }

    private static byte[] takeOctets(Decoder dec, int tag) throws FStruException
    {
        if (dec.isNextOptional(Decoder.buildTag(2, tag)))
        {
            return null;
        }
        dec.setNextImplicit(Decoder.buildTag(2, tag));
        return dec.deserializeOctetString();
    }
}
