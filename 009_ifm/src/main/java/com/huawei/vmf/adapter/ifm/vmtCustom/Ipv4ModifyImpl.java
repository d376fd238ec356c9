/*
 * Changes one IPv4 address on a device interface by building managed-object change records and
 * deploying them through a nesting context. inputIpv4Para packs the raw arguments into an
 * Ipv4Parameter and maps the address type text to a number, then ipv4Modify picks one of two
 * deploy paths. When the new address equals the previous one, only the subnet mask of the existing
 * address is modified; otherwise the old address is deleted and the new one created in the same
 * context. Each path returns a code-to-message map, which ipv4Modify turns into an OperResult.
 */
package com.huawei.vmf.adapter.ifm.vmtCustom;

import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.MOChangePublisher;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.service.DefaultMOService;
import com.huawei.vmf.adapter.framework.service.IMOService;
import com.huawei.vmf.adapter.framework.transaction.NestingContext;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.Ipv4Address;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;
import com.huawei.vmf.qat.common.domain.ErrorTypeInfo;
import com.huawei.vmf.qat.common.rsp.OperResult;
import com.huawei.vmf.qat.common.rsp.OperResultType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class Ipv4ModifyImpl implements IIpv4Modify
{
    private static Logger LOGGER = LoggerFactory.getLogger(Ipv4ModifyImpl.class);
    
    /**
     * Must stay 0, because ipv4Modify treats any entry under key 0 as success.
     */
    private Integer SUCCESS_KEY = 0;
    
    private String SUCCESS_MESSAGE = "Deploy Success!";
    
    /**
     * Numeric codes handed to Ipv4Address.setAddrType; INVALID is used for any type text other
     * than the two accepted strings.
     */
    public static final class IPADDRESS_TYPE_ENUM
    {
        private static int MAIN = 1;
        
        private static int SUB = 2;
        
        public static int INVALID = -1;
    }
    
    /**
     * Accepted type strings, compared with case-sensitive equals, so "Main" does not match.
     */
    public static final class IPADDRESS_TYPE
    {
        private static String MAIN = "main";
        
        private static String SUB = "sub";
    }
    
    @Override
    public OperResult<Boolean, ErrorTypeInfo> inputIpv4Para(int devID, String IfName, String preIpv4Addr, String newIpv4Addr, String newIpv4Mask, String ipAddrType)
    {
        Ipv4Parameter ipv4Para = new Ipv4Parameter();
        ipv4Para.setDevID(devID);
        ipv4Para.setIfName(IfName);
        ipv4Para.setNewIpv4Address(newIpv4Addr);
        ipv4Para.setPreIpv4Address(preIpv4Addr);
        ipv4Para.setNewIpv4Mask(newIpv4Mask);
        
        int iipAddrType;
        
        // ipAddrType must not be null, since calling equals on null throws NullPointerException
        // before anything is deployed.
        if (ipAddrType.equals(IPADDRESS_TYPE.MAIN))
        {
            iipAddrType = IPADDRESS_TYPE_ENUM.MAIN;
        }
        else if (ipAddrType.equals(IPADDRESS_TYPE.SUB))
        {
            iipAddrType = IPADDRESS_TYPE_ENUM.SUB;
        }
        else
        {
            // Unrecognised text is not rejected here; -1 is still passed on to deployment as the
            // address type.
            iipAddrType = IPADDRESS_TYPE_ENUM.INVALID;
        }
        ipv4Para.setipAddrTpye(iipAddrType);
        return ipv4Modify(ipv4Para);
    }
    
    public OperResult<Boolean, ErrorTypeInfo> ipv4Modify(Ipv4Parameter ipv4Parameter)
    {
        OperResult<Boolean, ErrorTypeInfo> result = new OperResult<Boolean, ErrorTypeInfo>();
        Ipv4Parameter ipv4 = ipv4Parameter;
        ErrorTypeInfo errTypeInfo = new ErrorTypeInfo();
        // The same ErrorTypeInfo labels whichever error is reported, naming the interface and the
        // previous address.
        errTypeInfo.setOperObject("IPv4 Address(Interface Name=" + ipv4.getIfName() + ")(Address=" + ipv4.getPreIpv4Address() + ")");
        
        Map<Integer, String> deployResult = new HashMap<Integer, String>();
        if (ipv4.getNewIpv4Address().equals(ipv4.getPreIpv4Address()))
        {
            deployResult = modifyIpMaskPara(ipv4.getDevID(),
                ipv4.getIfName(),
                ipv4.getNewIpv4Address(),
                ipv4.getPreIpv4Address(),
                ipv4.getNewIpv4Mask(),
                ipv4.getipAddrTpye());
        }
        else
        {
            deployResult = modifyIpv4Para(ipv4.getDevID(),
                ipv4.getIfName(),
                ipv4.getNewIpv4Address(),
                ipv4.getPreIpv4Address(),
                ipv4.getNewIpv4Mask(),
                ipv4.getipAddrTpye());
        }
        
        // Each deploy method puts exactly one entry, so this loop inspects one key; on success
        // that entry is {0: "Deploy Success!"} and is skipped.
        for (Integer key : deployResult.keySet())
        {
            if (deployResult.get(key) != null && key != 0)
            {
                String errorMsg = deployResult.get(key);
                LOGGER.error("Deploy Failed!" + key + deployResult.get(key));
                
                result.setReturnObj(false);
                result.setResultType(OperResultType.OPER_NOK);
                // The device's error code and message are copied into the result along with the
                // operation label.
                result.addError(key, errTypeInfo, errorMsg);
                
                return result;
                
            }
        }
        
        // Reached only when no entry has a nonzero key with a message.
        result.setReturnObj(true);
        result.setResultType(OperResultType.OPER_OK);
        return result;
    }
    
    /**
     * Replaces the address: one Interface modify plus a delete of preIpAddr and a create of
     * newIpAddr, all on virtual router 0 in one context. Returns a map holding a single
     * code-to-message entry.
     */
    public Map<Integer, String> modifyIpv4Para(int devID, String ifName, String newIpAddr,
        String preIpAddr, String subnetMask, int ipAddrType)
    {
        Map<Integer, String> result = new HashMap<Integer, String>();
        Interface newIf = new Interface();
        
        newIf.setDevID(devID);
        newIf.setVrID(0);
        newIf.setIfName(ifName);
        
        // The deleted address is identified only by device, router, interface and address; no mask
        // or type is set on it.
        Ipv4Address deleteMo = new Ipv4Address();
        Ipv4Address createMo = new Ipv4Address();
        deleteMo.setDevID(devID);
        deleteMo.setVrID(0);
        deleteMo.setIfName(ifName);
        deleteMo.setIpAddr(preIpAddr);
        
        createMo.setDevID(devID);
        createMo.setVrID(0);
        createMo.setIfName(ifName);
        createMo.setSubnetMask(subnetMask);
        createMo.setIpAddr(newIpAddr);
        createMo.setAddrType(ipAddrType);
        
        // Delete is listed before create, matching the order the change records are added below.
        List<Ipv4Address> list = new ArrayList<Ipv4Address>(2);
        list.add(deleteMo);
        list.add(createMo);
        newIf.setIpv4Addresss(list);
        
        //构造下发任务
        IMOService deployService = new DefaultMOService();
        NestingContext context = new NestingContext(deleteMo.getDevID(), true);
        
        try
        {
            // The property name must match the Interface field written by setIpv4Addresss, spelled
            // with three s's.
            context.addChangeRecord(Interface.class).addModify(newIf, new PropertyChangeItem("ipv4Addresss"));
            IMOChangeRecord<Ipv4Address> ipv4AddrChange = context.addChangeRecord(Ipv4Address.class);
            // Delete is recorded before create, so the old address is removed in the same
            // deployment that adds the new one.
            ipv4AddrChange.addDelete(deleteMo);
            ipv4AddrChange.addCreate(createMo);
            
            // Registers Interface under the IFM feature for this context before the job is queued.
            context.addFeatureMoType(FeatureName.IFM, Interface.class);
            // The job must be added before deploy() runs, or there is nothing to send.
            deployService.addDeployJob(context);
            //执行结果
            deployService.deploy();
        }
        catch (VMFException e)
        {
            LOGGER.error("Deploy failed! Reason is " + e.getErrorCode() + ";" + e.getErrorMessage());
            // An exception yields its own code and message and returns early, so no change
            // notification is published.
            result.put(e.getErrorCode(), e.getErrorMessage());
            return result;
        }
        
        // 错误信息处理
        Map<VmfMO, ErrorInfo> errorInfos = deployService.getAllErrorInfos();
        // Only the first error the map's iterator yields is reported; any others are dropped.
        if (!CollectionUtils.isEmpty(errorInfos))
        {
            LOGGER.error("deploy Ipv4Para error!!!!");
            ErrorInfo errorInfo = errorInfos.values().iterator().next();
            result.put(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
        }
        else
        {
            // 通知变更
            MOChangePublisher.getInstance().notifyChanges(context);
            // Listeners are notified only when deployment produced no errors, and the success
            // entry is recorded after that.
            result.put(SUCCESS_KEY, SUCCESS_MESSAGE);
        }
        return result;
    }
    
    /**
     * Changes only the mask: one Ipv4Address, keyed by preIpAddr, is modified in place rather than
     * deleted and recreated. Error handling and the result map follow the same pattern as
     * modifyIpv4Para.
     */
    public Map<Integer, String> modifyIpMaskPara(int devID, String ifName, String newIpAddr,
        String preIpAddr, String subnetMask, int ipAddrType)
    {
        
        Map<Integer, String> result = new HashMap<Integer, String>();
        Interface newIf = new Interface();
        
        newIf.setDevID(devID);
        newIf.setVrID(0);
        newIf.setIfName(ifName);
        
        Ipv4Address modifyMo = new Ipv4Address();
        modifyMo.setDevID(devID);
        modifyMo.setVrID(0);
        modifyMo.setIfName(ifName);
        // The address is located by preIpAddr; from ipv4Modify this equals the new address.
        modifyMo.setIpAddr(preIpAddr);
        modifyMo.setAddrType(ipAddrType);
        modifyMo.setSubnetMask(subnetMask);
        // Arrays.asList gives a fixed-size list of one element.
        newIf.setIpv4Addresss(Arrays.asList(modifyMo));
        
        //构造下发任务
        IMOService deployService = new DefaultMOService();
        NestingContext context = new NestingContext(devID, true);
        
        try
        {
            
            context.addChangeRecord(Interface.class).addModify(newIf, new PropertyChangeItem("ipv4Addresss"));
            IMOChangeRecord<Ipv4Address> ipv4AddrChange = context.addChangeRecord(Ipv4Address.class);
            // Only "subnetMask" is listed as changed, although the address type is also set on
            // this object.
            ipv4AddrChange.addModify(modifyMo, new PropertyChangeItem("subnetMask"));
            context.addFeatureMoType(FeatureName.IFM, Interface.class);
            deployService.addDeployJob(context);
            //执行结果
            deployService.deploy();
        }
        catch (VMFException e)
        {
            // Unlike modifyIpv4Para, this path returns the exception details without logging them.
            result.put(e.getErrorCode(), e.getErrorMessage());
            return result;
        }
        
        // 错误信息处理
        Map<VmfMO, ErrorInfo> errorInfos = deployService.getAllErrorInfos();
        if (!CollectionUtils.isEmpty(errorInfos))
        {
            LOGGER.error("deploy Ipv4Para error!!!!");
            ErrorInfo errorInfo = errorInfos.values().iterator().next();
            // As in modifyIpv4Para, a single error from the map becomes the one result entry.
            result.put(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
        }
        else
        {
            // 通知变更
            MOChangePublisher.getInstance().notifyChanges(context);
            // Key 0 marks success for ipv4Modify, as in the other path.
            result.put(SUCCESS_KEY, SUCCESS_MESSAGE);
        }
        return result;
    }
    
    /**
     * Carries the arguments from inputIpv4Para to ipv4Modify. As a non-static inner class, each
     * instance needs an enclosing Ipv4ModifyImpl.
     */
    class Ipv4Parameter
    {
        private int DevID;
        
        private String PreIpv4Address;
        
        private String IfName;
        
        private String NewIpv4Address;
        
        private String NewIpv4Mask;
        
        /**
         * Holds 1, 2 or -1 as set from IPADDRESS_TYPE_ENUM by inputIpv4Para.
         */
        private int ipAddrTpye;
        
        public int getDevID()
        {
            return DevID;
        }
        
        public void setDevID(int devID)
        {
            DevID = devID;
        }
        
        public int getipAddrTpye()
        {
            return ipAddrTpye;
        }
        
        public void setipAddrTpye(int ipAddrTpye)
        {
            this.ipAddrTpye = ipAddrTpye;
        }
        
        public String getIfName()
        {
            return IfName;
        }
        
        public void setIfName(String ifName)
        {
            IfName = ifName;
        }
        
        public String getPreIpv4Address()
        {
            return PreIpv4Address;
        }
        
        public void setPreIpv4Address(String preIpv4Address)
        {
            PreIpv4Address = preIpv4Address;
        }
        
        public String getNewIpv4Address()
        {
            return NewIpv4Address;
        }
        
        public void setNewIpv4Address(String newIpv4Address)
        {
            NewIpv4Address = newIpv4Address;
        }
        
        public String getNewIpv4Mask()
        {
            return NewIpv4Mask;
        }
        
        public void setNewIpv4Mask(String newIpv4Mask)
        {
            NewIpv4Mask = newIpv4Mask;
        }
        
    }
}
