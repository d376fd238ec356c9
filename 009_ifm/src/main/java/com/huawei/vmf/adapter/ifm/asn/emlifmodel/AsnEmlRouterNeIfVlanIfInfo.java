/*
 * Holds one VLAN interface record, made of a required base-info part and three optional parts, and
 * converts it to and from the FStruct encoding as a SEQUENCE. serialize writes oBaseInfo first,
 * then each optional part that is non-null, each preceded by its own implicit tag numbered 0, 1 or
 * 2. deserialize reads the parts in the same order and builds an optional part only when the
 * decoder finds that part's tag next. The field order and tag numbers must match on both sides, or
 * decoded data would land in the wrong field. The copy constructor copies each part deeply, and
 * print and toString show the present fields as indented text.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodel;

import com.huawei.network.qasn.m_q_ip_dmf.AsnDmsUtilDevCapability;
import com.huawei.network.qasn.m_q_ip_if_model.AsnEmlNeIfBaseInfo;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmlRouterNeIfVlanIfInfo implements FStruct {
    public AsnEmlNeIfBaseInfo oBaseInfo;
    public AsnEmlRouterNeIfVlanIfPhysicalPtp poPhysicalPtp;
    public AsnEmlRouterNeIfEthLinkProtocolCtp poLinkProtocolCtp;
    public AsnDmsUtilDevCapability poDevCapability;

    /**
     * oBaseInfo starts as an empty instance because serialize and print use it without a null
     * check. The optional parts start null, which means the part is absent.
     */
    public AsnEmlRouterNeIfVlanIfInfo() {
        oBaseInfo = new AsnEmlNeIfBaseInfo();
        poPhysicalPtp = null;
        poLinkProtocolCtp = null;
        poDevCapability = null;
    }

    /**
     * Each part is rebuilt through its own copy constructor, so the copy shares no nested objects
     * with arg. Parts that are absent in arg stay null here.
     */
    public AsnEmlRouterNeIfVlanIfInfo(AsnEmlRouterNeIfVlanIfInfo arg) {
        oBaseInfo = new AsnEmlNeIfBaseInfo(arg.oBaseInfo);
        if (arg.poPhysicalPtp != null)
            poPhysicalPtp = new AsnEmlRouterNeIfVlanIfPhysicalPtp(arg.poPhysicalPtp);
        if (arg.poLinkProtocolCtp != null)
            poLinkProtocolCtp = new AsnEmlRouterNeIfEthLinkProtocolCtp(arg.poLinkProtocolCtp);
        if (arg.poDevCapability != null)
            poDevCapability = new AsnDmsUtilDevCapability(arg.poDevCapability);
    }

    public void serialize(Encoder enc) throws FStruException {
        int seq_nr = enc.serializeSequence();

        // The required part is written without a tag and before any optional part. The decoder
        // reads it unconditionally in the same position.
        oBaseInfo.serialize(enc);

        // A null optional part writes nothing, not even its tag, so the next field the decoder
        // sees is the next part that is present.
        if (poPhysicalPtp != null) {
            enc.setNextImplicit(Encoder.buildTag(2, (byte) 0));
            poPhysicalPtp.serialize(enc);
        }

        if (poLinkProtocolCtp != null) {
            enc.setNextImplicit(Encoder.buildTag(2, (byte) 1));
            poLinkProtocolCtp.serialize(enc);
        }

        if (poDevCapability != null) {
            enc.setNextImplicit(Encoder.buildTag(2, (byte) 2));
            poDevCapability.serialize(enc);
        }


        enc.finishedBy(seq_nr);
    }

    public void deserialize(Decoder dec) throws FStruException {
        int seq_nr = dec.deserializeSequence();

        oBaseInfo.deserialize(dec);

        // A part whose tag is not next is left unchanged rather than reset to null. On a fresh
        // instance it therefore stays null.
        if (dec.isNextOptional(Decoder.buildTag(2, (byte) 0)) == false) {
            // tag found
            poPhysicalPtp = new AsnEmlRouterNeIfVlanIfPhysicalPtp();
            dec.setNextImplicit(Decoder.buildTag(2, (byte) 0));
            poPhysicalPtp.deserialize(dec);
        }

        if (dec.isNextOptional(Decoder.buildTag(2, (byte) 1)) == false) {
            // tag found
            poLinkProtocolCtp = new AsnEmlRouterNeIfEthLinkProtocolCtp();
            dec.setNextImplicit(Decoder.buildTag(2, (byte) 1));
            poLinkProtocolCtp.deserialize(dec);
        }

        if (dec.isNextOptional(Decoder.buildTag(2, (byte) 2)) == false) {
            // tag found
            poDevCapability = new AsnDmsUtilDevCapability();
            dec.setNextImplicit(Decoder.buildTag(2, (byte) 2));
            poDevCapability.deserialize(dec);
        }

        dec.finishedBy(seq_nr);
    }

    /**
     * oBaseInfo is always printed. An optional part gets a line only when it is non-null, and each
     * line is indented two spaces more than the enclosing brace.
     */
    public void print(java.io.PrintStream os, int indent) {
        os.println("{ -- SEQUENCE --");

        for (int ii = 0; ii < indent + 2; ii++) {
            os.print(' ');
        }

        os.print("oBaseInfo = ");
        oBaseInfo.print(os, indent + 2);
        os.println(',');


        if (poPhysicalPtp != null) {
            for (int ii = 0; ii < indent + 2; ii++) {
                os.print(' ');
            }

            os.print("poPhysicalPtp = ");
            poPhysicalPtp.print(os, indent + 2);
            os.println(',');
        }

        if (poLinkProtocolCtp != null) {
            for (int ii = 0; ii < indent + 2; ii++) {
                os.print(' ');
            }

            os.print("poLinkProtocolCtp = ");
            poLinkProtocolCtp.print(os, indent + 2);
            os.println(',');
        }

        if (poDevCapability != null) {
            for (int ii = 0; ii < indent + 2; ii++) {
                os.print(' ');
            }

            os.print("poDevCapability = ");
            poDevCapability.print(os, indent + 2);
            os.println();
        }

        for (int ii = 0; ii < indent; ii++) {
            os.print(' ');
        }
        os.print('}');
    }

    public void print(java.io.PrintStream os) {
        print(os, 0);
    }

    /**
     * Print output goes into an in-memory buffer. Closing the stream flushes it before the bytes
     * become a String in the platform default charset.
     */
    public String toString() {
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        java.io.PrintStream ps = new java.io.PrintStream(baos);
        print(ps);
        ps.close();
        return baos.toString();
    }
}
