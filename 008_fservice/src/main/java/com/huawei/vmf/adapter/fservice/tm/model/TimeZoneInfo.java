/*
 * Describes a device's time zone for the TM feature: a name, an offset from UTC kept as a string
 * and an option code from TZ_OPTION_ENUM. copy() fills all three from another instance through the
 * setters, while the copy constructor takes tzOption alone.
 */
package com.huawei.vmf.adapter.fservice.tm.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class TimeZoneInfo extends VmfMO {

	private static final long serialVersionUID = 1L;

	private Integer tzOption;

	private String name;
	
	/**
	 * 与UTC时间的时间差
	 */
	private String tzOffset;

	public TimeZoneInfo() {
	}

	/**
	 * Leaves name and tzOffset null; mo must not be null.
	 */
	public TimeZoneInfo(TimeZoneInfo mo) {
		this.tzOption = mo.getTzOption();
	}

	/**
	 * ADD:为添加
	 * MINUS:为减
	 */
	public static final class TZ_OPTION_ENUM {
		private static final long serialVersionUID = 1L;

		/**
		 * The codes are +1 and -1 rather than zero-based, so tzOption holds 1, -1 or null.
		 */
		public static final Integer ADD = 1;

		public static final Integer MINUS = -1;
	}

	/**
	 * TZ_OFFSET:与UTC时间的时间差
	 */
	public static final String TZ_OFFSET = "tzOffset";

	/**
	 * NAME:名字
	 */
	public static final String NAME = "name";

	/**
	 * TZ_OPTION:时区字段
	 */
	public static final String TZ_OPTION = "tzOption";

	/**
	 * copy mo到当前类
	 */
	public void copy(TimeZoneInfo mo) {

		// A null mo is ignored and leaves the current values in place.
		if (null != mo) {
			this.setName(mo.getName());
			this.setTzOption(mo.getTzOption());
			this.setTzOffset(mo.getTzOffset());
		}

	}

	@Override
	public FeatureName getFeatureName() {
		return FeatureName.TM;
	}

	public String getName() {
		return name;
	}

	public String getTzOffset() {
		return tzOffset;
	}

	public Integer getTzOption() {
		return tzOption;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setTzOffset(String offset) {
		this.tzOffset = offset;
	}

	public void setTzOption(Integer option) {
		this.tzOption = option;
	}

	@Override
	public String toString() {
		return "TimeZoneInfo [getOption()=" + getTzOption() + ", getName()="
				+ getName() + ", getOffset()=" + getTzOffset() + ", getDevID()="
				+ getDevID() + "]";
	}

}
