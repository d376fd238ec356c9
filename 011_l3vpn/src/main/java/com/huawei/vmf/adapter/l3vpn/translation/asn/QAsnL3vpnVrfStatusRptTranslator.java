/*
 * Two nested translators fill a routing-instance ASN record for VRF status reports, and decoding
 * is not supported. The AF translator wraps one address family in a new VRF that carries its key
 * fields and deploy status 1. It sets the running status and a change mask from the AF mask table,
 * then delegates to the VRF translator. The VRF translator encodes key properties and instance
 * fields through two other translators. It then keeps only the mask bits in 0x001C0000, so the AF
 * translator's mask must be set before delegating.
 */
package com.huawei.vmf.adapter.l3vpn.translation.asn;

import com.huawei.network.qasn.m_q_ip_l3vpn_model.QAsnRoutingInstance;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.l3vpn.model.L3vpnInstance;
import com.huawei.vmf.adapter.fservice.l3vpn.model.VpnInstAF;
import com.huawei.vmf.adapter.l3vpn.translation.asn.spec.QAsnRoutingInstanceSpecTranslator;

import java.util.Arrays;

public class QAsnL3vpnVrfStatusRptTranslator
{
	public static class QAsnL3vpnVrfStatusRptVrfTranslator extends
			AbstractAsnTranslator<QAsnRoutingInstance, L3vpnInstance>
	{

		@Override
		public void decode(QAsnRoutingInstance asn, L3vpnInstance mo,
				IAsnTranslationContext context) throws VMFException
		{
			//don't support
		}

		@Override
		public void encode(L3vpnInstance mo, QAsnRoutingInstance asn,
				IAsnTranslationContext context) throws VMFException
		{
			// Plain alias, not a copy: the helpers read the caller's instance directly.
			L3vpnInstance vrf = mo;

                    	QAsnRoutingInstanceSpecTranslator spectraslator = new QAsnRoutingInstanceSpecTranslator();
        			spectraslator.encodeKeyProperties(vrf,asn,context);
        			
        			QAsnRoutingInstanceTranslator TREtranslator=new QAsnRoutingInstanceTranslator();
                    TREtranslator.encodeL3vpnInstance(vrf, asn,context);
                    
                    // poOperMask is boxed here; a null mask is left null rather than becoming
                    // zero.
                    if(asn.poOperMask!=null){
						int mask=asn.poOperMask;
						// Keeps bits 18 to 20 only; for example 0x001C0003 becomes 0x001C0000 and
						// 0x00000004 becomes 0.
						mask&=0x001C0000;
						asn.poOperMask=mask;
                    }
		}

		
	    //	获取抽象类型中的ASN类型
	    public Class<QAsnRoutingInstance> getAsnClass()
	    {
	        return QAsnRoutingInstance.class;
	    }
	    
	    //	获取抽象类型的MO类型
	    public Class<L3vpnInstance> getMoClass()
	    {
	        return L3vpnInstance.class;
	    }
	    
	}

	public static class QAsnL3vpnVrfStatusRptVrfAFTranslator extends

			AbstractAsnTranslator<QAsnRoutingInstance, VpnInstAF>
	{

		@Override
		public void decode(QAsnRoutingInstance asn, VpnInstAF mo,
				IAsnTranslationContext context) throws VMFException
		{
			//don't support
		}

		@Override
		public void encode(VpnInstAF mo, QAsnRoutingInstance asn,
				IAsnTranslationContext context) throws VMFException
		{
			L3vpnInstance vrf = new L3vpnInstance();
			vrf.setDevID(mo.getDevID());
			vrf.setVrID(mo.getVrID());
			vrf.setVrfName(mo.getVrfName());
			vrf.setDeployStatus(1);
			// Arrays.asList gives a fixed-size one-element list holding this AF.
			vrf.addVpnInstAFs(Arrays.asList(mo));
			asn.runningStatus = AsnTranslatorUtil.intValue(mo.getVrfStatus());
			// The mask is built from the AF mask table with zero passed for both the add and
			// delete bits.
			asn.poOperMask = this.setChangeMask(mo, context,
					QAsnRoutingInstanceTranslator.Z_VPNINSTAFMASKS, 0, 0);
			// Delegation runs last, so the VRF translator's key encoding and mask trimming apply
			// on top of the fields set above.
			new QAsnL3vpnVrfStatusRptVrfTranslator().encode(vrf, asn, context);
		}

		
	    //	获取抽象类型中的ASN类型
	    public Class<QAsnRoutingInstance> getAsnClass()
	    {
	        return QAsnRoutingInstance.class;
	    }
	    
	    //	获取抽象类型的MO类型
	    public Class<VpnInstAF> getMoClass()
	    {
	        return VpnInstAF.class;
	    }
	    
	}

}
