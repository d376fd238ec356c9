/*
 * Translates between a serial-family SAP (QAsnSAP) and the Interface model, in both directions, by
 * chaining sub-translators. Each direction first runs the generic SAP translator on the SAP
 * itself. It then reads or fills the nested link protocol, CES CTP and CES label, and picks the
 * lower-layer translator from the type code that the interface name maps to. The Cpos, Cpos trunk,
 * E1/T1 or STM model objects travel as key-ref MOs attached to the Interface. When the STM port
 * extension point is present, extension-point translators replace the built-in Cpos and E1/T1
 * ones. getType reports the type codes handled, and encode also sets the port level and the SAP's
 * change mask.
 */
package com.huawei.vmf.adapter.ifm.translation.asn.serial;

import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnCesCtp;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnCesLbl;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnLinkProtocol;
import com.huawei.network.qasn.m_q_ip_ctp_model.QAsnSAP;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.global.U2KInterfaceTypeMapping;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.extendpoint.ifm.task.IQAsnGetPortDetailInfoFor98VRPTaskExtPoint;
import com.huawei.vmf.adapter.extendpoint.ifm.translation.asn.serial.IQAsnE1t1PortTranslatorExtPoint;
import com.huawei.vmf.adapter.extendpoint.ifm.translation.asn.serial.IQAsnStmPortTranslatorExtPoint;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslator;
import com.huawei.vmf.adapter.fservice.ifm.fdn.InterfaceFdnParser;
import com.huawei.vmf.adapter.fservice.ifm.model.CposPort;
import com.huawei.vmf.adapter.fservice.ifm.model.CposTrunkIf;
import com.huawei.vmf.adapter.fservice.ifm.model.E1t1Port;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.ifm.model.StmPort;
import com.huawei.vmf.adapter.fservice.model.EOperationType;
import com.huawei.vmf.adapter.fservice.model.VmfMO;
import com.huawei.vmf.adapter.ifm.common.InterfaceUtil;
import com.huawei.vmf.adapter.ifm.translation.asn.factory.ISAPTranslator;
import com.huawei.vmf.adapter.ifm.translation.asn.ifm.QAsnSapTranslator;
import com.huawei.vmf.common.extendpoint.ExtendPointServiceMgr;

import java.util.List;
import java.util.Vector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public class QAsnSerialSapTranslator implements ISAPTranslator {

    /**
     * Sub-translators built once in the constructor and reused for every call: the Cpos, Cpos
     * trunk and E1/T1 ones work on a QAsnCesLbl, the interface one on the SAP's own fields, and
     * the serial one on a whole QAsnCesCtp.
     */
    private IAsnTranslator<QAsnCesLbl, CposPort> cposTranslator;

    private IAsnTranslator<QAsnCesLbl, CposTrunkIf> cposTrunkTranslator;

    private IAsnTranslator<QAsnCesLbl, E1t1Port> e1t1Translator;

    private IAsnTranslator<QAsnSAP, Interface> interfaceTranslator;

    private IAsnTranslator<QAsnCesCtp, Interface> serialTranslator;

    /**
     * Port-level values written into poPortLevel by encode; the constructor sets them to E1 1, T1
     * 3, VC4 11, CPOSE1 7 and CPOST1 9.
     */
    private int PROT_LEVEL_E1;

    private int PROT_LEVEL_T1;

    private int PROT_LEVEL_VC4;

    private int PROT_LEVEL_CPOSE1;

    private int PROT_LEVEL_CPOST1;

    private Logger logger;

    /**
     * <默认构造方法>
     */
    public QAsnSerialSapTranslator() {
        super();
        this.cposTranslator = new QAsnCposTranslator();
        this.cposTrunkTranslator = new QAsnCposTrunkTranslator();
        this.e1t1Translator = new QAsnE1T1Translator();
        this.interfaceTranslator = new QAsnSapTranslator();
        this.serialTranslator = new QAsnSerialTranslator();
        this.PROT_LEVEL_E1 = 1;
        this.PROT_LEVEL_T1 = 3;
        this.PROT_LEVEL_VC4 = 11;
        this.PROT_LEVEL_CPOSE1 = 7;
        this.PROT_LEVEL_CPOST1 = 9;
        this.logger = LoggerFactory.getLogger(QAsnSerialSapTranslator.class);
    }
    
    @Override
    public Interface decode(IAsnTranslationContext context, QAsnSAP sap) throws VMFException {
        // Convenience form: builds an empty Interface and fills it through the three-argument
        // decode, so a null SAP yields an empty Interface rather than null.
        Interface mo = new Interface();
        this.decode(context, sap, mo);
        return mo;
    }
    
    @Override
    public void decode(IAsnTranslationContext context, QAsnSAP sap, Interface mo) throws VMFException {
        if (null == sap || null == mo) {
            return;
        }
        
        // 转换接口
        this.interfaceTranslator.decode(sap, mo, context);
        
        if (EOperationType.UNDEPLOY == context.getOperType()) {
            return;
        }
        
        // 判断cesctp是否为空
        if (null == sap.poLinkProtocol || null == sap.poLinkProtocol.poCesCtp) {
            // A SAP without link protocol or CES CTP is skipped unless the operation is DELETE;
            // for DELETE it falls through and empty objects are created below, so the
            // sub-translators still run and attach their key-ref MOs.
            if (EOperationType.DELETE != context.getOperType()) {
                return;
            }
        }
        
        // cesctp不为空,n元素删除也进这个逻辑
        if (null == sap.poLinkProtocol) {
            // These steps mutate the caller's SAP, filling missing levels with empty objects so
            // the later dereferences of poCesCtp and cesLbl cannot hit null.
            sap.poLinkProtocol = new QAsnLinkProtocol();
        }
        
        if (null == sap.poLinkProtocol.poCesCtp) {
            sap.poLinkProtocol.poCesCtp = new QAsnCesCtp();
        }
        if (null == sap.poLinkProtocol.poCesCtp.cesLbl) {
            sap.poLinkProtocol.poCesCtp.cesLbl = new QAsnCesLbl();
        }
        
        // The interface is stored in the context under the Interface class name before any
        // sub-translator runs, so it is reachable through the context during their decode.
        context.addProperty(Interface.class.getName(), mo);
        int ifType = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(mo.getIfName());
        // Type codes 2049 and 65564 take the STM/Cpos path; the code comes from the interface name
        // alone, so a name that maps to no listed code attaches no lower-layer MO.
        if (2049 == ifType || 65564 == ifType) {
            if (InterfaceUtil.isHasStmPortExtPoint()) {
                
                IQAsnStmPortTranslatorExtPoint stmPortTranslatorExtPoint =
                        (IQAsnStmPortTranslatorExtPoint) ExtendPointServiceMgr.getInstance().getExtendPoitService(
                                IQAsnStmPortTranslatorExtPoint.class);
                StmPort stmPort = new StmPort();
                
                // 1.调用stm接口实例进行映射转换
                stmPortTranslatorExtPoint.decode(sap.poLinkProtocol.poCesCtp.cesLbl, stmPort, context);
                // 2.将转换出来的mo对象关联到接口对象上
                mo.addKeyRefMo(stmPort);
            }
            else {
                // Without the extension point, the name prefix separates the two Cpos forms:
                // "Cpos-Trunk…" names become a CposTrunkIf, and every other name in this branch
                // becomes a CposPort.
                if (mo.getIfName().startsWith("Cpos-Trunk")) {
                    CposTrunkIf cposTrunkIf = new CposTrunkIf();
                    this.cposTrunkTranslator.decode(sap.poLinkProtocol.poCesCtp.cesLbl, cposTrunkIf, context);
                    mo.addKeyRefMo(cposTrunkIf);
                }
                else {
                    CposPort cposPort = new CposPort();
                    // 1.调用cpos接口实例进行映射转换
                    this.cposTranslator.decode(sap.poLinkProtocol.poCesCtp.cesLbl, cposPort, context);
                    mo.addKeyRefMo(cposPort);
                    
                    // 2.转换cpos控制开关
                    if (null != sap.poLinkProtocol.poCesCtp.pofastAlmDetectEnable) {
                        // The serial translator runs for a Cpos port only when the fast alarm
                        // detection switch is present; it decodes the CES label again through its
                        // own path and adds the TdmIf for that switch.
                        this.serialTranslator.decode(sap.poLinkProtocol.poCesCtp, mo, context);
                    }
                }
            }
        }
        else if (128 == ifType) {
            E1t1Port e1t1Port = new E1t1Port();
            // Only the translator choice depends on the extension point; either way the single
            // E1t1Port filled here is attached to the interface.
            if (InterfaceUtil.isHasStmPortExtPoint()) {
                IQAsnE1t1PortTranslatorExtPoint e1t1PortTranslatorExtPoint =
                        (IQAsnE1t1PortTranslatorExtPoint) ExtendPointServiceMgr.getInstance().getExtendPoitService(
                                IQAsnE1t1PortTranslatorExtPoint.class);
                e1t1PortTranslatorExtPoint.decode(sap.poLinkProtocol.poCesCtp.cesLbl, e1t1Port, context);
            }
            else {
                this.e1t1Translator.decode(sap.poLinkProtocol.poCesCtp.cesLbl, e1t1Port, context);
            }
            mo.addKeyRefMo(e1t1Port);
        }
        // 3.serial接口计算
        else if (65543 == ifType || 3841 == ifType || 65633 == ifType) {
            // Serial type codes hand the whole CES CTP to the serial translator, which resolves
            // the underlying Cpos, trunk, E1/T1 or STM object itself.
            this.serialTranslator.decode(sap.poLinkProtocol.poCesCtp, mo, context);
        }
    }
    
    @Override
    public QAsnSAP encode(IAsnTranslationContext context, Interface mo) throws VMFException {
        QAsnSAP asn = new QAsnSAP();
        // The SAP gets the default ASN values first, so the fields the translators below leave
        // unset still carry defaults.
        AsnUtil.setDefaultAsnValue(asn);
        this.encode(context, mo, asn);
        return asn;
    }
    
    @Override
    public void encode(IAsnTranslationContext context, Interface mo, QAsnSAP asn) throws VMFException {
        this.interfaceTranslator.encode(mo, asn, context);
        // 第二层封装填值
        if (null == asn.poLinkProtocol) {
            asn.poLinkProtocol = new QAsnLinkProtocol();
        }
        // The link protocol type is always forced to 4 on encode, whatever the generic SAP
        // translator wrote.
        asn.poLinkProtocol.type = 4;
        if (null == asn.poLinkProtocol.poCesCtp) {
            asn.poLinkProtocol.poCesCtp = new QAsnCesCtp();
        }
        if (null == asn.poLinkProtocol.poCesCtp.cesLbl) {
            asn.poLinkProtocol.poCesCtp.cesLbl = new QAsnCesLbl();
        }
        // encodePortLevel,如果有stm扩展点,需要在这里封装level
        if (InterfaceUtil.isHasStmPortExtPoint()) {
            // With the extension point the level is derived from the interface name for every
            // type; without it, only serial types get a level, set later by encodePortLevelEx.
            encodePortLevel(mo, asn.poLinkProtocol.poCesCtp, context);
        }
        // 第三层封装
        int ifType = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(mo.getIfName());
        if (65543 == ifType || 3841 == ifType || 65633 == ifType) {
            // Besides filling the CES CTP, the serial translator's encode sets the interface's
            // parent name (for example "Cpos" or "E1 " plus the lower object's position), and the
            // block below reads that name back.
            this.serialTranslator.encode(mo, asn.poLinkProtocol.poCesCtp, context);
            
            if (!InterfaceUtil.isHasStmPortExtPoint()) {
                encodePortLevelEx(mo, asn.poLinkProtocol.poCesCtp, context);
            }
            // 获取上层接口fdn
            if (null != mo.getIfParentIfName()) {
                Interface parentInterface = new Interface();
                parentInterface.setDevID(mo.getDevID());
                parentInterface.setVrID(mo.getVrID());
                parentInterface
                        .setIfName(mo.getIfParentIfName());
                InterfaceFdnParser interfaceFdnParser = new InterfaceFdnParser();
                String parentFdn = interfaceFdnParser.getFdn(parentInterface);
                
        		asn.mainPortFdn = AsnUtil.getBytes(parentFdn);
            }
        }
        else {
            // For non-serial types the lower-layer object must already be attached as a key-ref MO
            // of the CES class that InterfaceUtil reports for this interface.
            Class clazz = InterfaceUtil.getCesClass(mo);
            List<? extends VmfMO> keyRefMos = mo.getKeyRefMos(clazz);
            // With no attached MO only highPath can be set, and only from a VC4-style name; the
            // method then returns early, so the change mask step at the end is skipped.
            if (CollectionUtils.isEmpty(keyRefMos)) {
                String ifName = mo.getIfName();
                // 低速率串口设置为主接口为Vc4,接口命名为"VC4 1/1/1:1"
                if (null != ifName && ifName.matches("VC4 \\d+/\\d+/\\d+:\\d+")) {
                    // 接口命名中VC4后的来确定主接口为Vc4的哪个端口编号
                    String mainPortNo = ifName.replaceFirst("VC4 \\d+/\\d+/\\d+:", "");
                    // 主接口形式为VC4 1/1/1,highpath为VC4之后来确定
                    asn.poLinkProtocol.poCesCtp.cesLbl.highPath = Integer.parseInt(mainPortNo);
                }
                // 对于98VRP,主接口形式为VC4 1/1/1/3,显示为Serial1/0/0/3:1时,highpath为3
                Object getPortDetailInfoForVrpTask =
                        (Object) ExtendPointServiceMgr.getInstance().getExtendPoitService(
                                IQAsnGetPortDetailInfoFor98VRPTaskExtPoint.class);
                // The four-number form applies only when the 98VRP extension point service exists;
                // "VC4 1/2/0/4:5" leaves "5" after the prefix is stripped, so highPath becomes 5.
                if (null != getPortDetailInfoForVrpTask && null != ifName
                        && ifName.matches("VC4 \\d+/\\d+/\\d+/\\d+:\\d+")) {
                    String mainPortNo = ifName.replaceFirst("VC4 \\d+/\\d+/\\d+/\\d+:", "");
                    asn.poLinkProtocol.poCesCtp.cesLbl.highPath = Integer.valueOf(mainPortNo);
                }
                return;
            }
            // Only the first attached MO is encoded; the casts below throw ClassCastException if
            // it is not the class that its type branch expects.
            VmfMO cposOrE1Mo = keyRefMos.iterator().next();
            // Type 2049 goes to the STM extension point or the Cpos translator, 65564 to the Cpos
            // trunk translator, and every other non-serial type to the E1/T1 path.
            if (2049 == ifType) {
                // 调用cposTranslator将接口转换成EM没有的网络数据模型ASN
                if (InterfaceUtil.isHasStmPortExtPoint()) {
                    IQAsnStmPortTranslatorExtPoint stmPortTranslatorExtPoint =
                            (IQAsnStmPortTranslatorExtPoint) ExtendPointServiceMgr.getInstance().getExtendPoitService(
                                    IQAsnStmPortTranslatorExtPoint.class);
                    stmPortTranslatorExtPoint.encode((StmPort) cposOrE1Mo, asn.poLinkProtocol.poCesCtp.cesLbl, context);
                }
                else {
                    this.cposTranslator.encode((CposPort) cposOrE1Mo, asn.poLinkProtocol.poCesCtp.cesLbl, context);
                }
                
            }
            else if (65564 == ifType) {
                // 调用cposTrunkTranslator将接口转换成EM没有的网络数据模型ASN
                this.cposTrunkTranslator.encode((CposTrunkIf) cposOrE1Mo, asn.poLinkProtocol.poCesCtp.cesLbl, context);
            }
            else {
                // 调用t1l1Translator将接口转换成EM没有的网络数据模型ASN
                if (InterfaceUtil.isHasStmPortExtPoint()) {
                    IQAsnE1t1PortTranslatorExtPoint e1t1PortTranslatorExtPoint =
                            (IQAsnE1t1PortTranslatorExtPoint) ExtendPointServiceMgr.getInstance().getExtendPoitService(
                                    IQAsnE1t1PortTranslatorExtPoint.class);
                    // The extension-point encode replaces the built-in E1/T1 encode for the same
                    // cesLbl.
                    e1t1PortTranslatorExtPoint.encode((E1t1Port) cposOrE1Mo, asn.poLinkProtocol.poCesCtp.cesLbl,
                            context);
                }
                else {
                    this.e1t1Translator.encode((E1t1Port) cposOrE1Mo, asn.poLinkProtocol.poCesCtp.cesLbl, context);
                }
            }
        }
        // 设置修改掩码
        setLinkProtocolChange(asn.poLinkProtocol.poCesCtp.poOperMask, asn);
    }
    
    // 有stm扩展点时，根据接口名封装level
    private void encodePortLevel(Interface mo, QAsnCesCtp asn, IAsnTranslationContext iAsnTranslationContext)
            throws VMFException {
        // The level is chosen purely from substrings of the interface name; see getPortLevel for
        // the order of checks.
        asn.poPortLevel = getPortLevel(mo.getIfName());
    }
    
    // 封装串口接口层级
    private void encodePortLevelEx(Interface mo, QAsnCesCtp asn, IAsnTranslationContext iAsnTranslationContext) {
        // 统计串口
        int ifType = U2KInterfaceTypeMapping.getInterfaceTypeFromIfName(mo.getIfName());
        // Guard for callers outside the serial branch: other types leave poPortLevel as it was.
        if (65543 != ifType && 3841 != ifType && 65633 != ifType) {
            return;
        }
        asn.poPortLevel = PROT_LEVEL_E1;
        // 默认为E1
        Class<?> clazz = InterfaceUtil.getCposOrE1ClassBySerial(mo);
        // Only a serial interface that InterfaceUtil resolves to a CposPort gets level 7; Cpos
        // trunk and E1/T1 serials both end with level 1.
        if (clazz.equals(CposPort.class)) {
            asn.poPortLevel = PROT_LEVEL_CPOSE1;
        }
        else if (clazz.equals(CposTrunkIf.class)) {
            asn.poPortLevel = PROT_LEVEL_E1;
        }
        else {
            asn.poPortLevel = PROT_LEVEL_E1;
        }
    }
    
    private int getPortLevel(String strIfName) {
        // The checks run in order and the first hit wins: any "Cpos" name gives 11 before "T1" is
        // tested, so "Cpos…T1…" still yields 11. A name such as "E1 0/1/0" matches nothing and
        // falls back to 1.
        if (null != strIfName && strIfName.indexOf("Cpos") >= 0) {
            return PROT_LEVEL_VC4;
        }
        if (null != strIfName && strIfName.indexOf("T1") >= 0) {
            return PROT_LEVEL_T1;
        }
        if (null != strIfName && strIfName.indexOf("VC4") >= 0) {
            return PROT_LEVEL_VC4;
        }
        else {
            logger.debug("QAsnSerialSapTranslator getPortLevel do noting.");
        }
        // A null name also reaches this fallback, because each check tests for null first.
        return PROT_LEVEL_E1;
    }
    
    @Override
    public Vector<Integer> getType() {
        // A new Vector is built on each call, so the result reflects whether the extension point
        // is present at that moment; 128, 65543, 2049 and 65564 are listed in both cases.
        Vector<Integer> types = new Vector<Integer>();
        types.add(Integer.valueOf(128));
        
        types.add(Integer.valueOf(65543));
        
        if (InterfaceUtil.isHasStmPortExtPoint()) {
            types.add(Integer.valueOf(2049));
            types.add(Integer.valueOf(65564));
            types.add(Integer.valueOf(2050));
            types.add(Integer.valueOf(2051));
        }
        else {
            types.add(Integer.valueOf(2049));
            types.add(Integer.valueOf(65564));
            
            types.add(Integer.valueOf(3841));
            types.add(Integer.valueOf(65633));
            
        }
        return types;
    }
    
    /**
     * 设置修改掩码
     */
    private void
            setLinkProtocolChange(Integer poOperMask, QAsnSAP asn) {
        // The SAP mask is touched only when the CTP mask is non-null and positive. A null SAP mask
        // starts at 0; OR-ing in 4 keeps the existing bits, so a mask of 1 becomes 5.
        if (null != poOperMask && poOperMask.intValue() > 0) {
            if (null == asn.poOperMask) {
                asn.poOperMask = new Integer(0);
            }
            asn.poOperMask |= 4;
        }
    }
    
}
