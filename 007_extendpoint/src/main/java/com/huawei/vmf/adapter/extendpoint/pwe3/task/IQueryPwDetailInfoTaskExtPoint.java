/*
 * Declares one hook that receives the queried PWs and two maps linking the same objects in
 * opposite directions: each PW to its parent VPWS, and each VPWS to its PW list.
 */
package com.huawei.vmf.adapter.extendpoint.pwe3.task;

import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsInstance;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsPw;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface IQueryPwDetailInfoTaskExtPoint {

	/**
	 * 填充VPWS时隙信息
	 * @param ctpSourceVpwsList 查询所得的所有VPWS信息。
	 */
	void queryCesTimeSlot(Collection<VpwsPw> pws,Map<VpwsPw,VpwsInstance> pwsParent,Map<VpwsInstance,List<VpwsPw>> ctpSourceVpwsList);

}
