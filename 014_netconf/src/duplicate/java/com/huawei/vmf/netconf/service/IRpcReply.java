/*
 * Read side of an RPC reply: status flags, IDs, content and errors, plus child package replies
 * that addPackage appends.
 */
package com.huawei.vmf.netconf.service;

import com.huawei.vmf.netconf.datadefination.RpcErrorInfo;

import java.util.Collection;

/**
 * rpc返回对象
 */
public interface IRpcReply {

	boolean isOK( );
	boolean isActive( );
	boolean hasNext();
	int getFlowID();
	int getSetID();
	int getMessageID();
	Integer getLrID();		
	Integer getVrID();
	
	String getContent();
	Collection<RpcErrorInfo>  getErrorInfos();
	
	
	
	Collection<IRpcReply> getPackages();
	void addPackage(IRpcReply reply);
}
