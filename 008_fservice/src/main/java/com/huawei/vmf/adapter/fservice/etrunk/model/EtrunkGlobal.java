/*
 * Carries device-wide E-trunk data in one VmfMO object for the ETRUNK feature. It holds the system
 * LACP priority and ID, the destination UDP port for E-trunk packets, two received-packet error
 * counters and counts of members by role. Each String constant equals the name of the field it
 * describes, and every field is a nullable wrapper filled through plain setters. Unlike the
 * per-instance models, equals and hashCode add no field of their own, so identity rests entirely
 * on the superclass.
 */
package com.huawei.vmf.adapter.fservice.etrunk.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

public class EtrunkGlobal extends VmfMO {
    /**
     * SerialID
     */
    private static final long serialVersionUID = 1L;

    /**
     * 系统LACP的优先级（系统Etrunk优先级）
     **/
    public static final String LACP_PRIORITY = "lacpPriority";

    /**
     * 设备LACP系统ID
     **/
    public static final String LACP_SYS_ID = "lacpSysId";

    /**
     * ETRUNK报文目的端口号
     **/
    public static final String UDP_PORT = "udpPort";

    /**
     * ETRUNK报文etrunkId错误数
     **/
    public static final String REC_ETRUNK_ID_ERRS = "recEtrunkIdErrs";

    /**
     * ETRUNK报文length错误数
     **/
    public static final String REC_LENGTH_ERRS = "recLengthErrs";

    /**
     * Etrunk创建的Etrunk子接口的个数
     **/
    public static final String ETRUNK_ALL_NUM = "etrunkAllNum";

    /**
     * 角色为Master下ESI的个数
     **/
    public static final String ETRUNK_MASTER_NUM = "etrunkMasterNum";

    /**
     * 角色为Backup下ESI的个数
     **/
    public static final String ETRUNK_BACKUP_NUM = "etrunkBackupNum";

    /**
     * 初始状态下ESI的个数
     **/
    public static final String ETRUNK_INIT_NUM = "etrunkInitNum";

    /* 系统LACP的优先级（系统Etrunk优先级） */
    private Integer lacpPriority;

    /* 设备LACP系统ID */
    private String lacpSysId;

    /* ETRUNK报文目的端口号 */
    private Integer udpPort;

    /* ETRUNK报文etrunkId错误数 */
    private Long recEtrunkIdErrs;

    /* ETRUNK报文length错误数 */
    private Long recLengthErrs;

    /* Etrunk创建的Etrunk子接口的个数 */
    private Integer etrunkAllNum;

    /* 角色为Master下ESI的个数 */
    private Integer etrunkMasterNum;

    /* 角色为Backup下ESI的个数 */
    private Integer etrunkBackupNum;

    /* 初始状态下ESI的个数 */
    private Integer etrunkInitNum;

    /**
     * 系统LACP的优先级（系统Etrunk优先级） 系统LACP优先级
     *
     * @return Integer
     */
    public Integer getLacpPriority() {
        return lacpPriority;
    }

    /**
     * 系统LACP的优先级（系统Etrunk优先级） 系统LACP优先级
     *
     * @param lacpPriority 系统LACP优先级
     */
    public void setLacpPriority(Integer lacpPriority) {
        this.lacpPriority = lacpPriority;
    }

    /**
     * 设备LACP系统ID
     *
     * @return String
     */
    public String getLacpSysId() {
        // The system ID is kept as a String rather than a number and is returned unchanged.
        return lacpSysId;
    }

    /**
     * 设备LACP系统ID
     *
     * @param lacpSysId 设备LACP系统ID
     */
    public void setLacpSysId(String lacpSysId) {
        this.lacpSysId = lacpSysId;
    }

    /**
     * ETRUNK报文目的端口号
     *
     * @return Integer
     */
    public Integer getUdpPort() {
        // The port is stored as given. No check keeps it inside the 0 to 65535 range of a UDP
        // port.
        return udpPort;
    }

    /**
     * ETRUNK报文目的端口号 *
     *
     * @param udpPort ETRUNK报文目的端口号
     */
    public void setUdpPort(Integer udpPort) {
        this.udpPort = udpPort;
    }

    /**
     * ETRUNK报文etrunkId错误数 报文etrunkId错误数
     *
     * @return Long
     */
    public Long getRecEtrunkIdErrs() {
        // Both error counters are Long rather than Integer, so values beyond Integer.MAX_VALUE
        // (2147483647) fit. Either counter may be null when not set.
        return recEtrunkIdErrs;
    }

    /**
     * ETRUNK报文etrunkId错误数 报文etrunkId错误数
     *
     * @param recEtrunkIdErrs 报文etrunkId错误数
     */
    public void setRecEtrunkIdErrs(Long recEtrunkIdErrs) {
        this.recEtrunkIdErrs = recEtrunkIdErrs;
    }

    /**
     * ETRUNK报文length错误数 报文length错误数
     *
     * @return Long
     */
    public Long getRecLengthErrs() {
        return recLengthErrs;
    }

    /**
     * ETRUNK报文length错误数 报文length错误数
     *
     * @param recLengthErrs 报文length错误数
     */
    public void setRecLengthErrs(Long recLengthErrs) {
        this.recLengthErrs = recLengthErrs;
    }

    /**
     * Etrunk创建的Etrunk子接口的个数 ETRUNK个数
     *
     * @return Integer
     */
    public Integer getEtrunkAllNum() {
        // Nothing ties the totals together. etrunkAllNum is not checked against the sum of the
        // master, backup and init counts, and each setter accepts any value, including null.
        return etrunkAllNum;
    }

    /**
     * Etrunk创建的Etrunk子接口的个数 ETRUNK个数
     *
     * @param etrunkAllNum ETRUNK个数
     */
    public void setEtrunkAllNum(Integer etrunkAllNum) {
        this.etrunkAllNum = etrunkAllNum;
    }

    /**
     * 角色为Master下ESI的个数 角色为master的ESI个数
     *
     * @return Integer
     */
    public Integer getEtrunkMasterNum() {
        return etrunkMasterNum;
    }

    /**
     * 角色为Master下ESI的个数 角色为master的ESI个数
     *
     * @param etrunkMasterNum master状态ESI个数
     */
    public void setEtrunkMasterNum(Integer etrunkMasterNum) {
        this.etrunkMasterNum = etrunkMasterNum;
    }

    /**
     * 角色为Backup下ESI的个数 角色为backup的ESI个数
     *
     * @return Integer
     */
    public Integer getEtrunkBackupNum() {
        return etrunkBackupNum;
    }

    /**
     * 角色为Backup下ESI的个数 角色为backup的ESI个数
     *
     * @param etrunkBackupNum backup状态ESI个数
     */
    public void setEtrunkBackupNum(Integer etrunkBackupNum) {
        this.etrunkBackupNum = etrunkBackupNum;
    }

    /**
     * 初始状态下ESI的个数
     *
     * @return Integer
     */
    public Integer getEtrunkInitNum() {
        return etrunkInitNum;
    }

    /**
     * 初始状态下ESI的个数
     *
     * @param etrunkInitNum init状态ESI个数
     */
    public void setEtrunkInitNum(Integer etrunkInitNum) {
        this.etrunkInitNum = etrunkInitNum;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public FeatureName getFeatureName() {
        // Returns the same ETRUNK feature as the other E-trunk model classes.
        return FeatureName.ETRUNK;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // No field is mixed in, which keeps hashCode consistent with equals; equals also compares
        // no field of this class.
        return super.hashCode();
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
        // The exact runtime class is required, so a subclass never equals an EtrunkGlobal, even
        // when the superclass comparison succeeds.
        if (getClass() != obj.getClass()) {
            return false;
        }
        // No attribute is compared. Two EtrunkGlobal objects whose superclass parts match are
        // equal even if their priority, port, counters or counts differ.
        return true;
    }

}
