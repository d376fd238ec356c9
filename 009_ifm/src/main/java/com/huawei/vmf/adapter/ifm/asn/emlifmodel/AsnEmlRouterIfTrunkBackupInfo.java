/*
 * Pairs a trunk backup delay switch, kept as a nested status enumeration object, with a delay time
 * integer, encoded as one SEQUENCE. The enum field is created eagerly so that deserialize can
 * decode into it in place, while the integer is replaced by the decoded value. print nests the
 * enum's own output two spaces deeper than this block.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodel;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmlRouterIfTrunkBackupInfo implements FStruct {

	/**
	 * Built at construction because deserialize calls into this object rather than assigning a new
	 * one; setting it to null would make all three methods throw.
	 */
	public		AsnEmlRouterNeIfStatusEnum backupdelayenable = new AsnEmlRouterNeIfStatusEnum();
	public		BigInteger	backupdelaytime;	

	public AsnEmlRouterIfTrunkBackupInfo() {
	}

	public AsnEmlRouterIfTrunkBackupInfo(AsnEmlRouterIfTrunkBackupInfo arg) {
		// A new enum object is made so that changing one copy's flag does not show in the other;
		// the immutable BigInteger is shared.
		backupdelayenable = new AsnEmlRouterNeIfStatusEnum(arg.backupdelayenable);
		backupdelaytime = arg.backupdelaytime;
	}

	public void serialize(Encoder enc) throws FStruException {
		int seq_nr = enc.serializeSequence();
		backupdelayenable.serialize(enc);
		enc.serializeInteger(backupdelaytime);
		enc.finishedBy(seq_nr);
	}

	/**
	 * Must mirror serialize: enum first, then the integer.
	 */
	public void deserialize(Decoder dec) throws FStruException {
		int seq_nr = dec.deserializeSequence();
		backupdelayenable.deserialize(dec);
		backupdelaytime = dec.deserializeInteger();
		dec.finishedBy(seq_nr);
	}

	/**
	 * The delay time is the last field, so its line, for example "  backupdelaytime = 10", ends
	 * without a comma and "}" follows at the caller's indent.
	 */
	public void print(PrintStream os, int indent) {
		os.println("{ -- SEQUENCE --");
		{
			int ii;
			for (ii=0;ii<(indent + 2);ii++)
				os.print(' ');
			os.print("backupdelayenable = ");
			backupdelayenable.print(os, indent + 2);
			os.println(',');
		}
		{
			int ii;
			for (ii=0;ii<(indent + 2);ii++)
				os.print(' ');
			os.print("backupdelaytime = ");
			os.print(backupdelaytime.toString());
			os.println();
		}
		{
			int ii;
			for (ii=0;ii<indent;ii++)
				os.print(' ');
		}
		os.print('}');
	}

	public void print(PrintStream os) {
		print(os, 0);
	}

	public String toString() {
		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		java.io.PrintStream ps = new java.io.PrintStream(baos);
		print(ps);
		ps.close();
		return baos.toString();
	}

}
