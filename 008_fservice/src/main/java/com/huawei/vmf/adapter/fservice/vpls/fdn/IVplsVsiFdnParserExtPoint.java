package com.huawei.vmf.adapter.fservice.vpls.fdn;

import com.huawei.vmf.adapter.fservice.vpls.model.VplsInstance;

/** 
 * vpls vsi Fdn解析器扩展点
 */

public interface IVplsVsiFdnParserExtPoint
{
	/** 
	 * 描述:获取vsi的fdn
	 * @param vplsVsi vsi实例
	 * @return 对象的fdn
	 */
	String getFdn(VplsInstance vplsVsi);
	
	/** 
	 * getIndexMo
	 * @param fdn 节点的fdn
	 * @return 节点索引信息
	 */
	VplsInstance getIndexMo(String fdn);
}
