package com.huawei.vmf.qat.persistence.service;

import com.huawei.vmf.qat.persistence.domain.DevConfig;
import com.huawei.vmf.qat.persistence.domain.PageQueryHandle;
import com.huawei.vmf.qat.persistence.domain.PersistenceException;
import com.huawei.vmf.qat.persistence.domain.QueryCondition;
import com.huawei.vmf.qat.persistence.domain.RowData;
import com.huawei.vmf.qat.persistence.domain.TableDesc;

import java.util.List;

/**
 * 设备配置公共数据操作服务接口
 */
public interface DBCommonOper
{
    /**
     * 向数据库中添加一个设备配置
     */
    void addCfg(DevConfig cfg) throws PersistenceException;
    
    /**
     * 删除一个设备的配置
     * */
    void delCfg(DevConfig cfg) throws PersistenceException;
    
    /**
     * 向数据库中添加一张表
     */
    void addTB(DevConfig cfg, TableDesc tbDesc) throws PersistenceException;
    
    /**
     * 添加一张表。如果已存在就不添加。
     */
    void laddTB(DevConfig cfg, TableDesc tbDesc) throws PersistenceException;
    
    /**
     * 从数据库中删除一张表
     */
    void drpTB(DevConfig cfg, TableDesc tbDesc) throws PersistenceException;
    
    /**
     * lazy方式删除一张表.
     */
    void ldrpTB(DevConfig cfg, TableDesc tbDesc) throws PersistenceException;
    
    /**
     * 往数据库中加一行数据，字段已经确定。
     */
    void addRow(DevConfig cfg, TableDesc tbDesc, RowData row) throws PersistenceException;
    
    /**
     * 往数据库中加一行数据，字段已经确定。.在此之前先查询是否已存在，如不存在才添加
     */
    void laddRow(DevConfig cfg, TableDesc tbDesc, RowData row) throws PersistenceException;
    
    /**
     * 往数据库中添加多行数据，这些行的字段已经确定。
     */
    void addRows(DevConfig cfg, TableDesc tbDesc, List<RowData> rows) throws PersistenceException;
    
    /**
     * 往数据库中添加多行数据，这些行的字段已经确定。如果已存在则不进行添加
     */
    void laddRows(DevConfig cfg, TableDesc tbDesc, List<RowData> rows) throws PersistenceException;
    
    /**
     * 根据key（已经按主外健组织）删除数据库中的一行数据
     */
    void delRowByKey(DevConfig cfg, TableDesc tbDesc, String key) throws PersistenceException;
    
    /**
     * 根据key删除数据库中的一行数据
     */
    void ldelRowByKey(DevConfig cfg, TableDesc tbDesc, String key) throws PersistenceException;
    
    /**
     * 根据key集合删除数据库中的多行数据
     */
    void delRowByKeys(DevConfig cfg, TableDesc tbDesc, List<String> keys) throws PersistenceException;
    
    /**
     * 根据key集合删除数据库中的多行数据
     */
    void ldelRowByKeys(DevConfig cfg, TableDesc tbDesc, List<String> keys) throws PersistenceException;
    
    /**
     * 根据key修改数据库中一行数据。
     */
    void mdfRow(DevConfig cfg, TableDesc tbDesc, RowData row) throws PersistenceException;
    
    /**
     * 根据key修改数据库中一行数据。
     */
    void lmdfRow(DevConfig cfg, TableDesc tbDesc, RowData row) throws PersistenceException;
    
    /**
     * 根据key修改数据库中多行数据。
     */
    void mdfRows(DevConfig cfg, TableDesc tbDesc, List<RowData> rows) throws PersistenceException;
    
    /**
     * 根据key修改数据库中多行数据
     */
    void lmdfRows(DevConfig cfg, TableDesc tbDesc, List<RowData> rows) throws PersistenceException;
    
    /**
     * 返回数据库中符合条件的所有行
     *
     * @param cfg   配置信息
     * @param tab   表描述信息
     * @param qcond 查询条件
     * @return 满足条件的所有行
     */
    List<RowData> getAllRows(DevConfig cfg, TableDesc tab, QueryCondition qcond)
        throws PersistenceException;
    
    /**
     * 返回数据库中符合条件的所有行数目
     *
     * @param cfg      配置信息
     * @param tbDesc   表描述信息
     * @param qcondion 查询条件
     * @return 满足条件的所有行数
     */
    int getRowNum(DevConfig cfg, TableDesc tbDesc, QueryCondition qcondion) throws
            PersistenceException;
    
    /**
     * 获取分页查询句柄
     */
    PageQueryHandle getPageHandle(
        DevConfig cfg, TableDesc tbDesc, QueryCondition qcon) throws PersistenceException;
    
    /**
     * 获取下一页，返回对象中包含的缓存大小由分页句柄决定
     */
    public boolean getNextPageRows(PageQueryHandle pqh, List<RowData> rows)
        throws PersistenceException;
    
    /**
     * 关闭分页句柄
     */
    public void closePageHandle(PageQueryHandle pqh) throws PersistenceException;
    
    /**
     * 得到设备配置的字符串。
     */
    String cfg2DBInfo(DevConfig cfg);
    
    /**
     * 同步前操作
     */
    boolean syncBegin(DevConfig cfg);
    
    /**
     * 同步结束操作
     */
    boolean syncEnd(DevConfig cfg, boolean incContentAndBlk, int state, long ts);
    
    /**
     * 设置是否使用上次的数据库地址
     */
    void useLastDBUrl(boolean bUse);
    
    /**
     * 进入单连接操作模式，所有操作都通过同一个连接进行，直到调用leaveOneMode结束，
     * 要求外部必须配对使用。
     */
    void enterOneMode();
    
    /**
     * 离开单连接操作模式
     */
    void leaveOneMode();
    
    /**
     * 锁定设备配置
     */
    boolean lckCfg(DevConfig dc);
    
    /**
     * 释放设备锁
     */
    boolean relCfg(DevConfig dc, boolean retTorb);
    
    /**
     * 将内存中的配置全持久化到数据库中，用参数控制此操作是否同步完成。
     */
    public boolean persistAll(boolean incremental, boolean syn);
    
    /**
     * 获取配置有异常的设备配置列表
     */
    List<DevConfig> getUnConsistentCfg(boolean has);
    
    /**
     * 获取设备基本信息
     */
    String getDevBaseInfo(DevConfig dc);
    
    /**
     * 检测设备一致性
     */
    boolean checkDevConsist(DevChange.DevIdentify id);
}
