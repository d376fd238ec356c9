package com.huawei.vmf.adapter.fservice.devicemgr.service;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.fservice.devicemgr.model.DevSysInfo;
import com.huawei.vmf.adapter.fservice.devicemgr.model.DevTypeInfo;
import com.huawei.vmf.adapter.fservice.inventory.model.Chassis;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * <br>
 * <p>
 * Title: 设备模块.自定义设备管理类名称：IDeviceService.java<br/>
 * Description: 提供设备操作的服务方法,包括添加,删除,修改,查询<br>
 * FeatureName: DEVICEMGR
 * </p>
 */
public interface IDeviceService {

    /**
     * 获取所有设备。
     * 
     * @return 获取设备系统信息列表
     * @throws VMFException可能引发的异常
     */
    List<DevSysInfo> getAllDevices() throws VMFException;

    /**
     * 根据设备List查询设备列表
     * 
     * @param devIDs
     *            设备ID
     * @return 查询的网元系统信息列表
     * @throws VMFException可能引发的异常
     */
    List<DevSysInfo> getDevices(List<Integer> devIDs) throws VMFException;

    /**
     * 根据设备ID查询设备系统信息
     * 
     * @param devID
     *            　网元ID
     * @return 网元系统层信息
     * @throws VMFException可能引发的异常
     */
    DevSysInfo getDevSysInfo(int devID) throws VMFException;

    /**
     * 根据IP获取设备ID <br/>
     * 
     * @param devIP
     *            IP设备IP地址
     * @return 网元ID
     * @throws VMFException可能引发的异常
     */
    int getDevIDByIP(String devIP) throws VMFException;

    /**
     * 根据设备ID获取IP <br/>
     * <br/>
     * 
     * @param devID
     *            网元ID
     * @return IP地址
     * @throws VMFException可能引发的异常
     */
    String getDevIPByID(int devID) throws VMFException;

    /**
     * 根据设备ID查询并获取设备的类型及版本号信息
     * 
     * @param devID
     *            网元ID
     * @return 网元类型
     * @throws VMFException可能引发的异常
     */
    DevTypeInfo getDevTypeAndVersion(int devID) throws VMFException;

    /**
     * 通过OID获取设备信息
     * 
     * @param sysOID
     *            sysOID
     * @return 网元类型
     * @throws VMFException可能引发的异常
     */
    DevTypeInfo getDevTypeInfoBySysOID(String sysOID) throws VMFException;

    /**
     * 获取带虚拟网元标记的信息
     * 
     * @param sysOID
     *            网元系统OID
     * @return 带虚拟网元标记的OID
     */
    String transformDevSysOID(String sysOID);

    /**
     * 根据设备ID查询设备名称 <br/>
     * <br/>
     * 
     * @param devID
     *            设备ID
     * @return 获取设备名称
     * @throws VMFException可能引发的异常
     */
    String getDevNameByID(int devID) throws VMFException;

    /**
     * 根据封装类型的map，获取设备名称
     * 
     * @param devID
     *            网元ID
     * @return 网元名称
     */
    String getDevNameByEncapImap(int devID);

    /**
     * 查询指定设备是否为多机框设备
     * 
     * @param devID
     *            网元ID
     * @return 是否多机框设备
     * @throws VMFException可能引发的异常
     */
    boolean isMultiChassisDevice(int devID) throws VMFException;

    /**
     * 获取多机箱设备
     * 
     * @param chassisList
     *            机箱列表
     * @return 获取指定设备多个类型的机框
     * @throws VMFException可能引发的异常
     */
    Map<Integer, Integer> getMultiChassisDevices(List<Chassis> chassisList) throws VMFException;

    /**
     * 加锁 <br/>
     * <p>
     * 提供加锁服务,使用时必须将此方法放在try..finally..中,并在finally中进行解锁.
     * </p>
     * 
     * @param devID
     *            设备ID
     * @throws VMFException可能引发的异常
     */
    void lockDevice(int devID) throws VMFException;

    /**
     * 解锁设备
     * 
     * <p>
     * 1,提供解锁服务 2,若设备已经被加锁,则解锁 3,若设备未被加锁,则忽略该解锁操作
     * </p>
     * 示例代码：unlockDevice(devID);
     * 
     * @param devID
     *            网元ID
     */
    void unlockDevice(int devID);

    /**
     * 获取所有被管理设备的类型和版本号,即所有的DevTypes.xml中的设备 <br/>
     * <br/>
     * 
     * @return 设备类型和版本的Map(Key为设备型号,比如V1R8T5,V2R1M20,V2R1S40等,Value为设备支持的所有版本号列表)
     * @throws VMFException可能引发的异常
     */
    Map<String, List<String>> getManagedDeviceTypesAndVersions() throws VMFException;

    /**
     * 判断设备是否为虚拟机方式交换网元，虚拟集群和路由反射作为交换类型。
     * 
     * @param devID
     *            网元ID
     * @return true:是 false:不是
     */
    boolean isVirtualCluster(int devID);
    
	
	/**
	 * 修改设备能力
	 * 
	 * @param devID 设备id
	 * @param capability 设备能力
	 */
	void modifyDevCapability(int devID,String capability );
	
	/**
	 * 向指定用户发送登录登出信息
	 * @param userId 用户id
	 * @param isOnline 是否在线
	 */
	void sendMessageToClient(int userId, boolean isOnline);

    /**
     * 按指定字段查询设备
     * 
     * @param regionNames
     *            查询字段名
     * @param devInfo
     *            查询条件
     * @return 匹配的设备系统信息
     */
    public Collection<DevSysInfo> findByFields(String[] regionNames, DevSysInfo devInfo);

    /**
     * 查询设备并更新设备系统信息
     * 
     * @param devID
     *            设备ID
     */
    default void updateDevSysInfoByQueryDev(int devID) {}
}
