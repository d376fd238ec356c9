/*
 * Reports a single boolean flag, isPTN, and takes no parameters.
 */
package com.huawei.vmf.extendpoint.framework;

public abstract interface IPTNDefaultMgr
{
  /**
   * @return isPTN
   */
  public abstract boolean isPTN();
}
