/*
 * Builds and reads "MVPNAPS" identifiers naming a master and slave interface pair inside a VRF.
 * serialize writes NE, VR when non-zero, a VRF value of id and name joined by '|', and an MVPNAPS
 * fragment holding the master name and then the slave name. deserialize reverses this: it reads
 * the VRF value as two StrSpliter parts and the fragment through setMvpnApsParas, stores the
 * results in the fields, and returns null. The fragment order written by serialize must match the
 * INDEX constants used when reading.
 */
package com.huawei.vmf.adapter.common.fdn;

import com.huawei.commextend.frameutil.uid.StrLinker;
import com.huawei.commextend.frameutil.uid.StrSpliter;
import com.huawei.commextend.frameutil.uid.StrUIDFactory;
import com.huawei.commextend.frameutil.uid.StrUIDParser;
import com.huawei.vmf.adapter.common.exception.UIDParseException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;

/**
 * L3VPN MVPN APS 解析器
 */
public class L3vpnMvpnApsUniResIDParser extends AbstractUniResIDParser {
    /**
     * 解析器类型
     */
    public static final String TYPE = "MVPNAPS";

    /**
     * Positions of the interface names within the MVPNAPS fragment; they follow the order of the
     * linkFdnFragment calls in serialize.
     */
    private static final int INDEX_MASTERIF = 0;
    private static final int INDEX_SLAVEIF = 1;


    private int devID;

    /**
     * 接口名
     */
    private String ifNameMaster;

    /**
     * 接口名
     */
    private String ifNameSlave;

    /**
     * vrfName
     */
    private String vrfName;

    /**
     * VR
     */
    private int vrID;

    /**
     * vrfID
     */
    private String vrfID;

    /**
     * get devID
     *
     * @return devID
     */
    public int getDevID() {
        return devID;
    }

    /**
     * set devID
     *
     * @param devID
     *            设备编号
     */
    public void setDevID(int devID) {
        this.devID = devID;
    }

    /**
     * get ifNameMaster
     *
     * @return ifNameMaster
     */
    public String getIfNameMaster() {
        return ifNameMaster;
    }

    /**
     * set ifName
     *
     * @param ifNameMaster
     *            接口名
     */
    public void setIfNameMaster(String ifNameMaster) {
        this.ifNameMaster = ifNameMaster;
    }

    /**
     * get ifNameSlave
     *
     * @return ifNameSlave
     */
    public String getIfNameSlave() {
        return ifNameSlave;
    }

    /**
     * set ifName
     *
     * @param ifNameSlave
     *            接口名
     */
    public void setIfNameSlave(String ifNameSlave) {
        this.ifNameSlave = ifNameSlave;
    }

    /**
     * get vrfName
     *
     * @return vrfName
     */
    public String getVrfName() {
        return vrfName;
    }

    /**
     * set vrfName
     *
     * @param vrfName
     *            VRF名字
     */
    public void setVrfName(String vrfName) {
        this.vrfName = vrfName;
    }

    /**
     * get vrID
     *
     * @return vrID
     */
    public int getVrID() {
        return vrID;
    }

    /**
     * set vrID
     *
     * @param vrID
     *            VR
     */
    public void setVrID(int vrID) {
        this.vrID = vrID;
    }

    /**
     * set vrfID
     *
     * @param vrfID
     *            VRF
     */
    public void setVrfID(String vrfID) {
        this.vrfID = vrfID;
    }

    /**
     * get vrfID
     *
     * @return vrfID
     */
    public String getVrfID() {
        return vrfID;
    }

    /**
     * Leaves vrID 0, devID 0 and all names null until setters or deserialize fill them.
     */
    public L3vpnMvpnApsUniResIDParser() {
    }

    /**
     * 构造函数
     *
     * @param devId 设备编号
     * @param vrId VR
     * @param vrfId VRF
     * @param vrfName VRF名字
     * @param masterIfName 主接口名
     * @param slaveIfName 备接口名
     */
    public L3vpnMvpnApsUniResIDParser(int devId, int vrId, String vrfId, String vrfName, String masterIfName,
            String slaveIfName) {
        this.devID = devId;
        this.vrID = vrId;
        this.vrfID = vrfId;
        this.ifNameMaster = masterIfName;
        this.ifNameSlave = slaveIfName;
        this.vrfName = vrfName;
    }

    @Override
    public String serialize() throws UIDParseException {
        StrUIDFactory strUIDFactory = new StrUIDFactory();

        // ne
        strUIDFactory.append("NE", devID);

        // VR
        if (0 != vrID) {
            strUIDFactory.append("VR", vrID);
        }

        // VRFID
        strUIDFactory.append("VRF", vrfID + '|' + vrfName);

        // ifName
        StrLinker ifNameLinker = new StrLinker();

        // Master must be linked before slave so that INDEX_MASTERIF and INDEX_SLAVEIF read them
        // back correctly.
        AsnUtil.linkFdnFragment(ifNameLinker, ifNameMaster);
        AsnUtil.linkFdnFragment(ifNameLinker, ifNameSlave);
        strUIDFactory.append(getMOType(), ifNameLinker.getStr());

        return strUIDFactory.getStr();
    }

    @Override
    public Object deserialize(String sFdn) throws UIDParseException {
        checkFDN(sFdn);

        StrUIDParser idParser = parseFdn(sFdn, TYPE);
        this.setDevID(intValue(idParser.strValue("NE"), -1));

        this.setVrID(intValue(idParser.strValue("VR"), 0));

        // 解析VRF下的vrfID和名称
        StrSpliter spliter = new StrSpliter();
        // The first part becomes the VRF id and the second the name; a missing part leaves its
        // field unchanged.
        spliter.parse(idParser.strValue("VRF"));
        if (spliter.next()) {
            setVrfID(spliter.strValue());
        }
        if (spliter.next()) {
            setVrfName(spliter.strValue());
        }

        // The MVPNAPS value is read from a second parse of the same string.
        StrUIDParser strUIDParser = parseFdn(sFdn, TYPE);
        String strFrr = strUIDParser.strValue(getMOType());
        StrSpliter spliterFrr = parseFragment(strFrr);
        setMvpnApsParas(spliterFrr);

        return null;
    }

    /**
     * getMOType
     *
     * @return typeId
     */
    @Override
    public String getMOType() {
        return TYPE;
    }

    /**
     * 主备接口名参数设置
     *
     * @param spliter String解析器
     */
    private void setMvpnApsParas(StrSpliter spliter) {
        // i counts fragment parts. Part 0 is the master name and part 1 the slave name; further
        // parts are consumed and ignored, and a fragment with one part leaves the slave name
        // unchanged.
        int i = 0;
        while (spliter.next()) {
            switch (i) {
                case INDEX_MASTERIF:
                    setIfNameMaster(spliter.strValue());
                    break;
                case INDEX_SLAVEIF:
                    setIfNameSlave(spliter.strValue());
                    break;
                default:
                    break;
            }
            i++;
        }
    }
}
