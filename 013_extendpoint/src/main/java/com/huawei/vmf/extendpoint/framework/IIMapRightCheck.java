package com.huawei.vmf.extendpoint.framework;

/**
 * Right check returning an int flag, 1 for pass and 0 for fail, not a boolean.
 */
public abstract interface IIMapRightCheck
{
  /**
   * @param mdType 模块类型或内部类型
   * @param userId 用户Id
   * @param type 操作类型
   * @return 1:鉴权通过  0：鉴权失败
   */
  public abstract int checkRight(int mdType,int userId,int type);
  /**
   * @param mdType 模块类型或内部类型
   * @param userId 用户Id
   * @param type 操作类型
   * 
   * @return 1:鉴权通过  0：鉴权失败
   */
  public abstract int checkRight(String mdType,int userId,int type);
}
