/*
 * Translates an ATM PVC between the AtmPvc model and its ASN forms: decode methods copy fields
 * from a QAsnAtmPVC into an AtmPvc, and encode methods fill a QAsnAtmPVC plus a QAsnSrvLink.
 * Shared input comes from two translation context properties: "poLinkForAtm", the list of service
 * links, and "QAsnAtmSapTranslator_ATM_SAP_KEY", the SAP key. Each decoder and encoder that needs
 * a link finds it through getSameSapAndVciVpi, which matches on SAP and source VCI/VPI and, when
 * nothing matches, returns a new link that is not in the list. encodeVciVpi returns the
 * QAsnSrvLink whose QoS fields the policy encoders fill through their poAtmLink parameter.
 */
package com.huawei.vmf.adapter.ifm.translation.asn.atm.spec;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_common_model.QAsnPWQosPolicy;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnAesLink;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnAtmPVC;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnCTPQosPolicy;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSrvLink;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSrvLinkList;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.AtmPvc;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.ifm.common.InterfaceUtil;
import com.huawei.vmf.adapter.ifm.translation.asn.atm.QAsnAtmPVCTranslator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QAsnAtmPVCSpecTranslator extends AbstractAsnSpecTranslator<QAsnAtmPVCTranslator> {
    private static final Logger logger = LoggerFactory.getLogger(QAsnAtmPVCSpecTranslator.class);

    /**
     * Used both as the policy type on the link QoS policy and as the middle segment of its ID, so
     * an output service name "gold" gives the ID "gold:1501:0".
     */
    public static final int ATM_POLICY_TYPE = 1501;
    
    public void decodeAtmBidirectional(QAsnAtmPVC assPvc, AtmPvc pvc,
            IAsnTranslationContext context) throws VMFException {
		// Always sets BIDIRECTIONAL; nothing in assPvc is read.
		pvc.setAtmBidirectional(AtmPvc.ATM_BIDIRECTIONAL_ENUM.BIDIRECTIONAL);
    }

    public void decodeEncapsulation(QAsnAtmPVC assPvc, AtmPvc pvc,
            IAsnTranslationContext context) throws VMFException {
    	
    }

    public void decodeMapVci(QAsnAtmPVC assPvc, AtmPvc pvc, IAsnTranslationContext context)
            throws VMFException {
    	
    }

    public void decodeMapVciVpi(QAsnAtmPVC assPvc, AtmPvc pvc,
            IAsnTranslationContext context) throws VMFException {
        // Without the link list in the context there is nothing to map from, so the mapped VCI/VPI
        // stay unset and only a log line is written.
        if ( null != pvc && null != assPvc && null != context.getProperty("poLinkForAtm")) {
        	QAsnUniResID sapKey = (QAsnUniResID) context.getProperty("QAsnAtmSapTranslator_ATM_SAP_KEY");
        	QAsnSrvLinkList poLinkForAtm = (QAsnSrvLinkList) context.getProperty("poLinkForAtm");
        	// Matching uses the ASN PVC's own VCI/VPI as the link's source side.
        	QAsnSrvLink srvLink = getSameSapAndVciVpi(sapKey, poLinkForAtm, assPvc.vci, assPvc.vpi);
        	// A fresh link built by the lookup (not in the list) or a found link lacking an AES part
        	// leaves the mapped values unset.
        	if (null != srvLink.poAesLink && poLinkForAtm.contains(srvLink)) {
        		// The sink side of the AES link holds the mapped values, widened from int to long.
        		pvc.setMapVci((long)srvLink.poAesLink.snkVci);
        		pvc.setMapVpi((long)srvLink.poAesLink.snkVpi);
        	}
        } else {
        	logger.info("{} decodeMapVci(): null param(QAsnAtmPVC asn, AtmPVC mo,QAsnSrvLinkList poLinkForAtm)",
                    this.getClass());
        }
    }

    public void decodeMapVpi(QAsnAtmPVC assPvc, AtmPvc pvc, IAsnTranslationContext context)
            throws VMFException {
    
    }

    public void decodeName(QAsnAtmPVC assPvc, AtmPvc pvc, IAsnTranslationContext context)
            throws VMFException {
    	if (null != pvc && null != assPvc) {
    		// The ASN name is a byte array, decoded with the platform default charset.
    		pvc.setAtmPvcName(new String(assPvc.name));
        } else {
        	logger.info(this.getClass() + " decodeName(): null param(QAsnAtmPVC asn, AtmPVC mo)");
        }
    }

    public void decodePoIpoA(QAsnAtmPVC assPvc, AtmPvc pvc, IAsnTranslationContext context)
            throws VMFException {
    
    }

    public void decodePoQosPolicyEgress(QAsnAtmPVC assPvc, AtmPvc pvc,
            IAsnTranslationContext context) throws VMFException {
    	if (null != pvc && null != assPvc) {
            // The PVC's own egress policy name is applied first, as a fallback.
            if (null != assPvc.poQosPolicyEgress && null != assPvc.poQosPolicyEgress.strPolicyName) {
            	pvc.setAtmOutServiceName(new String(assPvc.poQosPolicyEgress.strPolicyName));
            }
            // A null list is allowed here; the lookup treats it as empty and returns a new link.
            QAsnSrvLinkList poLinkForAtm = (QAsnSrvLinkList) context.getProperty("poLinkForAtm");
            QAsnUniResID sapKey = (QAsnUniResID) context.getProperty("QAsnAtmSapTranslator_ATM_SAP_KEY");
            
            QAsnSrvLink srvLink = getSameSapAndVciVpi(sapKey, poLinkForAtm, assPvc.vci, assPvc.vpi);
            // A matching link's egress policy name overwrites the one taken from the PVC, so the
            // link's value wins when both exist; unlike the map decoder, list membership is not
            // checked.
            if (null != srvLink.poEgrQosPolicy && null != srvLink.poEgrQosPolicy.strPolicyName) {
            	pvc.setAtmOutServiceName(new String(srvLink.poEgrQosPolicy.strPolicyName));
            }
        } else {
        	logger.info("{} decodePoQosPolicyEgress(): null param(QAsnAtmPVC asn, AtmPVC mo)", this.getClass());
        }
    }

    public void decodePoQosPolicyIngress(QAsnAtmPVC assPvc, AtmPvc pvc,
            IAsnTranslationContext context) throws VMFException {
    	if (null != pvc && null != assPvc) {
            // Same order as egress: the PVC's ingress name first, then the link's name overrides
            // it if present.
            if (null != assPvc.poQosPolicyIngress && null != assPvc.poQosPolicyIngress.strPolicyName) {
            	pvc.setAtmInServiceName(new String(assPvc.poQosPolicyIngress.strPolicyName));
            }
            
            QAsnSrvLinkList poLinkForAtm = (QAsnSrvLinkList) context.getProperty("poLinkForAtm");
            QAsnUniResID sapKey = (QAsnUniResID) context.getProperty("QAsnAtmSapTranslator_ATM_SAP_KEY");
            QAsnSrvLink srvLink = getSameSapAndVciVpi(sapKey, poLinkForAtm, assPvc.vci, assPvc.vpi);
            if (null != srvLink.poIngrQosPolicy && null != srvLink.poIngrQosPolicy.strPolicyName) {
            	pvc.setAtmInServiceName(new String(srvLink.poIngrQosPolicy.strPolicyName));
            }
        } else {
        	logger.info("{} decodePoQosPolicyIngress(): null param(QAsnAtmPVC asn, AtmPVC mo)", this.getClass());
        }
    }

    public void decodeVci(QAsnAtmPVC assPvc, AtmPvc pvc, IAsnTranslationContext context)
            throws VMFException {
    	if (null != pvc && null != assPvc) {
    		// Converts the int to long via a string; for example, vci 32 becomes 32L.
    		pvc.setVci(Long.parseLong(String.valueOf(assPvc.vci)));
        } else {
        	logger.info(this.getClass() + " decodeVci(): null param(QAsnAtmPVC asn, AtmPVC mo)");
        }
    }

    public void decodeVpi(QAsnAtmPVC assPvc, AtmPvc pvc, IAsnTranslationContext context)
            throws VMFException {
    	if (null != pvc && null != assPvc) {
    		pvc.setVpi(Long.parseLong(String.valueOf(assPvc.vpi)));
        } else {
        	logger.info(this.getClass() + " decodeVpi(): null param(QAsnAtmPVC asn, AtmPvc mo)");
        }
    }

    public void encodeAtmBidirectional(AtmPvc mo, QAsnSrvLink poAtmLink,
    		IAsnTranslationContext context) throws VMFException {
    }

    public void encodeEncapsulation(AtmPvc mo, QAsnSrvLink poAtmLink,
    		IAsnTranslationContext context) throws VMFException {
    }

    public QAsnSrvLink encodeVciVpi(AtmPvc mo, QAsnAtmPVC atmPvc,
    		IAsnTranslationContext context) throws VMFException {
    	QAsnSrvLink poAtmLink = null;
        if (null != mo && null != atmPvc) {
            // mo must carry non-null VCI and VPI; the long values are cut to int.
            atmPvc.vci = mo.getVci().intValue();
            atmPvc.vpi = mo.getVpi().intValue();
            if (InterfaceUtil.isValid(mo.getAtmPvcName())) {
            	// The ASN name is only replaced when InterfaceUtil accepts the model name;
            	// otherwise atmPvc keeps what it had.
            	atmPvc.name = mo.getAtmPvcName().getBytes();
            }
            
            QAsnSrvLinkList poLinkForAtm = (QAsnSrvLinkList) context.getProperty("poLinkForAtm");
            // This substitute list is never put back into the context, so a link added to it is
            // seen only within this call.
            if(null == poLinkForAtm) {            	
            	poLinkForAtm = new QAsnSrvLinkList();
            }
            
            int vci = mo.getVci().intValue();
            int vpi = mo.getVpi().intValue();
            QAsnUniResID sapKey = (QAsnUniResID) context.getProperty("QAsnAtmSapTranslator_ATM_SAP_KEY");
            
            // Returns either a link already in the list or a new one carrying vci/vpi as its
            // source values.
            poAtmLink = getSameSapAndVciVpi(sapKey, poLinkForAtm, vci, vpi);
            
            // a freshly created link still carries the default neID of -1
            if (poAtmLink.linkKey.neID == -1) {
            	logger.info("Can't find the srvLink.[");
	            // The new link gets its own AES part with the model's VCI/VPI as source values.
	            poAtmLink.poAesLink = new QAsnAesLink();
	            poAtmLink.poAesLink.srcVci = mo.getVci().intValue();
	            poAtmLink.poAesLink.srcVpi = mo.getVpi().intValue();
	            // Only a link whose source SAP FDN is still null is added; the check runs before
	            // srcSapKey is replaced near the end of this method.
	            if(null == poAtmLink.srcSapKey.strFDN) {
	            	poLinkForAtm.add(poAtmLink);
	            }
	    		// Defaults for a new link: empty name, mode 1, the device ID as both link and
	    		// source SAP neID, and empty sink SAP FDN and MOC.
	    		poAtmLink.linkName = "".getBytes();
	    		poAtmLink.mode = 1;
	    		poAtmLink.linkKey.neID = mo.getDevID();
	    		poAtmLink.linkKey.strMOC = "FLOWPARA".getBytes();
	    		poAtmLink.srcSapKey.neID = mo.getDevID();
	    		poAtmLink.srcSapKey.strMOC = "SUBIF".getBytes();
	    		poAtmLink.snkSapKey.strFDN = "".getBytes();
	    		poAtmLink.snkSapKey.strMOC = "".getBytes();
           	 
	    		// The sink VCI falls back to the source VCI when no mapped value is set; for
	    		// example, vci 40 with no map VCI gives snkVci 40.
	    		if (mo.getMapVci() != null) {
	    			poAtmLink.poAesLink.snkVci = mo.getMapVci().intValue();
            	} else {
            		poAtmLink.poAesLink.snkVci = mo.getVci().intValue();
            	}
            
	    		// Same fallback for VPI: no map VPI means the sink VPI equals the source VPI.
	    		if (mo.getMapVpi() != null) {
	    			poAtmLink.poAesLink.snkVpi = mo.getMapVpi().intValue();
            	} else {
            		poAtmLink.poAesLink.snkVpi = mo.getVpi().intValue();
            	}
            }
            
            // A non-null PVC name becomes the link name for both found and new links, replacing
            // the empty default.
            if (null != mo.getAtmPvcName()) {           	
           	   poAtmLink.linkName = mo.getAtmPvcName().getBytes();
            }
            
            Interface sapAtm = new Interface();
            sapAtm.setDevID(mo.getDevID());
            sapAtm.setVrID(mo.getVrID());
            sapAtm.setIfName(mo.getIfName());
            // mo must have a non-null FDN here.
            poAtmLink.linkKey.strFDN = mo.getFdn().getBytes();
            // The source SAP key is replaced by the context's SAP key, which may be null if that
            // property is absent.
            poAtmLink.srcSapKey = sapKey;
        } else {
            logger.info("{} encodeMapVci(): null param(AtmPVC mo, QAsnAtmPVC asn)", this.getClass());
        }
        // Stays null when mo or atmPvc is null.
        return poAtmLink;
    }

    public void encodePoQosPolicyEgress(AtmPvc mo, QAsnSrvLink poAtmLink, QAsnAtmPVC atmPvc,
            IAsnTranslationContext context) throws VMFException {
        if ( null != mo && null != poAtmLink) {
            // Nothing changes unless InterfaceUtil accepts the output service name; existing
            // policy objects are reused, not replaced.
            if (InterfaceUtil.isValid(mo.getAtmOutServiceName())) {
            	if(poAtmLink.poEgrQosPolicy == null) {
            		poAtmLink.poEgrQosPolicy = new QAsnPWQosPolicy();
            	}
            	poAtmLink.poEgrQosPolicy.strPolicyName = mo.getAtmOutServiceName().getBytes();
                //atmOutServiceName:policyType:policyLocalNum
                String poQosPolicyID = mo.getAtmOutServiceName() + ":" + ATM_POLICY_TYPE + ":0";
                poAtmLink.poEgrQosPolicy.strPolicyID = poQosPolicyID.getBytes();
                
                // The service name doubles as the policy name and the local ID on the link policy.
                poAtmLink.poEgrQosPolicy.iPolicyType = ATM_POLICY_TYPE;
                poAtmLink.poEgrQosPolicy.postrPolicyLocalID = mo.getAtmOutServiceName().getBytes();
                if(atmPvc.poQosPolicyEgress == null) {
                	atmPvc.poQosPolicyEgress = new QAsnCTPQosPolicy();
                }
                atmPvc.poQosPolicyEgress.strPolicyName = mo.getAtmOutServiceName().getBytes();
                // On the PVC only the name is kept; its policy ID is set to an empty byte array,
                // while the full ID lives on the link policy.
                atmPvc.poQosPolicyEgress.strPolicyID = "".getBytes();
            }
        } else {
            logger.info(this.getClass() + " encodePoQosPolicyEgress(): null param(AtmPvc mo, QAsnAtmPVC asn)");
        }
    }

    public void encodePoQosPolicyIngress(AtmPvc mo, QAsnSrvLink poAtmLink,
            QAsnAtmPVC atmPvc, IAsnTranslationContext context) throws VMFException {
    	if ( null != mo && null != poAtmLink) {
            // Mirrors the egress encoder for the input service name, filling the ingress policy on
            // both the link and the PVC.
            if (InterfaceUtil.isValid(mo.getAtmInServiceName())) {
            	if(poAtmLink.poIngrQosPolicy == null) {
            		poAtmLink.poIngrQosPolicy = new QAsnPWQosPolicy();
            	}
            	poAtmLink.poIngrQosPolicy.strPolicyName = (mo.getAtmInServiceName()==null?"":mo.getAtmInServiceName()).getBytes();
                //atmInServiceName:policyType:policyLocalNum
                String poQosPolicyID = mo.getAtmInServiceName() + ":" + ATM_POLICY_TYPE + ":0";
                poAtmLink.poIngrQosPolicy.strPolicyID = poQosPolicyID.getBytes();
                poAtmLink.poIngrQosPolicy.iPolicyType = ATM_POLICY_TYPE;
                poAtmLink.poIngrQosPolicy.postrPolicyLocalID = (mo.getAtmInServiceName()==null?"".getBytes():mo.getAtmInServiceName().getBytes());
                if(atmPvc.poQosPolicyIngress == null) {
                	atmPvc.poQosPolicyIngress = new QAsnCTPQosPolicy();
                }
                atmPvc.poQosPolicyIngress.strPolicyName = (mo.getAtmInServiceName()==null?"":mo.getAtmInServiceName()).getBytes();
                atmPvc.poQosPolicyIngress.strPolicyID = "".getBytes();
            }
        } else {
            logger.info(this.getClass() + " encodePoQosPolicyIngress(): null param(AtmPvc mo, QAsnAtmPVC asn)");
        }
    }

    private QAsnSrvLink getSameSapAndVciVpi(QAsnUniResID sapKey,
    		QAsnSrvLinkList poLinkForAtm, int vci, int vpi) {
    	QAsnSrvLink oLink = null; 
		// A null list is iterated as an empty one, which leads straight to a new link.
		for(QAsnSrvLink srvLink : null == poLinkForAtm ? new QAsnSrvLinkList() : poLinkForAtm) {
			// Links without an AES part are skipped; the loop does not stop, so the last match in
			// list order wins.
			if (srvLink.poAesLink != null && isSameSapAndVciVpi(sapKey, srvLink.poAesLink.srcVci, srvLink.poAesLink.srcVpi,
					srvLink.srcSapKey, vci, vpi)) {
				oLink = srvLink;
			} 
		}
		
		if (null != oLink) {
			return oLink;
		} 
		
		// Callers detect this fresh link as one that is not in poLinkForAtm.
		QAsnSrvLink srvLink = new QAsnSrvLink();
		// The new link carries the requested VCI/VPI as its source values.
		srvLink.poAesLink = new QAsnAesLink();
		srvLink.poAesLink.srcVci = vci;
		srvLink.poAesLink.srcVpi = vpi;
		
		return srvLink;
	}
    
    private boolean isSameSapAndVciVpi(QAsnUniResID sapKey, int sapVci,
			int sapVpi, QAsnUniResID srvLinkKey, int srvLinkVci, int srvLinkVpi) {
    	// With no SAP key, only VCI and VPI are compared.
    	if (null != sapKey) {
    		int sapNeId = sapKey.neID;
        	String sapFdn = StringUtil.globalString(sapKey.strFDN);
        	// When sapKey is non-null, the link's source SAP key must be non-null too.
        	int linkNeId = srvLinkKey.neID;
        	String linkFdn = StringUtil.globalString(srvLinkKey.strFDN);
        	
        	// A non-empty, equal FDN with the same neID and equal VCI/VPI matches at once.
        	if (!StringUtil.isEmpty(sapFdn)&& sapNeId == linkNeId && sapFdn.equals(linkFdn) && sapVci == srvLinkVci && sapVpi == srvLinkVpi) {
				return true;    			
			} 
        	// Otherwise both serial numbers must be present, non-empty and equal as strings before
        	// VCI/VPI decide; for example, equal serials with VCI 40 on both sides but VPI 1
        	// versus 2 give false.
        	if (null == sapKey.poSerialNum || 0 == sapKey.poSerialNum.length
        			|| null == srvLinkKey.poSerialNum 
        			|| 0 == srvLinkKey.poSerialNum.length
        			|| !new String(sapKey.poSerialNum).equals(new String(srvLinkKey.poSerialNum))) {
    			return false;
    		}
    	} 
    	
		return sapVci == srvLinkVci && sapVpi == srvLinkVpi;
	}
}
