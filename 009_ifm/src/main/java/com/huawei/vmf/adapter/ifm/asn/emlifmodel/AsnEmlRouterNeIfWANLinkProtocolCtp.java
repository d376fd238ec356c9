/*
 * Holds a WAN link-protocol record made only of four optional parts: PPP, ATM, IP protocol and
 * statistics. It converts the record to and from the FStruct encoding as a SEQUENCE. serialize
 * writes each non-null part preceded by its own implicit tag, numbered 0 to 3 in field order.
 * deserialize checks for those tags in the same order and decodes a part only when its tag comes
 * next. Both sides must keep the same tag numbers and order, because a tag is the only thing that
 * tells the decoder which part follows. The copy constructor copies the present parts deeply, and
 * print and toString show them as indented text.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodel;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmlRouterNeIfWANLinkProtocolCtp implements FStruct {
    public AsnEmlRouterNeIfPPPLinkProtocolInfo poPPPLinkProtocolInfo;
    public AsnEmlRouterNeIfAtmLinkProtocolInfo poATMLinkProtocolCtp;
    public AsnEmlRouterNeIfIPProtocolInfo poIfIPProtocolInfo;
    public AsnEmlRouterIfStatisticInfo poStatisticInfo;

    /**
     * Every part starts absent. A record left this way encodes as a sequence with nothing between
     * its start and finishedBy.
     */
    public AsnEmlRouterNeIfWANLinkProtocolCtp() {
        poPPPLinkProtocolInfo = null;
        poATMLinkProtocolCtp = null;
        poIfIPProtocolInfo = null;
        poStatisticInfo = null;
    }

    /**
     * Only the non-null parts of arg are copied, each through its own copy constructor. The other
     * parts stay null, so the copy shares no nested objects with arg.
     */
    public AsnEmlRouterNeIfWANLinkProtocolCtp(AsnEmlRouterNeIfWANLinkProtocolCtp arg) {
        if (arg.poPPPLinkProtocolInfo != null)
            poPPPLinkProtocolInfo = new AsnEmlRouterNeIfPPPLinkProtocolInfo(arg.poPPPLinkProtocolInfo);
        if (arg.poATMLinkProtocolCtp != null)
            poATMLinkProtocolCtp = new AsnEmlRouterNeIfAtmLinkProtocolInfo(arg.poATMLinkProtocolCtp);
        if (arg.poIfIPProtocolInfo != null)
            poIfIPProtocolInfo = new AsnEmlRouterNeIfIPProtocolInfo(arg.poIfIPProtocolInfo);
        if (arg.poStatisticInfo != null)
            poStatisticInfo = new AsnEmlRouterIfStatisticInfo(arg.poStatisticInfo);
    }

    /**
     * Parts are written in tag order 0, 1, 2, 3. Skipping a null part leaves no gap in the output,
     * so the decoder cannot rely on position and must find the tags.
     */
    public void serialize(Encoder enc) throws FStruException {
        int seq_nr = enc.serializeSequence();

        if (poPPPLinkProtocolInfo != null) {
            enc.setNextImplicit(Encoder.buildTag(2, (byte) 0));
            poPPPLinkProtocolInfo.serialize(enc);
        }

        if (poATMLinkProtocolCtp != null) {
            enc.setNextImplicit(Encoder.buildTag(2, (byte) 1));
            poATMLinkProtocolCtp.serialize(enc);
        }

        if (poIfIPProtocolInfo != null) {
            enc.setNextImplicit(Encoder.buildTag(2, (byte) 2));
            poIfIPProtocolInfo.serialize(enc);
        }

        if (poStatisticInfo != null) {
            enc.setNextImplicit(Encoder.buildTag(2, (byte) 3));
            poStatisticInfo.serialize(enc);
        }

        enc.finishedBy(seq_nr);
    }

    /**
     * Unlike the VLAN record, nothing here is read unconditionally, so any combination of the four
     * parts may be missing from the input.
     */
    public void deserialize(Decoder dec) throws FStruException {
        int seq_nr = dec.deserializeSequence();


        // If the tag is not next, the part keeps its previous value. On a new instance that value
        // is null.
        if (dec.isNextOptional(Decoder.buildTag(2, (byte) 0)) == false) {
            // tag found
            poPPPLinkProtocolInfo = new AsnEmlRouterNeIfPPPLinkProtocolInfo();
            dec.setNextImplicit(Decoder.buildTag(2, (byte) 0));
            poPPPLinkProtocolInfo.deserialize(dec);
        }

        if (dec.isNextOptional(Decoder.buildTag(2, (byte) 1)) == false) {
            // tag found
            poATMLinkProtocolCtp = new AsnEmlRouterNeIfAtmLinkProtocolInfo();
            dec.setNextImplicit(Decoder.buildTag(2, (byte) 1));
            poATMLinkProtocolCtp.deserialize(dec);
        }

        if (dec.isNextOptional(Decoder.buildTag(2, (byte) 2)) == false) {
            // tag found
            poIfIPProtocolInfo = new AsnEmlRouterNeIfIPProtocolInfo();
            dec.setNextImplicit(Decoder.buildTag(2, (byte) 2));
            poIfIPProtocolInfo.deserialize(dec);
        }

        if (dec.isNextOptional(Decoder.buildTag(2, (byte) 3)) == false) {
            // tag found
            poStatisticInfo = new AsnEmlRouterIfStatisticInfo();
            dec.setNextImplicit(Decoder.buildTag(2, (byte) 3));
            poStatisticInfo.deserialize(dec);
        }

        dec.finishedBy(seq_nr);
    }

    /**
     * With every part null, only the header and the closing brace are printed. At indent 0 that is
     * "{ -- SEQUENCE --" on one line and "}" on the next.
     */
    public void print(java.io.PrintStream os, int indent) {
        os.println("{ -- SEQUENCE --");

        if (poPPPLinkProtocolInfo != null) {
            for (int ii = 0; ii < indent + 2; ii++) {
                os.print(' ');
            }

            os.print("poPPPLinkProtocolInfo = ");
            poPPPLinkProtocolInfo.print(os, indent + 2);
            os.println(',');
        }

        if (poATMLinkProtocolCtp != null) {
            for (int ii = 0; ii < indent + 2; ii++) {
                os.print(' ');
            }

            os.print("poATMLinkProtocolCtp = ");
            poATMLinkProtocolCtp.print(os, indent + 2);
            os.println(',');
        }

        if (poIfIPProtocolInfo != null) {
            for (int ii = 0; ii < indent + 2; ii++) {
                os.print(' ');
            }

            os.print("poIfIPProtocolInfo = ");
            poIfIPProtocolInfo.print(os, indent + 2);
            os.println(',');
        }

        if (poStatisticInfo != null) {
            for (int ii = 0; ii < indent + 2; ii++) {
                os.print(' ');
            }

            os.print("poStatisticInfo = ");
            poStatisticInfo.print(os, indent + 2);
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
     * Print output goes into an in-memory buffer. The stream is closed to flush it before the
     * bytes are turned into the returned String.
     */
    public String toString() {
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        java.io.PrintStream ps = new java.io.PrintStream(baos);
        print(ps);
        ps.close();
        return baos.toString();
    }
}
