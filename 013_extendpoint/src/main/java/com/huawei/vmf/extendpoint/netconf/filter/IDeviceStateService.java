package com.huawei.vmf.extendpoint.netconf.filter;

public interface IDeviceStateService
{
  /**
   * 获取设备的状态 Handle the request of getDeviceState.
   * 
   * @param devId 设备ID,必填
   * @return 设备的状态
   */
  public Integer getDeviceState(Integer devId);
  
  /**
   * 获取设备的字符集 Handle the request of getDevicecharset.
   * 
   * @param devName,非必填
   * @return 设备字符集
   */
  public String getDevicecharset(String devName);
  
  /**
   * 获取设备的字符集 Handle the request of getDevicecharset.
   * 
   * @param devId,非必填
   * @return 设备字符集
   */
  default String getDevicecharset(Integer devId)
  {
      // Default null means no charset could be found by device id.
      return null;
  }
  
  /**
   * 获取设备的锁，与getDeviceState的区别：会再根据采集锁判断设备是否真正健康 
   * @param devId 设备ID,必填
   * @return 1: 成功 0: 失败
   */
  public Integer getDeviceLockState(Integer devId);
  
  /**
   * 通过设备id判断设备是否是Aminvs设备
   * @param devId 设备ID,必填
   * @return true:Aminvs设备，false:非Aminvs设备
   */
  public Boolean isAdminVsnDeviceTree(Integer devId) ;
}
