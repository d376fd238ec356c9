/*
 * Extension point that triggers a full synchronization for one network element, identified by
 * integer ID, inside a transaction Context.
 */
package com.huawei.vmf.adapter.extendpoint.inventory.sync;

import com.huawei.vmf.adapter.framework.transaction.Context;

public interface IDevmSynHandleUtilExtPoint {
	 /**
     * 全量同步接口
     * @param neID
     * @param ctx
     */
    public void fullSyncPost(int neID, Context ctx);

}
