/*
 * Builds port tip entries for a list of card-port indexes. executeTask first fills in the slot and
 * shelf of any index whose slot is 0 by looking up the port by name and device. It then decodes
 * every resolved index into Card objects through QAsnCPIndexTranslator. Finally it queries the
 * AdmPort records of each card and turns each record into one QAsnPortTipInfo. When any step
 * fails, the error is logged, its code is written to the result and processing continues, so the
 * response carries the last failure's code.
 */
package com.huawei.vmf.adapter.inventory.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnCPIndex;
import com.huawei.network.qasn.m_q_inventory_port.QAsnGetPortTipInfoReq;
import com.huawei.network.qasn.m_q_inventory_port.QAsnGetPortTipInfoRsp;
import com.huawei.network.qasn.m_q_inventory_port.QAsnPortTipInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.fservice.inventory.model.AdmPort;
import com.huawei.vmf.adapter.fservice.inventory.model.Card;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.inventory.dao.AdmPortDao;
import com.huawei.vmf.adapter.inventory.translation.asn.QAsnCPIndexTranslator;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 获取端口提示信息.
 * 
 */
public class GetPortTipInfoTask extends AbstractQTask<QAsnGetPortTipInfoReq, QAsnGetPortTipInfoRsp> {
    /**
     * The parity value written into every tip entry.
     */
    private static final BigInteger ODD_EVEN_TYPE = BigInteger.valueOf(0);
    /**
     * 记录日志的对象.
     */
    private static Logger logger = LoggerFactory.getLogger(GetPortTipInfoTask.class);

    /**
     * 执行任务
     * 
     * @param req 获取端口提示信息请求消息.
     * @param rsp 获取端口提示信息响应消息.
     * @param task 任务.
     */
    @Override
    protected void executeTask(QAsnGetPortTipInfoReq req, QAsnGetPortTipInfoRsp rsp, Task task) {
        logger.info("begin handle task GetPortTipInfoTask.");

        // Returns before the result code is set, so a null request or a null index list leaves the
        // response untouched.
        if(null == req || null == req.cpList){
        	return;
        }
        // 设置返回结果
        rsp.result.result = 0;
        List<Card> cardList = new ArrayList<Card>();
        IAsnTranslator<QAsnCPIndex, List<Card>> asnCPIndexTranslator = new QAsnCPIndexTranslator();
        IAsnTranslationContext context = new AsnTranslationContext();
        for (Object asn : req.cpList) {
            QAsnCPIndex cpIndex = (QAsnCPIndex)asn;
            
            // 槽位未知时按端口名称和设备ID查出端口所在的槽位和机框
            if(cpIndex.slotID == 0 && null != cpIndex.strPortName){
            	IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
            	Port port = new Port();
            	port.setName(new String(cpIndex.strPortName));
            	port.setDevID(cpIndex.neID);
            	Collection<Port> portlst = null;
				try {
					portlst = dao.queryByFields(Port.class,new String[]{"name","devID"},Arrays.asList(port), false);
				} catch (VMFException e) {
					rsp.result.result = e.getErrorCode();
					logger.error( "query port failed: ",e);
				}
            	// An index whose lookup fails or finds nothing is skipped entirely and never
            	// decoded, so it produces no tip entries.
            	if(null == portlst || portlst.isEmpty()){
            		continue;
            	}else{
            		// Only the first match is used. The request's own index object is changed, so
            		// the translator sees the resolved slot and shelf.
            		final Port portResult = portlst.iterator().next();
            		cpIndex.slotID = portResult.getSlotID();
            		cpIndex.shelfID = portResult.getChassisID();
            	}
            }
            try {
                // decode receives the shared cardList and context, so cards from all indexes
                // collect into one list that is processed after this loop.
                asnCPIndexTranslator.decode(cpIndex, cardList, context);
            } catch (VMFException e) {
                rsp.result.result = e.getErrorCode();
                logger.error("asnCPIndexTranslator decode failed: ", e);
            }
        }

        Collection<AdmPort> admPortCol = null;
        QAsnPortTipInfo portTipInfo = null;
        for (Card cardMo : cardList) {
            try {
                admPortCol = AdmPortDao.queryAdmPortFromDB(cardMo);
            } catch (VMFException e) {
                rsp.result.result = e.getErrorCode();
                logger.error("queryAdmPortFromDB failed: ", e);
            }
            // Each AdmPort produces one entry. portID is copied directly, waveBand and waveNo are
            // converted through intValue, and the remaining flags take fixed values.
            if (null != admPortCol) {
                for (AdmPort admPort : admPortCol) {
                    portTipInfo = new QAsnPortTipInfo();
                    portTipInfo.portID = admPort.getPortID();
                    portTipInfo.parity = ODD_EVEN_TYPE;
                    portTipInfo.isFixedBand = BigInteger.valueOf(1);
                    portTipInfo.waveBand = BigInteger.valueOf(admPort.getWaveBand()
                            .intValue());
                    portTipInfo.waveNo = BigInteger.valueOf(admPort.getWaveLengthNo()
                            .intValue());
                    portTipInfo.isShowInboard = BigInteger.valueOf(0);
                    portTipInfo.monWavelength = BigInteger.valueOf(0);
                    rsp.cpList.add(portTipInfo);
                }
            }
        }

        logger.info("end handle task GetPortTipInfoTask.");
    }
}
