/*
 * Translates a create-service-link request into ATM PVP or PVC creations on the source interfaces
 * and reports the outcome. decode walks every forwarding table and every link in it, resolves each
 * link's source SAP key to an interface, and groups the new PVPs and PVCs under one AtmInterface
 * per device and interface name. It records these as creates and modifies in the transaction
 * context and writes each new object's FDN back into the request's link key. encode builds the
 * error return from the AtmInterface change record; on success it echoes the updated tables, sends
 * a reliable event to the collected device IDs when the task flag is not the end-to-end value, and
 * reloads termination data. The fields fwrdTblList, isE2E and neids carry state from decode to
 * encode, so encode relies on decode having run first on the same instance.
 */
package com.huawei.vmf.adapter.ifm.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnAesLink;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSrvLink;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSrvLinkList;
import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnSrvFwrdTbl;
import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnSrvFwrdTblList;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnCreateSrvLinkReq;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnCreateSrvLinkRpt;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnCreateSrvLinkRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.imap.IMessageSession;
import com.huawei.vmf.adapter.common.imap.MdpSessionImpl;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.service.DefaultCompositeService;
import com.huawei.vmf.adapter.framework.service.OperResult;
import com.huawei.vmf.adapter.framework.task.AbstractConfigQTask;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.AtmInterface;
import com.huawei.vmf.adapter.fservice.ifm.model.AtmPvc;
import com.huawei.vmf.adapter.fservice.ifm.model.AtmPvp;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.service.IInterfaceService;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.ifm.Activator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class QAsnCreateSrvLinkTask extends AbstractConfigQTask<QAsnCreateSrvLinkReq, QAsnCreateSrvLinkRsp>
{
    /**
     * The request's own forwarding table list, kept so encode can return it; because it is the
     * same object, the link keys filled in during decode appear in both the response and the
     * report.
     */
    QAsnSrvFwrdTblList fwrdTblList;
    
    /**
     * createAtmLink sets this to false when the task flag differs from "NMLIP_PWE3"; encode sends
     * the cross-domain report only when it is false.
     */
    private boolean isE2E = true;
    /**
     * Distinct device IDs of the source interfaces, in first-seen order. It is cleared at the
     * start of each createAtmLink and used as the recipient list of the reliable event in encode.
     */
    private List<Integer> neids = new ArrayList<Integer>();
    
    /**
     * Event code passed to sendReliableEvent together with the create report.
     */
    private static int QEvent_CreateSrvLink = 65573; 
    
    public QAsnCreateSrvLinkTask()
    {
        // Registers a composite service for AtmInterface, the type whose change record encode
        // reads to build the result.
        super(EOperationType.MODIFY);
        addMoCompositeService(AtmInterface.class, new DefaultCompositeService(
                AtmInterface.class));
    }

    @Override
    protected void decode(QAsnCreateSrvLinkReq req, Task task, IAsnTranslationContext asnTranslatorContext)
    {
        createAtmLink(req, asnTranslatorContext);
    }
    
    /**
     * Links that are null or have no poAesLink are logged and skipped, so they create no MO and
     * their link key is left as received.
     */
    private void createAtmLink(QAsnCreateSrvLinkReq req, IAsnTranslationContext asnTranslatorContext)
    {
        fwrdTblList = req.fwrdTblList;
        
        Iterator<QAsnSrvFwrdTbl> fwrdlist = fwrdTblList.iterator();
        Map<String, AtmInterface> atmIfMap = new HashMap<String, AtmInterface>();
        
        neids.clear();

        // The flag bytes are decoded with the platform default charset before the comparison. A
        // missing poTaskFlag makes new String throw NullPointerException.
        String flag = new String(getAsnTaskFlag(req));
        //非端到端时
        if(!flag.equals("NMLIP_PWE3"))
        {
            isE2E = false;
        }
        
        InterfaceFdnParser ifFdnParser = new InterfaceFdnParser();

        Context context = asnTranslatorContext.getTransactionContext();
        // All three change records are registered before the loop, so every PVP and PVC create and
        // every interface modify lands in the same transaction context that encode reads.
        IMOChangeRecord<AtmPvc> pvcRec = context.addChangeRecord(AtmPvc.class);
        IMOChangeRecord<AtmPvp> pvpRec = context.addChangeRecord(AtmPvp.class);
        IMOChangeRecord<AtmInterface> atmRec = context.addChangeRecord(AtmInterface.class);
        
        while (fwrdlist.hasNext())
        {
            QAsnSrvLinkList linkList = fwrdlist.next().linkList;
            Iterator<QAsnSrvLink> linkIt = linkList.iterator();
            while (linkIt.hasNext())
            {
                QAsnSrvLink newSrvLink = linkIt.next();
                if (null == newSrvLink)
                {
                    getLogger().info("The newLink is null.");
                    continue;
                }

                //ATM PVC
                QAsnAesLink newAesLink = newSrvLink.poAesLink;
                if(newAesLink == null)
                {
                    getLogger().info("The newAesLink is null.");
                    continue;
                }
                
                QAsnUniResID srcSapKey = newSrvLink.srcSapKey;
                // The resolved interface supplies the device ID, VR ID and interface name that
                // seed every MO created for this link.
                Interface srcSapMo = ifFdnParser.getIndexMo(srcSapKey);
                // 获取网元列表
                if (!neids.contains(srcSapMo.getDevID())) {
                    neids.add(srcSapMo.getDevID());
                }
                AtmInterface atmIn = null;
                // One AtmInterface per interface name, so several links on one port add to the
                // same MO instead of creating duplicates. The key holds the device and the name, so
                // two devices with the same interface name get separate entries.
                String atmIfKey = srcSapMo.getDevID() + ":" + srcSapMo.getIfName();
                if (atmIfMap.containsKey(atmIfKey))
                {
                    atmIn = atmIfMap.get(atmIfKey);
                }
                else
                {
                    atmIn = new AtmInterface();
                    atmIn.setDevID(srcSapMo.getDevID());
                    atmIn.setVrID(srcSapMo.getVrID());
                    atmIn.setIfName(srcSapMo.getIfName());
                    atmIfMap.put(atmIfKey, atmIn);
                }
                // ATM PVP
                if (newAesLink.srcVci == -1)
                {
                    int newSrcVpi = newAesLink.srcVpi;
                    int newSnkVpi = newAesLink.snkVpi;
                    // A missing ingress or egress QoS policy yields an empty service name rather
                    // than null.
                    String newInServiceName = (null == newSrvLink.poIngrQosPolicy ? 
                            "" : StringUtil.globalString(newSrvLink.poIngrQosPolicy.strPolicyName));
                    String newOutServiceName = (null == newSrvLink.poEgrQosPolicy ?
                            "" : StringUtil.globalString(newSrvLink.poEgrQosPolicy.strPolicyName));

                    AtmPvp newAtmPvp = new AtmPvp();
                    newAtmPvp.setDevID(srcSapMo.getDevID());
                    newAtmPvp.setVrID(srcSapMo.getVrID());
                    newAtmPvp.setIfName(srcSapMo.getIfName());
                    newAtmPvp.setVpi((long) newSrcVpi);
                    newAtmPvp.setAtmMapPvp(newSnkVpi);
                    newAtmPvp.setAtmInServiceName(newInServiceName);
                    newAtmPvp.setAtmOutServiceName(newOutServiceName);
                    newAtmPvp.setAtmBidirectional(AtmPvc.ATM_BIDIRECTIONAL_ENUM.BIDIRECTIONAL);
                    // The PVP is recorded as a create and is also attached to its interface, so
                    // the interface modify carries it.
                    pvpRec.addCreate(newAtmPvp);
                    
                    // When the interface has no PVP list yet, the first PVP goes in through a new
                    // list passed to addAtmPvps; later PVPs on the same port append to that list.
                    if (null != atmIn.getAtmPvps()) {
                        atmIn.getAtmPvps().add(newAtmPvp);
                    } else {
                        List<AtmPvp> atmPvps = new ArrayList<AtmPvp>();
                        atmPvps.add(newAtmPvp);
                        atmIn.addAtmPvps(atmPvps);
                    }
                    // Marks the interface as modified with an ifName change item whose new value
                    // is null. The same atmIn is passed again for each further link on that port.
                    atmRec.addModify(atmIn, new PropertyChangeItem("ifName", atmIn.getIfName(), null));
                    // Stores the new PVP's FDN, encoded with the platform default charset, in the
                    // request's link key, which encode returns through fwrdTblList.
                    newSrvLink.linkKey.strFDN = newAtmPvp.getFdn().getBytes();
                }
                else
                {
                    int newSrcVpi = newAesLink.srcVpi;
                    int newSrcVci = newAesLink.srcVci;
                    int newSnkVpi = newAesLink.snkVpi;
                    int newSnkVci = newAesLink.snkVci;
                    String newInServiceName = (null == newSrvLink.poIngrQosPolicy ? 
                            "" : StringUtil.globalString(newSrvLink.poIngrQosPolicy.strPolicyName));
                    String newOutServiceName = (null == newSrvLink.poEgrQosPolicy ?
                            "" : StringUtil.globalString(newSrvLink.poEgrQosPolicy.strPolicyName));
                    AtmPvc newAtmPvc = new AtmPvc();
                    newAtmPvc.setDevID(srcSapMo.getDevID());
                    newAtmPvc.setVrID(srcSapMo.getVrID());
                    newAtmPvc.setIfName(srcSapMo.getIfName());
                    // Source values become the PVC's own identifiers and sink values its mapped
                    // ones. For example, srcVpi 1, srcVci 32, snkVpi 2 and snkVci 40 give vpi 1,
                    // vci 32, mapVpi 2 and mapVci 40.
                    newAtmPvc.setVci((long) newSrcVci);
                    newAtmPvc.setVpi((long) newSrcVpi);
                    newAtmPvc.setMapVci((long) newSnkVci);
                    newAtmPvc.setMapVpi((long) newSnkVpi);
                    newAtmPvc.setAtmInServiceName(newInServiceName);
                    newAtmPvc.setAtmOutServiceName(newOutServiceName);
                    newAtmPvc.setAtmBidirectional(AtmPvc.ATM_BIDIRECTIONAL_ENUM.BIDIRECTIONAL);
                    pvcRec.addCreate(newAtmPvc);
                    
                    // Same list handling as for PVPs: a new list for the first PVC on the port,
                    // appends after that.
                    if (null != atmIn.getAtmPvcs()) {
                        atmIn.getAtmPvcs().add(newAtmPvc);
                    } else {
                        List<AtmPvc> atmPvcs = new ArrayList<AtmPvc>();
                        atmPvcs.add(newAtmPvc);
                        atmIn.addAtmPvcs(atmPvcs);
                    }
                    atmRec.addModify(atmIn, new PropertyChangeItem("ifName", atmIn.getIfName(), null));
                    // The PVC's FDN goes back into the link key, just as in the PVP branch.
                    newSrvLink.linkKey.strFDN = newAtmPvc.getFdn().getBytes();
                }
            }   
        }
    }

    /**
     * A nonzero result code leaves srvFwrdTblList unset and skips both the report and the data
     * reload.
     */
    @Override
    protected void encode(QAsnCreateSrvLinkRsp rsp, IAsnTranslationContext asnTranslatorContext)
    {
        Context context = asnTranslatorContext.getTransactionContext();
        OperResult operResult = context.getOperResult();
        
        Set<AtmInterface> interfaces = context.getChangeRecord(AtmInterface.class).getAllChanges();
        QAsnErrInfoReturn oResult = AsnTranslatorUtil.getMosQAsnErrInfoReturn(interfaces,operResult);
        rsp.result = oResult;
        
        if(0 == oResult.result)
        {
            // The list returned here is the one whose link keys decode filled with FDNs.
            rsp.srvFwrdTblList = fwrdTblList;
        	
        	//非端到端，即跨域时
            if(!isE2E)
            {
                QAsnCreateSrvLinkRpt createSrvLink = new QAsnCreateSrvLinkRpt();
                createSrvLink.srvFwrdTblList = fwrdTblList;

                // A new session is created per call. A send failure is only logged and does not
                // change rsp.result, and the info line after the try is logged whether or not
                // sending succeeded.
                IMessageSession session = new MdpSessionImpl();
                try
                {
                    session.sendReliableEvent(QEvent_CreateSrvLink, createSrvLink, neids);
                }
                catch (VMFException e)
                {
                    getLogger().error("encode is fail!" + e);
                }
                getLogger().info("sendReliableEvent:" + createSrvLink.getClass().getName());
            }
            
            // 重新加载数据.
            IInterfaceService interfaceService = Activator.getService(IInterfaceService.class);
            interfaceService.reloadTerminationData(asnTranslatorContext);
        }
    }

    @Override
    protected Integer getAsnBestEffort(QAsnCreateSrvLinkReq req)
    {
        return 1;
    }

    @Override
    protected byte[] getAsnTaskFlag(QAsnCreateSrvLinkReq req)
    {
        // This is the raw flag that createAtmLink compares against the end-to-end value.
        return req.poTaskFlag;
    }

}
