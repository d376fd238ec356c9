package com.huawei.vmf.adapter.extendpoint.vpls.translation.asn;

import com.huawei.network.qasn.m_q_ip_common_model.QAsnMacLearning;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.vpls.model.VplsInstance;

/**
 * 接口实现描述：ASN1模型下的Mac Learning专业中特殊的属性、方法语句接口
 * 
 */
public interface IQAsnMacLearningSpecTranslatorExtPoint
{
    /**
     * 处理ASN.1 VPLS VSI MAC学习屏蔽结构。
     * 下发VsiBasic结构中的三个属性（sMACLearningCfgEnable、sMACLearningCfgDetect、sMACLearningCfgDropAll）约束：
     * false false true： 表示disable Mac learning true false false：表示enable Mac learning
     * true true false：表示enable UCL false false false：表示disable UCL，不合法配置，直接丢弃
     * 
     * @param macLearning
     *            MAC地址学习表项的结构
     * @param vsi
     *            VPLS实例
     * @param context
     *            xml和类之间转换的上下文
     */
    void decodeBEnableMacAging(QAsnMacLearning macLearning, VplsInstance vsi, IAsnTranslationContext context);

    /**
     * 下发和同步时处理MAC学习功能。
     * 下发VsiBasic结构中的三个属性（sMACLearningCfgEnable、sMACLearningCfgDetect、sMACLearningCfgDropAll）约束：
     * false false true： 表示disable Mac learning true false false：表示enable Mac learning
     * true true false：表示enable UCL false false false：表示disable UCL，不合法配置，直接丢弃
     * 
     * @param vsi
     *            VPLS实例
     * @param macLearning
     *            MAC地址学习表项的结构
     * @param context
     *            xml和类之间转换的上下文
     */
    void encodeBEnableMacAging(VplsInstance vsi, QAsnMacLearning macLearning, IAsnTranslationContext context);
}
