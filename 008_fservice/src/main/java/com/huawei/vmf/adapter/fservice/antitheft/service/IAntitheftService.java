package com.huawei.vmf.adapter.fservice.antitheft.service;

import com.huawei.vmf.adapter.fservice.antitheft.model.nbi.AuthorizedReqModel;
import com.huawei.vmf.adapter.fservice.antitheft.model.nbi.EnableReqModel;
import com.huawei.vmf.adapter.fservice.antitheft.model.nbi.QueryStatusReqModel;
import com.huawei.vmf.adapter.fservice.antitheft.model.nbi.QueryStatusRespModel;
import com.huawei.vmf.adapter.fservice.antitheft.model.nbi.RandomReqModel;
import com.huawei.vmf.adapter.fservice.antitheft.model.nbi.RandomRespModel;
import com.huawei.vmf.adapter.fservice.antitheft.model.nbi.ResponseModel;

/**
 * 防盗功能<br/>
 * 
 */
public interface IAntitheftService
{

    /**
     * 获取随机数
     * 
     * @param queryReq 入参
     * @param queryResp 出参
     */
    void queryRandom(RandomReqModel queryReq, RandomRespModel queryResp);

    /**
     * 查询设备安全状态
     * 
     * @param queryReq 入参
     * @param queryResp 出参
     */
    void queryNEAntiTheftInfo(QueryStatusReqModel queryReq,
            QueryStatusRespModel queryResp);

    /**
     * 设置设备安全状态
     * 
     * @param enableReq 入参
     * @param enableResp 出参
     */
    void setNEAntiTheftEnable(EnableReqModel enableReq, ResponseModel enableResp);

    /**
     * 设置授权状态
     * 
     * @param authorizedReq 入参
     * @param authorizedResp 出参
     */
    void setAuthStatusOrUpdataGrace(AuthorizedReqModel authorizedReq,
            ResponseModel authorizedResp);
}
