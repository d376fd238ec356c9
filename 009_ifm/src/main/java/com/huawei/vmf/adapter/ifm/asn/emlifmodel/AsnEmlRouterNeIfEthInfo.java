/*
 * Bundles one Ethernet interface record: a mandatory base-info structure and integer, then five
 * optional nested structures, one of them the physical-port settings held in
 * AsnEmlRouterNeIfEthIfPhysicalPtp. The record encodes to and decodes from one sequence in which
 * each present optional part carries its own implicit tag, numbered 0 to 4 in field order. It also
 * prints an indented dump of the same fields. serialize and deserialize must list the fields in
 * the same order, with the same tag for each optional one.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodel;

import com.huawei.vmf.adapter.ifm.asn.AsnEmlRouterNeIfPhyExtInfo;

import com.huawei.network.qasn.m_q_ip_dmf.AsnDmsUtilDevCapability;
import com.huawei.network.qasn.m_q_ip_if_model.AsnEmlNeIfBaseInfo;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmlRouterNeIfEthInfo implements FStruct {

    /**
     * Both constructors create this, so deserialize can decode into it directly.
     */
    public AsnEmlNeIfBaseInfo oBaseInfo;
    public BigInteger iEthInfoCRC;
    /**
     * Optional parts: null means absent, and serialize and print skip absent ones.
     */
    public AsnEmlRouterNeIfEthIfPhysicalPtp poPhysicalPtp;
    public AsnEmlRouterNeIfEthLinkProtocolCtp poLinkProtocolCtp;
    public AsnDmsUtilDevCapability poDevCapability;
    public AsnEmlNeIfBaseInfo poTrunkInfo;
    public AsnEmlRouterNeIfPhyExtInfo poPhyExtInfo;


    /**
     * Starts with an empty base-info structure and every optional part absent; iEthInfoCRC stays
     * null until set or decoded.
     */
    public AsnEmlRouterNeIfEthInfo() {
        oBaseInfo = new AsnEmlNeIfBaseInfo();
        poPhysicalPtp = null;
        poLinkProtocolCtp = null;
        poDevCapability = null;
        poTrunkInfo = null;
        poPhyExtInfo = null;
    }

    /**
     * Copy constructor: oBaseInfo and each present optional part are rebuilt through their own
     * copy constructors, while iEthInfoCRC shares its immutable BigInteger. Optional parts absent
     * in init stay null here.
     */
    public AsnEmlRouterNeIfEthInfo(AsnEmlRouterNeIfEthInfo init) {
        oBaseInfo = new AsnEmlNeIfBaseInfo(init.oBaseInfo);
        iEthInfoCRC = init.iEthInfoCRC;
        if (init.poPhysicalPtp != null)
            poPhysicalPtp =
                    new AsnEmlRouterNeIfEthIfPhysicalPtp(init.poPhysicalPtp);
        if (init.poLinkProtocolCtp != null)
            poLinkProtocolCtp =
                    new AsnEmlRouterNeIfEthLinkProtocolCtp(init.poLinkProtocolCtp);
        if (init.poDevCapability != null)
            poDevCapability =
                    new AsnDmsUtilDevCapability(init.poDevCapability);
        if (init.poTrunkInfo != null)
            poTrunkInfo =
                    new AsnEmlNeIfBaseInfo(init.poTrunkInfo);
        if (init.poPhyExtInfo != null)
            poPhyExtInfo =
                    new AsnEmlRouterNeIfPhyExtInfo(init.poPhyExtInfo);
    }

    @Override
    public void serialize(Encoder enc) throws FStruException {
        // The sequence opened here is closed only after the last optional part, so all of them
        // fall inside it.
        int seq_nr = enc.serializeSequence();

        oBaseInfo.serialize(enc);
        enc.serializeInteger(iEthInfoCRC);
        // Each present optional part gets setNextImplicit immediately before its own serialize, so
        // the tag applies to that element alone. Tag indices 0 to 4 follow field order and must
        // match deserialize.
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

    @Override
    public void deserialize(Decoder dec) throws FStruException {
        int seq_nr = dec.deserializeSequence(); // Start of SEQUENCE


        oBaseInfo.deserialize(dec);
        iEthInfoCRC = dec.deserializeInteger();
        // A part is created and decoded only when isNextOptional returns false for its tag;
        // otherwise the field keeps its current value. That value is null on a fresh object but
        // may be left over on one decoded twice.
        if (!dec.isNextOptional(Decoder.buildTag(2, 0))) {
            poPhysicalPtp = new AsnEmlRouterNeIfEthIfPhysicalPtp();
            dec.setNextImplicit(Decoder.buildTag(2, 0));
            poPhysicalPtp.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 1))) {
            poLinkProtocolCtp = new AsnEmlRouterNeIfEthLinkProtocolCtp();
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
        dec.finishedBy(seq_nr);         // End of SEQUENCE
    }

    @Override
    public void print(PrintStream os, int indent) {
        int i;

        os.println("{ -- SEQUENCE --");


        for (i = 0; i < indent + 2; i++) os.print(' ');
        os.print("oBaseInfo");
        os.print(" = ");
        oBaseInfo.print(os, indent + 2);
        os.println(',');
        for (i = 0; i < indent + 2; i++) os.print(' ');
        os.print("iEthInfoCRC");
        os.print(" = ");
        // Printed through PrintStream.print(Object), which writes 'null' for a null value rather
        // than throwing as calling toString() would.
        os.print(iEthInfoCRC);
        os.println(',');
        if (poPhysicalPtp != null) {
            for (i = 0; i < indent + 2; i++) os.print(' ');
            os.print("poPhysicalPtp");
            os.print(" = ");
            poPhysicalPtp.print(os, indent + 2);
            os.println(',');
        }
        if (poLinkProtocolCtp != null) {
            for (i = 0; i < indent + 2; i++) os.print(' ');
            os.print("poLinkProtocolCtp");
            os.print(" = ");
            poLinkProtocolCtp.print(os, indent + 2);
            os.println(',');
        }
        if (poDevCapability != null) {
            for (i = 0; i < indent + 2; i++) os.print(' ');
            os.print("poDevCapability");
            os.print(" = ");
            poDevCapability.print(os, indent + 2);
            os.println(',');
        }
        if (poTrunkInfo != null) {
            for (i = 0; i < indent + 2; i++) os.print(' ');
            os.print("poTrunkInfo");
            os.print(" = ");
            poTrunkInfo.print(os, indent + 2);
            os.println(',');
        }
        if (poPhyExtInfo != null) {
            for (i = 0; i < indent + 2; i++) os.print(' ');
            os.print("poPhyExtInfo");
            os.print(" = ");
            poPhyExtInfo.print(os, indent + 2);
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
