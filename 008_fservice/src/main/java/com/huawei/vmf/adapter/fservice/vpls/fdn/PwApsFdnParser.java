/*
 * Converts between a PW protection-group identity (device ID, virtual-router ID, APS group ID) and
 * its FDN string, and builds the resource identifier that carries that FDN. The three ID fields
 * are shared state: serialize reads them, deserialize resets and then refills them, and getIndexMo
 * and getQAsnUniResID each overwrite them before use. Because of this, a single instance holds
 * only one identity at a time and should not be shared across concurrent calls.
 */
package com.huawei.vmf.adapter.fservice.vpls.fdn;

import com.huawei.commextend.frameutil.uid.StrLinker;
import com.huawei.commextend.frameutil.uid.StrSpliter;
import com.huawei.commextend.frameutil.uid.StrUIDFactory;
import com.huawei.commextend.frameutil.uid.StrUIDParser;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.vmf.adapter.common.exception.UIDParseException;
import com.huawei.vmf.adapter.common.fdn.AbstractUniResIDParser;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.fservice.pwe3.model.PwAps;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * PWApsgroup FDN解析
 */
public class PwApsFdnParser extends AbstractUniResIDParser {
    private static final Logger logger = LoggerFactory.getLogger(PwApsFdnParser.class);

    /**
     * MO class name for a PW protection group; it serves as the FDN segment key in both serialize
     * and deserialize, and as the MOC in the resource identifier.
     */
    private static final String MOC_PWPG = "PWPG";

    private int devID;
    private int vrID;

    private int apsID;

    public PwApsFdnParser() {
        super();
        initConstruct();
    }

    /**
     * Resets all IDs to 0 so that values from an earlier parse cannot leak into the next one;
     * deserialize calls this before it parses.
     */
    private void initConstruct() {
        devID = 0;
        vrID = 0;
        apsID = 0;
    }

    /**
     * 获取FDN中模型的设备ID和APSID
     * 
     * @param strFdn 节点的FDN
     */
    public PwAps getIndexMo(String strFdn) {
        // 解析FDN
        deserialize(strFdn);

        // If deserialize returned early because the FDN was empty, the IDs are still the 0 values
        // set by initConstruct, so the result holds devID 0, vrID 0 and pwApsId 0.
        PwAps mo = new PwAps();
        mo.setDevID(devID);
        mo.setVrID(vrID);
        mo.setPwApsId((long) apsID);
        return mo;
    }

    @Override
    public String serialize() throws UIDParseException {
        StrUIDFactory factory = new StrUIDFactory();
        factory.append("NE", devID);
        // The VR segment is written only for a non-zero virtual router, so 0 acts as "no VR";
        // deserialize mirrors this by defaulting VR to 0 when the segment is absent.
        if (0 != vrID) {
            factory.append("VR", vrID);
        }

        StrLinker linker = new StrLinker();
        AsnUtil.linkFdnFragment(linker, apsID);
        // The empty append follows the APS fragment and shapes the fragment text that deserialize
        // later splits with parseFragment.
        linker.append("");

        factory.append(getMOType(), linker.getStr());
        return factory.getStr();
    }

    @Override
    public Object deserialize(String fdn) throws UIDParseException {
        initConstruct();
        if (StringUtil.isEmpty(fdn)) {
            logger.error("PWApsFdnParser : fdn is null!");
            return null;
        }

        StrUIDParser parser = parseFdn(fdn, getMOType());

        // Missing NE or PWPG segments fall back to -1, while a missing VR falls back to 0 to match
        // serialize.
        setDevID(intValue(parser.strValue("NE"), -1));
        setVrID(intValue(parser.strValue("VR"), 0));
        setApsID(intValue(parser.strValue("PWPG"), -1));

        // The PWPG value is also split as a fragment; if it has a first part, setValue replaces
        // the apsID read just above with that part.
        StrSpliter spliter = parseFragment(parser.strValue("PWPG"));

        setValue(spliter);

        return null;
    }

    public void setDevID(int devID) {
        this.devID = devID;
    }

    public void setApsID(int apsID) {
        this.apsID = apsID;
    }

    public void setVrID(int vrID) {
        this.vrID = vrID;
    }

    /**
     * 设置参数值
     * 
     * @param spliter 片段内容
     */
    private void setValue(StrSpliter spliter) {
        if (spliter.next()) {
            setApsID(intValue(spliter.strValue(), -1));
        }

    }

    public int getDevID() {
        return devID;
    }

    public int getApsID() {
        return apsID;
    }

    public int getVrID() {
        return vrID;
    }

    @Override
    public String getMOType() {
        return MOC_PWPG;
    }

    /**
     * 根据设备ID、虚拟路由器ID和APS保护组ID生成资源标识
     * 
     * @param devID 设备ID
     * @param vrID 虚拟路由器id
     * @param apsID APS保护组id
     * @return QAsnUniResID 资源标识
     */
    public QAsnUniResID getQAsnUniResID(int devID, int vrID, int apsID) {
        this.devID = devID;
        this.vrID = vrID;
        this.apsID = apsID;
        // Any path that returns early hands back this fresh identifier with neID, strFDN and
        // strMOC unset.
        QAsnUniResID asnResID = new QAsnUniResID();
        try {

            String strFdn = serialize();

            if (StringUtils.isEmpty(strFdn)) {
                return asnResID;
            }

            // neID is taken from the argument, which equals the devID that serialize just used.
            asnResID.neID = devID;
            asnResID.strFDN = StringUtil.globalByte(strFdn);
            asnResID.strMOC = StringUtil.globalByte(MOC_PWPG);
        } catch (UIDParseException e) {
            logger.error("[PWApsFdnParser:getQAsnUniResID]serialize throw e", e.getMessage());
        }
        return asnResID;
    }
}
