package com.huawei.vmf.adapter.ifm.ehcache.afterget;

import java.util.List;
import java.util.Map;

/**
 * 逻辑处理接口
 * 
 */
public interface IAfterGetPro {

    /**
     * 获取缓存的之后的统一操作写为接口，在返回调用方之间处理，包含对数据库中的数据处理的全 部在这里处理。
     * 
     * @param devID
     *            设备ID
     * @param type
     *            设备类型
     * @param datas
     *            缓存数据
     * @param serialNo
     *            流水号
     * @return 根据设计文档中返回的所需要的格式，重新组包。
     */
    List<Map<String, Object>> afterGet(String devID, String type, List<Object> datas, String serialNo);
}
