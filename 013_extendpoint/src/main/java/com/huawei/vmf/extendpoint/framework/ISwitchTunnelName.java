package com.huawei.vmf.extendpoint.framework;

import java.util.Collection;
import java.util.Map;

/**
 * Converts tunnel names into VRP-style names and domain FDNs.
 */
public interface ISwitchTunnelName
{
  /**
   * <p>
   * 将隧道信息转换为VRP中的TUNNEL名
   * </p>
   * 
   * @param tunnelname Tunnel名称
   * @return VRP中的TUNNEL名
   */
  public abstract String convertToVrpTunnelName(String tunnelname);

  /**
   * <p>
   * 将隧道信息转换为VRP中的TUNNEL名
   * </p>
   * 
   * @param domainType 域索引
   * @param domainValue 域索引值
   * @param tunnelName Tunnel名称
   * @return 结果为 0/1/2.TunnelName <br>
   * 
   */
  public abstract String convertToTunnelFdnByDomain(int domainType,
                                                    int domainValue,
                                                    String tunnelName);

  /**
   * <p>
   * 将设备上上报的隧道名称转换后放入原命令集合
   * 设备上报命令名key,名字+索引名value
   * </p>
   * 
   * @param deviceId 设备ID
   * @param xmlStrMap 设备下发命令集合
   */
  public abstract void convertToVrpTunnelNameByXmlStr(int deviceId, Map<Integer, Collection<String>> xmlStrMap);
}
