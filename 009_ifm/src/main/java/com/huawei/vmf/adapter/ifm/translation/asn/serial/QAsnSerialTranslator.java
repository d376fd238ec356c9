/*
 * Translates a serial interface's CES CTP to and from the Interface model, including the
 * lower-layer object it rides on and its fast alarm detection switch. Decode first maps the CES
 * label into a Cpos port, Cpos trunk, E1/T1 port or STM port attached to the Interface as a
 * key-ref MO. It then, for serial or Cpos names on devices that support TDM, decodes the alarm
 * switch into a TdmIf. Encode runs the same two steps in the same order. The label step also
 * records the lower object's name as the interface's parent name, which the SAP translator uses to
 * build the main port FDN.
 */
package com.huawei.vmf.adapter.ifm.translation.asn.serial;

import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnCesCtp;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnCesLbl;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.extendpoint.ifm.translation.asn.serial.IQAsnStmPortTranslatorExtPoint;
import com.huawei.vmf.adapter.framework.translation.asn.AbstractAsnTranslator;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.fservice.ifm.model.CposPort;
import com.huawei.vmf.adapter.fservice.ifm.model.CposTrunkIf;
import com.huawei.vmf.adapter.fservice.ifm.model.E1t1Port;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.StmPort;
import com.huawei.vmf.adapter.fservice.ifm.model.TdmIf;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.ifm.common.InterfaceUtil;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 串口转换
 */
public class QAsnSerialTranslator extends AbstractAsnTranslator<QAsnCesCtp, Interface> {
    
    // log
    private static final Logger LOGGER = LoggerFactory.getLogger(QAsnSerialTranslator.class);
    
    /**
     * Built once in the constructor; the Cpos, trunk and E1/T1 translators fill the CES label,
     * while the TDM one reads and writes the alarm switch on the whole CES CTP.
     */
    private IAsnTranslator<QAsnCesLbl, CposPort> cposTranslator;
    
    private IAsnTranslator<QAsnCesLbl, CposTrunkIf> cposTrunkTranslator;
    
    private IAsnTranslator<QAsnCesLbl, E1t1Port> e1t1Translator;
    
    private IAsnTranslator<QAsnCesCtp, TdmIf> ifmTdmTranslator;
    
    /**
     * <默认构造方法>
     */
    public QAsnSerialTranslator() {
        super();
        cposTranslator = new QAsnCposTranslator();
        cposTrunkTranslator = new QAsnCposTrunkTranslator();
        e1t1Translator = new QAsnE1T1Translator();
        ifmTdmTranslator = new QAsnIfmTdmTranslator();
    }
    
    /**
     * Cesctp转换成串口具体逻辑
     */
    @Override
    public void decode(QAsnCesCtp asn, Interface mo, IAsnTranslationContext context) throws VMFException {
        // The CES label is passed on even when it is null; the CTP itself must be non-null because
        // its field is read here.
        decode(asn.cesLbl, mo, context);
        // cpos串口中,如果串口打开进行cpos告警的上报检测,则具备快速告警检测开关
        if (InterfaceUtil.isSerialIfType(mo.getIfName()) || InterfaceUtil.isCposType(mo.getIfName())) {
            // Name-based gate: the alarm switch is decoded only for interface names that
            // InterfaceUtil classifies as serial or Cpos.
            decodeAlmDetectEnable(asn, mo, context);
        }
        
    }
    
    /**
     * <QAsnCefCtp映射到接口的POFastAlmDetectEnable数据>
     */
    private void decodeAlmDetectEnable(QAsnCesCtp qAsnCesCtp, Interface mo, IAsnTranslationContext context)
            throws VMFException {
        
        if (qAsnCesCtp.pofastAlmDetectEnable == null) {
            return;
        }
        
        // Devices without TDM interface support skip the switch entirely, even when the ASN
        // carries a value.
        if (!InterfaceUtil.checkDevSupportIfmTdm(mo.getDevID())) {
            return;
        }
        LOGGER.info("begin to decode qasncesctp pofastAlmDetectEnable");
        TdmIf tdmIf = new TdmIf();
        ifmTdmTranslator.decode(qAsnCesCtp, tdmIf, context);
        // The TdmIf is registered as a modify in the transaction's change records, limited to the
        // fastAlarmFlag attribute, before it is attached to the interface.
        context.getTransactionContext().addChangeRecord(TdmIf.class)
                .addModify(tdmIf, Arrays.asList(new String[] {"fastAlarmFlag"}));
        mo.addKeyRefMo(tdmIf);
        LOGGER.info("end to decode qasncesctp pofastAlmDetectEnable, tdmif is : {}", tdmIf.toString());
        
    }
    
    /**
     * 串口填写接口的cpos正反向cpos索引
     */
    public void decode(QAsnCesLbl asn, Interface mo, IAsnTranslationContext context) throws VMFException {
        
        // With the extension point, only an StmPort can come out of this method, and only when the
        // service lookup returns an instance; otherwise nothing is attached.
        if (InterfaceUtil.isHasStmPortExtPoint()) {
            
            Object _stmPortTranslatorExtPoint =
                    ExtendPointServiceMgr.getInstance().getExtendPoitService(IQAsnStmPortTranslatorExtPoint.class);
            StmPort stmPort = new StmPort();
            if (null != _stmPortTranslatorExtPoint) {
                // 1.调用stm接口实例进行映射转换
                ((IQAsnStmPortTranslatorExtPoint) _stmPortTranslatorExtPoint).decode(asn, stmPort, context);
                // 2.将转换出来的mo对象关联到接口对象上
                mo.addKeyRefMo(stmPort);
            }
            
        }
        else {
            
            // 将下层接口对象的关联关系加到接口上
            VmfMO cposorE1Mo = InterfaceUtil.transSerialToCposOrE1(mo);
            if (null == cposorE1Mo) {
                return;
            }
            // Matching is by exact class, so any object that is neither CposPort nor CposTrunkIf
            // is cast to E1t1Port and fails with ClassCastException if it is another type.
            if (cposorE1Mo.getClass().equals(CposPort.class)) {
                cposTranslator.decode(asn, (CposPort) cposorE1Mo, context);
            }
            else if (cposorE1Mo.getClass().equals(CposTrunkIf.class)) {
                cposTrunkTranslator.decode(asn, (CposTrunkIf) cposorE1Mo, context);
            }
            else {
                e1t1Translator.decode(asn, (E1t1Port) cposorE1Mo, context);
            }
            // 添加关系
            mo.addKeyRefMo(cposorE1Mo);
        }
    }
    
    @Override
    public void encode(Interface mo, QAsnCesCtp asn, IAsnTranslationContext context) throws VMFException {
        encode(mo, asn.cesLbl, context);
        // 通过对象转asn的逻辑来控制Cpos串口快速告警检测的asn值
        encodeAlmDetectEnable(asn, mo, context);
    }
    
    /**
     * 接口转化成qasncesctp的快速告警检测开关asn值
     */
    private void encodeAlmDetectEnable(QAsnCesCtp qAsnCesCtp, Interface mo, IAsnTranslationContext context)
            throws VMFException {
        LOGGER.info("begin encode qasncesctp pofastAlmDetectEnable");
        
        // Only the first attached TdmIf is encoded; with no TdmIf attached, the CTP's alarm field
        // keeps whatever value it already had.
        if (mo.getKeyRefMos(TdmIf.class) != null) {
            LOGGER.info("mo contains reference mo tdmif, great");
            List<TdmIf> tdmIfList = mo.getKeyRefMos(TdmIf.class);
            if (tdmIfList != null && !tdmIfList.isEmpty()) {
                TdmIf tdmIf = tdmIfList.get(0);
                ifmTdmTranslator.encode(tdmIf, qAsnCesCtp, context);
            }
            
        }
        else {
            LOGGER.info("mo has no reference mo tdmif, expect next time");
        }
        
    }
    
    /**
     * 接口填写串口的cpos正反向索引
     */
    public void encode(Interface mo, QAsnCesLbl asn, IAsnTranslationContext context) throws VMFException {
        // 将接口的关联关系对象填到接口对象上
        VmfMO cposorE1Mo = InterfaceUtil.transSerialToCposOrE1(mo);
        if (null == cposorE1Mo) {
            // The STM lookup is tried only when the Cpos/E1 lookup returns null; if both return
            // null the label stays untouched and no parent name is set.
            cposorE1Mo = InterfaceUtil.transSerialToStmOrE1(mo);
            if (null == cposorE1Mo) {
                return;
            }
        }
        if (cposorE1Mo.getClass().equals(CposPort.class)) {
            cposTranslator.encode((CposPort) cposorE1Mo, asn, context);
            // The parent name is "Cpos" joined directly to the position, so a position of "1/0/0"
            // gives "Cpos1/0/0"; a Cpos trunk uses its own interface name instead.
            mo.setIfParentIfName("Cpos" + ((CposPort) cposorE1Mo).getPosition());
        }
        else if (cposorE1Mo.getClass().equals(CposTrunkIf.class)) {
            cposTrunkTranslator.encode((CposTrunkIf) cposorE1Mo, asn, context);
            mo.setIfParentIfName(((CposTrunkIf) cposorE1Mo).getIfName());
        }
        else if (cposorE1Mo.getClass().equals(StmPort.class)) {
            
            Object _stmPortTranslatorExtPoint =
                    ExtendPointServiceMgr.getInstance().getExtendPoitService(IQAsnStmPortTranslatorExtPoint.class);
            // Without the STM extension service neither the label nor the parent name is written
            // for an StmPort.
            if (null != _stmPortTranslatorExtPoint) {
                ((IQAsnStmPortTranslatorExtPoint) _stmPortTranslatorExtPoint).encode((StmPort) cposorE1Mo, asn,
                        context);
                mo.setIfParentIfName("Cpos" + ((StmPort) cposorE1Mo).getPosition());
            }
            
        }
        else {
            e1t1Translator.encode((E1t1Port) cposorE1Mo, asn, context);
            // E1/T1 parents use "E1 " with a space before the position, so "1/0/0" gives "E1
            // 1/0/0"; this is the branch for every class not matched above.
            mo.setIfParentIfName("E1 " + ((E1t1Port) cposorE1Mo).getPosition());
        }
    }
    
    /**
     * These two getters report the ASN type and the model type this translator pairs.
     */
    public Class<QAsnCesCtp> getAsnClass() {
        return QAsnCesCtp.class;
    }
    
    public Class<Interface> getMoClass() {
        return Interface.class;
    }
    
}
