package com.huawei.vmf.adapter.fservice.pwe3.fdn;

import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsPw;

import java.util.Collection;

/**
 * 
 * VPWS
 * 
 */
public interface IVpwsPwFdnParserExt
{
  
 /**
  * 查询vpwspw的mo
  * 
  * @param fdn FDN字符串
  * @return VpwsPw
  */
 VpwsPw getIndexMo(String fdn);


/**
 *
 * vpwspw的主备查询   扩展
 *
 * @param fdn FDN字符串
 * @return VpwsPw
 */
VpwsPw getIndexMoExt(String fdn);


/**
 *
 * vpwspw主备查询的逻辑  扩展
 *
 * @param mo VpwsPw
 * @return VpwsPw集合
 */
Collection<VpwsPw> getFdnExt(VpwsPw mo);
}
