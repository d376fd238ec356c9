/*
 * Carries a request made of two big-integer identifiers through the FStruct encoder and decoder,
 * and renders it as text. serialize writes both inside one sequence and deserialize reads them
 * back in the same order, so the two bodies must change together. print builds an indented block
 * that toString captures into a string.
 */
package com.huawei.vmf.adapter.ifm.asn;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmlIFHardCapaFileReq
    implements FStruct
{
    public java.math.BigInteger iUserID;
    
    public java.math.BigInteger iDevID;
    
    
    public AsnEmlIFHardCapaFileReq()
    {
    }
    
    /**
     * copy constructor
     */
    public AsnEmlIFHardCapaFileReq(final AsnEmlIFHardCapaFileReq arg)
    {
        this.iUserID= arg.iUserID;
        this.iDevID= arg.iDevID;
    }
    
    /* serialize the value to encoder */
    public void serialize(Encoder enc) throws FStruException
    {
        // The number returned when the sequence opens is handed to finishedBy, which closes that
        // same sequence after the last field.
        int seq_nr= enc.serializeSequence();
        enc.serializeInteger(this.iUserID);
        enc.serializeInteger(this.iDevID);
        enc.finishedBy(seq_nr);
    }
    
    /* deserialize from decoder to this sequence */
    public void deserialize(Decoder dec) throws FStruException
    {
        int seq_nr= dec.deserializeSequence();
        this.iUserID= dec.deserializeInteger();
        this.iDevID= dec.deserializeInteger();
        dec.finishedBy(seq_nr);
    }
    
    /* print as an indented SEQUENCE block */
    public void print(java.io.PrintStream os, int indent)
    {
        os.println("{ -- SEQUENCE --");
        
        // Field lines sit two spaces deeper than indent: with indent 4 they start after six spaces
        // and the closing brace after four.
        for (int ii= 0; ii < indent + 2; ii++) os.print(' ');
        os.print("iUserID = ");
        // Calling toString on a null field throws NullPointerException, so print and toString need
        // both identifiers set.
        os.print(this.iUserID.toString());
        os.println(',');

        for (int ii= 0; ii < indent + 2; ii++) os.print(' ');
        os.print("iDevID = ");
        os.print(this.iDevID.toString());
        os.println();
        for (int ii= 0; ii < indent; ii++) os.print(' ');
        os.print('}');
    }

    /* print without indentation */
    public void print(java.io.PrintStream os)
    {
        print(os, 0);
    }
    
    /* convert to string */
    public String toString()
    {
        java.io.ByteArrayOutputStream baos= new java.io.ByteArrayOutputStream();
        java.io.PrintStream ps= new java.io.PrintStream(baos);
        this.print(ps);
        ps.close();
        return baos.toString();
    }  
    
}
