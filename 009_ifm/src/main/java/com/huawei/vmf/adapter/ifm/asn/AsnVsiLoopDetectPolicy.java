/*
 * Holds a loop-detection policy record of three required big integers and three optional ones, and
 * converts it to and from an encoded sequence through the FStruct encoder and decoder. serialize
 * writes the required values in fixed order, then writes each optional value that is non-null
 * under its own implicit tag. deserialize reads them back in that same order, so the two methods
 * must change together. print renders an indented, readable tree, and toString captures that
 * rendering as a string.
 */
package com.huawei.vmf.adapter.ifm.asn;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnVsiLoopDetectPolicy
    implements FStruct
{
    /**
     * The three required values below are always written and read, in this order. print calls
     * toString on each of them, so all three must be non-null before printing or it throws
     * NullPointerException.
     */
    public java.math.BigInteger iLoopTimes;
    public java.math.BigInteger iDetectCycle;
    public java.math.BigInteger iCycles;
    /**
     * Optional values use null to mean absent. They are skipped when encoding and printing, and
     * they stay null after decoding input that lacks them.
     */
    public java.math.BigInteger poiRetryTimes = null;
    public java.math.BigInteger poiBlockTime = null;
    public java.math.BigInteger poiAlarmOnly = null;
    public AsnVsiLoopDetectPolicy()
    {
    }
    /**
     * Copies field references, which is enough because BigInteger is immutable. The null checks
     * leave an absent optional at its default null.
     */
    public AsnVsiLoopDetectPolicy (AsnVsiLoopDetectPolicy arg)
    {
        this.iLoopTimes = arg.iLoopTimes;
        this.iDetectCycle = arg.iDetectCycle;
        this.iCycles = arg.iCycles;
        if (arg.poiRetryTimes != null) {
            this.poiRetryTimes = arg.poiRetryTimes;
        }
        if (arg.poiBlockTime != null) {
            this.poiBlockTime = arg.poiBlockTime;
        }
        if (arg.poiAlarmOnly != null) {
            this.poiAlarmOnly = arg.poiAlarmOnly;
        }
    }
    public void serialize(Encoder enc)
        throws FStruException
    {
        // Opens the sequence; the returned number identifies it, so finishedBy closes that same
        // sequence after the last field.
        int seq_nr = enc.serializeSequence();
        enc.serializeInteger(iLoopTimes);
        enc.serializeInteger(iDetectCycle);
        enc.serializeInteger(iCycles);
        if (poiRetryTimes != null) {
            // The implicit tag marks which optional follows, so the decoder can tell (2,0), (2,1)
            // and (2,2) apart when some are left out. For example, with only poiAlarmOnly set,
            // just one (2,2)-tagged value follows iCycles.
            enc.setNextImplicit(Encoder.buildTag(2,0));
            enc.serializeInteger(poiRetryTimes);
        }
        if (poiBlockTime != null) {
            enc.setNextImplicit(Encoder.buildTag(2,1));
            enc.serializeInteger(poiBlockTime);
        }
        if (poiAlarmOnly != null) {
            enc.setNextImplicit(Encoder.buildTag(2,2));
            enc.serializeInteger(poiAlarmOnly);
        }
        enc.finishedBy(seq_nr);
    }
    public void deserialize(Decoder dec)
        throws FStruException
    {
        int seq_nr = dec.deserializeSequence();
        this.iLoopTimes = dec.deserializeInteger();
        this.iDetectCycle = dec.deserializeInteger();
        this.iCycles = dec.deserializeInteger();
        // Each optional is read only when isNextOptional reports false for its tag. Otherwise the
        // field keeps its current value, which is null on a new object.
        if (!dec.isNextOptional(Decoder.buildTag(2,0))) {
            dec.setNextImplicit(Decoder.buildTag(2,0));
            this.poiRetryTimes = dec.deserializeInteger();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2,1))) {
            dec.setNextImplicit(Decoder.buildTag(2,1));
            this.poiBlockTime = dec.deserializeInteger();
        }
        if (!dec.isNextOptional(Decoder.buildTag(2,2))) {
            dec.setNextImplicit(Decoder.buildTag(2,2));
            this.poiAlarmOnly = dec.deserializeInteger();
        }
        dec.finishedBy(seq_nr);
    }
    public void print(java.io.PrintStream os, int indent)
    {
        os.println("{ -- SEQUENCE --");
        {int ii;
        {
            // Nested fields are indented two spaces more than the enclosing brace.
            for(ii = 0 ; ii < indent + 2 ; ii++) { os.print(' '); };
            os.print("iLoopTimes = ");
            os.print(this.iLoopTimes.toString());
            os.println(',');
        }
        {
            for(ii = 0 ; ii < indent + 2 ; ii++) { os.print(' '); };
            os.print("iDetectCycle = ");
            os.print(this.iDetectCycle.toString());
            os.println(',');
        }
        {
            for(ii = 0 ; ii < indent + 2 ; ii++) { os.print(' '); };
            os.print("iCycles = ");
            os.print(this.iCycles.toString());
            os.println(',');
        }
        if (this.poiRetryTimes != null) {
            for(ii = 0 ; ii < indent + 2 ; ii++) { os.print(' '); };
            os.print("poiRetryTimes = ");
            os.print(this.poiRetryTimes.toString());
            os.println(',');
        }
        if (this.poiBlockTime != null) {
            for(ii = 0 ; ii < indent + 2 ; ii++) { os.print(' '); };
            os.print("poiBlockTime = ");
            os.print(this.poiBlockTime.toString());
            os.println(',');
        }
        if (this.poiAlarmOnly != null) {
            for(ii = 0 ; ii < indent + 2 ; ii++) { os.print(' '); };
            os.print("poiAlarmOnly = ");
            os.print(this.poiAlarmOnly.toString());
            os.println();
        }
        for(ii = 0 ; ii < indent ; ii++) { os.print(' '); };
        os.print('}');}

    }
    public void print(java.io.PrintStream os)
    {
        this.print(os, 0);
    }
    public String toString() {
        // Prints into an in-memory buffer. Closing the stream flushes it before the bytes become a
        // string in the platform default charset.
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        java.io.PrintStream ps = new java.io.PrintStream(baos);
        this.print(ps);
        ps.close();
        return baos.toString();
    }
}
