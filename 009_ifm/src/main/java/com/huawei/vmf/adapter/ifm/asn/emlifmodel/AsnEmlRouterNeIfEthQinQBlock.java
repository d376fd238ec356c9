/*
 * Holds two mandatory integers and three optional ones as one sequence and encodes, decodes,
 * copies and prints them. The optional values use implicit tags 0, 1 and 2, and serialize and
 * deserialize handle them in that same order. The mandatory values are written and read first
 * without a tag.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodel;

import java.math.BigInteger;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmlRouterNeIfEthQinQBlock implements FStruct
{

    public AsnEmlRouterNeIfEthQinQBlock()
    {
    }

    /**
     * Every field is an immutable BigInteger, so the copy shares references. Optional fields that
     * are null in the source stay null here.
     */
    public AsnEmlRouterNeIfEthQinQBlock(AsnEmlRouterNeIfEthQinQBlock inst)
    {
        this.iPEVlanID = inst.iPEVlanID;
        this.iCEVlanID = inst.iCEVlanID;
        if (inst.poiCEToVlanID != null)
        {
            this.poiCEToVlanID = inst.poiCEToVlanID;
        }
        if (inst.poiPEProtocol != null)
        {
            this.poiPEProtocol = inst.poiPEProtocol;
        }
        if (inst.poiCEProtocol != null)
        {
            this.poiCEProtocol = inst.poiCEProtocol;
        }
    }

    /**
     * Mandatory integers go first; each non-null optional one is tagged just before it is written.
     * Example: with only poiCEProtocol set, the sequence holds iPEVlanID, iCEVlanID and then the
     * value tagged 2.
     */
    public void serialize(Encoder enc) throws FStruException
    {
        int seq_nr = enc.serializeSequence();

        enc.serializeInteger(iPEVlanID);
        enc.serializeInteger(iCEVlanID);
        if (poiCEToVlanID != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 0));
            enc.serializeInteger(poiCEToVlanID);
        }
        if (poiPEProtocol != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            enc.serializeInteger(poiPEProtocol);
        }
        if (poiCEProtocol != null)
        {
            enc.setNextImplicit(Encoder.buildTag(2, 2));
            enc.serializeInteger(poiCEProtocol);
        }
        enc.finishedBy(seq_nr);
    }

    /**
     * Reads the values in the order serialize writes them. An absent optional value is not
     * cleared, so an instance decoded into more than once can keep an earlier value.
     */
    public void deserialize(Decoder dec) throws FStruException
    {
        int seq_nr = dec.deserializeSequence();

        iPEVlanID = dec.deserializeInteger();
        iCEVlanID = dec.deserializeInteger();
        // A false result for this tag means the value is present. The same tag is then set before
        // the integer is read.
        if (dec.isNextOptional(Decoder.buildTag(2, 0)) == false)
        {
            dec.setNextImplicit(Decoder.buildTag(2, 0));
            poiCEToVlanID = dec.deserializeInteger();
        }
        if (dec.isNextOptional(Decoder.buildTag(2, 1)) == false)
        {
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            poiPEProtocol = dec.deserializeInteger();
        }
        if (dec.isNextOptional(Decoder.buildTag(2, 2)) == false)
        {
            dec.setNextImplicit(Decoder.buildTag(2, 2));
            poiCEProtocol = dec.deserializeInteger();
        }
        dec.finishedBy(seq_nr);
    }

    /**
     * The two mandatory fields are printed through toString with no null check, so print and
     * toString need both of them set. Each line is indented by ind + 2 spaces, and the closing
     * brace is indented by ind.
     */
    public void print(java.io.PrintStream os, int ind)
    {
        os.println("{ -- SEQUENCE --");
        int ii;
        for (ii = 0; ii < ind + 2; ii++)
        {
            os.print(' ');
        }
        os.print("iPEVlanID = ");
        os.print(iPEVlanID.toString());
        os.println(',');
        for (ii = 0; ii < ind + 2; ii++)
        {
            os.print(' ');
        }
        os.print("iCEVlanID = ");
        os.print(iCEVlanID.toString());
        os.println(',');
        if (poiCEToVlanID != null)
        {
            for (ii = 0; ii < ind + 2; ii++)
            {
                os.print(' ');
            }
            os.print("poiCEToVlanID = ");
            os.print(poiCEToVlanID.toString());
            os.println(',');
        }
        if (poiPEProtocol != null)
        {
            for (ii = 0; ii < ind + 2; ii++)
            {
                os.print(' ');
            }
            os.print("poiPEProtocol = ");
            os.print(poiPEProtocol.toString());
            os.println(',');
        }
        if (poiCEProtocol != null)
        {
            for (ii = 0; ii < ind + 2; ii++)
            {
                os.print(' ');
            }
            os.print("poiCEProtocol = ");
            os.print(poiCEProtocol.toString());
            // The last optional field ends its line without a comma.
            os.println();
        }
        for (ii = 0; ii < ind; ii++)
        {
            os.print(' ');
        }
        os.print('}');
    }

    public void print(java.io.PrintStream os)
    {
        this.print(os, 0);
    }

    public String toString()
    {
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        java.io.PrintStream ps = new java.io.PrintStream(baos);
        this.print(ps);
        ps.close();
        return baos.toString();
    }

    /**
     * Mandatory values with no initial value; they stay null until they are assigned or decoded.
     */
    public BigInteger iPEVlanID;
    public BigInteger iCEVlanID;
    /**
     * Optional values: null means absent, and serialize, print and the copy constructor skip them.
     */
    public BigInteger poiCEToVlanID = null;
    public BigInteger poiPEProtocol = null;
    public BigInteger poiCEProtocol = null;

}
