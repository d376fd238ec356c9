/*
 * Reads and writes the FDN of an ETREELEAFAPS resource, keeping device, VR, leaf APS id and type
 * in mutable fields that both directions share. deserialize splits an FDN into these fields,
 * serialize rebuilds the string from them, and getQAsnUniResID sets all four before serializing
 * into a QAsnUniResID. Because results live in the fields, one instance must not serve two FDNs at
 * once, and the getters reflect only the last deserialize or field-setting call.
 */
package com.huawei.vmf.adapter.fservice.mcast.fdn;

import com.huawei.commextend.frameutil.uid.StrLinker;
import com.huawei.commextend.frameutil.uid.StrSpliter;
import com.huawei.commextend.frameutil.uid.StrUIDFactory;
import com.huawei.commextend.frameutil.uid.StrUIDParser;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.vmf.adapter.common.exception.UIDParseException;
import com.huawei.vmf.adapter.common.fdn.AbstractUniResIDParser;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.fservice.mcast.model.MceTreeLeafAps;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class McEtreeLeafApsFdnParser extends AbstractUniResIDParser {
    private static final Logger logger = LoggerFactory.getLogger(McEtreeLeafApsFdnParser.class);
    
    /******** FDN 片段中各字段的位置 ********/
    protected static final int LEAF_APS_TYPE = 0;
    /**
     * These positions match the order in which serialize links the fragment: type first, then VR,
     * then leaf APS id.
     */
    protected static final int VR_ID = 1;
    protected static final int LEAF_APS_ID = 2;
    
    private int devID; // 网元 ID
    
    private int vrID; // vr ID
    
    private int eTreeLeafApsId; // eTrre leafAps ID
    
    private int eTreeLeafApsType; // eTrre leafAps 类型
    
    private static final String MOC_ETREELEAFAPS = "ETREELEAFAPS"; //eTrree leaf Aps 类型名称
    
    public McEtreeLeafApsFdnParser() {
        initConstruct();
    }
    
    public McEtreeLeafApsFdnParser(int devID, int vrID, int eTreeLeafApsId, int eTreeLeafApsType) {
        this.devID = devID;
        this.vrID = vrID;
        this.eTreeLeafApsId = eTreeLeafApsId;
        this.eTreeLeafApsType = eTreeLeafApsType;
    }
    
    public Object deserialize(String fdn) throws UIDParseException {
        if (StringUtil.isEmpty(fdn)) {
            logger.error("ETreeApsFdnParser : fdn is null!");
            return null;
        }
        
        StrUIDParser parser = parseFdn(fdn, getMOType());
        // intValue gets -1 as the second argument for NE and 0 for VR; 0 is also the VR value that
        // serialize leaves out of the VR key.
        setDevID(intValue(parser.strValue("NE"), -1));
        setVrID(intValue(parser.strValue("VR"), 0));
        
        StrSpliter spliter = parseFragment(parser.strValue(MOC_ETREELEAFAPS));
        // The fragment's second item overwrites the VR read above, so when both are present the
        // fragment wins.
        setValue(spliter);
        
        // The result is always null; callers read the parsed values through the getters.
        return null;
    }
    
    protected void setValue(StrSpliter spliter) {
        // i counts fragment items from 0. Items past the third are read and skipped, and a short
        // fragment leaves later fields at their earlier values.
        int i = 0;
        while (spliter.next()) {
            switch (i) {
                case LEAF_APS_TYPE:
                    eTreeLeafApsType = AsnUtil.intValue(spliter.strValue());
                    break;
                case VR_ID:
                    vrID = AsnUtil.intValue(spliter.strValue());
                    break;
                case LEAF_APS_ID:
                    eTreeLeafApsId = AsnUtil.intValue(spliter.strValue());
                    break;
                default:
                    break;
            }
            i++;
        }
    }
    
    private void initConstruct() {
        devID = 0;
        vrID = 0;
        eTreeLeafApsId = 0;
        eTreeLeafApsType = 0;
        
    }
    
    public MceTreeLeafAps getIndexMo(String strFdn) {
        // On an empty FDN, deserialize returns early and the object is built from whatever the
        // fields already hold.
        deserialize(strFdn);
        MceTreeLeafAps mo = new MceTreeLeafAps();
        // The type read from the fragment is not copied into the returned object.
        mo.setDevID(devID);
        mo.setVrID(vrID);
        mo.seteTreeLeafApsId(eTreeLeafApsId);
        return mo;
    }
    
    public int getDevID() {
        return devID;
    }
    
    public String getMOType() {
        return MOC_ETREELEAFAPS;
    }
    
    public int geteTreeLeafApsId() {
        return eTreeLeafApsId;
    }
    
    public int getVrID() {
        return vrID;
    }
    
    /**
     * @throws UIDParseException 序列化FDN
     * @return FDN序列化结果
     */
    public String serialize() throws UIDParseException {
        StrUIDFactory factory = new StrUIDFactory();
        factory.append("NE", devID);
        // The VR key is written only when vrID is non-zero, yet the fragment below always carries
        // vrID. For device 5, VR 0, id 3 and type 1, the output has NE 5, no VR key, and a
        // fragment of 1, 0, 3.
        if (0 != vrID) {
            factory.append("VR", vrID);
        }
        StrLinker linker = new StrLinker();
        AsnUtil.linkFdnFragment(linker, eTreeLeafApsType);
        AsnUtil.linkFdnFragment(linker, vrID);
        AsnUtil.linkFdnFragment(linker, eTreeLeafApsId);
        linker.append("");
        factory.append(getMOType(), linker.getStr());
        return factory.getStr();
    }
    
    public void setDevID(int devID) {
        this.devID = devID;
    }
    
    public void setApsID(int eTreeLeafApsId) {
        this.eTreeLeafApsId = eTreeLeafApsId;
    }
    
    public void setVrID(int vrID) {
        this.vrID = vrID;
    }
    
    public QAsnUniResID getQAsnUniResID(int devID, int vrID, int eTreeLeafApsId, int eTreeLeafApsType) {
        // These assignments overwrite whatever an earlier deserialize left, so the instance then
        // describes the passed resource.
        this.devID = devID;
        this.vrID = vrID;
        this.eTreeLeafApsId = eTreeLeafApsId;
        this.eTreeLeafApsType = eTreeLeafApsType;
        
        try {
            String strFdn = serialize();
            // An empty serialization gives null instead of an identifier with a blank FDN.
            if (StringUtils.isEmpty(strFdn)) {
                return null;
            }
            
            QAsnUniResID asnResID = new QAsnUniResID();
            asnResID.neID = devID;
            asnResID.strFDN = StringUtil.globalByte(strFdn);
            asnResID.strMOC = StringUtil.globalByte(MOC_ETREELEAFAPS);
            
            return asnResID;
            
        } catch (UIDParseException e) {
            logger.error("[ETreeApsFdnParser:getQAsnUniResID]serialize throw e", e.getMessage());
            return null;
        }
        
    }
}
