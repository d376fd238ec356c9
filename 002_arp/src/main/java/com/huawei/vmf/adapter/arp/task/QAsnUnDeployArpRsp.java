/*
 * Holds the response to a static ARP undeploy request: an optional result plus lists of the FDNs
 * that were removed and of those that failed. serialize and deserialize walk the fields in the
 * same order inside one sequence, with poResult as an implicitly tagged optional element. print
 * and toString render the structure as indented text.
 */
package com.huawei.vmf.adapter.arp.task;

import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class QAsnUnDeployArpRsp implements FStruct
{
	/** [嵌套]响应结果 */
	public QAsnErrInfoReturn poResult = null;

	/** [数组][指针][引用][数据库表]删除成功的静态ARP FDN列表 */
	public QAsnUniResIDList lstSucArpKey = null;

	/** [数组][指针][引用][数据库表]删除失败的ARP FDN列表和错误码 */
	public QAsnUniResIDList lstFailedArpKey = null;

	/** [缺省] 的构造函数 */
	public QAsnUnDeployArpRsp()
	{
		// Both lists are created up front because deserialize and serialize call into them without
		// null checks.
		lstSucArpKey = new QAsnUniResIDList();
		lstFailedArpKey = new QAsnUniResIDList();
	}

	/** 拷贝构造函数 */
	public QAsnUnDeployArpRsp(QAsnUnDeployArpRsp arg)
	{
		lstSucArpKey = new QAsnUniResIDList();
		lstFailedArpKey = new QAsnUniResIDList();

		if (arg.poResult != null)
		{
			// The result is copied only when present, so a copy of a response without one also has
			// none.
			poResult = new QAsnErrInfoReturn(arg.poResult);
		}

		lstSucArpKey = new QAsnUniResIDList(arg.lstSucArpKey);

		lstFailedArpKey = new QAsnUniResIDList(arg.lstFailedArpKey);
	}

	public void deserialize(Decoder dec) throws FStruException
	{
		// Reads the fields in the order serialize writes them, then closes the sequence opened
		// here with finishedBy.
		int seq_nr = dec.deserializeSequence();
		// poResult
		if (!dec.isNextOptional(Decoder.buildTag(2, 0)))
		{
			// Reached when the element tagged (2,0) is present; otherwise poResult keeps its
			// current value, which is null for a new object.
			poResult = new QAsnErrInfoReturn();
			dec.setNextImplicit(Decoder.buildTag(2, 0));
			poResult.deserialize(dec);

		}

		lstSucArpKey.deserialize(dec);
		lstFailedArpKey.deserialize(dec);
		dec.finishedBy(seq_nr);
	}

	public void print(PrintStream os)
	{
		print(os, 0);
	}

	/**
	 * Each field line is indented by indent+2 spaces and the closing brace by indent, so nested
	 * structures printed with a larger indent line up.
	 */
	public void print(PrintStream os, int indent)
	{
		os.println("{ -- SEQUENCE --");

		// poResult::QAsnErrInfoReturn
		if (poResult != null)
		{
			for (int ii = 0; ii < indent + 2; ii++)
			{
				os.print(' ');
			}
			os.print("poResult = ");
			poResult.print(os, indent + 2);
			os.println(',');
		}

		for (int ii = 0; ii < indent + 2; ii++)
		{
			os.print(' ');
		}
		os.print("lstSucArpKey = ");
		lstSucArpKey.print(os, indent + 2);
		os.println(',');
		for (int ii = 0; ii < indent + 2; ii++)
		{
			os.print(' ');
		}
		os.print("lstFailedArpKey = ");
		lstFailedArpKey.print(os, indent + 2);
		os.println();
		for (int ii = 0; ii < indent; ii++)
		{
			os.print(' ');
		}
		os.print('}');
	}

	public void serialize(Encoder enc) throws FStruException
	{
		int seq_nr = enc.serializeSequence();

		// A null poResult is left out of the encoding, matching the optional read in deserialize.
		if (poResult != null)
		{
			enc.setNextImplicit(Encoder.buildTag(2, 0));
			poResult.serialize(enc);

		}
		lstSucArpKey.serialize(enc);
		lstFailedArpKey.serialize(enc);
		enc.finishedBy(seq_nr);
	}

	public String toString()
	{
		// Captures the print output in a byte buffer and returns it as a string.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		print(ps);
		ps.close();
		return baos.toString();
	}
}
