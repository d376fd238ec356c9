/*
 * Declares a factory that returns an untyped task object for a given TnlPGTask operation value.
 */
package com.huawei.vmf.adapter.extendpoint.mpls.task;

public interface ITnlPGTaskFactoryExtPoint {
	
	Object create( TnlPGTask pgTask);
	
	public static enum TnlPGTask {
		CREATE,
		DELETE,
		DEPLOY,
		MODIFY_TNL_PG,
		MODIFY_MPLS_RING,
		UNDEPLOY,
		QUERY_BY_NE_ID,
		QUERY_TNL_PG_STATUS,
		QUERY_TNL_PG_BY_FDN,
		SWITCH_TNL_PG;
	}
}
