package com.huawei.vmf.adapter.fservice.devicemgr.service;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.fservice.devicemgr.model.NetconfTemplateInfo;

/**
 * <p>Description:提供设备操作（以用户ID为参数）的服务方法,包括查询<br> </p>
 */
public interface INetConfTemplateInfoService {
  
    /**
     * 根据用户ID获取通用设备相关信息.
     * @param userID 用户ID
     * @return 网元模板信息
     * @throws VMFException
     *             异常信息
     */
    NetconfTemplateInfo getNetconfTemplateInfoByuserID(int userID) throws VMFException;
    
    /**
     * 下发通用设备配置信息.
     * @param template
     *            request
     * @return 返回影响个数
     * @throws VMFException
     *             异常信息
     */
    int setNetconfTemplateInfo(NetconfTemplateInfo template) throws VMFException;
}
