/*
 * Converts between an FDN string whose MO class is ETREEPG and the device, VR and APS id keys of
 * an ETreeAps. The three int fields are shared state: deserialize fills them from an FDN,
 * getIndexMo reads them into a new ETreeAps, serialize writes them back into an FDN, and
 * getQAsnUniResID sets them from its arguments before serializing. Each call overwrites the values
 * left by the previous call on the same instance.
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
import com.huawei.vmf.adapter.fservice.mcast.model.ETreeAps;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ETreeApsFdnParser extends AbstractUniResIDParser {
	private static final Logger logger = LoggerFactory.getLogger(ETreeApsFdnParser.class);
	private int devID;
	private int vrID;
	private int apsID;
	
	private static final String MOC_ETREEPG = "ETREEPG";
	
	public ETreeApsFdnParser() {
        initConstruct();
    }
	
	/**
	 * The fields are reset first, so an empty input or a partly parsed FDN starts from zeros
	 * rather than from the previous FDN's values.
	 */
	public Object deserialize(String fdn) throws UIDParseException {
        initConstruct();

        // On an empty FDN, the method logs and returns with all three fields at 0, so getIndexMo
        // then builds a key of (0, 0, 0).
        if (StringUtil.isEmpty(fdn)) {
            logger.error("ETreeApsFdnParser : fdn is null!");
            return null;
        }

        // 解析FDN，逐层获取各层的信息
        StrUIDParser iter = parseFdn(fdn, getMOType());
        this.setDevID(intValue(iter.strValue("NE"), -1));
        // serialize writes a VR level only when vrID is non-zero, so 0 is the value that matches
        // an FDN without a VR level.
        this.setVrID(intValue(iter.strValue("VR"), 0));
        // apsID is first taken from the whole ETREEPG value. setValue then replaces it with the
        // first fragment of that value, if there is one.
        this.setApsID(intValue(iter.strValue(MOC_ETREEPG), -1));
    
        StrSpliter spl = parseFragment(iter.strValue(MOC_ETREEPG));
        this.setValue(spl);
        
        // The return value is always null. The parsed values are read back through the getters or
        // getIndexMo.
        return null;

    }
	
	private void setValue(StrSpliter spliter) {
        // Only the first fragment is read. Any further fragments in the ETREEPG value are ignored.
        if (spliter.next()) {
            this.setApsID(intValue(spliter.strValue(), -1));
        }
    }
	
	 private void initConstruct() {
	        this.devID = 0;
	        this.vrID = 0;
	        this.apsID = 0;
	    }

	 /**
	  * The result reflects whatever deserialize left in the fields, including the zero key when
	  * the FDN was empty.
	  */
	 public ETreeAps getIndexMo(String strFdn) {
        deserialize(strFdn);
        ETreeAps mo = new ETreeAps();
        mo.setEtreeApsKey(this.devID, this.vrID, this.apsID);
        return mo;
    }
	 
	 public int getDevID() {
	        return devID;
	    }

	    public String getMOType() {
	        return MOC_ETREEPG;
	    }

	    public int getApsID() {
	        return apsID;
	    }

	public int getVrID() {
		return vrID;
	}
	
	 public String serialize() throws UIDParseException {
	        StrUIDFactory factory = new StrUIDFactory();
	        factory.append("NE", this.devID);
	        // The VR level is left out of the FDN when vrID is 0.
	        if (0 != this.vrID) {
	            factory.append("VR", this.vrID);
	        }

	        StrLinker link = new StrLinker();
	        // The ETREEPG value is built from apsID alone, so it must stay consistent with
	        // setValue, which reads the id back from the first fragment.
	        AsnUtil.linkFdnFragment(link, apsID);
	        link.append("");
	        factory.append(MOC_ETREEPG, link.getStr());

	        return factory.getStr();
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
	 * This overwrites the parser's fields with the arguments before serializing, so a later
	 * getIndexMo or serialize on the same instance sees these values. It returns null if the FDN
	 * is empty or if serialize throws, in which case the error is logged.
	 */
	public QAsnUniResID getQAsnUniResID(int devId, int vrId, int etreeApsID) {
		this.devID = devId;
		this.vrID = vrId;
		this.apsID = etreeApsID;
	    try {
	        String strFdn = this.serialize();
	        if (StringUtils.isEmpty(strFdn)) {
	            return null;
	        }

	        QAsnUniResID asnResID = new QAsnUniResID();
	        asnResID.neID = devId;
	        // The FDN and the MO class name are stored as byte arrays produced by
	        // StringUtil.globalByte, and neID repeats devId.
	        asnResID.strFDN = StringUtil.globalByte(strFdn);
	        asnResID.strMOC = StringUtil.globalByte(MOC_ETREEPG);
	        return asnResID;
	    } catch (UIDParseException ex) {
	        logger.error("[ETreeApsFdnParser:getQAsnUniResID]serialize throw e", ex.getMessage());
	    }
		return null;

	}
}
