package com.huawei.vmf.extendpoint.netconf.namspace;

public interface IYangNameSpace
{

  /**
   * 根据设备类型获取指定的Model文件的命名空间
   * 
   * @param deviceType 设备类型
   * @param devID 设备ID
   * @return 命名空间（如：huawei-bgp?revision=2014-03-22）
   */
  String getYangNamespace(String deviceType, Integer devID);
}
