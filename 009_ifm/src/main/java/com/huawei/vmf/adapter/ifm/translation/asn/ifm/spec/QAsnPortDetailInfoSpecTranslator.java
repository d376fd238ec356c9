/*
 * Translates the port work mode and port index between the port-detail record and an interface
 * model. Decoding reads the work mode only when bit 0x100 of the record's operation mask is set.
 * For three interface types it mirrors the mode onto a companion Ethernet object and records the
 * changes in the transaction context. On create it also queues a database create when the store
 * holds no such object. Encoding derives a work-mode code from the interface type, and fills the
 * port index with fixed values plus a channelization type read from the stored STM port.
 */
package com.huawei.vmf.adapter.ifm.translation.asn.ifm.spec;

import com.huawei.network.qasn.m_q_interface_model.QAsnPortDetailInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.extendpoint.ifm.util.IInterfaceUtilExtPoint;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnSpecTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.EthernetIf;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.StmPort;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.ifm.translation.asn.ifm.QAsnPortDetailInfoTranslator;
import com.huawei.vmf.adapter.ifm.translation.asn.util.TranslatorUtil;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.springframework.util.CollectionUtils;

/**
 * class mapping QAsnPortDetailInfo and  interface
 *  
 */
public class QAsnPortDetailInfoSpecTranslator
    extends AbstractAsnSpecTranslator<QAsnPortDetailInfoTranslator>
{
    public QAsnPortDetailInfoSpecTranslator()
    {

    }

    public void decodePortIndex(QAsnPortDetailInfo asn, com.huawei.vmf.adapter.fservice.ifm.model.Interface mo, IAsnTranslationContext context)
    throws VMFException
    {
    }

    public void decodeWorkMode(QAsnPortDetailInfo asn, com.huawei.vmf.adapter.fservice.ifm.model.Interface mo, IAsnTranslationContext context)
    {
        int iOper = asn.operBit;
        // Bit 0x100 marks the work mode as present: operBit 0x1FF passes, while 0x0FF returns here
        // before any change record is added.
        if (0 >= (iOper & 0x100))
        {
            getLogger().info("decodeWorkMode return.");
            return;
        }

        // Collects the names of changed model attributes; for other interface types it stays
        // empty, so the final modify record lists no attributes.
        List<String> lstChg = new ArrayList<String>();
        // Only these three type codes get L2 handling; mo's type is unboxed here, so it must be
        // non-null.
        if(1025 == mo.getiQIfType().intValue()
                || 65539 == mo.getiQIfType().intValue()
                || 65635 == mo.getiQIfType().intValue())                
        {            

            // The companion Ethernet object is keyed by the same device, VR and interface name as
            // mo.
            EthernetIf ethIf = new EthernetIf();
            ethIf.setDevID(mo.getDevID());
            ethIf.setVrID(mo.getVrID());
            ethIf.setIfName(mo.getIfName());

            // Mode 50 marks both mo and the Ethernet object as L2; any other value clears it on
            // both.
            if(50 == asn.workMode)
            {
                mo.setIsL2SwitchPort(true);
                ethIf.setL2Enable(EthernetIf.L2_ENABLE_ENUM.ENABLE);
            }
            else
            {
                mo.setIsL2SwitchPort(false);
                ethIf.setL2Enable(EthernetIf.L2_ENABLE_ENUM.DISABLE);
            }

            // Links the Ethernet object to mo and records a modify limited to l2Enable in the
            // transaction context.
            mo.addKeyRefMo(ethIf);
            Context transContext = context.getTransactionContext();
            IMOChangeRecord<EthernetIf> changeRecord = transContext.addChangeRecord(EthernetIf.class);
            changeRecord.addModify(ethIf, Collections.singleton("l2Enable"));
            
            lstChg.add("isL2SwitchPort");
            
            // On create the EthernetIf may not exist yet; add a DB create record when the query finds none.
            if(EOperationType.CREATE == context.getOperType()){
                //1.compse a ethif moindex
                List<EthernetIf> ethernetifIndexs = new ArrayList<EthernetIf>();
                ethernetifIndexs.add(ethIf);
                IDao dao  = DaoFactory.getInstance().getDefaultVmfDao(null);
                try {
                    // A DAO failure is logged and swallowed, so decoding continues and only the
                    // database create is skipped.
                    Collection<EthernetIf> queryEthernetIfs = dao.queryByKey(EthernetIf.class, ethernetifIndexs, true);
                    if(CollectionUtils.isEmpty(queryEthernetIfs)){
                        IMOChangeRecord<EthernetIf> moDbChange = context.getTransactionContext().addDBChangeRecord(EthernetIf.class);
                        moDbChange.addCreate(ethIf);
                        
                    }
                } catch (VMFException e) {
                    getLogger().error("query EthernetIf error by key at decode poSpecialExtAttr",e);
                }
            }
        }

        // The interface modify is recorded for every decode that passes the bit check, even when
        // the attribute list is empty.
        IMOChangeRecord<com.huawei.vmf.adapter.fservice.ifm.model.Interface> moChangeRecord 
            = context.getTransactionContext().addChangeRecord(
                com.huawei.vmf.adapter.fservice.ifm.model.Interface.class);
        moChangeRecord.addModify(mo,lstChg);
    }

    public void encodePortIndex(QAsnPortDetailInfo asn, com.huawei.vmf.adapter.fservice.ifm.model.Interface mo, IAsnTranslationContext context)
    throws VMFException
    {
    	// Any null argument leaves asn unchanged.
    	if(mo == null || asn == null || context == null)
    		return;

        TranslatorUtil.encodePortUniResID(mo, asn.portIndex);
        // The remaining fields get fixed values: empty byte arrays for the label, owner, board and
        // subcard names, level 0 and direction -1.
        asn.userLabel = new byte[0];
        asn.owner = new byte[0];
        asn.level = 0;
        asn.direction = -1;
        // The channelization type is read from the stored STM port only when the extension point
        // service is registered; otherwise it is -1.
        Object interfaceUtilExtPoint = ExtendPointServiceMgr.getInstance().getExtendPoitService(IInterfaceUtilExtPoint.class);
        if(null != interfaceUtilExtPoint){
            asn.channelizedType = getStmPortPortChannelization(mo);
        }else{
            asn.channelizedType = -1;
        }

        asn.boardName = new byte[0];
        asn.subCardName = new byte[0];
    }
    
    
    /**
     * 获取端口的通道化类型
     */
    private Integer getStmPortPortChannelization(com.huawei.vmf.adapter.fservice.ifm.model.Interface mo){
        // -1 is the result whenever no channelization can be found.
        Integer result = -1;
        // Only type 2049 with a non-empty position is looked up; the null check on mo comes first,
        // so mo's type is unboxed only for a present model.
        if(null == mo || null == mo.getIfPosition() || mo.getIfPosition().isEmpty() || 2049 != mo.getiQIfType().intValue())
            return result;
        List<StmPort> moIndexs = new ArrayList<StmPort>();
        // The STM port is keyed by mo's device, VR and position.
        StmPort stmPortindex = new StmPort();
        stmPortindex.setDevID(mo.getDevID());
        stmPortindex.setVrID(mo.getVrID());
        stmPortindex.setPosition(mo.getIfPosition());
        moIndexs.add(stmPortindex);
        IDao dao  = DaoFactory.getInstance().getDefaultVmfDao(null);
        Collection<StmPort> stmData = null;
        try{
            stmData = dao.queryByKey(StmPort.class, moIndexs, true);
            if(!CollectionUtils.isEmpty(stmData)){
                // The first match of the query is used, and a null channelization on it still maps
                // to -1.
                result = stmData.iterator().next().getPortChannelization();
                if(null == result)
                    result = -1;
            }
        }catch (VMFException e) {
            // A query failure is logged, and -1 is returned.
            this.getLogger().error("getStmPortPortChannelization is fail!" + e);
        }
        return result;
    }

    public void encodeWorkMode(QAsnPortDetailInfo asn, com.huawei.vmf.adapter.fservice.ifm.model.Interface mo, IAsnTranslationContext context)
    {
        Integer ifType = mo.getiQIfType();
        
        // For the three Ethernet-like types the mode comes from the L2 switch flag, as the reverse
        // of decodeWorkMode.
        Boolean ethFlag = 1025 == ifType.intValue()
            || 65539 == ifType.intValue()
            || 65635 == ifType.intValue();
        
        if(ethFlag)
        {
            encodeWModeByL2Switch(asn, mo);
        }
        else if(65549 == ifType.intValue())
        {
            //获取接口类型，路由模式/三层模式
            Object interfaceUtilExtPoint = ExtendPointServiceMgr.getInstance().getExtendPoitService(IInterfaceUtilExtPoint.class);
            // With the extension point, type 65549 gives 50 only for L2_VE and 51 otherwise
            // (including a null veType); without it, the L2 switch flag decides.
            if(null != interfaceUtilExtPoint){
                if(!Interface.VE_TYPE_ENUM.L2_VE.equals(mo.getVeType()))
                    asn.workMode = 51;
                else
                    asn.workMode = 50;
            }else
            {
                encodeWModeByL2Switch(asn, mo);
            }            
        }
        else if(2049 == ifType.intValue()
                || 65564 == ifType.intValue())
        {
        	// For 2049 and 65564, a physical type equal to Cpos or Cpos-Trunk in any case gives
        	// 20; for example "CPOS" lowercases to "cpos" and matches. Any other value or null
        	// gives 19.
        	if(null != mo.getIfPhyType()){
        		String strIfPhyType=mo.getIfPhyType().toLowerCase(Locale.ENGLISH);
        		String serialStr="Cpos".toLowerCase(Locale.ENGLISH);
        		String cposTrunkStr="Cpos-Trunk".toLowerCase(Locale.ENGLISH);
        		if(strIfPhyType.equals(serialStr)||strIfPhyType.equals(cposTrunkStr)){
        			asn.workMode = 20;
        		}else{
        			asn.workMode = 19;
        		}
        	}else{
        		asn.workMode = 19;
        	}
        }
        else if(65559 == ifType.intValue()
                || 65636 == ifType.intValue())
        {
            asn.workMode = 51;
        }
        else if(65543 == ifType.intValue())
        {        
            asn.workMode = 36;
        }
        else if(128 == mo.getiQIfType().intValue())
        {        
            asn.workMode = 33;
        }
        else
        {
            // Types not listed above get -1.
            asn.workMode = -1;
        }
        
    }

    private void encodeWModeByL2Switch(QAsnPortDetailInfo asn, com.huawei.vmf.adapter.fservice.ifm.model.Interface mo)
    {
        // A null flag counts as false and gives 51.
        if(Boolean.TRUE.equals(mo.getIsL2SwitchPort()))
        {
            asn.workMode = 50;
        }
        else
        {
            asn.workMode = 51;
        }
    }
}
