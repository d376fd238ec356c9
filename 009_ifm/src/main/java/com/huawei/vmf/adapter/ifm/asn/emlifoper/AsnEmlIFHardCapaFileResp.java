/*
 * Holds the reply to a hardware capability file request: user ID, device ID, file name bytes and
 * an error code. It converts these to and from the FStruct encoding. serialize writes the four
 * fields inside one sequence, and deserialize reads them back in the same order, so the two
 * methods must change together. print renders the fields as indented text, and toString captures
 * that text as a String.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifoper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

/**
 * IFM获取设备硬件能力文件响应.
 */
public class AsnEmlIFHardCapaFileResp implements FStruct {
    
    /** 用户ID. parent: AsnEmlIFHardCapaFileResp */
    public BigInteger iUserID;
    
    /** 设备ID. parent: AsnEmlIFHardCapaFileResp */
    public BigInteger iDevID;
    
    /** 硬件能力文件名. parent: AsnEmlIFHardCapaFileResp */
    public byte[] strHardCapaFileName;
    
    /** 错误码. parent: AsnEmlIFHardCapaFileResp */
    public BigInteger iErrCode;
    
    /** 默认构造函数. */
    public AsnEmlIFHardCapaFileResp() {
    }
    
    /**
     * 拷贝构造函数.
     * 
     * @param arg
     *            AsnEmlIFHardCapaFileResp的对象
     */
    public AsnEmlIFHardCapaFileResp(AsnEmlIFHardCapaFileResp arg) {

        this.iUserID = arg.iUserID;
        this.iDevID = arg.iDevID;
        // Only the byte array gets its own copy; the BigInteger fields can share references
        // because BigInteger is immutable. arg.strHardCapaFileName must be non-null, because
        // reading .length on null throws NullPointerException.
        this.strHardCapaFileName = new byte[arg.strHardCapaFileName.length];
        System.arraycopy(arg.strHardCapaFileName, 0, this.strHardCapaFileName,
                         0, arg.strHardCapaFileName.length);
        this.iErrCode = arg.iErrCode;
    }
    
    /** java doc for serialize(...): {@inheritDoc}. */
    public void serialize(Encoder enc) throws FStruException {
        // seq_nr identifies the sequence opened here; finishedBy(seq_nr) closes it once the last
        // field is written.
        int seq_nr = enc.serializeSequence();
        enc.serializeInteger(this.iUserID);
        enc.serializeInteger(this.iDevID);
        enc.serializeOctetString(this.strHardCapaFileName);
        enc.serializeInteger(this.iErrCode);
        enc.finishedBy(seq_nr);
    }
    
    /** java doc for deserialize(...): {@inheritDoc}. */
    public void deserialize(Decoder dec) throws FStruException {
        // Fields are read in exactly the order serialize wrote them; a change to one order needs
        // the same change to the other.
        int seq_nr = dec.deserializeSequence();
        this.iUserID = dec.deserializeInteger();
        this.iDevID = dec.deserializeInteger();
        this.strHardCapaFileName = dec.deserializeOctetString();
        this.iErrCode = dec.deserializeInteger();
        dec.finishedBy(seq_nr);
    }
    
    /** java doc for print(...): {@inheritDoc}. */
    public void print(PrintStream os, int indent) {
        // The opening brace gets no indent because the caller has already written "name = " on
        // this line. Fields go at indent+2 and the closing brace at indent, with no newline after
        // it. For example, at indent 0 every field line starts with two spaces.
        os.println("{ -- SEQUENCE --");
        {
            for (int ii = 0; ii < indent + 2; ii++)
                os.print(' ');
            os.print("iUserID = ");
            // Calling toString on a null field throws NullPointerException, so all three
            // BigInteger fields must be set before printing. The default constructor leaves them
            // null.
            os.print(this.iUserID.toString());
            os.println(',');

            for (int ii = 0; ii < indent + 2; ii++)
                os.print(' ');
            os.print("iDevID = ");
            os.print(this.iDevID.toString());
            os.println(',');

            for (int ii = 0; ii < indent + 2; ii++)
                os.print(' ');
            os.print("strHardCapaFileName = ");
            os.print(FStruFormat.convertToString(this.strHardCapaFileName));
            os.println(',');

            for (int ii = 0; ii < indent + 2; ii++)
                os.print(' ');
            os.print("iErrCode = ");
            os.print(this.iErrCode.toString());
            // The last field ends its line without a comma.
            os.println();

        }

        for (int ii = 0; ii < indent; ii++)
            os.print(' ');
        os.print('}');
    }
    
    /** java doc for print(...): {@inheritDoc}. */
    public void print(PrintStream os) {
        print(os, 0);
    }
    
    /** java doc for toString(...): {@inheritDoc}. */
    @Override
    public String toString() {
        // Closing the PrintStream flushes everything into baos, and toString then decodes those
        // bytes with the platform default charset.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(baos);
        print(ps);
        ps.close();
        return baos.toString();
    }
}
