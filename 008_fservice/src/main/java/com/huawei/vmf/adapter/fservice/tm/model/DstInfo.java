/*
 * Models a device's daylight-saving settings for the TM feature: an on/off flag, a rule type, an
 * offset and name, and start and end points given as day, month, week of month, weekday, year and
 * time. Nested holder classes list the integer codes each coded field takes, and the string
 * constants name each field for by-name access. Values are stored as set, and no setter checks
 * ranges or whether the start and end fields suit the type. copy() and the copy constructor move
 * field values from another instance, while equality and hashing come from VmfMO plus an exact
 * class match.
 */
package com.huawei.vmf.adapter.fservice.tm.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class DstInfo extends VmfMO {

	private static final long serialVersionUID = 1L;

	/**
	 * 是否开启夏令时， 1为开启，0为关闭
	 */
	private Integer enable;

	/**
	 * 夏令时类型,0:每日重复; 1:每周重复; 2:一年限定
	 */
	private Integer type;

	/**
	 * 夏令时偏移量
	 */
	private String offset;

	/**
	 * 夏令时名称
	 */
	private String dstName;

	/**
	 * 开始日期
	 */
	private Integer startDay;

	/**
	 * 结束日期
	 */
	private Integer endDay;

	/**
	 * 开始时间
	 */

	private String startTime;

	/**
	 * 结束时间
	 */
	private String endTime;

	/**
	 * 开始月份
	 */
	private Integer startMonth;

	/**
	 * 开始星期几，星期日为1，星期六为7
	 */
	private Integer startWeekDay;

	/**
	 * 开始周数:第几周
	 */
	private Integer startWeekNum;

	/**
	 * 开始年
	 */
	private Integer startYear;

	/**
	 * 结束月份
	 */
	private Integer endMonth;

	/**
	 * 结束星期几，星期日为1，星期六为7
	 */
	private Integer endWeekDay;

	/**
	 * 结束周数:第几周
	 */
	private Integer endWeekNum;

	/**
	 * 结束年
	 */
	private Integer endYear;

	/**
	 * Leaves every field null until the setters or copy() fill them.
	 */
	public DstInfo() {

	}

	/**
	 * Copies field values from mo by reference; Integer and String are immutable, so the new
	 * object shares no mutable state with mo. mo must not be null, because its getters are called
	 * directly.
	 */
	public DstInfo(DstInfo mo) {
		this.dstName = mo.getDstName();
		this.type = mo.getType();
		this.offset = mo.getOffset();
		this.startDay = mo.getStartDay();
		this.startTime = mo.getStartTime();
		this.endDay = mo.getEndDay();
		this.endTime = mo.getEndTime();
		this.startMonth = mo.getStartMonth();
		this.startWeekDay = mo.getStartWeekDay();
		this.startWeekNum = mo.getStartWeekNum();
		this.startYear = mo.getStartYear();
		this.endMonth = mo.getEndMonth();
		this.endWeekDay = mo.getEndWeekDay();
		this.endWeekNum = mo.getEndWeekNum();
		this.endYear = mo.getEndYear();
	}

	/**
	 * These are Integer constants, so compare them with equals: == only matches boxed values from
	 * the same cache, which a deserialized or newly constructed Integer is not.
	 */
	public static final class TYPE_ENUM {
		private static final long serialVersionUID = 1L;

		public static final Integer REPEAT_DAY = 0;

		public static final Integer REPEAT_WEEK = 1;

		public static final Integer ONE_YEAR = 2;
	}

	/**
	 * TRUE:1为开启 FALSE:0为关闭
	 *
	 */
	public static final class ENABLE_ENUM {
		private static final long serialVersionUID = 1L;

		/**
		 * TRUE and FALSE are the integers 1 and 0 stored in enable, not Boolean values.
		 */
		public static final Integer TRUE = 1;

		public static final Integer FALSE = 0;
	}

	/**
	 * START_MONTH_ENUM：开始月份枚举值
	 *
	 */
	public static final class START_MONTH_ENUM {
		private static final long serialVersionUID = 1L;

		/**
		 * Months count from zero, so JAN is 0 and DEC is 11; a month number m from 1 to 12 is
		 * stored as m - 1, e.g. March (3) becomes MAR = 2.
		 */
		public static final Integer JAN = 0;

		public static final Integer FEB = 1;

		public static final Integer MAR = 2;

		public static final Integer APR = 3;

		public static final Integer MAY = 4;

		public static final Integer JUN = 5;

		public static final Integer JUL = 6;

		public static final Integer AUG = 7;

		public static final Integer SEP = 8;

		public static final Integer OCT = 9;

		public static final Integer NOV = 10;

		public static final Integer DEC = 11;
	}

	/**
	 * END_MONTH_ENUM:结束月份枚举值
	 *
	 */
	public static final class END_MONTH_ENUM {
		private static final long serialVersionUID = 1L;

		/**
		 * Same zero-based month codes as START_MONTH_ENUM, applied to endMonth.
		 */
		public static final Integer JAN = 0;

		public static final Integer FEB = 1;

		public static final Integer MAR = 2;

		public static final Integer APR = 3;

		public static final Integer MAY = 4;

		public static final Integer JUN = 5;

		public static final Integer JUL = 6;

		public static final Integer AUG = 7;

		public static final Integer SEP = 8;

		public static final Integer OCT = 9;

		public static final Integer NOV = 10;

		public static final Integer DEC = 11;
	}

	/**
	 * START_WEEK_DAY_ENUM:开始星期几枚举值,星期日为1，星期六为7
	 *
	 */
	public static final class START_WEEK_DAY_ENUM {
		private static final long serialVersionUID = 1L;

		/**
		 * Weekdays start at Sunday = 1 and end at Saturday = 7, so Wednesday is 4; this is not ISO
		 * numbering, where Monday is 1.
		 */
		public static final Integer SUN = 1;

		public static final Integer MON = 2;

		public static final Integer TUE = 3;

		public static final Integer WED = 4;

		public static final Integer THU = 5;

		public static final Integer FRI = 6;

		public static final Integer SAT = 7;
	}

	/**
	 * END_WEEK_DAY_ENUM:结束星期几枚举值,星期日为1，星期六为7
	 *
	 */
	public static final class END_WEEK_DAY_ENUM {
		private static final long serialVersionUID = 1L;

		/**
		 * Same Sunday-first codes as START_WEEK_DAY_ENUM, applied to endWeekDay.
		 */
		public static final Integer SUN = 1;

		public static final Integer MON = 2;

		public static final Integer TUE = 3;

		public static final Integer WED = 4;

		public static final Integer THU = 5;

		public static final Integer FRI = 6;

		public static final Integer SAT = 7;
	}

	/**
	 * START_WEEK_NUM_ENUM:开始周数:第几周，5用来标识当月最后一个星期
	 *
	 */
	public static final class START_WEEK_NUM_ENUM {
		private static final long serialVersionUID = 1L;

		/**
		 * FIRST to FOURTH are ordinal weeks counted from 1, so startWeekNum ranges from 1 to 5.
		 */
		public static final Integer FIRST = 1;

		public static final Integer SECOND = 2;

		public static final Integer THIRD = 3;

		public static final Integer FOURTH = 4;

		public static final Integer LAST = 5;
	}

	/**
	 * END_WEEK_NUM_ENUM:结束周数:第几周
	 *
	 */
	public static final class END_WEEK_NUM_ENUM {
		private static final long serialVersionUID = 1L;

		/**
		 * endWeekNum uses the same 1 to 5 codes, where LAST = 5 also stands for the month's last
		 * week rather than a fifth week.
		 */
		public static final Integer FIRST = 1;

		public static final Integer SECOND = 2;

		public static final Integer THIRD = 3;

		public static final Integer FOURTH = 4;

		public static final Integer LAST = 5;
	}

	/**
	 * TYPE:夏令时类型
	 */
	public static final String TYPE = "type";

	/**
	 * ENABLE:是否开启夏令时， 1为开启，0为关闭
	 */
	public static final String IS_DST_ENABLED = "enable";

	/**
	 * DST_NAME:夏令时名称
	 */
	public static final String DST_NAME = "dstName";

	/**
	 * OFFSET:夏令时偏移量
	 */
	public static final String OFFSET = "offset";

	/**
	 * START_TIME:开始时间
	 */
	public static final String START_TIME = "startTime";

	/**
	 * END_TIME:结束时间
	 */
	public static final String END_TIME = "endTime";

	/**
	 * START_MONTH:开始月份
	 */
	public static final String START_MONTH = "startMonth";

	/**
	 * END_MONTH:结束月份
	 */
	public static final String END_MONTH = "endMonth";

	/**
	 * START_WEEK_DAY:开始星期几
	 */
	public static final String START_WEEK_DAY = "startWeekDay";

	/**
	 * END_WEEK_DAY: 结束星期几
	 */
	public static final String END_WEEK_DAY = "endWeekDay";

	/**
	 * START_WEEK_NUM: 开始周数:第几周，5用来标识当月最后一个星期
	 */
	public static final String START_WEEK_NUM = "startWeekNum";

	/**
	 * END_WEEK_NUM:结束周数:第几周
	 */
	public static final String END_WEEK_NUM = "endWeekNum";

	/**
	 * START_YEAR:开始年
	 */
	public static final String START_YEAR = "startYear";

	/**
	 * END_YEAR：结束年
	 */
	public static final String END_YEAR = "endYear";

	/**
	 * START_DAY：开始日期
	 */
	public static final String START_DAY = "startDay";

	/**
	 * END_DAY：结束日期
	 */
	public static final String END_DAY = "endDay";

	/**
	 * Compares no DST field: two distinct instances are equal when VmfMO.equals accepts them and
	 * their runtime classes match exactly, so a subclass instance never equals a plain DstInfo.
	 * The identity check returns early, before the superclass is consulted.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;
		// getClass rather than instanceof keeps equality symmetric between DstInfo and any
		// subclass.
		if (getClass() != obj.getClass())
			return false;
		return true;
	}

	public String getDstName() {
		return dstName;
	}

	/**
	 * May return null when enable was never set, so unboxing the result to int throws
	 * NullPointerException.
	 */
	public Integer getEnable() {
		return enable;
	}

	public Integer getEndDay() {
		return endDay;
	}

	public Integer getEndMonth() {
		return endMonth;
	}

	public String getEndTime() {
		return endTime;
	}

	public Integer getEndWeekDay() {
		return endWeekDay;
	}

	public Integer getEndWeekNum() {
		return endWeekNum;
	}

	public Integer getEndYear() {
		return endYear;
	}

	@Override
	public FeatureName getFeatureName() {
		return FeatureName.TM;
	}

	public String getOffset() {
		return offset;
	}

	public Integer getStartDay() {
		return startDay;
	}

	public Integer getStartMonth() {
		return startMonth;
	}

	public String getStartTime() {
		return startTime;
	}

	public Integer getStartWeekDay() {
		return startWeekDay;
	}

	public Integer getStartWeekNum() {
		return startWeekNum;
	}

	public Integer getStartYear() {
		return startYear;
	}

	public Integer getType() {
		return type;
	}

	/**
	 * Uses only VmfMO's hash, matching equals, which also ignores the DST fields.
	 */
	@Override
	public int hashCode() {
		return super.hashCode();
	}

	public void setDstName(String dstName) {
		this.dstName = dstName;
	}

	/**
	 * Accepts any Integer, including null or values other than 1 and 0.
	 */
	public void setEnable(Integer enable) {
		this.enable = enable;
	}

	public void setEndDay(Integer endDay) {
		this.endDay = endDay;
	}

	public void setEndMonth(Integer endMonth) {
		this.endMonth = endMonth;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setEndWeekDay(Integer endWeekDay) {
		this.endWeekDay = endWeekDay;
	}

	public void setEndWeekNum(Integer endWeekNum) {
		this.endWeekNum = endWeekNum;
	}

	public void setEndYear(Integer endYear) {
		this.endYear = endYear;
	}

	public void setOffset(String offset) {
		this.offset = offset;
	}

	public void setStartDay(Integer startDay) {
		this.startDay = startDay;
	}

	public void setStartMonth(Integer startMonth) {
		this.startMonth = startMonth;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public void setStartWeekDay(Integer startWeekDay) {
		this.startWeekDay = startWeekDay;
	}

	public void setStartWeekNum(Integer startWeekNum) {
		this.startWeekNum = startWeekNum;
	}

	public void setStartYear(Integer startYear) {
		this.startYear = startYear;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	/**
	 * copy mo到当前类
	 */
	public void copy(DstInfo mo) {
		// A null mo leaves this object unchanged rather than clearing it.
		if (null != mo) {
			// Overwrites all sixteen fields, including with nulls from mo, so copying a partly
			// filled instance clears the fields it lacks.
			this.dstName = mo.getDstName();
			this.type = mo.getType();
			this.offset = mo.getOffset();
			this.startDay = mo.getStartDay();
			this.startTime = mo.getStartTime();
			this.startMonth = mo.getStartMonth();
			this.startWeekDay = mo.getStartWeekDay();
			this.startWeekNum = mo.getStartWeekNum();
			this.startYear = mo.getStartYear();
			this.endMonth = mo.getEndMonth();
			this.endWeekDay = mo.getEndWeekDay();
			this.endWeekNum = mo.getEndWeekNum();
			this.endYear = mo.getEndYear();
			this.endDay = mo.getEndDay();
			this.endTime = mo.getEndTime();
			this.enable = mo.getEnable();
		}

	}
}
