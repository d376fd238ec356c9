/*
 * Model object for a TIMERANGE entry: a name, an active status code from ACTIVE_STATUS_ENUM, and
 * collections of absolute and periodic ranges. The setters replace the ranges, and the add methods
 * append to them, creating a list on first use. Equality and hashing combine the inherited
 * identity with the time range name only.
 */
package com.huawei.vmf.adapter.fservice.timerange.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

public class TimerangeInstance extends VmfMO
{
	private static final long serialVersionUID = 1L;

	/**
	 * Property names matching the fields below.
	 */
	public static String TIMERANGE_NAME = "timeRangeName";

	public static String ACTIVE_STATUS = "activeStatus";

	public static String ABSOLUTE_RANGES = "absoluteRanges";

	public static String PERIOD_RANGES = "periodRanges";

	private String timeRangeName;

	private Integer activeStatus;

	private Collection<AbsoluteRange> absoluteRanges;

	private Collection<PeriodRange> periodRanges;

	public static final class ACTIVE_STATUS_ENUM
	{
		private static final long serialVersionUID = 1L;

		/**
		 * Status codes 0, 1 and 2 are stored in activeStatus.
		 */
		public static final Integer ACTIVE = 0;

		public static final Integer NOT_IN_SERVICE = 1;

		public static final Integer NOT_READY = 2;
	}

	public String getTimeRangeName()
	{
		return timeRangeName;
	}

	public void setTimeRangeName(String timeRangeName)
	{
		this.timeRangeName = timeRangeName;
	}

	public Integer getActiveStatus()
	{
		return activeStatus;
	}

	public void setActiveStatus(Integer activeStatus)
	{
		this.activeStatus = activeStatus;
	}

	public Collection<AbsoluteRange> getAbsoluteRanges()
	{
		return absoluteRanges;
	}

	public void setAbsoluteRanges(Collection<AbsoluteRange> absoluteRanges)
	{
		this.absoluteRanges = absoluteRanges;
	}

	public void addAbsoluteRanges(Collection<AbsoluteRange> absoluteRanges)
	{
		// A null field is first replaced with an empty ArrayList. Otherwise elements are appended
		// to the collection already held, which may be one passed earlier to the setter. A null
		// argument makes addAll throw NullPointerException.
		if (null == this.absoluteRanges)
		{
			this.absoluteRanges = new ArrayList<AbsoluteRange>();
		}
		this.absoluteRanges.addAll(absoluteRanges);
	}

	public Collection<PeriodRange> getPeriodRanges()
	{
		return periodRanges;
	}

	public void setPeriodRanges(Collection<PeriodRange> periodRanges)
	{
		this.periodRanges = periodRanges;
	}

	public void addPeriodRanges(Collection<PeriodRange> periodRanges)
	{
		// Uses the same lazy list creation as addAbsoluteRanges.
		if (null == this.periodRanges)
		{
			this.periodRanges = new ArrayList<PeriodRange>();
		}
		this.periodRanges.addAll(periodRanges);
	}

	@Override
	public FeatureName getFeatureName()
	{
		return FeatureName.TIMERANGE;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		// The inherited comparison runs before the class check, and then only timeRangeName
		// decides. The range collections and the status are ignored.
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		TimerangeInstance other = (TimerangeInstance)obj;
		return Objects.equals(timeRangeName, other.timeRangeName);
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = super.hashCode();
		// Folds the name hash into the inherited hash, with a null name counting as 0, mirroring
		// the fields equals compares.
		result = prime * result + ((timeRangeName == null) ? 0 : timeRangeName.hashCode());
		return result;
	}

}
