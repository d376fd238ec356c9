/*
 * Holds the inventory record of one sub-module: physical index and position, asset and entity
 * class, board type, BOM identifiers and descriptions, manufacturing data, serial numbers, model
 * and extended info. Only phyIndex extends the inherited VmfMO identity in equals and hashCode.
 * setSerialNo turns an all-zero numeric serial into null before storing it. toString lists only
 * the fields that are set. getSerialNum and setSerialNum override VmfMO members and keep serialNum
 * separate from serialNo.
 */
package com.huawei.vmf.adapter.fservice.inventory.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

import java.math.BigInteger;

import org.apache.commons.lang3.StringUtils;
import org.springframework.util.ObjectUtils;

/**
 * 
 * <pre> 
 * 设备盒的子模块信息
 * </pre>
 */
public class RuModuleInfo extends VmfMO {
    
    private static final long serialVersionUID = 1L;
    /**
     * Field name strings for phyIndex and position; EX_INFO further down names hwEntExInfo.
     */
    public static final String PHY_INDEX = "phyIndex";
    public static final String POSITION = "position";
    private String assetID;
    private String entityClass;
    private String hwArchivesInfoVersion;
    private String hwBoardType;
    private String hwBomEnDesc;
    private String hwBomID;
    private String hwBomLocalDesc;
    private String hwCLEICode;
    private String hwIssueNum;
    private String hwManuCode;
    private String hwManuDate;
    private String hwMfgName;
    private String hwOpenBomId;
    private String hwUpdateLog;
    /**
     * With the VmfMO part, this is the only field that decides equals and hashCode.
     */
    private Integer phyIndex;
    private String position;
    /**
     * serialNo and serialNum are separate fields. Only serialNo goes through the all-zero check in
     * its setter; serialNum is stored as given.
     */
    private String serialNo;
    private String serialNum;
    private String hwEntModel;
    public static final String EX_INFO = "hwEntExInfo";
    /**
     * Extended info text, named by EX_INFO. The copy constructor copies it and toString prints it
     * when it is non-null.
     */
    private String hwEntExInfo;
    
    public RuModuleInfo() {
        
    }
    
    /**
     * Copies fourteen fields from mo, phyIndex among them. assetID, entityClass, hwMfgName,
     * position, serialNo and serialNum are not assigned and stay null. Nothing from the VmfMO part
     * of mo is taken. A null mo leaves every field null.
     */
    public RuModuleInfo(RuModuleInfo mo) {

        if (mo == null) return;
        this.hwBomID = mo.getHwBomID();
        this.hwBomEnDesc = mo.getHwBomEnDesc();
        this.hwBomLocalDesc = mo.getHwBomLocalDesc();
        this.hwManuDate = mo.getHwManuDate();
        this.hwManuCode = mo.getHwManuCode();
        this.hwCLEICode = mo.getHwCLEICode();
        this.hwUpdateLog = mo.getHwUpdateLog();
        this.hwArchivesInfoVersion = mo.getHwArchivesInfoVersion();
        this.hwOpenBomId = mo.getHwOpenBomId();
        this.hwIssueNum = mo.getHwIssueNum();
        this.hwBoardType = mo.getHwBoardType();
        this.phyIndex = mo.getPhyIndex();
        this.hwEntModel = mo.getHwEntModel();
        this.hwEntExInfo = mo.getHwEntExInfo();
    }
    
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
        RuModuleInfo other = (RuModuleInfo) obj;
        // nullSafeEquals also matches two null phyIndex values. So two records without an index
        // are equal when their VmfMO parts are.
        return ObjectUtils.nullSafeEquals(phyIndex, other.phyIndex);
    }
    
    public String getAssetID() {
        
        return assetID;
    }
    
    public String getEntityClass() {
        
        return entityClass;
    }
    
    @Override
    public FeatureName getFeatureName() {
        
        return FeatureName.DEVM;
    }
    
    public String getHwArchivesInfoVersion() {
        
        return hwArchivesInfoVersion;
    }
    
    public String getHwBoardType() {
        
        return hwBoardType;
    }
    
    public String getHwBomEnDesc() {
        
        return hwBomEnDesc;
    }
    
    public String getHwBomID() {
        
        return hwBomID;
    }
    
    public String getHwBomLocalDesc() {
        
        return hwBomLocalDesc;
    }
    
    public String getHwCLEICode() {
        
        return hwCLEICode;
    }
    
    public String getHwIssueNum() {
        
        return hwIssueNum;
    }
    
    public String getHwManuCode() {
        
        return hwManuCode;
    }
    
    public String getHwManuDate() {
        
        return hwManuDate;
    }
    
    public String getHwMfgName() {
        
        return hwMfgName;
    }
    
    public String getHwOpenBomId() {
        
        return hwOpenBomId;
    }
    
    public String getHwUpdateLog() {
        
        return hwUpdateLog;
    }
    
    public Integer getPhyIndex() {
        
        return phyIndex;
    }
    
    public String getPosition() {
        
        return position;
    }
    
    public String getSerialNo() {
        
        return serialNo;
    }
    
    /**
     * Overrides the VmfMO accessor and returns this class's own serialNum field.
     */
    @Override
    public String getSerialNum() {
        
        return serialNum;
    }
    
    public String getHwEntModel() {
    	
    	return hwEntModel;
    }
    
    public String getHwEntExInfo(){
    	return hwEntExInfo;
    }
    
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // Hashes phyIndex, the same field that equals compares; a null index contributes 0.
        result = prime * result + ((phyIndex == null) ? 0 : phyIndex.hashCode());
        return result;
    }
    
    public void setAssetID(String assetID) {
        
        this.assetID = assetID;
    }
    
    public void setEntityClass(String entityClass) {
        
        this.entityClass = entityClass;
    }
    
    public void setHwArchivesInfoVersion(String hwArchivesInfoVersion) {
        
        this.hwArchivesInfoVersion = hwArchivesInfoVersion;
    }
    
    public void setHwBoardType(String hwBoardType) {
        
        this.hwBoardType = hwBoardType;
    }
    
    public void setHwBomEnDesc(String hwBomEnDesc) {
        
        this.hwBomEnDesc = hwBomEnDesc;
    }
    
    public void setHwBomID(String hwBomID) {
        
        this.hwBomID = hwBomID;
    }
    
    public void setHwBomLocalDesc(String hwBomLocalDesc) {
        
        this.hwBomLocalDesc = hwBomLocalDesc;
    }
    
    public void setHwCLEICode(String hwCLEICode) {
        
        this.hwCLEICode = hwCLEICode;
    }
    
    public void setHwIssueNum(String hwIssueNum) {
        
        this.hwIssueNum = hwIssueNum;
    }
    
    public void setHwManuCode(String hwManuCode) {
        
        this.hwManuCode = hwManuCode;
    }
    
    public void setHwManuDate(String hwManuDate) {
        
        this.hwManuDate = hwManuDate;
    }
    
    public void setHwMfgName(String hwMfgName) {
        
        this.hwMfgName = hwMfgName;
    }
    
    public void setHwOpenBomId(String hwOpenBomId) {
        
        this.hwOpenBomId = hwOpenBomId;
    }
    
    public void setHwUpdateLog(String hwUpdateLog) {
        
        this.hwUpdateLog = hwUpdateLog;
    }
    
    /**
     * Changing phyIndex changes equals and hashCode, so set it before the object goes into a
     * hash-based collection.
     */
    public void setPhyIndex(Integer phyIndex) {
        
        this.phyIndex = phyIndex;
    }
    
    public void setPosition(String position) {
        
        this.position = position;
    }
    
    public void setSerialNo(String serialNo) {
        // an all-zero numeric serial number means "no serial number"
        if (StringUtils.isNumeric(serialNo) && new BigInteger(serialNo).signum() == 0) {
            this.serialNo = null;
        } else {
            this.serialNo = serialNo;
        }
    }
    
    /**
     * Overrides the VmfMO setter and stores serialNum as given, without setSerialNo's zero check.
     */
    @Override
    public void setSerialNum(String serialNum) {
        
        this.serialNum = serialNum;
    }
    
    public void setHwEntModel(String entModel) {
    	
    	this.hwEntModel = entModel;
    }
    
    public void setHwEntExInfo(String hwEntExInfo) {

    	this.hwEntExInfo = hwEntExInfo;
    }
    /**
     * Always starts with devID and then appends each further field only when it is set. With devID
     * 3, vrID 0 and only phyIndex 7 set, the output is RuModuleInfo [devID=3, phyIndex=7]. Unlike
     * PowerSupply, this text has no VmfMO text appended.
     */
    @Override
    public String toString() {
        
        StringBuilder builder = new StringBuilder();
        builder.append("RuModuleInfo [devID=").append(getDevID());
        // vrID is printed only when it differs from 0, so a vrID of 0 is left out.
        if (this.getVrID() != 0) {
            builder.append(", vrID=").append(getVrID());
        }
        if (phyIndex != null) {
            builder.append(", phyIndex=").append(phyIndex);
        }
        if (position != null) {
            builder.append(", position=").append(position);
        }
        if (entityClass != null) {
            builder.append(", entityClass=").append(entityClass);
        }
        if (assetID != null) {
            builder.append(", assetID=").append(assetID);
        }
        if (hwArchivesInfoVersion != null) {
            builder.append(", hwArchivesInfoVersion=").append(hwArchivesInfoVersion);
        }
        if (hwBoardType != null) {
            builder.append(", hwBoardType=").append(hwBoardType);
        }
        if (hwBomEnDesc != null) {
            builder.append(", hwBomEnDesc=").append(hwBomEnDesc);
        }
        if (hwBomID != null) {
            builder.append(", hwBomID=").append(hwBomID);
        }
        if (hwBomLocalDesc != null) {
            builder.append(", hwBomLocalDesc=").append(hwBomLocalDesc);
        }
        if (hwCLEICode != null) {
            builder.append(", hwCLEICode=").append(hwCLEICode);
        }
        if (hwIssueNum != null) {
            builder.append(", hwIssueNum=").append(hwIssueNum);
        }
        if (hwManuCode != null) {
            builder.append(", hwManuCode=").append(hwManuCode);
        }
        if (hwManuDate != null) {
            builder.append(", hwManuDate=").append(hwManuDate);
        }
        if (hwMfgName != null) {
            builder.append(", hwMfgName=").append(hwMfgName);
        }
        if (hwOpenBomId != null) {
            builder.append(", hwOpenBomId=").append(hwOpenBomId);
        }
        if (hwUpdateLog != null) {
            builder.append(", hwUpdateLog=").append(hwUpdateLog);
        }
        if (serialNo != null) {
            builder.append(", serialNo=").append(serialNo);
        }
        if (serialNum != null) {
            builder.append(", serialNum=").append(serialNum);
        }
        if (hwEntModel != null) {
        	builder.append(", hwEntModel=").append(hwEntModel);
        }
        if (hwEntExInfo != null) {
            builder.append(", hwEntExInfo=").append(hwEntExInfo);
        }
        // The closing bracket is appended even when only devID was printed.
        builder.append("]");
        return builder.toString();
    }
}
