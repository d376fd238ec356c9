/*
 * Decides whether and how license capacity is taken or given back, in equivalent units, for a
 * count of devices of one device type. Basic-function demand is met first from CYB license points,
 * each worth 11250 equivalent units, and any shortfall is charged to basic-function points.
 * Release works the other way, giving back recorded basic-function consumption before CYB. When
 * judgeCloudPackageExistOrNot returns a value, NBI changes are skipped and basic-function release
 * goes straight to basic-function points. Each devID overload looks up the device type first and
 * returns false when none is found.
 */
package com.huawei.vmf.adapter.ifm.license;

import com.huawei.vmf.adapter.fservice.devicemgr.model.DevTypeInfo;
import com.huawei.vmf.adapter.ifm.license.entity.LicenseSbomValue;

public class License3Service extends License3ServiceBase  {
    
    /** 
     * 等效值单位换算，1CYB=等效值11250
     */
    private static final int EQUIVALENTUNITCYB = 11250;

    /**
     * Count of one passed to the service-automation check and apply, so each call covers a single
     * device.
     */
    private static final int ADDVALUE = 1;

    /**
     * 检查网元基本功能许可容量
     * 
     */
    public boolean checkBasicFunctionCapacity(DevTypeInfo devTypeInfo, int iNumber) {
        //取出网元等效值
        Double equivalentNum = getEquiVal(devTypeInfo);
        
        //取出CYB许可值
        double remainCYB = getCYBLicenseValue();
        
        //判断是否满足条件
        if((remainCYB* EQUIVALENTUNITCYB >= (equivalentNum * iNumber))){
            // Reached when CYB points, scaled to equivalent units, cover the whole demand:
            // remainCYB 2 gives 22500, which is enough for 3 devices of 5000 each (15000).
            LOGGER.info("[check CYB license] CYB item is enough! remainCYB = {}", remainCYB* EQUIVALENTUNITCYB);
            return true;
        }else{
            // The uncovered demand is spread back over the devices before the basic-function
            // check. With remainCYB 1, 3 × 5000 − 11250 = 3750, so each of the 3 devices needs
            // 1250. iNumber is a divisor here, so it must be nonzero.
            double equivalentNumTemp = (equivalentNum * iNumber - remainCYB* EQUIVALENTUNITCYB)/iNumber;
            return checkBasicFunctionCapacityByEquiNum(equivalentNumTemp, iNumber);
        }
    }
    /**
     * 申请基本功能许可
     * 
     */
    public boolean applyBasicFunctionLicense(DevTypeInfo devTypeInfo, int iNumber) {
        // 取出网元等效值
        Double equivalentNum = getEquiVal(devTypeInfo);
        LOGGER.info("[apply license] equivalentNum * iNumber:{} * {} = {}", 
                equivalentNum, iNumber, equivalentNum * iNumber);
        // 取出CYB许可值
        double remainCYB = getCYBLicenseValue();
        LOGGER.info("[apply license] remainCYB is {}", remainCYB);
        
        // 判断是否满足条件
        double equivalentTemp = (equivalentNum * iNumber - remainCYB* EQUIVALENTUNITCYB)/iNumber;
        // A shortfall of zero or less means CYB alone covers the demand, so only CYB is changed,
        // for the full per-device value and count. For example, 2 CYB (22500) against 3 × 5000
        // gives −2500.
        if(equivalentTemp <= 0){
            //取CYB点数
            return changeCYBCapacity(equivalentNum, iNumber);
        }
        else{
            // With no CYB left, the whole per-device value is charged to basic-function points.
            // Otherwise all remaining CYB is used up and the per-device shortfall is charged. The
            // && skips the basic-function change when the CYB change returns false.
            if(remainCYB == 0){
                return changeBasicFunctionCapacity(equivalentNum, iNumber);
            }
            //可用CYB点数全部放到used中，剩余部分扣减基本功能点数
            return changeCYBCapacity(Double.valueOf(remainCYB)) && changeBasicFunctionCapacity(equivalentTemp, iNumber);
        }
    }

    /**
     * Device-ID overload: when getDevTypeInfoByDevID returns null, it returns false before any
     * license value is read.
     */
    public boolean applyBasicFunctionLicense(int devID, int iNumber){
        //根据devID取出devType从而取出等效值
        DevTypeInfo devTypeInfo = getDevTypeInfoByDevID(devID);
        if(null == devTypeInfo){
            LOGGER.info("fail to get devtype of dev {}, return false", Integer.valueOf(devID));
            return false;
        }
        return applyBasicFunctionLicense(devTypeInfo, iNumber);
    }
    
    /**
     * 取消授权
     * 
     */
    public boolean releaseBasicFunctionLicense(DevTypeInfo devTypeInfo, int iNumber) {
        // 取出网元等效值
        Double equivalentNum = getEquiVal(devTypeInfo);
        LOGGER.info("[release license] equivalentNum * iNumber:{} * {} = {}", 
                equivalentNum, iNumber, equivalentNum * iNumber);
        
        //由用户购买了云开户数据包，确定版本了吗？
        LicenseSbomValue cloudValue = judgeCloudPackageExistOrNot();
        if(cloudValue != null){
        	//用户确定了版本，则走基本功能点数扣减
        	return changeBasicFunctionCapacity(-equivalentNum, iNumber);
        }
        
        // 取出CYB许可值
        double remainCYB = getCYBLicenseValue();
        
        //取基本功能consume的值
        double curValue = getBasicFunctionConsumeVal();
        
        LOGGER.info("[release license] remainCYB is {}, BasicFunctionConsumeVal is {}", 
                remainCYB, curValue);
        
        // 判断是否满足条件
        if((remainCYB >= 0)&&(curValue == 0)){
            //取CYB点数
        	return changeCYBCapacity(Double.valueOf(-equivalentNum), iNumber);
        }else{
            // Reached when basic-function consumption is recorded or the CYB value is negative.
            // When no consumption is recorded and the CYB value is not negative, the full release
            // goes back to CYB instead. Here, if the consumption covers the whole release, only
            // basic-function points are given back.
            if(curValue >= (equivalentNum * iNumber)){
                return changeBasicFunctionCapacity(-equivalentNum, iNumber);
            }else{
                // Split release: with curValue 6000 and 3 × 5000 = 15000, each device gives back
                // 6000 / 3 = 2000 basic-function units and (15000 − 6000) / 3 = 3000 to CYB. The
                // CYB change is skipped if the basic-function change returns false.
                double equivalentTemp = (equivalentNum * iNumber - curValue)/iNumber;
                return changeBasicFunctionCapacity(-curValue/iNumber, iNumber) 
                        && changeCYBCapacity(Double.valueOf(-equivalentTemp), iNumber);
            }         
        }
    }

    public boolean releaseBasicFunctionLicense(int devID, int iNumber){
        //根据devID取出devType从而取出等效值
        DevTypeInfo devTypeInfo = getDevTypeInfoByDevID(devID);
        if(null == devTypeInfo){
            LOGGER.info("fail to get devtype of dev {}, return false", Integer.valueOf(devID));
            return false;
        }
        return releaseBasicFunctionLicense(devTypeInfo, iNumber);
    }
    
    /**
     * 授权时修改NBI左值
     * 
     */
    public boolean applyNBILicense(DevTypeInfo devTypeInfo, int iNumber) {
        // 取出网元等效值
        Double equivalentNum = devTypeInfo.getDevEquivalentNum();
        
        //由用户购买了云开户数据包，确定版本了吗？
        LicenseSbomValue cloudValue = judgeCloudPackageExistOrNot();
        // The NBI left value changes only when no cloud package value is found. The equivalent
        // value is read directly from devTypeInfo here, not through getEquiVal.
        if(cloudValue != null){
            //用户确定了版本，则不修改NBI点数
            return true;
        }
        return changeNBILicense(equivalentNum, iNumber);
    }
    
    public boolean applyNBILicense(int devID, int iNumber) {
        //根据devID取出devType从而取出等效值
        DevTypeInfo devTypeInfo = getDevTypeInfoByDevID(devID);
        if(null == devTypeInfo){
            LOGGER.info("fail to get devtype of dev {}, return false", Integer.valueOf(devID));
            return false;
        }
        return applyNBILicense(devTypeInfo, iNumber);
    }

    /**
     * 取消授权
     * 
     */
    public boolean releaseNBILicense(DevTypeInfo devTypeInfo, int iNumber) {
        // Uses the same cloud-package gate as applyNBILicense, but passes the negated equivalent
        // value for the same count.
        Double equivalentNum = devTypeInfo.getDevEquivalentNum();
        
        //由用户购买了云开户数据包，确定版本了吗？
        LicenseSbomValue cloudValue = judgeCloudPackageExistOrNot();
        if(cloudValue != null){
            //用户确定了版本，则不修改NBI点数
            return true;
        }
        // 释放NBI许可值
        return changeNBILicense(-equivalentNum, iNumber);
    }

    public boolean releaseNBILicense(int devID, int iNumber) {
        //根据devID取出devType从而取出等效值
        DevTypeInfo devTypeInfo = getDevTypeInfoByDevID(devID);
        if(null == devTypeInfo){
            LOGGER.info("fail to get devtype of dev {}, return false", Integer.valueOf(devID));
            return false;
        }
        return releaseNBILicense(devTypeInfo, iNumber);
    }
    
    /**
     * Checks run in a fixed order. A device on the automation list passes, and an unknown device
     * type fails. A cloud package value passes. Otherwise the one-device license check or the mere
     * presence of a CYB value decides.
     */
    public boolean checkServiceAutomationLicense(int devId) {
        //查询支持业务自动化的网元列表，devId匹配则直接通过
        boolean isNEMatch = checkSupportAutoSvcNEList(devId);
        if (isNEMatch) {
            LOGGER.info("return ture,not actually apply license as NE already bind ServiceAutomation license");
            return true;
        }
        
        //根据devID取出devType从而取出等效值
        DevTypeInfo devTypeInfo = getDevTypeInfoByDevID(devId);
        if(null == devTypeInfo){
            LOGGER.error("devTypeInfo is null, apply service automation license failed");
            return false;
        }
        
        //由用户购买了云开户数据包，确定版本了吗？
        LicenseSbomValue cloudValue = judgeCloudPackageExistOrNot();
        if(cloudValue != null){
            return true;
        }
        
        //判断是否有CYB点
        LicenseSbomValue cybValue = judgeCYBLicenseExistOrNot();
        
        boolean isCybLicenseFlag = false;
        if(cybValue != null){
            //用户有CYB
        	isCybLicenseFlag = true;
        }
        // The license check runs before the CYB flag is tested, so it is called even when a CYB
        // value exists.
        return  (checkServiceAutomationLicense(devTypeInfo, ADDVALUE) || isCybLicenseFlag);
    }
    
    /**
     * Uses the same gates as checkServiceAutomationLicense, but is synchronized on this instance,
     * so concurrent applies through this object run one at a time. Once the check passes, it
     * applies for one device.
     */
    @Override
    public synchronized boolean applyServiceAutomationLicense(int devId) {
        //查询支持业务自动化的网元列表，devId匹配则直接通过
    	boolean isNEMatch = checkSupportAutoSvcNEList(devId);
    	if (isNEMatch) {
    		LOGGER.info("return ture,not actually apply license as NE already bind ServiceAutomation license");
            return true;
    	}
    	
        //根据devID取出devType从而取出等效值
        DevTypeInfo devTypeInfo = getDevTypeInfoByDevID(devId);
        if(null == devTypeInfo){
            LOGGER.error("devTypeInfo is null, apply service automation license failed");
            return false;
        }
        
        //由用户购买了云开户数据包，确定版本了吗？
        LicenseSbomValue cloudValue = judgeCloudPackageExistOrNot();
        if(cloudValue != null){
            return true;
        }
        
        LicenseSbomValue cybValue = judgeCYBLicenseExistOrNot();
        boolean isCybLicenseFlag = false;
        if(cybValue != null){
        	isCybLicenseFlag = true;
        }
        if(!(checkServiceAutomationLicense(devTypeInfo, ADDVALUE) || isCybLicenseFlag)){
            LOGGER.error("fail to check auto svc license, so fail to apply auto svc license");
        	return false;
        }
        
        
        // The base apply is always attempted. A CYB value makes the result true even if that apply
        // returns false.
        return (applyServiceAutomationLicense(devId, devTypeInfo, ADDVALUE) || isCybLicenseFlag);
    }
}
