/*
 * Sends an FStruct message body addressed by an int publicId.
 */
package com.huawei.vmf.extendpoint.framework;

import net.commustru.fstru.FStruct;

public abstract interface IMessageCommMgr
{
  public abstract void sendMessageToE2E(int publicId,FStruct msgContent);
}
