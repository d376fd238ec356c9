/*
 * Links QoS interface, HQoS profile, CE QoS policy and L2PT configuration changes held in separate
 * translation contexts to Interface objects in a main translation context, so each interface
 * carries its dependent records as key references. The public entry method records which config
 * classes take part. For each context present, it walks that context's deletes, creates and
 * modifies, then merges the context's change map into the main one. When the main context has no
 * Interface changes, an Interface is built from each record's device ID and name. Depending on the
 * main context's operation type and whether the name has a dot, either the record is stored as a
 * context property or the Interface is recorded as a change. Otherwise records are attached to
 * already changed interfaces whose device ID and name match.
 */
package com.huawei.vmf.adapter.ifm.translation.asn;

import com.huawei.vmf.adapter.common.utilty.RunLogger;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.ifm.model.Interface;
import com.huawei.vmf.adapter.fservice.l2pt.model.L2ptIfConfig;
import com.huawei.vmf.adapter.fservice.qos.model.HqosProfileApply;
import com.huawei.vmf.adapter.fservice.qos.model.QosIfQos;
import com.huawei.vmf.adapter.fservice.qos.model.QosPolicyApplyCE;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.slf4j.Logger;

/**
 * oms evpn 外键引用
 * 
 * <br>
 */
public class AddQosIntoInterfaceForEVPN {
    
    private static final Logger LOGGER = RunLogger.getLogger(AddQosIntoInterfaceForEVPN.class);
    
    /**
     * This field is shared across every call on the instance. It is built from the first record
     * that finds no interface changes, and later records naming the same device and interface
     * reuse it; a record naming another one builds it anew.
     */
    private Interface interfaceMo = null;
    
    /**
     * @param context 上下文
     * @param qosContext qos 上下文
     */
    public void addQosIntoInterfaceKeyRef(IAsnTranslationContext context, IAsnTranslationContext qosContext, IAsnTranslationContext l2ptContext){
        
        // With neither context present there is nothing to link, so no property is set and no
        // change record is touched.
        if(null == qosContext && null == l2ptContext){
            return;
        }
        // The three checks below exclude each other, so "contextObjects" is set at most once, to a
        // comma-joined list of fully qualified class names: three names when both contexts exist,
        // two for QoS only, one for L2PT only. QosPolicyApplyCE records are linked below but are
        // not named in this list.
        if(null != qosContext && null !=l2ptContext){
            context.addProperty("contextObjects",QosIfQos.class.getName()+","+HqosProfileApply.class.getName()+","+L2ptIfConfig.class.getName());
        }
        if(null != qosContext && null == l2ptContext){
            context.addProperty("contextObjects",QosIfQos.class.getName()+","+HqosProfileApply.class.getName());
        }
        if(null == qosContext && null != l2ptContext){
            context.addProperty("contextObjects",L2ptIfConfig.class.getName());
        }
        // Each context runs delete, create and modify passes before its merge, so the passes read
        // the main context's Interface record before the config context's records are copied in.
        // When both contexts are present, the QoS steps finish before the L2PT steps start, so the
        // L2PT passes see whatever the QoS steps left in the main context and in the shared
        // interface field.
        if(null != qosContext){
            addDeleteQosIntoInterfaceKeyRef(context,qosContext);
            addCreateQosIntoInterfaceKeyRef(context,qosContext);
            addModifyQosIntoInterfaceKeyRef(context,qosContext);  
            addInterfaceContext(context,qosContext);
            LOGGER.info("end add qos context into context");
        }
        if(null != l2ptContext){
            addDeleteL2ptIntoInterfaceKeyRef(context,l2ptContext);
            addCreateL2ptIntoInterfaceKeyRef(context,l2ptContext);
            addModifyL2ptIntoInterfaceKeyRef(context,l2ptContext);
            addInterfaceContext(context,l2ptContext);
            LOGGER.info("end add l2pt context into context");
        }
       
    }

    /**
     * Copies every change record of the config context into the main context's change map, keyed
     * by model class. Because putAll is used, a class present in both maps ends up with the config
     * context's record. Nothing is copied when either the main context or the config context has
     * no changes.
     */
    private void addInterfaceContext(IAsnTranslationContext context, IAsnTranslationContext cfgContext) {
        LOGGER.info("add mos into interface context");
        
        Map<Class<?>, IMOChangeRecord> devRecords = cfgContext.getTransactionContext().getAllChanges();
        if(!context.getTransactionContext().getAllChanges().isEmpty()){
            if(!devRecords.isEmpty()){
                Map<Class<?>, IMOChangeRecord> tmpDevRecords = context.getTransactionContext().getAllChanges();
                tmpDevRecords.putAll(devRecords);
            }
        }
    }

    /**
     * Takes the delete sets of the QoS interface, HQoS profile and CE policy records from the QoS
     * context and links each set. A type with no change record in that context is skipped.
     */
    private void addDeleteQosIntoInterfaceKeyRef(IAsnTranslationContext context, IAsnTranslationContext qosContext) {
        LOGGER.info("add delete qos into interface context");
        
        if(null != qosContext.getTransactionContext().getChangeRecord(QosIfQos.class)){
            Collection<QosIfQos> qosDevRecords = qosContext.getTransactionContext().getChangeRecord(QosIfQos.class).getDeletes();
            addQosIfQos(context,qosDevRecords);
        }
        if(null != qosContext.getTransactionContext().getChangeRecord(HqosProfileApply.class)){
            Collection<HqosProfileApply> hQosdevecord = qosContext.getTransactionContext().getChangeRecord(HqosProfileApply.class).getDeletes();
            addHQos(context,hQosdevecord);
        }
        if(null != qosContext.getTransactionContext().getChangeRecord(QosPolicyApplyCE.class)){
            Collection<QosPolicyApplyCE> hQosdevecord = qosContext.getTransactionContext().getChangeRecord(QosPolicyApplyCE.class).getDeletes();
            addQosPolicyCE(context,hQosdevecord);
        }
        
    }
    
    /**
     * Same three types as the delete pass, but with their create sets.
     */
    private void addCreateQosIntoInterfaceKeyRef(IAsnTranslationContext context, IAsnTranslationContext qosContext) {
        LOGGER.info("add create qos into interface context");
        
        if(null != qosContext.getTransactionContext().getChangeRecord(QosIfQos.class)){
            Collection<QosIfQos> qosDevRecords = qosContext.getTransactionContext().getChangeRecord(QosIfQos.class).getCreates();
            addQosIfQos(context,qosDevRecords);
        }
        if(null != qosContext.getTransactionContext().getChangeRecord(HqosProfileApply.class)){
            Collection<HqosProfileApply> hQosdevecord = qosContext.getTransactionContext().getChangeRecord(HqosProfileApply.class).getCreates();
            addHQos(context,hQosdevecord);
        }
        if(null != qosContext.getTransactionContext().getChangeRecord(QosPolicyApplyCE.class)){
            Collection<QosPolicyApplyCE> qosDevRecords = qosContext.getTransactionContext().getChangeRecord(QosPolicyApplyCE.class).getCreates();
            addQosPolicyCE(context,qosDevRecords);
        }
    }
    
    /**
     * Same three types again, with their modify sets. This is the last of the three QoS passes
     * before the merge.
     */
    private void addModifyQosIntoInterfaceKeyRef(IAsnTranslationContext context, IAsnTranslationContext qosContext) {
        LOGGER.info("add modify qos into interface context");
        
        if(null != qosContext.getTransactionContext().getChangeRecord(QosIfQos.class)){
            Collection<QosIfQos> qosDevRecords = qosContext.getTransactionContext().getChangeRecord(QosIfQos.class).getModifies();
            addQosIfQos(context,qosDevRecords);
        }
        if(null != qosContext.getTransactionContext().getChangeRecord(HqosProfileApply.class)){
            Collection<HqosProfileApply> hQosdevecord = qosContext.getTransactionContext().getChangeRecord(HqosProfileApply.class).getModifies();
            addHQos(context,hQosdevecord);
        }
        if(null != qosContext.getTransactionContext().getChangeRecord(QosPolicyApplyCE.class)){
            Collection<QosPolicyApplyCE> qosDevRecords = qosContext.getTransactionContext().getChangeRecord(QosPolicyApplyCE.class).getModifies();
            addQosPolicyCE(context,qosDevRecords);
        }
    }

    /**
     * Links QoS interface records to Interface objects, finding the main context's Interface
     * change record by its class key. A null or empty collection returns at once with no change.
     */
    private void addQosIfQos(IAsnTranslationContext context, Collection<QosIfQos> qosDevRecords) {
        if(null == qosDevRecords || qosDevRecords.isEmpty()){
            return ;
        }
        Map<Class<?>, IMOChangeRecord> devRecords = context.getTransactionContext().getAllChanges();
        IMOChangeRecord interdevecord = devRecords.get(Interface.class);
        if(null != qosDevRecords){
            // With no Interface changes in the main context, each record is linked to an interface
            // built from it, shared by the records of one interface. When Interface changes do
            // exist, a record is linked only to changed interfaces with the same device ID and
            // interface name. A record that matches none is dropped without logging.
            if(null == interdevecord || interdevecord.getAllChanges().isEmpty()){
                for(QosIfQos qosIfQos : qosDevRecords)
                {
                    // This call must come first: it sets or replaces interfaceMo for this record's
                    // device and name, so the key ref lands on the right Interface. Example:
                    // records (1,"GE0/0/1"), (1,"GE0/0/1"), (1,"GE0/0/2") give two Interface
                    // objects, and the first holds two key refs.
                    addInterfaceByOperType(context,qosIfQos);
                    interfaceMo.addKeyRefMo(qosIfQos);
                    LOGGER.info("interface is {}, add qosIfqos: {}", interfaceMo.getIfName(), qosIfQos.getIfName());
                }   
            }else{
                Set<Interface> setInter = interdevecord.getAllChanges();
                for(QosIfQos qos : qosDevRecords)
                {
                    for(Interface inter : setInter){
                        // equals is called on the record's own device ID and name, so these must
                        // be non-null here. A record is linked to every changed interface that
                        // matches, not only the first.
                        if(qos.getDevID().equals(inter.getDevID()) && qos.getIfName().equals(inter.getIfName())){
                            LOGGER.info("interface is {}, add qosIfqos: {}", inter.getIfName() ,qos.getIfName());
                            inter.addKeyRefMo(qos);
                        }
                    }
                    
                }
            }
        }        
    }
    /**
     * Applies the same rules as addQosIfQos to CE policy application records, except that the
     * Interface is built and recorded by addIfmForCePolicy.
     */
    private void addQosPolicyCE(IAsnTranslationContext context, Collection<QosPolicyApplyCE> qosDevRecords) {
        if(null == qosDevRecords || qosDevRecords.isEmpty()){
            return ;
        }
        Map<Class<?>, IMOChangeRecord> devRecords = context.getTransactionContext().getAllChanges();
        IMOChangeRecord interdevecord = devRecords.get(Interface.class);
        if(null != qosDevRecords){
            if(null == interdevecord || interdevecord.getAllChanges().isEmpty()){
                for(QosPolicyApplyCE qosIfQos : qosDevRecords)
                {
                    addIfmForCePolicy(context,qosIfQos);
                    interfaceMo.addKeyRefMo(qosIfQos);
                    LOGGER.info("interface is {}, add qosIfqos: {}", interfaceMo.getIfName(), qosIfQos.getIfName());
                }   
            }else{
                Set<Interface> setInter = interdevecord.getAllChanges();
                for(QosPolicyApplyCE qos : qosDevRecords)
                {
                    for(Interface inter : setInter){
                        if(qos.getDevID().equals(inter.getDevID()) && qos.getIfName().equals(inter.getIfName())){
                            LOGGER.info("interface is {}, add qosIfqos: {}", inter.getIfName() ,qos.getIfName());
                            inter.addKeyRefMo(qos);
                        }
                    }
                    
                }
            }
        }        
    }
    /**
     * Applies the same rules as addQosIfQos to HQoS profile applications. In the matching branch
     * the loops are swapped, with interfaces outside and records inside, so key refs are added
     * interface by interface; the same pairs end up linked.
     */
    private void addHQos(IAsnTranslationContext context, Collection<HqosProfileApply> hQosdevecord) {
        
        if(null == hQosdevecord || hQosdevecord.isEmpty()){
            return ;
        }
        Map<Class<?>, IMOChangeRecord> devRecords = context.getTransactionContext().getAllChanges();
        IMOChangeRecord interdevecord = devRecords.get(Interface.class);
        if(null != hQosdevecord){
            if(null == interdevecord || interdevecord.getAllChanges().isEmpty()){
                for(HqosProfileApply hqosProfileApply : hQosdevecord)
                {
                    // The HqosProfileApply overload is chosen here, so a main interface stores
                    // this record under the HqosProfileApply key.
                    addInterfaceByOperType(context,hqosProfileApply);
                    interfaceMo.addKeyRefMo(hqosProfileApply);
                    LOGGER.info("interface " + interfaceMo.getIfName() + " add hqos: " + hqosProfileApply.getProfileName());
                } 
            }else{
                Set<Interface> setInter = interdevecord.getAllChanges();
                for(Interface inter : setInter){
                    for(HqosProfileApply qos : hQosdevecord)
                    {
                        if(qos.getDevID().equals(inter.getDevID()) && qos.getIfName().equals(inter.getIfName())){
                            LOGGER.info("interface " + inter.getIfName() +" add hqos: " + qos.getProfileName());
                            inter.addKeyRefMo(qos);
                        }
                    }
                }
            }
        }
        
    }
    
    /*
     * 根据操作类型增加interface
     */
    private void addInterfaceByOperType(IAsnTranslationContext context, QosIfQos qosIfQos) {
        
        // The interface is built anew only when the record names another device or interface, so
        // records of one interface share it.
        if(null == interfaceMo || isOtherInterface(qosIfQos.getDevID(), qosIfQos.getIfName())){
            interfaceMo = new Interface();
            interfaceMo.setDevID(qosIfQos.getDevID());
            interfaceMo.setIfName(qosIfQos.getIfName());
        }
        // The modify case passes this empty list, so a modified Interface is recorded with no
        // changed property names.
        Collection<String> modifyProperties = new ArrayList<String>();
        // The dot test decides between storing the record as a property (main interface) and
        // recording an Interface change (sub-interface) for CREATE and DELETE.
        boolean isSubIf = isSubInterface(interfaceMo.getIfName());
        LOGGER.info("ifname: " + interfaceMo.getIfName() + "is subif: " + isSubIf);
        // The switch uses the main context's operation type, not the set the record came from. For
        // example, a record taken from a delete set still leads to an Interface create when the
        // main context is CREATE.
        switch(context.getOperType()){
         case CREATE:
             if(!isSubIf){
                 LOGGER.info("add create main interface qos if qos: " + qosIfQos.getFeatureName());
                 // For a main interface no Interface change is recorded; the record itself is put
                 // into the context under the QosIfQos class name.
                 context.addProperty("com.huawei.vmf.adapter.fservice.qos.model.QosIfQos",qosIfQos);              
             }else{
                 context.getTransactionContext().addChangeRecord(Interface.class).addCreate(interfaceMo);
             }            
             break;
         case MODIFY:
             // MODIFY records the Interface as modified for main and sub-interfaces alike.
             context.getTransactionContext().addChangeRecord(Interface.class).addModify(interfaceMo, modifyProperties);
             break;
         case DELETE:
             if(!isSubIf){
                 LOGGER.info("add delete main interface qos if qos: " + qosIfQos.getFeatureName());
                 context.addProperty("com.huawei.vmf.adapter.fservice.qos.model.QosIfQos",qosIfQos);              
             }else{
                 context.getTransactionContext().addChangeRecord(Interface.class).addDelete(interfaceMo);
             } 
             break;
         // Other operation types record nothing, but interfaceMo has already been set, so the
         // caller can still attach the key ref.
         default:
             break;
        }
           
    }
    
    /*
     * 根据操作类型增加interface
     */
    private void addInterfaceByOperType(IAsnTranslationContext context, HqosProfileApply hqosProfileApply) {
        
        // Follows the same steps as the QosIfQos overload, reusing the shared interfaceMo across
        // record types when device and name match.
        if(null == interfaceMo || isOtherInterface(hqosProfileApply.getDevID(), hqosProfileApply.getIfName())){
            interfaceMo = new Interface();
            interfaceMo.setDevID(hqosProfileApply.getDevID());
            interfaceMo.setIfName(hqosProfileApply.getIfName());
        }
        Collection<String> modifyProperties = new ArrayList<String>();
        boolean isSubIf = isSubInterface(interfaceMo.getIfName());
        LOGGER.info("ifname: " + interfaceMo.getIfName() + "is subif: " + isSubIf);
        switch(context.getOperType()){
         case CREATE:
             if(!isSubIf){
                 LOGGER.info("add delete main interface hqos profile apply: " + hqosProfileApply.getProfileName());
                 context.addProperty("com.huawei.vmf.adapter.fservice.qos.model.HqosProfileApply",hqosProfileApply);              
             }else{
                 context.getTransactionContext().addChangeRecord(Interface.class).addCreate(interfaceMo);
             } 
             break;
         case MODIFY:
             context.getTransactionContext().addChangeRecord(Interface.class).addModify(interfaceMo, modifyProperties);
             break;
         case DELETE:
             if(!isSubIf){
                 LOGGER.info("add delete main interface hqos profile apply: " + hqosProfileApply.getProfileName());
                 context.addProperty("com.huawei.vmf.adapter.fservice.qos.model.HqosProfileApply",hqosProfileApply);              
             }else{
                 context.getTransactionContext().addChangeRecord(Interface.class).addDelete(interfaceMo);
             } 
             break;
         default:
             break;
        }
           
    }
    
    /**
     * Objects.equals lets null device IDs or names match each other instead of throwing. The
     * method reads interfaceMo, so callers test it for null first and rely on the short-circuit of
     * ||.
     */
    private boolean isOtherInterface(Integer devID, String ifName){
        return !Objects.equals(interfaceMo.getDevID(), devID) || !Objects.equals(interfaceMo.getIfName(), ifName);
    }
    
    /**
     * split takes a regex, so the dot is escaped. "GE0/0/1.100" gives two parts and counts as a
     * sub-interface; "GE0/0/1" gives one. "GE0/0/1." also gives one, since split drops trailing
     * empty strings. A null name throws NullPointerException.
     */
    private boolean isSubInterface(String ifName){
        String[] result = ifName.split("\\."); 
        return result.length>1;
    }
    
    
    /*
     * 删除l2pt外键引用
     */
    private void addDeleteL2ptIntoInterfaceKeyRef(IAsnTranslationContext context, IAsnTranslationContext l2ptContext) {
        
        LOGGER.info("add delete L2pt into interface context");
      
        // The pass is skipped when the L2PT context holds no L2ptIfConfig change record.
        if(null != l2ptContext.getTransactionContext().getChangeRecord(L2ptIfConfig.class)){
            Collection<L2ptIfConfig> l2ptDevRecords = l2ptContext.getTransactionContext().getChangeRecord(L2ptIfConfig.class).getDeletes();
            addL2pt(context,l2ptDevRecords);
        }
    }
  
    /*
     * 增加l2pt外键引用
     */
    private void addCreateL2ptIntoInterfaceKeyRef(IAsnTranslationContext context, IAsnTranslationContext l2ptContext) {
        
        LOGGER.info("add create L2pt into interface context");
        
        // Same as the delete pass but with the create set.
        if(null != l2ptContext.getTransactionContext().getChangeRecord(L2ptIfConfig.class)){
            Collection<L2ptIfConfig> l2ptDevRecords = l2ptContext.getTransactionContext().getChangeRecord(L2ptIfConfig.class).getCreates();
            addL2pt(context,l2ptDevRecords);
        }
    }
    
    /*
     * 修改l2pt外键引用
     */
    private void addModifyL2ptIntoInterfaceKeyRef(IAsnTranslationContext context, IAsnTranslationContext l2ptContext) {
        
        LOGGER.info("add modify L2pt into interface context");      
        // Same again with the modify set, the last pass before the L2PT merge.
        if(null != l2ptContext.getTransactionContext().getChangeRecord(L2ptIfConfig.class)){
            Collection<L2ptIfConfig> l2ptDevRecords = l2ptContext.getTransactionContext().getChangeRecord(L2ptIfConfig.class).getModifies();
            addL2pt(context,l2ptDevRecords);
        }
    }
    
    /*
     * l2pt 外键引用增加到串结构中
     */
    private void addL2pt(IAsnTranslationContext context, Collection<L2ptIfConfig> l2ptDevRecords) {
        if(null == l2ptDevRecords || l2ptDevRecords.isEmpty()){
            return ;
        }
        Map<Class<?>, IMOChangeRecord> devRecords = context.getTransactionContext().getAllChanges();
        IMOChangeRecord interdevecord = devRecords.get(Interface.class);
        // This follows the same rules as addQosIfQos: an interface built from the record when the
        // main context has no Interface changes, otherwise a link by device ID and name.
        if(null == interdevecord || interdevecord.getAllChanges().isEmpty()){
            // Records of one device and interface in a row share one Interface, since the helper
            // only rebuilds interfaceMo when the pair changes.
            for(L2ptIfConfig l2pt : l2ptDevRecords)
            {
                addInterfaceByOperTypeForL2pt(context,l2pt);
                interfaceMo.addKeyRefMo(l2pt);
                LOGGER.info("interface " + interfaceMo.getIfName() + " add l2pt: " + l2pt.getIfName());
            } 
        }else{
            Set<Interface> setInter = interdevecord.getAllChanges();
            for(L2ptIfConfig l2pt : l2ptDevRecords)
            {           
                for(Interface inter : setInter){
                    // As in the QoS matching, the record's device ID and name must be non-null,
                    // and every matching changed interface gets the key ref.
                    if(l2pt.getDevID().equals(inter.getDevID()) && l2pt.getIfName().equals(inter.getIfName())){
                        LOGGER.info("interface " + inter.getIfName() +" add l2pt: " + l2pt.getIfName());
                        inter.addKeyRefMo(l2pt);               
                    }
                }
            }
        }
    }
    
    private void addInterfaceByOperTypeForL2pt(IAsnTranslationContext context, L2ptIfConfig l2pt) {
        
        // Reuses interfaceMo even when it was last built from a QoS or HQoS record, as long as
        // device ID and name are equal.
        if(null == interfaceMo || isOtherInterface(l2pt.getDevID(), l2pt.getIfName())){
            interfaceMo = new Interface();
            interfaceMo.setDevID(l2pt.getDevID());
            interfaceMo.setIfName(l2pt.getIfName());
        }
        Collection<String> modifyProperties = new ArrayList<String>();
        boolean isSubIf = isSubInterface(interfaceMo.getIfName());
        LOGGER.info("ifname: " + interfaceMo.getIfName() + "is subif: " + isSubIf);
        switch(context.getOperType()){
         case CREATE:
             if(!isSubIf){
                 LOGGER.info("add create main interface l2pt: " + l2pt.getFeatureName());
                 // A main interface stores the L2PT record under the L2ptIfConfig class name
                 // instead of recording an Interface change.
                 context.addProperty("com.huawei.vmf.adapter.fservice.l2pt.model.L2ptIfConfig",l2pt);              
             }else{
                 context.getTransactionContext().addChangeRecord(Interface.class).addCreate(interfaceMo);
             } 
             break;
         case MODIFY:
             // MODIFY records the Interface with an empty property list whether or not it is a
             // sub-interface.
             context.getTransactionContext().addChangeRecord(Interface.class).addModify(interfaceMo, modifyProperties);
             break;
         case DELETE:
             if(!isSubIf){
                 LOGGER.info("add delete main interface l2pt: " + l2pt.getFeatureName());
                 context.addProperty("com.huawei.vmf.adapter.fservice.l2pt.model.L2ptIfConfig",l2pt);              
             }else{
                 context.getTransactionContext().addChangeRecord(Interface.class).addDelete(interfaceMo);
             } 
             break;
         default:
             break;
        }        
    }
    
    /*
     * 根据操作类型增加interface
     */
    private void addIfmForCePolicy(IAsnTranslationContext context, QosPolicyApplyCE qos) {
        
        // Builds or reuses interfaceMo for a CE policy record, with the same CREATE, MODIFY and
        // DELETE handling as the other builders.
        if(null == interfaceMo || isOtherInterface(qos.getDevID(), qos.getIfName())){
            interfaceMo = new Interface();
            interfaceMo.setDevID(qos.getDevID());
            interfaceMo.setIfName(qos.getIfName());
        }
        Collection<String> modifyProperties = new ArrayList<String>();
        boolean isSubIf = isSubInterface(interfaceMo.getIfName());
        LOGGER.info("ifname is {} is subif: {}",interfaceMo.getIfName(),isSubIf);
        switch(context.getOperType()){
         case CREATE:
             if(!isSubIf){
                 LOGGER.info("add create main interface qos if qos： {}",qos.getClass().toString());
                 // The key is qos.getClass().toString(), which is "class " followed by the runtime
                 // class name. Unlike the other builders, the key carries that prefix and follows
                 // the record's runtime type.
                 context.addProperty(qos.getClass().toString(),qos);              
             }else{
                 context.getTransactionContext().addChangeRecord(Interface.class).addCreate(interfaceMo);
             }            
             break;
         case MODIFY:
             // A modify is recorded for main and sub-interfaces alike, with no changed property
             // names.
             context.getTransactionContext().addChangeRecord(Interface.class).addModify(interfaceMo, modifyProperties);
             break;
         case DELETE:
             if(!isSubIf){
                 LOGGER.info("add delete main interface qos if qos： {}",qos.getFeatureName());
                 context.addProperty(qos.getClass().toString(),qos);              
             }else{
                 context.getTransactionContext().addChangeRecord(Interface.class).addDelete(interfaceMo);
             } 
             break;
         default:
             break;
        }
           
    }
    
}
