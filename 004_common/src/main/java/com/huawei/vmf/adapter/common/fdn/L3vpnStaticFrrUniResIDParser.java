/*
 * Builds and reads "FRR" identifiers for a static FRR entry inside a VRF: an FRR name, master and
 * slave next hops, and master and slave interface names. serialize writes NE, VR when non-zero, a
 * VRF value of id and name joined by '|', and an FRR fragment in the order name, master hop, slave
 * hop, master interface, slave interface. deserialize reads the VRF value positionally and hands
 * the FRR fragment to setFrrParas, which maps parts back by the INDEX constants. deserialize
 * returns null; results are read through the getters.
 */
package com.huawei.vmf.adapter.common.fdn;

import com.huawei.commextend.frameutil.uid.StrLinker;
import com.huawei.commextend.frameutil.uid.StrSpliter;
import com.huawei.commextend.frameutil.uid.StrUIDFactory;
import com.huawei.commextend.frameutil.uid.StrUIDParser;
import com.huawei.vmf.adapter.common.exception.UIDParseException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;

/**
 * L3VPN STATIC FRR 解析器
 *
 */
public class L3vpnStaticFrrUniResIDParser extends AbstractUniResIDParser {
    /**
     * 解析器类型
     */
    public static final String TYPE = "FRR";

    /**
     * Part positions within the FRR fragment. They must stay in step with the append order in
     * serialize, or values land in the wrong fields.
     */
    private static final int INDEX0_FRRID = 0;
    private static final int INDEX1_MASTERHOP = 1;
    private static final int INDEX2_SLAVEHOP = 2;
    private static final int INDEX3_MASTERIF = 3;
    private static final int INDEX4_SLAVEIF = 4;

    /**
     * 接口名
     */
    private String ifNameMaster;

    /**
     * 接口名
     */
    private String ifNameSlave;

    /**
     * 下一跳
     */
    private String nextHopMaster;

    /**
     * 下一跳
     */
    private String nextHopSlave;

    /**
     * frr名字
     */
    private String frrName;

    /**
     * vrfName
     */
    private String vrfName;

    /**
     * vrfID
     */
    private String vrfID;

    /**
     * 构造函数
     */
    public L3vpnStaticFrrUniResIDParser() {
    }

    /**
     * @param devID 设备编号
     * @param vrID Vr路由表索引
     * @param vrfID VRF
     * @param vrfName VRF名字
     * @param ifNameMaster 接口名
     * @param ifNameSlave 接口名
     * @param nextHopMaster 下一跳
     * @param nextHopSlave 下一跳
     */
    public L3vpnStaticFrrUniResIDParser(int devID, int vrID, final String vrfID, final String vrfName,
            final String ifNameMaster, final String ifNameSlave, final String nextHopMaster,
            final String nextHopSlave) {
        // devID and vrID are inherited fields. The FRR name is not a constructor argument and
        // stays null unless setFrrName is called.
        this.devID = devID;
        this.vrID = vrID;
        this.ifNameMaster = ifNameMaster;
        this.ifNameSlave = ifNameSlave;
        this.nextHopMaster = nextHopMaster;
        this.nextHopSlave = nextHopSlave;
        this.vrfID = vrfID;
        this.vrfName = vrfName;
    }

    @Override
    public Object deserialize(String sFdn) throws UIDParseException {
        // checkFDN runs before any parsing, so a rejected string leaves every field unchanged.
        checkFDN(sFdn);

        StrUIDParser idParser = parseFdn(sFdn, TYPE);
        this.setDevID(intValue(idParser.strValue("NE"), -1));

        this.setVrID(intValue(idParser.strValue("VR"), 0));

        // 解析VRF下的vrfID和名称
        StrSpliter spliter = new StrSpliter();
        // The first part becomes the VRF id and the second the name; missing parts leave the
        // fields unchanged.
        spliter.parse(idParser.strValue("VRF"));
        if (spliter.next()) {
            setVrfID(spliter.strValue());
        }
        if (spliter.next()) {
            setVrfName(spliter.strValue());
        }

        // The FRR value is read from a second parse of the same string.
        StrUIDParser strUIDParser = parseFdn(sFdn, TYPE);
        String strFrr = strUIDParser.strValue(getMOType());
        StrSpliter spliterFrr = parseFragment(strFrr);
        setFrrParas(spliterFrr);

        return null;
    }

    /**
     * get frrName
     *
     * @return frrName
     */
    public String getFrrName() {
        return frrName;
    }

    /**
     * get ifName
     *
     * @return ifName
     */
    public String getIfNameMaster() {
        return ifNameMaster;
    }

    /**
     * get ifName
     *
     * @return ifName
     */
    public String getIfNameSlave() {
        return ifNameSlave;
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
     * get nextHopMaster
     *
     * @return nextHopMaster
     */
    public String getNextHopMaster() {
        return nextHopMaster;
    }

    /**
     * get nextHopSlave
     *
     * @return nextHopSlave
     */
    public String getNextHopSlave() {
        return nextHopSlave;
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
     * get vrfName
     *
     * @return vrfName
     */
    public String getVrfName() {
        return vrfName;
    }

    /**
     * get vrID
     *
     * @return vrID
     */
    public int getVrID() {
        return vrID;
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

        // frr名字、下一跳和接口名
        StrLinker ifNameLinker = new StrLinker();

        // The FRR name is appended directly as part 0; the four later parts go through
        // AsnUtil.linkFdnFragment.
        ifNameLinker.append(frrName);

        // Order after the name: master hop, slave hop, master interface, slave interface, which
        // matches INDEX1 to INDEX4.
        AsnUtil.linkFdnFragment(ifNameLinker, nextHopMaster);
        AsnUtil.linkFdnFragment(ifNameLinker, nextHopSlave);
        AsnUtil.linkFdnFragment(ifNameLinker, ifNameMaster);
        AsnUtil.linkFdnFragment(ifNameLinker, ifNameSlave);
        strUIDFactory.append(getMOType(), ifNameLinker.getStr());

        return strUIDFactory.getStr();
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
     * set frrName
     *
     * @param frrName
     *            frr名字
     */
    public void setFrrName(String frrName) {
        this.frrName = frrName;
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
     * set ifName
     *
     * @param ifNameSlave
     *            接口名
     */
    public void setIfNameSlave(String ifNameSlave) {
        this.ifNameSlave = ifNameSlave;
    }

    /**
     * set nextHopMaster
     *
     * @param nextHopMaster
     *            下一跳
     */
    public void setNextHopMaster(String nextHopMaster) {
        this.nextHopMaster = nextHopMaster;
    }

    /**
     * set nextHopSlave
     *
     * @param nextHopSlave
     *            下一跳
     */
    public void setNextHopSlave(String nextHopSlave) {
        this.nextHopSlave = nextHopSlave;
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
     * set vrfName
     *
     * @param vrfName
     *            VRF名字
     */
    public void setVrfName(String vrfName) {
        this.vrfName = vrfName;
    }

    /**
     * set vrID
     *
     * @param vrID
     *            Vr路由表索引
     */
    public void setVrID(int vrID) {
        this.vrID = vrID;
    }

    /**
     * Vrf路由通道下的相关参数设置
     *
     * @param spliterFrr String解析器
     */
    private void setFrrParas(StrSpliter spliterFrr) {
        // Example: parts "a","b","c","d","e" set the FRR name to a, master hop to b, slave hop to
        // c, master interface to d and slave interface to e. With only three parts, both interface
        // names keep their earlier values. Parts beyond five are consumed and ignored.
        int i = 0;
        while (spliterFrr.next()) {
            switch (i) {
                case INDEX0_FRRID:
                    setFrrName(spliterFrr.strValue());
                    break;
                case INDEX1_MASTERHOP:
                    setNextHopMaster(spliterFrr.strValue());
                    break;
                case INDEX2_SLAVEHOP:
                    setNextHopSlave(spliterFrr.strValue());
                    break;
                case INDEX3_MASTERIF:
                    setIfNameMaster(spliterFrr.strValue());
                    break;
                case INDEX4_SLAVEIF:
                    setIfNameSlave(spliterFrr.strValue());
                    break;
                default:
                    break;
            }
            i++;
        }
    }
}
