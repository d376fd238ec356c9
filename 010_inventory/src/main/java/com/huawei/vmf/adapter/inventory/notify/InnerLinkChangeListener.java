/*
 * Forwards inner-link changes as notifications. Status changes become topology status requests,
 * new links become create-link requests and removed links become delete-link requests. Each is
 * encoded by the translator registered for its request class in initTranslators. All three use the
 * same leading notification arguments and differ in the final code: 17, 12 and 15.
 */
package com.huawei.vmf.adapter.inventory.notify;

import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.fservice.inventory.model.InnerLink;
import com.huawei.vmf.adapter.inventory.translation.asn.AsnEmsIfCreateLinkTranslator;
import com.huawei.vmf.adapter.inventory.translation.asn.AsnEmsIfDelLinkTranslator;
import com.huawei.vmf.adapter.inventory.translation.asn.AsnTopoStatusInfoTranslator;
import com.swimap.imap.common.asn1.common.AsnEmsIfCreateLinkReq;
import com.swimap.imap.common.asn1.common.AsnEmsIfDelLinkReq;
import com.swimap.imap.common.asn1.common.AsnTopoStatusInfoReq;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import net.commustru.fstru.FStruct;

public class InnerLinkChangeListener  extends AbstractPhyEntityChangeListener<InnerLink>
{
	private static final Collection moTypes =  Arrays.asList(InnerLink.class);
    
	public Collection getTrackMoType()
	{
		return moTypes;
	}
	
	@Override
	protected void doChange(IMOChangeRecord<InnerLink> moChangeRecord)
			throws VMFException
	{
		
		//if oper status or warn state changed 
		Collection<InnerLink> innerLinkChangedMOList = 
				getChangedMos(moChangeRecord,
						getChangeNotifiedAttributeNames(AsnTopoStatusInfoReq.class));
		
		
		// Links are filtered by the alarmState and operStatus names registered for this request
		// class in initChangeNotifiedAttributeNames, and each encoded structure is cast back to
		// it.
		List<FStruct> asnEmsIfUpdateLinkAttrReqs = encode(
				AsnTopoStatusInfoReq.class, innerLinkChangedMOList);
		

		
		for (FStruct struct : asnEmsIfUpdateLinkAttrReqs)
		{
			AsnTopoStatusInfoReq innerLinkAsn = (AsnTopoStatusInfoReq) struct;		
			sendNotification(innerLinkAsn, '3', (byte) 0, 17);
		}
		
		
	
	}
	
	@Override
	protected void doCreate(Set<InnerLink> createMos) throws VMFException
	{
		try 
		{
			// The calling thread blocks for 30 seconds before encoding; an interrupt is only
			// logged, and the sends proceed.
			Thread.sleep(30000);
		} catch (InterruptedException e) {
			logger.error(e.getMessage(),e);
		}
		
		List<FStruct> asnEmsIfCreateLinkReqs = encode(AsnEmsIfCreateLinkReq.class, createMos);
		

		
		for (FStruct struct : asnEmsIfCreateLinkReqs) 
		{
			AsnEmsIfCreateLinkReq innerLinkAsn = (AsnEmsIfCreateLinkReq) struct;
			sendNotification(innerLinkAsn, '3', (byte) 0, 12);
		}
	}
	
	@Override
	protected void doDelete(Set<InnerLink> deleteMos) throws VMFException
	{
		List<FStruct> innerLinkAsns = encode(AsnEmsIfDelLinkReq.class,deleteMos);
		
		for (FStruct struct : innerLinkAsns)
		{
			AsnEmsIfDelLinkReq innerLinkAsn = (AsnEmsIfDelLinkReq) struct;
			sendNotification(innerLinkAsn, '3', (byte) 0, 15);
		}
	}

	@Override
	protected void initAsnResReqTranslator()
	{
	}

	@Override
	protected void initChangeNotifiedAttributeNames()
	{
		// Both names are registered under the same request class, so a change to either one
		// qualifies a link in doChange.
		addChangeNotifiedAttributeNames(AsnTopoStatusInfoReq.class,
				"alarmState");
		addChangeNotifiedAttributeNames(AsnTopoStatusInfoReq.class,
				"operStatus");
	}

	@Override
	protected void initTranslators()
	{
		setTranslator(AsnTopoStatusInfoReq.class,new AsnTopoStatusInfoTranslator());
		setTranslator(AsnEmsIfCreateLinkReq.class, new AsnEmsIfCreateLinkTranslator());
		setTranslator(AsnEmsIfDelLinkReq.class, new AsnEmsIfDelLinkTranslator());

	}

	
	

}
