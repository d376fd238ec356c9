/*
 * Holds the settings of one DS1 physical port and converts them to and from an encoded sequence
 * through the shared Encoder and Decoder. Fifteen fields are always written, in declaration order.
 * Four optional nested structures follow, each written only when non-null under its own implicit
 * tag numbered 0 to 3. deserialize reads the same order and the same tags, so the two methods must
 * always change together. print renders a brace-delimited text form, and toString captures that
 * text into a string.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodel;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmlRouterNeIfDs1PhysicalPtp implements FStruct {
    /**
     * BigInteger fields start null and must be set before print, which calls toString on each of
     * them directly; a null one throws NullPointerException.
     */
    public BigInteger iParentIfIndex;
    /**
     * Enumeration wrappers are created eagerly so deserialize can decode into these instances in
     * place and print never meets a null wrapper.
     */
    public AsnEmlRouterNeIfDs1ParentIfTypeEnum iParentIfType = new AsnEmlRouterNeIfDs1ParentIfTypeEnum();
    public BigInteger iChannelID;
    public AsnEmlRouterNeIfDs1TypeEnum iDs1Type = new AsnEmlRouterNeIfDs1TypeEnum();
    public AsnEmlRouterNeIfStatusEnum iChannelized = new AsnEmlRouterNeIfStatusEnum();
    public AsnEmlRouterNeIfCodeModeEnum iCodeMode = new AsnEmlRouterNeIfCodeModeEnum();
    public AsnEmlRouterNeIfCableModeEnum iCableMode = new AsnEmlRouterNeIfCableModeEnum();
    public AsnEmlRouterNeIfClockModeEnum iClockMode = new AsnEmlRouterNeIfClockModeEnum();
    public AsnEmlRouterNeIfFrameFormatEnum iFrameFormat = new AsnEmlRouterNeIfFrameFormatEnum();
    public AsnEmlRouterNeIfCheckModeEnum iCheckMode = new AsnEmlRouterNeIfCheckModeEnum();
    public BigInteger iPortDelayTime;
    public AsnEmlRouterNeIfDs1CableLengthEnum iCableLength = new AsnEmlRouterNeIfDs1CableLengthEnum();
    public AsnEmlRouterNeIfDs1LboEnum iLbo = new AsnEmlRouterNeIfDs1LboEnum();
    public BigInteger iEsAlarmTriggerThreshold;
    public BigInteger iEsAlarmResumeThreshold;
    /**
     * Optional members: null means absent, which makes serialize skip the member and print omit
     * its line.
     */
    public AsnEmlRouterNeIfDs0ChannelInfo poDs0Channel = null;
    public AsnEmlRouterNeIfTrapThreshold poTrapThresholdError = null;
    public AsnEmlRouterNeIfSpendByteClass poJ2SpendByteClass = null;
    public AsnEmlRouterNeIfSpendByteClass poJ2SpendByteValue = null;
    public AsnEmlRouterNeIfDs1PhysicalPtp() {
    }

    /**
     * Copy constructor. BigInteger values are immutable and shared, while every enumeration
     * wrapper is rebuilt through its own copy constructor. Each optional member is copied only
     * when the source has one, so a null in the source stays null here.
     */
    public AsnEmlRouterNeIfDs1PhysicalPtp(AsnEmlRouterNeIfDs1PhysicalPtp val) {
        iParentIfIndex = val.iParentIfIndex;
        iParentIfType = new AsnEmlRouterNeIfDs1ParentIfTypeEnum(val.iParentIfType);
        iChannelID = val.iChannelID;
        iDs1Type = new AsnEmlRouterNeIfDs1TypeEnum(val.iDs1Type);
        iChannelized = new AsnEmlRouterNeIfStatusEnum(val.iChannelized);
        iCodeMode = new AsnEmlRouterNeIfCodeModeEnum(val.iCodeMode);
        iCableMode = new AsnEmlRouterNeIfCableModeEnum(val.iCableMode);
        iClockMode = new AsnEmlRouterNeIfClockModeEnum(val.iClockMode);
        iFrameFormat = new AsnEmlRouterNeIfFrameFormatEnum(val.iFrameFormat);
        iCheckMode = new AsnEmlRouterNeIfCheckModeEnum(val.iCheckMode);
        iPortDelayTime = val.iPortDelayTime;
        iCableLength = new AsnEmlRouterNeIfDs1CableLengthEnum(val.iCableLength);
        iLbo = new AsnEmlRouterNeIfDs1LboEnum(val.iLbo);
        iEsAlarmTriggerThreshold = val.iEsAlarmTriggerThreshold;
        iEsAlarmResumeThreshold = val.iEsAlarmResumeThreshold;
        if (val.poDs0Channel != null) {
            poDs0Channel = new AsnEmlRouterNeIfDs0ChannelInfo(val.poDs0Channel);
        }
        if (val.poTrapThresholdError != null) {
            poTrapThresholdError = new AsnEmlRouterNeIfTrapThreshold(val.poTrapThresholdError);
        }
        if (val.poJ2SpendByteClass != null) {
            poJ2SpendByteClass = new AsnEmlRouterNeIfSpendByteClass(val.poJ2SpendByteClass);
        }
        if (val.poJ2SpendByteValue != null) {
            poJ2SpendByteValue = new AsnEmlRouterNeIfSpendByteClass(val.poJ2SpendByteValue);
        }
    }

    public void serialize(Encoder enc) throws FStruException {
        // The number returned here must be passed to finishedBy after the last member, so the
        // encoder closes this sequence around everything written in between.
        int seq_nr = enc.serializeSequence();
        enc.serializeInteger(iParentIfIndex);
        iParentIfType.serialize(enc);
        enc.serializeInteger(iChannelID);
        iDs1Type.serialize(enc);
        iChannelized.serialize(enc);
        iCodeMode.serialize(enc);
        iCableMode.serialize(enc);
        iClockMode.serialize(enc);
        iFrameFormat.serialize(enc);
        iCheckMode.serialize(enc);
        enc.serializeInteger(iPortDelayTime);
        iCableLength.serialize(enc);
        iLbo.serialize(enc);
        enc.serializeInteger(iEsAlarmTriggerThreshold);
        enc.serializeInteger(iEsAlarmResumeThreshold);
        // setNextImplicit must come immediately before the nested serialize so the tag applies to
        // that member. Tags 0 to 3 follow field order and are the same ones deserialize checks, so
        // changing one side alone breaks the pairing.
        if (poDs0Channel != null) {
            enc.setNextImplicit(Encoder.buildTag(2, (byte)0));
            poDs0Channel.serialize(enc);
        }
        if (poTrapThresholdError != null) {
            enc.setNextImplicit(Encoder.buildTag(2, (byte)1));
            poTrapThresholdError.serialize(enc);
        }
        if (poJ2SpendByteClass != null) {
            enc.setNextImplicit(Encoder.buildTag(2, (byte)2));
            poJ2SpendByteClass.serialize(enc);
        }
        if (poJ2SpendByteValue != null) {
            enc.setNextImplicit(Encoder.buildTag(2, (byte)3));
            poJ2SpendByteValue.serialize(enc);
        }
        enc.finishedBy(seq_nr);
    }

    public void deserialize(Decoder dec) throws FStruException {
        // Reads fields in exactly the order serialize wrote them, and enumeration wrappers are
        // decoded into the instances already held.
        int seq_nr = dec.deserializeSequence();
        iParentIfIndex = dec.deserializeInteger();
        iParentIfType.deserialize(dec);
        iChannelID = dec.deserializeInteger();
        iDs1Type.deserialize(dec);
        iChannelized.deserialize(dec);
        iCodeMode.deserialize(dec);
        iCableMode.deserialize(dec);
        iClockMode.deserialize(dec);
        iFrameFormat.deserialize(dec);
        iCheckMode.deserialize(dec);
        iPortDelayTime = dec.deserializeInteger();
        iCableLength.deserialize(dec);
        iLbo.deserialize(dec);
        iEsAlarmTriggerThreshold = dec.deserializeInteger();
        iEsAlarmResumeThreshold = dec.deserializeInteger();
        // When isNextOptional reports false, the tagged member is present, so a fresh object is
        // built and decoded under the same implicit tag. When the member is absent the field is
        // left as it was, so it is null only on an object that never had it set.
        if (!dec.isNextOptional(Decoder.buildTag(2, (byte)0))) {
            poDs0Channel = new AsnEmlRouterNeIfDs0ChannelInfo();
            dec.setNextImplicit(Decoder.buildTag(2, (byte)0));
            poDs0Channel.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, (byte)1))) {
            poTrapThresholdError = new AsnEmlRouterNeIfTrapThreshold();
            dec.setNextImplicit(Decoder.buildTag(2, (byte)1));
            poTrapThresholdError.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, (byte)2))) {
            poJ2SpendByteClass = new AsnEmlRouterNeIfSpendByteClass();
            dec.setNextImplicit(Decoder.buildTag(2, (byte)2));
            poJ2SpendByteClass.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, (byte)3))) {
            poJ2SpendByteValue = new AsnEmlRouterNeIfSpendByteClass();
            dec.setNextImplicit(Decoder.buildTag(2, (byte)3));
            poJ2SpendByteValue.deserialize(dec);
        }
        // Closes the sequence opened at the start, using the number deserializeSequence returned.
        dec.finishedBy(seq_nr);
    }

    /**
     * Writes one field per line, each indented by indent + 2 spaces, and prints nested values with
     * that deeper indent. With indent 0 the header starts the line, fields begin at column 2 and a
     * nested structure's own fields at column 4. The closing brace lands at column 0 with no
     * newline after it, so the caller can follow it with a comma.
     */
    public void print(PrintStream os, int indent) {
        os.println("{ -- SEQUENCE --");
        for (int ii = 0; ii < indent + 2; ++ii) {
            os.print(' ');
        }
        os.print("iParentIfIndex = ");
        os.print(this.iParentIfIndex.toString());
        os.println(',');
        for (int ii = 0; ii < indent + 2; ++ii) {
            os.print(' ');
        }
        os.print("iParentIfType = ");
        this.iParentIfType.print(os, indent + 2);
        os.println(',');
        for (int ii = 0; ii < indent + 2; ++ii) {
            os.print(' ');
        }
        os.print("iChannelID = ");
        os.print(this.iChannelID.toString());
        os.println(',');
        for (int ii = 0; ii < indent + 2; ++ii) {
            os.print(' ');
        }
        os.print("iDs1Type = ");
        this.iDs1Type.print(os, indent + 2);
        os.println(',');
        for (int ii = 0; ii < indent + 2; ++ii) {
            os.print(' ');
        }
        os.print("iChannelized = ");
        this.iChannelized.print(os, indent + 2);
        os.println(',');
        for (int ii = 0; ii < indent + 2; ++ii) {
            os.print(' ');
        }
        os.print("iCodeMode = ");
        this.iCodeMode.print(os, indent + 2);
        os.println(',');
        for (int ii = 0; ii < indent + 2; ++ii) {
            os.print(' ');
        }
        os.print("iCableMode = ");
        this.iCableMode.print(os, indent + 2);
        os.println(',');
        for (int ii = 0; ii < indent + 2; ++ii) {
            os.print(' ');
        }
        os.print("iClockMode = ");
        this.iClockMode.print(os, indent + 2);
        os.println(',');
        for (int ii = 0; ii < indent + 2; ++ii) {
            os.print(' ');
        }
        os.print("iFrameFormat = ");
        this.iFrameFormat.print(os, indent + 2);
        os.println(',');
        for (int ii = 0; ii < indent + 2; ++ii) {
            os.print(' ');
        }
        os.print("iCheckMode = ");
        this.iCheckMode.print(os, indent + 2);
        os.println(',');
        for (int ii = 0; ii < indent + 2; ++ii) {
            os.print(' ');
        }
        os.print("iPortDelayTime = ");
        os.print(this.iPortDelayTime.toString());
        os.println(',');
        for (int ii = 0; ii < indent + 2; ++ii) {
            os.print(' ');
        }
        os.print("iCableLength = ");
        this.iCableLength.print(os, indent + 2);
        os.println(',');
        for (int ii = 0; ii < indent + 2; ++ii) {
            os.print(' ');
        }
        os.print("iLbo = ");
        this.iLbo.print(os, indent + 2);
        os.println(',');
        for (int ii = 0; ii < indent + 2; ++ii) {
            os.print(' ');
        }
        os.print("iEsAlarmTriggerThreshold = ");
        os.print(this.iEsAlarmTriggerThreshold.toString());
        os.println(',');
        for (int ii = 0; ii < indent + 2; ++ii) {
            os.print(' ');
        }
        os.print("iEsAlarmResumeThreshold = ");
        os.print(this.iEsAlarmResumeThreshold.toString());
        os.println(',');
        // Optional members are printed only when present; poJ2SpendByteValue, the last one, ends
        // its line without a comma.
        if (this.poDs0Channel != null) {
            for (int ii = 0; ii < indent + 2; ++ii) {
                os.print(' ');
            }
            os.print("poDs0Channel = ");
            this.poDs0Channel.print(os, indent + 2);
            os.println(',');
        }
        if (this.poTrapThresholdError != null) {
            for (int ii = 0; ii < indent + 2; ++ii) {
                os.print(' ');
            }
            os.print("poTrapThresholdError = ");
            this.poTrapThresholdError.print(os, indent + 2);
            os.println(',');
        }
        if (this.poJ2SpendByteClass != null) {
            for (int ii = 0; ii < indent + 2; ++ii) {
                os.print(' ');
            }
            os.print("poJ2SpendByteClass = ");
            this.poJ2SpendByteClass.print(os, indent + 2);
            os.println(',');
        }
        if (this.poJ2SpendByteValue != null) {
            for (int ii = 0; ii < indent + 2; ++ii) {
                os.print(' ');
            }
            os.print("poJ2SpendByteValue = ");
            this.poJ2SpendByteValue.print(os, indent + 2);
            os.println();
        }
        // The closing brace goes back to the caller's indent level.
        for (int ii = 0; ii < indent; ++ii) {
            os.print(' ');
        }
        os.print('}');
    }

    /**
     * Top-level form, printed with no indent.
     */
    public void print(PrintStream os) {
        this.print(os, 0);
    }

    /**
     * Captures print's output in memory; closing the PrintStream flushes it before the bytes
     * become a string in the platform default charset.
     */
    public String toString() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(baos);
        this.print(ps);
        ps.close();
        return baos.toString();
    }
}
