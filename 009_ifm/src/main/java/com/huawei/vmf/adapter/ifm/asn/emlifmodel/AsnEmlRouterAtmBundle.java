/*
 * Describes one bundle: a required base-info part and four optional parts, each null when absent.
 * serialize writes the base info, then each present optional part under its own implicit tag built
 * from (2, 0) through (2, 3). deserialize reads the base info, then checks for each tag in that
 * same order and creates and fills only the parts it finds. print and the copy constructor
 * likewise handle only the parts that are not null.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodel;

import com.huawei.network.qasn.m_q_ip_dmf.AsnDmsUtilDevCapability;
import com.huawei.network.qasn.m_q_ip_if_model.AsnEmlNeIfBaseInfo;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmlRouterAtmBundle
    implements FStruct
{
    /**
     * Created up front so deserialize can fill it in place and serialize can write it without a
     * null check. The four optional fields below start at null, meaning absent.
     */
    public AsnEmlNeIfBaseInfo oBaseInfo = new AsnEmlNeIfBaseInfo();

    public AsnEmlRouterNeIfCommonPhysicalInfo poIfCommonPhysicalInfo = null;

    public AsnEmlRouterNeIfCommonLinkProtocolInfo poIfCommonLinkProtocolInfo = null;

    public AsnEmlRouterAtmBundleMemberList polstMemberInfo = null;

    public AsnDmsUtilDevCapability poDevCapability = null;

    public AsnEmlRouterAtmBundle()
    {
    }

    public AsnEmlRouterAtmBundle(AsnEmlRouterAtmBundle arg)
    {
        // arg.oBaseInfo must be non-null. Each optional part is copied through its own copy
        // constructor only when present, so absent parts stay null in the copy.
        this.oBaseInfo = new AsnEmlNeIfBaseInfo(arg.oBaseInfo);

        if (arg.poIfCommonPhysicalInfo != null)
        {
            this.poIfCommonPhysicalInfo = new AsnEmlRouterNeIfCommonPhysicalInfo(arg.poIfCommonPhysicalInfo);
        }
        if (arg.poIfCommonLinkProtocolInfo != null)
        {
            this.poIfCommonLinkProtocolInfo = new AsnEmlRouterNeIfCommonLinkProtocolInfo(arg.poIfCommonLinkProtocolInfo);
        }
        if (arg.polstMemberInfo != null)
        {
            this.polstMemberInfo = new AsnEmlRouterAtmBundleMemberList(arg.polstMemberInfo);
        }
        if (arg.poDevCapability != null)
        {
            this.poDevCapability = new AsnDmsUtilDevCapability(arg.poDevCapability);
        }
    }

    public void serialize(Encoder enc)
        throws FStruException
    {
        int seq_nr = enc.serializeSequence();

        this.oBaseInfo.serialize(enc);
        if (this.poIfCommonPhysicalInfo != null)
        {
            // setNextImplicit sets the tag for the next value written, so it must come directly
            // before that part's serialize call. Each tag number must match the one deserialize
            // checks for the same part, for example (2, 2) for polstMemberInfo.
            enc.setNextImplicit(Encoder.buildTag(2, 0));
            this.poIfCommonPhysicalInfo.serialize(enc);
        }
        if (this.poIfCommonLinkProtocolInfo != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            this.poIfCommonLinkProtocolInfo.serialize(enc);
        }
        if (this.polstMemberInfo != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            this.polstMemberInfo.serialize(enc);
        }
        if (this.poDevCapability != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 3));
            this.poDevCapability.serialize(enc);
        }
        enc.finishedBy(seq_nr);
    }

    public void deserialize(Decoder dec)
        throws FStruException
    {
        int seq_nr = dec.deserializeSequence();

        // The four parts are checked in tag order 0, 1, 2, 3, matching serialize. When
        // isNextOptional returns true the part is skipped and its field keeps its old value: null
        // on a new object, but possibly an earlier value if this object is reused.
        this.oBaseInfo.deserialize(dec);
        if (!dec.isNextOptional(Decoder.buildTag(2, 0)))
        {
            this.poIfCommonPhysicalInfo = new AsnEmlRouterNeIfCommonPhysicalInfo();

            // The decoder gets the same implicit tag before the part reads itself, matching the
            // setNextImplicit call on the encoder side.
            dec.setNextImplicit(Decoder.buildTag(2, 0));
            this.poIfCommonPhysicalInfo.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 1)))
        {
            this.poIfCommonLinkProtocolInfo = new AsnEmlRouterNeIfCommonLinkProtocolInfo();

            dec.setNextImplicit(Decoder.buildTag(2, 1));
            this.poIfCommonLinkProtocolInfo.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 2)))
        {
            // The new member list fills itself through its own deserialize, which appends members
            // until the inner sequence-of ends.
            this.polstMemberInfo = new AsnEmlRouterAtmBundleMemberList();

            dec.setNextImplicit(Decoder.buildTag(2, 2));
            this.polstMemberInfo.deserialize(dec);
        }
        if (!dec.isNextOptional(Decoder.buildTag(2, 3)))
        {
            this.poDevCapability = new AsnDmsUtilDevCapability();

            dec.setNextImplicit(Decoder.buildTag(2, 3));
            this.poDevCapability.deserialize(dec);
        }
        dec.finishedBy(seq_nr);
    }

    public void print(PrintStream os, int indent)
    {
        os.println("{ -- SEQUENCE --");
        int ii;
        for (ii = 0; ii < indent + 2; ii++)
        {
            os.print(' ');
        }
        os.print("oBaseInfo = ");
        this.oBaseInfo.print(os, indent + 2);
        os.println(',');

        // Absent parts print nothing, not even their names. Every present part except
        // poDevCapability ends with a comma, so poDevCapability alone closes with a plain line
        // break.
        if (this.poIfCommonPhysicalInfo != null)
        {
            for (ii = 0; ii < indent + 2; ii++)
            {
                os.print(' ');
            }
            os.print("poIfCommonPhysicalInfo = ");
            this.poIfCommonPhysicalInfo.print(os, indent + 2);
            os.println(',');
        }
        if (this.poIfCommonLinkProtocolInfo != null)
        {
            for (ii = 0; ii < indent + 2; ii++)
            {
                os.print(' ');
            }
            os.print("poIfCommonLinkProtocolInfo = ");
            this.poIfCommonLinkProtocolInfo.print(os, indent + 2);
            os.println(',');
        }
        if (this.polstMemberInfo != null)
        {
            for (ii = 0; ii < indent + 2; ii++)
            {
                os.print(' ');
            }
            os.print("polstMemberInfo = ");
            this.polstMemberInfo.print(os, indent + 2);
            os.println(',');
        }
        if (this.poDevCapability != null)
        {
            for (ii = 0; ii < indent + 2; ii++)
            {
                os.print(' ');
            }
            os.print("poDevCapability = ");
            this.poDevCapability.print(os, indent + 2);
            os.println();
        }

        for (ii = 0; ii < indent; ii++)
        {
            os.print(' ');
        }
        os.print('}');
    }

    public void print(PrintStream os)
    {
        print(os, 0);
    }

    /**
     * print goes to an in-memory buffer; closing the stream flushes it before the bytes are turned
     * into a string in the default charset.
     */
    public String toString()
    {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(baos);
        print(ps);
        ps.close();
        return baos.toString();
    }
}
