/*
 * Carries a request to create a sub IMA interface: user info, a device ID, the main and sub IMA
 * interface records and an optional list of ATM services. It converts these to and from the
 * FStruct encoding. serialize and deserialize walk the members in the same fixed order, delegating
 * nested records to their own methods. The optional list is written under an implicit tag that the
 * decoder must expect in the same way. print and toString render the members as indented text.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifoper;

import com.huawei.network.qasn.m_q_ip_dmf.AsnDmfUserInfo;
import com.huawei.vmf.adapter.ifm.asn.emlifmodel.AsnEmlRouterAtmServiceList;
import com.huawei.vmf.adapter.ifm.asn.emlifmodel.AsnEmlRouterNeIfImaInfo;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

/**
 * IFM创建子IMA接口.
 */
public class AsnEmlNeIfAddImaSubReq implements FStruct {
    
    /** 用户信息. parent: AsnEmlNeIfAddImaSubReq */
    public AsnDmfUserInfo oUserInfo;
    
    /** 设备ID. parent: AsnEmlNeIfAddImaSubReq */
    public BigInteger iDevID;
    
    /** 父IMA接口信息对象. parent: AsnEmlNeIfAddImaSubReq */
    public AsnEmlRouterNeIfImaInfo oImaMainIfInfo;
    
    /** 子IMA接口信息对象. parent: AsnEmlNeIfAddImaSubReq */
    public AsnEmlRouterNeIfImaInfo oImaSubIfInfo;
    
    /** 子接口对应的ATM链接属性信息. parent: AsnEmlNeIfAddImaSubReq */
    public AsnEmlRouterAtmServiceList poLstAtmService;
    
    /** 默认构造函数. */
    public AsnEmlNeIfAddImaSubReq() {
        // The nested records must exist before deserialize runs, because it decodes into them in
        // place. iDevID is left null, and a null poLstAtmService marks the list as absent.
        this.oUserInfo = new AsnDmfUserInfo();
        
        this.oImaMainIfInfo = new AsnEmlRouterNeIfImaInfo();
        
        this.oImaSubIfInfo = new AsnEmlRouterNeIfImaInfo();
        this.poLstAtmService = null;
    }
    
    /**
     * 拷贝构造函数.
     * 
     * @param arg
     *            AsnEmlNeIfAddImaSubReq的对象
     */
    public AsnEmlNeIfAddImaSubReq(AsnEmlNeIfAddImaSubReq arg) {
        // Nested records are copied through their copy constructors so the copy shares none of
        // them with arg. The BigInteger device ID can be shared because it is immutable.
        this.oUserInfo = new AsnDmfUserInfo(arg.oUserInfo);
        this.iDevID = arg.iDevID;
        this.oImaMainIfInfo = new AsnEmlRouterNeIfImaInfo(arg.oImaMainIfInfo);
        this.oImaSubIfInfo = new AsnEmlRouterNeIfImaInfo(arg.oImaSubIfInfo);
        // A null list in arg leaves this copy without a list.
        if (arg.poLstAtmService != null) {
            this.poLstAtmService = new AsnEmlRouterAtmServiceList(arg.poLstAtmService);
        }
    }
    
    /** java doc for serialize(...): {@inheritDoc}. */
    public void serialize(Encoder enc) throws FStruException {
        // The member order written here must match the order deserialize reads, or every later
        // field would be decoded as the wrong type.
        int seq_nr = enc.serializeSequence();

        this.oUserInfo.serialize(enc);
        
        enc.serializeInteger(this.iDevID);
        
        this.oImaMainIfInfo.serialize(enc);

        this.oImaSubIfInfo.serialize(enc);

        if (this.poLstAtmService != null) {
            // setNextImplicit makes the list's next encoding carry the tag built from 2 and 1 in
            // place of its own outer tag. deserialize uses the same tag both to test for presence
            // and to decode, so all three places must change together.
            enc.setNextImplicit(Encoder.buildTag(2, 1));
            this.poLstAtmService.serialize(enc);
        }
        
        enc.finishedBy(seq_nr);
    }
    
    /** java doc for deserialize(...): {@inheritDoc}. */
    public void deserialize(Decoder dec) throws FStruException {
        int seq_nr = dec.deserializeSequence();
        this.oUserInfo.deserialize(dec);
        
        this.iDevID = dec.deserializeInteger();
        
        this.oImaMainIfInfo.deserialize(dec);
        
        this.oImaSubIfInfo.deserialize(dec);

        // The list is read only when isNextOptional returns false for the implicit tag. If it is
        // absent, poLstAtmService keeps whatever it held before, which is null for a new object.
        if (!dec.isNextOptional(Decoder.buildTag(2, 1))) {
            this.poLstAtmService = new AsnEmlRouterAtmServiceList();
            // Set just before the list decodes itself, so that the decoder accepts the implicit
            // tag serialize wrote instead of the list's usual tag.
            dec.setNextImplicit(Decoder.buildTag(2, 1));
            this.poLstAtmService.deserialize(dec);
        }
        
        dec.finishedBy(seq_nr);
    }
    
    /** java doc for print(...): {@inheritDoc}. */
    public void print(PrintStream os, int indent) {
        // The opening brace continues the caller's line. Members are indented by indent+2 and the
        // closing brace by indent, with no trailing newline, so the caller can add a comma or end
        // the line.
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
                os.print("oImaMainIfInfo = ");
                this.oImaMainIfInfo.print(os, indent + 2);
                os.println(',');
            }
            {
                for (int ii = 0; ii < indent + 2; ii++)
                    os.print(' ');
                os.print("oImaSubIfInfo = ");
                this.oImaSubIfInfo.print(os, indent + 2);
                os.println(',');
            }
            // Printed only when present; as the last member it ends with a newline instead of a
            // comma.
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
        // Closing the stream flushes the printed text into baos, which is then decoded with the
        // platform default charset.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(baos);
        print(ps);
        ps.close();
        return baos.toString();
    }
}
