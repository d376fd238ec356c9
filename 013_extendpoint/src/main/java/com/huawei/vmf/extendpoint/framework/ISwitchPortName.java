package com.huawei.vmf.extendpoint.framework;

import com.huawei.commextend.frameutil.uid.StrUIDFactory;

/**
 * Converts port, VLAN and FDN data into VRP-style interface names.
 */
public interface ISwitchPortName
{

  /**
   * 将端口信息转换为VRP中的端口名 <br>
   * 
   * @param deviceId
   * @param elocation
   * @param blocation
   * @param clocation
   * @return 当elocation为-1时，结果为 blocation/clocation <br>
   *         当blocation和clocation都为-1时，表示是特殊处理端口，结果为 elocation <br>
   *         否则，结果为 elocation/blocation/clocation <br>
   */
  public abstract String convertToVrpPortName(int deviceId, int elocation,
                                              int blocation, int clocation);

  /**
   * 将端口FDN信息转换为VRP中的端口名 <br>
   * 
   * @param deviceId
   * @param indexType
   * @param indexValue
   * @return 当indexType为用户标识索引时，需要调用ID/index接口获取deviceId对应的index，结果为 index/elocation/blocation/clocation
   *         <br>
   *         当indexType为域索引时，结果为 elocation/blocation/clocation
   */
  public abstract StrUIDFactory convertToPortFdnByDomain(int deviceId,
                                                         int indexType,
                                                         int indexValue);

  /**
   * Overload with a child type; chileType is spelled as it stands.
   */
  public abstract StrUIDFactory convertToPortFdnByDomain(int deviceId,
                                                         int indexType,
                                                         int indexValue,
                                                         int chileType);

  /**
   * 将vlan信息转换为VRP中的端口名 <br>
   * 
   * @param deviceId
   * @param vlanId
   * @return 当deviceId对应的设备支持Smartchip的时，结果为 vlanId <br>
   *         否则，结果为 frameId/vlanId <br>
   */
  public abstract String convertToVrpVlanSubPortName(int deviceId, long vlanId);

  /**
   * 将vlan信息转换为VRP中的端口名 <br>
   * 
   * @param deviceId
   * @param portId
   * @param vlanId
   * @return 当deviceId对应的设备支持Smartchip的时，结果为 vlanId.0 <br>
   *         当deviceId对应的设备不支Smartchip的，子接口为处理Trunk口上子接口时，结果为 frameId/portId.vlanId <br>
   *         否则，结果为 frameId/vlanId <br>
   */
  public abstract String convertToVrpVlanSubPortName(int deviceId, long portId,
                                                     long vlanId);

  /**
   * 将vlan信息转换为VRP中的端口名 <br>
   * 
   * @param deviceId
   * @param indexType
   * @param vlanId
   * @return 当deviceId对应的设备支持Smartchip的时，结果为 vlanId.0 <br>
   *         当deviceId对应的设备不支Smartchip的，子接口为处理Trunk口上子接口时，结果为 frameId/portId.vlanId <br>
   *         否则，结果为 frameId/vlanId <br>
   */
  public abstract StrUIDFactory convertToVlanSubPortNameByDomain(int deviceId,
                                                                 int indexType,
                                                                 long vlanId);

  /**
   * 将vlan信息转换为VRP中的端口名 <br>
   * 
   * @param deviceId
   * @param indexType
   * @param vlanId
   * @param parentId
   * @return 当deviceId对应的设备支持Smartchip的时，结果为 vlanId.0 <br>
   *         否则，结果为 frameId/vlanId.0 <br>
   */
  public abstract StrUIDFactory convertToVlanSubPortNameByDomain(int deviceId,
                                                                 int indexType,
                                                                 long vlanId,
                                                                 long parentId);
}
