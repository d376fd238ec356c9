/*
 * Turns committed changes to SR-TE tunnel AC models into outgoing tunnel reports. handleChanges
 * reads the delete and modify sets from the transaction's change record and handles the deletions
 * before the modifications. Deleted tunnels become one delete report, sent as a reliable event.
 * Modified tunnels whose operStatus changed become one run-status report, sent as a non-reliable
 * event. Each report carries the context's task flag, and a report whose tunnel list comes out
 * empty is not sent.
 */
package com.huawei.vmf.adapter.mpls.notify;

import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnSRTETunnelInfoList;
import com.huawei.network.qasn.m_q_ip_tunnel_model.QAsnTunnelKeyAndSignalTypeInfo;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnCreateSRTETunnelRpt;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnDeleteTunnelRpt;
import com.huawei.network.qasn.m_q_ip_tunnel_op.QAsnRunStatusChangeTunnelRpt;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.notify.AbstractMOChangeListener;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.fdn.SRTeTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.acmodel.SrTeTunnelAcModel;
import com.huawei.vmf.adapter.fservice.service.IFdnParser;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnSrTeTunnelInfoACTranslator;
import com.huawei.vmf.adapter.mpls.translation.asn.QAsnSrTunnelRunStatusInfoTranslator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SrTeChangeListener extends AbstractMOChangeListener
{
    protected static final Logger logger = LoggerFactory.getLogger(SrTeChangeListener.class);
    
	/**
	 * The single model class this listener returns from getTrackMoType.
	 */
	private static final Collection MOTYPES = Arrays.asList(SrTeTunnelAcModel.class);
	
	@Override
	public void handleChanges(Context context) throws VMFException
	{
		
		logger.info("start SrTeChangeListener.");
		Set<SrTeTunnelAcModel> deletes = context.getChangeRecord(SrTeTunnelAcModel.class).getDeletes();
		Set<SrTeTunnelAcModel> modifys = context.getChangeRecord(SrTeTunnelAcModel.class).getModifies();
		    
        // Deletes are handled first, so for a batch the delete report goes out before the status
        // report.
        this.handleDelete(deletes, context);
        this.handelModify(modifys, context);
        logger.info("end SrTeChangeListener.");
	}
	
	/**
	 * Keeps only the modified tunnels whose operStatus attribute changed, so other attribute edits
	 * produce no report. The filtered list is passed on even when it is empty.
	 */
	private void handelModify(Set<SrTeTunnelAcModel> modifys, Context context)
	{
	    Collection<SrTeTunnelAcModel> moStatus = new ArrayList<SrTeTunnelAcModel>();
	    for(SrTeTunnelAcModel mo : modifys)
        {
	        if(context.getChangeRecord(SrTeTunnelAcModel.class).isModified(mo, "operStatus"))
	        {
	            moStatus.add(mo);
	        }
        }
	    this.encodeStatusChangeMo(moStatus, context);
	}
	
	/**
	 * Builds one run-status report for all the given tunnels and sends it with command code 65690
	 * as a non-reliable event. An empty input encodes to an empty list and sends nothing. A
	 * VMFException from the translator is logged and nothing is sent.
	 */
	private void encodeStatusChangeMo(Collection<SrTeTunnelAcModel> moStatus, Context context)
	{
	    QAsnRunStatusChangeTunnelRpt rpt = new QAsnRunStatusChangeTunnelRpt();
        rpt.strTaskFlag = StringUtil.globalByte(context.getTaskFlag());
        
        QAsnSrTunnelRunStatusInfoTranslator translator = new QAsnSrTunnelRunStatusInfoTranslator();
        IAsnTranslationContext asnContext = new AsnTranslationContext();
        // The translator gets the transaction context through the ASN translation context.
        asnContext.setTransactionContext(context);
        try
        {
            rpt.lstTunnelStatusInfo.addAll(translator.encode(moStatus, asnContext));
            if(!CollectionUtils.isEmpty(rpt.lstTunnelStatusInfo))
            {
                this.sendNoReliableEvent(65690, rpt);
            }
            
        }
        catch(VMFException e)
        {
            logger.info("encode QAsnRunStatusChangeTunnelRpt exception,", e);
        }
	}
	
	/**
	 * Encodes each tunnel into one create report using the AC translator built with true. A tunnel
	 * whose encoding throws is logged and left out, so three tunnels with one failure yield a
	 * two-entry report.
	 */
	private QAsnCreateSRTETunnelRpt encodeCreates(Set<SrTeTunnelAcModel> creates)
	{
	    QAsnCreateSRTETunnelRpt rpt = new QAsnCreateSRTETunnelRpt();
	    rpt.lstSRTETunnel = new QAsnSRTETunnelInfoList();
	    QAsnSrTeTunnelInfoACTranslator translator = new QAsnSrTeTunnelInfoACTranslator(true);
        IAsnTranslationContext context = new AsnTranslationContext();
        for(SrTeTunnelAcModel mo : creates)
        {
            try
            {
                rpt.lstSRTETunnel.add(translator.encode(mo, context));
            }
            catch(Exception e)
            {
                logger.error("encode QAsnCreateSRTETunnelRpt exception,", e);
            }
        }
        
        return rpt;
	}
	
	/**
	 * Returns at once on a null or empty set. Otherwise it sends one delete report with command
	 * code 65696 as a reliable event, but only when encodeDelete produced entries.
	 */
	private void handleDelete(Set<SrTeTunnelAcModel> deletes, Context context)
	{
	    if(CollectionUtils.isEmpty(deletes))
	    {
	        return;
	    }
	    
	    QAsnDeleteTunnelRpt rpt = this.encodeDelete(deletes);
	    // The task flag is set here because encodeDelete has no access to the context.
	    rpt.strTaskFlag = StringUtil.globalByte(context.getTaskFlag());
	    if(!CollectionUtils.isEmpty(rpt.lstNotifyTnlKeyAndSignalType))
	    {
	        this.sendReliableEvent(65696, rpt);
	    }
	    
        logger.info("send QAsnDeleteTunnelRpt reliability msg:", rpt);
	}
	
	/**
	 * Builds one delete entry per tunnel. The key comes from the FDN parser's getUniResID, and the
	 * signal type is fixed at 7 for every entry, so two deleted tunnels give a two-entry list.
	 */
	private QAsnDeleteTunnelRpt encodeDelete(Set<SrTeTunnelAcModel> deletes)
	{
	    QAsnDeleteTunnelRpt rpt = new QAsnDeleteTunnelRpt();
	    IFdnParser<SrTeTunnelAcModel> fdnParser = new SRTeTunnelFdnParser();
	    for(SrTeTunnelAcModel mo : deletes)
        {
            QAsnTunnelKeyAndSignalTypeInfo asn =  new QAsnTunnelKeyAndSignalTypeInfo();
            asn.oTunnelKey = fdnParser.getUniResID(mo);
            asn.iSignalType = 7;
            rpt.lstNotifyTnlKeyAndSignalType.add(asn);
        }
	    
	    return rpt;
	}
	
	@Override
    public Collection getTrackMoType()
    {
        return MOTYPES;
    }

}
