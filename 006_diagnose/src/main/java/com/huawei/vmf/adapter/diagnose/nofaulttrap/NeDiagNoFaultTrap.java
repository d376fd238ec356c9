/*
 * Converts no-reply diagnostic fault traps from network elements into diagnosis reports and sends
 * them on as events. handle reads each trap's fault ID, its positional parameter strings and its
 * device ID, then picks one of five parsers by fault ID: tunnel LSP, PW, continuous ping, VPN FRR
 * ping or SRBE LSP. The tunnel, PW and SRBE parsers fill an intermediate no-reply object and pass
 * it to a send method, which builds a ping or tracert report and calls
 * DiagCommon.sendNoReliableEvent. The tunnel and SRBE paths then call
 * DiagNoReplyScheduleCache.endDiagTest with the trap's handle text. Tracert faults also ask the
 * MPLS service for the reporting device's LSR ID. No state is kept between traps except the
 * logger.
 */
package com.huawei.vmf.adapter.diagnose.nofaulttrap;

import com.huawei.network.qasn.m_q_common.QAsnSingleReturn;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnPing;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnPingResultInfo;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnPingResultList;
import com.huawei.network.qasn.m_q_ip_diagnose_model.QAsnTracert;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnContinuePingRpt;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnLspPingRpt;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnLspTracertRpt;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnPwNoReplyRpt;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnPwe3PwPingRpt;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnPwe3PwTracertRpt;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnSrBePingNoReplyRpt;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnTunnelNoReplyRpt;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnVrfFrrPingRpt;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.uflight.VMFResourceManger;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.IpAddressUtil;
import com.huawei.vmf.adapter.diagnose.Activator;
import com.huawei.vmf.adapter.diagnose.common.DiagCommon;
import com.huawei.vmf.adapter.diagnose.scheduler.DiagNoReplyScheduleCache;
import com.huawei.vmf.adapter.diagnose.task.DiagCommandCode;
import com.huawei.vmf.adapter.diagnose.util.DiagnoseUtil;
import com.huawei.vmf.adapter.framework.trapadmin.FaultUtil;
import com.huawei.vmf.adapter.framework.trapadmin.IFaultListener;
import com.huawei.vmf.adapter.fservice.mpls.service.IMplsService;
import com.swimap.imap.common.asn1.common.AsnForwardFaultRptStrc;

import java.math.BigInteger;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * Alarm processing class, is used to handle the alarm reported by other network elements, and send the NBI interface
 * alarm API.
 */
public class NeDiagNoFaultTrap implements IFaultListener 
{
    private static final Logger LOGGER = LoggerFactory.getLogger(NeDiagNoFaultTrap.class);

    /**
     * @brief Fault trap message Processing interface
     *
     * @param[in] alarms trap message list.
     * @exception none
     */
    public void handle(List<AsnForwardFaultRptStrc> alarms)
    {
        LOGGER.info("Enter into NeDiagNoFaultTrap handle(){}", alarms.size());

        // The size is logged before this check, so alarms must not be null; an empty batch returns
        // before any trap is read.
        if (alarms.isEmpty()) 
        {
            return;
        }
        
        for (AsnForwardFaultRptStrc trap : alarms) 
        {
            // Only the fault ID selects the parser below; IDs that are not listed are logged and
            // skipped.
            int faultId = trap.sFaultID.intValue();
            // The parameters are positional: each parser reads fixed indexes from this list, so
            // the order in the trap decides what each value means.
            List<String> paramList = FaultUtil.getParaList(trap);

            // The device ID goes to every parser. It becomes the NE ID in the reports and, for
            // tracert faults, the key for the LSR ID lookup.
            int iDevID = FaultUtil.getDevIdFromAlarm(trap);
            LOGGER.info("The NoreplyNeDiagAlarm detail is:{}", paramList);
            // Traps without parameters are skipped here. A list that is not empty but shorter than
            // a parser expects still throws from that parser's get calls, and the tunnel, PW and
            // SRBE parsers do not catch this, so the remaining traps in the batch are not
            // processed.
            if(paramList.isEmpty())
            {
                continue;
            }
            
           //process tunnel alarm
            if ((153620558 == faultId) || (153620557 == faultId)) 
            {
                // Both tunnel fault IDs share one parser, which sets ping or tracert from the ID.
                parseLspAlarm(faultId, paramList, iDevID);
            }//process LSP-PW alarm
            else if ((153620564 == faultId) || (153620563 == faultId)) 
            {
                // Both PW fault IDs share one parser, which sets ping or tracert from the ID.
                parsePwAlarm(faultId, paramList, iDevID);
            }//process Continue Ping alarm
            else if (153620585 == faultId) 
            {
                parseContinuePingAlarm(faultId, paramList, iDevID);
            }//process  VPN FRR Ping alarm
            else if (153620586 == faultId) 
            {
                parseVpnFrrPingAlarm(faultId, paramList, iDevID);
            }//process SRBE LSP alarm
            else if (153620611 == faultId) 
            {
                // The SRBE parser takes no fault ID because it always builds a ping report.
                parseSrbeLspAlarm(paramList, iDevID);
            }//ignore other alarms
            else 
            {
                LOGGER.info(String.format("ignore alarm-id %d", faultId));
            }
        }
    }
    /**
     * string transmite to big integer
     *
     * @param[in] strValue
     * 
     * @return big integer value
     * 
     * @exception none
     */
    private BigInteger converString(String strValue)
    {
        // An empty field gives -1, for example "" -> -1 and "64" -> 64. A non-numeric value or one
        // outside the int range throws NumberFormatException, and none of the callers catch it.
        int intValue = -1;
        if(!strValue.isEmpty())
        {
            intValue = Integer.parseInt(strValue);
        }
        return BigInteger.valueOf(intValue);
    }
    
    /**
     * LSP alarm process
     *
     * @param[in] faultId
     * @param[in] param string 
     * @param[in] iDevID
     * 
     * @exception none
     */
    private void parseLspAlarm(int faultId, List<String> paramList, int iDevID)
    {
        //Tunnel ID string
        String strTunnelID = "";
        //Source LSRID string
        String strSrcLsrID = "";
        //Destination LSRID string
        String strDestLsrID = "";
        //LSP TTL string
        String strTtl = "";
        //Ping handle
        String strHandleID = "";

        // Set into attribute
        strTunnelID = paramList.get(0);
        // Positions 0 to 4 hold tunnel ID, source LSR ID, destination LSR ID, TTL and handle.
        // Fewer than five parameters throws IndexOutOfBoundsException up through handle.
        strSrcLsrID = paramList.get(1);
        strDestLsrID = paramList.get(2);
        strTtl = paramList.get(3);
        strHandleID = paramList.get(4);

        QAsnTunnelNoReplyRpt rpt = new QAsnTunnelNoReplyRpt();
        
        // convert IP form text to long number
        try 
        {
            // If an address does not parse, the error is logged, the field keeps the value the new
            // report started with, and processing continues.
            rpt.dstlsrID = BigInteger.valueOf(IpAddressUtil.ipAsLong(strDestLsrID));
        }
        catch (UnknownHostException e) 
        {
            LOGGER.error("NeDiagNoFaultTrap error.", e);
        }

        try 
        {
            rpt.srclsrID = BigInteger.valueOf(IpAddressUtil.ipAsLong(strSrcLsrID));
        }
        catch (UnknownHostException e) 
        {
            LOGGER.error("NeDiagNoFaultTrap error.", e);
        }

        rpt.srcTunnelID = converString(strTunnelID);
        rpt.iTtl = converString(strTtl);
        rpt.iIndex = converString(strHandleID);

        // Only the two tunnel fault IDs reach this method, so exactly one branch runs.
        if (153620558 == faultId) 
        {
            // tunnel ping
            rpt.iDiagType = BigInteger.valueOf(1L);
        }
        else if (153620557 == faultId){
            // tunnel tracert
            rpt.iDiagType = BigInteger.valueOf(2L);

            // For tracert, the destination is replaced by the LSR ID of the reporting device,
            // looked up through the MPLS service. The send step later uses it as the tracert hop
            // address.
            String strLsrID = queryLsrIDByDevID(iDevID);
            try 
            {
                rpt.dstlsrID = BigInteger.valueOf(IpAddressUtil.ipAsLong(strLsrID));
            }
            catch (UnknownHostException e) 
            {
                LOGGER.error("NeDiagNoFaultTrap error.", e);
            }
        }

        // The report is sent before the schedule cache is told the test ended.
        sendTunnelNoReplyRpt(rpt,iDevID);

        // endDiagTest gets the handle text from the trap, not the parsed number. With an empty
        // handle the report carries -1 while the cache gets the empty string.
        DiagNoReplyScheduleCache.getInstance().endDiagTest(strHandleID);
    }

    /**
     * query LSR Id by Dev Id
     *
     * @param[in] iDevID
     * 
     * @return LSR Id string
     * 
     * @exception none
     */
    private String queryLsrIDByDevID(int iDevID)
    {
        LOGGER.info("Enter into queryLsrIDByDevID and the DevID :" + iDevID);
        // A one-element collection is built because the MPLS service looks up LSR IDs for a batch
        // of devices and returns them keyed by device ID.
        Collection<Integer> devIds = new ArrayList<Integer>();
        IMplsService mplsService = Activator.getService(IMplsService.class);

        devIds.add(iDevID);

        Map<Integer, String> mapDevIDLsrID = new HashMap<Integer, String>();
        try 
        {
            // Any exception from the service is logged and the empty map is kept, so the lookup
            // below yields null.
            mapDevIDLsrID = mplsService.queryLsrIDByDevID(devIds);
        }
        catch (Exception e) 
        {
            LOGGER.error("NeDiagNoFaultTrap error.", e);
        }

        // Result: the LSR ID text when found, null when the map lacks the device, and an empty
        // string only when the service returned a null map.
        String strLsrID = "";
        if (null != mapDevIDLsrID) 
        {
            strLsrID = mapDevIDLsrID.get(iDevID);
        }

        LOGGER.info("Enter into queryLsrIDByDevID and the LsrID :" + strLsrID);
        return strLsrID;
    }
    
    /**
     * PW alarm process
     *
     * @param[in] faultId
     * @param[in] param string 
     * @param[in] iDevID
     * 
     * @exception none
     */
    private void parsePwAlarm(int faultId, List<String> paramList, int iDevID)
    {
        // Source PE Address
        String strPwSndPeAddr = "";
        // Remote PE Address
        String strPwRmtPeAddr = "";
        // PW Type
        String strPwType = "";
        // PW TTL
        String strPwTtl = "";
        // PW Handle
        String strPwHandle = "";

        // Set into attribute
        strPwSndPeAddr = paramList.get(0);
        // Index 2 is never read. Positions 0, 1, 3, 4 and 5 hold source PE, remote PE, type, TTL
        // and handle, so at least six parameters are needed, or IndexOutOfBoundsException leaves
        // handle.
        strPwRmtPeAddr = paramList.get(1);
        strPwType = paramList.get(3);
        strPwTtl = paramList.get(4);
        strPwHandle = paramList.get(5);

        QAsnPwNoReplyRpt rpt = new QAsnPwNoReplyRpt();
        
        // convert IP form text to long number
        try 
        {
            rpt.dstlsrID = BigInteger.valueOf(IpAddressUtil.ipAsLong(strPwRmtPeAddr));
        }
        catch (UnknownHostException e) 
        {
            LOGGER.error("NeDiagNoFaultTrap error.", e);
        }

        try 
        {
            rpt.srclsrID = BigInteger.valueOf(IpAddressUtil.ipAsLong(strPwSndPeAddr));
        }
        catch (UnknownHostException e) 
        {
            LOGGER.error("NeDiagNoFaultTrap error.", e);
        }

        rpt.iTtl = converString(strPwTtl);
        rpt.iIndex = converString(strPwHandle);
        // The type parsed from the trap is overwritten below: this method is only called for the
        // two PW fault IDs, and each branch sets 1 or 2.
        rpt.iDiagType = converString(strPwType);

        // Gain PW type
        if (153620564 == faultId) 
        {
            // pw ping
            rpt.iDiagType = BigInteger.valueOf(1L);
        }
        else if (153620563 == faultId){
            // pw tracert
            rpt.iDiagType = BigInteger.valueOf(2L);

            // query LSR by DevID
            String strLsrID = queryLsrIDByDevID(iDevID);
            // Process according to LSR request
            if (null != strLsrID) 
            {
                // The LSR ID is converted with DiagnoseUtil.ipToNumber rather than ipAsLong, and
                // only when the lookup did not return null. An empty string from a null map still
                // reaches the conversion.
                rpt.dstlsrID = BigInteger.valueOf(DiagnoseUtil.ipToNumber(strLsrID));
            }
        }

        LOGGER.info("The QAsnPwNoReplyRpt detail is:" + rpt);
        sendPwNoReplyRpt(rpt,iDevID);
    }
    
    /**
     * send tunnel NO reply report
     *
     * @param[in] QAsnTunnelNoReplyRpt
     * @param[in] iDevID
     * 
     * @exception none
     */
    private void sendTunnelNoReplyRpt(QAsnTunnelNoReplyRpt rpt,int iDevID)
    {
        // Building and sending share one catch, so a missing field such as an unparsed source LSR
        // ID ends this report with a logged error and handle moves on.
        try
        {
            // LSP Ping Message Processing
            if (BigInteger.valueOf(1L) == rpt.iDiagType) 
            {
                // The ping report holds a single QAsnPing entry. Its destination is the source LSR
                // ID and its TTL comes from the trap. Every delay, length, sequence and statistics
                // value is -1, because the trap parameters supply none of them.
                QAsnLspPingRpt qAsnLspPingRpt = new QAsnLspPingRpt();
                // Query key
                String strNetunnelkey = IpAddressUtil.long2Ip(rpt.srclsrID.longValue()) + ","
                        + rpt.iIndex.intValue();
                // The key is the long2Ip text of the source LSR ID, a comma and the handle. With
                // handle 7 it ends in ",7"; an empty handle gives ",-1".
                qAsnLspPingRpt.poNetunnelkey = AsnUtil.getBytes(strNetunnelkey);

                // Live ping Array
                QAsnPing qAsnPing = new QAsnPing();

                // Destination address
                qAsnPing.destination = AsnUtil.getBytes(IpAddressUtil.long2Ip(rpt.srclsrID.longValue()));

                // TTL
                qAsnPing.ttl = rpt.iTtl.intValue();

                // NEID
                qAsnPing.neID = iDevID;

                // delay time
                qAsnPing.delay = -1;

                // length of diagnosis data
                qAsnPing.pktLen = -1;

                // ping serials number
                qAsnPing.pktSeq = -1;

                // Add to ping Array
                qAsnLspPingRpt.pingList.add(qAsnPing);

                // Case ID
                qAsnLspPingRpt.testCaseID = -1;

                // Session ID
                qAsnLspPingRpt.sessionID = "".getBytes();

                // Finished status
                qAsnLspPingRpt.finished = false;

                // Result status
                qAsnLspPingRpt.result.isSuccess = true;
                qAsnLspPingRpt.result.retCode = 0;

                // Statistics information
                qAsnLspPingRpt.statistic.neID = iDevID;
                // number of packages sent
                qAsnLspPingRpt.statistic.txNum = -1;
                // number of packages received
                qAsnLspPingRpt.statistic.rxNum = -1;
                // package sending fail number
                qAsnLspPingRpt.statistic.txFailNum = -1;
                // time out number
                qAsnLspPingRpt.statistic.timeoutNum = -1;
                // initialization failure number
                qAsnLspPingRpt.statistic.initFailNum = -1;
                // loss rate
                qAsnLspPingRpt.statistic.lossRate = -1;
                // Minimum delay
                qAsnLspPingRpt.statistic.minDelay = -1;
                // Maximum delay
                qAsnLspPingRpt.statistic.maxDelay = -1;

                // SRBE reports go out under this same QEVENT_LSP_PING code and differ only in
                // their testCaseID, -5 there against -1 here.
                DiagCommon.getInstance().sendNoReliableEvent(DiagCommandCode.QEVENT_LSP_PING,
                                                             qAsnLspPingRpt);

                LOGGER.info("The QAsnLspPingRpt detail is: {}", qAsnLspPingRpt);
            }
            else 
            {
                // Any other iDiagType, including the 2 set for tracert, builds a tracert report
                // with one hop. The hop's midIp is dstlsrID, which after the tracert lookup is the
                // reporting device's LSR ID, and its pktSeq is the trap TTL.
                QAsnLspTracertRpt qAsnLspTracertRpt = new QAsnLspTracertRpt();
                // Query index
                if ((null != rpt.srclsrID) && (null != rpt.iIndex)) 
                {
                    // The key is set only when both source LSR ID and handle exist; otherwise
                    // poNetunnelkey keeps the value the new report started with.
                    String strNetunnelkey = IpAddressUtil.long2Ip(rpt.srclsrID.longValue()) + ","
                            + rpt.iIndex.intValue();
                    qAsnLspTracertRpt.poNetunnelkey = AsnUtil.getBytes(strNetunnelkey);
                }

                // Trace routing array
                QAsnTracert qAsnTracert = new QAsnTracert();
                // Intermedia IP address
                qAsnTracert.midIp = AsnUtil.getBytes(IpAddressUtil.long2Ip(rpt.dstlsrID.longValue()));

                // jump number
                qAsnTracert.pktSeq = rpt.iTtl.intValue();

                // average delay
                qAsnTracert.avgDelay = -1;

                // maximum delay
                qAsnTracert.maxDelay = -1;

                // minimum delay
                qAsnTracert.minDelay = -1;

                // Neid
                qAsnTracert.neID = iDevID;

                // Add to Array
                qAsnLspTracertRpt.tracertList.add(qAsnTracert);

                // Case ID
                qAsnLspTracertRpt.testCaseID = -1;

                // Session ID
                qAsnLspTracertRpt.sessionID = "".getBytes();

                // finished status
                qAsnLspTracertRpt.finished = false;

                // return result status
                qAsnLspTracertRpt.result.isSuccess = true;
                qAsnLspTracertRpt.result.retCode = 0;

                // Tracert reports go out under QEVENT_LSP_TRACE with finished false and a
                // successful result code.
                DiagCommon.getInstance().sendNoReliableEvent(DiagCommandCode.QEVENT_LSP_TRACE,
                                                             qAsnLspTracertRpt);

                LOGGER.info("The QAsnLspTracertRpt detail is: {}", qAsnLspTracertRpt);
            }
        }
        catch (Exception e) 
        {
            // Any exception from building or sending is logged here and not rethrown, so handle
            // continues with the next trap.
            LOGGER.error("NeDiagNoFaultTrap handle() session.sendAyncMessage() error.", e);
        }
    }

    /**
     * send PW NO reply report
     *
     * @param[in] QAsnPwNoReplyRpt
     * @param[in] iDevID
     * 
     * @exception none
     */
    private void sendPwNoReplyRpt(QAsnPwNoReplyRpt rpt,int iDevID)
    {
        // Mirrors sendTunnelNoReplyRpt for pseudowires: same key form, ping destination taken from
        // the source address, tracert hop from dstlsrID. The results sit inside pwPingResult or
        // pwTracertResult, with a pwKey whose FDN and MOC are empty byte arrays.
        try 
        {
            // Only the value that parsePwAlarm assigns for the PW ping fault gives a ping report;
            // everything else gives a tracert report.
            if (BigInteger.valueOf(1L) == rpt.iDiagType) 
            {
                QAsnPwe3PwPingRpt qAsnPwe3PwPingRpt = new QAsnPwe3PwPingRpt();
                // iIndex.toString() gives the same digits as intValue for handles in the int
                // range, so the key has the tunnel form: source address text plus ",5" for handle
                // 5.
                String strNetunnelkey = IpAddressUtil.long2Ip(rpt.srclsrID.longValue()) + ","
                        + rpt.iIndex.toString();
                qAsnPwe3PwPingRpt.poNepwkey = AsnUtil.getBytes(strNetunnelkey);

                QAsnPing qAsnPing = new QAsnPing();
                qAsnPing.destination = AsnUtil.getBytes(IpAddressUtil.long2Ip(rpt.srclsrID.longValue()));
                qAsnPing.ttl = rpt.iTtl.intValue();
                qAsnPing.neID = iDevID;
                qAsnPing.delay = -1;
                qAsnPing.pktLen = -1;
                qAsnPing.pktSeq = -1;

                qAsnPwe3PwPingRpt.pwPingResult.pingList.add(qAsnPing);
                qAsnPwe3PwPingRpt.testCaseID = -1;
                qAsnPwe3PwPingRpt.sessionID = "".getBytes();
                qAsnPwe3PwPingRpt.pwPingResult.pwKey.neID = iDevID;
                qAsnPwe3PwPingRpt.pwPingResult.pwKey.strFDN = "".getBytes();
                qAsnPwe3PwPingRpt.pwPingResult.pwKey.strMOC = "".getBytes();

                // Unlike the LSP statistics, the PW statistics also set avgDelay to -1.
                qAsnPwe3PwPingRpt.pwPingResult.pingStatistic.neID = iDevID;
                // number of packages sent
                qAsnPwe3PwPingRpt.pwPingResult.pingStatistic.txNum = -1;
                // number of packages received
                qAsnPwe3PwPingRpt.pwPingResult.pingStatistic.rxNum = -1;
                // package sending fail number
                qAsnPwe3PwPingRpt.pwPingResult.pingStatistic.txFailNum = -1;
                // time out number
                qAsnPwe3PwPingRpt.pwPingResult.pingStatistic.timeoutNum = -1;
                // initialization failure number
                qAsnPwe3PwPingRpt.pwPingResult.pingStatistic.initFailNum = -1;
                // loss rate
                qAsnPwe3PwPingRpt.pwPingResult.pingStatistic.lossRate = -1;
                // minimum delay
                qAsnPwe3PwPingRpt.pwPingResult.pingStatistic.minDelay = -1;
                // Average delay
                qAsnPwe3PwPingRpt.pwPingResult.pingStatistic.avgDelay = -1;
                // Maximum delay
                qAsnPwe3PwPingRpt.pwPingResult.pingStatistic.maxDelay = -1;

                qAsnPwe3PwPingRpt.finished = false;
                qAsnPwe3PwPingRpt.result.isSuccess = true;
                qAsnPwe3PwPingRpt.result.retCode = 0;

                DiagCommon.getInstance().sendNoReliableEvent(DiagCommandCode.QEVENT_PWE3_PING,
                                                             qAsnPwe3PwPingRpt);

                LOGGER.info("The QAsnPwe3PwPingRpt detail is:" + qAsnPwe3PwPingRpt);
            }
            else 
            {
                QAsnPwe3PwTracertRpt qAsnPwe3PwTracertRpt = new QAsnPwe3PwTracertRpt();

                String strNetunnelkey = IpAddressUtil.long2Ip(rpt.srclsrID.longValue()) + ","
                        + rpt.iIndex.toString();
                qAsnPwe3PwTracertRpt.poNepwkey = AsnUtil.getBytes(strNetunnelkey);

                QAsnTracert qAsnTracert = new QAsnTracert();

                // Here dstlsrID is the remote PE address, or the reporting device's LSR ID when
                // the tracert lookup returned a value.
                qAsnTracert.midIp = AsnUtil.getBytes(IpAddressUtil.long2Ip(rpt.dstlsrID.longValue()));
                qAsnTracert.pktSeq = rpt.iTtl.intValue();
                qAsnTracert.avgDelay = -1;
                qAsnTracert.maxDelay = -1;
                qAsnTracert.minDelay = -1;
                qAsnTracert.neID = iDevID;

                qAsnPwe3PwTracertRpt.pwTracertResult.tracertList.add(qAsnTracert);
                qAsnPwe3PwTracertRpt.testCaseID = -1;
                qAsnPwe3PwTracertRpt.sessionID = "".getBytes();
                qAsnPwe3PwTracertRpt.pwTracertResult.pwKey.neID = iDevID;
                qAsnPwe3PwTracertRpt.pwTracertResult.pwKey.strFDN = "".getBytes();
                qAsnPwe3PwTracertRpt.pwTracertResult.pwKey.strMOC = "".getBytes();

                qAsnPwe3PwTracertRpt.finished = false;
                qAsnPwe3PwTracertRpt.result.isSuccess = true;
                qAsnPwe3PwTracertRpt.result.retCode = 0;

                // No schedule cache entry is ended for PW faults, whereas the tunnel and SRBE
                // paths end theirs.
                DiagCommon.getInstance().sendNoReliableEvent(DiagCommandCode.QEVENT_PWE3_TRACE,
                                                             qAsnPwe3PwTracertRpt);

                LOGGER.info("The QAsnPwe3PwTracertRpt detail is:" + qAsnPwe3PwTracertRpt);
            }
        }
        catch (Exception e) 
        {
            LOGGER.error("NeDiagNoFaultTrap handle() session.sendAyncMessage() error.", e);
        }
    }

    /**
     * Continure Ping alarm process
     *
     * @param[in] faultId
     * @param[in] param string 
     * @param[in] iDevID
     * 
     * @exception none
     */
    private void parseContinuePingAlarm(int faultId, List<String> paramList, int iDevID)
    {
        // The fault ID is not used. The first parameter alone carries every ping record, packed
        // into one string.
        String resultChangePacked = "";
        if (CollectionUtils.isEmpty(paramList)) 
        {
            return;
        }
        QAsnContinuePingRpt qAsnContinuePingRpt = new QAsnContinuePingRpt();
        // result
        qAsnContinuePingRpt.result = new QAsnSingleReturn();
        // is success
        qAsnContinuePingRpt.result.isSuccess = true;
        // return value
        qAsnContinuePingRpt.result.retCode = 0;
        try 
        {
            resultChangePacked = paramList.get(0);
            // decodeContinuePingResult splits the packed string into one text per IP= record.
            List<String> params = decodeContinuePingResult(resultChangePacked);
            // Returning here also skips the final log line, and no report is sent.
            if (CollectionUtils.isEmpty(params)) 
            {
                return;
            }
            QAsnPingResultList lstPingResult = qAsnContinuePingRpt.lstPingResult;
            for (String para : params) 
            {
                // Records are space-separated. Token 0 is _diagEx. followed by the suite ID, then
                // case ID, destination IP, VRF name, an unread token, execution time and result.
                // For example, "_diagEx.12 3 ... vpnA x 40 0" yields suite 12, case 3, execution
                // time 40 and result 0.
                String[] eachPara = para.split(" ");
                // Records without the _diagEx. prefix are skipped instead of failing the whole
                // trap.
                if (!eachPara[0].startsWith("_diagEx.")) 
                {
                    continue;
                }
                QAsnPingResultInfo pingResult = new QAsnPingResultInfo();
                // device id
                pingResult.neID = iDevID;
                // test suite id
                pingResult.iSuiteResID = Integer.parseInt(eachPara[0].substring("_diagEx.".length()));
                // test case id
                pingResult.iCaseResID = Integer.parseInt(eachPara[1]);
                // destination IP address
                pingResult.postrDestIp = AsnUtil.getBytes(eachPara[2]);
                // VRF name
                pingResult.postrVrfName = AsnUtil.getBytes(eachPara[3]);
                // execution time
                pingResult.iExecTime = Integer.parseInt(eachPara[5]);
                // result
                pingResult.iResult = Integer.parseInt(eachPara[6]);
                lstPingResult.add(pingResult);
            }
            // The report is sent even if every record was skipped and lstPingResult is empty. A
            // record with fewer than seven tokens, or a non-numeric number field, throws into the
            // catch below, and then nothing is sent for the trap.
            DiagCommon.getInstance()
                    .sendNoReliableEvent(DiagCommandCode.QEVENT_CONTINUE_PING_RPT, qAsnContinuePingRpt);
        }
        catch (Exception e) 
        {
            LOGGER.error("NeDiagNoFaultTrap handle() parseContinuePingAlarm() error.", e);
        }
        LOGGER.info("The QAsnContinuePingRpt detail is:" + qAsnContinuePingRpt);
    }
    
    /**
     *  decode Continure Ping alarm string 
     *
     * @param[in] message  Continure Ping alarm string
     * 
     * @return Continure Ping alarm string Array
     * 
     * @exception none
     */
    private List<String> decodeContinuePingResult(String message)
    {
        // Null or empty input returns null, which the caller's CollectionUtils.isEmpty check
        // treats as empty.
        if (message == null || message.isEmpty()) 
        {
            return null;
        }
        List<String> result = new ArrayList<String>();
        // Splitting on IP= and dropping each piece's last character removes the separator after
        // each record. For example, "IP=a b;IP=c d;" splits into "", "a b;" and "c d;" and yields
        // "a b" and "c d". Empty and one-character pieces are dropped, and the final record loses
        // its last character even without a separator.
        String[] paras = message.split("IP=");
        for (String s : paras) 
        {
            if (s != null && s.length() > 1) 
            {
                result.add(s.substring(0, s.length() - 1));
            }
        }
        return result;
    }
    
    /**
     * VPN FRR Ping alarm process
     *
     * @param[in] faultId
     * @param[in] param string 
     * @param[in] iDevID
     * 
     * @exception none
     */
    private void parseVpnFrrPingAlarm(int faultId, List<String> paramList, int iDevID)
    {
        // Exactly seven parameters are required; indexes 0 and 4 are never read.
        if (CollectionUtils.isEmpty(paramList) || paramList.size() != 7) 
        {
            return;
        }
        QAsnVrfFrrPingRpt qAsnVrfFrrPingRpt = new QAsnVrfFrrPingRpt();
        // result
        qAsnVrfFrrPingRpt.result = new QAsnSingleReturn();
        // is success
        qAsnVrfFrrPingRpt.result.isSuccess = true;
        // return value
        qAsnVrfFrrPingRpt.result.retCode = 0;
        try 
        {
            String hwLspIPv4VpnSrcAddr = paramList.get(1);
            String hwLspIPv4VpnDstAddr = paramList.get(2);
            String hwLspIPv4VpnDstAddrMask = paramList.get(3);
            String hwLspTTL = paramList.get(5);
            String hwLspHandle = paramList.get(6);
            
            qAsnVrfFrrPingRpt.finished = false;
            qAsnVrfFrrPingRpt.sessionID = AsnUtil.getBytes("");
            // The result key combines source address, numeric handle, destination and mask. A
            // non-numeric handle throws NumberFormatException into the catch, so no report is
            // sent.
            String resKey = DiagCommon.getInstance().generateResKey(hwLspIPv4VpnSrcAddr,
                Integer.parseInt(hwLspHandle),
                hwLspIPv4VpnDstAddr,
                hwLspIPv4VpnDstAddrMask);
            qAsnVrfFrrPingRpt.poResKey = AsnUtil.getBytes(resKey);
            StringBuilder descSb = new StringBuilder();
            String colon = ":";
            // The labels are localised resource strings, so the description's wording depends on
            // the resource bundle rather than this code.
            String strResPingRsp = VMFResourceManger.getResString("PTN_VRF_FRR_PING_RSP");
            String strResSrcLsrID = VMFResourceManger.getResString("PTN_VRF_FRR_SOURCE_LSR_ID");
            String strResDestIP = VMFResourceManger.getResString("PTN_VRF_FRR_DESTINATION_IP");
            String strResTtl = VMFResourceManger.getResString("PTN_VRF_FRR_TTL");
            // The description is a title line followed by label-colon-value lines for source,
            // destination and TTL, each ended with CRLF. The TTL line uses two tabs, so with TTL
            // 255 it reads the TTL label, " : ", two tabs, "255" and CRLF.
            descSb.append("---- ")
                .append(strResPingRsp)
                .append(" ----\r\n")
                .append(strResSrcLsrID)
                .append(" ")
                .append(colon)
                .append(" \t")
                .append(hwLspIPv4VpnSrcAddr)
                .append("\r\n")
                .append(strResDestIP)
                .append(" ")
                .append(colon)
                .append(" \t")
                .append(hwLspIPv4VpnDstAddr)
                .append("\r\n")
                .append(strResTtl)
                .append(" ")
                .append(colon)
                .append(" \t\t")
                .append(hwLspTTL)
                .append("\r\n");
            qAsnVrfFrrPingRpt.pingRspDesc = AsnUtil.getBytes(descSb.toString());
            // The report is sent under QEVENT_VRF_FRR_PING with finished false and an empty
            // session ID. Errors are only logged, and no schedule cache entry is ended.
            DiagCommon.getInstance()
                    .sendNoReliableEvent(DiagCommandCode.QEVENT_VRF_FRR_PING, qAsnVrfFrrPingRpt);
        }
        catch (Exception e) 
        {
            LOGGER.error("NeDiagNoFaultTrap handle() parseVpnFrrPingAlarm() error.", e);
        }
        LOGGER.info("The QAsnVrfFrrPingRpt detail is:" + qAsnVrfFrrPingRpt);
    }
    
    /**
     * SRBE LSP alarm process
     *
     * @param[in] param string 
     * @param[in] iDevID
     * 
     * @exception none
     */
    private void parseSrbeLspAlarm(List<String> paramList, int iDevID)
    {
        // Ip address string
        String strSrBeIpAddress = "";
        // MaskLen string
        String strSrBeMaskLen = "";
        // SrBeProtocol string
        String strSrBeProtocol = "";
        // SrBeIndex string
        String srBeHandle = "";

        // Positions 0 to 3 hold IP address, mask length, protocol and handle. Fewer than four
        // throws out of handle, because nothing here catches it.
        strSrBeIpAddress = paramList.get(0);
        strSrBeMaskLen = paramList.get(1);
        strSrBeProtocol = paramList.get(2);
        srBeHandle = paramList.get(3);

        QAsnSrBePingNoReplyRpt rpt = new QAsnSrBePingNoReplyRpt();
        // convert IP form text to long number
        try 
        {
            // On a parse failure dstIpAddress keeps the value the new report started with, and the
            // send step then builds its key and destination from it.
            rpt.dstIpAddress = BigInteger.valueOf(IpAddressUtil.ipAsLong(strSrBeIpAddress));
        }
        catch (UnknownHostException e) 
        {
        	LOGGER.error("dstIpAddress error.",e);
        }
        // Empty mask, protocol or handle values become -1 through converString.
        rpt.iSrBeMaskLen = converString(strSrBeMaskLen);
        rpt.iSrBeProtocolType = converString(strSrBeProtocol);
        rpt.iSrBeIndex = converString(srBeHandle);

        sendSrbeLspNoReplyRpt(rpt, iDevID);
        // This runs only if the send returned normally. A runtime exception from the send leaves
        // handle before the cache is updated, while a logged VMFException still reaches this line.
        DiagNoReplyScheduleCache.getInstance().endDiagTest(srBeHandle);
    }
    
    /**
     * send Srbe LSP NO reply report
     *
     * @param[in] QAsnSrBePingNoReplyRpt
     * @param[in] iDevID
     * 
     * @exception none
     */
    private void sendSrbeLspNoReplyRpt(QAsnSrBePingNoReplyRpt rpt, int iDevID)
    {
        LOGGER.info("enter into sendSrbeLspNoReplyRpt,iDevID:{}",iDevID);
        // Only VMFException is caught here, while the other send methods catch Exception, so other
        // runtime errors from building the report propagate to handle.
        try 
        {
            //ping
            QAsnLspPingRpt qAsnLspPingRpt = new QAsnLspPingRpt();
            // The key is the long2Ip text of the destination address, a comma and the SRBE index,
            // the same form as the tunnel key.
            String strNetunnelkey = IpAddressUtil.long2Ip(rpt.dstIpAddress.longValue()) + ","
                    + rpt.iSrBeIndex.intValue();
            qAsnLspPingRpt.poNetunnelkey = AsnUtil.getBytes(strNetunnelkey);

            QAsnPing qAsnPing = new QAsnPing();
            qAsnPing.destination = AsnUtil.getBytes(IpAddressUtil.long2Ip(rpt.dstIpAddress.longValue()));
            // TTL is -1 because no TTL is read from the SRBE parameters.
            qAsnPing.ttl = -1;
            qAsnPing.neID = iDevID;
            qAsnPing.delay = -1;
            qAsnPing.pktLen = -1;
            qAsnPing.pktSeq = -1;
            qAsnLspPingRpt.pingList.add(qAsnPing);
            //test case ID is -5 for srbe
            qAsnLspPingRpt.testCaseID = -5;
            qAsnLspPingRpt.sessionID = "".getBytes();
            
            qAsnLspPingRpt.finished = false;
            qAsnLspPingRpt.result.isSuccess = true;
            qAsnLspPingRpt.result.retCode = 0;
            
            qAsnLspPingRpt.statistic.neID = iDevID;
            qAsnLspPingRpt.statistic.txNum = -1;
            qAsnLspPingRpt.statistic.rxNum = -1;
            qAsnLspPingRpt.statistic.txFailNum = -1;
            qAsnLspPingRpt.statistic.timeoutNum = -1;
            qAsnLspPingRpt.statistic.initFailNum = -1;
            qAsnLspPingRpt.statistic.lossRate = -1;
            qAsnLspPingRpt.statistic.minDelay = -1;
            qAsnLspPingRpt.statistic.maxDelay = -1;

            // The event code is the same one used for tunnel pings; the testCaseID of -5 set above
            // is what tells an SRBE report apart.
            DiagCommon.getInstance().sendNoReliableEvent(DiagCommandCode.QEVENT_LSP_PING,
                                                         qAsnLspPingRpt);
            LOGGER.info("The srbe QAsnLspPingRpt detail is:{}", qAsnLspPingRpt);
        }
        catch (VMFException e) 
        {
        	LOGGER.error("NeDiagNoFaultTrap handle() session.sendSrbeLspNoReplyRpt() error.", e);
        }
    }
}
