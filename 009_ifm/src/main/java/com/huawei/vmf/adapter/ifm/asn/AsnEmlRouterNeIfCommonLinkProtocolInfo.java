/*
 * Holds a mandatory net-layer enumeration and two optional nested blocks, and encodes them as one
 * SEQUENCE through the fstru Encoder/Decoder. The enumeration is always written first. Each
 * optional block follows only when non-null, under an implicit tag built from (2, 1) or (2, 2),
 * and deserialize uses the same tags to tell which blocks are present. The copy constructor, print
 * and toString follow the same field order.
 */
package com.huawei.vmf.adapter.ifm.asn;

import com.huawei.vmf.adapter.ifm.asn.emlifmodel.AsnEmlRouterIfStatisticInfo;
import com.huawei.vmf.adapter.ifm.asn.emlifmodel.AsnEmlRouterNeIfIPProtocolInfo;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

// @ \brief
// @ AsnEmlRouterNeIfCommonLinkProtocolInfo implements the ASN.1 definition
// @ <pre>
// @ <code>
// @ AsnEmlRouterNeIfCommonLinkProtocolInfo ::= SEQUENCE // 网元接口链路属性信息
// @ {
// @     iPortSwitch AsnEmlRouterNeIfNetLayerEnum, // MANDATORY
// @     poIfIPProtocolInfo AsnEmlRouterNeIfIPProtocolInfo OPTIONAL,
// @     poStatisticInfo AsnEmlRouterIfStatisticInfo OPTIONAL
// @ }
// @ </code>
// @ </pre>
// @

public class AsnEmlRouterNeIfCommonLinkProtocolInfo implements FStruct
{
    /**
     * Created eagerly so deserialize can decode into it in place.
     */
    public AsnEmlRouterNeIfNetLayerEnum iPortSwitch =
                                        new AsnEmlRouterNeIfNetLayerEnum();                 // MANDATORY
    /**
     * Null when absent, which makes serialize skip the block and print omit its line.
     */
    public AsnEmlRouterNeIfIPProtocolInfo poIfIPProtocolInfo =
                                        null;                 // OPTIONAL
    public AsnEmlRouterIfStatisticInfo poStatisticInfo =
                                        null;                 // OPTIONAL

    public AsnEmlRouterNeIfCommonLinkProtocolInfo()
    {

    }

    /**
     * Copies each part through its own copy constructor, so the new object shares no nested
     * instance with arg; arg.iPortSwitch must be non-null.
     */
    public AsnEmlRouterNeIfCommonLinkProtocolInfo(
            AsnEmlRouterNeIfCommonLinkProtocolInfo arg)
    {
        this.iPortSwitch = new AsnEmlRouterNeIfNetLayerEnum(arg.iPortSwitch);
        if (arg.poIfIPProtocolInfo != null)
        {
            this.poIfIPProtocolInfo = new AsnEmlRouterNeIfIPProtocolInfo(
                    arg.poIfIPProtocolInfo);
        }
        if (arg.poStatisticInfo != null)
        {
            this.poStatisticInfo = new AsnEmlRouterIfStatisticInfo(
                    arg.poStatisticInfo);
        }
    }

    /**
     * Writes the enumeration untagged, then each present block right after setting its implicit
     * tag, since that tag applies only to the next element written.
     */
    public void serialize(Encoder enc) throws FStruException
    {
        // Handling SEQUENCE
        int seq_nr = enc.serializeSequence();

        // Serializing element iPortSwitch
        this.iPortSwitch.serialize(enc);

        // The tag numbers here are 1 and 2. deserialize checks the same numbers, so changing only
        // one side would make the other skip or misread the block.
        if (this.poIfIPProtocolInfo != null)
        {
            // Setting optional tag for poIfIPProtocolInfo
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            this.poIfIPProtocolInfo.serialize(enc);
        }

        if (this.poStatisticInfo != null)
        {
            // Setting optional tag for poStatisticInfo
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            this.poStatisticInfo.serialize(enc);
        }
        enc.finishedBy(seq_nr);
    }

    /**
     * Reads in serialize's order. An absent block leaves its field as it was, which is null on a
     * fresh instance.
     */
    public void deserialize(Decoder dec) throws FStruException
    {
        // Handling SEQUENCE
        int seq_nr = dec.deserializeSequence();

        // Deserializing element iPortSwitch
        this.iPortSwitch.deserialize(dec);

        // Handling optional omitting of poIfIPProtocolInfo
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            // Deserializing optional poIfIPProtocolInfo
            this.poIfIPProtocolInfo = new AsnEmlRouterNeIfIPProtocolInfo();

            // Setting optional tag for poIfIPProtocolInfo
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            // The tag is declared again before decoding so the nested sequence is read under the
            // same implicit tag the encoder used.
            this.poIfIPProtocolInfo.deserialize(dec);
        }

        // Handling optional omitting of poStatisticInfo
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            // Deserializing optional poStatisticInfo
            this.poStatisticInfo = new AsnEmlRouterIfStatisticInfo();

            // Setting optional tag for poStatisticInfo
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            this.poStatisticInfo.deserialize(dec);
        }

        dec.finishedBy(seq_nr);
    }

    /**
     * Uses the same layout as the other records. The header sits on the caller's line, fields go
     * at indent + 2 and the closing brace at indent; for example, indent 4 gives 6-space field
     * lines.
     */
    public void print(PrintStream os, int indent)
    {
        os.println("{ -- SEQUENCE --");

        // Printing element iPortSwitch
        for (int ii = 0; ii < (indent + 2); ii++)
        {
            os.print(' ');
        }
        os.print("iPortSwitch = ");
        this.iPortSwitch.print(os, indent + 2);
        os.println(',');

        // Printing optional poIfIPProtocolInfo
        if (this.poIfIPProtocolInfo != null)
        {
            for (int ii = 0; ii < (indent + 2); ii++)
            {
                os.print(' ');
            }
            os.print("poIfIPProtocolInfo = ");
            this.poIfIPProtocolInfo.print(os, indent + 2);
            os.println(',');
        }

        // Printing optional poStatisticInfo
        if (this.poStatisticInfo != null)
        {
            for (int ii = 0; ii < (indent + 2); ii++)
            {
                os.print(' ');
            }
            os.print("poStatisticInfo = ");
            this.poStatisticInfo.print(os, indent + 2);
            // poStatisticInfo is the last field, so its line ends without a comma.
            os.println();
        }

        for (int ii = 0; ii < indent; ii++)
        {
            os.print(' ');
        }
        os.print('}');
    }

    public void print(PrintStream os)
    {
        this.print(os, 0);
    }

    @Override
    public String toString()
    {
        PrintStream ps;

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ps = new PrintStream(baos);
        this.print(ps);
        ps.close();

        return baos.toString();
    }
}
