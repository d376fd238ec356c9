/*
 * Holds three integers and two byte strings, and converts them to and from one sequence through
 * the FStruct encoder and decoder. It also prints an indented text dump of them. serialize and
 * deserialize open the sequence, handle the fields in one fixed order, then close it with the
 * number the opening call returned, so the two methods must change together. toString goes through
 * print, which needs every field set.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodel;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

public class AsnEmlRouterNeIfEthFlexibleVlanInfo implements FStruct {

    public BigInteger iAccessType;
    public BigInteger iPriType;
    public byte[] strPriValue;
    public byte[] strEthTypeVale;
    public BigInteger isDefault;

    public AsnEmlRouterNeIfEthFlexibleVlanInfo() {
    }

    /**
     * Copy constructor: the two byte arrays get fresh copies, so later writes to init's arrays do
     * not show here. The BigInteger fields share references, which BigInteger's immutability
     * allows. init's arrays must be non-null, or reading their length throws NullPointerException.
     */
    public AsnEmlRouterNeIfEthFlexibleVlanInfo(AsnEmlRouterNeIfEthFlexibleVlanInfo init) {
        iAccessType = init.iAccessType;
        iPriType = init.iPriType;
        strPriValue = new byte[init.strPriValue.length];
        System.arraycopy(init.strPriValue, 0, strPriValue, 0, init.strPriValue.length);
        strEthTypeVale = new byte[init.strEthTypeVale.length];
        System.arraycopy(init.strEthTypeVale, 0, strEthTypeVale, 0, init.strEthTypeVale.length);
        isDefault = init.isDefault;
    }

    @Override
    public void serialize(Encoder enc) throws FStruException {
        // The returned number identifies this open sequence and is handed back to finishedBy to
        // close it after the last field.
        int seq_nr = enc.serializeSequence();

        enc.serializeInteger(iAccessType);
        enc.serializeInteger(iPriType);
        enc.serializeOctetString(strPriValue);
        enc.serializeOctetString(strEthTypeVale);
        enc.serializeInteger(isDefault);
        enc.finishedBy(seq_nr);
    }

    @Override
    public void deserialize(Decoder dec) throws FStruException {
        int seq_nr = dec.deserializeSequence(); // Start of SEQUENCE


        // Reads in exactly the order serialize writes: integer, integer, octet string, octet
        // string, integer.
        iAccessType = dec.deserializeInteger();
        iPriType = dec.deserializeInteger();
        strPriValue = dec.deserializeOctetString();
        strEthTypeVale = dec.deserializeOctetString();
        isDefault = dec.deserializeInteger();
        dec.finishedBy(seq_nr);         // End of SEQUENCE
    }

    @Override
    public void print(PrintStream os, int indent) {
        int i;

        os.println("{ -- SEQUENCE --");


        for (i = 0; i < indent + 2; i++) os.print(' ');
        os.print("iAccessType");
        os.print(" = ");
        os.print(iAccessType.toString());
        os.println(',');
        for (i = 0; i < indent + 2; i++) os.print(' ');
        os.print("iPriType");
        os.print(" = ");
        os.print(iPriType.toString());
        os.println(',');
        for (i = 0; i < indent + 2; i++) os.print(' ');
        os.print("strPriValue");
        os.print(" = ");
        os.print(FStruFormat.convertToString(strPriValue));
        os.println(',');
        for (i = 0; i < indent + 2; i++) os.print(' ');
        os.print("strEthTypeVale");
        os.print(" = ");
        os.print(FStruFormat.convertToString(strEthTypeVale));
        os.println(',');
        for (i = 0; i < indent + 2; i++) os.print(' ');
        os.print("isDefault");
        os.print(" = ");
        os.print(isDefault.toString());
        os.println();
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
