package com.huawei.vmf.adapter.fservice.vpls.fdn;

import com.huawei.vmf.adapter.fservice.vpls.model.VplsLdpPw;

/** 
 * vpls pw Fdn解析器扩展点
 */

public interface IVplsPwFdnParserExtPoint
{
	/** 
	 * 描述:获取pw的fdn
	 * @param vplsPw pw实例
	 * @return 对象的fdn
	 */
	String getFdn(VplsLdpPw vplsPw);
	
	/** 
	 * getIndexMo
	 * @param fdn 节点的fdn
	 * @return 节点索引信息
	 */
	VplsLdpPw getIndexMo(String fdn);
}
