package com.huawei.vmf.adapter.ifm.asn;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

// @ \brief
// @ AsnEmlRouterNeIfPhyExtInfo implements the ASN.1 definition
// @ <pre>
// @ <code>
// @ AsnEmlRouterNeIfPhyExtInfo ::= SEQUENCE
// @ {
// @ iDevID UNSIGNED32, -- MANDATORY
// @ iResID UNSIGNED32, -- MANDATORY
// @ strName OCTET_STRING , -- MANDATORY
// @ iLoopBackType UNSIGNED32, -- MANDATORY, 回环类型
// @ iIndex UNSIGNED32, -- MANDATORY, 板位索引号
// @ iAbstractTypeID UNSIGNED32, -- MANDATORY, 板在控制域的抽象类型ID
// @ iPhyExtInfoCRC UNSIGNED32, -- MANDATORY
// @ poHoldup UNSIGNED32 OPTIONAL -- 保留字段
// @ }
// @ </code>
// @ </pre>
// @

public class AsnEmlRouterNeIfPhyExtInfo implements FStruct
{
    /**
     * The UNSIGNED32 members are BigInteger and are null until set. serialize writes every
     * mandatory member unconditionally, so each one must be assigned first.
     */
    public BigInteger iDevID; // MANDATORY
    public BigInteger iResID; // MANDATORY
    public byte[] strName; // MANDATORY
    public BigInteger iLoopBackType; // MANDATORY
    public BigInteger iIndex; // MANDATORY
    public BigInteger iAbstractTypeID; // MANDATORY
    public BigInteger iPhyExtInfoCRC; // MANDATORY
    public BigInteger poHoldup = null; // OPTIONAL

    public AsnEmlRouterNeIfPhyExtInfo()
    {
    }

    /**
     * The BigIntegers are shared, which is harmless because they are immutable. strName is
     * duplicated with no null check, so a null strName throws.
     */
    public AsnEmlRouterNeIfPhyExtInfo(AsnEmlRouterNeIfPhyExtInfo arg)
    {
        this.iDevID = arg.iDevID;
        this.iResID = arg.iResID;
        this.strName = new byte[arg.strName.length];
        System.arraycopy(arg.strName, 0, this.strName, 0, arg.strName.length);
        this.iLoopBackType = arg.iLoopBackType;
        this.iIndex = arg.iIndex;
        this.iAbstractTypeID = arg.iAbstractTypeID;
        this.iPhyExtInfoCRC = arg.iPhyExtInfoCRC;
        // The null check is redundant for a plain reference assignment, but it keeps the absent
        // case as null.
        if (arg.poHoldup != null)
        {
            this.poHoldup = arg.poHoldup;
        }
    }

    public void serialize(Encoder enc) throws FStruException
    {
        // Handling SEQUENCE
        int seq_nr = enc.serializeSequence();

        // Serializing element iDevID
        enc.serializeInteger(this.iDevID);

        // Serializing element iResID
        enc.serializeInteger(this.iResID);

        // Serializing element strName
        enc.serializeOctetString(this.strName);

        // Serializing element iLoopBackType
        enc.serializeInteger(this.iLoopBackType);

        // Serializing element iIndex
        enc.serializeInteger(this.iIndex);

        // Serializing element iAbstractTypeID
        enc.serializeInteger(this.iAbstractTypeID);

        // Serializing element iPhyExtInfoCRC
        enc.serializeInteger(this.iPhyExtInfoCRC);

        // poHoldup is the only optional member, and it uses context tag 0 after the seven
        // mandatory fields. The tag number must match deserialize.
        if (this.poHoldup != null)
        {
            // Setting optional tag for poHoldup
            enc.setNextImplicit(Encoder.buildTag(2, 0));
            enc.serializeInteger(this.poHoldup);
        }

        enc.finishedBy(seq_nr);
    }

    /**
     * Mandatory fields are read in the exact order serialize writes them. A reused instance keeps
     * its old poHoldup when the tag is absent.
     */
    public void deserialize(Decoder dec) throws FStruException
    {
        // Handling SEQUENCE
        int seq_nr = dec.deserializeSequence();

        // Deserializing element iDevID
        this.iDevID = dec.deserializeInteger();

        // Deserializing element iResID
        this.iResID = dec.deserializeInteger();

        // Deserializing element strName
        this.strName = dec.deserializeOctetString();

        // Deserializing element iLoopBackType
        this.iLoopBackType = dec.deserializeInteger();

        // Deserializing element iIndex
        this.iIndex = dec.deserializeInteger();

        // Deserializing element iAbstractTypeID
        this.iAbstractTypeID = dec.deserializeInteger();

        // Deserializing element iPhyExtInfoCRC
        this.iPhyExtInfoCRC = dec.deserializeInteger();

        // Handling optional omitting of poHoldup
        if (!dec.isNextOptional(Decoder.buildTag(2, 0)))
        {
            // Deserializing optional poHoldup
            // Setting optional tag for poHoldup
            dec.setNextImplicit(Decoder.buildTag(2, 0));
            this.poHoldup = dec.deserializeInteger();
        }

        dec.finishedBy(seq_nr);
    }

    /**
     * Every mandatory line ends with a comma, and poHoldup, when present, ends with a newline.
     * Null BigIntegers print as "null".
     */
    public void print(PrintStream os, int indent)
    {
        os.println("{ -- SEQUENCE --");

        // Printing element iDevID
        for (int ii = 0; ii < (indent + 2); ii++)
        {
            os.print(' ');
        }
        os.print("iDevID = ");
        os.print(this.iDevID);
        os.println(',');

        // Printing element iResID
        for (int ii = 0; ii < (indent + 2); ii++)
        {
            os.print(' ');
        }
        os.print("iResID = ");
        os.print(this.iResID);
        os.println(',');

        // Printing element strName
        for (int ii = 0; ii < (indent + 2); ii++)
        {
            os.print(' ');
        }
        os.print("strName = ");
        os.print(FStruFormat.convertToString(this.strName));
        os.println(',');

        // Printing element iLoopBackType
        for (int ii = 0; ii < (indent + 2); ii++)
        {
            os.print(' ');
        }
        os.print("iLoopBackType = ");
        os.print(this.iLoopBackType);
        os.println(',');

        // Printing element iIndex
        for (int ii = 0; ii < (indent + 2); ii++)
        {
            os.print(' ');
        }
        os.print("iIndex = ");
        os.print(this.iIndex);
        os.println(',');

        // Printing element iAbstractTypeID
        for (int ii = 0; ii < (indent + 2); ii++)
        {
            os.print(' ');
        }
        os.print("iAbstractTypeID = ");
        os.print(this.iAbstractTypeID);
        os.println(',');

        // Printing element iPhyExtInfoCRC
        for (int ii = 0; ii < (indent + 2); ii++)
        {
            os.print(' ');
        }
        os.print("iPhyExtInfoCRC = ");
        os.print(this.iPhyExtInfoCRC);
        os.println(',');

        // Printing optional poHoldup
        if (this.poHoldup != null)
        {
            for (int ii = 0; ii < (indent + 2); ii++)
            {
                os.print(' ');
            }
            os.print("poHoldup = ");
            os.print(this.poHoldup);
            os.println();
        }

        // ending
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
