/*
 * Callback for async RPCs: handle gets request and reply, exception failures.
 */
package com.huawei.vmf.netconf.service;

/**
 * <功能详述> 异步请求封装接口
 */
public interface IAsyncRpcHandler{	
	void handle(IRpc rpc , IRpcReply reply);
	
	void exception(Throwable e);
}
