package com.huawei.vmf.adapter.extendpoint.ifm.task;

import com.huawei.vmf.adapter.framework.service.ICompositeService;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.model.VmfMO;

import java.util.Map;

import net.commustru.fstru.FStruct;

/**
 * Extension point for the ASN create-port task: supplies the services and the request/response
 * conversion.
 */
public interface IQAsnCreatePortTaskExtPoint {
   
  /**
   * Maps each MO class to the composite service that handles it.
   */
  public Map<Class<? extends VmfMO>,ICompositeService> getMoCompositeService() ;
  
  /**
   * 组帧处理函数扩展点。
   * 
   * @param request 请求
   * @param tCtx 转换上下文
   */
  void decode(FStruct request, IAsnTranslationContext tCtx);
  
  /**
   * 反向转换结果组帧扩展点。
   * 
   * @param response 应答
   * @param content 上下文
   */
  void encode(FStruct response, IAsnTranslationContext content);

}
