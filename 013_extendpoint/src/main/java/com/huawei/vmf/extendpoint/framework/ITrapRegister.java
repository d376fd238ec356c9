/*
 * Processes a synchronous request from a message head and request and response FStructs, and says
 * whether log output is supported.
 */
package com.huawei.vmf.extendpoint.framework;

import com.huawei.communicate.core.MSGHead;

import net.commustru.fstru.FStruct;

public abstract interface ITrapRegister
{
  void synRequest(MSGHead msgHead, FStruct msgRequest, FStruct msgResponse,
      int lwp);

  /**
   * 是否支持mmlog输出
   * 
   * @return isSupportMMLog 是否支持mmlog输出
   */
  boolean isSupportLogOutPut();
}
