/*
 * Converts an E-Tree leaf APS object between its fields and an FDN string whose ETREELEAFAPS
 * fragment holds three ordered segments: leaf type, VR and APS ID. serialize and setValue must
 * keep that order, since setValue picks each segment by its position. instanceId is held alongside
 * the other fields but is neither written into nor read from the FDN. getQAsnUniResID sets the
 * fields, serializes them, and wraps the result with the device ID and MO class into a
 * QAsnUniResID.
 */
package com.huawei.vmf.adapter.common.fdn;

import com.huawei.commextend.frameutil.uid.StrLinker;
import com.huawei.commextend.frameutil.uid.StrSpliter;
import com.huawei.commextend.frameutil.uid.StrUIDFactory;
import com.huawei.commextend.frameutil.uid.StrUIDParser;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.vmf.adapter.common.exception.UIDParseException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * aps对象fdn转换
 * 
 *
 */
public class EtreeLeafApsUniResIDParse extends AbstractUniResIDParser {

    /**
     * log对象
     */
    private static final Logger logger = LoggerFactory.getLogger(EtreeLeafApsUniResIDParse.class);
    // APS
    public static final String TYPE = "ETREELEAFAPS";
    
    // APS索引
    private static final int ETREE_LEAF_APS_INDEX = 0;

    // vr索引
    private static final int ETREE_VRID_INDEX = 1;
    
    // aps id索引
    private static final int ETREE_LEAF_APS_ID_INDEX = 2;
    
    //aps的Id
    private int eTreeLeafApsId;
    
    
    //所属的instanceid
    private int instanceId;
    
    //aps的节点类型
    private int eTreeLeafType;
    
    

    /**
     * ApsFdnParse
     */
    public EtreeLeafApsUniResIDParse() {
        super();
        initConstruct();
    }
    
    /**
     * Sets the shared defaults: device, VR and APS ID start at 0, and instanceId starts at -1 so
     * that an unset instance differs from instance 0. eTreeLeafType is not set here and keeps the
     * Java default of 0.
     */
    private void initConstruct() {
        devID = 0;
        eTreeLeafApsId = 0;
        vrID = 0;
        instanceId = -1;
    }

    /**
     * @param devID
     * @param vrId
     * @param etreeleafApsId
     * @param instanceId
     */
    public EtreeLeafApsUniResIDParse(int devID, int vrId, int etreeleafApsId, int instanceId) {
        // Defaults are applied first and then overwritten by the arguments; the leaf type stays 0
        // until it is set.
        initConstruct();
        this.devID = devID;
        this.vrID = vrId;
        this.eTreeLeafApsId = etreeleafApsId;
        this.instanceId = instanceId;
    }

    /**
     * 根据属性生成fdnApsId
     */
    @Override
    public String serialize() throws UIDParseException {
        StrUIDFactory factory = new StrUIDFactory();
        // 节点标识
        factory.append("NE", devID);
        // Aps
        StrLinker linker = new StrLinker();

        // Example: type 1, VR 0 and APS ID 7 give a fragment with segments 1, 0 and 7 in that
        // order. VR is always written here, even when it is 0.
        linker.append(this.eTreeLeafType);
        linker.append(this.vrID);
        linker.append(this.eTreeLeafApsId);

        factory.append(TYPE, linker.getStr());
        return factory.getStr();
    }

    /**
     * 解析泛化ID
     * 
     * @param fdn fdn
     * @return null
     * @throws UIDParseException UIDParseException
     */
    @Override
    public Object deserialize(String fdn) throws UIDParseException {
        StrUIDParser parser = parseFdn(fdn,TYPE);

        // VR is not read from a VR key; setValue takes it from the second fragment segment.
        setDevID(intValue(parser.strValue("NE"), -1));

        StrSpliter spliter = parseFragment(parser.strValue(TYPE));
        setValue(spliter);

        return null;
    }

    /**
     * setValue
     * 
     * @param spliter spliter
     */
    public void setValue(StrSpliter spliter) {

        int i = 0;
        while (spliter.next()) {
            // Segments past the third fall to the default branch and are skipped.
            switch (i) {
            case ETREE_LEAF_APS_INDEX:
                //aps的类型
            	eTreeLeafType = AsnUtil.intValue(spliter.strValue());
                break;
            case ETREE_VRID_INDEX:
                //vr的id
            	vrID = AsnUtil.intValue(spliter.strValue());
                break;
            case ETREE_LEAF_APS_ID_INDEX:
                //ETREE分段aps的id 
            	eTreeLeafApsId = AsnUtil.intValue(spliter.strValue());
                break;
            default:
                break;
            }
            ++i;
        }
    }

    @Override
    public String getMOType() {
        return TYPE;
    }

    public int geteTreeLeafApsId() {
        return eTreeLeafApsId;
    }

    public void seteTreeLeafApsId(int eTreeLeafApsId) {
        this.eTreeLeafApsId = eTreeLeafApsId;
    }

    public int geteTreeLeafType() {
        return eTreeLeafType;
    }

    public void seteTreeLeafType(int eTreeLeafType) {
        this.eTreeLeafType = eTreeLeafType;
    }

    public int getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(int instanceId) {
        this.instanceId = instanceId;
    }
    
    /**
     * 构造ETREELEAFAPS的QAsnUniResID
     * 
     * @param devId nedevid
     * @param vrId 节点vrid
     * @param leafApsId apsid
     * @return QAsnUniResID
     */
    public QAsnUniResID getQAsnUniResID(int devId, int vrId, int leafApsId, int instanceId) {
        // These assignments change this object's state, so the parser keeps the new values after
        // the call. The leaf type used is whatever was set before the call.
        this.devID = devId;
        this.vrID = vrId;
        this.eTreeLeafApsId = leafApsId;
        this.instanceId = instanceId;

        try {
            String strFdn = this.serialize();
            // An empty FDN yields null rather than an ID holding an empty string.
            if (StringUtils.isEmpty(strFdn)) {
                return null;
            }

            QAsnUniResID asnResID = new QAsnUniResID();
            asnResID.neID = devID;
            asnResID.strFDN = StringUtil.globalByte(strFdn);
            asnResID.strMOC = StringUtil.globalByte(EtreeLeafApsUniResIDParse.TYPE);

            return asnResID;
        } catch (UIDParseException e) {
            logger.error("[ETreeApsFdnParse:getQAsnUniResID]serialize throw e: {}", e.getMessage());
        }

        return null;
    }

}
