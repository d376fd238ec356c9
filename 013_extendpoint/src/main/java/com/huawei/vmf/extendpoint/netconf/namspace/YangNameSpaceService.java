/*
 * Holds one process-wide IYangNameSpace handle in an eagerly created singleton. Callers set the
 * handle and then read it through getInstance(), and they get null until it has been set.
 */
package com.huawei.vmf.extendpoint.netconf.namspace;

public class YangNameSpaceService
{

  private static YangNameSpaceService singleton = new YangNameSpaceService();

  private IYangNameSpace yangNameSpaceHandle = null;

  private YangNameSpaceService()
  {}

  public void setYangNameSpaceHandle(IYangNameSpace yangNameSpaceHandle)
  {
    this.yangNameSpaceHandle = yangNameSpaceHandle;
  }

  public IYangNameSpace getYangNameSpaceHandle()
  {
    return this.yangNameSpaceHandle;
  }

  public static YangNameSpaceService getInstance()
  {
    return singleton;
  }

}
