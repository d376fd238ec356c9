/*
 * Holds one record as a flat set of public fields and converts it to and from an encoded SEQUENCE
 * through the FStruct interface. serialize and deserialize walk the same sixteen fields in the
 * same order. poisEtreeEnable is the only field that can be left out, and it is marked by its own
 * tag. print renders the record as an indented text block, and toString captures that text. The
 * copy constructor gives back fresh byte arrays and wrapper objects but shares the BigInteger
 * values, which are immutable.
 */
package com.huawei.vmf.adapter.ifm.asn;

import com.huawei.network.qasn.m_q_ip_dmf.AsnDmsUtilBool;
import com.huawei.network.qasn.m_q_ip_dmf.AsnDmsUtilResult;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class AsnEmlVplsVsiBase implements FStruct 
{

    /**
     * The BigInteger and byte[] fields start null and are filled by the caller or by deserialize.
     * The enum and result wrappers are created up front because deserialize fills them in place
     * rather than replacing them.
     */
    public BigInteger iDevID = null;
    public byte[]     strVsiName = null;
    public AsnEmlVplsVsiTypeEnum iVsiType = new AsnEmlVplsVsiTypeEnum();
    public byte[]     strVsiID = null;
    public AsnEmlVplsVsiEncapTypeEnum iEncapType = new AsnEmlVplsVsiEncapTypeEnum();
    public BigInteger iMtu = null;
    public AsnEmlAdminStateEnum iAdminState = new AsnEmlAdminStateEnum();
    public AsnEmlRunStateEnum iOperState = new AsnEmlRunStateEnum();
    public byte[]     strTunnelPolicy = null;
    public AsnEmlNEOperTypeEnum iOperFlag = new AsnEmlNEOperTypeEnum();
    public AsnDmsUtilResult oOperResultFlag = new AsnDmsUtilResult();
    public BigInteger iDeployStatus = null;
    public byte[]     strVsiRd = null;
    /**
     * A null value means the field is absent. serialize and print skip it when null, and
     * deserialize creates it only when the tagged element is present.
     */
    public AsnDmsUtilBool poisEtreeEnable = null;
    public byte[]     strDescription = null;
    public byte[]     strVplsID = null;

    public AsnEmlVplsVsiBase() 
    {
    }

    /**
     * Copies every field of arg. The length of each of the six byte arrays is read, so all of them
     * must be non-null in arg. poisEtreeEnable may be null, and then it stays null in the copy.
     */
    public AsnEmlVplsVsiBase(AsnEmlVplsVsiBase arg) 
    {
        // BigInteger is immutable, so sharing the reference is enough.
        this.iDevID = arg.iDevID;
        // A fresh array filled by arraycopy means later edits to arg's bytes do not show through
        // in the copy.
        this.strVsiName = new byte[arg.strVsiName.length];
        System.arraycopy(arg.strVsiName,0,strVsiName,0, arg.strVsiName.length);
        this.iVsiType = new AsnEmlVplsVsiTypeEnum(arg.iVsiType);
        this.strVsiID = new byte[arg.strVsiID.length];
        System.arraycopy(arg.strVsiID,0,strVsiID,0, arg.strVsiID.length);
        this.iEncapType = new AsnEmlVplsVsiEncapTypeEnum(arg.iEncapType);
        this.iMtu = arg.iMtu;
        this.iAdminState = new AsnEmlAdminStateEnum(arg.iAdminState);
        this.iOperState = new AsnEmlRunStateEnum(arg.iOperState);
        this.strTunnelPolicy = new byte[arg.strTunnelPolicy.length];
        System.arraycopy(arg.strTunnelPolicy,0,strTunnelPolicy,0, arg.strTunnelPolicy.length);
        this.iOperFlag = new AsnEmlNEOperTypeEnum(arg.iOperFlag);
        this.oOperResultFlag = new AsnDmsUtilResult(arg.oOperResultFlag);
        this.iDeployStatus = arg.iDeployStatus;
        this.strVsiRd = new byte[arg.strVsiRd.length];
        System.arraycopy(arg.strVsiRd,0,strVsiRd,0, arg.strVsiRd.length);
        // Copied only when present; otherwise the field keeps its null default, so the copy is
        // absent as well.
        if (arg.poisEtreeEnable != null) 
        {
            this.poisEtreeEnable = new AsnDmsUtilBool(arg.poisEtreeEnable);
        }
        this.strDescription = new byte[arg.strDescription.length];
        System.arraycopy(arg.strDescription,0,strDescription,0, arg.strDescription.length);
        this.strVplsID = new byte[arg.strVplsID.length];
        System.arraycopy(arg.strVplsID,0,strVplsID,0, arg.strVplsID.length);
    }

    /**
     * Writes every field inside one SEQUENCE whose handle is seq_nr, and finishedBy(seq_nr) closes
     * it. Each write must sit between those two calls, in exactly the order deserialize reads the
     * fields back.
     */
    public void serialize(Encoder enc) throws FStruException
    {

        int seq_nr = enc.serializeSequence();
        enc.serializeInteger(iDevID);
        enc.serializeOctetString(strVsiName);
        iVsiType.serialize(enc);
        enc.serializeOctetString(strVsiID);
        iEncapType.serialize(enc);
        enc.serializeInteger(iMtu);
        iAdminState.serialize(enc);
        iOperState.serialize(enc);
        enc.serializeOctetString(strTunnelPolicy);
        iOperFlag.serialize(enc);
        oOperResultFlag.serialize(enc);
        enc.serializeInteger(iDeployStatus);
        enc.serializeOctetString(strVsiRd);
        // Written only when set, preceded by setNextImplicit with the tag from Encoder.buildTag(2,
        // 0). deserialize checks for the tag from Decoder.buildTag(2, 0), so both sides must keep
        // the same tag arguments.
        if (poisEtreeEnable != null)         {
            enc.setNextImplicit(Encoder.buildTag(2, 0));
            poisEtreeEnable.serialize(enc);
         }
        enc.serializeOctetString(strDescription);
        enc.serializeOctetString(strVplsID);
        enc.finishedBy(seq_nr);
    }

    /**
     * Reads the fields in serialize's order, overwriting the BigInteger and byte[] fields and
     * refilling the pre-built wrappers in place. If a step throws, fields read before it already
     * hold their new values.
     */
    public void deserialize(Decoder dec) throws FStruException
    {

        int seq_nr = dec.deserializeSequence();
        iDevID = dec.deserializeInteger();
        strVsiName = dec.deserializeOctetString();
        iVsiType.deserialize(dec);
        strVsiID = dec.deserializeOctetString();
        iEncapType.deserialize(dec);
        iMtu = dec.deserializeInteger();
        iAdminState.deserialize(dec);
        iOperState.deserialize(dec);
        strTunnelPolicy = dec.deserializeOctetString();
        iOperFlag.deserialize(dec);
        oOperResultFlag.deserialize(dec);
        iDeployStatus = dec.deserializeInteger();
        strVsiRd = dec.deserializeOctetString();
        // When isNextOptional returns false, a new AsnDmsUtilBool is made and read under the same
        // implicit tag. Otherwise the field is not reset, so an instance reused for decoding keeps
        // any earlier poisEtreeEnable value.
        if (!dec.isNextOptional(Decoder.buildTag(2, 0)))
         {
            poisEtreeEnable = new AsnDmsUtilBool();
            dec.setNextImplicit(Decoder.buildTag(2, 0));
            poisEtreeEnable.deserialize(dec);
        }
        strDescription = dec.deserializeOctetString();
        strVplsID = dec.deserializeOctetString();
        dec.finishedBy(seq_nr);
    }

    /**
     * Prints a header line, then one "name = value" line per field indented by indent+2 spaces,
     * then a closing brace at indent spaces with no trailing newline. For indent 0, field lines
     * start with two spaces and nested wrappers are printed with indent 2. iDevID, iMtu and
     * iDeployStatus are printed through toString, so they must be non-null here.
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
        os.print("iVsiType = ");
        iVsiType.print(os,indent+2);
        os.println(',');
        for (ii=0; ii<indent+2; ii++) 
        {
            os.print(' ');
        }
        os.print("strVsiID = ");
        os.print(FStruFormat.convertToString(strVsiID));
        os.println(',');
        for (ii=0; ii<indent+2; ii++) 
        {
            os.print(' ');
        }
        os.print("iEncapType = ");
        iEncapType.print(os,indent+2);
        os.println(',');
        for (ii=0; ii<indent+2; ii++) 
        {
            os.print(' ');
        }
        os.print("iMtu = ");
        os.print(iMtu.toString());
        os.println(',');
        for (ii=0; ii<indent+2; ii++) 
        {
            os.print(' ');
        }
        os.print("iAdminState = ");
        iAdminState.print(os,indent+2);
        os.println(',');
        for (ii=0; ii<indent+2; ii++) 
        {
            os.print(' ');
        }
        os.print("iOperState = ");
        iOperState.print(os,indent+2);
        os.println(',');
        for (ii=0; ii<indent+2; ii++) 
        {
            os.print(' ');
        }
        os.print("strTunnelPolicy = ");
        os.print(FStruFormat.convertToString(strTunnelPolicy));
        os.println(',');
        for (ii=0; ii<indent+2; ii++) 
        {
            os.print(' ');
        }
        os.print("iOperFlag = ");
        iOperFlag.print(os,indent+2);
        os.println(',');
        for (ii=0; ii<indent+2; ii++) 
        {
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
        os.println(',');
        for (ii=0; ii<indent+2; ii++) 
        {
            os.print(' ');
        }
        os.print("strVsiRd = ");
        os.print(FStruFormat.convertToString(strVsiRd));
        os.println(',');
        // The whole line is left out when the field is absent, so the output shows either 15 or 16
        // fields.
        if (poisEtreeEnable != null)         {
            for (ii=0; ii<indent+2; ii++) 
            {
                os.print(' ');
            }
            os.print("poisEtreeEnable = ");
            poisEtreeEnable.print(os,indent+2);
            os.println(',');
        }
        for (ii=0; ii<indent+2; ii++) 
        {
            os.print(' ');
        }
        os.print("strDescription = ");
        os.print(FStruFormat.convertToString(strDescription));
        os.println(',');
        for (ii=0; ii<indent+2; ii++) 
        {
            os.print(' ');
        }
        os.print("strVplsID = ");
        os.print(FStruFormat.convertToString(strVplsID));
        // The last field ends its line without a comma.
        os.println();
        for (ii=0; ii<indent; ii++) 
        {
            os.print(' ');
        }
        // No newline follows the brace, so the caller decides what comes next, such as the list's
        // separating comma.
        os.print('}');
    }

    /**
     * Top-level form, starting with no indent.
     */
    public void print(PrintStream os) {
        print(os,0);
    }

    /**
     * Renders print into memory. Closing the PrintStream flushes it before the bytes are turned
     * into a String with the platform default charset.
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
