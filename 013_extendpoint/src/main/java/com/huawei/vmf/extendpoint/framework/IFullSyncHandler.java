package com.huawei.vmf.extendpoint.framework;

/**
 * Handler that releases full-sync data; note that packageSize is passed as a String, not a number.
 */
public interface IFullSyncHandler
{
  	
  /**  
   * <p>释放同步数据</p>
   * 
   * @param seqSize 同步数据大小
   * @param packageSize 每包数据大小
   * @param moduleType 模块类型 
   */
  public abstract void syncAll(int syncType, long moduleType,
      long monitoredType, long seqSize, String packageSize, long userId,
      String content);

}
