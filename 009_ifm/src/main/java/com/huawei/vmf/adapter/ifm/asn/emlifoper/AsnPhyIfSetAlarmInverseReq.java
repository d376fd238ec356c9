/*
 * Holds the fields of one request and converts them to and from an encoded SEQUENCE through the
 * FStruct encoder and decoder, with a readable text dump for logs. The members go out and come
 * back in one fixed order: user info, device ID, optional progress mission ID, resource ID list,
 * then the enable value. serialize and deserialize must keep that order identical or decoding
 * misreads every later member. Only the mission ID is optional: null means absent, and when
 * present it travels under implicit tag (2, 0).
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

public class AsnPhyIfSetAlarmInverseReq implements FStruct
	{

		public AsnDmfUserInfo oUserInfo;

		/**
		 * Left null by the no-arg constructor; print calls toString on it, so it must be set
		 * before printing.
		 */
		public BigInteger iDevID;

		/**
		 * Null marks the optional member as absent, which makes serialize skip it and print omit
		 * its line.
		 */
		public BigInteger poProgressMissionID;

		public AsnEmlRouterNeIfResIDList lstResID;

		public BigInteger iIfAlarmInverseEnable;

		public AsnPhyIfSetAlarmInverseReq()
			{
				oUserInfo = new AsnDmfUserInfo();
				poProgressMissionID = null;
				lstResID = new AsnEmlRouterNeIfResIDList();
			}

		/**
		 * Builds new user info and list objects from the source's, while the BigInteger values are
		 * shared, which is harmless because BigInteger is immutable.
		 */
		public AsnPhyIfSetAlarmInverseReq(AsnPhyIfSetAlarmInverseReq arg)
			{
				oUserInfo = new AsnDmfUserInfo(arg.oUserInfo);
				iDevID = arg.iDevID;
				// With no mission ID in the source the field stays null, so absence carries over
				// to the copy.
				if (arg.poProgressMissionID != null)
					poProgressMissionID = arg.poProgressMissionID;
				lstResID = new AsnEmlRouterNeIfResIDList(arg.lstResID);
				iIfAlarmInverseEnable = arg.iIfAlarmInverseEnable;
			}

		public void serialize(Encoder enc) throws FStruException
			{
				int seq_nr = enc.serializeSequence();
				oUserInfo.serialize(enc);
				enc.serializeInteger(iDevID);
				if (poProgressMissionID != null)
					{
						// The implicit tag (2, 0) replaces the integer's own tag, so a decoder can
						// tell this optional member apart from the list that follows.
						enc.setNextImplicit(Encoder.buildTag(2, 0));
						enc.serializeInteger(poProgressMissionID);
					}
				lstResID.serialize(enc);
				enc.serializeInteger(iIfAlarmInverseEnable);
				enc.finishedBy(seq_nr);
			}

		public void deserialize(Decoder dec) throws FStruException
			{
				int seq_nr = dec.deserializeSequence();
				oUserInfo.deserialize(dec);
				iDevID = dec.deserializeInteger();
				// The member is read only when isNextOptional reports it is not skipped; otherwise
				// the field keeps its prior value, null on a fresh object.
				if (!dec.isNextOptional(Decoder.buildTag(2, 0)))
					{
						dec.setNextImplicit(Decoder.buildTag(2, 0));
						poProgressMissionID = dec.deserializeInteger();
					}
				lstResID.deserialize(dec);
				iIfAlarmInverseEnable = dec.deserializeInteger();
				// Closes the sequence opened with seq_nr; the number must come from the matching
				// deserializeSequence call.
				dec.finishedBy(seq_nr);
			}

		/**
		 * Members are printed two spaces deeper than indent, so indent 0 puts them at column 2.
		 * The closing brace ends without a newline, so a parent can append its comma.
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
				os.print("iIfAlarmInverseEnable = ");
				os.print(iIfAlarmInverseEnable.toString());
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
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				PrintStream ps = new PrintStream(baos);
				print(ps);
				ps.close();
				return baos.toString();
			}
	}
