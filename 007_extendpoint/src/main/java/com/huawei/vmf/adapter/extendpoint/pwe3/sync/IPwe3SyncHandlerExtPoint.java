package com.huawei.vmf.adapter.extendpoint.pwe3.sync;

import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.pwe3.model.VpwsInstance;

import java.util.Collection;

/**
 * Extension point for full sync: decides which device-only PWs and VPWS are removed, and which the
 * older management version cannot handle.
 */
public interface IPwe3SyncHandlerExtPoint {
	/**
	 * 设备没有获取的配置需要在远端删除,
	 * 如果某块CESCTP 被删除,则相关的PW也需要一起删除,
	 * 此扩展可以过滤在删除/更新VPWS时,需要同时删除的PW.
	 * 默认情况下这里不会多删除PW.
	 * 
	 * @param ctx
	 */
	public void filterDeletesFromDev(Context ctx);
	
	/**
	 * 首先,设备支持哪一种的VPWS,设备还不能返回,
	 * 由调度建立同步任务的时候区分. 由于新版的网管是面向VPWS的.必须在设备未获取的信息中过滤出老版本不支持的.
	 * @param vpws：传出参数. 表示设备配置了，网管未存储，需要老版本网管删除的VPWS.
	 */
	void removeUnsupportVpwsInstance(Collection<VpwsInstance> vpws);

}
