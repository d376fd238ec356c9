package com.huawei.vmf.extendpoint.framework;

/**
 * Writes error operation logs; operResult is documented as 0 or 1 and may be null.
 */
public abstract interface IIMapRight
{

  /**
   * @param errType
   * @param operType
   * @param userId
   * @param deviceId
   * @param eventId
   * @param errObject
   * @param operResult 0, 1
   */
  public abstract void writeErrorLogForVmt(int errType, int operType,
      int userId, Long deviceId, int eventId, int errObject,
      Integer operResult);

}
