/*
 * Holds the DCN communication settings of one network element as a mutable VmfMO: physical IDs,
 * login user and encrypted password, one main and three backup gateway IDs with logical
 * counterparts, gateway type, connection mode, topology position and lock/restore flags. Each
 * public *_FIELD constant spells the exact name of a private field, so code that addresses fields
 * by string can use them; devDCNXPos and devDCNYPos have no such constant. Every field is a boxed
 * Integer or String, so an unset value reads back as null, and setters store whatever they are
 * given with no checks. getFeatureName ties every instance to FeatureName.DCN.
 */
package com.huawei.vmf.adapter.fservice.devicemgr.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * <p>
 * Title: 设备模块.类名称:TECommuNE.java<br>
 * </p>
 */
public class TECommuNE extends VmfMO {
    /**
     * 设备物理ID
     */
    public static final String DEVPHYID_FIELD = "devPhyID";

    /**
     * MAC地址
     */
    public static final String HEXDEVPHYID_FIELD = "hexPhyId";

    /**
     * 设备ne登陆用户名
     */
    public static final String DEVNEUSER_FIELD = "devNEUser";

    /**
     * 设备ne加密密码
     */
    public static final String DEVENCRYPTPASSWORD_FIELD = "devEncryptPassword";

    /**
     * 主GNE的ID
     */
    public static final String DEV_MAIN_GNE_FIELD = "devMainGneId";

    /**
     * 备份的GNE的ID
     */
    public static final String DEV_BACKUP_GNE1_FIELD = "devBackup1GneId";

    /**
     * 备份的GNE的ID
     */
    public static final String DEV_BACKUP_GNE2_FIELD = "devBackup2GneId";

    /**
     * 备份的GNE的ID
     */
    public static final String DEV_BACKUP_GNE3_FIELD = "devBackup3GneId";

    /**
     * GNE类型:串口,以太口
     */
    public static final String DEV_GNE_TYPE_FIELD = "devGneType";

    /**
     * 是否自动恢复堆栈
     */
    public static final String DEV_AUTO_RESTORE_FIELD = "devIsDcnAutoRestore";

    /**
     * 是否堆栈锁定
     */
    public static final String DEV_DCN_LOCKED_FIELD = "devIsDcnLocked";

    /**
     * 设备连接模式(见CONNECTION_MODE_ENUM)
     */
    public static final String CONNECTION_MODE_FIELD = "connectionMode";

    /**
     * 设备Ne数
     */
    public static final String DCN_NE_COUNT = "dcnNeCount";

    /**
     * 逻辑Ne号
     */
    public static final String LOGIC_DEV_MAIN_GNE_FIELD = "logicDevMainGneId";

    /**
     * 备份的逻辑GNE的ID
     */
    public static final String LOGIC_DEV_BACKUP_GNE1_FIELD = "logicDevBackup1GneId";

    /**
     * 备份的逻辑GNE的ID
     */
    public static final String LOGIC_DEV_BACKUP_GNE2_FIELD = "logicDevBackup2GneId";

    /**
     * 备份的逻辑GNE的ID
     */
    public static final String LOGIC_DEV_BACKUP_GNE3_FIELD = "logicDevBackup3GneId";

    /**
     * TECommuNE.CONNECTION_MODE_ENUM
     */
    public static class CONNECTION_MODE_ENUM {
        /**
         * Possible value for connectionMode; nothing in this class checks that a stored mode is
         * one of the three constants declared here.
         */
        public static final Integer SSL = 2;

        public static final Integer NORMAL = 1;

        /**
         * Numerically equals NORMAL plus SSL (1 + 2).
         */
        public static final Integer ALL = 3;
    }

    /**
     * 设备物理Id
     */
    private Integer devPhyID;
    
    /**
     * Kept as a String separate from devPhyID; the two are set independently and nothing here
     * keeps them consistent.
     */
    private String hexPhyId;

    /**
     * 主GNE的ID
     */
    private Integer devMainGneId;

    /**
     * 备份的GNE的ID
     */
    private Integer devBackup1GneId;

    /**
     * 备份的GNE的ID
     */
    private Integer devBackup2GneId;

    /**
     * 备份的GNE的ID
     */
    private Integer devBackup3GneId;

    /**
     * GNE类型
     */
    private Integer devGneType;

    /**
     * 拓扑图X轴位置
     */
    private Integer devDCNXPos;

    /**
     * 拓扑图Y轴位置
     */
    private Integer devDCNYPos;

    /**
     * 设备ne登陆用户名
     */
    private String devNEUser;

    /**
     * 设备ne加密密码
     */
    private String devEncryptPassword;

    /**
     * 是否自动恢复堆栈
     */
    private Integer devIsDcnAutoRestore;

    /**
     * 是否堆栈锁定
     */
    private Integer devIsDcnLocked;
    
    /**
     *  设备连接模式(见CONNECTION_MODE_ENUM)
     */
    private Integer connectionMode;
    
    /**
     * 设备Ne数
     */
    private Integer dcnNeCount;
    
    /**
     * 逻辑Ne号
     */
    private Integer logicDevMainGneId;

    /**
     * 备份的逻辑GNE的ID
     */
    private Integer logicDevBackup1GneId;

    /**
     * 备份的逻辑GNE的ID
     */
    private Integer logicDevBackup2GneId;

    /**
     * 备份的逻辑GNE的ID
     */
    private Integer logicDevBackup3GneId;

    /**
     * @return connectionMode.
     */
    public Integer getconnectionMode() {
        // The name has a lowercase c after get, unlike setConnectionMode, so callers and anything
        // that matches getter names to the connectionMode field must use this exact spelling;
        // returns null until a mode is set.
        return connectionMode;
    }
    
    /**
     * @param connectionMode
     *            The connectionMode to set.
     */
    public void setConnectionMode(Integer connectionMode) {
        // Accepts any Integer, including null or values outside CONNECTION_MODE_ENUM.
        this.connectionMode = connectionMode;
    }

    /**
     * @return devPhyId.
     */
    public Integer getDevPhyID() {
        // Returns the boxed ID, so unboxing it into an int throws NullPointerException when it was
        // never set.
        return devPhyID;
    }

    /**
     * @param devPhyID
     *            The devPhyID to set.
     */
    public void setDevPhyID(Integer devPhyID) {
        this.devPhyID = devPhyID;
    }

    /**
     * @return devMainGneId.
     */
    public Integer getDevMainGneId() {
        return devMainGneId;
    }

    /**
     * @param devMainGneId
     *            The devMainGneId to set.
     */
    public void setDevMainGneId(Integer devMainGneId) {
        // The main gateway ID and the three backup slots are independent fields; nothing here
        // forbids a backup equal to the main ID or to another backup.
        this.devMainGneId = devMainGneId;
    }

    /**
     * @return devBackup1GneId.
     */
    public Integer getDevBackup1GneId() {
        return devBackup1GneId;
    }

    /** 
     * @param devBackup1GneId
     *            The devBackup1GneId to set.
     */
    public void setDevBackup1GneId(Integer devBackup1GneId) {
        this.devBackup1GneId = devBackup1GneId;
    }

    /** 
     * @return devBackup2GneId.
     */
    public Integer getDevBackup2GneId() {
        return devBackup2GneId;
    }

    /** 
     * @param devBackup2GneId The devBackup2GneId to set.
     */
    public void setDevBackup2GneId(Integer devBackup2GneId) {
        this.devBackup2GneId = devBackup2GneId;
    }
    
    /**
     * Third backup slot; returns null unless setDevBackup3GneId was called.
     */
    public Integer getDevBackup3GneId() {
        return devBackup3GneId;
    }

    
    public void setDevBackup3GneId(Integer devBackup3GneId) {
        this.devBackup3GneId = devBackup3GneId;
    }

    /** 
     * @return devGneType.
     */
    public Integer getDevGneType() {
        return devGneType;
    }

    /** 
     * @param devGneType The devGneType to set.
     */
    public void setDevGneType(Integer devGneType) {
        // Stored as a raw Integer; no check against the TEEthGne.GNEType values happens here.
        this.devGneType = devGneType;
    }

    /** 
     * @return devDCNXPos.
     */
    public Integer getDevDCNXPos() {
        return devDCNXPos;
    }

    /** 
     * @param devDCNXPos The devDCNXPos to set.
     */
    public void setDevDCNXPos(Integer devDCNXPos) {
        // Topology X position; neither coordinate has a *_FIELD constant, unlike the other fields.
        this.devDCNXPos = devDCNXPos;
    }

    /** 
     * @return devDCNYPos.
     */
    public Integer getDevDCNYPos() {
        return devDCNYPos;
    }

    /** 
     * @param devDCNYPos The devDCNYPos to set.
     */
    public void setDevDCNYPos(Integer devDCNYPos) {
        this.devDCNYPos = devDCNYPos;
    }

    /** 
     * @return devNEUser.
     */
    public String getDevNEUser() {
        return devNEUser;
    }

    /** 
     * @param devNEUser The devNEUser to set.
     */
    public void setDevNEUser(String devNEUser) {
        this.devNEUser = devNEUser;
    }

    /** 
     * @return devEncryptPassword.
     */
    public String getDevEncryptPassword() {
        // Returns the stored string as is; this class does not encrypt or decrypt it.
        return devEncryptPassword;
    }

    /** 
     * @param devEncryptPassword The devEncryptPassword to set.
     */
    public void setDevEncryptPassword(String devEncryptPassword) {
        this.devEncryptPassword = devEncryptPassword;
    }

    /** 
     * @return devIsDcnAutoRestore.
     */
    public Integer getDevIsDcnAutoRestore() {
        return devIsDcnAutoRestore;
    }

    /** 
     * @param devIsDcnAutoRestore The devIsDcnAutoRestore to set.
     */
    public void setDevIsDcnAutoRestore(Integer devIsDcnAutoRestore) {
        // Flag kept as an Integer, not a boolean, so it can also be null; the meaning of each
        // integer value is not defined in this class.
        this.devIsDcnAutoRestore = devIsDcnAutoRestore;
    }

    /** 
     * @return devIsDcnLocked.
     */
    public Integer getDevIsDcnLocked() {
        return devIsDcnLocked;
    }

    /** 
     * @param devIsDcnLocked The devIsDcnLocked to set.
     */
    public void setDevIsDcnLocked(Integer devIsDcnLocked) {
        // Same Integer-flag form as devIsDcnAutoRestore.
        this.devIsDcnLocked = devIsDcnLocked;
    }

    /** 
     * @return featureName.
     * @see com.huawei.vmf.adapter.fservice.model.VmfMO#getFeatureName()
     */
    @Override
    public FeatureName getFeatureName() {
        // Constant result: every TECommuNE, whatever its field values, reports the DCN feature.
        return FeatureName.DCN;
    }
    
    /**
     * Stores the string unchanged; no format or length check is made.
     */
    public void setHexPhyId(String hexPhyId) {
        this.hexPhyId = hexPhyId;
    }
    
    public String getHexPhyId() {
        return hexPhyId;
    }
    
    public Integer getLogicDevMainGneId() {
        return logicDevMainGneId;
    }
    
    /**
     * Logical main gateway ID, set independently of devMainGneId; nothing here derives one from
     * the other.
     */
    public void setLogicDevMainGneId(Integer logicDevMainGneId) {
        this.logicDevMainGneId = logicDevMainGneId;
    }
    
    public Integer getLogicDevBackup1GneId() {
        return logicDevBackup1GneId;
    }
    
    public void setLogicDevBackup1GneId(Integer logicDevBackup1GneId) {
        this.logicDevBackup1GneId = logicDevBackup1GneId;
    }

    
    public Integer getLogicDevBackup2GneId() {
        return logicDevBackup2GneId;
    }

    
    public void setLogicDevBackup2GneId(Integer logicDevBackup2GneId) {
        this.logicDevBackup2GneId = logicDevBackup2GneId;
    }

    
    public Integer getLogicDevBackup3GneId() {
        return logicDevBackup3GneId;
    }

    
    /**
     * Last of the three logical backup slots, mirroring devBackup3GneId without any link to it.
     */
    public void setLogicDevBackup3GneId(Integer logicDevBackup3GneId) {
        this.logicDevBackup3GneId = logicDevBackup3GneId;
    }
    
    public Integer getDcnNeCount() {
        return dcnNeCount;
    }
    
    /**
     * The count is taken as given; nothing here compares it with the number of gateway IDs set or
     * rejects negative values.
     */
    public void setDcnNeCount(Integer dcnNeCount) {
        this.dcnNeCount = dcnNeCount;
    }
    
}
