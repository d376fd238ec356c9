/*
 * Holds one named attribute of a network element interface: an optional interface base record plus
 * name and value byte strings. It converts these to and from the FStruct encoding. The base record
 * is the only optional part: it is written only when non-null and decoded only when the decoder
 * reports it present. print writes the present members as indented text, and toString returns that
 * text.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifoper;

import com.huawei.network.qasn.m_q_ip_if_model.AsnEmlNeIfBaseInfo;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;
import net.commustru.util.FStruFormat;

/**
 * IFM网元接口属性.
 */
public class AsnEmlNeIfAttributePair implements FStruct {
    
    /** 接口基本信息对象. parent: AsnEmlNeIfAttributePair */
    public AsnEmlNeIfBaseInfo oIfBaseInfo;
    
    /** 接口属性参数名. parent: AsnEmlNeIfAttributePair */
    public byte[] strName;
    
    /** 接口属性参数值. parent: AsnEmlNeIfAttributePair */
    public byte[] strValue;
    
    /** 默认构造函数. */
    public AsnEmlNeIfAttributePair() {
        // A null base record means it is absent. strName and strValue are also left null here and
        // must be set before copying or printing.
        this.oIfBaseInfo = null;
    }
    
    /**
     * 拷贝构造函数.
     * 
     * @param arg
     *            AsnEmlNeIfAttributePair的对象
     */
    public AsnEmlNeIfAttributePair(AsnEmlNeIfAttributePair arg) {
        // The base record is copied through its own copy constructor only when present, so a null
        // stays null in the copy.
        if (arg.oIfBaseInfo != null) {
            this.oIfBaseInfo = new AsnEmlNeIfBaseInfo(arg.oIfBaseInfo);
        }
        // Both byte arrays get fresh copies. arg.strName and arg.strValue must be non-null,
        // because reading .length on null throws NullPointerException.
        this.strName = new byte[arg.strName.length];
        System.arraycopy(arg.strName, 0,
                         this.strName, 0, arg.strName.length);
        this.strValue = new byte[arg.strValue.length];
        System.arraycopy(arg.strValue, 0,
                         this.strValue, 0, arg.strValue.length);
    }
    
    /** java doc for serialize(...): {@inheritDoc}. */
    public void serialize(Encoder enc) throws FStruException {
        int seq_nr = enc.serializeSequence();
        
        // An absent base record writes nothing, so the sequence starts directly with strName.
        if (this.oIfBaseInfo != null) {
            this.oIfBaseInfo.serialize(enc);
        }
        enc.serializeOctetString(this.strName);
        enc.serializeOctetString(this.strValue);
        
        enc.finishedBy(seq_nr);
    }
    
    /** java doc for deserialize(...): {@inheritDoc}. */
    public void deserialize(Decoder dec) throws FStruException {
        int seq_nr = dec.deserializeSequence();
        
        // The base record is decoded only when isNextOptional returns false for this tag.
        // Otherwise oIfBaseInfo keeps its earlier value, which is null on a new object.
        if (!dec.isNextOptional(Decoder.buildTag(0, 16))) {
            this.oIfBaseInfo = new AsnEmlNeIfBaseInfo();
            this.oIfBaseInfo.deserialize(dec);
        }
        this.strName = dec.deserializeOctetString();
        this.strValue = dec.deserializeOctetString();
        
        dec.finishedBy(seq_nr);
    }
    
    /** java doc for print(...): {@inheritDoc}. */
    public void print(PrintStream os, int indent) {
        // The opening brace continues the caller's line. Fields go at indent+2, and the base
        // record prints its own fields at indent+4.
        os.println("{ -- SEQUENCE --");
        if (this.oIfBaseInfo != null) {
            {
                for (int ii = 0; ii < indent + 2; ii++)
                    os.print(' ');
                os.print("oIfBaseInfo = ");
                this.oIfBaseInfo.print(os, indent + 2);
                os.println(',');
            }
        }
        for (int ii = 0; ii < indent + 2; ii++)
            os.print(' ');
        os.print("strName = ");
        os.print(FStruFormat.convertToString(this.strName));
        os.println(',');
        for (int ii = 0; ii < indent + 2; ii++)
            os.print(' ');
        os.print("strValue = ");
        os.print(FStruFormat.convertToString(this.strValue));
        os.println();

        // The closing brace is indented to indent and gets no newline, leaving the caller to add a
        // comma or end the line.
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
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(baos);
        print(ps);
        ps.close();
        return baos.toString();
    }
}
