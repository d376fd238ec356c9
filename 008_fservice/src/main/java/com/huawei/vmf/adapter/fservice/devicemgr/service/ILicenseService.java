package com.huawei.vmf.adapter.fservice.devicemgr.service;

import com.huawei.vmf.adapter.common.exception.VMFException;

import java.util.Map;

/**
 * 授权节点数的申请与释放
 */
public interface ILicenseService {
	/**
	 * LicenseUpdate ADD||DELETE
	 */
	public static enum LicenseUpdate {
		/**
		 * 添加
		 */
		ADD, 
		/**
		 * 删除
		 */
		DELETE;
	}

	/**
	 * 应用LICENSE节点数
	 * <br/>
	 * <br/>
	 * @param devID 设备ID
	 * @param step 步长
	 * @return 返回执行结果
	 * @throws VMFException
	 *             可能引发的异常
	 */
	int applyMultiLicense(int devID, int step) throws VMFException;    
	
	/**
	 * 当添加一个GNE时应用LICENSE节点数
	 * <br/>
	 * <br/>
	 * @param devID 设备ID
	 * @param step 步长
	 * @return 返回执行结果
	 * @throws VMFException
	 *            可能引发的异常
	 */
	int applyLicense(int devID, int step) throws VMFException;

	/**
	 * 当删除一个GNE时应用LICENSE节点数
	 * @param devID 设备ID
	 * @param step 步长
	 * @return 返回执行结果
	 * @throws VMFException
	 *             可能引发的异常
	 */
	int releaseLicense(int devID, int step) throws VMFException;

	/**
	 * 当修改一个GNE的DCNTYPE时，对 LICENSE节点数的操作
	 * <br/>
	 * <br/>
	 * @param gneId 网元ID
	 * @param update 对授权数的操作枚举
	 * @return 返回执行结果
	 * @throws VMFException
	 *             可能引发的异常
	 */
	int updateLicenseItem(int gneId, LicenseUpdate update) throws VMFException;

	/**
	 * 对网元授权数进行加操作
	 * <br/>
	 * <br/>
	 * @param devID 网元ID
	 * @param devItems 业务子项Map
	 * @return 返回执行结果
	 * @throws VMFException
	 *             可能引发的异常
	 */
	int applyLicense(int devID, Map<String, Integer> devItems) throws VMFException;

	/**
	 * 对网元授权数进行减操作
	 * <br/>
	 * <br/>
	 * @param devID 网元ID
	 * @param devItems 业务子项Map
	 * @return 返回执行结果
	 * @throws VMFException
	 *             可能引发的异常
	 */
	int releaseLicense(int devID, Map<String, Integer> devItems) throws VMFException;

}
