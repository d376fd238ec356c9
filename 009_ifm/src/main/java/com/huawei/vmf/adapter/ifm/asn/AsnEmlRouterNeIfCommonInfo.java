/*
 * Holds one interface record as a SEQUENCE of a base-info block, a CRC integer and five optional
 * parts, and converts it to and from the fstru Encoder/Decoder stream. serialize writes the two
 * mandatory elements first. It then writes each non-null optional part behind an implicit tag
 * built from (2, 0) up to (2, 4). deserialize reads the same order back and uses those same tags
 * to decide which optional parts are present. Nested parts encode and decode themselves, so a tag
 * set just before them applies to their own sequence; print renders an indented text form that
 * toString captures.
 */
package com.huawei.vmf.adapter.ifm.asn;

import com.huawei.network.qasn.m_q_ip_dmf.AsnDmsUtilDevCapability;
import com.huawei.network.qasn.m_q_ip_if_model.AsnEmlNeIfBaseInfo;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

//@ \brief
//@ AsnEmlRouterNeIfCommonInfo implements the ASN.1 definition
//@ <pre>
//@ <code>
//@  AsnEmlRouterNeIfCommonInfo ::= SEQUENCE                --业务及VMF控域使用的接口信息
//@  {
//@      oBaseInfo              AsnEmlNeIfBaseInfo,                 --网元虚接口基本信息
//@      iCommonInfoCRC         UNSIGNED32,                         --公共VMF层接口属性校验值
//@      poIfCommonPhysicalInfo AsnEmlRouterNeIfCommonPhysicalInfo  OPTIONAL, --虚接口的物理属性信息
//@      poIfCommonLinkProtocolInfo
//@                             AsnEmlRouterNeIfCommonLinkProtocolInfo OPTIONAL,
//@      poDevCapability        AsnDmsUtilDevCapability OPTIONAL,
//@      poPhyExtInfo           AsnEmlRouterNeIfPhyExtInfo OPTIONAL,           --外扩物理属性信息
//@      postrMemo              OCTET_STRING OPTIONAL   --非Init域状态预留
//@  }
//@ </code>
//@ </pre>
//@
public class AsnEmlRouterNeIfCommonInfo implements FStruct
{
    /**
     * Created eagerly so deserialize can decode into it in place; the copy constructor replaces it
     * with a copy of the source's base info.
     */
    public AsnEmlNeIfBaseInfo oBaseInfo =
                                        new AsnEmlNeIfBaseInfo();                 // MANDATORY
    /**
     * Left null by the no-argument constructor; serialize passes it straight to serializeInteger,
     * so it has to be set before encoding.
     */
    public BigInteger iCommonInfoCRC; // MANDATORY
    /**
     * Each optional part is null when absent: serialize omits a null part, and deserialize creates
     * one only when its tag is found in the stream.
     */
    public AsnEmlRouterNeIfCommonPhysicalInfo poIfCommonPhysicalInfo = null;   // OPTIONAL
    public AsnEmlRouterNeIfCommonLinkProtocolInfo poIfCommonLinkProtocolInfo = null;// OPTIONAL
    public AsnDmsUtilDevCapability poDevCapability = null;                     // OPTIONAL
    public AsnEmlRouterNeIfPhyExtInfo poPhyExtInfo = null;                     // OPTIONAL
    public byte[] postrMemo = null;                                            // OPTIONAL

    public AsnEmlRouterNeIfCommonInfo()
    {
    }

    /**
     * Nested parts are copied through their own copy constructors, so edits to the copy do not
     * reach arg's nested objects. The CRC BigInteger is shared, which is harmless because
     * BigInteger is immutable. arg.oBaseInfo must be non-null.
     */
    public AsnEmlRouterNeIfCommonInfo(AsnEmlRouterNeIfCommonInfo arg)
    {
        this.oBaseInfo = new AsnEmlNeIfBaseInfo(arg.oBaseInfo);
        this.iCommonInfoCRC = arg.iCommonInfoCRC;
        if(arg.poIfCommonPhysicalInfo != null) {
            this.poIfCommonPhysicalInfo = new AsnEmlRouterNeIfCommonPhysicalInfo(
                                                         arg.poIfCommonPhysicalInfo);
        }
        if(arg.poIfCommonLinkProtocolInfo != null) {
            this.poIfCommonLinkProtocolInfo = new AsnEmlRouterNeIfCommonLinkProtocolInfo(
                                                        arg.poIfCommonLinkProtocolInfo);
        }
        if(arg.poDevCapability != null){
            this.poDevCapability = new AsnDmsUtilDevCapability(
                                                                                               arg.poDevCapability);
        }
        if(arg.poPhyExtInfo != null){
            this.poPhyExtInfo = new AsnEmlRouterNeIfPhyExtInfo(arg.poPhyExtInfo);
        }
        // The memo bytes go into a new array of the same length, so the two objects never share
        // one buffer.
        if(arg.postrMemo != null ){
            postrMemo = new byte[arg.postrMemo.length];
            System.arraycopy(arg.postrMemo, 0, this.postrMemo, 0, arg.postrMemo.length);
        }
    }

    /**
     * Field order here is the wire order and must match deserialize exactly, including the tag
     * number given to each optional part.
     */
    public void serialize(Encoder enc) throws FStruException
    {
        // Handling SEQUENCE
        int seq_nr = enc.serializeSequence();

        // Serializing element oBaseInfo
        this.oBaseInfo.serialize(enc);

        // Serializing element iCommonInfoCRC
        enc.serializeInteger(this.iCommonInfoCRC);

        // setNextImplicit applies to the next element written, so it must come right before that
        // part's serialize call. Tag numbers 0 to 4 follow field order and must agree with the
        // numbers deserialize checks.
        if(this.poIfCommonPhysicalInfo != null){
            // Setting optional tag for poIfCommonPhysicalInfo
            enc.setNextImplicit(Encoder.buildTag(2,
                                                 0));
            this.poIfCommonPhysicalInfo.serialize(enc);
        }

        if(this.poIfCommonLinkProtocolInfo != null){
            // Setting optional tag for poIfCommonLinkProtocolInfo
            enc.setNextImplicit(Encoder.buildTag(2,
                                                 1));
            this.poIfCommonLinkProtocolInfo.serialize(enc);
        }

        if(this.poDevCapability != null){
            // Setting optional tag for poDevCapability
            enc.setNextImplicit(Encoder.buildTag(2,
                                                 2));
            this.poDevCapability.serialize(enc);
        }

        if(this.poPhyExtInfo != null){
            // Setting optional tag for poPhyExtInfo
            enc.setNextImplicit(Encoder.buildTag(2,
                                                 3));
            this.poPhyExtInfo.serialize(enc);
        }

        if(this.postrMemo != null){
            // Setting optional tag for postrMemo
            enc.setNextImplicit(Encoder.buildTag(2,
                                                 4));
            // The memo is written as a bare octet string under tag (2, 4), with no wrapper object.
            enc.serializeOctetString(this.postrMemo);
        }
        // Closes the sequence opened by serializeSequence, identified by seq_nr.
        enc.finishedBy(seq_nr);
    }

    /**
     * Reads elements in the order serialize writes them. Optional fields are not reset first, so
     * on a reused instance an absent part keeps its earlier value; on a fresh instance it stays
     * null.
     */
    public void deserialize(Decoder dec) throws FStruException
    {
        // Handling SEQUENCE
        int seq_nr = dec.deserializeSequence();

        // Deserializing element oBaseInfo
        this.oBaseInfo.deserialize(dec);

        // Deserializing element iCommonInfoCRC
        this.iCommonInfoCRC = dec.deserializeInteger();

        // Handling optional omitting of poIfCommonPhysicalInfo
        if(!dec.isNextOptional(Decoder.buildTag(2,
                                                0))){
            // Deserializing optional poIfCommonPhysicalInfo

            this.poIfCommonPhysicalInfo = new AsnEmlRouterNeIfCommonPhysicalInfo();

            // Setting optional tag for poIfCommonPhysicalInfo
            dec.setNextImplicit(Decoder.buildTag(
                    2, 0));
            // Reached only when isNextOptional returned false for tag (2, 0). The tag is declared
            // again with setNextImplicit so the nested sequence is read under the same implicit
            // tag the encoder used.
            this.poIfCommonPhysicalInfo.deserialize(dec);
        }

        // Handling optional omitting of poIfCommonLinkProtocolInfo
        if(!dec.isNextOptional(Decoder.buildTag(2,
                                                1))){
            // Deserializing optional poIfCommonLinkProtocolInfo
            this.poIfCommonLinkProtocolInfo = new AsnEmlRouterNeIfCommonLinkProtocolInfo();

            // Setting optional tag for poIfCommonLinkProtocolInfo
            dec.setNextImplicit(Decoder.buildTag(
                    2, 1));
            this.poIfCommonLinkProtocolInfo.deserialize(dec);
        }

        // Handling optional omitting of poDevCapability
        if(!dec.isNextOptional(Decoder.buildTag(2,
                                                2))){
            // Deserializing optional poDevCapability
            this.poDevCapability = new AsnDmsUtilDevCapability();

            // Setting optional tag for poDevCapability
            dec.setNextImplicit(Decoder.buildTag(
                    2, 2));
            this.poDevCapability.deserialize(dec);
        }

        // Handling optional omitting of poPhyExtInfo
        if(!dec.isNextOptional(Decoder.buildTag(2,
                                                3))){
            // Deserializing optional poPhyExtInfo
            this.poPhyExtInfo = new AsnEmlRouterNeIfPhyExtInfo();

            // Setting optional tag for poPhyExtInfo
            dec.setNextImplicit(Decoder.buildTag(
                    2, 3));
            this.poPhyExtInfo.deserialize(dec);
        }

        // Handling optional omitting of postrMemo
        if(!dec.isNextOptional(Decoder.buildTag(2,
                                                4))){
            // Deserializing optional postrMemo
            // Setting optional tag for postrMemo
            dec.setNextImplicit(Decoder.buildTag(
                    2, 4));
            // The memo is read directly as an octet string and replaces any earlier array.
            this.postrMemo = dec.deserializeOctetString();
        }

        // Closes the sequence opened by deserializeSequence, identified by seq_nr.
        dec.finishedBy(seq_nr);
    }

    /**
     * The header is printed without leading spaces because a parent has already printed the field
     * name on the same line. Fields go at indent + 2 and the closing brace at indent. Example:
     * with indent 2, each field line starts with 4 spaces and the final brace with 2. An absent
     * optional part prints no line at all.
     */
    public void print(PrintStream os, int indent)
    {
        os.println("{ -- SEQUENCE --");

        // Printing element oBaseInfo
        for(int ii = 0; ii < (indent + 2); ii++){
            os.print(' ');
        }
        os.print("oBaseInfo = ");
        this.oBaseInfo.print(os, indent + 2);
        os.println(',');

        // Printing element iCommonInfoCRC
        for(int ii = 0; ii < (indent + 2); ii++){
            os.print(' ');
        }
        os.print("iCommonInfoCRC = ");
        os.print(this.iCommonInfoCRC);
        os.println(',');

        // Printing optional poIfCommonPhysicalInfo
        if(this.poIfCommonPhysicalInfo != null){
            for(int ii = 0; ii < (indent + 2); ii++){
                os.print(' ');
            }
            os.print("poIfCommonPhysicalInfo = ");
            this.poIfCommonPhysicalInfo.print(os, indent + 2);
            os.println(',');
        }

        // Printing optional poIfCommonLinkProtocolInfo
        if(this.poIfCommonLinkProtocolInfo != null){
            for(int ii = 0; ii < (indent + 2); ii++){
                os.print(' ');
            }
            os.print("poIfCommonLinkProtocolInfo = ");
            this.poIfCommonLinkProtocolInfo.print(os, indent + 2);
            os.println(',');
        }

        // Printing optional poDevCapability
        if(this.poDevCapability != null){
            for(int ii = 0; ii < (indent + 2); ii++){
                os.print(' ');
            }
            os.print("poDevCapability = ");
            this.poDevCapability.print(os, indent + 2);
            os.println(',');
        }

        // Printing optional poPhyExtInfo
        if(this.poPhyExtInfo != null){
            for(int ii = 0; ii < (indent + 2); ii++){
                os.print(' ');
            }
            os.print("poPhyExtInfo = ");
            this.poPhyExtInfo.print(os, indent + 2);
            os.println(',');
        }

        // Printing optional postrMemo
        if(this.postrMemo != null){
            for(int ii = 0; ii < (indent + 2); ii++){
                os.print(' ');
            }
            os.print("postrMemo = ");
            // FStruFormat turns the memo bytes into text; this line ends without a comma.
            os.print(FStruFormat.convertToString(this.postrMemo));
            os.println();
        }

        // ending
        for(int ii = 0; ii < indent; ii++){
            os.print(' ');
        }
        os.print('}');
    }

    public void print(PrintStream os)
    {
        this.print(os, 0);
    }

    /**
     * Captures print output at indent 0 in a memory buffer; baos.toString decodes it with the
     * platform default charset.
     */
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
