package com.huawei.vmf.adapter.fservice.devicemgr.model;

/**
 * @description 通道配置模板
 * 
 */
public class ChannelCFGTemplate {

    /**
     * 模板名称
     */
    private String name;

    /**
     * 是否开启SNMP
     */
    private String snmpEnabled;

    /**
     * SNMP协议类型
     */
    private String protocolVer;

    /**
     * 只读团体名
     */
    private String readComunity;

    /**
     * 只读团体名对应的MIB视图
     */
    private String readView;

    /**
     * 读写团体名
     */
    private String writeComunity;

    /**
     * 读写团体名对应的MIB视图
     */
    private String writeView;

    /**
     * MIB视图
     */
    private String mibView;

    /**
     * 主网监ID
     */
    private String masterNMID;

    /**
     * 主网监地址
     */
    private String masterNMAddr;

    /**
     * 备用网监ID
     */
    private String slaveNMID;

    /**
     * 备用网监地址
     */
    private String slaveNMAddr;

    /**
     * 网监地址类型
     */
    private String nmAddrType;

    /**
     * 通道类型
     */
    private String channelType;

    /**
     * 设备所属的VPN
     */
    private String vpnINS;

    /**
     * 端口号
     */
    private int portNum;

    /**
     * 安全模式
     */
    private String secMode;

    /**
     * 安全名称
     */
    private String secName;

    /**
     * 告警上报类型
     */
    private String almReportType;

    /**
     * 事件上报类型
     */
    private String eventReportType;

    /**
     * telnet处理方式
     */
    private int telnetProcType;

    /**
     * telnet验证方式
     */
    private int telnetAuthType;

    /**
     * telnet登录用户名
     */
    private String telnetUserName;

    /**
     * telnet登录密码
     */
    private String telnetPassword;

    /**
     * 是否用于创建网元
     */
    private int isforCreateNE ;
    /**
     * usm用户名
     */
    private String usmUserName;
    
    /**
     * engineID
     */
    private String engineID;

    /**
     * usm组名
     */
    private String usmGroupName;

    /**
     * 认证协议
     */
    private String authProtocol;

    /**
     * 认证密码
     */
    private String authPassword;

    /**
     * 加密协议
     */
    private String encryptProtocol;

    /**
     * 加密密码
     */
    private String encryptPassword;

    /**
     * 访问控制
     */
    private String accessControl;

    /**
     * 获得
     * 
     * @return name 名称 由以下协议决定 version1:GET/SET系列操作所携带的团体名称对应于读写权限
     *         version2c:GET/SET系列操作所携带的团体名称对应于读写权限 version3:共同合作实现系统安全管理功能
     */
    public String getName() {
        // name is the template's identity key. equals and hashCode use it alone, so two templates
        // with the same name but different SNMP, telnet or USM settings count as the same template
        // in sets and maps.
        return name;
    }

    /**
     * 设置
     * 
     * @param name
     *            名称
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 获取是否开启SNMP
     * 
     * @return 是否开启SNMP
     */
    public String getSnmpEnabled() {
        return snmpEnabled;
    }

    /**
     * 设置
     * 
     * @param snmpEnabled
     *            是否开启SNMP
     */
    public void setSnmpEnabled(String snmpEnabled) {
        // snmpEnabled is kept as a String, not a boolean. Callers must agree on its text form.
        this.snmpEnabled = snmpEnabled;
    }

    /**
     * 获得
     * 
     * @return protocolVer SNMP协议
     */
    public String getProtocolVer() {
        return protocolVer;
    }

    /**
     * 设置
     * 
     * @param protocolVer
     *            SNMP协议
     */
    public void setProtocolVer(String protocolVer) {
        // The SNMP version decides which credential fields apply. Community names and views go
        // with v1 and v2c, while USM user, group, engine ID, auth and encryption fields go with
        // v3. No field is cleared when the version changes.
        this.protocolVer = protocolVer;
    }

    /**
     * 获取只读团体名
     * 
     * @return 只读团体名
     */
    public String getReadComunity() {
        return readComunity;
    }

    /**
     * 设置
     * 
     * @param readComunity
     *            只读团体名
     */
    public void setReadComunity(String readComunity) {
        this.readComunity = readComunity;
    }

    /**
     * 获取只读团体名对应的MIB视图
     * 
     * @return 只读团体名对应的MIB视图
     */
    public String getReadView() {
        return readView;
    }

    /**
     * 设置
     * 
     * @param readView
     *            只读团体名对应的MIB视图
     */
    public void setReadView(String readView) {
        this.readView = readView;
    }

    /**
     * 获取读写团体名
     * 
     * @return 读写团体名
     */
    public String getWriteComunity() {
        return writeComunity;
    }

    /**
     * 设置
     * 
     * @param writeComunity
     *            读写团体名
     */
    public void setWriteComunity(String writeComunity) {
        this.writeComunity = writeComunity;
    }

    /**
     * 获取读写团体名对应的MIB视图
     * 
     * @return 读写团体名对应的MIB视图
     */
    public String getWriteView() {
        return writeView;
    }

    /**
     * 设置
     * 
     * @param writeView
     *            读写团体名对应的MIB视图
     */
    public void setWriteView(String writeView) {
        this.writeView = writeView;
    }

    /**
     * 获取
     * 
     * @return MIB视图
     */
    public String getMibView() {
        return mibView;
    }

    /**
     * 设置
     * 
     * @param mibView
     *            MIB视图
     */
    public void setMibView(String mibView) {
        this.mibView = mibView;
    }

    /**
     * 获取
     * 
     * @return 主网监ID
     */
    public String getMasterNMID() {
        return masterNMID;
    }

    /**
     * 设置
     * 
     * @param masterNMID
     *            主网监ID
     */
    public void setMasterNMID(String masterNMID) {
        this.masterNMID = masterNMID;
    }

    /**
     * 获取
     * 
     * @return 主网监地址
     */
    public String getMasterNMAddr() {
        return masterNMAddr;
    }

    /**
     * 设置
     * 
     * @param masterNMAddr
     *            主网监地址
     */
    public void setMasterNMAddr(String masterNMAddr) {
        this.masterNMAddr = masterNMAddr;
    }

    /**
     * 获取
     * 
     * @return 备用网监ID
     */
    public String getSlaveNMID() {
        return slaveNMID;
    }

    /**
     * 设置
     * 
     * @param slaveNMID
     *            备用网监ID
     */
    public void setSlaveNMID(String slaveNMID) {
        this.slaveNMID = slaveNMID;
    }

    /**
     * 获取
     * 
     * @return 备用网监地址
     */
    public String getSlaveNMAddr() {
        return slaveNMAddr;
    }

    /**
     * 设置
     * 
     * @param slaveNMAddr
     *            备用网监地址
     */
    public void setSlaveNMAddr(String slaveNMAddr) {
        this.slaveNMAddr = slaveNMAddr;
    }

    /**
     * 获取网监地址类型
     * 
     * @return 网监地址类型
     */
    public String getNmAddrType() {
        return nmAddrType;
    }

    /**
     * 设置
     * 
     * @param nmAddrType
     *            网监地址类型
     */
    public void setNmAddrType(String nmAddrType) {
        this.nmAddrType = nmAddrType;
    }

    /**
     * 获取
     * 
     * @return 设备所属VPN
     */
    public String getVpnINS() {
        return vpnINS;
    }

    /**
     * 设置
     * 
     * @param vpnINS
     *            设备所属VPN
     */
    public void setVpnINS(String vpnINS) {
        this.vpnINS = vpnINS;
    }

    /**
     * 获取
     * 
     * @return 端口号
     */
    public int getPortNum() {
        // portNum defaults to 0 when never set, because it is a primitive int.
        return portNum;
    }

    /**
     * 设置
     * 
     * @param port
     *            端口号
     */
    public void setPortNum(int port) {
        this.portNum = port;
    }

    /**
     * 获取
     * 
     * @return 安全模式
     */
    public String getSecMode() {
        return secMode;
    }

    /**
     * 设置
     * 
     * @param secMode
     *            安全模式
     */
    public void setSecMode(String secMode) {
        this.secMode = secMode;
    }

    /**
     * 获取
     * 
     * @return 安全名称
     */
    public String getSecName() {
        return secName;
    }

    /**
     * 设置
     * 
     * @param secName
     *            安全名称
     */
    public void setSecName(String secName) {
        this.secName = secName;
    }

    /**
     * 获取告警上报类型
     * 
     * @return 告警上报类型
     */
    public String getAlmReportType() {
        return almReportType;
    }

    /**
     * 设置
     * 
     * @param alarmReportType
     *            告警上报类型
     */
    public void setAlmReportType(String alarmReportType) {
        this.almReportType = alarmReportType;
    }

    /**
     * 获取事件上报类型
     * 
     * @return 事件上报类型
     */
    public String getEventReportType() {
        return eventReportType;
    }

    /**
     * 设置
     * 
     * @param eventReportType
     *            事件上报类型
     */
    public void setEventReportType(String eventReportType) {
        this.eventReportType = eventReportType;
    }

    /**
     * 获取telnet处理方式
     * 
     * @return telnet处理方式
     */
    public int getTelnetProcType() {
        // telnetProcType and telnetAuthType are raw int codes. They default to 0 and are not
        // range-checked.
        return telnetProcType;
    }

    /**
     * 设置
     * 
     * @param processingType
     *            telnet处理方式
     */
    public void setTelnetProcType(int processingType) {
        this.telnetProcType = processingType;
    }

    /**
     * 获取telnet验证方式
     * 
     * @return telnet验证方式
     */
    public int getTelnetAuthType() {
        return telnetAuthType;
    }

    /**
     * 设置
     * 
     * @param authType
     *            telnet验证方式
     */
    public void setTelnetAuthType(int authType) {
        this.telnetAuthType = authType;
    }

    /**
     * 获取telnet登录用户名
     * 
     * @return telnet登录用户名
     */
    public String getTelnetUserName() {
        return telnetUserName;
    }

    /**
     * 设置
     * 
     * @param userName
     *            telnet登录用户名
     */
    public void setTelnetUserName(String userName) {
        this.telnetUserName = userName;
    }

    /**
     * 获取telnet登录密码
     * 
     * @return telnet登录密码
     */
    public String getTelnetPassword() {
        // The password is held and returned as plain String text.
        return telnetPassword;
    }

    /**
     * 设置
     * 
     * @param password
     *            telnet登录密码
     */
    public void setTelnetPassword(String password) {
        this.telnetPassword = password;
    }

    /**
     * 获取通道类型
     * 
     * @return String 通道类型
     */
    public String getChannelType() {
        return channelType;
    }

    /**
     * 设置
     * 
     * @param channelInfoType
     *            通道类型
     */
    public void setChannelType(String channelInfoType) {
        this.channelType = channelInfoType;
    }
    
    /**
     * 是否用于创建网元
     * 
     * @return isforCreateNE 是否用于创建网元。
     */
    public int getIsforCreateNE() {
        // isforCreateNE is an int flag rather than a boolean, defaulting to 0.
        return isforCreateNE;
    }

    /**
     * 设置
     * 
     * @param isforCreateNE 是否用于创建网元。
     */
    public void setIsforCreateNE(int isforCreateNE) {
        this.isforCreateNE = isforCreateNE;
    }


    /**
     * Only name feeds the hash, and a null name hashes to 31. Renaming a template while it sits in
     * a hash-based collection strands it under the old bucket.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        return result;
    }

    /**
     * Exact class matching is used here, so a subclass instance is never equal to a
     * ChannelCFGTemplate. Null names compare equal to each other.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        ChannelCFGTemplate other = (ChannelCFGTemplate) obj;
        if (name == null) {
            if (other.name != null)
                return false;
        } else if (!name.equals(other.name))
            return false;
        return true;
    }

    /**
     * 设置usm用户名
     * 
     * @param usmUserName 用户名
     * 
     */
    public void setUsmUserName(String usmUserName) {
        this.usmUserName = usmUserName;

    }

    /**
     * 获取usm用户名
     * 
     * @return usmUserName
     * 
     */
    public String getUsmUserName() {
        return this.usmUserName;

    }

    /**
     * 设置引擎ID
     * 
     * @param engineID 引擎ID
     * 
     */
    public void setEngineID(String engineID) {
        this.engineID = engineID;

    }

    /**
     * 获取引擎ID
     * 
     * @return engineID
     * 
     */
    public String getEngineID() {
        return this.engineID;

    }

    /**
     * 设置usm组名
     * 
     * @param usmGroupName 组名
     * 
     */
    public void setUsmGroupName(String usmGroupName) {
        this.usmGroupName = usmGroupName;

    }

    /**
     * 获取usm组名
     * 
     * @return usmGroupName
     * 
     */
    public String getUsmGroupName() {
        return this.usmGroupName;

    }

    /**
     * 设置认证协议
     * 
     * @param authProtocol 认证协议
     * 
     */
    public void setAuthProtocol(String authProtocol) {
        this.authProtocol = authProtocol;

    }

    /**
     * 获取认证协议
     * 
     * @return authProtocol
     * 
     */
    public String getAuthProtocol() {
        return this.authProtocol;

    }

    /**
     * 设置认证密码
     * 
     * @param authPassword 密码
     * 
     */
    public void setAuthPassword(String authPassword) {
        this.authPassword = authPassword;

    }

    /**
     * 获取认证密码
     * 
     * @return authPassword
     * 
     */
    public String getAuthPassword() {
        // The authentication secret is returned as held, with no masking.
        return this.authPassword;

    }

    /**
     * 设置加密协议
     * 
     * @param encryptProtocol 加密协议
     * 
     */
    public void setEncryptProtocol(String encryptProtocol) {
        this.encryptProtocol = encryptProtocol;

    }

    /**
     * 获取加密协议
     * 
     * @return encryptProtocol
     * 
     */
    public String getEncryptProtocol() {
        return this.encryptProtocol;

    }

    /**
     * 设置加密密码
     * 
     * @param encryptPassword 加密密码
     * 
     */
    public void setEncryptPassword(String encryptPassword) {
        this.encryptPassword = encryptPassword;

    }

    /**
     * 获取加密密码
     * 
     * @return encryptPassword
     * 
     */
    public String getEncryptPassword() {
        // The encryption secret is returned as held, with no masking.
        return this.encryptPassword;

    }

    /**
     * 设置访问控制
     * 
     * @param accessControl 访问控制
     * 
     */
    public void setAccessControl(String accessControl) {
        this.accessControl = accessControl;

    }

    /**
     * 获取访问控制
     * 
     * @return accessControl
     * 
     */
    public String getAccessControl() {
        return this.accessControl;

    }

}
