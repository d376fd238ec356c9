/*
 * Describes one gateway network element reached over the DCN: its device and physical IDs, gateway
 * type, IP address, port, SSL setting and protocol type, as a mutable VmfMO that reports
 * FeatureName.DCN. The field-name constants match the private fields, except devGneType, which has
 * none here.
 */
package com.huawei.vmf.adapter.fservice.devicemgr.model;

import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.fservice.service.FeatureName;

/**
 * <p>
 * Title: 设备模块. 类名称；TEEthGne.java<br>
 * Description: GNE设备功能描述<br>
 * </p>
 */
public class TEEthGne extends VmfMO {

    /**
     * 版本号
     */
    private static final long serialVersionUID = 1L;

    /**
     * 设备Id
     */
    public static final String DEVID_FIELD = "devID";

    /**
     * GW设备Id
     */
    public static final String DEVPHYID_FIELD = "devPhyID";

    /**
     * IP地址
     */
    public static final String IP_FIELD = "devIP";

    /**
     * 设备端口
     */
    public static final String DEVPORT_FIELD = "devPort";

    /**
     * 是否启用SSL
     */
    public static final String DEVSSLDIR_FIELD = "devSSLDir";
    
    /**
     * 通讯协议类型
     */
    public static final String COMMUPROTYPE_FIELD = "iCommuProType";

    /**
     * 表示GNE类型:串口,以太口
     */
    public static class GNEType {

        /**
         * 版本号
         */
        private static final long serialVersionUID = 1L;

        /**
         * GNEType values are plain int constants; devGneType is an Integer and nothing here checks
         * it against them.
         */
        public static final int GNE_ETHERNET = 1;

        public static final int GNE_SERIAL = 2;

        public static final int GNE_TP4 = 3;

    }

    /**
     * 设备Id
     */
    private Integer devID;

    /**
     * GW设备Id
     */
    private Integer devPhyID;

    /**
     * GNE设备类型
     */
    private Integer devGneType;

    /**
     * IP地址
     */
    private String devIP;

    /**
     * 设备端口
     */
    private Integer devPort;

    /**
     * 是否启用SSL
     */
    private String devSSLDir;
    
    /**
     * A primitive int, unlike the boxed fields, so it reads 0 rather than null until set.
     */
    private int iCommuProType;

    /**
     * @return devID
     */
    @Override
    public Integer getDevID() {
        // Overrides the VmfMO accessor, so the value comes from this class's own devID field as
        // set by setDevID.
        return devID;
    }

    /**
     * @param devID
     *            devID
     */
    @Override
    public void setDevID(Integer devID) {
        this.devID = devID;
    }

    /**
     * @return devPhyID.
     */
    public Integer getDevPhyID() {
        return devPhyID;
    }

    /**
     * @param devGneType
     *            devGneType
     */
    public void setDevGneType(Integer devGneType) {
        this.devGneType = devGneType;
    }

    /**
     * @return devGneType.
     */
    public Integer getDevGneType() {
        return devGneType;
    }

    /**
     * @param devPhyID
     *            devPhyID
     */
    public void setDevPhyID(Integer devPhyID) {
        this.devPhyID = devPhyID;
    }

    /**
     * @return devIP.
     */
    public String getDevIP() {
        return devIP;
    }

    /**
     * @param devIP
     *            devIP
     */
    public void setDevIP(String devIP) {
        this.devIP = devIP;
    }

    /**
     * @return devPort.
     */
    public Integer getDevPort() {
        // Boxed port; unboxing an unset port into an int throws NullPointerException, and no range
        // check is made.
        return devPort;
    }

    /**
     * @param devPort
     *            devPort
     */
    public void setDevPort(Integer devPort) {
        this.devPort = devPort;
    }

    /**
     * @return devSSLDir.
     */
    public String getDevSSLDir() {
        // Kept as a String, not a boolean; this class does not define which strings mean SSL on or
        // off.
        return devSSLDir;
    }

    /**
     * @param devSSLDir
     *            devSSLDir
     */
    public void setDevSSLDir(String devSSLDir) {
        this.devSSLDir = devSSLDir;
    }

    /**
     * @return featureName .
     * @see com.huawei.vmf.adapter.fservice.model.VmfMO#getFeatureName()
     */
    @Override
    public FeatureName getFeatureName() {
        return FeatureName.DCN;
    }

    
    public int getiCommuProType() {
        return iCommuProType;
    }

    
    /**
     * Any int is accepted; no set of allowed values is defined in this class.
     */
    public void setiCommuProType(int iCommuProType) {
        this.iCommuProType = iCommuProType;
    }

    /**
     * GNE
     * 
     * @return 返回结果
     */
    @Override
    public String toString() {
        // Builds the text by string concatenation, so null fields print as null; it covers six
        // fields and leaves out iCommuProType.
        return "TEGne [devID=" + this.devID + ",devPhyID=" + this.devPhyID + ",devGneType=" + this.devGneType
                + ",devIP=" + this.devIP + ",devPort=" + this.devPort + ",devSSLDir" + this.devSSLDir + "]";

     }
}
