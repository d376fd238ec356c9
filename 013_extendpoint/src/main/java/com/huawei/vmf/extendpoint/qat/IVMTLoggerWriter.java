/*
 * Declares writeLog, which takes a log type string and a map of string parameters. It also holds
 * shared constants for operation labels, numeric operation codes and parameter key names.
 */
package com.huawei.vmf.extendpoint.qat;

import java.util.Map;

public interface IVMTLoggerWriter
{

  // 操作对象
  public static final String OPER_TYPE_CREATE = "Create ";

  /**
   * Like the create and delete labels, this one ends in a space that OPER_TYPE_OTHER lacks, so
   * exact matches must include that space.
   */
  public static final String OPER_TYPE_UPDATE = "Modify ";

  public static final String OPER_TYPE_DELETE = "Delete ";

  public static final String OPER_TYPE_OTHER = "Other Operation";

  // 操作类型
  public static final long OPER_TYPE_CREATE_CODE = 11544599L;

  /**
   * This is an int literal widened to long, and the value equals what an L suffix would give.
   */
  public static final long OPER_TYPE_UPDATE_CODE = 11544600;

  public static final long OPER_TYPE_DELETE_CODE = 11544602;

  // operation Params
  public static final String OPER_PARAM_CSESSIONID = "csessionId";

  public static final String OPER_PARAM_TIME = "time";

  public static final String OPER_PARAM_LEVEL = "level";

  public static final String OPER_PARAM_OPERATIONOBJ = "operationObj";

  public static final String OPER_PARAM_OPERTYPE = "operType";

  public static final String OPER_PARAM_OPERNAME = "operName";

  public static final String OPER_PARAM_OPERMSG = "operMsg";

  public static final String OPER_PARAM_OPERRESULT = "operResult";

  /**
   * write log
   * 
   * @param logType
   *          create or update or delete
   * @param logParMap
   */
  public void writeLog(String logType, Map<String, String> logParMap);

}
