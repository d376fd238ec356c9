/*
 * Managed-object request to reset one board, identified by its position string, with a reset type
 * code. It reports the DEVM feature, and equality and hashing extend the parent's with
 * boardPosition.
 */
package com.huawei.vmf.adapter.fservice.devicemgr.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class ResetBoard extends VmfMO {
	private static final long serialVersionUID = 1L;
	public static final String BOARD_POSTION = "boardPosition";
	public static final String RESET_TYPE = "resetType";

	private String boardPosition;
	private Integer resetType;

	@Override
	public FeatureName getFeatureName() {
		return FeatureName.DEVM;
	}

	public void setBoardPosition(String boardPosition) {
		this.boardPosition = boardPosition;
	}

	public String getBoardPosition() {
		return boardPosition;
	}

	public void setResetType(Integer resetType) {
		this.resetType = resetType;
	}

	public Integer getResetType() {
		return resetType;
	}

	/**
	 * Integer codes for resetType: 0 for cold and 1 for warm. setResetType accepts any Integer, so
	 * these constants are the only values given meaning in this class.
	 */
	public static final class RESET_TYPE_ENUM {
		private static final long serialVersionUID = 1L;
		/**
		 * 冷启动
		 */
		public static final int COLD = 0;
		/**
		 * 热启动
		 */
		public static final int WARM = 1;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		return prime * result + ((boardPosition == null) ? 0 : boardPosition.hashCode());
	}

	/**
	 * The parent's equals runs first, and boardPosition is then compared null-safely: two null
	 * positions match, while a null and a non-null do not. resetType takes no part.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		ResetBoard other = (ResetBoard) obj;
		if (boardPosition == null) {
			if (other.boardPosition != null)
				return false;
		} else if (!boardPosition.equals(other.boardPosition))
			return false;
		return true;
	}

}
