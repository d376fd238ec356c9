/*
 * Checks interface objects before they are created, predeployed, deleted or undeployed, recording
 * a result code per object in an OperResult and, for some interfaces, in the transaction Context
 * as well. checkCreate hands off to checkPredeploy unless a VPN SAP deploy flag is set.
 * checkPredeploy queries the existing interfaces, may reject IPv4 index conflicts and missing
 * physical-type interfaces, and checks related objects. checkDelete and checkUndeploy start from
 * the parent checker's result and add direct results for physical and listed interface types; the
 * normal delete path may instead cancel the interface delete and remove its IPv4 addresses.
 * setKeyRefMoStatus pushes a deploy status onto related objects and is shared by the delete and
 * setDeployStatus paths.
 */
package com.huawei.vmf.adapter.ifm.service;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.global.U2KInterfaceTypeMapping;
import com.huawei.vmf.adapter.extendpoint.ifm.util.IInterfaceUtilExtPoint;
import com.huawei.vmf.adapter.extendpoint.l3vpn.task.ITaskSpecialAction;
import com.huawei.vmf.adapter.framework.common.EOperResultType;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.service.DefaultMOConflictChecker;
import com.huawei.vmf.adapter.framework.service.OperResult;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.Ipv4Address;
import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.ifm.common.ErrorCode;
import com.huawei.vmf.adapter.ifm.common.InterfaceUtil;
import com.huawei.vmf.adapter.ifm.sap.KeyRefMoConflictCheckProxy;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;
import com.huawei.vmf.extendpoint.framework.IApplyDifference;
import com.huawei.vmf.extendpoint.register.FrameExtendPointServiceMgr;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.util.CollectionUtils;

public class InterfaceConflictChecker extends DefaultMOConflictChecker<Interface>
{
    /**
     * Context property key holding an extended operation; checkCreate and checkDelete compare its
     * value with the deploy and undeploy constants below.
     */
    public static final String OPERTYPE_EXTEND_FLAG = "opertype_extend_flag";
    /**
     * Task flag compared with context.getTaskFlag() in deleteIPv4 to choose how the IPv4 address
     * delete is recorded.
     */
    public static final String NMLIP_L3VPN_TASK ="nmlip_l3vpn_task";
    public static final String OPERTYPE_EXTEND_DEPLOYVPNSAP = "opertype_extend_deployvpnsap";
    public static final String OPERTYPE_EXTEND_UNDEPLOYVPNSAP = "opertype_extend_undeployvpnsap";
    /**
     * Code added in checkPredeploy to existing dotted interfaces when the context has a
     * "new_checker" property.
     */
    public static final int ERROR_INTERFACE_CONFLICT = 603980436;

    /**
     * Context property key read in deleteIPv4; its absence, together with a name and a non-null
     * getiQIfType(), keeps the plain interface delete.
     */
    private static final String FLAG_L3VPN = "L3VPN";
    
    public InterfaceConflictChecker()
    {
        super(Interface.class);
    }

    /**
     * 接口创建检查，VPN SAP部署扩展操作时不做检查。
     */
    public OperResult checkCreate(Collection<Interface> mos, Context context)
    {
        // Any other or missing flag value, including null, falls through to the full predeploy
        // check.
        if (OPERTYPE_EXTEND_DEPLOYVPNSAP.equals((String) context.getProperty(OPERTYPE_EXTEND_FLAG)))
        {
            return new OperResult();
        }
        return checkPredeploy(mos, context);
    }

    @Override
    public OperResult checkDelete(Collection<Interface> mos, Context context)
    {
        // L3VPN添加UNDEPLOY
        if (OPERTYPE_EXTEND_UNDEPLOYVPNSAP.equals((String) context.getProperty(OPERTYPE_EXTEND_FLAG)))
        {
            //构造删除映射关系和DeployStatus的DBChangeRecord
            OperResult operResult = super.checkDelete(mos, context);
            
            // The undeploy-extension branch adds direct results but, unlike the normal path,
            // neither rewrites deletes into IPv4 removal nor resets the related objects' deploy
            // status.
            addPhysicalAndSerialMoOperResult(mos, operResult, context);
            return operResult;
        }
        // The normal delete path uses the PTN variant. That variant removes duplicates by device,
        // VR and name, and it may cancel the interface delete in favour of deleting its IPv4
        // addresses.
        OperResult operResult = super.checkDelete(mos, context);
        // 针对以太网口(GE)等接口的删除操作构建DBChangeRecord
        addPhysicalAndSerialMoOperResultForPTN(mos, operResult, context);
        for (Interface mo : mos)
        {
            // 将关联对象的状态设置为非部署状态
            setKeyRefMoStatus(mo, 0);
        }
        return  operResult;
    }

    public OperResult checkPredeploy(Collection<Interface> mos, Context context)
    {
        OperResult operResult = new OperResult();
        if (CollectionUtils.isEmpty(mos))
        {
            return operResult;
        }

        // 网络上已存在的接口
        Collection<Interface> existMos = queryExists(mos, operResult);

        // 转换失败中
        if (!EOperResultType.SUCCESS.equals(operResult.getOperResult(mos)))
        {
            // queryExists may record failures on operResult. If the result for mos is anything but
            // success, the check stops before any extension point is looked up.
            return operResult;
        }
        
        // The registered extension points select the branch. The interface-util point enables the
        // IPv4 index check. The task-special-action point is consulted only when the first is
        // absent, and it just logs.
        Object interfaceUtilExtPoint = ExtendPointServiceMgr.getInstance().getExtendPoitService(IInterfaceUtilExtPoint.class);
        Object taskSpecialAction = ExtendPointServiceMgr.getInstance().getExtendPoitService(ITaskSpecialAction.class);

        // PTN/MTN检查IP地址重复
        if (null != interfaceUtilExtPoint)
        {
            Collection<Interface> ipExistInterfaces = checkIPv4Exist(mos, context);
            if (!CollectionUtils.isEmpty(ipExistInterfaces))
            {
                // Every conflicting interface gets the same IP conflict code, and all later checks
                // are skipped.
                operResult.addMoOperResults(ipExistInterfaces, ErrorCode.VMF_ADP_IFM_IP_ADDRESS_CONFLICT);
                return operResult;
            }

        }
        else if ( null != taskSpecialAction)
        {
            // RTN的不需要进行检查
            getLogger().info("InterfaceConflictChecker checkPredeploy don't effect for RTN");
        }
        else
        {
            getLogger().info("Default process log.");
        }

        // 检查基础网口是否存在
        Collection<Interface> notExistMos = new ArrayList<Interface>(mos);

        // 除物理接口以外的逻辑接口
        Collection<Interface> unHandleMos = new ArrayList<Interface>();
        
        // removeAll uses Interface.equals, so an interface counts as existing when the queried
        // collection holds an equal object, not necessarily the same instance.
        notExistMos.removeAll(existMos);
        for (Interface notExistMo : notExistMos)
        {
            // Missing physical-type interfaces get a fixed error code and skip the related-object
            // checks; other missing interfaces are checked through their related objects.
            if (InterfaceUtil.isPhysicalMainType(notExistMo))
            {
                // 物理接口，主类型为物理接口时，不支持创建
                operResult.addMoOperResult(notExistMo, 1107499885);
                continue;
            }
            
            unHandleMos.add(notExistMo);
        }
        
        for (Interface mo : unHandleMos)
        {
            checkKeyRefMo(mo, operResult);
        }
        
        // 目前的接口有没有 e1/cpos下联的物理口：E1PORT,CPOSOPTICALPORT
        checkCposOrE1Port(mos, operResult, context);
        
        // Only the presence of "new_checker" matters, not its value. A name like "GE0/0/1.100"
        // (dot at index 7) is flagged; a name without a dot or starting with one (index 0 or -1)
        // is not.
        if (null != context.getProperty("new_checker"))
        {
            for (Interface mo:existMos)
            {
                if (mo.getIfName().indexOf(".") > 0)
                {
                    // .号分割的已存在逻辑接口返回接口冲突错误码
                    operResult.addMoOperResult(mo, ERROR_INTERFACE_CONFLICT);
                }
            }
        }
        
        return operResult;
    }

    @Override
    public OperResult checkUndeploy(Collection<Interface> mos, Context context)
    {
        // The parent result plus direct results for physical and listed types, the same handling
        // as the undeploy-extension branch of checkDelete.
        OperResult operResult = super.checkUndeploy(mos, context);
        addPhysicalAndSerialMoOperResult(mos, operResult, context);
        return operResult;
    }

    public void setDeployStatus(Collection<Interface> originalMos, Collection<Interface> queryMos)
    {
        // Copies deploy status from queried interfaces onto equal originals, and from them onto
        // their related objects, only when the two statuses differ. Whether the collection is
        // deployable is judged from its first element alone. Each queried object updates only the
        // first equal original, so later duplicates keep their status.
        if (CollectionUtils.isEmpty(queryMos))
        {
            return;
        }

        if (!(queryMos.iterator().next() instanceof DeployableMO))
        {
            return;
        }

        for (Interface queryMo : queryMos)
        {
            for (Interface originalMo : originalMos)
            {
                if (!originalMo.equals(queryMo))
                {
                    continue;
                }

                if (!((DeployableMO) queryMo).getDeployStatus().equals(((DeployableMO) originalMo).getDeployStatus()))
                {
                    Integer iDeployStatus = ((DeployableMO) queryMo).getDeployStatus();
                    ((DeployableMO) originalMo).setDeployStatus(iDeployStatus);
                    setKeyRefMoStatus(originalMo, iDeployStatus);
                }
                break;
            }

        }
    }
    
    private void addPhysicalAndSerialMoOperResult(Collection<Interface> mos, OperResult operResult, Context context)
    {
        // Direct 0 results go into both operResult and context for physical-type interfaces and
        // the listed name-derived types. The two bracketed types qualify only when the difference
        // extension point exists and reports that Ethernet sub-interface delete is unsupported.
        if (CollectionUtils.isEmpty(mos))
        {
            return;
        }
        
        // Only Boolean.TRUE enables the extra checkDeleteInterface step; a missing property or the
        // string "true" does not.
        boolean needCheck = Boolean.TRUE.equals(context.getProperty("checkDeleteInterface"));
        
        IApplyDifference appDiff = (IApplyDifference)FrameExtendPointServiceMgr.getInstance().getExtendPoitService(IApplyDifference.class); 
        for (Interface mo : mos)
        {
            int index = mo.getIfName().indexOf(".");
            // 没有差异处理扩展点时，跳过带.号的逻辑接口
            if (null == appDiff && index > 0)
            {
                // Skipped interfaces also bypass checkDeleteInterface.
                continue;
            }         
            
            // The type is derived from the interface name alone.
            int ifType = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(mo.getIfName());
            // 65559 ECH、65636 CE 仅在不支持以太子接口删除时处理
            if (InterfaceUtil.isPhysicalMainType(mo) || 65543 == ifType 
                || 2051 == ifType  
                || 65562 == ifType || 65539 == ifType  
                || ((65559 == ifType || 65636 == ifType) 
                && null != appDiff && !appDiff.isEthSubIfSupportDelete()))
            {
                // 物理接口及上述类型的接口直接构造返回值
                operResult.addMoOperResult(mo, 0);
                context.addMoOperResult(mo, 0);
            }
            
            if (needCheck)
            {
                checkDeleteInterface(mo, operResult, context);
            }
        }
    }

    private void addPhysicalAndSerialMoOperResultForPTN(Collection<Interface> mos, OperResult operResult,
        Context context)
    {
        if (CollectionUtils.isEmpty(mos))
        {
            return;
        }
        IApplyDifference appDiff = (IApplyDifference) FrameExtendPointServiceMgr.getInstance().getExtendPoitService(
            IApplyDifference.class);
        // 按设备、VR和接口名去重
        Map<String, Interface> moMap = new HashMap<String, Interface>();
        for (Interface mo : mos)
        {
            // Key example: devID "d1", vrID 0, ifName "GE1" give "d1_0_GE1"; a later interface
            // with the same key replaces the earlier one, and HashMap iteration order need not
            // match mos.
            moMap.put(mo.getDevID() + "_" + mo.getVrID() + "_" + mo.getIfName(), mo);
        }

        boolean needCheck = Boolean.TRUE.equals(context.getProperty("checkDeleteInterface"));

        // Read once before the loop; only Boolean.TRUE counts.
        boolean needDirectReturn = Boolean.TRUE.equals(context.getProperty("isNeedDirectReturn"));
        for (Map.Entry<String, Interface> entry : moMap.entrySet())
        {
            Interface mo = entry.getValue();
            int index = mo.getIfName().indexOf(".");

            // 没有差异处理扩展点时，跳过带.号的逻辑接口
            if (null == appDiff && index > 0)
            {
                continue;
            }            
            
            int ifType = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(mo.getIfName());
            
            if (checkIfType(ifType, mo, appDiff))
            {
                // Looked up again for each matching interface. When the point is present,
                // deleteIPv4 decides between a plain result and cancelling the delete.
                Object interfaceUtilExtPoint = ExtendPointServiceMgr.getInstance()
                    .getExtendPoitService(IInterfaceUtilExtPoint.class);
                if (null != interfaceUtilExtPoint)
                {
                    deleteIPv4(mo, operResult, context);
                }
                else
                {
                    if (needDirectReturn)
                    {
                        // Returning here ends the whole method. The current and all later entries
                        // then get neither direct results nor checkDeleteInterface.
                        return;
                    }
                    operResult.addMoOperResult(mo, 0);
                    context.addMoOperResult(mo, 0);
                }
            }
            
            if (needCheck)
            {
                checkDeleteInterface(mo, operResult, context);
            }
        }

    }
    
    /**
     * 判断接口是否为删除时需直接处理的类型。
     * 
     * @param ifType
     * @param mo
     * @param appDiff
     * @return
     */
    private boolean checkIfType(int ifType,Interface mo,IApplyDifference appDiff)
    {
        // The type list here is broader than the one in addPhysicalAndSerialMoOperResult, and the
        // conditional sub-interface case covers only 65559, not 65636.
        return (InterfaceUtil.isPhysicalMainType(mo)
            || 65539 == ifType 
            || 65544 == ifType 
            || 65634 == ifType 
            || 65640 == ifType 
            || 65549 == ifType 
            || 65543 == ifType 
            || 2051 == ifType 
            || 65562 == ifType  
            || ( 65559 == ifType
            && null != appDiff && !appDiff.isEthSubIfSupportDelete()));
    }
    
    private void checkDeleteInterface(Interface mo, OperResult operResult,Context context)
    {
        int index = mo.getIfName().indexOf(".");
        // 非子接口中，除Tunnel/VlanIf/Virtual-Ethernet/Atm-Bundle外的接口不支持删除
        if (index <= 0)
        {
            // startsWith is case-sensitive: "Tunnel1" passes while "tunnel1" falls into the else
            // branch.
            if (mo.getIfName().startsWith("Tunnel")
                || mo.getIfName().startsWith("VlanIf")
                || mo.getIfName().startsWith("Virtual-Ethernet")
                || mo.getIfName().startsWith("Atm-Bundle"))
            {
                getLogger().info("checkDeleteInterfacce nothing.");
            }
            else
            {
                getLogger().error("This interface can't be deleted.Interface is:{}", mo);
                // The interface gets result 0 in both operResult and context; names containing a
                // dot after the first character are never checked here.
                operResult.addMoOperResult(mo, 0);
                context.addMoOperResult(mo, 0);
            }
        }        
    }

    private void checkCposOrE1Port(Collection<Interface> mos, OperResult operResult, Context context)
    {   
        // For each interface, the related objects of the class returned by
        // InterfaceUtil.getCesClass get result 0 in both operResult and context; interfaces with
        // none add nothing.
        for (Interface mo : mos)
        {
            List<VmfMO> cposOrE1Ports = mo.getKeyRefMos(InterfaceUtil.getCesClass(mo));
            if (!CollectionUtils.isEmpty(cposOrE1Ports))
            {
            	operResult.addMoOperResults(cposOrE1Ports, 0);
            	context.addMoOperResults(cposOrE1Ports, 0);
            }
        }                
    }
    
    /**
     * 
     * 功能描述: 查询已存在的IPv4地址，与mos比较后，返回IP地址已存在的接口集合。
     * 
     * @param mos
     * @param context
     * @return
     */
    private Collection<Interface> checkIPv4Exist(Collection<Interface> mos, Context context)
    {
        // Builds one Ipv4Address probe per interface with only device ID, VR ID and name set, and
        // queries the default DAO on those three fields. Any stored address on the same interface
        // counts as a conflict, whatever its value. An interface with several stored addresses
        // appears once per address. A VMFException is only logged, and the empty list lets
        // predeploy continue.
        Collection<Interface> ipExistInterfaces = new ArrayList<Interface>();
        if (CollectionUtils.isEmpty(mos))
        {
            return ipExistInterfaces;
        }

        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        String[] fieldNames = new String[] {"devID", "vrID", "ifName"};
        Collection<Ipv4Address> indexs = new ArrayList<Ipv4Address>(mos.size());

        Ipv4Address index;
        Interface inf;
        for (Interface mo : mos)
        {
            index = new Ipv4Address();
            index.setDevID(mo.getDevID());
            index.setVrID(mo.getVrID());
            index.setIfName(mo.getIfName());
            indexs.add(index);
        }

        try
        {
            Collection<Ipv4Address> ipv4Addresss = dao.queryByFields(Ipv4Address.class, fieldNames, indexs, false);
            if (!CollectionUtils.isEmpty(ipv4Addresss))
            {
                for (Ipv4Address ipv4Address : ipv4Addresss)
                {
                    inf = getInterfaceByIpv4(ipv4Address, mos);
                    if (null != inf)
                    {
                        ipExistInterfaces.add(inf);
                    }
                }
            }
        }
        catch (VMFException e)
        {
            getLogger().error("InterfaceConflictChecker checkIPv4Exist is fail: " + e);
        }

        return ipExistInterfaces;
    }

    private Interface getInterfaceByIpv4(Ipv4Address ipv4Address, Collection<Interface> mos)
    {
        // Linear scan returning the first interface whose device ID, VR ID and name equal the
        // address's; equals is called on the address fields, so those must be non-null.
        for (Interface inf : mos)
        {
            if (ipv4Address.getDevID().equals(inf.getDevID()) && ipv4Address.getVrID().equals(inf.getVrID())
                && ipv4Address.getIfName().equals(inf.getIfName()))
            {
                return inf;
            }
        }

        return null;
    }
    
    /**
     * 
     * 功能描述: 对接口关联的每类对象中的第一个对象做预部署检查。
     * 
     * @param mo
     * @param operResult
     */
    private void checkKeyRefMo(Interface mo, OperResult operResult)
    {
        Map<Class<? extends VmfMO>, List<? extends VmfMO>> keyRefMoMap = mo.getKeyRefMos();
        for (Map.Entry<Class<? extends VmfMO>, List<? extends VmfMO>> entry : keyRefMoMap.entrySet())
        {            
            Class<? extends VmfMO> clazz = entry.getKey();
            List<? extends VmfMO> listMos = entry.getValue();

            if (CollectionUtils.isEmpty(listMos))
            {
                continue;
            }
            
            VmfMO keyRefMo = listMos.iterator().next();
            // A proxy is built per related class, and it writes its findings into the shared
            // operResult.
            KeyRefMoConflictCheckProxy refChecker = new KeyRefMoConflictCheckProxy(clazz);
            refChecker.checkPreDeploy(mo, keyRefMo, operResult);
        }
    }
    
    /**
     * 功能描述: 取消接口的删除，改为删除接口上的IPv4地址；不满足条件时直接构造返回值。
     * 
     * @param mo
     * @param operResult
     * @param context
     */
    private void deleteIPv4(Interface mo,OperResult operResult,Context context)
    {
        Object vpnObj = context.getProperty(FLAG_L3VPN);
        // The delete is kept when the interface is null or has no addresses, or when it has a name
        // and an IQ type outside an L3VPN context. Otherwise the delete is cancelled in the DB
        // change record, the addresses are deleted, and the interface is marked modified on
        // "ipv4Addresss".
        if(null == mo
            || CollectionUtils.isEmpty(mo.getIpv4Addresss())
            || ((null != mo.getIfName())
            && (null != mo.getiQIfType())
            && null == vpnObj))
        {
            operResult.addMoOperResult(mo, 0);
            context.addMoOperResult(mo, 0);
            return;
        }
        
        IMOChangeRecord ifDBRecorder = context.addDBChangeRecord(mo.getClass());
        ifDBRecorder.cancelDelete(mo);
        
        Object opertion = context.getProperty(EOperationType.class.getName());
        // This condition and the one below are exact complements, so exactly one branch records
        // the address delete. Only this branch, reached with the nmlip_l3vpn_task flag when the
        // operation is not MODIFY, also copies the context's pending Ipv4Address creates into the
        // DB record.
        if (opertion == null || !EOperationType.MODIFY.equals(opertion) 
                || context.getTaskFlag() == null || !NMLIP_L3VPN_TASK.equals(context.getTaskFlag()))
        {
            // 直接删除该接口上的IP地址
            IMOChangeRecord<Ipv4Address> dbRecode = context.addDBChangeRecord(Ipv4Address.class);
            dbRecode.addDelete(mo.getIpv4Addresss());
            
            ifDBRecorder.addModify(mo, new PropertyChangeItem("ipv4Addresss"));

            IMOChangeRecord<Ipv4Address> devRecode = context.getChangeRecord(Ipv4Address.class);
            if (NMLIP_L3VPN_TASK.equals(context.getTaskFlag()) && null != devRecode && null != devRecode.getCreates())
            {
                dbRecode.addCreate(devRecode.getCreates());
            }
        }
        
        if (opertion != null && EOperationType.MODIFY.equals(opertion) 
                && context.getTaskFlag() != null && NMLIP_L3VPN_TASK.equals(context.getTaskFlag()))
        {
            // 直接删除该接口上的IP地址
            IMOChangeRecord<Ipv4Address> dbRecode = context.addDBChangeRecord(Ipv4Address.class);
            dbRecode.addDelete(mo.getIpv4Addresss());
            
            ifDBRecorder.addModify(mo, new PropertyChangeItem("ipv4Addresss"));
        }
        
        // The delete is cancelled in the plain change record too, so neither record keeps the
        // interface delete.
        IMOChangeRecord ifRecorder = context.addChangeRecord(mo.getClass());
        ifRecorder.cancelDelete(mo);
        
    }
    
    /**
     * 
     * 功能描述: 将接口的部署状态传递到关联的对象上去
     * 
     * @param originalMo
     * @param iDeployStatus
     */
    private void setKeyRefMoStatus(Interface originalMo, Integer iDeployStatus)
    {
        // 设置每类关联对象中第一个可部署对象的部署状态
        Map<Class<? extends VmfMO>, List<? extends VmfMO>> allKeyRefMos = originalMo.getKeyRefMos();
        List keyRefMos = null;
        for(Map.Entry<Class<? extends VmfMO>, List<? extends VmfMO>> keyRefMosEntry : allKeyRefMos.entrySet())
        {
            keyRefMos = keyRefMosEntry.getValue();
            // Only the first element is tested: if it is not a DeployableMO the whole class is
            // skipped, even when later elements are deployable. A null status is passed through
            // unchanged.
            if (!CollectionUtils.isEmpty(keyRefMos) && keyRefMos.iterator().next() instanceof DeployableMO)
            {
                ((DeployableMO) keyRefMos.iterator().next()).setDeployStatus(iDeployStatus);
            }
        }
    }
    
}
