/*
 * Holds a leaf-side protection group: its ID, hold-off interval, revertive mode, wtr value, work
 * and protect port names, and a collection of ETreeLeafApsInfo status records. The string
 * constants are the field-name keys for these attributes. addETreeLeafApsInfo appends records and
 * creates the list on first use, whereas both setters replace the whole collection reference.
 * Equality and hashing use the inherited identity plus the leaf group ID only.
 */
package com.huawei.vmf.adapter.fservice.mcast.model;

import com.huawei.vmf.adapter.fservice.model.DeployableMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class ETreeLeafAps extends DeployableMO {

    private static final long serialVersionUID = 1L;

    /**
     * 叶子节点PW/AC保护组ID
     */
    public static final String ETREE_LEAF_APS_ID = "eTreeLeafApsId";
    /**
     * APS保护组的Hold off时间间隔
     */
    public static final String HODE_OFF = "hodeOff";
    /**
     * 操作类型
     */
    public static final String OPERATION_TYPE = "operationType";
    /**
     * 拖曳时间间隔
     */
    public static final String WTR = "wtr";

    /*
     * 定义协议接口显示倒换组相关字段名称
     */
    public static final String ETREELEAFAPSWORKPORT = "eTreeLeafApsWorkPort";
    public static final String ETREELEAFAPSPROTPORT = "eTreeLeafApsProtPort";
    public static final String INSTANCE_NAME = "instanceName";
    /**
     * This key matches the eTreeLeafApsInfo field that holds the status records.
     */
    public static final String ETREE_LEAF_APSINFPO = "eTreeLeafApsInfo";

    /**
     * 叶子节点PW/AC保护组ID
     */
    private Integer eTreeLeafApsId;

    /**
     * APS保护组的Hold off时间间隔
     */
    private Integer hodeOff;

    /**
     * 操作类型
     */
    private Integer operationType;

    /**
     * 拖曳时间间隔
     */
    private Integer wtr;

    /*
     * 定义接口显示倒换组参数
     */
    private String eTreeLeafApsWorkPort;
    private String eTreeLeafApsProtPort;

    /**
     * eTree倒换信息表
     */
    private Collection<ETreeLeafApsInfo> eTreeLeafApsInfo;

    /**
     * 用来临时区分是配置点到点字段还是点到多点字段
     */
    private Integer iProctectType;

    /**
     * 用来描述是否操作成功 0：操作成功 非0：操作失败
     */
    private int errorCode;
    /**
     * instanceName plays no part in equals, hashCode or toString.
     */
    private String instanceName;

    /**
     * The same field is read by two getters with different capitalisation, geteTreeLeafApsId and
     * getETreeLeafApsId. Only the lower-e setter exists.
     */
    public Integer geteTreeLeafApsId() {
        return eTreeLeafApsId;
    }

    public Integer getETreeLeafApsId() {
        return eTreeLeafApsId;
    }

    public void seteTreeLeafApsId(Integer eTreeLeafApsId) {
        this.eTreeLeafApsId = eTreeLeafApsId;
    }

    /**
     * Returns the stored reference itself rather than a copy, so anything a caller adds to it
     * changes this object.
     */
    public Collection<ETreeLeafApsInfo> geteTreeLeafApsInfo() {
        return eTreeLeafApsInfo;
    }

    /**
     * Replaces the reference outright, so any records appended earlier through addETreeLeafApsInfo
     * are dropped.
     */
    public void seteTreeLeafApsInfo(Collection<ETreeLeafApsInfo> eTreeLeafApsInfo) {
        this.eTreeLeafApsInfo = eTreeLeafApsInfo;
    }

    public Integer getHodeOff() {
        return hodeOff;
    }

    public void setHodeOff(Integer hodeOff) {
        this.hodeOff = hodeOff;
    }

    public Integer getOperationType() {
        return operationType;
    }

    public void setOperationType(Integer operationType) {
        this.operationType = operationType;
    }

    public Integer getWtr() {
        return wtr;
    }

    public void setWtr(Integer wtr) {
        this.wtr = wtr;
    }

    public String geteTreeLeafApsWorkPort() {
        return eTreeLeafApsWorkPort;
    }

    public void seteTreeLeafApsWorkPort(String eTreeLeafApsWorkPort) {
        this.eTreeLeafApsWorkPort = eTreeLeafApsWorkPort;
    }

    public String geteTreeLeafApsProtPort() {
        return eTreeLeafApsProtPort;
    }

    public void seteTreeLeafApsProtPort(String eTreeLeafApsProtPort) {
        this.eTreeLeafApsProtPort = eTreeLeafApsProtPort;
    }

    public Collection<ETreeLeafApsInfo> getETreeLeafApsInfo() {
        return eTreeLeafApsInfo;
    }

    /**
     * Same effect as seteTreeLeafApsInfo under the other capitalisation.
     */
    public void setETreeLeafApsInfo(Collection<ETreeLeafApsInfo> eTreeLeafApsInfo) {
        this.eTreeLeafApsInfo = eTreeLeafApsInfo;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Apart from this accessor pair, nothing in the class reads or writes iProctectType.
     */
    public Integer getiProctectType() {
        return iProctectType;
    }

    public void setiProctectType(Integer iProctectType) {
        this.iProctectType = iProctectType;
    }

    public String getInstanceName() {
        return instanceName;
    }

    public void setInstanceName(String instanceName) {
        this.instanceName = instanceName;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.L2VPN;
    }

    /**
     * Codes for operationType: 0 means non-revertive and 1 means revertive.
     */
    public static final class OPERATION_TYPE_ENUM {
        private static final long serialVersionUID = 1L;

        public static final Integer NON_REVERTIVE = 0;
        public static final Integer REVERTIVE = 1;
    }

    /**
     * @param etreeLeafAps 待添加的数据
     *            eTreeLeafApsInfo属性逐个添加，而不是对象覆盖
     */
    public void addETreeLeafApsInfo(Collection<ETreeLeafApsInfo> etreeLeafAps) {
        // A null or empty argument returns early. The current collection stays untouched, and
        // stays null if it was never set.
        if (CollectionUtils.isEmpty(etreeLeafAps)) {
            return;
        }

        // Creates the list lazily so that addAll has a target. When it is created here it is an
        // ArrayList, so duplicate records are kept in insertion order.
        if (null == eTreeLeafApsInfo) {
            eTreeLeafApsInfo = new ArrayList<ETreeLeafApsInfo>();
        }

        // Appends to whatever collection is present. Example: two existing records plus an
        // argument holding three leave five.
        eTreeLeafApsInfo.addAll(etreeLeafAps);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        ETreeLeafAps other = (ETreeLeafAps) obj;
        // Only the leaf group ID is compared after the superclass check; ports, timers and status
        // records do not affect equality.
        return Objects.equals(eTreeLeafApsId, other.eTreeLeafApsId);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Mirrors equals, and a null ID contributes 0.
        result = prime * result + ((eTreeLeafApsId == null) ? 0 : eTreeLeafApsId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Timers, ports and status records are left out of the text.
        builder.append("ETreeLeafAps [devID=");
        builder.append(getDevID());
        builder.append(", vrID=");
        builder.append(getVrID());
        builder.append(", eTreeLeafApsId=");
        builder.append(eTreeLeafApsId);
        builder.append(", deployStatus=");
        builder.append(getDeployStatus());
        builder.append("]");
        return builder.toString();
    }

}
