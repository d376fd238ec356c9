/*
 * Carries one device's result code and device ID as an FStruct sequence: serialize writes iCode
 * then iDevID, and deserialize reads them back in that same order.
 */
package com.huawei.vmf.nemgr.asn.netconf;

import java.io.PrintStream;
import java.math.BigInteger;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

/**
 * Result of setting the NETCONF parameters of one device.
 */
public class AsnConfNetconfResultForMutil implements FStruct
{
    public BigInteger iCode;

    public BigInteger iDevID;

    public void serialize(Encoder enc) throws FStruException
    {
        int nr = enc.serializeSequence();
        enc.serializeInteger(iCode);
        enc.serializeInteger(iDevID);
        enc.finishedBy(nr);
    }

    public void deserialize(Decoder dec) throws FStruException
    {
        // Reads must follow the write order in serialize; swapping them would put the device ID
        // into iCode.
        int nr = dec.deserializeSequence();
        iCode = dec.deserializeInteger();
        iDevID = dec.deserializeInteger();
        dec.finishedBy(nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.print("{ iCode = " + iCode + ", iDevID = " + iDevID + " }");
    }
}
