/*
 * Model object for a file collection task under the SYSTEM feature. It carries one nullable
 * integer task type, whose known value is listed in TASK_TYPE_ENUM.
 */
package com.huawei.vmf.adapter.fservice.system.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class CreateFileCollectTask extends VmfMO {

	private static final long serialVersionUID = 1L;

	public static final String TASK_TYPE = "taskType";

	private Integer taskType;// Integer[INT_32]:任务执行类型（IBMS：0）：

	/**
	 * Setter

	 */
	public void setTaskType(Integer taskType) {
		this.taskType = taskType;
	}

	/**
	 * Getter

	 */
	public Integer getTaskType() {
		return taskType;
	}

	@Override
	public FeatureName getFeatureName() {
		return FeatureName.SYSTEM;
	}

	/**
	 * IBMS maps to task type 0.
	 */
	public static final class TASK_TYPE_ENUM {
		public static final Integer IBMS = 0;
	}
}
