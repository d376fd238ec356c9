/*
 * Declares a single hook that takes the incremental-sync translation context and returns nothing,
 * so any effect goes through that context.
 */
package com.huawei.vmf.adapter.extendpoint.pwe3.sync;

import com.huawei.vmf.adapter.framework.translation.schema.IncreaseSyncTranslationContext;

/**
* 增量同步中vpws vpls增量信息转VMF过滤协议箭向关系的扩展点
*/
public interface IPwe3SyncHandlerExtPointForVRP {

	public void filter(IncreaseSyncTranslationContext ctx);

}
