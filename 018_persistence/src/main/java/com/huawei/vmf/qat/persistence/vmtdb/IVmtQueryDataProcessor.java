package com.huawei.vmf.qat.persistence.vmtdb;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.qat.xmlprocessor.infomodel.LightMO;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Query processor that reads from the device or the cache.
 */
public interface IVmtQueryDataProcessor extends IVmtDataProcessor
{
    /**
     * <p>
     * description:查询设备，返回Get返回值XML消息
     * </p>
     * 
     * @param context
     *            查询条件
     * @param needRpc
     *            是否需要rpc
     * @return 检索返回的XML消息
     * @throws VMFException
     */
    List<LightMO> queryRpcXml(MoDataContext context, boolean needRpc)
        throws VMFException;
    
    /**
     * <p>
     * description:从数据库中查询索引属性值
     * </p>
     * 
     * @param context
     *            查询条件
     * @param indexNames
     *            索引属性名称列表
     * @return 根据索引属性从数据库中查询的值
     * @throws VMFException
     *             根据索引属性从数据库中查询失败
     */
    Collection<?> queryIndexFromDB(MoDataContext context, List<String> indexNames)
        throws VMFException;
    
    /**
     * <p>
     * description: rpc XML 消息转换为mo
     * </p>
     * 
     * @param context
     *            查询条件
     * @return VmfMO集合
     * @throws VMFException
     *             rpc XML 消息转换为mo的过程中出错
     */
    List<LightMO> convertLightMO(MoDataContext context)
        throws VMFException;
    
    /**
     * <p>
     * description:获取被缓存的属性名，如果返回
     * null或者为空，表示都不被缓存，重新请求设备。
     * </p>
     * 
     * @param devId
     * @param featureName
     * @param schemaXpath
     * @param attributeNames
     * @return 返回被缓存的属性名称
     */
    Set<String> getDBCacheAttrs(int devId, String featureName, String schemaXpath, String parentSchemaXpath,
        Set<String> attributeNames);
}
