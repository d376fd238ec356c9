/*
 * Converts an int device ID into another int ID chosen by implementers.
 */
package com.huawei.vmf.extendpoint.framework;

public interface IMapRightDevIDConverter
{
  public int getIMapRightDevID(int deviceID);
}
