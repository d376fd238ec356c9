/*
 * Describes a physical port record of three enum-coded settings, a delay number and up to three
 * optional nested records, and encodes it as one sequence. serialize writes the four required
 * fields, then each optional record only when it is non-null, each under its own tag. deserialize
 * reads the required fields and uses the same tags to decide which optional records are present.
 * The copy constructor, print and the codec all treat null as absent for the optional fields, so
 * setting one to null drops it from both the encoding and the text output.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodel;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmlRouterNeIfAtmIfPhysicalPtp implements FStruct {

    /**
     * Required wrappers start as fresh objects, so serialize and print can call them without a
     * null check, and deserialize fills these objects in place.
     */
    public AsnEmlRouterNeIfClockModeEnum iClockMode = new AsnEmlRouterNeIfClockModeEnum();
    public AsnEmlRouterNeIfCposFrameFormatEnum iFrameFormat = new AsnEmlRouterNeIfCposFrameFormatEnum();
    public AsnEmlRouterNeIfStatusEnum iScramble = new AsnEmlRouterNeIfStatusEnum();
    public BigInteger iPortDelayTime;
    /**
     * Optional: null means absent. Each has a fixed tag, (2, 0) through (2, 2) in field order,
     * that serialize and deserialize must agree on.
     */
    public AsnEmlRouterNeIfSpendByte poSpendByte = null;
    public AsnEmlRouterNeIfTrapThreshold poTrapThresholdError = null;
    public AsnEmlRouterNeIfTransAlarm poTransAlarm = null;

    public AsnEmlRouterNeIfAtmIfPhysicalPtp() {
    }

    /**
     * Builds new wrapper and nested objects from those of arg instead of sharing them; optional
     * fields that are null in arg stay null, and iPortDelayTime is shared, which is enough because
     * BigInteger is immutable.
     */
    public AsnEmlRouterNeIfAtmIfPhysicalPtp(AsnEmlRouterNeIfAtmIfPhysicalPtp arg) {
        iClockMode = new AsnEmlRouterNeIfClockModeEnum(arg.iClockMode);
        iFrameFormat = new AsnEmlRouterNeIfCposFrameFormatEnum(arg.iFrameFormat);
        iScramble = new AsnEmlRouterNeIfStatusEnum(arg.iScramble);
        iPortDelayTime = arg.iPortDelayTime;
        if (arg.poSpendByte != null) {
            poSpendByte = new AsnEmlRouterNeIfSpendByte(arg.poSpendByte);
        }
        if (arg.poTrapThresholdError != null) {
            poTrapThresholdError = new AsnEmlRouterNeIfTrapThreshold(arg.poTrapThresholdError);
        }
        if (arg.poTransAlarm != null) {
            poTransAlarm = new AsnEmlRouterNeIfTransAlarm(arg.poTransAlarm);
        }
    }

    public void serialize(Encoder enc) throws FStruException {
        int seq_nr = enc.serializeSequence();
        iClockMode.serialize(enc);
        iFrameFormat.serialize(enc);
        iScramble.serialize(enc);
        enc.serializeInteger(iPortDelayTime);
        if (poSpendByte != null) {
          // Marks the next value with the tag built from (2, 0); deserialize checks for this same
          // tag to tell whether the field was sent.
          enc.setNextImplicit(Encoder.buildTag(2, 0));
          poSpendByte.serialize(enc);
        }
        if (poTrapThresholdError != null) {
          enc.setNextImplicit(Encoder.buildTag(2, 1));
          poTrapThresholdError.serialize(enc);
        }
        if (poTransAlarm != null) {
          enc.setNextImplicit(Encoder.buildTag(2, 2));
          poTransAlarm.serialize(enc);
        }
        enc.finishedBy(seq_nr);
    }

    public void deserialize(Decoder dec) throws FStruException {
        int seq_nr = dec.deserializeSequence();
        iClockMode.deserialize(dec);
        iFrameFormat.deserialize(dec);
        iScramble.deserialize(dec);
        iPortDelayTime = dec.deserializeInteger();
        // When isNextOptional reports false for tag (2, 0), the field is present, so a new record
        // is created and read; otherwise the field keeps its previous value, which is null on a
        // newly constructed object.
        if (!dec.isNextOptional(Decoder.buildTag(2, 0))) {
          poSpendByte = new AsnEmlRouterNeIfSpendByte();
          // The tag is set again before reading, so the nested deserialize reads the value under
          // the same tag that serialize wrote it with.
          dec.setNextImplicit(Decoder.buildTag(2, 0));
          poSpendByte.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 1))) {
          poTrapThresholdError = new AsnEmlRouterNeIfTrapThreshold();
          dec.setNextImplicit(Decoder.buildTag(2, 1));
          poTrapThresholdError.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2))) {
          poTransAlarm = new AsnEmlRouterNeIfTransAlarm();
          dec.setNextImplicit(Decoder.buildTag(2, 2));
          poTransAlarm.deserialize(dec);
        }
        dec.finishedBy(seq_nr);
    }

    public void print(PrintStream os, int indent) {
        int ii;
        os.println("{ -- SEQUENCE --");
        for (ii=0; ii<indent+2; ii++) os.print(' ');
        os.print("iClockMode = ");
        iClockMode.print(os, indent+2);
        os.println(',');
        for (ii=0; ii<indent+2; ii++) os.print(' ');
        os.print("iFrameFormat = ");
        iFrameFormat.print(os, indent+2);
        os.println(',');
        for (ii=0; ii<indent+2; ii++) os.print(' ');
        os.print("iScramble = ");
        iScramble.print(os, indent+2);
        os.println(',');
        for (ii=0; ii<indent+2; ii++) os.print(' ');
        os.print("iPortDelayTime = ");
        os.print(iPortDelayTime.toString());
        os.println(',');
        // Optional fields print only when non-null; each ends its line with a comma except
        // poTransAlarm, the last field.
        if (poSpendByte != null) {
            for (ii=0; ii<indent+2; ii++) os.print(' ');
            os.print("poSpendByte = ");
            poSpendByte.print(os, indent+2);
            os.println(',');
        }
        if (poTrapThresholdError != null) {
            for (ii=0; ii<indent+2; ii++) os.print(' ');
            os.print("poTrapThresholdError = ");
            poTrapThresholdError.print(os, indent+2);
            os.println(',');
        }
        if (poTransAlarm != null) {
            for (ii=0; ii<indent+2; ii++) os.print(' ');
            os.print("poTransAlarm = ");
            poTransAlarm.print(os, indent+2);
            os.println();
        }
        for (ii=0; ii<indent; ii++) os.print(' ');
        os.print('}');
    }

    public void print(PrintStream os) {
        print(os, 0);
    }

    public String toString() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(baos);
        print(ps);
        ps.close();
        return baos.toString();
    }

}
