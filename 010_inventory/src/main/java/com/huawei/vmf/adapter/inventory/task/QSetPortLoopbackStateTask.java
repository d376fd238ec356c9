/*
 * Translates a Q-interface request that sets loopback state on a list of ports into model changes,
 * then encodes those changes back into the response. Whether the IInventoryUtilExtPoint extension
 * point is registered decides the mode, and the constructor, decode and encode each check it the
 * same way. With it, interface names are dispatched to VC4, VC12, E1 or plain Port records (the
 * PTN path). Without it, Serial and Trunk-Serial ports go through IInterfaceService and other
 * names go through Port records (the router path). decode registers each changed object in the
 * transaction's change records and fills three name maps, and encode reads the same records and
 * maps to build the response entries, so decode must run before encode on the same instance.
 */
package com.huawei.vmf.adapter.inventory.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_common.QAsnErrInfo;
import com.huawei.network.qasn.m_q_common.QAsnErrInfoReturn;
import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnPortLoopbackState;
import com.huawei.network.qasn.m_q_ip_pwe3_model.QAsnPortLoopbackStateList;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnSetPortLoopbackStateReq;
import com.huawei.network.qasn.m_q_ip_pwe3_op.QAsnSetPortLoopbackStateRsp;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.extendpoint.inventory.util.IInventoryUtilExtPoint;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.dao.IDao;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.notify.PropertyChangeItem;
import com.huawei.vmf.adapter.framework.service.DefaultCompositeService;
import com.huawei.vmf.adapter.framework.task.AbstractConfigQTask;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.CposPort;
import com.huawei.vmf.adapter.fservice.ifm.model.E1t1Port;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.StmChannel;
import com.huawei.vmf.adapter.fservice.ifm.model.StmPort;
import com.huawei.vmf.adapter.fservice.ifm.model.Vc12;
import com.huawei.vmf.adapter.fservice.ifm.model.Vc4;
import com.huawei.vmf.adapter.fservice.ifm.service.IInterfaceService;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.inventory.Activator;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Q接口，pwe3 模块<br/>
 * 设置端口回环状态<br/>
 */
public class QSetPortLoopbackStateTask extends AbstractConfigQTask<QAsnSetPortLoopbackStateReq, QAsnSetPortLoopbackStateRsp> {
    /**
     * Converts in both directions: decode turns a request FDN into an Interface index with
     * getIndexMo, and the encoders turn devID, vrID and interface name back into an FDN with
     * getFdn.
     */
    private InterfaceFdnParser ifmFdnPar = new InterfaceFdnParser();
    
    private static final int ADMIN_INT = 0;
    
    /**
     * MOC reported in the response for a VC12 or E1 entry that was reached through a Serial name
     * from the request.
     */
    private static final String CMD_CHANNELSET = "CHANNELSET";
    
    private static final String CMD_SERIAL = "Serial";
    
    private static final String CMD_VC12 = "VC12";
    
    private static final String CMD_VC4 = "VC4";
    
    /**
     * Filled by doPTNDispose, keyed by the derived VC12 name with the requested Serial name as
     * value. encodeForPtn79 uses it so the response names the Serial interface the request asked
     * for, and the first Serial seen for a key is kept.
     */
    private Map<String, String> serialToVc12Map = new HashMap<String, String>();
    
    /**
     * Router path only. Keys are the father interface returned by setLoopbackForSerial or the CPOS
     * names returned by setLoopbackForTrunkSerial, and values are the requested Serial or
     * Trunk-Serial name. encodeForRouter swaps a changed E1 Port or CPOS name back to that value,
     * and the first mapping for a key wins.
     */
    private Map<String, String> serialToFatherMap = new HashMap<String, String>();
    
    /**
     * PTN path: keyed by the E1 name built by getE1t1PortNameBySerial and valued by the Serial
     * name. encodeForPtn79 rebuilds the same key from the E1 position to report the Serial name.
     */
    private Map<String, String> serialToE1Map = new HashMap<String, String>();
    /**
     * 构造函数
     */
    public QSetPortLoopbackStateTask()
    {
        // Port records are registered as a composite service in both modes; which other MO types
        // are added depends on the extension point check below.
        super(EOperationType.MODIFY);
        super.addMoCompositeService(Port.class, new DefaultCompositeService(Port.class));
        
        // A registered IInventoryUtilExtPoint selects the PTN mode (StmPort and E1t1Port);
        // otherwise the CPOS mode used by the router path is set up. decode and encode repeat this
        // same check, so all three must stay in agreement.
        Object interfaceUtilExtPoint = ExtendPointServiceMgr.getInstance().getExtendPoitService(IInventoryUtilExtPoint.class);
        if (null != interfaceUtilExtPoint)
        {
        	super.addMoCompositeService(StmPort.class, new DefaultCompositeService(StmPort.class));
        	super.addMoCompositeService(E1t1Port.class, new DefaultCompositeService(E1t1Port.class));
        }
        else
        {
        	super.addMoCompositeService(CposPort.class, new DefaultCompositeService(CposPort.class));
        }
    }
    
    /**
     * 把 qasn 消息解析为model对象 <br/>
     * @param req 请求的 qasn 消息
     * @param task 请求的 task 消息
     * @param context 上下文
     */
    protected void decode(QAsnSetPortLoopbackStateReq req, Task task, IAsnTranslationContext context) {
        
        // Same extension point check as the constructor. On the PTN path the whole request is
        // handled by doPTNDispose, and the router logic below is skipped.
        Object interfaceUtilExtPoint = ExtendPointServiceMgr.getInstance().getExtendPoitService(IInventoryUtilExtPoint.class);
        if (null != interfaceUtilExtPoint)
        {
        	this.doPTNDispose(req, task, context);
        	return;
        }
        
        List<Port> moIndexes = new ArrayList<Port>();
        QAsnPortLoopbackState oAsnPortState = null;
        // Each request entry is handled on its own. An entry only yields a Port change here if
        // queryMoInfos finds a matching Port.
        for (Object asn : req.loopList) {
            Port tmpPortIndex = new Port();
            oAsnPortState = (QAsnPortLoopbackState)asn;
            int devID = Integer.valueOf(oAsnPortState.portIndex.neID);
            tmpPortIndex.setDevID(devID);
            // 解析接口FDN
            String strIfFDN = new String(oAsnPortState.portIndex.strFDN);
            String strPortName = "";
            // The port name is the text after the last '|'. If there is no '|', or it is the first
            // character, the name stays empty and the Port query below runs with an empty name.
            int iPos = strIfFDN.lastIndexOf("|");
            if (iPos > 0)
            {
                strPortName = strIfFDN.substring(iPos + 1);
            }
            // This test must come before the Serial test, because a Trunk-Serial name also
            // contains 'Serial' and would otherwise take the single-Serial branch.
            if (strPortName.contains("Trunk-Serial")){
            	IInterfaceService ifService = (IInterfaceService) Activator.getService(IInterfaceService.class);
            	// The interface service applies the loopback itself and returns CPOS interface
            	// names. Each returned name is mapped back to the Trunk-Serial name for
            	// encodeForRouter, and no Port is queried for this entry.
            	List<String> lstCposIfName = ifService.setLoopbackForTrunkSerial(devID, strPortName, oAsnPortState.state, context);
            	if (!CollectionUtils.isEmpty(lstCposIfName)){
            		for (String cposIfName : lstCposIfName) {
            			if (!serialToFatherMap.containsKey(cposIfName)){
            				serialToFatherMap.put(cposIfName, strPortName);
            			}
					}
            	}
            	continue;
            }
            else if (strPortName.contains(CMD_SERIAL))
            {
                IInterfaceService ifService = (IInterfaceService) Activator.getService(IInterfaceService.class);
                // Returns the interface the Serial belongs to, or null; a null result drops the
                // entry without any Port change.
                String strFatherName = ifService.setLoopbackForSerial(devID, strPortName, oAsnPortState.state, context);
                if (null == strFatherName)
                {
                    continue;
                }
                 
                if (!serialToFatherMap.containsKey(strFatherName))
                {
                    serialToFatherMap.put(strFatherName, strPortName);
                }
                 
                // When the father is an E1 interface, the Port record is looked up and changed
                // under the E1 name, and encodeForRouter later reports it under the Serial name
                // through serialToFatherMap. For any other father, the Serial name itself is used
                // for the Port query.
                if (strFatherName.indexOf("E1") >= 0)
                {
                    strPortName = strFatherName;
                }
            }
            
            tmpPortIndex.setName(strPortName);
            // 每个端口只按自身的回环状态查询和设置
            moIndexes.clear();
            moIndexes.add(tmpPortIndex);
            
            // 查询端口
            Collection<Port> mos = queryMoInfos(moIndexes);
            // Every Port matching devID and name gets the requested state and is registered as
            // modified on loopbackMode, which is what encodeForRouter later reads back.
            for (Port mo : mos)
            {
                mo.setLoopbackMode(oAsnPortState.state);
                // 设置掩码
                this.setOperMask(mo, "loopbackMode", context);
            }
        }
    }
    
    /**
     * PTN的请求消息解析
     * @param req 请求的 qasn 消息
     * @param task 请求的 task 消息
     * @param context 上下文
     */
    private void doPTNDispose(QAsnSetPortLoopbackStateReq req, Task task, IAsnTranslationContext context){
    	for (Object asn : req.loopList) {
            QAsnPortLoopbackState oAsnPortState = (QAsnPortLoopbackState)asn;
            int devID = Integer.valueOf(oAsnPortState.portIndex.neID);
            String strIfFDN = new String(oAsnPortState.portIndex.strFDN);
            // The FDN is parsed into an Interface index. Only its ifName is used, and entries with
            // an empty name are skipped.
            Interface ifmIndex = ifmFdnPar.getIndexMo(strIfFDN);
            String ifName = ifmIndex.getIfName();
            if (StringUtil.isEmpty(ifName)) continue;
            // Dispatch is by substring of the interface name: VC4 first, then VC12, then Serial.
            // Any other name is treated as a plain Port.
            if (0 <= ifName.indexOf(CMD_VC4))
            {
                // "VC4 1/2/1"
                this.doVC4ForPTN(devID, ifName, oAsnPortState.state, context);
            }
            else if (0 <= ifName.indexOf(CMD_VC12))
            {
                // "VC12 1/2/1"
                this.doVC12ForPTN(devID, ifName, oAsnPortState.state, context);
                continue;
            }
            else if (0 <= ifName.indexOf(CMD_SERIAL))
            {
                // Serial
                Class clz = getStmOrE1ClassBySerialForPTN(ifmIndex);
                // getStmOrE1ClassBySerialForPTN splits the name on ':'. Exactly four parts means
                // an STM channel and anything else means an E1; for example, 'Serial0/0/1:0'
                // splits into two parts and goes to the E1 branch.
                if (clz.equals(StmPort.class))
                {
                    // An STM Serial is handled as its VC12. The name is built by dropping every
                    // 'Serial', cutting at the last ':' and prefixing 'VC12 ', so
                    // 'Serial0/2/1:1:2:0' becomes 'VC12 0/2/1:1:2'.
                    String vc12IfName = getVC12IfNameBySerial(devID, ifName);
                    if (!StringUtil.isEmpty(vc12IfName))
                    {
                        // Keeps the first Serial for a VC12 name if several request entries
                        // resolve to the same VC12.
                        if (!serialToVc12Map.containsKey(vc12IfName))
                            serialToVc12Map.put(vc12IfName, ifName);
                        this.doVC12ForPTN(devID, vc12IfName, oAsnPortState.state, context);
                    }                	
                }
                else if (clz.equals(E1t1Port.class))
                {
                	// An E1 Serial is handled as its E1t1Port, and the mapping is kept for
                	// encodeForPtn79 in the same way as for VC12.
                	String e1t1PortName = getE1t1PortNameBySerial(devID, ifName);
                    if (!StringUtil.isEmpty(e1t1PortName))
                    {
                        if (!serialToE1Map.containsKey(e1t1PortName))
                        {
                            serialToE1Map.put(e1t1PortName, ifName);
                        }
                        this.doE1ForPTN(devID, e1t1PortName, oAsnPortState.state, context);
                    }
                }
                continue;
            }
            else
            {
            	this.doPortForPTN(devID, ifName, oAsnPortState.state, context);
            }
    		
    	}
    }
    
    /**
     * PTN，获取VC12名称 
     * @param devID 网元id
     * @param ifName 端口名称
     * @return VC12接口名称
     */
    private String getVC12IfNameBySerial(int devID, String ifName){
    	String vc12If = null;
    	String serialIf = ifName;
    	// Only called for names that split into four ':' parts, so a ':' is present for the cut
    	// below.
    	serialIf = serialIf.replace(CMD_SERIAL, "");
        serialIf = serialIf.substring(0, serialIf.lastIndexOf(":"));
        vc12If = CMD_VC12 + " " + serialIf;
    	return vc12If;
    }
    
    private String getE1t1PortNameBySerial(int devID, String ifName){
    	//Serial0/0/1:0--->E1 0/0/1
    	String e1PortName = ifName.replace("Serial", "E1 ");
    	// The resulting 'E1 ' prefix is three characters, which doE1ForPTN relies on when it takes
    	// substring(3) as the position.
    	return e1PortName.substring(0, e1PortName.lastIndexOf(":"));
    }
    
    /**
     * 按照devId和channelIfName查询记录
     * @param moIndexes
     * @return
     */
    protected Collection<StmChannel> querySerialMoInfos(List<StmChannel> moIndexes) {
        
        // Looks up StmChannel records matching each index on devID and channelIfName. An empty or
        // null index list returns an empty list without touching the DAO, while a VMFException is
        // logged and null is returned, so callers must handle both empty and null.
        if(CollectionUtils.isEmpty(moIndexes))
        {
            return Collections.emptyList();
        }

        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        String[] fieldNames = { "devID", "channelIfName" };
        try
        {
            return dao.queryByFields(StmChannel.class, fieldNames, moIndexes, false);
        }
        catch (VMFException e)
        {
            getLogger().error("querySerialMoInfos error. error is " + e.getErrorMessage());
        }
        return null;
    }
    
    /**
     * 下发VC4回环状态
     * @param devID 网元id
     * @param ifName 接口名称
     * @param loopMode 环回状态
     * @param context
     */
    private void doVC4ForPTN(int devID, String ifName, int loopMode, IAsnTranslationContext context){
    	// Looks up the Vc4 by devID and interface name and changes only the first match. Nothing
    	// is recorded if none is found or the query failed, because CollectionUtils.isEmpty treats
    	// null as empty.
    	List<Vc4> vc4Indexes = new ArrayList<Vc4>();
		Vc4 tmpPortIndex =  new Vc4();
		tmpPortIndex.setDevID(devID);
		tmpPortIndex.setVc4IfName(ifName);
		vc4Indexes.add(tmpPortIndex);
		Collection<Vc4> mos = this.queryVc4MoInfos(vc4Indexes);
		if (CollectionUtils.isEmpty(mos)) return;
		
		// 修改记录mo
		Vc4 mo = mos.iterator().next();
		mo.setVc4LoopMode(loopMode);
		final IMOChangeRecord<Vc4> recorder = context.getTransactionContext().addChangeRecord(Vc4.class);
		recorder.addModify(mo, new PropertyChangeItem("vc4LoopMode"));
		
		// 记录vc4父对象
		StmPort stm = new StmPort();
		// A StmPort carrying just this Vc4 is recorded as modified on vc4s, with vrID 0 and the
		// Vc4's position, so the change is also expressed through the parent port. encodeForPtn79
		// does not read the StmPort record, so it adds no response entry.
		stm.setDevID(devID);
		stm.setVrID(0);
		stm.setPosition(mo.getPosition());
		Collection<Vc4> vc4List = new ArrayList<Vc4>();
		vc4List.add(mo);
		stm.setVc4s(vc4List);
		final IMOChangeRecord<StmPort> StmReCorder = context.getTransactionContext().addChangeRecord(StmPort.class);
		StmReCorder.addModify(stm, new PropertyChangeItem("vc4s"));
		
    }
    
    /**
     * Vc4 lookup on devID and vc4IfName, following the querySerialMoInfos pattern, including null
     * on a DAO error.
     */
    protected Collection<Vc4> queryVc4MoInfos(List<Vc4> moIndexes) {

        if(CollectionUtils.isEmpty(moIndexes))
        {
            return Collections.emptyList();
        }

        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        String[] fieldNames = { "devID", "vc4IfName" };
        try
        {
            return dao.queryByFields(Vc4.class, fieldNames, moIndexes, false);
        }
        catch (VMFException e)
        {
            getLogger().error("queryVc4MoInfos error. error is " + e.getErrorMessage());
        }
        return null;
    }
    
    /**
     * Same lookup as doVC4ForPTN, but on Vc12 by vc12IfName. The change is then wrapped twice,
     * Vc12 inside a Vc4 inside a StmPort, and each level is recorded as modified.
     */
    private void doVC12ForPTN(int devID, String ifName, int loopMode, IAsnTranslationContext context){
    	List<Vc12> vc12Indexes = new ArrayList<Vc12>();
		Vc12 tmpPortIndex =  new Vc12();
		tmpPortIndex.setDevID(devID);
		tmpPortIndex.setVc12IfName(ifName);
		vc12Indexes.add(tmpPortIndex);
		Collection<Vc12> mos = this.queryVc12MoInfos(vc12Indexes);
		if (CollectionUtils.isEmpty(mos)) return;
		
		// 修改记录mo
		Vc12 mo = mos.iterator().next();
		mo.setVc12LoopMode(loopMode);
		final IMOChangeRecord<Vc12> recorder = context.getTransactionContext().addChangeRecord(Vc12.class);
		recorder.addModify(mo, new PropertyChangeItem("vc12LoopMode"));
		
		// The Vc4 wrapper copies devID, vrID, position and vc4Number from the Vc12 but never sets
		// vc4IfName. It goes into the same Vc4 change record that encodeForPtn79 reads, and that
		// loop skips entries whose vc4IfName is empty.
		Vc4 vc4 = new Vc4();
		vc4.setDevID(mo.getDevID());
		vc4.setVrID(mo.getVrID());
		vc4.setPosition(mo.getPosition());
		vc4.setVc4Number(mo.getVc4Number());
		Collection<Vc12> vc12List = new ArrayList<Vc12>();
		vc12List.add(mo);
		vc4.setVc12s(vc12List);
		final IMOChangeRecord<Vc4> vc4ReCorder = context.getTransactionContext().addChangeRecord(Vc4.class);
		vc4ReCorder.addModify(vc4, new PropertyChangeItem("vc12s"));
		
		// 记录vc4父对象
		StmPort stm = new StmPort();
		// Unlike the Vc4 wrapper, the StmPort uses vrID 0 rather than the Vc12's vrID.
		stm.setDevID(devID);
		stm.setVrID(0);
		stm.setPosition(mo.getPosition());
		Collection<Vc4> vc4List = new ArrayList<Vc4>();
		vc4List.add(vc4);
		stm.setVc4s(vc4List);
		final IMOChangeRecord<StmPort> stmReCorder = context.getTransactionContext().addChangeRecord(StmPort.class);
		stmReCorder.addModify(stm, new PropertyChangeItem("vc4s"));
    }
    
    /**
     * Looks up the E1t1Port by devID and position, not by name; the name set on the index is not a
     * query field.
     */
    private void doE1ForPTN(int devID, String ifName, Integer loopMode, IAsnTranslationContext context){
    	List<E1t1Port> e1t1s = new ArrayList<E1t1Port>(1);
    	E1t1Port port = new E1t1Port();
    	port.setDevID(devID);
    	port.setName(ifName);
    	// Drops the three-character 'E1 ' prefix, so 'E1 0/0/1' gives position '0/0/1'.
    	// encodeForPtn79 rebuilds 'E1 ' plus the position to find the serialToE1Map entry.
    	port.setPosition(ifName.substring(3));
    	e1t1s.add(port);
    	
    	Collection<E1t1Port> mos = this.queryE1MoInfos(e1t1s);
    	if (CollectionUtils.isEmpty(mos)) return;
    	
    	E1t1Port e1t1 = mos.iterator().next();
    	// Only the first match is changed and recorded on e1LoopMode.
    	e1t1.setE1LoopMode(loopMode);
    	final IMOChangeRecord<E1t1Port> stmReCorder = context.getTransactionContext().addChangeRecord(E1t1Port.class);
		stmReCorder.addModify(e1t1, new PropertyChangeItem("e1LoopMode"));
    }
    
    /**
     * Vc12 lookup on devID and vc12IfName, following the querySerialMoInfos pattern.
     */
    protected Collection<Vc12> queryVc12MoInfos(List<Vc12> moIndexes) {

        if(CollectionUtils.isEmpty(moIndexes))
        {
            return Collections.emptyList();
        }

        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        String[] fieldNames = { "devID", "vc12IfName" };
        try
        {
            return dao.queryByFields(Vc12.class, fieldNames, moIndexes, false);
        }
        catch (VMFException e)
        {
            getLogger().error("queryVc12MoInfos error. error is " + e.getErrorMessage());
        }
        return null;
    }
    
    /**
     * E1t1Port lookup on devID and position, the two fields doE1ForPTN fills.
     */
    protected Collection<E1t1Port> queryE1MoInfos(List<E1t1Port> moIndexes) {

        if(CollectionUtils.isEmpty(moIndexes))
        {
            return Collections.emptyList();
        }

        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        String[] fieldNames = { "devID", "position" };
        try
        {
            return dao.queryByFields(E1t1Port.class, fieldNames, moIndexes, false);
        }
        catch (VMFException e)
        {
            getLogger().error("queryE1MoInfos error. error is " + e.getErrorMessage());
        }
        return null;
    }
    
    /**
     * Plain port on the PTN path. Every Port matching devID and name is changed, as in the router
     * branch of decode, and the loop iterates the query result directly.
     */
    private void doPortForPTN(int devID, String ifName, int loopMode, IAsnTranslationContext context){
    	List<Port> portIndexes = new ArrayList<Port>();
    	Port tmpPortIndex = new Port();
    	tmpPortIndex.setDevID(devID);
    	tmpPortIndex.setName(ifName);
    	portIndexes.add(tmpPortIndex);
    	Collection<Port> mos = queryMoInfos(portIndexes);
    	for (Port mo : mos) {
            mo.setLoopbackMode(loopMode);
            setOperMask(mo, "loopbackMode", context);
        }
    }
    
    /**
     * 根据ThreadLocal对象把事务中的信息编码成 qasn 的格式 <br/>
     * @param rsp 传递qasn数据的对象
     * @param context 上下文
     */
    protected void encode(QAsnSetPortLoopbackStateRsp rsp, IAsnTranslationContext context) {
        // The overall result is always set to 0. Per-object outcomes are carried in each entry's
        // poResult.errCode.
        int iRet = 0; // 成功标志
        rsp.result = new QAsnErrInfoReturn();
        rsp.result.result = iRet;
        
        // Must take the same branch as decode did, since each encoder reads only the change
        // records and maps that its matching decode path fills.
        Object interfaceUtilExtPoint = ExtendPointServiceMgr.getInstance().getExtendPoitService(IInventoryUtilExtPoint.class);
        if (null != interfaceUtilExtPoint)
        {
            encodeForPtn79(rsp, context);
        }
        else
        {
            encodeForRouter(rsp, context);
        }
    }
    
    
    /**
     * Builds one response entry per changed Port, Vc4, Vc12 and E1t1Port in the transaction;
     * StmPort changes recorded by the VC helpers are not encoded. Each entry's error code comes
     * from getMoErrorCode for that object, and a missing FDN is sent as an empty string.
     */
    private void encodeForPtn79(QAsnSetPortLoopbackStateRsp rsp, IAsnTranslationContext context) {
    	int iRet = 0; // 成功标志
        // Port对象处理
        if (null == rsp.loopList)
        {
            rsp.loopList = new QAsnPortLoopbackStateList();
        }
        
        // 设置成功 生成vmu消息
        final IMOChangeRecord<Port> recorder = context.getTransactionContext().addChangeRecord(Port.class);
        // addChangeRecord is the same call decode used to register the changes, so this record
        // holds the ports changed through doPortForPTN.
        final Set<Port> mos = recorder.getAllChanges();
        for (Port mo : mos) {
            // 取出单条MO映射异常错误信息
            iRet = context.getTransactionContext().getMoErrorCode(mo);
            QAsnPortLoopbackState oAsnRsp = new QAsnPortLoopbackState();
            oAsnRsp.lowPath = 0;
            oAsnRsp.highPath = 0;
            oAsnRsp.portIndex = new QAsnUniResID();
            oAsnRsp.portIndex.neID = mo.getDevID();
            // 端口FDN
            Interface ifm = new Interface();
            ifm.setDevID(mo.getDevID());
            ifm.setVrID(mo.getVrID());
            ifm.setIfName(mo.getName());
            String fdn = ifmFdnPar.getFdn(ifm);
            if (null == fdn)
            {
                fdn = "";
            }
            
            oAsnRsp.portIndex.strFDN = fdn.getBytes();
            // For plain ports, the MOC field carries the port name itself.
            oAsnRsp.portIndex.strMOC = mo.getName().getBytes();
            
            oAsnRsp.poResult = new QAsnErrInfo();
            oAsnRsp.poResult.errCode = iRet;
            oAsnRsp.poResult.objName = mo.getName().getBytes();
            oAsnRsp.state = mo.getLoopbackMode();
            
            rsp.loopList.add(oAsnRsp);
        }
        
        // VC4
        final IMOChangeRecord<Vc4> vc4Recorder = context.getTransactionContext().addChangeRecord(Vc4.class);
        final Set<Vc4> vc4Mos = vc4Recorder.getAllChanges();
        for (Vc4 mo : vc4Mos) {
        	// Skips Vc4 changes without an interface name, such as the wrappers added by
        	// doVC12ForPTN, which never set vc4IfName.
        	if (StringUtil.isEmpty(mo.getVc4IfName()))continue;  
        	// 取出单条MO映射异常错误信息
            iRet = context.getTransactionContext().getMoErrorCode(mo);
            QAsnPortLoopbackState oAsnRsp = new QAsnPortLoopbackState();
            oAsnRsp.lowPath = 0;
            oAsnRsp.highPath = 0;
            oAsnRsp.portIndex = new QAsnUniResID();
            oAsnRsp.portIndex.neID = mo.getDevID();
            // 端口FDN
            Interface ifm = new Interface();
            ifm.setDevID(mo.getDevID());
            ifm.setVrID(mo.getVrID());
            ifm.setIfName(mo.getVc4IfName());
            String fdn = ifmFdnPar.getFdn(ifm);
            if (null == fdn)
            {
                fdn = "";
            }
            
            oAsnRsp.portIndex.strFDN = fdn.getBytes();
            oAsnRsp.portIndex.strMOC = CMD_VC4.getBytes();
            
            oAsnRsp.poResult = new QAsnErrInfo();
            oAsnRsp.poResult.errCode = iRet;
            oAsnRsp.poResult.objName = mo.getVc4IfName().getBytes();
            oAsnRsp.state = mo.getVc4LoopMode();
            
            rsp.loopList.add(oAsnRsp);
        }
        
        // VC12
        final IMOChangeRecord<Vc12> vc12Recorder = context.getTransactionContext().addChangeRecord(Vc12.class);
        final Set<Vc12> vc12Mos = vc12Recorder.getAllChanges();
        for (Vc12 mo : vc12Mos) {
        	// 取出单条MO映射异常错误信息
            iRet = context.getTransactionContext().getMoErrorCode(mo);
            QAsnPortLoopbackState oAsnRsp = new QAsnPortLoopbackState();
            oAsnRsp.lowPath = 0;
            oAsnRsp.highPath = 0;
            oAsnRsp.portIndex = new QAsnUniResID();
            oAsnRsp.portIndex.neID = mo.getDevID();
            
            // 端口FDN
            Interface ifm = new Interface();
            ifm.setDevID(mo.getDevID());
            ifm.setVrID(mo.getVrID());
            
            String ifName = mo.getVc12IfName();
            String moc = CMD_VC12;
            // A VC12 reached from a request Serial name is reported under that Serial name with
            // MOC CHANNELSET, so the FDN and objName match what the request sent. A VC12 requested
            // directly keeps its own name and MOC VC12.
            if (null != serialToVc12Map && serialToVc12Map.containsKey(ifName)){
            	ifName = serialToVc12Map.get(ifName);
            	moc = CMD_CHANNELSET;
            }
            ifm.setIfName(ifName);
            String fdn = ifmFdnPar.getFdn(ifm);
            if (null == fdn)
            {
                fdn = "";
            }
            
            oAsnRsp.portIndex.strFDN = fdn.getBytes();
            oAsnRsp.portIndex.strMOC = moc.getBytes();
            
            oAsnRsp.poResult = new QAsnErrInfo();
            oAsnRsp.poResult.errCode = iRet;
            oAsnRsp.poResult.objName = ifName.getBytes();
            oAsnRsp.state = mo.getVc12LoopMode();
            
            rsp.loopList.add(oAsnRsp);
        }
        
        // E1
        final IMOChangeRecord<E1t1Port> e1t1Recorder = context.getTransactionContext().addChangeRecord(E1t1Port.class);
        final Set<E1t1Port> e1t1Mos = e1t1Recorder.getAllChanges();
        for (E1t1Port mo : e1t1Mos) {
            // 取出单条MO映射异常错误信息
            iRet = context.getTransactionContext().getMoErrorCode(mo);
            
            // The E1 name is rebuilt from the position, giving the same 'E1 0/0/1' form that
            // getE1t1PortNameBySerial stored as a key. An E1 not in the map keeps that name, and
            // its MOC stays null.
            String ifName = "E1 " + mo.getPosition();
            String moc = null;
            if (null != serialToE1Map && serialToE1Map.containsKey(ifName)){
            	ifName = serialToE1Map.get(ifName);
            	moc = CMD_CHANNELSET;
            }
            
            // 端口FDN
            Interface ifm = new Interface();
            ifm.setDevID(mo.getDevID());
            ifm.setVrID(mo.getVrID());
            ifm.setIfName(ifName);
            String fdn = ifmFdnPar.getFdn(ifm);
            if (null == fdn){
            	fdn = "";
            }
            
            QAsnPortLoopbackState oAsnRsp = new QAsnPortLoopbackState();
            oAsnRsp.portIndex = new QAsnUniResID();
            oAsnRsp.portIndex.neID = mo.getDevID();
            oAsnRsp.portIndex.strFDN = fdn.getBytes();
            // StringUtil.globalByte converts the MOC, which is still null when the E1 was not
            // reached through a Serial name.
            oAsnRsp.portIndex.strMOC = StringUtil.globalByte(moc);
            
            oAsnRsp.poResult = new QAsnErrInfo();
            oAsnRsp.poResult.errCode = iRet;
            oAsnRsp.poResult.objName = ifName.getBytes();
            oAsnRsp.state = mo.getE1LoopMode();
            rsp.loopList.add(oAsnRsp);
        }
    }
    
    /**
     * Router counterpart: builds one response entry per changed Port and one per changed CposPort,
     * each with its own error code from getMoErrorCode.
     */
    private void encodeForRouter(QAsnSetPortLoopbackStateRsp rsp, IAsnTranslationContext context) {
        int iRet = 0; // 成功标志
        // Port对象处理
        if (null == rsp.loopList)
        {
            rsp.loopList = new QAsnPortLoopbackStateList();
        }
        
        // 设置成功 生成vmu消息
        final IMOChangeRecord<Port> recorder = context.getTransactionContext().addChangeRecord(Port.class);
        final Set<Port> mos = recorder.getAllChanges();
        for (Port mo : mos) {
            // 取出单条MO映射异常错误信息
            iRet = context.getTransactionContext().getMoErrorCode(mo);
            QAsnPortLoopbackState oAsnRsp = new QAsnPortLoopbackState();
            oAsnRsp.lowPath = 0;
            oAsnRsp.highPath = 0;
            oAsnRsp.portIndex = new QAsnUniResID();
            oAsnRsp.portIndex.neID = mo.getDevID();
            // Plain ports are reported with MOC PP, which is changed to LP below when the port
            // stands for a Serial.
            oAsnRsp.portIndex.strMOC = "PP".getBytes();
            String ifName = mo.getName();
            // Only E1 ports that decode reached from a Serial name are swapped back. The FDN is
            // then built from the Serial name, while objName below keeps the E1 Port name.
            if (ifName.indexOf("E1") >= 0 && null != serialToFatherMap && serialToFatherMap.containsKey(ifName))
            {
                ifName = serialToFatherMap.get(ifName);
                oAsnRsp.portIndex.strMOC = "LP".getBytes();
            }
            
            // 端口FDN
            Interface ifm = new Interface();
            ifm.setDevID(mo.getDevID());
            ifm.setVrID(mo.getVrID());
            ifm.setIfName(ifName);
            String fdn = ifmFdnPar.getFdn(ifm);
            oAsnRsp.portIndex.strFDN = fdn.getBytes();
            
            oAsnRsp.poResult = new QAsnErrInfo();
            oAsnRsp.poResult.errCode = iRet;
            oAsnRsp.poResult.objName = mo.getName().getBytes();
            oAsnRsp.state = mo.getLoopbackMode();
            rsp.loopList.add(oAsnRsp);
        }
        
        // CPOS对象
        final IMOChangeRecord<CposPort> cposRecorder = context.getTransactionContext().addChangeRecord(CposPort.class);
        final Set<CposPort> cposPorts = cposRecorder.getAllChanges();
        for (CposPort cpos : cposPorts)
        {
            // 取出单条MO映射异常错误信息
            iRet = context.getTransactionContext().getMoErrorCode(cpos);
            QAsnPortLoopbackState oAsnRsp = new QAsnPortLoopbackState();
            oAsnRsp.lowPath = 0;
            oAsnRsp.highPath = 0;
            oAsnRsp.portIndex = new QAsnUniResID();
            oAsnRsp.portIndex.neID = cpos.getDevID();
            // The CPOS name is rebuilt as 'Cpos' plus the position, so only serialToFatherMap keys
            // in that exact form are swapped back to the Trunk-Serial or Serial name. CPOS entries
            // always carry MOC LP.
            String ifName = "Cpos" + cpos.getPosition();
            if (null != serialToFatherMap && serialToFatherMap.containsKey(ifName))
            {
                ifName = serialToFatherMap.get(ifName);
            }
            
            // 端口FDN
            Interface ifm = new Interface();
            ifm.setDevID(cpos.getDevID());
            ifm.setVrID(cpos.getVrID());
            ifm.setIfName(ifName);
            String fdn = ifmFdnPar.getFdn(ifm);
            oAsnRsp.portIndex.strFDN = fdn.getBytes();
            oAsnRsp.portIndex.strMOC = "LP".getBytes();
            
            oAsnRsp.poResult = new QAsnErrInfo();
            oAsnRsp.poResult.errCode = iRet;
            oAsnRsp.poResult.objName = ifName.getBytes();
            
            // The state is taken from the first E1t1 under the CPOS. With none, the state is left
            // at the QAsnPortLoopbackState default.
            if (null != cpos.getE1t1s()
                    && !CollectionUtils.isEmpty(cpos.getE1t1s()))
            {
                oAsnRsp.state = cpos.getE1t1s().iterator().next().getLoopBack();
            }
            rsp.loopList.add(oAsnRsp);
        }
    }
    
    
    /**
     * 得到异常预期值 <br/>
     * @param req 请求的 qasn 消息
     * @return 成功标志
     */
    protected Integer getAsnBestEffort(QAsnSetPortLoopbackStateReq req)
    {
        // No best-effort value is derived from the request; null is returned.
        return null;
    }
    
    /**
     * 得到消息类型 <br/>
     * @param req 请求的 qasn 消息
     * @return 操作命令
     */
    protected byte[] getAsnTaskFlag(QAsnSetPortLoopbackStateReq req) {
        // No task flag is taken from the request; null is returned.
        return null;
    }
    
    /**
     * 根据Mo查询端口MO，查询设备上该物品的所有MO <br/>
     * @param moIndexes index端口列表
     * @return 返回所有Port端口MO信息
     */
    protected Collection<Port> queryMoInfos(List<Port> moIndexes) {
        
        // Port lookup on devID and name, shared by both decode paths. Empty input gives an empty
        // list, and a DAO error is logged and gives null.
        if(CollectionUtils.isEmpty(moIndexes))
        {
            return Collections.emptyList();
        }

        IDao dao = DaoFactory.getInstance().getDefaultVmfDao(null);
        String[] fieldNames = { "devID", "name" };
        try
        {
            return dao.queryByFields(Port.class, fieldNames, moIndexes, false);
        }
        catch (VMFException e)
        {
            getLogger().error("queryMoInfos error. error is " + e.getErrorMessage());
        }
        return null;
    }
    
    /**
     * 设置操作掩码 <br/>
     * 
     * @param mo MO对象
     * @param strLoopbackMode 设置操作掩码
     * @param context 上下文
     */
    private void setOperMask(Port mo, String strLoopbackMode, IAsnTranslationContext context) {
        // The Port is added to the Port change record as modified on the named property, with null
        // old and new values. encode later walks this record to build the response.
        final IMOChangeRecord<Port> recorder = context.getTransactionContext().addChangeRecord(Port.class);
        recorder.addModify(mo, new PropertyChangeItem(strLoopbackMode, null, null));
    }
    
    /**
     * 判断接口类型，返回StmPort或E1t1Port
     * @param serialMo
     * @return 如果是stm-1接口，则返回StmPort.class，如果是e1接口，则返回E1t1Port.class
     */
    public static Class getStmOrE1ClassBySerialForPTN(Interface serialMo){
    	//ifName：Serial0/0/1:0
        return (serialMo.getIfName().split(":").length == 4) ? StmPort.class : E1t1Port.class;
    }
}
