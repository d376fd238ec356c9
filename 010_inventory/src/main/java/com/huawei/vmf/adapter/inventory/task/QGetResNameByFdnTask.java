/*
 * Resolves each FDN in a request to a readable resource name and adds name/FDN pairs to the
 * response. execute parses each FDN, looks up the device name for its NE, and classifies the FDN
 * by which key markers its text contains; that class picks which lookups run. Frame names come
 * from a chassis query, card and sub-card names from a CP info query followed by a port-list
 * query, and interface names from a port detail query, each run under the caller's Task. Name
 * parts are joined with "-", and an item whose required lookup fails is dropped with no entry.
 */
package com.huawei.vmf.adapter.inventory.task;

import com.huawei.commextend.frameutil.uid.StrUIDParser;
import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnCPIndex;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_interface_model.QAsnPortDetailInfo;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetPortDetailInfoReq;
import com.huawei.network.qasn.m_q_interface_op.QAsnGetPortDetailInfoRsp;
import com.huawei.network.qasn.m_q_inventory_cp.QAsnCPInfo;
import com.huawei.network.qasn.m_q_inventory_cp.QAsnGetCPInfoReq;
import com.huawei.network.qasn.m_q_inventory_cp.QAsnGetCPInfoRsp;
import com.huawei.network.qasn.m_q_inventory_shelf.QAsnGetShelfInfoReq;
import com.huawei.network.qasn.m_q_inventory_shelf.QAsnGetShelfInfoRsp;
import com.huawei.network.qasn.m_q_inventory_shelf.QAsnShelfInfo;
import com.huawei.network.qasn.m_q_unitedmgr_ne.QAsnGetResNameByFdnReq;
import com.huawei.network.qasn.m_q_unitedmgr_ne.QAsnGetResNameByFdnRsp;
import com.huawei.network.qasn.m_q_unitedmgr_ne.QAsnResNameAndFdn;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.task.IQTask;
import com.huawei.vmf.adapter.fservice.devicemgr.model.DevSysInfo;
import com.huawei.vmf.adapter.ifm.task.QAsnGetPortDetailInfoTask;
import com.huawei.vmf.adapter.inventory.Activator;

import java.util.Iterator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds no state besides the logger; the helpers are static, and each call to execute builds its
 * own request, response and task objects.
 */
public class QGetResNameByFdnTask {
    
    private static Logger log = LoggerFactory.getLogger(QGetResNameByFdnTask.class);
    
    /** Type of emlreplyobjinfo object items */
    private static final int EML_ALARM_OBJTREE_TYPE_DEVICE = 0x6;
    private static final int EML_ALARM_OBJTREE_TYPE_FRAME = 0x9;
    private static final int EML_ALARM_OBJTREE_TYPE_SLOT = 0x2;
    private static final int EML_ALARM_OBJTREE_TYPE_SUBSLOT = 0x3;
    private static final int EML_ALARM_OBJTREE_TYPE_PP_PORT = 0x4;
    private static final int EML_ALARM_OBJTREE_TYPE_LP_PORT = 0x5;
    private static final int EML_ALARM_OBJTREE_TYPE_PP_SUBIF = 0x7;
    private static final int EML_ALARM_OBJTREE_TYPE_LP_SUBIF = 0x8;
    
    /**
     * Markers that checkObjType looks for as plain substrings anywhere in the FDN text, not
     * anchored to key boundaries.
     */
    private static final String EML_ALARM_OBJTREE_STR_FRAME		= "FR=";
    private static final String EML_ALARM_OBJTREE_STR_SLOT      = "S=";
    private static final String EML_ALARM_OBJTREE_STR_SUBSLOT   = "SS=";
    private static final String EML_ALARM_OBJTREE_STR_PP        = "PP=";
    private static final String EML_ALARM_OBJTREE_STR_LP        = "LP=";
    private static final String EML_ALARM_OBJTREE_STR_SUBIF     = "SUBIF=";
    
    /**
     * Classifies by substring presence in a fixed priority: SUBIF (then LP or PP by whether "LP="
     * is present), LP, PP, SS, S, FR, and otherwise device. The order matters because "S=" also
     * occurs inside "SS=": an FDN holding "S=3,SS=1" must meet the sub-slot test first, and one
     * holding both "PP=" and "SUBIF=" is a PP sub-interface, not a PP port. The result is one of
     * the EML_ALARM_OBJTREE_TYPE values that execute's switch branches on.
     */
    private static int checkObjType(String strFdnInfo)
    {
        int iRetObjType;
        
        if (strFdnInfo.indexOf(EML_ALARM_OBJTREE_STR_SUBIF) >= 0)
        {
            if (strFdnInfo.indexOf(EML_ALARM_OBJTREE_STR_LP) >= 0)
            {
                iRetObjType = EML_ALARM_OBJTREE_TYPE_LP_SUBIF;
            }
            else
            {
                iRetObjType = EML_ALARM_OBJTREE_TYPE_PP_SUBIF;
            }
        }
        else if (strFdnInfo.indexOf(EML_ALARM_OBJTREE_STR_LP) >= 0)
        {
            iRetObjType = EML_ALARM_OBJTREE_TYPE_LP_PORT;
        }
        else if (strFdnInfo.indexOf(EML_ALARM_OBJTREE_STR_PP) >= 0)
        {
            iRetObjType = EML_ALARM_OBJTREE_TYPE_PP_PORT;
        }
        else if (strFdnInfo.indexOf(EML_ALARM_OBJTREE_STR_SUBSLOT) >= 0)
        {
            iRetObjType = EML_ALARM_OBJTREE_TYPE_SUBSLOT;
        }
        else if (strFdnInfo.indexOf(EML_ALARM_OBJTREE_STR_SLOT) >= 0)
        {
            iRetObjType = EML_ALARM_OBJTREE_TYPE_SLOT;
        }
        else if (strFdnInfo.indexOf(EML_ALARM_OBJTREE_STR_FRAME) >= 0)
        {
            iRetObjType = EML_ALARM_OBJTREE_TYPE_FRAME;
        }
        else
        {
            iRetObjType = EML_ALARM_OBJTREE_TYPE_DEVICE;
        }
        
        return iRetObjType;
    }
    
    /**
     * Builds one CP index from the FDN's NE, FR, S and SS keys and returns the card's name, or
     * null if a query fails or no card comes back. The sub-slot id is set only when iResType is 3,
     * the SUBSLOT type; otherwise it is left unset, so the same sub-slot FDN names the parent card
     * when asked as SLOT and the sub-card when asked as SUBSLOT.
     */
    private static String getCardName(StrUIDParser fdnParser, int iResType, Task task)
    {
        int neID = (int)fdnParser.intValue("NE");
        int iFrameNum = (int)fdnParser.intValue("FR");
        int iSlotNum = (int)fdnParser.intValue("S");
        int iSubSlotNum = (int)fdnParser.intValue("SS");
        
        QAsnGetCPInfoReq oAsnReq = new QAsnGetCPInfoReq();
        
        QAsnCPIndex cpInfo = new QAsnCPIndex();
        
        cpInfo.neID = neID;
        cpInfo.shelfID = iFrameNum;
        cpInfo.slotID = iSlotNum;
        if(3 == iResType)
        {
            cpInfo.subSlotID = iSubSlotNum;
        }
        
        oAsnReq.cpIndexList.add(cpInfo);
        
        QAsnGetCPInfoRsp oAsnRsp = new QAsnGetCPInfoRsp();
        IQTask<QAsnGetCPInfoReq, QAsnGetCPInfoRsp> queryCPInfoTask = new QQueryCPInfoTask();
        queryCPInfoTask.execute(oAsnReq, oAsnRsp, task);

        // A nonzero result from the first query, or a request attrTemplate that is present but has
        // a null portList, ends the lookup with null before the second task runs.
        if ((0 != oAsnRsp.result.result) || ((null != oAsnReq.attrTemplate) && (null == oAsnReq.attrTemplate.portList)))
        {
        	log.info("getCardName queryCPInfoTask return");
            return null;
        }
        else
        {
        	// The second task runs on the same request and response objects, and the name is read
        	// from the first cpInfoList entry after it; a null result, a nonzero result or an
        	// empty list gives null.
        	IQTask<QAsnGetCPInfoReq, QAsnGetCPInfoRsp> queryPortInfoListInCardTask = new QQueryPortInfoListInCardTask();
            queryPortInfoListInCardTask.execute(oAsnReq, oAsnRsp, task);
            
            if (null != oAsnRsp.result && 0 == oAsnRsp.result.result && oAsnRsp.cpInfoList.size() > 0)
            {
            	QAsnCPInfo oInfo = (QAsnCPInfo)oAsnRsp.cpInfoList.get(0);
                // new String(byte[]) decodes with the platform default charset, as the other name
                // conversions in this class do.
                String cardName = new String(oInfo.name);
                log.info("getCardName queryPortInfoListInCardTask return cardName = " + cardName);
                return cardName;
            }
            else
            {
            	return null;
            }
        }
    }
    
    /**
     * Queries the shelf numbered by FR on the FDN's NE and returns its shelfName, or null if the
     * query fails or returns no shelf. A shelf with an empty name yields "", which callers treat
     * differently: the slot path drops the item, while the frame path keeps it as "dev-".
     */
    private static String getFrameName(StrUIDParser fdnParser,Task task)
    {
        int neID = (int)fdnParser.intValue("NE");
        int iFrameNum = (int)fdnParser.intValue("FR");
        String strFrameName = "";
        
        QAsnGetShelfInfoReq oAsnReq = new QAsnGetShelfInfoReq();
        
        oAsnReq.neID = neID;
        oAsnReq.shelfList.add(iFrameNum);
        
        QAsnGetShelfInfoRsp oAsnRsp = new QAsnGetShelfInfoRsp();
        IQTask<QAsnGetShelfInfoReq, QAsnGetShelfInfoRsp> queryChassisTask = new QQueryChassisTask();
        queryChassisTask.execute(oAsnReq, oAsnRsp, task);

        if (null != oAsnRsp.result && 0 == oAsnRsp.result.result && oAsnRsp.shelfInfoList.size() > 0)
        {
            QAsnShelfInfo oInfo = (QAsnShelfInfo)oAsnRsp.shelfInfoList.get(0);
            strFrameName = new String(oInfo.shelfName);
            log.info("getFrameName queryChassisTask return strFrameName = " + strFrameName);
        }
        else
        {
            return null;
        }
        
        return strFrameName;
    }
    
    /**
     * Requests detail for the single port identified by the full FDN text and NE id, and returns
     * "name(description)"; for example name "P1" and description "up" give "P1(up)". Returns null
     * when the result is not a success or no port comes back.
     */
    private static String getIfName(String strFdn, StrUIDParser fdnParser, int iResType ,Task task)
    {
        QAsnGetPortDetailInfoReq req = new QAsnGetPortDetailInfoReq();
        
        QAsnUniResID ifInfo = new QAsnUniResID();
        
        int neID = (int)fdnParser.intValue("NE");
        
        ifInfo.neID = neID;
        ifInfo.strFDN = strFdn.getBytes();        
        ifInfo.strMOC = "".getBytes();
        req.portIndexList.add(ifInfo);
        req.operationType = 0;
        
        QAsnGetPortDetailInfoRsp resp = new QAsnGetPortDetailInfoRsp();
                 
        QAsnGetPortDetailInfoTask getPortDetailInfoTask = new QAsnGetPortDetailInfoTask(req, resp);
        getPortDetailInfoTask.execute(req, resp, task);
        
        
        if (resp.result.isSuccess && resp.portInfoList.size() > 0)
        {
        	QAsnPortDetailInfo oInfo = (QAsnPortDetailInfo)resp.portInfoList.get(0);
            return new String(oInfo.name) + "(" + new String(oInfo.description) + ")";
        }
        
        return null; 
    }
    
    
    /**
     * Walks req.fdnList in order and appends at most one entry per FDN to rsp.resNameAndFdnList.
     * Each entry carries its source FDN, so callers must match results by fdn rather than by
     * position, since skipped items leave no placeholder. A null request returns without touching
     * rsp, and rsp.result.result is set to 0 only when an entry is added; if none is added it
     * keeps the value the caller gave it.
     */
    public void execute(QAsnGetResNameByFdnReq req, QAsnGetResNameByFdnRsp rsp,Task task)
    {
        if (null == req)
        {
            return ;
        }
        
        Iterator iter = req.fdnList.iterator();
        String strFdn = "";
        
        while (iter.hasNext())
        {
            QAsnUniResID resID = (QAsnUniResID)iter.next();
            
            strFdn = new String(resID.strFDN);
            StrUIDParser fdnParser = new StrUIDParser();
            // An FDN that does not parse is skipped with no entry and no log line.
            if (!fdnParser.parse(strFdn)) 
            {
                continue;
            }
            
            // neID keys the device lookup, and devName heads every name composed below.
            int neID = (int)fdnParser.intValue("NE");
            String devName = "";
            
            try 
            {
                // A failed device lookup or an unknown device skips only this item; later FDNs are
                // still processed.
                DevSysInfo devSysInfo = Activator.getDeviceService().getDevSysInfo(neID);
                if (null == devSysInfo)
                {
                    continue;
                }
                devName = devSysInfo.getDevName();
            }
            catch (VMFException e) 
            {
                log.error("getDevSysInfo fail, e = " + e);
                continue;
            }
            
            int iResType = checkObjType(strFdn);
            
            // Inside this switch, continue moves on to the next FDN and drops the current one,
            // while break leaves the switch after an entry has been added.
            switch (iResType)
            {
                case EML_ALARM_OBJTREE_TYPE_SLOT:
                case EML_ALARM_OBJTREE_TYPE_SUBSLOT:
                    // A slot or sub-slot name needs a non-null, non-empty frame name and a card
                    // name; missing either drops the item.
                    String strFrameName = getFrameName(fdnParser,task);
                    
                    if (null == strFrameName || "".equals(strFrameName))
                    {
                        continue;
                    }
                    
                    // Forced to the SLOT type so the sub-slot id stays unset and the parent card
                    // is named, whatever iResType is.
                    String strCardname = getCardName(fdnParser, EML_ALARM_OBJTREE_TYPE_SLOT,task);
                    
                    if (null == strCardname)
                    {
                        continue;
                    }
                    
                    StringBuilder strResName = new StringBuilder();
                    // With device "D", frame "F" and card "C" this builds "D-F-C".
                    strResName.append(devName).append("-").append(strFrameName);
                    strResName.append("-").append(strCardname);
                    
                    if (EML_ALARM_OBJTREE_TYPE_SUBSLOT == iResType)
                    {
                        // The call above returned the parent card name; this one returns the
                        // sub-card name, so a sub-slot name reads as "dev-frame-card-subcard".
                        String strSubCardname = getCardName(fdnParser, iResType,task);
                        
                        if (null == strSubCardname)
                        {
                            continue;
                        }
                        
                        strResName.append("-").append(strSubCardname);
                    }
                    
                    QAsnResNameAndFdn resNameAndFdn = new QAsnResNameAndFdn();
                    // The entry reuses the request's own FDN byte array instead of re-encoding
                    // strFdn.
                    resNameAndFdn.fdn = resID.strFDN;
                    resNameAndFdn.resName = strResName.toString().getBytes();
                    
                    rsp.resNameAndFdnList.add(resNameAndFdn);
                    rsp.result.result = 0;
                    break;
                
                case EML_ALARM_OBJTREE_TYPE_PP_PORT:
                case EML_ALARM_OBJTREE_TYPE_LP_PORT:
                case EML_ALARM_OBJTREE_TYPE_PP_SUBIF:
                case EML_ALARM_OBJTREE_TYPE_LP_SUBIF:
                    // For PP types the frame name follows "dev-" directly with no separator of its
                    // own, and a null frame name is left out instead of dropping the item. LP
                    // types add no frame, so device "D" and interface "I(x)" give "D--I(x)", while
                    // a PP port in frame "F" gives "D-F-I(x)".
                    StringBuffer strResName1 = new StringBuffer();
                    
                    strResName1.append(devName).append("-");
                    
                    if ((EML_ALARM_OBJTREE_TYPE_PP_PORT == iResType) || (EML_ALARM_OBJTREE_TYPE_PP_SUBIF == iResType))
                    {
                        String strFraname = getFrameName(fdnParser, task);
                        
                        if (null != strFraname)
                        {
                            strResName1.append(strFraname);
                        }
                    }
                    
                    String strIfname = getIfName(strFdn, fdnParser, iResType, task);
                    
                    // A missing interface name drops the item even when the device and frame were
                    // found.
                    if (null == strIfname)
                    {
                        continue;
                    }
                    
                    strResName1.append("-").append(strIfname);
                    
                    QAsnResNameAndFdn resNameAndFdn1 = new QAsnResNameAndFdn();
                    resNameAndFdn1.fdn = resID.strFDN;
                    resNameAndFdn1.resName = strResName1.toString().getBytes();
                    
                    rsp.resNameAndFdnList.add(resNameAndFdn1);
                    rsp.result.result = 0;
                    
                    break;
                
                // An FDN with none of the markers is named by devName alone and needs no further
                // query.
                case EML_ALARM_OBJTREE_TYPE_DEVICE:
                    QAsnResNameAndFdn resNameAndFdn2 = new QAsnResNameAndFdn();
                    resNameAndFdn2.fdn = resID.strFDN;
                    resNameAndFdn2.resName = devName.getBytes();
                    
                    rsp.resNameAndFdnList.add(resNameAndFdn2);
                    rsp.result.result = 0;
                    break;
                
                case EML_ALARM_OBJTREE_TYPE_FRAME:
                    String strFrameName1 = getFrameName(fdnParser,task);
                    
                    // Only a null frame name drops a frame item; with device "D" and frame "F" the
                    // name is "D-F".
                    if(null == strFrameName1)
                    {
                        continue;
                    }
                    
                    StringBuilder strResName2 = new StringBuilder();
                    strResName2.append(devName).append("-").append(strFrameName1);
                    
                    QAsnResNameAndFdn resNameAndFdn3 = new QAsnResNameAndFdn();
                    resNameAndFdn3.fdn = resID.strFDN;
                    resNameAndFdn3.resName = strResName2.toString().getBytes();
                    
                    rsp.resNameAndFdnList.add(resNameAndFdn3);
                    rsp.result.result = 0;
                    break;
                default:
                    break;                    
            }
        }
        
        return;
    }
}
