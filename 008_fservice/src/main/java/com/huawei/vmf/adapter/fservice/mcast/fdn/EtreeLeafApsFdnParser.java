/*
 * Converts between an FDN string whose MO class is ETREELEAFAPS and an ETreeLeafAps key made of
 * device, VR, leaf APS id and leaf APS type. The four int fields are shared state. They can be set
 * by the four-argument constructor or by getQAsnUniResID before serializing, or filled by
 * deserialize and then read into a new ETreeLeafAps by getIndexMo. The fragment of the
 * ETREELEAFAPS level holds, in order, the type, the VR and the id, and serialize and setValue must
 * agree on that order.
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
import com.huawei.vmf.adapter.fservice.mcast.model.ETreeLeafAps;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EtreeLeafApsFdnParser extends AbstractUniResIDParser {
    private static final Logger logger = LoggerFactory.getLogger(EtreeLeafApsFdnParser.class);

    /**
     * These are positions within the ETREELEAFAPS fragment: 0 is the type, 1 is the VR and 2 is
     * the id.
     */
    protected static final int LEAF_APS_ID = 2;
	protected static final int LEAF_APS_TYPE = 0;
	protected static final int VR_ID = 1;

	private int devID;
	private int vrID;
	private int eTreeLeafApsId;
	private int eTreeLeafApsType;

	private static final String MOC_ETREELEAFAPS = "ETREELEAFAPS";

	public EtreeLeafApsFdnParser() {
        initConstruct();
    }

	/**
	 * This constructor fills all four fields directly, so serialize or getIndexMo can be used
	 * without parsing an FDN first.
	 */
	public EtreeLeafApsFdnParser(int devID, int vrID, int eTreeLeafApsId, int eTreeLeafApsType){
		this.devID = devID;
		this.vrID = vrID;
		this.eTreeLeafApsId = eTreeLeafApsId;
		this.eTreeLeafApsType = eTreeLeafApsType;
	}
	
	/**
	 * Unlike the no-argument constructor, this method does not reset the fields. On an empty FDN
	 * it logs and returns, leaving the previous values, or zeros on a fresh instance, for
	 * getIndexMo to read.
	 */
	public Object deserialize(String fdn) throws UIDParseException {

        if (StringUtil.isEmpty(fdn)) {
            logger.error("ETreeApsFdnParser : fdn is null!");
            return null;
        }

        // 解析FDN，逐层获取各层的信息
        StrUIDParser iter = parseFdn(fdn, getMOType());
        this.setDevID(intValue(iter.strValue("NE"), -1));
        // The VR set here can be replaced by the VR fragment that setValue reads next.
        this.setVrID(intValue(iter.strValue("VR"), 0));
    
        StrSpliter spl = parseFragment(iter.strValue(MOC_ETREELEAFAPS));
        this.setValue(spl);
        
        return null;

    }
	
	/**
	 * Fragments are matched to fields by their position. For example, fragments [1, 5, 7] give
	 * type 1, vrID 5 and id 7. A fragment beyond the third is ignored, and missing trailing
	 * fragments leave their fields unchanged.
	 */
	protected void setValue(StrSpliter spliter) {
	    int i = 0;
        while (spliter.next()) {
            switch(i) {
                case LEAF_APS_TYPE : {
                    this.eTreeLeafApsType = AsnUtil.intValue(spliter.strValue());
                    break;
                }
                case VR_ID : {
                    // The VR inside the fragment takes precedence over the VR level read in
                    // deserialize.
                    this.setVrID(AsnUtil.intValue(spliter.strValue()));
                    break;
                }
                case LEAF_APS_ID : {
                    this.eTreeLeafApsId = AsnUtil.intValue(spliter.strValue());
                    break;
                }
                default : {
                    break;
                }
            }
            i++;
        }
    }
	
	 private void initConstruct() {
	        this.devID = 0;
	        this.vrID = 0;
	        this.eTreeLeafApsId = 0;
	        this.eTreeLeafApsType = 0;
	    }

	 public ETreeLeafAps getIndexMo(String strFdn) {
        deserialize(strFdn);
        ETreeLeafAps mo = new ETreeLeafAps();
        mo.setDevID(this.devID);
        mo.setVrID(this.vrID);
        mo.seteTreeLeafApsId(this.eTreeLeafApsId);
        // The protect type is copied whatever its value.
        mo.setiProctectType(this.eTreeLeafApsType);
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
	  * The VR level is omitted when vrID is 0, but the VR is always written as the second
	  * fragment. The fragment order type, VR, id must match the positions that setValue reads.
	  */
	 public String serialize() throws UIDParseException {
	        StrUIDFactory factory = new StrUIDFactory();
	        factory.append("NE", this.devID);
	        if (0 != this.vrID) {
	            factory.append("VR", this.vrID);
	        }

	        StrLinker link = new StrLinker();
	        AsnUtil.linkFdnFragment(link, eTreeLeafApsType);
	        AsnUtil.linkFdnFragment(link, vrID);
	        AsnUtil.linkFdnFragment(link, eTreeLeafApsId);
	        link.append("");
	        factory.append(MOC_ETREELEAFAPS, link.getStr());

	        return factory.getStr();
	    }
	
	public void setDevID(int devID) {
        this.devID = devID;
    }

	/**
	 * Despite its name, this sets eTreeLeafApsId. The type has no setter: it changes only through
	 * the constructor, setValue or getQAsnUniResID.
	 */
	public void setApsID(int eTreeLeafApsId) {
        this.eTreeLeafApsId = eTreeLeafApsId;
    }
	
	public void setVrID(int vrID) {
        this.vrID = vrID;
    }
	
	/**
	 * All four fields are overwritten with the arguments before serializing. The method returns
	 * null on an empty FDN or on a logged UIDParseException.
	 */
	public QAsnUniResID getQAsnUniResID(int devId, int vrId, int eTreeLeafApsId, int eTreeLeafApsType) {
		this.devID = devId;
		this.vrID = vrId;
		this.eTreeLeafApsId = eTreeLeafApsId;
		this.eTreeLeafApsType = eTreeLeafApsType;
	    try {
	        String strFdn = this.serialize();
	        if (StringUtils.isEmpty(strFdn)) {
	            return null;
	        }

	        QAsnUniResID asnResID = new QAsnUniResID();
	        asnResID.neID = devId;
	        asnResID.strFDN = StringUtil.globalByte(strFdn);
	        asnResID.strMOC = StringUtil.globalByte(MOC_ETREELEAFAPS);
	        return asnResID;
	    } catch (UIDParseException ex) {
	        logger.error("[ETreeApsFdnParser:getQAsnUniResID]serialize throw e", ex.getMessage());
	    }
		return null;

	}
}
