/*
 * Holds one target entry as public fields and encodes it as a SEQUENCE of seven members in fixed
 * order, with no optional parts. deserialize reads the same order back into the fields. print lays
 * the fields out one per indented line, and toString captures that output. The copy constructor
 * duplicates the two byte arrays and the wrappers but shares the immutable BigIntegers.
 */
package com.huawei.vmf.adapter.ifm.asn;

import com.huawei.network.qasn.m_q_ip_dmf.AsnDmsUtilResult;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class AsnEmlVplsVsiTargetInfo implements FStruct {
    /**
     * The BigInteger and byte[] fields start null and must be set before print. The two wrappers
     * exist from the start so deserialize can fill them in place.
     */
    public BigInteger iDevID = null;
    public byte[]     strVsiName = null;
    public byte[]     strVpnTarget = null;
    public BigInteger iDirection = null;
    public AsnEmlNEOperTypeEnum iOperFlag = new AsnEmlNEOperTypeEnum();
    public AsnDmsUtilResult oOperResultFlag = new AsnDmsUtilResult();
    public BigInteger iDeployStatus = null;

    public AsnEmlVplsVsiTargetInfo() 
    {
    }

    /**
     * arg.strVsiName and arg.strVpnTarget must be non-null because their lengths are read. The
     * copied arrays do not share storage with arg's arrays.
     */
    public AsnEmlVplsVsiTargetInfo(AsnEmlVplsVsiTargetInfo arg) 
    {
        this.iDevID = arg.iDevID;
        this.strVsiName = new byte[arg.strVsiName.length];
        System.arraycopy(arg.strVsiName,0,strVsiName,0, arg.strVsiName.length);
        this.strVpnTarget = new byte[arg.strVpnTarget.length];
        System.arraycopy(arg.strVpnTarget,0,strVpnTarget,0, arg.strVpnTarget.length);
        this.iDirection = arg.iDirection;
        this.iOperFlag = new AsnEmlNEOperTypeEnum(arg.iOperFlag);
        this.oOperResultFlag = new AsnDmsUtilResult(arg.oOperResultFlag);
        this.iDeployStatus = arg.iDeployStatus;
    }

    /**
     * The field order here defines the encoded layout and must match deserialize. A new member has
     * to be added at the same position in both methods.
     */
    public void serialize(Encoder enc) throws FStruException 
    {
        int seq_nr = enc.serializeSequence();
        enc.serializeInteger(iDevID);
        enc.serializeOctetString(strVsiName);
        enc.serializeOctetString(strVpnTarget);
        enc.serializeInteger(iDirection);
        iOperFlag.serialize(enc);
        oOperResultFlag.serialize(enc);
        enc.serializeInteger(iDeployStatus);
        enc.finishedBy(seq_nr);
    }

    /**
     * Overwrites the BigInteger and byte[] fields and refills the two wrappers in place. If a read
     * throws, fields read before it already hold new values.
     */
    public void deserialize(Decoder dec) throws FStruException 
    {
        int seq_nr = dec.deserializeSequence();
        iDevID = dec.deserializeInteger();
        strVsiName = dec.deserializeOctetString();
        strVpnTarget = dec.deserializeOctetString();
        iDirection = dec.deserializeInteger();
        iOperFlag.deserialize(dec);
        oOperResultFlag.deserialize(dec);
        iDeployStatus = dec.deserializeInteger();
        dec.finishedBy(seq_nr);
    }

    /**
     * iDevID, iDirection and iDeployStatus are printed through toString and must be non-null. With
     * indent 4, field lines start with 6 spaces, the wrappers are printed with indent 6, and the
     * closing brace sits at 4 spaces.
     */
    public void print(PrintStream os, int indent) 
    {
        os.println("{ -- SEQUENCE --");
        int ii;
        for (ii=0; ii<indent+2; ii++) 
        {
            os.print(' ');
        }
        os.print("iDevID = ");
        os.print(iDevID.toString());
        os.println(',');
        for (ii=0; ii<indent+2; ii++) 
        {
            os.print(' ');
        }
        os.print("strVsiName = ");
        os.print(FStruFormat.convertToString(strVsiName));
        os.println(',');
        for (ii=0; ii<indent+2; ii++) 
        {
            os.print(' ');
        }
        os.print("strVpnTarget = ");
        os.print(FStruFormat.convertToString(strVpnTarget));
        os.println(',');
        for (ii=0; ii<indent+2; ii++) 
        {
            os.print(' ');
        }
        os.print("iDirection = ");
        os.print(iDirection.toString());
        os.println(',');
        for (ii=0; ii<indent+2; ii++) 
        {
            os.print(' ');
        }
        os.print("iOperFlag = ");
        iOperFlag.print(os,indent+2);
        os.println(',');
        for (ii=0; ii<indent+2; ii++) {
            os.print(' ');
        }
        os.print("oOperResultFlag = ");
        oOperResultFlag.print(os,indent+2);
        os.println(',');
        for (ii=0; ii<indent+2; ii++) 
        {
            os.print(' ');
        }
        os.print("iDeployStatus = ");
        os.print(iDeployStatus.toString());
        // The final member gets no comma, only a line break.
        os.println();
        for (ii=0; ii<indent; ii++) 
        {
            os.print(' ');
        }
        os.print('}');
    }

    public void print(PrintStream os) 
    {
        print(os,0);
    }

    /**
     * Renders print into memory and returns it as a String. Closing the PrintStream flushes it
     * first.
     */
    public String toString() 
    {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(baos);
        print(ps);
        ps.close();
        return baos.toString();
    }
}
