/*
 * Holds a device ID and name, the resource main and sub types and a resource ID. serialize writes
 * them as one sequence, and deserialize reads them back in the same order.
 */
package com.huawei.vmf.adapter.asn;

import java.io.PrintStream;
import java.math.BigInteger;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

/**
 * Tells the clients to refresh the view of a resource of a device.
 */
public class AsnViewPerformancePara implements FStruct
{
    public BigInteger iDevID;
    public byte[] strDevName;
    public BigInteger iResMainType;
    public BigInteger iResSubType;
    public byte[] strResID;

    public void serialize(Encoder enc) throws FStruException
    {
        // The marker returned by serializeSequence is what finishedBy closes. The five fields must
        // stay in this order to match deserialize.
        int nr = enc.serializeSequence();
        enc.serializeInteger(iDevID);
        enc.serializeOctetString(strDevName);
        enc.serializeInteger(iResMainType);
        enc.serializeInteger(iResSubType);
        enc.serializeOctetString(strResID);
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        // Reads the fields in the order serialize writes them. Changing the order in either method
        // breaks decoding.
        int nr = dec.deserializeSequence();
        iDevID = dec.deserializeInteger();
        strDevName = dec.deserializeOctetString();
        iResMainType = dec.deserializeInteger();
        iResSubType = dec.deserializeInteger();
        strResID = dec.deserializeOctetString();
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        // The byte-array fields are turned into text through FStruFormat, while the numbers print
        // as they are.
        os.print("{ iDevID = " + iDevID + "; strDevName = " + FStruFormat.convertToString(strDevName)
            + "; iResMainType = " + iResMainType + "; iResSubType = " + iResSubType + "; strResID = "
            + FStruFormat.convertToString(strResID) + "; }");
    }
}
