package com.huawei.vmf.adapter.asn.common;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

/**
 * Request to the main controller for the rights level of a command.
 */
public class AsnGetLevelByCmdIDReq
    implements FStruct
{
    /**
     * 命令字
     */
    public java.math.BigInteger cmdID;

    /* serialize the value to encoder */
    public void serialize(Encoder enc) throws FStruException
    {
        // Even a single field is wrapped in a sequence, so the peer must decode a sequence, not a
        // bare integer.
        int seq_nr= enc.serializeSequence();
        enc.serializeInteger(this.cmdID);
        enc.finishedBy(seq_nr);
    }

    /* deserialize from decoder to this sequence */
    public void deserialize(Decoder dec) throws FStruException
    {
        int seq_nr= dec.deserializeSequence();
        this.cmdID= dec.deserializeInteger();
        dec.finishedBy(seq_nr);
    }

    /* print as an indented SEQUENCE block */
    public void print(java.io.PrintStream os, int indent)
    {
        os.println("{ -- SEQUENCE --");
        for (int ii= 0; ii < indent + 2; ii++) os.print(' ');
        os.print("cmdID = ");
        os.print(String.valueOf(this.cmdID));
        os.println();
        for (int ii= 0; ii < indent; ii++) os.print(' ');
        os.print('}');
    }

    /* convert to string */
    public String toString()
    {
        // A one-line summary, separate from the multi-line print output.
        return "AsnGetLevelByCmdIDReq{cmdID=" + cmdID + "}";
    }
}
