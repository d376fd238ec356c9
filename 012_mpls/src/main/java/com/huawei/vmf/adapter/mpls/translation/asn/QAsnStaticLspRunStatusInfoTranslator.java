/*
 * Builds a tunnel run-status message from a StaticLsp; decode does nothing. Encode sets the
 * notification key from the LSP's FDN parser, maps the status to 1 or 0, and adds the operation
 * result.
 */
package com.huawei.vmf.adapter.mpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelRunStatusInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.fdn.StaticLspFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticLsp;
import com.huawei.vmf.adapter.fservice.service.IFdnParser;

public class QAsnStaticLspRunStatusInfoTranslator extends AbstractAsnTranslator<QAsnTunnelRunStatusInfo, StaticLsp>
{
	/**
	 * The mask table holds only the lspStatus name.
	 */
	public static final Object[][] z_Masks = { { "lspStatus" } };

	/**
	 * Raw cast of StaticLspFdnParser to the typed IFdnParser interface; it supplies the resource
	 * ID used as the key.
	 */
	private IFdnParser<StaticLsp> fdnParser = (IFdnParser) new StaticLspFdnParser();
	
	@Override
	public void decode(QAsnTunnelRunStatusInfo asn, StaticLsp mo, IAsnTranslationContext context)
			throws VMFException
	{
		
	}

	@Override
	public void encode(StaticLsp mo, QAsnTunnelRunStatusInfo asn, IAsnTranslationContext context)
			throws VMFException
	{
		if (asn == null || mo == null)
        {
            return;
        }
        //编码key属性
        asn.oNotifyTnlKey=fdnParser.getUniResID(mo);
        // Only the exact string "Up" gives 1; "up", "Down" or null all give 0.
        asn.iRunStatus = "Up".equals(mo.getLspStatus()) ? 1:0;
        
        
        // The result comes from the base class's getAsnOperResult for this model and context.
        asn.poOperResult=getAsnOperResult(mo, context); 
		
	}

	public Class<QAsnTunnelRunStatusInfo> getAsnClass()
	{
		return QAsnTunnelRunStatusInfo.class;
	}

	public Class<StaticLsp> getMoClass()
	{
		return StaticLsp.class;
	}

}
