/*
 * Carries one request that sets a status value on a list of interface resources, and writes or
 * reads it as an encoded SEQUENCE via FStruct. The order is user info, device ID, optional mission
 * ID, resource list, then status. The decoder expects exactly the order the encoder wrote. The
 * mission ID may be null, in which case it is neither encoded nor printed. When present it is sent
 * under implicit tag (2, 0). print produces an indented dump, and toString captures that dump as a
 * String.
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

public class AsnSetIfLoopbackDetectReq implements FStruct
	{

		public AsnDmfUserInfo oUserInfo;

		/**
		 * Not set by the no-arg constructor, so it must be assigned before serialize or print uses
		 * it.
		 */
		public BigInteger iDevID;

		/**
		 * Optional member: null leaves it out of both the encoding and the dump.
		 */
		public BigInteger poProgressMissionID;

		public AsnEmlRouterNeIfResIDList lstResID;

		public BigInteger iLoopbackDetectStatus;

		public AsnSetIfLoopbackDetectReq()
			{
				oUserInfo = new AsnDmfUserInfo();
				poProgressMissionID = null;
				lstResID = new AsnEmlRouterNeIfResIDList();
			}

		/**
		 * The copy gets fresh user info and list objects. The immutable BigInteger fields are
		 * shared.
		 */
		public AsnSetIfLoopbackDetectReq(AsnSetIfLoopbackDetectReq arg)
			{
				oUserInfo = new AsnDmfUserInfo(arg.oUserInfo);
				iDevID = arg.iDevID;
				if (arg.poProgressMissionID != null)
					poProgressMissionID = arg.poProgressMissionID;
				lstResID = new AsnEmlRouterNeIfResIDList(arg.lstResID);
				iLoopbackDetectStatus = arg.iLoopbackDetectStatus;
			}

		public void serialize(Encoder enc) throws FStruException
			{
				int seq_nr = enc.serializeSequence();
				oUserInfo.serialize(enc);
				enc.serializeInteger(iDevID);
				if (poProgressMissionID != null)
					{
						// Tagging implicitly with (2, 0) lets the decoder spot whether this
						// optional integer is present before the list.
						enc.setNextImplicit(Encoder.buildTag(2, 0));
						enc.serializeInteger(poProgressMissionID);
					}
				lstResID.serialize(enc);
				enc.serializeInteger(iLoopbackDetectStatus);
				enc.finishedBy(seq_nr);
			}

		public void deserialize(Decoder dec) throws FStruException
			{
				int seq_nr = dec.deserializeSequence();
				oUserInfo.deserialize(dec);
				iDevID = dec.deserializeInteger();
				// Decoding runs only when isNextOptional says the tagged member is not skipped.
				// Otherwise the field keeps its previous value.
				if (!dec.isNextOptional(Decoder.buildTag(2, 0)))
					{
						dec.setNextImplicit(Decoder.buildTag(2, 0));
						poProgressMissionID = dec.deserializeInteger();
					}
				lstResID.deserialize(dec);
				iLoopbackDetectStatus = dec.deserializeInteger();
				dec.finishedBy(seq_nr);
			}

		/**
		 * Each member line is indented by indent plus 2, and nested members print at that level.
		 * The final brace gets no newline.
		 */
		public void print(PrintStream os, int indent)
			{
				os.println("{ -- SEQUENCE --");
				for (int ii = 0; ii < indent + 2; ++ii)
					os.print(' ');
				os.print("oUserInfo = ");
				oUserInfo.print(os, indent + 2);
				os.println(',');
				for (int ii = 0; ii < indent + 2; ++ii)
					os.print(' ');
				os.print("iDevID = ");
				os.print(iDevID.toString());
				os.println(',');
				if (poProgressMissionID != null)
					{
						for (int ii = 0; ii < indent + 2; ++ii)
							os.print(' ');
						os.print("poProgressMissionID = ");
						os.print(poProgressMissionID.toString());
						os.println(',');
					}
				for (int ii = 0; ii < indent + 2; ++ii)
					os.print(' ');
				os.print("lstResID = ");
				lstResID.print(os, indent + 2);
				os.println(',');
				for (int ii = 0; ii < indent + 2; ++ii)
					os.print(' ');
				os.print("iLoopbackDetectStatus = ");
				os.print(iLoopbackDetectStatus.toString());
				os.println();
				for (int ii = 0; ii < indent; ++ii)
					os.print(' ');
				os.print('}');
			}

		public void print(PrintStream os)
			{
				print(os, 0);
			}

		@Override
		public String toString()
			{
				// Captures print output in memory, closing the PrintStream so everything written
				// reaches the buffer.
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				PrintStream ps = new PrintStream(baos);
				print(ps);
				ps.close();
				return baos.toString();
			}
	}
