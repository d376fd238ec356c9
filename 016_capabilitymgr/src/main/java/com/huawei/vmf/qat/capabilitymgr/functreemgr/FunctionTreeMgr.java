/*
 * Declares the services that build function trees and their node lists for a PnpForm. Results come
 * back in OperResult wrappers, or failures are thrown as QatOperException.
 */
package com.huawei.vmf.qat.capabilitymgr.functreemgr;

import com.huawei.vmf.common.pnp.domain.PnpForm;
import com.huawei.vmf.qat.capabilitymgr.info.NECapabilityInfo;
import com.huawei.vmf.qat.common.rsp.OperResult;
import com.huawei.vmf.qat.common.rsp.QatOperException;

import java.util.List;

public interface FunctionTreeMgr {

	/**
	 * Node list for one tree and card version, in the given load mode and language, with the
	 * outcome wrapped in an OperResult.
	 */
	OperResult< List< FuncTreeNodeInfo >, Void > getFuncTreeNodeInfoList(PnpForm pnpForm, String treeId, String cardVersion, String loadMode, String language);
	
	OperResult< String, Void > getFunctionTree(PnpForm pnpForm, String neType, String neVersion, String userType, String funTreeType, String language, String cardVersion, String cardModel );
	
	/**
	 * Admin tree for a PnpForm, returned as a string inside an OperResult.
	 */
	OperResult< String, Void > getAdminTree(PnpForm pnpForm);
	
	/**
	 * 获取功能树节点信息列表
	 */
	List< FuncTreeNodeInfo > getFeatureTreeInfo(String pnpForm, String treeId, String cardModel) throws QatOperException;
	
	/**
	 * 获取功能树
	 */
	OperResult< String, Void > getFunctionTree(PnpForm pnpForm, String neType, String neVersion, String userType, String funTreeType, String language, boolean getOrigName);
	
	/**
	 * Node-list variant driven by NECapabilityInfo, taking isOper and funTreeType along with load
	 * mode; it returns the list directly and reports failure as QatOperException instead of an
	 * OperResult.
	 */
	List< FuncTreeNodeInfo > getFuncTreeNodeInfoList(PnpForm pnpForm, String neType,
			NECapabilityInfo neCapabilityInfo, String loadMode, boolean isOper, String funTreeType, String language,
			String cardModel) throws QatOperException;
	
}
