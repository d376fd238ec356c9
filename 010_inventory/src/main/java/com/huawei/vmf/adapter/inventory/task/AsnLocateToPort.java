/*
 * Carries a device identifier and a resource byte string through the fstru codec as one SEQUENCE.
 * deserialize and serialize open a sequence, handle devID then resID, and close it with finishedBy
 * on the returned marker, so both sides must keep that field order. print lays the same two fields
 * out as an indented brace block.
 */
package com.huawei.vmf.adapter.inventory.task;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FormatedOutputStream;

public class AsnLocateToPort implements FStruct
{
    public java.math.BigInteger devID;
    public byte[] resID;

    public AsnLocateToPort() {}
    /**
     * devID is shared by reference, which suffices because BigInteger is immutable, while resID
     * gets its own array so later edits to one copy leave the other alone; a null arg.resID throws
     * NullPointerException.
     */
    public AsnLocateToPort(AsnLocateToPort arg)
    {
        this.devID = arg.devID;
        this.resID = new byte[arg.resID.length];
        System.arraycopy(arg.resID, 0, this.resID, 0, arg.resID.length);
    }
    public void deserialize(Decoder dec) throws FStruException
    {
        int seq_nr = dec.deserializeSequence();
        this.devID = dec.deserializeInteger();
        this.resID = dec.deserializeOctetString();
        dec.finishedBy(seq_nr);
    }
    
    public void serialize(Encoder enc) throws FStruException
    {
        int seq_nr = enc.serializeSequence();
        enc.serializeInteger(this.devID);
        enc.serializeOctetString(this.resID);
        enc.finishedBy(seq_nr);
    }

    public void print(java.io.PrintStream os)
    {
        print(os, 0);
    }

    /**
     * Field lines get indent+2 spaces and the closing brace gets indent, with no newline after it;
     * for example, indent 2 puts both fields at four spaces and the brace at two.
     */
    public void print(java.io.PrintStream os, int indent)
    {
        os.println("{ -- SEQUENCE --");
        for (int ii = 0; ii < indent + 2; ii++) os.print(' ');
        os.print("devID = ");
        os.print(this.devID.toString());
        os.println(',');
        for (int ii = 0; ii < indent + 2; ii++) os.print(' ');
        os.print("resID = ");
        try
        {
            new FormatedOutputStream(os).write(this.resID);
        }
        catch (java.io.IOException ex)
        {
            os.print("( unprintable OCTET STRING value )");
        }
        os.println();
        for (int ii = 0; ii < indent; ii++) os.print(' ');
        os.print('}');
    }
   
}
