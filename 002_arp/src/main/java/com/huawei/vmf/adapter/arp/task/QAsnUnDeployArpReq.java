/*
 * Encodes and decodes a one-field sequence holding the list of ARP keys, and prints it as indented
 * text. serialize and deserialize each open the sequence, handle the list, then close it with the
 * number returned on opening.
 */
package com.huawei.vmf.adapter.arp.task;

import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

/**
 * Sequence message asking for a static ARP undeploy: the list of ARP keys to undeploy.
 */
public class QAsnUnDeployArpReq implements FStruct
{
	/** [数组][指针][引用][数据库表]要解部署的静态ARP FDN列表 */
	public QAsnUniResIDList lstArpFdnKey = null;

	/** [缺省] 的构造函数 */
	public QAsnUnDeployArpReq()
	{
		// Created here so that deserialize fills this list in place rather than creating a new
		// one.
		lstArpFdnKey = new QAsnUniResIDList();
	}

	public void deserialize(Decoder dec) throws FStruException
	{
		// The number returned when the sequence is opened is handed back to finishedBy, which
		// closes that same sequence.
		int seq_nr = dec.deserializeSequence();
		lstArpFdnKey.deserialize(dec);
		dec.finishedBy(seq_nr);
	}

	public void print(PrintStream os)
	{
		print(os, 0);
	}

	public void print(PrintStream os, int indent)
	{
		os.println("{ -- SEQUENCE --");
		for (int ii = 0; ii < indent + 2; ii++)
		{
			os.print(' ');
		}
		os.print("lstArpFdnKey = ");
		lstArpFdnKey.print(os, indent + 2);
		os.println();
		// The closing brace is indented to the caller's level, two spaces less than the field. No
		// newline follows, so an enclosing printer decides the line end.
		for (int ii = 0; ii < indent; ii++)
		{
			os.print(' ');
		}
		os.print('}');
	}

	public void serialize(Encoder enc) throws FStruException
	{
		int seq_nr = enc.serializeSequence();
		lstArpFdnKey.serialize(enc);
		enc.finishedBy(seq_nr);
	}

	public String toString()
	{
		// Prints into an in-memory buffer and returns it as a string, giving the same text as
		// print.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		print(ps);
		ps.close();
		return baos.toString();
	}
}
