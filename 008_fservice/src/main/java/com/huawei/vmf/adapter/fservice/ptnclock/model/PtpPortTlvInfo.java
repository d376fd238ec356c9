/*
 * Holds a source name, a numeric TLV type and TLV text, reported under the CLOCKSYNC feature.
 * Equality needs the inherited equals, the same runtime class, non-null matching device ID and
 * VrID on this object, and matching name and type, with two nulls counting as a match. The TLV
 * text is ignored by both equals and hashCode.
 */
package com.huawei.vmf.adapter.fservice.ptnclock.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class PtpPortTlvInfo extends VmfMO
{
  public static final String PTP_SRC_NAME = "ptpSrcName";
  public static final String PTP_TLV_TYPE = "ptpTlvType";
  public static final String PTP_TLV_INFO = "ptpTlvInfo";
  private String ptpSrcName;
  private Integer ptpTlvType;
  private String ptpTlvInfo;

  public String getPtpSrcName()
  {
    return this.ptpSrcName;
  }

  public void setPtpSrcName(String ptpSrcName)
  {
    this.ptpSrcName = ptpSrcName;
  }

  public Integer getPtpTlvType()
  {
    return this.ptpTlvType;
  }

  public void setPtpTlvType(Integer ptpTlvType)
  {
    this.ptpTlvType = ptpTlvType;
  }

  public String getPtpTlvInfo()
  {
    return this.ptpTlvInfo;
  }

  public void setPtpTlvInfo(String ptpTlvInfo)
  {
    this.ptpTlvInfo = ptpTlvInfo;
  }

  /**
   * Gives result = 31 * (31 * super.hashCode() + name hash) + type hash, with 0 for each null.
   */
  @Override
  public int hashCode()
  {
    int prime = 31;
    int result = super.hashCode();
    result = 31 * result + (this.ptpSrcName == null ? 0 : this.ptpSrcName.hashCode());
    result = 31 * result + (this.ptpTlvType == null ? 0 : this.ptpTlvType.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object obj)
  {
    if (this == obj) {
      return true;
    }
    // super.equals runs first, so obj.getClass() below is only reached after it accepts obj.
    if (!super.equals(obj)) {
      return false;
    }
    if (!getClass().equals(obj.getClass())) {
      return false;
    }
    PtpPortTlvInfo that = (PtpPortTlvInfo)obj;
    // A null device ID or VrID on this object returns false, even when the other side is null too.
    if ((null != getDevID()) && (getDevID().equals(that.getDevID())))
    {
      if ((null != getVrID()) && (getVrID().equals(that.getVrID())))
      {
        boolean isPtpSrcNameEqual;
        // Gives true for equal non-null names or two nulls: "a" vs null is false, and null vs null
        // is true.
        if ((this.ptpSrcName != null) && (this.ptpSrcName.equals(that.getPtpSrcName()))) {
          isPtpSrcNameEqual = true;
        } else {
          if ((that.getPtpSrcName() != null) && (that.getPtpSrcName().equals(this.ptpSrcName))) {
            isPtpSrcNameEqual = true;
          } else {
            if ((this.ptpSrcName == null) && (that.getPtpSrcName() == null)) {
              isPtpSrcNameEqual = true;
            } else
              isPtpSrcNameEqual = false;
          }
        }
        boolean isPtpTlvTypeEqual;
        // Same rule for the type: 3 vs 3 and null vs null match, while 3 vs null does not.
        if (((this.ptpTlvType != null) && (this.ptpTlvType.equals(that.getPtpTlvType()))) || ((that.getPtpTlvType() != null) && (that.getPtpTlvType().equals(this.ptpTlvType)))) {
          isPtpTlvTypeEqual = true;
        } else
        {
          if ((this.ptpTlvType == null) && (that.getPtpTlvType() == null))
            isPtpTlvTypeEqual = true;
          else {
            isPtpTlvTypeEqual = false;
          }
        }
        return (isPtpTlvTypeEqual) && (isPtpSrcNameEqual);
      }
      return false;
    }
    return false;
  }

  @Override
  public FeatureName getFeatureName()
  {
    return FeatureName.CLOCKSYNC;
  }
}
