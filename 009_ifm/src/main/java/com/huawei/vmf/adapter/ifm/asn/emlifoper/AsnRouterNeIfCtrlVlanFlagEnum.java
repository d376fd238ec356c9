/*
 * Wraps one enumerated integer for the FStruct encoder, with named constants for the values it may
 * hold, UNDEFINE being -1. serialize and deserialize pass value straight through as an
 * enumeration, and print writes it as a bare number rather than a name.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifoper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnRouterNeIfCtrlVlanFlagEnum implements FStruct
	{

		public static final int UNDEFINE = -1;

		public static final int RTPROTOCOL = 1;

		public static final int ORIGINAL = 2;

		public static final int LOCALSWITCH = 3;

		public static final int RTPROTOCOLDYNAMIC = 4;

		public static final int DYNAMIC = 5;

		/**
		 * Any int is accepted. The no-arg constructor leaves it at 0, which is none of the named
		 * constants.
		 */
		public int value;

		public AsnRouterNeIfCtrlVlanFlagEnum()
			{
			}

		public AsnRouterNeIfCtrlVlanFlagEnum(int arg)
			{
				value = arg;
			}

		public AsnRouterNeIfCtrlVlanFlagEnum(AsnRouterNeIfCtrlVlanFlagEnum arg)
			{
				value = arg.value;
			}

		public void serialize(Encoder enc) throws FStruException
			{
				enc.serializeEnumeration(value);
			}

		public void deserialize(Decoder dec) throws FStruException
			{
				value = dec.deserializeEnumeration();
			}

		public void print(PrintStream os, int indent)
			{
				// indent is unused because the value always fits on one line.
				os.print(value);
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
