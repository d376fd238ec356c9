/*
 * Holds one transmission alarm code as a plain int and carries it through the FStruct encoder and
 * decoder as an enumeration; AsnEmlRouterTransAlarmKeyAndVlaue uses it as the key of each alarm
 * pair. The constants name the codes, but nothing checks that value is one of them, so any int is
 * written and any decoded int is kept.
 */
package com.huawei.vmf.adapter.ifm.asn.emlifmodel;

import java.io.PrintStream;

import net.commustru.fstru.Decoder;
import net.commustru.fstru.Encoder;
import net.commustru.fstru.FStruException;
import net.commustru.fstru.FStruct;

public class AsnEmlRouterTransAlarmDownEnum implements FStruct {

	/**
	 * Defaults to 0 under the no-argument constructor, and 0 is none of the constants below, not
	 * even UNDEFINE (-1).
	 */
	public int value;

	public static final int UNDEFINE = -1;
	public static final int AUAIS = 1;//链路通道告警报文指示
	public static final int B3TCA  = 2 ;//传输B3门限超过
	public static final int LAIS = 3;//线路告警指示信号
	public static final int LOF = 4;//侦丢失
	public static final int LOM = 5;//复帧丢失
	public static final int LOP = 6;//指针丢失
	public static final int LOS = 7;//信号丢失
	public static final int LRDI = 8;//线路远端缺陷指示
	public static final int LREI = 9;//线路远端错误指示
	public static final int OOF = 10;//帧失步
	public static final int PAIS = 11;//通道告警指示
	public static final int PPLM = 12;//信号标记错
	public static final int PRDI = 13;//远端缺陷指示
	public static final int PREI = 14;//通道远端错误指示
	public static final int PUNEQ = 15;//通道无装载
	public static final int RDOOL = 16;//远段未连接告警
	public static final int RROOL = 17;//接收组无效告警
	public static final int SDBERE = 18;//信号误码率劣化
	public static final int SFBERE = 19;//信号误码率致命告警
	public static final int TROOL = 20;//发送组无效告警


	// constructor
	public AsnEmlRouterTransAlarmDownEnum() {
	}

	public AsnEmlRouterTransAlarmDownEnum(int _value) {
		value = _value;
	}

	public AsnEmlRouterTransAlarmDownEnum(AsnEmlRouterTransAlarmDownEnum _ref) {
		value = _ref.value;
	}

	// serialies
	public void serialize(Encoder enc) throws FStruException {
		enc.serializeEnumeration(value);
	}

	public void deserialize(Decoder dec) throws FStruException {
		value = dec.deserializeEnumeration();
	}

	public void print(PrintStream os, int ilevel) {
		// Writes only the bare number, for example 7 for LOS, on the caller's current line; ilevel
		// is not used.
		os.print(value);
	}

	public void print(PrintStream os) {
		this.print(os, 0);
	}

	@Override
	public String toString() {
		// The dump goes to an in-memory buffer and is turned into a String with the platform
		// default charset, so toString of a LOS value returns "7".
		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		java.io.PrintStream ps = new java.io.PrintStream(baos);
		this.print(ps);
		ps.close();
		return baos.toString();
	}
}
