package com.huawei.vmf.adapter.asn.common;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

/**
 * Answer of the main controller with the rights level of a command.
 */
public class AsnGetLevelByCmdIDRsp
    implements FStruct
{
    /**
     * 0成功，非0失败
     */
    public java.math.BigInteger result;

    /**
     * 命令的权限等级
     */
    public java.math.BigInteger levelID;

    /* serialize the value to encoder */
    public void serialize(Encoder enc) throws FStruException
    {
        // result goes before levelID on the wire; deserialize reads them in the same order.
        int seq_nr= enc.serializeSequence();
        // result is a plain integer here, not an AsnSingleReturn, so the peer reads it as an
        // integer.
        enc.serializeInteger(this.result);
        enc.serializeInteger(this.levelID);
        enc.finishedBy(seq_nr);
    }

    /* deserialize from decoder to this sequence */
    public void deserialize(Decoder dec) throws FStruException
    {
        int seq_nr= dec.deserializeSequence();
        this.result= dec.deserializeInteger();
        this.levelID= dec.deserializeInteger();
        dec.finishedBy(seq_nr);
    }

    /* print as an indented SEQUENCE block */
    public void print(java.io.PrintStream os, int indent)
    {
        os.println("{ -- SEQUENCE --");
        for (int ii= 0; ii < indent + 2; ii++) os.print(' ');
        os.print("result = ");
        os.print(String.valueOf(this.result));
        os.println(',');
        for (int ii= 0; ii < indent + 2; ii++) os.print(' ');
        os.print("levelID = ");
        os.print(String.valueOf(this.levelID));
        os.println();
        for (int ii= 0; ii < indent; ii++) os.print(' ');
        os.print('}');
    }

    /* convert to string */
    public String toString()
    {
        // A one-line summary, separate from print; null fields show as "null".
        return "AsnGetLevelByCmdIDRsp{result=" + result + ", levelID=" + levelID + "}";
    }
}
