/*
 * Rewrites a transaction context's change records before listeners read them, so that changes to
 * dependent interface MOs also show up on the MOs they hang off. preProcessChangeRecorde runs
 * three passes in a fixed order: deploy-status deletes, then modify propagation, then
 * deploy-status creates followed by create propagation. Propagation reads a child type's create or
 * modify list, builds a parent key from each child, records that parent as created or modified,
 * and then links parents to children either through the DAO or as keyref MOs. Each helper fetches
 * the InterfaceDao and relation metadata again on every call instead of sharing them.
 */
package com.huawei.vmf.adapter.ifm.notify;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IRelationMeta;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.ifm.model.AtmInterface;
import com.huawei.vmf.adapter.fservice.ifm.model.CposPort;
import com.huawei.vmf.adapter.fservice.ifm.model.E1t1Port;
import com.huawei.vmf.adapter.fservice.ifm.model.EthSubIf;
import com.huawei.vmf.adapter.fservice.ifm.model.EthernetPort;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.PosPort;
import com.huawei.vmf.adapter.fservice.ifm.model.TrunkIf;
import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.ifm.dao.InterfaceDao;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class ChangeRecordPreProcess implements IChangeRecordPreProcess
{
    private static final Logger logger = LoggerFactory.getLogger(ChangeRecordPreProcess.class);
    
    /** 监听的MO类型 **/
    private Collection<Class<? extends VmfMO>> clazzs = new ArrayList<Class<? extends VmfMO>>();
    
    /**
     * 设置关联关系的MO类型，这里的MO要加入到父表的keyref中
     */
    @SuppressWarnings("unchecked")
    private Collection<Class<? extends VmfMO>> keyrefClazzs = Arrays.asList(TrunkIf.class,
                                                                            EthSubIf.class,
                                                                            AtmInterface.class,
                                                                            EthernetPort.class,
                                                                            PosPort.class,
                                                                            CposPort.class,
                                                                            E1t1Port.class);
    
    public ChangeRecordPreProcess(Collection<Class<? extends VmfMO>> clazzs)
    {
        this.clazzs = clazzs;
    }
    
    @Override
    public void preProcessChangeRecorde(Context context)
    {
        // A VMFException from any pass is logged and not rethrown, so the passes after the failing
        // one are skipped and the caller sees no error.
        try
        {
            // Deletes run first so that MOs that are no longer deployed have left the deployStatus
            // change list before the later passes read the records.
            processDeleteRecord(context);
            processModifyRecord(context);
            processCreateRecord(context);
        }
        catch (VMFException e)
        {
            logger.error("preProcessChangeRecode error.", e);
        }
    }
    
    /**
     * 把从表 的change record组装到主表的change record中
     * 
     * @param parentClazz 父表类型
     * @param childClazz 子表类型
     * @param context 事务上下文
     * @param operationType 操作类型，CREATE or MODIFY
     * @throws VMFException
     */
    private <P, C> void addChildMosToParent(Class<P> parentClazz,
        Class<C> childClazz, Context context, EOperationType operationType)
        throws VMFException
    {
        // 获取从表的MO实例集合
        Collection<C> childs = getRecordMos(childClazz, context, operationType);
        
        // No child changes of this operation, or no record for the child type at all, means
        // nothing is propagated.
        if (CollectionUtils.isEmpty(childs))
        {
            return;
        }
        
        InterfaceDao dao = (InterfaceDao)DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB,
            null,
            InterfaceDao.class);
        // 主表的元数据信息
        IRelationMeta parentRelationMeta = dao.getRelationMeta(parentClazz);
        
        // 保存新创建的父表对象与子表对象的对应关系。
        Map<Object, Collection> parentMapping = new HashMap<Object, Collection>();
        
        // 遍历从表表中的实例，找到与其对应的主表实例，并保存到parentMapping中
        for (C child : childs)
        {
            // 根据主表类型实例化一个主表实例
            Object parentKey = parentRelationMeta.newInstance(parentClazz);
            // 根据主表与从表的关系，设置主表的Key
            setParentKeyByChildKey(parentClazz, (VmfMO)parentKey, childClazz, (VmfMO)child);
            
            /*
             * 特殊处理：ifName为空的Interface对象不处理。
             */
            if (parentKey instanceof Interface)
            {
                // A parent whose key building left ifName unset is skipped: its child is neither
                // mapped nor recorded for it.
                if (null == ((Interface)parentKey).getIfName())
                {
                    continue;
                }
                else
                {
                    logger.info("this happened...");
                }
            }
            
            // Children are grouped by equal parent keys; for example, two EthSubIf creates on the
            // same interface give one key mapped to a list holding both children.
            if (!parentMapping.containsKey(parentKey))
            {
                parentMapping.put(parentKey, new ArrayList());
            }
            
            Collection value = parentMapping.get(parentKey);
            if (value != null)
            {
                value.add(child);
            }
            
            // 把主表实例插入到change record中
            addParentRecord(parentClazz, parentKey, childClazz, context, operationType);
            
        }
        
        // 获取父表的change record 实例
        Collection collect = getRecordMos(parentClazz, context, operationType);
        
        // The parent list is read again after the loop so that it includes the parents just added;
        // it is null only when the context has no record for the parent type.
        if (null != collect)
        {
            // 设置父表与子表的关联关系。
            setRelationship(parentClazz, collect, childClazz, childs, parentMapping);
        }
        else
        {
            logger.error("addChildMosToParent has error!");
        }
        
    }
    
    /**
     * 把主表的实例加入到主表的change record中
     * 
     * @param parentClazz 主表类型
     * @param parentKey 主表实例
     * @param childClazz 从表类型
     * @param context 事务上下文
     * @param operationType 操作类型，CREATE or MODIFY
     * @throws VMFException
     */
    private <P, C> void addParentRecord(Class<P> parentClazz,
        Object parentKey, Class<C> childClazz, Context context, EOperationType operationType)
        throws VMFException
    {
        InterfaceDao dao = (InterfaceDao)DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB,
            null,
            InterfaceDao.class);
        
        // 获取主表的change record
        IMOChangeRecord record = context.getChangeRecord(parentClazz);
        
        // 父表keyref关系的元数据
        IRelationMeta parentRelationMeta = dao.getRelationMeta(parentClazz);
        
        // 父表的change record
        Collection parentMos = getRecordMos(parentClazz, context, operationType);
        
        // When the parent type has no change record in the context, nothing is added. So
        // parents are only added when such a record exists, even if its list is still empty.
        if (null == parentMos)
        {
            return;
        }
        
        // 判断是否是keyref关系
        boolean isKeyref = isKeyref(parentClazz, childClazz);
        
        // 获取父表子表字段名
        String propertyName = isKeyref ? "keyref"
            : parentRelationMeta.getChildFieldName(childClazz);
        
        // The contains check keeps a parent from being recorded twice when several children map to
        // it; in the two-EthSubIf example the second child adds nothing.
        if (!parentMos.contains(parentKey))
        {
            // For any operation other than MODIFY the bare key object itself becomes the created
            // MO. For MODIFY the stored parent is loaded by key and recorded as changed in the
            // "keyref" property or in the child's field name, and a key that loads nothing is
            // dropped.
            if (EOperationType.MODIFY != operationType)
            {
                record.addCreate(parentKey);
            }
            else
            {
                List<P> parentKeys = new ArrayList<P>();
                parentKeys.add((P)parentKey);
                Collection<P> mos = dao.queryByKey(parentClazz, parentKeys, false);
                if (!CollectionUtils.isEmpty(mos))
                {
                    record.addModify(mos.iterator().next(), new PropertyChangeItem(propertyName));
                }
            }
        }
    }
    
    /**
     * 获取对应change record中的MO
     * 
     * @param clazz MO类型
     * @param context 事务上下文
     * @param operationType 操作类型，CREATE or MODIFY
     */
    private <P> Collection getRecordMos(Class<P> clazz,
        Context context, EOperationType operationType)
    {
        // Returns null when the context holds no record for the type, which callers treat as "do
        // not propagate"; MODIFY reads the modify list and every other operation reads the create
        // list.
        IMOChangeRecord record = context.getChangeRecord(clazz);
        
        if (null == record)
        {
            return null;
        }
        
        Collection mos = EOperationType.MODIFY == operationType ? record.getModifies()
            : record.getCreates();
        
        return mos;
    }
    
    /**
     * 判断类型是否为keyref类
     * 
     * @param parentType 父表类型
     * @param childType 子表类型
     */
    private <P, C> boolean isKeyref(Class<P> parentType, Class<C> childType)
    {
        InterfaceDao dao = (InterfaceDao)DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB,
            null,
            InterfaceDao.class);
        IRelationMeta relation = dao.getRelationMeta(parentType);
        Collection<Class> childTypes = relation.getChildrenType();
        // A pair counts as keyref when the child type is not among the children declared in the
        // parent's relation metadata; such children are attached to the parent as keyref MOs
        // instead of through a child field.
        return !childTypes.contains(childType);
    }
    
    @SuppressWarnings("unchecked")
    private void processCreateRecord(Context context)
        throws VMFException
    {
        // 1. 处理MO的部署状态
        processDeployStatusChangeRecord(context, EOperationType.CREATE);
        // 2. 聚类数据变化时导致关联的接口表变化
        for (Class keyrefClazz : keyrefClazzs)
        {
            // Each keyref type's creates are pushed to Interface creates; this runs after the
            // deploy-status pass, so any creates that pass added for these types are included.
            addChildMosToParent(Interface.class, keyrefClazz, context, EOperationType.CREATE);
        }
    }
    
    private void processDeleteRecord(Context context)
    {
        // 处理MO的部署状态
        processDeployStatusChangeRecord(context, EOperationType.DELETE);
    }
    
    /**
     * 处理实体MO的部署状态变化
     * 
     * @param context 事务上下文
     * @param operationType 操作类型，CREATE or DELETE
     */
    private void processDeployStatusChangeRecord(Context context, EOperationType operationType)
    {
       
        // Types with no record in the context, or with no deployStatus changes, are skipped.
        for (Class<? extends VmfMO> clazz : clazzs)
        {
            IMOChangeRecord<VmfMO> changeRecord = context.getChangeRecord((Class<VmfMO>) clazz);
            if (null == changeRecord)
            {
                continue;
            }
            
            // 实体MO的部署状态变化列表
            Collection<VmfMO> modifies = changeRecord.getPropertyChangedMO("deployStatus");
            if (CollectionUtils.isEmpty(modifies))
            {
                continue;
            }
            
            for (Iterator<VmfMO> iterator = modifies.iterator(); iterator.hasNext();)
            {
                VmfMO modifyMo = iterator.next();
                // Only DeployableMO instances are handled; other MOs in the list are left
                // untouched.
                if (modifyMo instanceof DeployableMO)
                {
                    boolean isDeployed = ((DeployableMO)modifyMo).isDeployed();
                    // In the DELETE pass an MO that is now undeployed is taken out of the
                    // deployStatus change list and recorded as deleted; in the CREATE pass a
                    // deployed MO is recorded as created and stays in the list. Any other
                    // combination is only logged.
                    if (EOperationType.DELETE == operationType && !isDeployed)
                    {
                        iterator.remove();
                        changeRecord.addDelete(modifyMo);
                    }
                    else if (EOperationType.CREATE == operationType && isDeployed)
                    {
                        changeRecord.addCreate(modifyMo);
                        
                    }
                    else
                    {
                        logger.info("this can not happen.");
                    }
                }
            }
            
        }
    
    }
    
    @SuppressWarnings("unchecked")
    private void processModifyRecord(Context context)
        throws VMFException
    {
        InterfaceDao dao = (InterfaceDao)DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB,
            null,
            InterfaceDao.class);
        // Without the DAO no relation metadata is available, so the whole modify pass is skipped
        // with an error log.
        if (null == dao)
        {
            logger.error("Process modify record error, extend DAO is null.");
            return;
        }
        
        Class interfaceClazz = Interface.class;
        
        for (Class keyrefClazz : keyrefClazzs)
        {
            IRelationMeta keyrefRelation = dao.getRelationMeta(keyrefClazz);
            // The type's own child modifies are first raised to modifies of that type, and the
            // call below then raises that type's modifies, now including those parents, to
            // Interface; in the other order, changes two levels down would not reach the Interface
            // record.
            for (Class keyrefChildType : keyrefRelation.getChildrenType())
            {
                
                addChildMosToParent(keyrefClazz, keyrefChildType, context, EOperationType.MODIFY);
            }
            
            addChildMosToParent(interfaceClazz, keyrefClazz, context, EOperationType.MODIFY);
        }
    }
    
    /**
     * 设置父表的Key
     * 
     * @param parentClazz 父表MO类型
     * @param parent 父表实例
     * @param childClazz 子表MO类型
     * @param child 子表实例 设置 Parent对象的Key，用以查询 Parent
     */
    private <P, C> void setParentKeyByChildKey(Class<P> parentClazz,
        VmfMO parent, Class<C> childClazz, VmfMO child)
    {
        InterfaceDao dao = (InterfaceDao)DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB,
            null,
            InterfaceDao.class);
        boolean isKeyref = isKeyref(parentClazz, childClazz);
        
        IRelationMeta parentRelationMeta = dao.getRelationMeta(parentClazz);
        
        if (isKeyref)
        {
            // For a physical port under Interface only the port's devID and vrID are copied into
            // the parent key; every other pair uses the relation metadata's own key mapping.
            if (parent instanceof Interface
                && (child instanceof EthernetPort || child instanceof PosPort
                    || child instanceof CposPort || child instanceof E1t1Port))
            {
                parent.setDevID(child.getDevID());
                parent.setVrID(child.getVrID());
            }
            else
            {
                parentRelationMeta.setParentKeyByChildKey(parent, child);
            }
        }
        else
        { // 设置Parent的Key
            parentRelationMeta.setParentKeyByChildKey(parent, child);
        }
    }
    
    /**
     * 设置对应的从表为创建的主表的keyref
     * 
     * @param parentClazz 主表类型
     * @param parents 主表实例集合
     * @param childClazz 从表类型
     * @param childs 从表实例集合
     * @param parentMapping 保存主表与从表的映射关系
     * @throws VMFException VMF异常
     */
    @SuppressWarnings("unchecked")
    private <P, C> void setRelationship(Class<P> parentClazz, Collection<P> parents,
        Class<C> childClazz, Collection<C> childs, Map<Object, Collection> parentMapping)
        throws VMFException
    {
        if (null == parents)
        {
            return;
        }
        
        InterfaceDao dao = (InterfaceDao)DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB,
            null,
            InterfaceDao.class);
        // Declared child relations are linked through the DAO; keyref relations instead give each
        // parent the child list stored for it in parentMapping, looked up by the parent object
        // itself.
        boolean isKeyref = isKeyref(parentClazz, childClazz);
        if (!isKeyref)
        {
            dao.setRelationship(parentClazz, parents, childClazz, childs);
            return;
        }
        for (Object parent : parents)
        {
            ((VmfMO)parent).addKeyRefMos(parentMapping.get(parent));
        }
    }
    
}
