package com.huawei.vmf.adapter.fservice.devicemgr.service;

import com.huawei.vmf.adapter.fservice.devicemgr.model.DevTypeInfo;
import com.huawei.vmf.adapter.fservice.devicemgr.model.EnvState;
import com.huawei.vmf.adapter.fservice.devicemgr.model.EquivalantSum;
import com.huawei.vmf.adapter.fservice.devicemgr.model.LicenseItem;

import java.util.List;

/**
 * <br>
 * <p>
 * Description: 许可证3.0<br>
 * </p>
 */
public interface ILicense3Service {

    /**
     * 基础功能认证，不扣除授权节点数
     * 
     * @param devTypeInfo
     *            devTypeInfo
     * @param devID
     *            devID
     * @return true或false
     */
    boolean checkBasicFunctionCapacity(DevTypeInfo devTypeInfo, int devID);

    /**
     * checkBasicFunctionCapacityByEquiNum
     * 
     * @param equiNum
     *            当前纳管设备已经使用的总等效网元数
     * @param equiNum2
     *            计划添加的设备
     * @return true false
     */
    boolean checkBasicFunctionCapacityByEquiNum(double equiNum, int equiNum2);

    /**
     * 应用基础授权节点<br>
     * 
     * @param devTypeInfo
     *            devTypeInfo
     * @param devID
     *            设备ID
     * @return true或false
     */
    boolean applyBasicFunctionLicense(DevTypeInfo devTypeInfo, int devID);

    /**
     * 引导时应用基础授权节点<br>
     * 
     * @param equiNumOfCurrentDev
     *            当前纳管设备已经使用的总等效网元数
     * @param equiNumOfPlaningDev
     *            计划添加的设备
     * @return true或false
     */
    boolean applyBasicFunctionLicense(int equiNumOfCurrentDev, int equiNumOfPlaningDev);

    /**
     * release基础授权节点<br>
     * 
     * @param devTypeInfo
     *            devTypeInfo
     * @param devID
     *            设备ID
     * @return true或false
     */
    boolean releaseBasicFunctionLicense(DevTypeInfo devTypeInfo, int devID);

    /**
     * 引导时释放基础授权节点<br>
     * 
     * @param equiNumOfCurrentDev
     *            当前纳管设备已经使用的总等效网元数
     * @param equiNumOfDeletedDev
     *            计划删除的设备
     * @return true或false
     */
    boolean releaseBasicFunctionLicense(int equiNumOfCurrentDev, int equiNumOfDeletedDev);

    /**
     * 本地NBI的应用
     * 
     * @param devTypeInfo
     *            devTypeInfo
     * @param devID
     *            设备ID
     * @return true或false
     */
    boolean applyNBILicense(DevTypeInfo devTypeInfo, int devID);

    /**
     * 引导时，本地NBI的应用
     * 
     * @param equivalentNum
     *            nums
     * @param devID
     *            设备ID
     * @return true或false
     */
    boolean applyNBILicense(int equivalentNum, int devID);

    /**
     * 本地NBI的释放
     * 
     * @param devTypeInfo
     *            devTypeInfo
     * @param devID
     *            设备ID
     * @return true或false
     */
    boolean releaseNBILicense(DevTypeInfo devTypeInfo, int devID);

    /***
     * 引导时，本地NBI的释放<br>
     * 
     * @param equivalentNum
     *            nums
     * @param devID
     *            设备ID
     * @return true或false
     */
    boolean releaseNBILicense(int equivalentNum, int devID);

    /**
     * checkServiceAutomationLicense
     * 
     * @param equivalentNum
     *            nums
     * @return true or false
     */
    boolean checkServiceAutomationLicense(int equivalentNum);

    /**
     * applyServiceAutomationLicense
     * 
     * @param equivalentNum
     *            nums
     * @return true or false
     */
    boolean applyServiceAutomationLicense(int equivalentNum);

   
    /**
     * releaseServiceAutomationLicense
     * 
     * @param gneId
     *            gneId
     * @param devTypeInfo
     *            devTypeInfo
     * @param equivalentNum
     *            nums
     * @return true或false
     */
    boolean releaseServiceAutomationLicense(int gneId, DevTypeInfo devTypeInfo, int equivalentNum);

    /**
     * 获取等效设备信息
     * 
     * @param deviceList
     *            设备sysOid列表
     * @return 等效设备信息列表
     */
    List<EquivalantSum> getEquivalantSum(List<LicenseItem> deviceList);

    /**
     * 重新设置license
     * 
     * @param macID
     *            设备macID
     * @param licenseFilePath
     *            license文件存储路径
     * @return true或false
     */
    boolean resetLicense(String macID, String licenseFilePath);

    
    /**
     * getLatestLicenseType
     * 
     * @return 授权类型
     */
    EnvState getLatestLicenseType();
    
    /**
     * getCurrentLicenseType
     * 
     * @return 授权类型
     */
    EnvState getCurrentLicenseType();
    
    /**
     * SPN License 容量检查
     * 
     * @return 满足返回true
     */
    boolean checkSpnLicCapacity();

}
