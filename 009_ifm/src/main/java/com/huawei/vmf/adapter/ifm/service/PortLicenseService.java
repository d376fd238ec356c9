/*
 * Keeps network-wide port license counts in step with the physical main interfaces on devices that
 * support port licensing. Interface changes are turned into license-item deltas per device, the
 * deltas are summed per item and sent as one synchronous apply request, and the per-device deltas
 * are written to the PortLicense table only when that request returns 0. Releasing a device sends
 * the negated sums of its stored rows. Queries answer each requested item with the total summed
 * from the stored rows. License types resolve from a fixed map by physical type, then a
 * GigabitEthernet speed rule, then a PortLicenseType table cached on the instance.
 */
package com.huawei.vmf.adapter.ifm.service;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.global.U2KInterfaceTypeMapping;
import com.huawei.vmf.adapter.common.imap.IMessageSession;
import com.huawei.vmf.adapter.common.imap.MdpSessionImpl;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.devicemgr.model.DevSysInfo;
import com.huawei.vmf.adapter.fservice.devicemgr.model.DevTypeInfo;
import com.huawei.vmf.adapter.fservice.devicemgr.service.IDeviceService;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.PortLicense;
import com.huawei.vmf.adapter.fservice.ifm.model.PortLicenseType;
import com.huawei.vmf.adapter.fservice.ifm.service.IPortLicenseService;
import com.huawei.vmf.adapter.ifm.Activator;
import com.huawei.vmf.adapter.ifm.common.CommonDefine;
import com.huawei.vmf.adapter.ifm.common.InterfaceUtil;
import com.swimap.imap.common.asn1.common.AsnApplyLicenseReq;
import com.swimap.imap.common.asn1.common.AsnApplyLicenseReqSeqOf;
import com.swimap.imap.common.asn1.common.AsnApplyLicenseRsp;
import com.swimap.imap.common.asn1.common.LicenseApplyInfo;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

public class PortLicenseService implements IPortLicenseService
{
    /**
     * Per-interface delta used by queryPortLic, meaning one license per counted interface.
     */
    private static final int APPLY_PORT_LICENSE = 1;

    private Logger logger = LoggerFactory.getLogger(PortLicenseService.class);
    
    /**
     * Loaded from the database on the first lookup and reused afterwards. It stays null, and is
     * retried, only when that load throws.
     */
    private Collection<PortLicenseType> portLicenseTypes;

    @Override
    public void applyPortLic(Collection<Interface> mos, int portLicChangeValue) throws VMFException
    {
        if(CollectionUtils.isEmpty(mos))
        {
            return;
        }
        
        // Every device of the input gets a key here, even when none of its interfaces counted and
        // its inner map is empty.
        Map<Integer, Map<String,Integer>> devPortLicsenceMap = countPotLic(mos,portLicChangeValue);
        
        Map<String,Integer> portLicsenceMap = new HashMap<String,Integer>();
        //按许可项累加各设备的许可数
        for(Entry<Integer, Map<String,Integer>> entry : devPortLicsenceMap.entrySet())
        {
            Map<String,Integer> tmpPortLicsenceMap = entry.getValue();
            for(Entry<String,Integer> licsenceEntry : tmpPortLicsenceMap.entrySet())
            {
                String licsenceType = licsenceEntry.getKey();
                Integer licsenceNum = licsenceEntry.getValue();
                Integer newLicsenceNum = 0;
                if(portLicsenceMap.containsKey(licsenceType))
                {
                    newLicsenceNum = portLicsenceMap.get(licsenceType) + licsenceNum;
                }else{
                    newLicsenceNum = licsenceNum;
                }
                
                portLicsenceMap.put(licsenceType, newLicsenceNum);
            }
        }
        
        // Rows are written only on a 0 result, so a failed send or a non-zero response result
        // leaves the table unchanged.
        if(0 == applyPortLic(portLicsenceMap))
        {
            persistPortLicData(devPortLicsenceMap);
        }
    }
    
    @Override
    public void queryPortLic(AsnApplyLicenseReq req,AsnApplyLicenseRsp rsp) throws VMFException
    {
        //获取不支持申请端口许可的设备的接口列表
        Collection<Interface> unSupApplyPortLicInterfaces = getUnSupApplyPortLicInterfaces();
        //获取全网各端口许可项的数量(数据库)
        Map<String,Integer> allPortLicNumMap = getAllPortLicNum();
        //增加计算不支持端口许可设备的端口许可数量
        applyPortLic(unSupApplyPortLicInterfaces,APPLY_PORT_LICENSE);
        
        //获取申请许可项
        AsnApplyLicenseReqSeqOf oLicenseApplyInfos = req.oLicenseApplyInfo;
        for(Object object : oLicenseApplyInfos)
        {
            // Only feature and item are copied from the request; value is filled in from the
            // stored totals.
            LicenseApplyInfo oLicenseApplyInfo = (LicenseApplyInfo)object;
            LicenseApplyInfo licenseApplyInfo = new LicenseApplyInfo();
            licenseApplyInfo.feature = oLicenseApplyInfo.feature;
            licenseApplyInfo.item = oLicenseApplyInfo.item;
                        
            String portLicType = StringUtil.globalString(oLicenseApplyInfo.item);
            //通过规则计算到的端口许可项数量
            int licNum = 0;
            // An item with no stored rows is answered as 0.
            if(allPortLicNumMap.containsKey(portLicType))
            {
                licNum = allPortLicNumMap.get(portLicType);
            }
            
            // The count is sent as its decimal text, for example 12 becomes the bytes of "12".
            licenseApplyInfo.value = String.valueOf(licNum).getBytes();
            
            rsp.inventory.add(licenseApplyInfo);
        }
        
        // The result is 0 whatever the stored data held, once every item has been answered.
        rsp.result = BigInteger.valueOf(0);
    }
    
    @Override
    public void releasePortLic(int devID) throws VMFException
    {
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        Map<String,Integer> allPortLicNumMap = new HashMap<String,Integer>();
        
        // Only rows of this one device are read; with none there is nothing to release.
        Collection<PortLicense> portLicenses = dao.queryByNeID(PortLicense.class, Arrays.asList(devID), false);
        if(CollectionUtils.isEmpty(portLicenses))
        {
            return;
        }
        // Sums the device's rows per type as negative numbers. Example: rows A=3 and A=2 give
        // A=-5, which applyPortLic sends as "-5".
        for(PortLicense portLicense : portLicenses)
        {
            String licsenceType = portLicense.getLicsenceType();
            Integer licsenceNum = portLicense.getLicsenceNum();
            Integer newLicNum = 0;
            if(allPortLicNumMap.containsKey(licsenceType))
            {
                newLicNum = allPortLicNumMap.get(licsenceType) - licsenceNum;
            }else{
                newLicNum = -licsenceNum;
            }
            
            allPortLicNumMap.put(licsenceType, newLicNum);
        }
        
        // The returned result is not checked here.
        applyPortLic(allPortLicNumMap);
    }
    
    /**
     * Returns 0 for an empty map without sending anything. Otherwise it returns the response
     * result, or a fixed error code when the send itself fails, and callers treat 0 as success.
     */
    private int applyPortLic(Map<String,Integer> portLicsenceMap) throws VMFException
    {
        int result = 0;
        if(CollectionUtils.isEmpty(portLicsenceMap))
        {
            return result;
        }
        
        AsnApplyLicenseReq applyLisenceReq = new AsnApplyLicenseReq();
        AsnApplyLicenseRsp applyLicenseRsp = new AsnApplyLicenseRsp();
        
        for(Entry<String,Integer> licsenceEntry : portLicsenceMap.entrySet())
        {
            // Items whose net change is zero are left out. If every item is zero, the request is
            // still sent with an empty list.
            if(0 == licsenceEntry.getValue())
            {
                continue;
            }
            LicenseApplyInfo licenseApplyInfo = new LicenseApplyInfo();

            // Every item is sent under the same feature name.
            licenseApplyInfo.feature = "COMLIC".getBytes();
            licenseApplyInfo.item = licsenceEntry.getKey().getBytes();
            licenseApplyInfo.value = String.valueOf(licsenceEntry.getValue()).getBytes();
                        
            applyLisenceReq.oLicenseApplyInfo.add(licenseApplyInfo);
        }
        
        applyLisenceReq.forceApply = CommonDefine.PortLisence.LICSENCE_FORCE_APPLY_NUM;
        
        IMessageSession session = new MdpSessionImpl();
        // The call blocks until the response is filled in or the send returns a non-zero code.
        result = session.sendSyncMessage('\u0bce', (byte) 11, 11536329, applyLisenceReq, applyLicenseRsp);
        if (0 != result)
        {
            logger.error("applyPortLic fail.");
            result = 1107499878;
        }
        else
        {
            // A successful send still yields the result carried in the response, which may be
            // non-zero.
            result = applyLicenseRsp.result.intValue();
        }
        
        return result;
    }
    
    /*
     * 按设备统计各接口对应的端口许可数变化
     */
    private Map<Integer, Map<String,Integer>> countPotLic(Collection<Interface> mos,int portLicChangeValue) throws VMFException
    {
        Map<Integer, Map<String,Integer>> devPortLicsenceMap = new HashMap<Integer, Map<String,Integer>>();
        for(Interface mo : mos)
        {
            Integer devID = mo.getDevID();
            // The existing inner map is reused so that deltas of several interfaces on one device
            // add up.
            Map<String,Integer> portLicsenceMap = 
                    devPortLicsenceMap.containsKey(devID) ? devPortLicsenceMap.get(devID) : new HashMap<String,Integer>();
            String ifName = mo.getIfName();
            //仅支持申请端口许可的设备上的物理主接口参与许可数统计
            if(isDevSupApplyPortLic(devID) && isPhyIf(ifName))
            {
                storePortLic(mo,portLicsenceMap,portLicChangeValue);
            }
            
            devPortLicsenceMap.put(devID, portLicsenceMap);
        }
        
        return devPortLicsenceMap;
    }
    
    /*
     * 汇总PortLicense表中各许可项的数量
     */
    private Map<String, Integer> getAllPortLicNum() throws VMFException
    {
        Map<String,Integer> allPortLicNumMap = new HashMap<String,Integer>();
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        Collection<PortLicense> portLicenses = dao.queryAll(PortLicense.class, false);
        for(PortLicense portLicense : portLicenses)
        {
            String licsenceType = portLicense.getLicsenceType();
            Integer licsenceNum = portLicense.getLicsenceNum();
            Integer newLicNum = 0;
            if(allPortLicNumMap.containsKey(licsenceType))
            {
                newLicNum = (0==licsenceNum) ? allPortLicNumMap.get(licsenceType) : (allPortLicNumMap.get(licsenceType)+licsenceNum);
            }else{
                newLicNum = licsenceNum;
            }
            
            allPortLicNumMap.put(licsenceType, newLicNum);
        }
        
        return allPortLicNumMap;
    }
    
    /**
     * Checks the rules in a fixed order and returns the first match. It returns null when the
     * database lookup also finds nothing, and callers then skip the interface.
     */
    private String getLicType(String ifName, String ifPhyType, int ifType, Long ifOperSpeed) throws VMFException
    {
        String licType = null;
        if(CommonDefine.PortLisence.ETH_LICSENCE_MAP.containsKey(ifPhyType))
        {
            // A known physical type decides the license alone, whatever the name or speed.
            licType = CommonDefine.PortLisence.ETH_LICSENCE_MAP.get(ifPhyType);
        }else if(0 == ifName.indexOf("GigabitEthernet") && 
                 (ifOperSpeed <= CommonDefine.PortLisence.GE_PORT_MIN_SPEED || ifOperSpeed >= CommonDefine.PortLisence.GE_PORT_MAX_SPEED))
        {
            // At or below the minimum gives the first item and at or above the maximum gives the
            // second. The low test comes first, so it wins if both bounds hold.
            licType = (ifOperSpeed <= CommonDefine.PortLisence.GE_PORT_MIN_SPEED) ?
                      "LNSDEPSAP03" : "LNSDEPSAP05";
        }else{
            licType = getLicTypeFromDB(ifType,ifOperSpeed);
        }
        
        return licType;
    }
    
    /**
     * Returns the license type of the first cached row whose interface type matches and whose
     * speed range holds ifOperSpeed, both bounds inclusive.
     */
    private String getLicTypeFromDB(int ifType, Long ifOperSpeed)
    {
        String licType = null;
        if(null == portLicenseTypes)
        {
            try
            {
                IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
                portLicenseTypes = dao.queryAll(PortLicenseType.class, false);
            }
            catch(VMFException e)
            {
                // After a failed load the field stays null, this call returns null and the next
                // call queries again.
                logger.error("getLicTypeFromDB is error.",e);
            }
        }
        
        // An empty table is cached as empty, so later calls return null without querying again.
        if(CollectionUtils.isEmpty(portLicenseTypes))
        {
            return null;
        }
        
        for(PortLicenseType portLicenseType : portLicenseTypes)
        {
            if((ifType == portLicenseType.getIfType()) && 
                (ifOperSpeed >= portLicenseType.getLowIfSpeed() && ifOperSpeed <= portLicenseType.getHighIfSpeed()))
            {
                licType = portLicenseType.getLicenseType();
                // Row order decides between overlapping speed ranges, because the first match
                // wins.
                break;
            }
        }
        
        return licType;
    }
    
    /*
     * 获取不支持申请端口许可的设备上的接口列表
     */
    private Collection<Interface> getUnSupApplyPortLicInterfaces() throws VMFException
    {
        Collection<Interface> unSupApplyPortLicInterfaces = new ArrayList<Interface>();
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        // Every interface in the database is checked, and each check calls the device service.
        Collection<Interface> interfaces = dao.queryAll(Interface.class, false);
        
        if(CollectionUtils.isEmpty(interfaces))
        {
            return new ArrayList<Interface>();
        }
        
        for(Interface inf : interfaces)
        {
            if(!isDevSupApplyPortLic(inf.getDevID()))
            {
                unSupApplyPortLicInterfaces.add(inf);
            }
        }
        
        return unSupApplyPortLicInterfaces;
    }
    
    /**
     * Returns false when the device service throws, but true when no type info matches the
     * device's system OID. Only a supPortLic value of exactly 1 counts as support.
     */
    private boolean isDevSupApplyPortLic(int devID)
    {
        try
        {
            IDeviceService deviceService = Activator.getService(IDeviceService.class);
            DevSysInfo devSysInfo = deviceService.getDevSysInfo(devID);
            DevTypeInfo devTypeInfo = deviceService.getDevTypeInfoBySysOID(devSysInfo.getDevSysOID());
            if(null == devTypeInfo)
            {
                return true;
            }
            return (1 == devTypeInfo.getSupPortLic());
        }
        catch(VMFException e)
        {
            logger.error("isDevSupApplyPortLic error.",e);
        }
        
        return false;
    }
    
    private boolean isPhyIf(String ifName)
    {
        // Sub-interfaces are rejected before the type test. The interface type is derived from the
        // name alone.
        if(InterfaceUtil.isMainInterface(ifName))
        {
            Set<Integer> physicalInterfaceType = U2KInterfaceTypeMapping.getPhysicalInterfaceType();
            
            return physicalInterfaceType.contains(U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(ifName));
        }
        
        return false;
    }
    
    /**
     * Collects every create and modify into one Context and applies them in a single merge at the
     * end. Lookups use a DAO without that context, so they see only the rows stored before this
     * call.
     */
    private void persistPortLicData(Map<Integer, Map<String,Integer>> devPortLicsenceMap) throws VMFException
    {
        if(CollectionUtils.isEmpty(devPortLicsenceMap))
        {
            return;
        }
        
        Context ctx = new Context();
        IMOChangeRecord<PortLicense> changeRecord = ctx.addChangeRecord(PortLicense.class);
        for(Entry<Integer, Map<String,Integer>> entry : devPortLicsenceMap.entrySet())
        {
            Integer devID = entry.getKey();
            Map<String,Integer> licsenceMap = entry.getValue();
            // Each device and type pair becomes one row. Example: a stored A=4 with delta -1
            // becomes A=3, while a pair with no row is created with the delta itself, zero
            // included.
            for(Entry<String,Integer> licsenceEntry : licsenceMap.entrySet())
            {
                String licenseType = licsenceEntry.getKey();
                Integer licsenceNum = licsenceEntry.getValue();
                
                PortLicense portLicense = new PortLicense();
                portLicense.setDevID(devID);
                portLicense.setLicsenceType(licenseType);
                //分别查询
                IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
                Collection<PortLicense> portLicenses = dao.queryByFields(PortLicense.class, 
                        new String[]{"devID","licsenceType"}, Arrays.asList(portLicense), false);
                if(CollectionUtils.isEmpty(portLicenses))
                {
                    portLicense.setLicsenceNum(licsenceNum);
                    changeRecord.addCreate(portLicense);
                }else{
                    // If several rows match the pair, only the first one returned is updated.
                    PortLicense portLicenseDB = portLicenses.iterator().next();
                    portLicenseDB.setLicsenceNum(portLicenseDB.getLicsenceNum() + licsenceNum);
                    changeRecord.addModify(portLicenseDB, Arrays.asList("licsenceNum"));
                }
            }
        }
        
        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(ctx);
        // Nothing is written until this merge runs, so the change records above only queue work.
        dao.merge(PortLicense.class, false);
    }
    
    /**
     * Adds the change value to the entry for the interface's license type. Example: two interfaces
     * of type A with a change of 1 leave A=2 in the device map.
     */
    private void storePortLic(Interface mo, Map<String,Integer> portLicsenceMap,int portLicChangeValue) throws VMFException
    {
        String ifName = mo.getIfName();
        //0/0/0位置上的接口不计入端口许可
        if(ifName.contains("0/0/0"))
        {
            return;
        }

        // The speed is widened to Long because the speed rules compare it with the limits as a
        // long.
        Long operSpeed = null == mo.getIfOperSpeed() ? null : mo.getIfOperSpeed().longValue();
        String licType = getLicType(ifName,
                                    mo.getIfPhyType(),
                                    mo.getiQIfType(),
                                    operSpeed);
        
        // A null or empty type means no rule matched, and the interface adds nothing.
        if(StringUtils.hasLength(licType))
        {
            int licNum = 0;
            if(portLicsenceMap.containsKey(licType))
            {
                licNum = portLicsenceMap.get(licType) + portLicChangeValue;
            }else{
                licNum = portLicChangeValue;
            }
            
            portLicsenceMap.put(licType, licNum);
        }
    }
}
