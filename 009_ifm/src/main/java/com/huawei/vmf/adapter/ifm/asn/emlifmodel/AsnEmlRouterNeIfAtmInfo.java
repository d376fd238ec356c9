/*
 * Groups an interface's base information with up to five optional records and encodes them as one
 * sequence. oBaseInfo is always written and read first. Each optional record follows in a fixed
 * order under its own tag, from (2, 0) to (2, 4); it is written only when non-null and read only
 * when the decoder reports its tag present. The copy constructor, print and the codec share this
 * convention, so adding a field means giving it the next tag and changing all four places
 * together.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodel;

import com.huawei.vmf.adapter.ifm.asn.AsnEmlRouterNeIfPhyExtInfo;

import com.huawei.network.qasn.m_q_ip_dmf.AsnDmsUtilDevCapability;
import com.huawei.network.qasn.m_q_ip_if_model.AsnEmlNeIfBaseInfo;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmlRouterNeIfAtmInfo implements FStruct {

    /**
     * The one required field; it starts as an empty object so serialize and print can use it at
     * once, and deserialize fills it in place.
     */
    public AsnEmlNeIfBaseInfo oBaseInfo = new AsnEmlNeIfBaseInfo();
    public AsnEmlRouterNeIfAtmIfPhysicalPtp poPhysicalPtp = null;
    public AsnEmlRouterNeIfAtmLinkProtocolCtp poLinkProtocolCtp = null;
    public AsnDmsUtilDevCapability poDevCapability = null;
    /**
     * Same type as oBaseInfo but optional; the tag (2, 3) keeps it apart from oBaseInfo on the
     * wire.
     */
    public AsnEmlNeIfBaseInfo poTrunkInfo = null;
    public AsnEmlRouterNeIfPhyExtInfo poPhyExtInfo = null;

    public AsnEmlRouterNeIfAtmInfo() {
    }

    /**
     * Each nested object is rebuilt through its own copy constructor; optional fields that are
     * null in arg are left null.
     */
    public AsnEmlRouterNeIfAtmInfo(AsnEmlRouterNeIfAtmInfo arg) {
        oBaseInfo = new AsnEmlNeIfBaseInfo(arg.oBaseInfo);
        if (arg.poPhysicalPtp != null) {
            poPhysicalPtp = new AsnEmlRouterNeIfAtmIfPhysicalPtp(arg.poPhysicalPtp);
        }
        if (arg.poLinkProtocolCtp != null) {
            poLinkProtocolCtp = new AsnEmlRouterNeIfAtmLinkProtocolCtp(arg.poLinkProtocolCtp);
        }
        if (arg.poDevCapability != null) {
            poDevCapability = new AsnDmsUtilDevCapability(arg.poDevCapability);
        }
        if (arg.poTrunkInfo != null) {
            poTrunkInfo = new AsnEmlNeIfBaseInfo(arg.poTrunkInfo);
        }
        if (arg.poPhyExtInfo != null) {
            poPhyExtInfo = new AsnEmlRouterNeIfPhyExtInfo(arg.poPhyExtInfo);
        }
    }

    public void serialize(Encoder enc) throws FStruException {
        int seq_nr = enc.serializeSequence();
        // Order matters: oBaseInfo comes first with no tag set, then the optional records in
        // ascending tag order, exactly as deserialize reads them.
        oBaseInfo.serialize(enc);
        // Example: with only poPhysicalPtp and poTrunkInfo set, the sequence holds oBaseInfo, then
        // poPhysicalPtp tagged (2, 0), then poTrunkInfo tagged (2, 3); the three null fields write
        // nothing.
        if (poPhysicalPtp != null) {
          enc.setNextImplicit(Encoder.buildTag(2, 0));
          poPhysicalPtp.serialize(enc);
        }
        if (poLinkProtocolCtp != null) {
          enc.setNextImplicit(Encoder.buildTag(2, 1));
          poLinkProtocolCtp.serialize(enc);
        }
        if (poDevCapability != null) {
          enc.setNextImplicit(Encoder.buildTag(2, 2));
          poDevCapability.serialize(enc);
        }
        if (poTrunkInfo != null) {
          enc.setNextImplicit(Encoder.buildTag(2, 3));
          poTrunkInfo.serialize(enc);
        }
        if (poPhyExtInfo != null) {
          enc.setNextImplicit(Encoder.buildTag(2, 4));
          poPhyExtInfo.serialize(enc);
        }
        enc.finishedBy(seq_nr);
    }

    public void deserialize(Decoder dec) throws FStruException {
        int seq_nr = dec.deserializeSequence();
        oBaseInfo.deserialize(dec);
        // Each tag is checked in turn. A present field gets a new object and is read under its
        // tag, while an absent one keeps whatever this object held before, which is null when it
        // is newly built.
        if (!dec.isNextOptional(Decoder.buildTag(2, 0))) {
          poPhysicalPtp = new AsnEmlRouterNeIfAtmIfPhysicalPtp();
          dec.setNextImplicit(Decoder.buildTag(2, 0));
          poPhysicalPtp.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 1))) {
          poLinkProtocolCtp = new AsnEmlRouterNeIfAtmLinkProtocolCtp();
          dec.setNextImplicit(Decoder.buildTag(2, 1));
          poLinkProtocolCtp.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2))) {
          poDevCapability = new AsnDmsUtilDevCapability();
          dec.setNextImplicit(Decoder.buildTag(2, 2));
          poDevCapability.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3))) {
          poTrunkInfo = new AsnEmlNeIfBaseInfo();
          dec.setNextImplicit(Decoder.buildTag(2, 3));
          poTrunkInfo.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 4))) {
          poPhyExtInfo = new AsnEmlRouterNeIfPhyExtInfo();
          dec.setNextImplicit(Decoder.buildTag(2, 4));
          poPhyExtInfo.deserialize(dec);
        }
        // Closes the sequence opened above, using the number it returned.
        dec.finishedBy(seq_nr);
    }

    public void print(PrintStream os, int indent) {
        int ii;
        os.println("{ -- SEQUENCE --");
        for (ii=0; ii<indent+2; ii++) os.print(' ');
        os.print("oBaseInfo = ");
        oBaseInfo.print(os, indent+2);
        os.println(',');
        // Only non-null optional records are printed; every field line ends in a comma except
        // poPhyExtInfo, which ends in a plain newline.
        if (poPhysicalPtp != null) {
            for (ii=0; ii<indent+2; ii++) os.print(' ');
            os.print("poPhysicalPtp = ");
            poPhysicalPtp.print(os, indent+2);
            os.println(',');
        }
        if (poLinkProtocolCtp != null) {
            for (ii=0; ii<indent+2; ii++) os.print(' ');
            os.print("poLinkProtocolCtp = ");
            poLinkProtocolCtp.print(os, indent+2);
            os.println(',');
        }
        if (poDevCapability != null) {
            for (ii=0; ii<indent+2; ii++) os.print(' ');
            os.print("poDevCapability = ");
            poDevCapability.print(os, indent+2);
            os.println(',');
        }
        if (poTrunkInfo != null) {
            for (ii=0; ii<indent+2; ii++) os.print(' ');
            os.print("poTrunkInfo = ");
            poTrunkInfo.print(os, indent+2);
            os.println(',');
        }
        if (poPhyExtInfo != null) {
            for (ii=0; ii<indent+2; ii++) os.print(' ');
            os.print("poPhyExtInfo = ");
            poPhyExtInfo.print(os, indent+2);
            os.println();
        }
        for (ii=0; ii<indent; ii++) os.print(' ');
        os.print('}');
    }

    public void print(PrintStream os) {
        print(os, 0);
    }

    /**
     * Builds the text by printing at indent 0 into a byte buffer; closing the stream flushes it
     * before conversion with the platform default charset.
     */
    public String toString() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(baos);
        print(ps);
        ps.close();
        return baos.toString();
    }

}
