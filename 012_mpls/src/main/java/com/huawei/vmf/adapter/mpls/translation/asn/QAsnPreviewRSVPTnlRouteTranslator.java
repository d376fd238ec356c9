/*
 * Translates one RSVP tunnel preview route hop between the QASN structure QAsnRSVPTnlPreviewRoute
 * and the CspfPreCalchop model. Decode copies the route serial number, IP address and IP type into
 * the hop index, address and address type. Encode copies those values back as BigInteger and byte
 * values. Encode registers the model object in the translation context before copying, and decode
 * registers it after copying.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnRSVPTnlPreviewRoute;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.mpls.model.CspfPreCalchop;

/**
 * 
 * @Description QASN RSVP隧道预览路由转译器
 * 
 */
public class QAsnPreviewRSVPTnlRouteTranslator
		extends
		AbstractAsnTranslator<QAsnRSVPTnlPreviewRoute, CspfPreCalchop> {

	/**
	 * Both mask tables are empty, so no attribute name here is paired with a change bit.
	 */
	public static final Object[][] z_cspfPreCalchopMasks = new Object[][] {};
	public static final Object[][] z_qasnPreviewRSVPTnlRouteResultMasks = new Object[][] {};

	public QAsnPreviewRSVPTnlRouteTranslator() {
		super();
	}

	/**
	 * 
	 * This method uses for return target instance
	 * 
	 * @param context
	 *            translation of the context
	 */
	@Override
	public void decode(QAsnRSVPTnlPreviewRoute asn, CspfPreCalchop mo,
			IAsnTranslationContext context) throws VMFException {
		// A null on either side makes decoding a silent no-op rather than an error.
		if (null == asn || null == mo) {
			return;
		}
		mo.setHopIndex(longValue(asn.iRouteSerialNum, "hopIndex",
				z_cspfPreCalchopMasks, mo, context));
		mo.setHopIpAddress(strValue(asn.strIPAddress));
		mo.setHopAddrType(integerValue(asn.iIPType, "hopIpAddress",
				z_cspfPreCalchopMasks, mo, context));
		// The model is stored under its class name, which is the same key scheme
		// QAsnPrimaryAttrTranslator uses to read RsvpTeTunnel.
		context.addProperty(CspfPreCalchop.class.getName(), mo);
		// The result is compared with EOperationType.DELETE with equals, so setAddOrDeleted must
		// not return null.
		EOperationType operType = setAddOrDeleted(mo, 0, 0, context);
		if (operType.equals(EOperationType.DELETE)) {
			return;
		}
		if (isDelete(0, null, context)) {
			return;
		}
	}

	/**
	 * This method uses for return source instance
	 * 
	 * @param context
	 *            translation of the context
	 */
	@Override
	public void encode(CspfPreCalchop mo, QAsnRSVPTnlPreviewRoute asn,
			IAsnTranslationContext context) throws VMFException {
		// As in decode, a null argument on either side makes encoding a silent no-op.
		if (null == asn || null == mo) {
			return;
		}
		context.addProperty(CspfPreCalchop.class.getName(), mo);
		// Change marking runs before any QASN field is written, with the empty mask table and zero
		// base values.
		setChangeMask(mo, context, z_cspfPreCalchopMasks, 0, 0);
		asn.iRouteSerialNum = bigIntegerValue(mo.getHopIndex());
		asn.strIPAddress = getBytes(mo.getHopIpAddress());
		asn.iIPType = bigIntegerValue(mo.getHopAddrType());
	}

	/**
	 * 
	 * This method uses for return asn Class
	 * 
	 * @return Class<QAsnRSVPTnlPreviewRoute>
	 */
	@Override
	public Class<QAsnRSVPTnlPreviewRoute> getAsnClass() {
		return QAsnRSVPTnlPreviewRoute.class;
	}

	/**
	 * 
	 * This method uses for return mo Class
	 * 
	 * @return Class<CspfPreCalchop>
	 */
	@Override
	public Class<CspfPreCalchop> getMoClass() {
		return CspfPreCalchop.class;
	}

}
