/*
 * Carries the physical-port settings of an Ethernet interface and handles binary encoding,
 * decoding and text printing of them. The fields are seven nested enum structures, eight integers,
 * a byte string and three optional nested structures. serialize, deserialize and print all walk
 * the fields in one order. Mandatory fields are written unconditionally, while each optional one
 * is written only when non-null, marked by its own implicit tag. Because deserialize matches
 * optional parts by tag, the tag a field gets in serialize must equal the one used in deserialize.
 * The copy constructor, print and toString depend on the mandatory fields being set.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodel;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class AsnEmlRouterNeIfEthIfPhysicalPtp implements FStruct {

    /**
     * Enum-typed fields are created at declaration so deserialize can decode straight into them;
     * the BigInteger and byte[] fields start null until set or decoded.
     */
    public AsnEmlRouterNeIfTypeEnum iEthType = new AsnEmlRouterNeIfTypeEnum();
    public AsnEmlRouterNeIfDuplexEnum iDuplex = new AsnEmlRouterNeIfDuplexEnum();
    public BigInteger iCombPortType;
    public AsnEmlRouterNeIfFluxSpeedEnum iSpeed = new AsnEmlRouterNeIfFluxSpeedEnum();
    public byte[] iSpeedValue;
    public AsnEmlRouterNeIfStatusEnum iNegotiation = new AsnEmlRouterNeIfStatusEnum();
    public AsnEmlRouterNeIfMediumModeEnum iMediumMode = new AsnEmlRouterNeIfMediumModeEnum();
    public AsnEmlRouterNeIfCheckModeEnum iCheckMode = new AsnEmlRouterNeIfCheckModeEnum();
    public BigInteger iTransferMode;
    public BigInteger iPortDelayTime;
    public BigInteger iPortUpHoldTime;
    public BigInteger iPortDownHoldTime;
    public BigInteger iNegotiationMode;
    public BigInteger iFlowControl;
    /**
     * The three po fields are optional: null means absent, and an absent one is neither encoded
     * nor printed.
     */
    public AsnEmlRouterNeIfSpendByte poSpendByte = null;
    public AsnEmlRouterNeIfTrapThreshold poTrapThresholdError = null;
    public AsnEmlRouterNeIfTransAlarm poTransAlarm = null;


    public AsnEmlRouterNeIfEthIfPhysicalPtp() {
    }

    /**
     * Copy constructor: nested enum fields and any present optional structures are rebuilt through
     * their own copy constructors, and iSpeedValue gets a fresh array. The BigInteger fields share
     * references, since BigInteger is immutable. init.iSpeedValue must be non-null, and a null
     * optional in init stays null here.
     */
    public AsnEmlRouterNeIfEthIfPhysicalPtp(AsnEmlRouterNeIfEthIfPhysicalPtp init) {
        iEthType = new AsnEmlRouterNeIfTypeEnum(init.iEthType);
        iDuplex = new AsnEmlRouterNeIfDuplexEnum(init.iDuplex);
        iCombPortType = init.iCombPortType;
        iSpeed = new AsnEmlRouterNeIfFluxSpeedEnum(init.iSpeed);
        iSpeedValue = new byte[init.iSpeedValue.length];
        System.arraycopy(init.iSpeedValue, 0, iSpeedValue, 0, init.iSpeedValue.length);
        iNegotiation = new AsnEmlRouterNeIfStatusEnum(init.iNegotiation);
        iMediumMode = new AsnEmlRouterNeIfMediumModeEnum(init.iMediumMode);
        iCheckMode = new AsnEmlRouterNeIfCheckModeEnum(init.iCheckMode);
        iTransferMode = init.iTransferMode;
        iPortDelayTime = init.iPortDelayTime;
        iPortUpHoldTime = init.iPortUpHoldTime;
        iPortDownHoldTime = init.iPortDownHoldTime;
        iNegotiationMode = init.iNegotiationMode;
        iFlowControl = init.iFlowControl;
        if (init.poSpendByte != null)
            poSpendByte =
                    new AsnEmlRouterNeIfSpendByte(init.poSpendByte);
        if (init.poTrapThresholdError != null)
            poTrapThresholdError =
                    new AsnEmlRouterNeIfTrapThreshold(init.poTrapThresholdError);
        if (init.poTransAlarm != null)
            poTransAlarm =
                    new AsnEmlRouterNeIfTransAlarm(init.poTransAlarm);
    }

    @Override
    public void serialize(Encoder enc) throws FStruException {
        // This number names the sequence and is passed to finishedBy after the last field,
        // optional ones included, so they all fall inside it.
        int seq_nr = enc.serializeSequence();

        iEthType.serialize(enc);
        iDuplex.serialize(enc);
        enc.serializeInteger(iCombPortType);
        iSpeed.serialize(enc);
        enc.serializeOctetString(iSpeedValue);
        iNegotiation.serialize(enc);
        iMediumMode.serialize(enc);
        iCheckMode.serialize(enc);
        enc.serializeInteger(iTransferMode);
        enc.serializeInteger(iPortDelayTime);
        enc.serializeInteger(iPortUpHoldTime);
        enc.serializeInteger(iPortDownHoldTime);
        enc.serializeInteger(iNegotiationMode);
        enc.serializeInteger(iFlowControl);
        // setNextImplicit is called right before the nested serialize so the tag applies to that
        // element alone. The tag indices 0, 1 and 2 must stay distinct and in step with
        // deserialize.
        if (poSpendByte != null) {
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

    @Override
    public void deserialize(Decoder dec) throws FStruException {
        int seq_nr = dec.deserializeSequence(); // Start of SEQUENCE


        // Enum fields decode in place into the instances created at declaration, so they must not
        // have been set to null.
        iEthType.deserialize(dec);
        iDuplex.deserialize(dec);
        iCombPortType = dec.deserializeInteger();
        iSpeed.deserialize(dec);
        iSpeedValue = dec.deserializeOctetString();
        iNegotiation.deserialize(dec);
        iMediumMode.deserialize(dec);
        iCheckMode.deserialize(dec);
        iTransferMode = dec.deserializeInteger();
        iPortDelayTime = dec.deserializeInteger();
        iPortUpHoldTime = dec.deserializeInteger();
        iPortDownHoldTime = dec.deserializeInteger();
        iNegotiationMode = dec.deserializeInteger();
        iFlowControl = dec.deserializeInteger();
        // An optional part is built and decoded only when isNextOptional returns false for its
        // tag; otherwise the field keeps its current value. So deserialize on a reused object can
        // leave an optional part from an earlier decode. The checks run in tag order 0, 1, 2,
        // matching the order serialize emits them.
        if (!dec.isNextOptional(Decoder.buildTag(2, 0))) {
            poSpendByte = new AsnEmlRouterNeIfSpendByte();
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
        dec.finishedBy(seq_nr);         // End of SEQUENCE
    }

    @Override
    public void print(PrintStream os, int indent) {
        int i;

        os.println("{ -- SEQUENCE --");


        for (i = 0; i < indent + 2; i++) os.print(' ');
        os.print("iEthType");
        os.print(" = ");
        // The nested print starts on the same line after ' = ' and closes its own brace, so only
        // the comma and newline are added here.
        iEthType.print(os, indent + 2);
        os.println(',');
        for (i = 0; i < indent + 2; i++) os.print(' ');
        os.print("iDuplex");
        os.print(" = ");
        iDuplex.print(os, indent + 2);
        os.println(',');
        for (i = 0; i < indent + 2; i++) os.print(' ');
        os.print("iCombPortType");
        os.print(" = ");
        os.print(iCombPortType.toString());
        os.println(',');
        for (i = 0; i < indent + 2; i++) os.print(' ');
        os.print("iSpeed");
        os.print(" = ");
        iSpeed.print(os, indent + 2);
        os.println(',');
        for (i = 0; i < indent + 2; i++) os.print(' ');
        os.print("iSpeedValue");
        os.print(" = ");
        os.print(FStruFormat.convertToString(iSpeedValue));
        os.println(',');
        for (i = 0; i < indent + 2; i++) os.print(' ');
        os.print("iNegotiation");
        os.print(" = ");
        iNegotiation.print(os, indent + 2);
        os.println(',');
        for (i = 0; i < indent + 2; i++) os.print(' ');
        os.print("iMediumMode");
        os.print(" = ");
        iMediumMode.print(os, indent + 2);
        os.println(',');
        for (i = 0; i < indent + 2; i++) os.print(' ');
        os.print("iCheckMode");
        os.print(" = ");
        iCheckMode.print(os, indent + 2);
        os.println(',');
        for (i = 0; i < indent + 2; i++) os.print(' ');
        os.print("iTransferMode");
        os.print(" = ");
        os.print(iTransferMode.toString());
        os.println(',');
        for (i = 0; i < indent + 2; i++) os.print(' ');
        os.print("iPortDelayTime");
        os.print(" = ");
        os.print(iPortDelayTime.toString());
        os.println(',');
        for (i = 0; i < indent + 2; i++) os.print(' ');
        os.print("iPortUpHoldTime");
        os.print(" = ");
        os.print(iPortUpHoldTime.toString());
        os.println(',');
        for (i = 0; i < indent + 2; i++) os.print(' ');
        os.print("iPortDownHoldTime");
        os.print(" = ");
        os.print(iPortDownHoldTime.toString());
        os.println(',');
        for (i = 0; i < indent + 2; i++) os.print(' ');
        os.print("iNegotiationMode");
        os.print(" = ");
        os.print(iNegotiationMode.toString());
        os.println(',');
        for (i = 0; i < indent + 2; i++) os.print(' ');
        os.print("iFlowControl");
        os.print(" = ");
        os.print(iFlowControl.toString());
        os.println(',');
        // Optional parts appear only when present, in the same order as their tags.
        if (poSpendByte != null) {
            for (i = 0; i < indent + 2; i++) os.print(' ');
            os.print("poSpendByte");
            os.print(" = ");
            poSpendByte.print(os, indent + 2);
            os.println(',');
        }
        if (poTrapThresholdError != null) {
            for (i = 0; i < indent + 2; i++) os.print(' ');
            os.print("poTrapThresholdError");
            os.print(" = ");
            poTrapThresholdError.print(os, indent + 2);
            os.println(',');
        }
        if (poTransAlarm != null) {
            for (i = 0; i < indent + 2; i++) os.print(' ');
            os.print("poTransAlarm");
            os.print(" = ");
            poTransAlarm.print(os, indent + 2);
            os.println();
        }
        for (i = 0; i < indent; i++) os.print(' ');
        os.print('}');
    }

    public void print(PrintStream os) {
        print(os, 0);
    }

    @Override
    public String toString() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(baos);
        print(ps);
        ps.close();
        return baos.toString();
    }

}
