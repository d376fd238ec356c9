/*
 * Takes a device ID and a qxType and returns an int login result.
 */
package com.huawei.vmf.extendpoint.netconf.filter;

public interface IDeviceLoginService
{
  public int qxLoginNE(int deviceId, int qxType);
}
