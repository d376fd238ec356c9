package com.huawei.vmf.extendpoint.netconf.filter;

public interface ISendLogFilter
{
  /**
   * 命令打印过滤
   * 
   * @param logInfo 命令打印内容
   * @return 命令打印内容
   */
  public String filterLogRequest(String logInfo);
}
