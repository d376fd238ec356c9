/*
 * Carries a request to create a sub serial interface: user info, a device ID, the main and sub
 * serial interface records and an optional list of ATM services. It converts these to and from the
 * FStruct encoding. serialize and deserialize handle the members in one fixed order and delegate
 * each nested record to its own methods. The optional list is present only when non-null and is
 * encoded under an implicit tag that deserialize must match. print and toString produce indented
 * text of the same members.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifoper;

import com.huawei.network.qasn.m_q_ip_dmf.AsnDmfUserInfo;
import com.huawei.vmf.adapter.ifm.asn.emlifmodel.AsnEmlRouterAtmServiceList;
import com.huawei.vmf.adapter.ifm.asn.emlifmodel.AsnEmlRouterNeIfSerialInfo;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

/**
 * IFM创建子SERIAL接口.
 */
public class AsnEmlNeIfAddSerialSubReq implements FStruct {
    
    /** 用户信息. parent: AsnEmlNeIfAddSerialSubReq */
    public AsnDmfUserInfo oUserInfo;
    
    /** 设备ID. parent: AsnEmlNeIfAddSerialSubReq */
    public BigInteger iDevID;
    
    /** 父SERIAL接口信息对象. parent: AsnEmlNeIfAddSerialSubReq */
    public AsnEmlRouterNeIfSerialInfo oSerialMainIfInfo;
    
    /** 子SERIAL接口信息对象. parent: AsnEmlNeIfAddSerialSubReq */
    public AsnEmlRouterNeIfSerialInfo oSerialSubIfInfo;
    
    /** 子接口对应的ATM链接属性信息. parent: AsnEmlNeIfAddSerialSubReq */
    public AsnEmlRouterAtmServiceList poLstAtmService;
    
    /** 默认构造函数. */
    public AsnEmlNeIfAddSerialSubReq() {
        
        // The required nested records are built up front because deserialize decodes straight into
        // them without checking for null. iDevID stays null until it is set or decoded.
        this.oUserInfo = new AsnDmfUserInfo();
        
        this.oSerialMainIfInfo = new AsnEmlRouterNeIfSerialInfo();

        this.oSerialSubIfInfo = new AsnEmlRouterNeIfSerialInfo();
        // A null list marks the optional member as absent for serialize, deserialize and print.
        this.poLstAtmService = null;
        
    }
    
    /**
     * 拷贝构造函数.
     * 
     * @param arg
     *            AsnEmlNeIfAddSerialSubReq的对象
     */
    public AsnEmlNeIfAddSerialSubReq(AsnEmlNeIfAddSerialSubReq arg) {
        // The user info and both interface records get fresh copies through their copy
        // constructors. The device ID reference is shared, which is enough for an immutable
        // BigInteger.
        this.oUserInfo = new AsnDmfUserInfo(arg.oUserInfo);
        this.iDevID = arg.iDevID;
        this.oSerialMainIfInfo = new AsnEmlRouterNeIfSerialInfo(
                                                                arg.oSerialMainIfInfo);
        this.oSerialSubIfInfo = new AsnEmlRouterNeIfSerialInfo(
                                                               arg.oSerialSubIfInfo);
        // The list is copied only when arg has one; otherwise this copy's list stays null.
        if (arg.poLstAtmService != null) {
            this.poLstAtmService = new AsnEmlRouterAtmServiceList(
                                                                  arg.poLstAtmService);
        }
    }
    
    /** java doc for serialize(...): {@inheritDoc}. */
    public void serialize(Encoder enc) throws FStruException {
        // The write order (user info, device ID, main record, sub record, optional list) must
        // match the read order in deserialize exactly.
        int seq_nr = enc.serializeSequence();

        this.oUserInfo.serialize(enc);
        
        enc.serializeInteger(this.iDevID);
        
        this.oSerialMainIfInfo.serialize(enc);

        this.oSerialSubIfInfo.serialize(enc);

        if (this.poLstAtmService != null) {
            // The list is encoded under the implicit tag built from 2 and 1 instead of its own
            // outer tag. deserialize must test for and decode the list with that same tag, or the
            // list will not be recognised.
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            this.poLstAtmService.serialize(enc);
        }
        
        enc.finishedBy(seq_nr);
    }
    
    /** java doc for deserialize(...): {@inheritDoc}. */
    public void deserialize(Decoder dec) throws FStruException {
        // seq_nr identifies the opened sequence; finishedBy(seq_nr) at the end closes it after the
        // last member.
        int seq_nr = dec.deserializeSequence();
        
        this.oUserInfo.deserialize(dec);
        
        this.iDevID = dec.deserializeInteger();
        
        this.oSerialMainIfInfo.deserialize(dec);
        
        this.oSerialSubIfInfo.deserialize(dec);

        // The list is decoded only when isNextOptional returns false for the implicit tag. When
        // the list is absent, poLstAtmService is not reset, so a reused object keeps its previous
        // list.
        if (!dec.isNextOptional(Decoder.buildTag(2, 1))) {
            this.poLstAtmService = new AsnEmlRouterAtmServiceList();
            // The implicit tag must be set right before the list decodes itself, matching what
            // serialize wrote.
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            this.poLstAtmService.deserialize(dec);
        }
        
        dec.finishedBy(seq_nr);
        
    }
    
    /** java doc for print(...): {@inheritDoc}. */
    public void print(PrintStream os, int indent) {
        // The first line is only the opening brace, because the caller has already printed "name =
        // ". Members are at indent+2, nested records print with indent+2, and the closing brace is
        // at indent with no newline.
        os.println("{ -- SEQUENCE --");
        {
            {
                for (int ii = 0; ii < indent + 2; ii++)
                    os.print(' ');
                os.print("oUserInfo = ");
                this.oUserInfo.print(os, indent + 2);
                os.println(',');
            }
            for (int ii = 0; ii < indent + 2; ii++)
                os.print(' ');
            os.print("iDevID = ");
            os.print(this.iDevID.toString());
            os.println(',');
            {
                for (int ii = 0; ii < indent + 2; ii++)
                    os.print(' ');
                os.print("oSerialMainIfInfo = ");
                this.oSerialMainIfInfo.print(os, indent + 2);
                os.println(',');
            }
            {
                for (int ii = 0; ii < indent + 2; ii++)
                    os.print(' ');
                os.print("oSerialSubIfInfo = ");
                this.oSerialSubIfInfo.print(os, indent + 2);
                os.println(',');
            }
            // Only a present list is printed; as the final member it closes its line with a
            // newline rather than a comma.
            if (this.poLstAtmService != null) {
                for (int ii = 0; ii < indent + 2; ii++)
                    os.print(' ');
                os.print("poLstAtmService = ");
                this.poLstAtmService.print(os, indent + 2);
                os.println();
            }

        }

        for (int ii = 0; ii < indent; ii++)
            os.print(' ');
        os.print('}');
    }
    
    /** java doc for print(...): {@inheritDoc}. */
    public void print(PrintStream os) {
        print(os, 0);
    }
    
    /** java doc for toString(...): {@inheritDoc}. */
    @Override
    public String toString() {
        // Closing the PrintStream flushes the text into baos before it is converted with the
        // default charset.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(baos);
        print(ps);
        ps.close();
        return baos.toString();
    }
}
