/*
 * Holds the clock class, accuracy, time source, two priorities and a local priority of a PTP
 * source, all nullable Integers set and read through plain accessors. String constants name five
 * of these properties, and the nested class lists the time source codes. The class reports the
 * CLOCKSYNC feature and declares no equals or hashCode, so both come from the parent class.
 */
package com.huawei.vmf.adapter.fservice.ptnclock.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class PtpSrcBMC extends VmfMO
{
 
private static final long serialVersionUID = 1L;
/**
 * Each string equals its property name; ptpLocalPriority has no such constant.
 */
public static final String PTP_CLK_CLASS = "ptpClkClass";
  public static final String PTP_ACCURACY = "ptpAccuracy";
  public static final String PTP_TIME_SOURCE = "ptpTimeSource";
  public static final String PTP_PRIORITY1 = "ptpPriority1";
  public static final String PTP_PRIORITY2 = "ptpPriority2";
  private Integer ptpClkClass;
  private Integer ptpAccuracy;
  private Integer ptpTimeSource;
  private Integer ptpPriority1;
  private Integer ptpPriority2;
  /**
   * Set and read like the others, but with no name constant.
   */
  private Integer ptpLocalPriority;

  public void setPtpLocalPriority(Integer ptpLocalPriority)
  {
    this.ptpLocalPriority = ptpLocalPriority;
  }

  public Integer getPtpLocalPriority()
  {
    return this.ptpLocalPriority;
  }

  public void setPtpClkClass(Integer ptpClkClass)
  {
    this.ptpClkClass = ptpClkClass;
  }

  public Integer getPtpClkClass()
  {
    return this.ptpClkClass;
  }

  public void setPtpAccuracy(Integer ptpAccuracy)
  {
    this.ptpAccuracy = ptpAccuracy;
  }

  public Integer getPtpAccuracy()
  {
    return this.ptpAccuracy;
  }

  public void setPtpTimeSource(Integer ptpTimeSource)
  {
    this.ptpTimeSource = ptpTimeSource;
  }

  public Integer getPtpTimeSource()
  {
    return this.ptpTimeSource;
  }

  public void setPtpPriority1(Integer ptpPriority1)
  {
    this.ptpPriority1 = ptpPriority1;
  }

  public Integer getPtpPriority1()
  {
    return this.ptpPriority1;
  }

  public void setPtpPriority2(Integer ptpPriority2)
  {
    this.ptpPriority2 = ptpPriority2;
  }

  public Integer getPtpPriority2()
  {
    return this.ptpPriority2;
  }

  @Override
  public FeatureName getFeatureName()
  {
    return FeatureName.CLOCKSYNC;
  }

  /**
   * Time source codes run from 0 to 7, from ATOMICCLOCK at 0 to INTERNALOSCILLATOR at 7, with
   * OTHER at 6.
   */
  public static final class PTP_TIME_SOURCE_ENUM
  {
	  private static final long serialVersionUID = 1L;
	  	public static final Integer ATOMICCLOCK = Integer.valueOf(0);

	  public static final Integer GPS = Integer.valueOf(1);

	  public static final Integer TERRESTRIALRADIO = Integer.valueOf(2);

	  public static final Integer PTP = Integer.valueOf(3);

	  public static final Integer NTP = Integer.valueOf(4);

	  public static final Integer HANDSET = Integer.valueOf(5);

	  public static final Integer OTHER = Integer.valueOf(6);

	  public static final Integer INTERNALOSCILLATOR = Integer.valueOf(7);
  }
}
