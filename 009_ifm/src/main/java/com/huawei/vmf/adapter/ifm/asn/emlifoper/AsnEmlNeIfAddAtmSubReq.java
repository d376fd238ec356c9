/*
 * Carries a request to create a sub ATM interface: user info, a device ID, the main and sub
 * interface records and an optional list of ATM services. It converts these to and from the
 * FStruct encoding. Nested records encode and decode themselves through their own serialize and
 * deserialize, which are called in one fixed order that both directions must share. The service
 * list is the only optional member: it is written only when non-null and read only when the
 * decoder reports it present. print and toString render the same members as indented text.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifoper;

import com.huawei.network.qasn.m_q_ip_dmf.AsnDmfUserInfo;
import com.huawei.vmf.adapter.ifm.asn.emlifmodel.AsnEmlRouterAtmServiceList;
import com.huawei.vmf.adapter.ifm.asn.emlifmodel.AsnEmlRouterNeIfAtmInfo;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

/**
 * IFM创建子ATM接口.
 */
public class AsnEmlNeIfAddAtmSubReq implements FStruct {
    
    /** 用户信息. parent: AsnEmlNeIfAddAtmSubReq */
    public AsnDmfUserInfo oUserInfo;
    
    /** 设备ID. parent: AsnEmlNeIfAddAtmSubReq */
    public BigInteger iDevID;
    
    /** 父ATM接口信息对象. parent: AsnEmlNeIfAddAtmSubReq */
    public AsnEmlRouterNeIfAtmInfo oAtmMainIfInfo;
    
    /** 子ATM接口信息对象. parent: AsnEmlNeIfAddAtmSubReq */
    public AsnEmlRouterNeIfAtmInfo oAtmSubIfInfo;
    
    
    /** 子接口对应的ATM链接属性信息. parent: AsnEmlNeIfAddAtmSubReq */
    public AsnEmlRouterAtmServiceList poLstAtmService;
    
    /** 默认构造函数. */
    public AsnEmlNeIfAddAtmSubReq() {
        // The required nested records are created here because deserialize calls deserialize on
        // them in place without a null check. iDevID stays null until it is assigned or decoded.
        this.oUserInfo = new AsnDmfUserInfo();
        
        this.oAtmMainIfInfo = new AsnEmlRouterNeIfAtmInfo();
        
        this.oAtmSubIfInfo = new AsnEmlRouterNeIfAtmInfo();
        // A null list means the member is absent; serialize, deserialize and print each test for
        // null before touching it.
        this.poLstAtmService = null;
    }
    
    /**
     * 拷贝构造函数.
     * 
     * @param arg
     *            AsnEmlNeIfAddAtmSubReq的对象
     */
    public AsnEmlNeIfAddAtmSubReq(AsnEmlNeIfAddAtmSubReq arg) {
        // Each nested record is copied through its own copy constructor, so the new request shares
        // none of them with arg. iDevID is shared, which is enough for an immutable BigInteger.
        this.oUserInfo = new AsnDmfUserInfo(arg.oUserInfo);
        this.iDevID = arg.iDevID;
        this.oAtmMainIfInfo = new AsnEmlRouterNeIfAtmInfo(arg.oAtmMainIfInfo);
        this.oAtmSubIfInfo = new AsnEmlRouterNeIfAtmInfo(arg.oAtmSubIfInfo);
        // When arg has no list, this copy keeps the null default and the list stays absent.
        if (arg.poLstAtmService != null) {
            this.poLstAtmService = new AsnEmlRouterAtmServiceList(arg.poLstAtmService);
        }
    }
    
    /** java doc for serialize(...): {@inheritDoc}. */
    public void serialize(Encoder enc) throws FStruException {
        // The order here (user info, device ID, main record, sub record, optional list) must match
        // deserialize step for step.
        int seq_nr = enc.serializeSequence();

        this.oUserInfo.serialize(enc);
        
        enc.serializeInteger(this.iDevID);
        
        this.oAtmMainIfInfo.serialize(enc);
        
        this.oAtmSubIfInfo.serialize(enc);
        
        // An absent list writes nothing, so the encoded sequence ends right after oAtmSubIfInfo.
        if (this.poLstAtmService != null) {
            this.poLstAtmService.serialize(enc);
        }
        
        enc.finishedBy(seq_nr);
    }
    
    /** java doc for deserialize(...): {@inheritDoc}. */
    public void deserialize(Decoder dec) throws FStruException {
        int seq_nr = dec.deserializeSequence();
        this.oUserInfo.deserialize(dec);
        
        this.iDevID = dec.deserializeInteger();
        
        this.oAtmMainIfInfo.deserialize(dec);
        
        this.oAtmSubIfInfo.deserialize(dec);
        
        // The list is decoded only when isNextOptional returns false for this tag. Otherwise
        // poLstAtmService keeps its current value: null on a freshly constructed object, but an
        // earlier list if the same object is deserialized again.
        if (!dec.isNextOptional(Decoder.buildTag(0, 16))) {
            this.poLstAtmService = new AsnEmlRouterAtmServiceList();
            this.poLstAtmService.deserialize(dec);
        }
        
        dec.finishedBy(seq_nr);
    }
    
    /** java doc for print(...): {@inheritDoc}. */
    public void print(PrintStream os, int indent) {
        // The opening brace follows "name = " on the caller's line. Members go at indent+2, and
        // nested records are printed with indent+2 so their own fields land at indent+4. For
        // example, at indent 0 the fields of oUserInfo start at four spaces.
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
                os.print("oAtmMainIfInfo = ");
                this.oAtmMainIfInfo.print(os, indent + 2);
                os.println(',');
            }
            {
                for (int ii = 0; ii < indent + 2; ii++)
                    os.print(' ');
                os.print("oAtmSubIfInfo = ");
                this.oAtmSubIfInfo.print(os, indent + 2);
                os.println(',');
            }
            // The list line appears only when the list is present, and it ends with a newline
            // rather than a comma because it is the last member.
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
        // Closing the PrintStream flushes its output into baos before the bytes are turned into a
        // String with the default charset.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(baos);
        print(ps);
        ps.close();
        return baos.toString();
    }
}
