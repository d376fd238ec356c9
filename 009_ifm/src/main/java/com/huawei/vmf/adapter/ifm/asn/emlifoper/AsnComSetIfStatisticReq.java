/*
 * Carries a request to turn interface statistics on or off for a list of interface resources of
 * one device, with an interval time, user info, a device ID and an optional progress mission ID.
 * serialize and deserialize handle the fields in a single shared order. The optional ID is encoded
 * only when it is non-null, under an implicit tag, and is read back only when the decoder reports
 * it present. print and toString render the same fields as indented text.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifoper;

import com.huawei.network.qasn.m_q_ip_dmf.AsnDmfUserInfo;
import com.huawei.vmf.adapter.ifm.asn.emlifmodel.AsnEmlRouterNeIfResIDList;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnComSetIfStatisticReq implements FStruct {

    public AsnDmfUserInfo oUserInfo = new AsnDmfUserInfo();
    public BigInteger iDevID;
    /**
     * Null marks this field as absent. It is then skipped when encoding and printing, and left
     * untouched when decoding finds no such field.
     */
    public BigInteger poProgressMissionID = null;
    public AsnEmlRouterNeIfResIDList lstResID = new AsnEmlRouterNeIfResIDList();
    public BigInteger iStatisticEnable;
    public BigInteger iIntervalTime;

    public AsnComSetIfStatisticReq() {
    }

    /**
     * User info and the resource list are copied through their own copy constructors. The
     * BigInteger fields are immutable and are shared by reference. A null optional ID stays null
     * in the copy.
     */
    public AsnComSetIfStatisticReq(AsnComSetIfStatisticReq arg) {
        oUserInfo = new AsnDmfUserInfo(arg.oUserInfo);
        iDevID = arg.iDevID;
        if (arg.poProgressMissionID != null) {
            poProgressMissionID = arg.poProgressMissionID;
        }
        lstResID = new AsnEmlRouterNeIfResIDList(arg.lstResID);
        iStatisticEnable = arg.iStatisticEnable;
        iIntervalTime = arg.iIntervalTime;
    }

    public void serialize(Encoder enc) throws FStruException {
        int seq_nr = enc.serializeSequence();
        oUserInfo.serialize(enc);
        enc.serializeInteger(iDevID);
        // The encoder writes the ID under the implicit tag built from (2, 0), and deserialize
        // tests for the same tag. Changing one side without the other breaks decoding of every
        // field after it.
        if (poProgressMissionID != null) {
            enc.setNextImplicit(Encoder.buildTag(2, 0));
            enc.serializeInteger(poProgressMissionID);
        }

        lstResID.serialize(enc);
        enc.serializeInteger(iStatisticEnable);
        // iStatisticEnable must precede iIntervalTime here, because deserialize reads the two
        // untagged integers back positionally in that order.
        enc.serializeInteger(iIntervalTime);
        enc.finishedBy(seq_nr);
    }

    public void deserialize(Decoder dec) throws FStruException {
        int seq_nr = dec.deserializeSequence();
        oUserInfo.deserialize(dec);
        iDevID = dec.deserializeInteger();
        // The integer is read only when isNextOptional returns false. When it returns true, the
        // field keeps its prior value, which is null on a fresh object.
        if (!dec.isNextOptional(Decoder.buildTag(2, 0))) {
            dec.setNextImplicit(Decoder.buildTag(2, 0));
            poProgressMissionID = dec.deserializeInteger();
        }

        lstResID.deserialize(dec);
        iStatisticEnable = dec.deserializeInteger();
        iIntervalTime = dec.deserializeInteger();
        dec.finishedBy(seq_nr);
    }

    /**
     * Every field printed here, apart from the optional ID, must be non-null, or its toString call
     * throws NullPointerException.
     */
    public void print(PrintStream os, int indent) {
        int ii = 0;
        os.println("{ -- SEQUENCE --");

        for (ii = 0; ii < indent + 2; ii++) {
            os.print(' ');
        }
        os.print("oUserInfo" + " = ");
        oUserInfo.print(os, indent + 2);
        os.println(',');

        for (ii = 0; ii < indent + 2; ii++) {
            os.print(' ');
        }
        os.print("iDevID" + " = ");
        os.print(iDevID.toString());
        os.println(',');

        // The optional line, when printed, ends with a comma like the other fields, because at
        // least the list and two integers follow it.
        if (poProgressMissionID != null) {
            for (ii = 0; ii < indent + 2; ii++) {
                os.print(' ');
            }
            os.print("poProgressMissionID" + " = ");
            os.print(poProgressMissionID.toString());
            os.println(',');
        }

        for (ii = 0; ii < indent + 2; ii++) {
            os.print(' ');
        }
        os.print("lstResID" + " = ");
        lstResID.print(os, indent + 2);
        os.println(',');

        for (ii = 0; ii < indent + 2; ii++) {
            os.print(' ');
        }
        os.print("iStatisticEnable" + " = ");
        os.print(iStatisticEnable.toString());
        os.println(',');

        for (ii = 0; ii < indent + 2; ii++) {
            os.print(' ');
        }
        os.print("iIntervalTime" + " = ");
        os.print(iIntervalTime.toString());
        os.println();

        for (ii = 0; ii < indent; ii++) {
            os.print(' ');
        }
        os.print('}');
    }

    public void print(PrintStream os) {
        print(os, 0);
    }

    /**
     * PrintStream.close flushes into the byte buffer before the buffer is read. The bytes are then
     * decoded with the platform default charset.
     */
    public String toString() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(baos);

        print(ps);
        ps.close();

        return baos.toString();
    }
}
