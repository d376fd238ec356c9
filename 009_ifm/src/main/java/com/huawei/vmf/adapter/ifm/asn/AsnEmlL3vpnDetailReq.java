/*
 * Holds a query made of two big-integer identifiers and a name stored as raw bytes, and moves it
 * through the FStruct encoder and decoder as one sequence. serialize and deserialize handle the
 * three fields in the same order, with the sequence number linking each opening call to its
 * finishedBy. print gives an indented block, and toString turns that block into a string.
 */
package com.huawei.vmf.adapter.ifm.asn;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class AsnEmlL3vpnDetailReq
    implements FStruct
{
    public java.math.BigInteger iUserID;
    
    public java.math.BigInteger iDevID;
    
    /**
     * The OctetString 
     * 要查询的VRF名称
     */
    public byte[] strVrfName;
    
    
    public AsnEmlL3vpnDetailReq()
    {
    }
    
    public AsnEmlL3vpnDetailReq(final AsnEmlL3vpnDetailReq arg)
    {
        this.iUserID= arg.iUserID;
        this.iDevID= arg.iDevID;
        // The name is copied into a fresh array, while the immutable big integers are shared. A
        // null name in arg throws NullPointerException.
        this.strVrfName= new byte[arg.strVrfName.length];
        System.arraycopy(arg.strVrfName, 0, this.strVrfName, 0, arg.strVrfName.length);
    }
    
    /* serialize the value to encoder */
    public void serialize(Encoder enc) throws FStruException
    {
        int seq_nr= enc.serializeSequence();
        enc.serializeInteger(this.iUserID);
        enc.serializeInteger(this.iDevID);
        enc.serializeOctetString(this.strVrfName);
        enc.finishedBy(seq_nr);
    }
    
    /* deserialize from decoder to this sequence */
    public void deserialize(Decoder dec) throws FStruException
    {
        int seq_nr= dec.deserializeSequence();
        // Values are taken by position, so this order must match serialize exactly.
        this.iUserID= dec.deserializeInteger();
        this.iDevID= dec.deserializeInteger();
        this.strVrfName= dec.deserializeOctetString();
        dec.finishedBy(seq_nr);
    }
    
    /* print as an indented SEQUENCE block */
    public void print(java.io.PrintStream os, int indent)
    {
        os.println("{ -- SEQUENCE --");
        
        for (int ii= 0; ii < indent + 2; ii++) os.print(' ');
        os.print("iUserID = ");
        // Printing calls toString on each identifier, so a null identifier throws
        // NullPointerException here.
        os.print(this.iUserID.toString());
        os.println(',');

        for (int ii= 0; ii < indent + 2; ii++) os.print(' ');
        os.print("iDevID = ");
        os.print(this.iDevID.toString());
        os.println(',');

        for (int ii= 0; ii < indent + 2; ii++) os.print(' ');
        os.print("strVrfName = ");
        os.print(FStruFormat.convertToString(this.strVrfName));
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
        // The string holds exactly what print(os, 0) writes, ending at the closing brace with no
        // newline.
        java.io.ByteArrayOutputStream baos= new java.io.ByteArrayOutputStream();
        java.io.PrintStream ps= new java.io.PrintStream(baos);
        this.print(ps);
        ps.close();
        return baos.toString();
    }  
    
}
