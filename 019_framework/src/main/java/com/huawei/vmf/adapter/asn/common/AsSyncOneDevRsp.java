/*
 * Encodes, decodes and prints a one-device synchronisation progress reply as one sequence of five
 * fields: result, neID, iClientId, progress and syncInfo. serialize writes them in that order and
 * deserialize reads them back in the same order, so a field added or moved in one method must be
 * moved in the other as well. Both methods bracket the fields between opening a sequence and
 * closing it with finishedBy. print renders the same fields as an indented block for logs.
 */
package com.huawei.vmf.adapter.asn.common;

import com.huawei.network.qasn.asnutil.AsnSingleReturn;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

/**
 * Progress report of the synchronisation of one device, sent to the client that asked for it.
 */
public class AsSyncOneDevRsp
    implements FStruct
{
    /**
     * 结果
     */
    public AsnSingleReturn result = new AsnSingleReturn();

    /**
     * 网元ID
     */
    public java.math.BigInteger neID;

    /**
     * 客户端ID
     */
    public java.math.BigInteger iClientId;

    /**
     * 进度, 0-100
     */
    public java.math.BigInteger progress;

    /**
     * The OctetString
     * 同步信息
     */
    public byte[] syncInfo;

    /* serialize the value to encoder */
    public void serialize(Encoder enc) throws FStruException
    {
        // The number returned by serializeSequence is handed back to finishedBy at the end, which
        // closes this sequence and not some other open one.
        int seq_nr= enc.serializeSequence();
        this.result.serialize(enc);
        enc.serializeInteger(this.neID);
        enc.serializeInteger(this.iClientId);
        enc.serializeInteger(this.progress);
        enc.serializeOctetString(this.syncInfo);
        enc.finishedBy(seq_nr);
    }

    /* deserialize from decoder to this sequence */
    public void deserialize(Decoder dec) throws FStruException
    {
        int seq_nr= dec.deserializeSequence();
        // A new AsnSingleReturn replaces the current one before decoding, so an instance a caller
        // still holds from before is not overwritten.
        this.result= new AsnSingleReturn();
        this.result.deserialize(dec);
        this.neID= dec.deserializeInteger();
        this.iClientId= dec.deserializeInteger();
        this.progress= dec.deserializeInteger();
        this.syncInfo= dec.deserializeOctetString();
        dec.finishedBy(seq_nr);
    }

    /* print as an indented SEQUENCE block */
    public void print(java.io.PrintStream os, int indent)
    {
        os.println("{ -- SEQUENCE --");
        // Each field line is indented by indent + 2 spaces, and result is printed with the same
        // depth so its block nests under this one; with indent 0 the field names start at column 2
        // and the closing brace sits at column 0.
        for (int ii= 0; ii < indent + 2; ii++) os.print(' ');
        os.print("result = ");
        this.result.print(os, indent + 2);
        // Every field line but the last ends with a comma; syncInfo at the end is followed by a
        // bare line break.
        os.println(',');
        for (int ii= 0; ii < indent + 2; ii++) os.print(' ');
        os.print("neID = ");
        // String.valueOf prints "null" for a field that was never set, instead of throwing.
        os.print(String.valueOf(this.neID));
        os.println(',');
        for (int ii= 0; ii < indent + 2; ii++) os.print(' ');
        os.print("iClientId = ");
        os.print(String.valueOf(this.iClientId));
        os.println(',');
        for (int ii= 0; ii < indent + 2; ii++) os.print(' ');
        os.print("progress = ");
        os.print(String.valueOf(this.progress));
        os.println(',');
        for (int ii= 0; ii < indent + 2; ii++) os.print(' ');
        os.print("syncInfo = ");
        os.print(FStruFormat.convertToString(this.syncInfo));
        os.println();
        for (int ii= 0; ii < indent; ii++) os.print(' ');
        // The closing brace is printed without a line break, so an enclosing print can add its
        // comma on the same line.
        os.print('}');
    }
}
