/*
 * Post-processing hooks for the port-detail query: adjusting rsp after encoding from the
 * QueryResult, a variant for global VE ports, and choosing which interface types a full sync
 * leaves out.
 */
package com.huawei.vmf.adapter.extendpoint.ifm.task;

import com.huawei.vmf.adapter.framework.service.QueryResult;

import java.util.List;
import java.util.Set;

import net.commustru.fstru.FStruct;

public interface IQAsnGetPortDetailInfoTaskExtPoint {
	
	
	public void doAfterEncodeRsp(FStruct req, FStruct rsp,	QueryResult qr);
	
	/**
     * 删除全量同步不需要的类型联表
     */
	 public Set<Integer> excludeIfType(int neID, List<Integer> ifTypeList);
	 
    /**
     * 对GXC switch端口和GE VE逻辑端口，在接口编码下发时，根据GXC switch端口查询VE逻辑端口，
     * 在上报全量RspBuf编码前，要把该端口增加为竞争一级端口，即把其channelNum设置为负值。
     * @param req
     * @param rsp
     * @param qr
     */
    void doAfterEncodeRspForGlobalVE(FStruct req, FStruct rsp, QueryResult qr);
}
