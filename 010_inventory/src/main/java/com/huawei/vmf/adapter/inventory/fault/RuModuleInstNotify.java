/*
 * Reacts to certain optical-module fault reports on a port by sending a new-AE notification for
 * the module. doRuModuleInstNotify filters by warning ID and fault flag, then takes the module
 * serial number from the alarm detail or, failing that, from the stored RuModuleInfo at the port's
 * position. It then loads the device's DevSysInfo and sends the message only if
 * RuModuleChangeListener.isAtomEsn accepts the serial number.
 */
package com.huawei.vmf.adapter.inventory.fault;

import com.huawei.network.qasn.m_q_ip_ae_model.QAsnAECreateInfo;
import com.huawei.network.qasn.m_q_ip_ae_model.QAsnAECreateInfoList;
import com.huawei.network.qasn.m_q_ip_ae_oper.QAsnNewAeNotify;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.imap.MdpSessionImpl;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.fservice.devicemgr.model.DevSysInfo;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.fservice.inventory.model.RuModuleInfo;
import com.huawei.vmf.adapter.inventory.notify.RuModuleChangeListener;
import com.swimap.imap.common.asn1.common.AsnForwardFaultRptStrc;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RuModuleInstNotify
{

    private static final Logger logger = LoggerFactory.getLogger(RuModuleInstNotify.class);

    // 光模块拔出
    private static final int OPTICAL_REMOVE_WARNINGID = 2505220;
    /**光模块中文序列号标识*/
    private static final String ESN_KEY_ZH = "\u5149\u6a21\u5757\u5e8f\u5217\u53f7=";
    /**光模块英文序列号标识*/
    private static final String ESN_KEY_EN = "VendorSN=";

    public void doRuModuleInstNotify(int warningId, AsnForwardFaultRptStrc cfgTrap, Port port)
    {
        // A null port ends the call with an error log before any database work.
        if (null == port)
        {
            logger.error("This is not a port fault .. return.");
            return;
        }

        // Only the four warning IDs that PortFault routes to optical presence pass; every other
        // fault returns here.
        if (warningId != 3065541
                && warningId != 1100353
                && warningId != 1100354
                && warningId != OPTICAL_REMOVE_WARNINGID)
        {
            return;
        }

        // Flag 2 is the value PortFault's setOpticalEquipped treats as module present, so only
        // that direction can trigger a notification.
        int flag = cfgTrap.cFaultFlag.intValue();
        if (flag != 2)
        {
            return;
        }

        /* 组装eNodeB数据RuModuleInfo查询条件 */
        int iDevId = port.getDevID();
        // The RuModuleInfo key is devID plus the port's entity position; it is queried only when
        // the detail text carries no serial number.
        RuModuleInfo ruModuleInfoCondition = new RuModuleInfo();
        ruModuleInfoCondition.setDevID(iDevId);
        ruModuleInfoCondition.setPosition(port.getEntPosition());
        /* 组装eNodeB数据DevSysInfo查询条件 */
        DevSysInfo devSysInfoCondition = new DevSysInfo();
        devSysInfoCondition.setDevID(port.getDevID());
        String detail = StringUtil.globalString(cfgTrap.strDetail);
        String esn = getEsnFromDetail(detail);
        
        IDao dao = DaoFactory.getInstance().getDefaultDao(DaoFactory.VMF_DB, null);
        String[] ruModuleQueryKey= {"devID", "position"};
        try
        {
            // The database serial number is a fallback used only when the detail text held none;
            // zero or several RuModuleInfo rows at that position abort without sending.
            if(esn.isEmpty())
            {
                Collection<RuModuleInfo> ruModuleInfos = dao.queryByFields(RuModuleInfo.class, ruModuleQueryKey, Arrays.asList(ruModuleInfoCondition), true);
                if(ruModuleInfos.isEmpty() || ruModuleInfos.size() > 1)
                {
                    logger.error("error. ruModuleInfo`s size : " + ruModuleInfos.size());
                    return;
                }
                
                RuModuleInfo ruModuleInfo = ruModuleInfos.iterator().next();
                esn = ruModuleInfo.getSerialNum();
            }
            
            String[] devId = {"devID"};
            Collection<DevSysInfo> devSysInfos = dao.queryByFields(DevSysInfo.class, devId, Arrays.asList(devSysInfoCondition), false);
            // Exactly one DevSysInfo row must exist for the device, because its name and IP go
            // into the message.
            if (devSysInfos.isEmpty() || devSysInfos.size() > 1)
            {
                logger.error("error. devSysInfos`s size : " + devSysInfos.size());
                return;
            }
            
            if(RuModuleChangeListener.isAtomEsn(esn))
            {
                DevSysInfo devInfo = devSysInfos.iterator().next();
                
              //通知
                QAsnNewAeNotify qasnNewAeNotify = new QAsnNewAeNotify();
                qasnNewAeNotify.lstCreateAEInfo = new QAsnAECreateInfoList();
                QAsnAECreateInfo qasnAeCreateInfo = new QAsnAECreateInfo();
                qasnAeCreateInfo.iDevID = BigInteger.valueOf(iDevId);
                // getBytes encodes the name, IP and serial number with the platform default
                // charset.
                qasnAeCreateInfo.strDevName = devInfo.getDevName().getBytes();
                qasnAeCreateInfo.strDevIP = devInfo.getDevIP().getBytes();
                qasnAeCreateInfo.strESN = esn.getBytes();
                qasnNewAeNotify.lstCreateAEInfo.add(qasnAeCreateInfo);
                MdpSessionImpl mdpSessionImpl = new MdpSessionImpl();

                mdpSessionImpl.sendAyncMessage('\u0fdd', (byte) 1, 11537722, qasnNewAeNotify);
            }
        }
        catch (VMFException e)
        {
            // Query errors are logged with the exception's own message, and nothing is sent.
            logger.error(e.getErrorMessage(), e);
        }
        
    }
    
    /** 
     * 获取光模块序列号
     * 
     * @param detail 告警详细信息
     * @return 光模块序列号
     */
    private String getEsnFromDetail(String detail)
    {
        if(null == detail || detail.isEmpty())
        {
            return "";
        }
        
        // Tries the English key first, then the Chinese one, and returns everything after the key
        // up to the end of the text. For example, "...,VendorSN=ABC123" gives "ABC123", and any
        // fields following the key would be included too. Null, empty or keyless detail gives an
        // empty string.
        String esn = "";
        int iIndex = detail.indexOf(ESN_KEY_EN);
        if(iIndex > 0)
        {
            esn = detail.substring(iIndex + ESN_KEY_EN.length());
        }
        else
        {
            iIndex = detail.indexOf(ESN_KEY_ZH);
            if(iIndex > 0)
            {
                esn = detail.substring(iIndex + ESN_KEY_ZH.length());
            }
        }
        
        return esn;
    }
}
