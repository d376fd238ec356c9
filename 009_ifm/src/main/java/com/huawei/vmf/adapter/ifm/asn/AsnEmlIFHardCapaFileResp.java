/*
 * Holds a reply made of two big-integer identifiers, a byte-array name and an error code, and
 * moves it through the FStruct encoder and decoder in that fixed field order. deserialize reads
 * the four fields in the order serialize writes them, inside a sequence whose number ties the
 * opening call to finishedBy. print lays out an indented block, and toString captures it as a
 * string.
 */
package com.huawei.vmf.adapter.ifm.asn;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class AsnEmlIFHardCapaFileResp
    implements FStruct
{
    public java.math.BigInteger iUserID;
    
    public java.math.BigInteger iDevID;
    
    /**
     * The OctetString 
     * IF硬件信息查询结果文件名
     */
    public byte[] strHardCapaFileName;
    
    /**
     * 错误码
     */
    public java.math.BigInteger iErrCode;
    
    public AsnEmlIFHardCapaFileResp()
    {
    }
    
    /**
     * Big integers are immutable, so the copy shares them. The name bytes go into a fresh array,
     * so changing one object's bytes leaves the other intact. A null name in arg throws
     * NullPointerException.
     */
    public AsnEmlIFHardCapaFileResp(final AsnEmlIFHardCapaFileResp arg)
    {
        this.iUserID= arg.iUserID;
        this.iDevID= arg.iDevID;
        this.strHardCapaFileName= new byte[arg.strHardCapaFileName.length];
        System.arraycopy(arg.strHardCapaFileName, 0, this.strHardCapaFileName, 0, arg.strHardCapaFileName.length);
        this.iErrCode= arg.iErrCode;
    }
    
    /* serialize the value to encoder */
    public void serialize(Encoder enc) throws FStruException
    {
        int seq_nr= enc.serializeSequence();
        enc.serializeInteger(this.iUserID);
        enc.serializeInteger(this.iDevID);
        enc.serializeOctetString(this.strHardCapaFileName);
        enc.serializeInteger(this.iErrCode);
        enc.finishedBy(seq_nr);
    }
    
    /* deserialize from decoder to this sequence */
    public void deserialize(Decoder dec) throws FStruException
    {
        int seq_nr= dec.deserializeSequence();
        this.iUserID= dec.deserializeInteger();
        this.iDevID= dec.deserializeInteger();
        // Fields are taken by position, so reading them in any order other than the one serialize
        // writes would assign each value to the wrong field.
        this.strHardCapaFileName= dec.deserializeOctetString();
        this.iErrCode= dec.deserializeInteger();
        dec.finishedBy(seq_nr);
    }
    
    /* print as an indented SEQUENCE block */
    public void print(java.io.PrintStream os, int indent)
    {
        os.println("{ -- SEQUENCE --");
        
        for (int ii= 0; ii < indent + 2; ii++) os.print(' ');
        os.print("iUserID = ");
        os.print(this.iUserID.toString());
        os.println(',');

        for (int ii= 0; ii < indent + 2; ii++) os.print(' ');
        os.print("iDevID = ");
        os.print(this.iDevID.toString());
        os.println(',');

        for (int ii= 0; ii < indent + 2; ii++) os.print(' ');
        os.print("strHardCapaFileName = ");
        os.print(FStruFormat.convertToString(this.strHardCapaFileName));
        os.println(',');

        for (int ii= 0; ii < indent + 2; ii++) os.print(' ');
        os.print("iErrCode = ");
        os.print(this.iErrCode.toString());
        // Only the last field ends with a bare line break instead of a comma, so the block has no
        // trailing comma before the closing brace.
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
        // Prints with no indent into an in-memory stream and decodes its bytes with the platform
        // default charset. The result ends at the closing brace, with no newline.
        java.io.ByteArrayOutputStream baos= new java.io.ByteArrayOutputStream();
        java.io.PrintStream ps= new java.io.PrintStream(baos);
        this.print(ps);
        ps.close();
        return baos.toString();
    }  
    
}
