/*
 * Holds the Ethernet link protocol values of a router interface as one sequence and converts them
 * to and from the fstru encoding. Two values, iPortSwitch and strMacAddress, are always written
 * and read first. Twelve optional values follow; each is written only when non-null and carries
 * its own implicit tag numbered 1 to 12. deserialize looks for the tags in the same order
 * serialize writes them, so the if-blocks in both methods must stay in step. print and toString
 * render the same fields as indented text.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodel;

import com.huawei.vmf.adapter.ifm.asn.AsnEmlRouterNeIfNetLayerEnum;

import java.math.BigInteger;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmlRouterNeIfEthLinkProtocolCtp implements FStruct
{

    /**
     * Mandatory value, created eagerly so serialize, deserialize and print can call into it
     * without a null check. Setting it to null makes all three, and the copy constructor, throw a
     * NullPointerException.
     */
    public AsnEmlRouterNeIfNetLayerEnum iPortSwitch = new AsnEmlRouterNeIfNetLayerEnum();
    /**
     * Mandatory octet string that starts as null; it has to be assigned before the copy
     * constructor is used, because that constructor reads its length with no null check.
     */
    public byte strMacAddress[] = null;
    /**
     * Every field from here down is optional: null means absent, and serialize, deserialize, print
     * and the copy constructor each skip a null field.
     */
    public AsnEmlRouterNeIfEthVlanInfo poIfVlanInfo = null;
    public AsnEmlRouterNeIfLocalCeInfo poLocalCE = null;
    public AsnEmlRouterNeIfEthTermInfo poTermInfo = null;
    public AsnEmlRouterNeIfIPProtocolInfo poIfIPProtocolInfo = null;
    public AsnEmlRouterNeIfStatusEnum poiMacUpdatePort = null;
    public byte postrPEEthType[] = null;
    public byte postrCEEthType[] = null;
    public AsnEmlRouterIfStatisticInfo poStatisticInfo = null;
    public AsnEmlRouterNeIfTrackPwInfo poTrackPwInfo = null;
    public BigInteger poVlanPri = null;
    public AsnEmlRouterTrackMGrpInfo poMonitorGroupInfo = null;
    public AsnControlSapFlap poControlflap = null;

    public AsnEmlRouterNeIfEthLinkProtocolCtp()
    {
    }

    /**
     * Copies another instance field by field. Nested structures are rebuilt through their own copy
     * constructors, byte arrays are copied into new arrays of the same length, and optional fields
     * that are null in the source stay null here.
     */
    public AsnEmlRouterNeIfEthLinkProtocolCtp(AsnEmlRouterNeIfEthLinkProtocolCtp inst)
    {
        // The mandatory value is always rebuilt, so the source must have a non-null iPortSwitch.
        this.iPortSwitch = new AsnEmlRouterNeIfNetLayerEnum(inst.iPortSwitch);
        // Unlike the optional arrays below, this one is copied with no null check, so the source
        // must have strMacAddress set.
        this.strMacAddress = new byte[inst.strMacAddress.length];
        System.arraycopy(inst.strMacAddress, 0, this.strMacAddress, 0, inst.strMacAddress.length);
        if (inst.poIfVlanInfo != null)
        {
            this.poIfVlanInfo = new AsnEmlRouterNeIfEthVlanInfo(inst.poIfVlanInfo);
        }
        if (inst.poLocalCE != null)
        {
            this.poLocalCE = new AsnEmlRouterNeIfLocalCeInfo(inst.poLocalCE);
        }
        if (inst.poTermInfo != null)
        {
            this.poTermInfo = new AsnEmlRouterNeIfEthTermInfo(inst.poTermInfo);
        }
        if (inst.poIfIPProtocolInfo != null)
        {
            this.poIfIPProtocolInfo = new AsnEmlRouterNeIfIPProtocolInfo(inst.poIfIPProtocolInfo);
        }
        if (inst.poiMacUpdatePort != null)
        {
            this.poiMacUpdatePort = new AsnEmlRouterNeIfStatusEnum(inst.poiMacUpdatePort);
        }
        // Optional arrays get a new array and an element copy, so later writes to the source's
        // bytes do not reach this instance.
        if (inst.postrPEEthType != null)
        {
            this.postrPEEthType = new byte[inst.postrPEEthType.length];
            System.arraycopy(inst.postrPEEthType, 0, this.postrPEEthType, 0, inst.postrPEEthType.length);
        }
        if (inst.postrCEEthType != null)
        {
            this.postrCEEthType = new byte[inst.postrCEEthType.length];
            System.arraycopy(inst.postrCEEthType, 0, this.postrCEEthType, 0, inst.postrCEEthType.length);
        }
        if (inst.poStatisticInfo != null)
        {
            this.poStatisticInfo = new AsnEmlRouterIfStatisticInfo(inst.poStatisticInfo);
        }
        if (inst.poTrackPwInfo != null)
        {
            this.poTrackPwInfo = new AsnEmlRouterNeIfTrackPwInfo(inst.poTrackPwInfo);
        }
        if (inst.poVlanPri != null)
        {
            // BigInteger is immutable, so the reference is shared rather than copied.
            this.poVlanPri = inst.poVlanPri;
        }
        if (inst.poMonitorGroupInfo != null)
        {
            this.poMonitorGroupInfo = new AsnEmlRouterTrackMGrpInfo(inst.poMonitorGroupInfo);
        }
        if (inst.poControlflap != null)
        {
            this.poControlflap = new AsnControlSapFlap(inst.poControlflap);
        }
    }

    /**
     * Writes the mandatory values, then each non-null optional one, between the sequence start and
     * the finishedBy call. Example: with only poTermInfo and poVlanPri set, the output holds
     * iPortSwitch, strMacAddress, then the value tagged 3 and the value tagged 10, with nothing
     * written for tags 1, 2 and 4 to 9.
     */
    public void serialize(Encoder enc) throws FStruException
    {
        // The returned number is kept so the matching finishedBy call at the end closes this same
        // sequence.
        int seq_nr = enc.serializeSequence();

        // The mandatory values carry no explicit tag and go first, in the order deserialize reads
        // them back.
        this.iPortSwitch.serialize(enc);
        enc.serializeOctetString(this.strMacAddress);

        if (this.poIfVlanInfo != null)
        {
            // The tag is set right before the nested value is written, so no other encoding call
            // may come between the two. Each optional field has its own tag number, which is what
            // deserialize checks to decide whether the field was sent.
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            this.poIfVlanInfo.serialize(enc);
        }
        if (this.poLocalCE != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            this.poLocalCE.serialize(enc);
        }
        if (this.poTermInfo != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            this.poTermInfo.serialize(enc);
        }
        if (this.poIfIPProtocolInfo != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 4));
            this.poIfIPProtocolInfo.serialize(enc);
        }
        if (this.poiMacUpdatePort != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 5));
            this.poiMacUpdatePort.serialize(enc);
        }
        if (this.postrPEEthType != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 6));
            enc.serializeOctetString(this.postrPEEthType);
        }
        if (this.postrCEEthType != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 7));
            enc.serializeOctetString(this.postrCEEthType);
        }
        if (this.poStatisticInfo != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 8));
            this.poStatisticInfo.serialize(enc);
        }
        if (this.poTrackPwInfo != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 9));
            this.poTrackPwInfo.serialize(enc);
        }
        if (this.poVlanPri != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 10));
            // Integers and octet strings are written by the encoder itself rather than by a nested
            // serialize method, but they still need the tag set first.
            enc.serializeInteger(this.poVlanPri);
        }
        if (this.poMonitorGroupInfo != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 11));
            this.poMonitorGroupInfo.serialize(enc);
        }
        if (this.poControlflap != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 12));
            this.poControlflap.serialize(enc);
        }
        // Closes the sequence opened at the start; every optional block must come before this
        // call.
        enc.finishedBy(seq_nr);
    }

    /**
     * Reads the fields in the order serialize writes them. An absent optional field is not reset,
     * so an instance that is decoded into more than once keeps its earlier value for that field; a
     * fresh instance leaves it null.
     */
    public void deserialize(Decoder dec) throws FStruException
    {
        int seq_nr = dec.deserializeSequence();

        // The mandatory values are read unconditionally, so input missing either one fails here
        // rather than being treated as absent.
        this.iPortSwitch.deserialize(dec);
        this.strMacAddress = dec.deserializeOctetString();
        // A false result from isNextOptional for this tag is taken to mean the field is present. A
        // new object is then created, the same tag is set, and the value is decoded into it.
        if (dec.isNextOptional(Decoder.buildTag(2, 1)) == false)
        {
            this.poIfVlanInfo = new AsnEmlRouterNeIfEthVlanInfo();
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            this.poIfVlanInfo.deserialize(dec);
        }
        if (dec.isNextOptional(Decoder.buildTag(2, 2)) == false)
        {
            this.poLocalCE = new AsnEmlRouterNeIfLocalCeInfo();
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            this.poLocalCE.deserialize(dec);
        }
        if (dec.isNextOptional(Decoder.buildTag(2, 3)) == false)
        {
            this.poTermInfo = new AsnEmlRouterNeIfEthTermInfo();
            dec.setNextImplicit(Decoder.buildTag(2, 3));
            this.poTermInfo.deserialize(dec);
        }
        if (dec.isNextOptional(Decoder.buildTag(2, 4)) == false)
        {
            this.poIfIPProtocolInfo = new AsnEmlRouterNeIfIPProtocolInfo();
            dec.setNextImplicit(Decoder.buildTag(2, 4));
            this.poIfIPProtocolInfo.deserialize(dec);
        }
        if (dec.isNextOptional(Decoder.buildTag(2, 5)) == false)
        {
            this.poiMacUpdatePort = new AsnEmlRouterNeIfStatusEnum();
            dec.setNextImplicit(Decoder.buildTag(2, 5));
            this.poiMacUpdatePort.deserialize(dec);
        }
        // Octet strings are returned by the decoder directly, so no object is created first, but
        // the tag is still set before reading.
        if (dec.isNextOptional(Decoder.buildTag(2, 6)) == false)
        {
            dec.setNextImplicit(Decoder.buildTag(2, 6));
            this.postrPEEthType = dec.deserializeOctetString();
        }
        if (dec.isNextOptional(Decoder.buildTag(2, 7)) == false)
        {
            dec.setNextImplicit(Decoder.buildTag(2, 7));
            this.postrCEEthType = dec.deserializeOctetString();
        }
        if (dec.isNextOptional(Decoder.buildTag(2, 8)) == false)
        {
            this.poStatisticInfo = new AsnEmlRouterIfStatisticInfo();
            dec.setNextImplicit(Decoder.buildTag(2, 8));
            this.poStatisticInfo.deserialize(dec);
        }
        if (dec.isNextOptional(Decoder.buildTag(2, 9)) == false)
        {
            this.poTrackPwInfo = new AsnEmlRouterNeIfTrackPwInfo();
            dec.setNextImplicit(Decoder.buildTag(2, 9));
            this.poTrackPwInfo.deserialize(dec);
        }
        // The integer is also returned by the decoder, replacing any earlier value of poVlanPri.
        if (dec.isNextOptional(Decoder.buildTag(2, 10)) == false)
        {
            dec.setNextImplicit(Decoder.buildTag(2, 10));
            this.poVlanPri = dec.deserializeInteger();
        }
        if (dec.isNextOptional(Decoder.buildTag(2, 11)) == false)
        {
            this.poMonitorGroupInfo = new AsnEmlRouterTrackMGrpInfo();
            dec.setNextImplicit(Decoder.buildTag(2, 11));
            this.poMonitorGroupInfo.deserialize(dec);
        }
        if (dec.isNextOptional(Decoder.buildTag(2, 12)) == false)
        {
            this.poControlflap = new AsnControlSapFlap();
            dec.setNextImplicit(Decoder.buildTag(2, 12));
            this.poControlflap.deserialize(dec);
        }
        // Closes the sequence opened at the start, after all twelve optional tags have been
        // checked.
        dec.finishedBy(seq_nr);
    }

    /**
     * Writes a text form. A header line comes first. Each present field follows on its own line,
     * indented by ind + 2 spaces, and nested values are printed with ind + 2. A closing brace
     * indented by ind ends the text. Example: with ind 0, field names start at 2 spaces, a nested
     * value's fields start at 4 spaces, and its closing brace sits at 2 spaces.
     */
    public void print(java.io.PrintStream os, int ind)
    {
        os.println("{ -- SEQUENCE --");
        int ii;
        for (ii = 0; ii < ind + 2; ii++)
        {
            os.print(' ');
        }
        os.print("iPortSwitch = ");
        this.iPortSwitch.print(os, ind + 2);
        os.println(',');
        for (ii = 0; ii < ind + 2; ii++)
        {
            os.print(' ');
        }
        os.print("strMacAddress = ");
        os.print(net.commustru.util.FStruFormat.convertToString(this.strMacAddress));
        os.println(',');
        // Optional fields are printed only when non-null, so the text lists just the values that
        // serialize would write.
        if (this.poIfVlanInfo != null)
        {
            for (ii = 0; ii < ind + 2; ii++)
            {
                os.print(' ');
            }
            os.print("poIfVlanInfo = ");
            this.poIfVlanInfo.print(os, ind + 2);
            os.println(',');
        }
        if (this.poLocalCE != null)
        {
            for (ii = 0; ii < ind + 2; ii++)
            {
                os.print(' ');
            }
            os.print("poLocalCE = ");
            this.poLocalCE.print(os, ind + 2);
            os.println(',');
        }
        if (this.poTermInfo != null)
        {
            for (ii = 0; ii < ind + 2; ii++)
            {
                os.print(' ');
            }
            os.print("poTermInfo = ");
            this.poTermInfo.print(os, ind + 2);
            os.println(',');
        }
        if (this.poIfIPProtocolInfo != null)
        {
            for (ii = 0; ii < ind + 2; ii++)
            {
                os.print(' ');
            }
            os.print("poIfIPProtocolInfo = ");
            this.poIfIPProtocolInfo.print(os, ind + 2);
            os.println(',');
        }
        if (this.poiMacUpdatePort != null)
        {
            for (ii = 0; ii < ind + 2; ii++)
            {
                os.print(' ');
            }
            os.print("poiMacUpdatePort = ");
            this.poiMacUpdatePort.print(os, ind + 2);
            os.println(',');
        }
        if (this.postrPEEthType != null)
        {
            for (ii = 0; ii < ind + 2; ii++)
            {
                os.print(' ');
            }
            os.print("postrPEEthType = ");
            os.print(net.commustru.util.FStruFormat.convertToString(this.postrPEEthType));
            os.println(',');
        }
        if (this.postrCEEthType != null)
        {
            for (ii = 0; ii < ind + 2; ii++)
            {
                os.print(' ');
            }
            os.print("postrCEEthType = ");
            os.print(net.commustru.util.FStruFormat.convertToString(this.postrCEEthType));
            os.println(',');
        }
        if (this.poStatisticInfo != null)
        {
            for (ii = 0; ii < ind + 2; ii++)
            {
                os.print(' ');
            }
            os.print("poStatisticInfo = ");
            this.poStatisticInfo.print(os, ind + 2);
            os.println(',');
        }
        if (this.poTrackPwInfo != null)
        {
            for (ii = 0; ii < ind + 2; ii++)
            {
                os.print(' ');
            }
            os.print("poTrackPwInfo = ");
            this.poTrackPwInfo.print(os, ind + 2);
            os.println(',');
        }
        if (this.poVlanPri != null)
        {
            for (ii = 0; ii < ind + 2; ii++)
            {
                os.print(' ');
            }
            os.print("poVlanPri = ");
            os.print(this.poVlanPri.toString());
            os.println(',');
        }
        if (this.poMonitorGroupInfo != null)
        {
            for (ii = 0; ii < ind + 2; ii++)
            {
                os.print(' ');
            }
            os.print("poMonitorGroupInfo = ");
            this.poMonitorGroupInfo.print(os, ind + 2);
            os.println(' ');
        }
        if (this.poControlflap != null)
        {
            for (ii = 0; ii < ind + 2; ii++)
            {
                os.print(' ');
            }
            os.print("poControlflap = ");
            this.poControlflap.print(os, ind + 2);
            // The last optional field ends its line without a comma.
            os.println();
        }
        // No newline follows the brace, so a caller printing this as a nested value adds its own
        // separator, as this method does after each nested print.
        for (ii = 0; ii < ind; ii++)
        {
            os.print(' ');
        }
        os.print('}');
    }

    /**
     * Convenience form that starts at indentation 0.
     */
    public void print(java.io.PrintStream os)
    {
        this.print(os, 0);
    }

    public String toString()
    {
        // print writes into an in-memory buffer. Closing the PrintStream flushes it before the
        // bytes are turned into a String with the platform default charset.
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        java.io.PrintStream ps = new java.io.PrintStream(baos);
        this.print(ps);
        ps.close();
        return baos.toString();
    }

}
