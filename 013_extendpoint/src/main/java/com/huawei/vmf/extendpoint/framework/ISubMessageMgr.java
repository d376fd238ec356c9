/*
 * Publishes an FStruct event by int ID through two methods, one reliable and one not.
 */
package com.huawei.vmf.extendpoint.framework;

import net.commustru.fstru.FStruct;

public abstract interface ISubMessageMgr
{
  public abstract void sendReliableEvent(int eventId, FStruct eventContent);
  
  public abstract void sendNoReliableEvent(int eventId, FStruct eventContent);
}
