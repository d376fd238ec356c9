/*
 * Turns tunnel identifiers from ASN requests into internal tunnel model objects. The key-based
 * methods first collect the FDN string of each QAsnUniResID and pass that list to an FDN-based
 * method. That method asks MplsUtil for each FDN's type code, sends the FDN to the matching parser
 * and appends non-null results to lists the caller supplies. In most branches, a parsed object
 * with an empty FDN is given the input string before it is stored. decodeStaticCRTunnelKeys
 * instead fills one existing StaticTunnel from one key and falls back to a DAO lookup for the
 * tunnel name. All methods are static and keep no state besides the logger.
 */
package com.huawei.vmf.adapter.mpls.common;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_common.QAsnUniResIDList;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.RunLogger;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.translation.asn.AsnTranslatorUtil;
import com.huawei.vmf.adapter.framework.translation.asn.IAsnTranslationContext;
import com.huawei.vmf.adapter.fservice.mpls.fdn.RsvpTeTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.fdn.SRTeTunnelFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.fdn.StaticLspFdnParser;
import com.huawei.vmf.adapter.fservice.mpls.model.RsvpTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.SrTeTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticLsp;
import com.huawei.vmf.adapter.fservice.mpls.model.StaticTunnel;
import com.huawei.vmf.adapter.fservice.mpls.model.acmodel.SrTeTunnelAcModel;
import com.huawei.vmf.adapter.fservice.service.IFdnParser;
import com.huawei.vmf.adapter.mpls.dao.MplsDao;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.slf4j.Logger;
import org.springframework.util.CollectionUtils;

/**
 * MPLS隧道ASN对象的解析工具类
 * 
 */
public final class MplsAsnUtil
{
    private static final Logger logger = RunLogger.getLogger(MplsAsnUtil.class);
    
    /**
     * 解析key中的信息
     *
     * @param tunnelKey Asn对象
     * @param mo 内部对象
     * @param context 翻译上下文
     */
    public static void decodeStaticCRTunnelKeys(QAsnUniResID tunnelKey, StaticTunnel mo, IAsnTranslationContext context)
    {
        // A null key leaves mo unchanged.
        if (tunnelKey == null)
        {
            return;
        }
        // FDN-derived fields are applied only when the key carries a non-empty FDN. Otherwise only
        // the NE id, VR id and serial number steps below can change mo.
        if (!StringUtil.isEmpty(AsnUtil.strValue(tunnelKey.strFDN)))
        {
            IFdnParser<StaticTunnel> staticTunFdnParser = MplsUtil.getStaticTunnelFdnParser();
            StaticTunnel tempMo = staticTunFdnParser.getIndexMo(tunnelKey);
            AsnTranslatorUtil.copyDevAndVrId(tempMo, mo);
            // Ingress, egress, tunnel id, role and FDN are overwritten with the parsed values
            // unconditionally, whatever mo held before.
            mo.setIngressLsrId(tempMo.getIngressLsrId());
            mo.setEgressLsrId(tempMo.getEgressLsrId());
            mo.setTunnelId(tempMo.getTunnelId());
            mo.setLsrRole(tempMo.getLsrRole());
            mo.setFdn(tempMo.getFdn());
            // The tunnel name is the exception: an empty parsed name does not erase a name mo
            // already has.
            if (!StringUtil.isEmpty(tempMo.getTunnelName()))
            {
                mo.setTunnelName(tempMo.getTunnelName());
            }
            // The data layer is asked for the name only when neither the FDN nor mo supplies one.
            // mo itself is passed in a one-element list.
            if (StringUtil.isEmpty(mo.getTunnelName()))
            {
                // A failed lookup is logged and swallowed, so decoding still completes and mo
                // keeps an empty name.
                try
                {
                    // 调用数据层反查隧道名称
                    MplsDao.newInstance().loadStaticCRTunnelNameById(Arrays.asList(mo));
                } catch (Exception e)
                {
                    logger.error("loadStaticCRTunnelNameById failed! tunnelId" + tempMo.getTunnelId(),e);
                }
            }
        }
        // A neID of -1 means no NE id was given. Any other value overrides the device id copied
        // from the FDN, because this step runs after that copy.
        if (tunnelKey.neID != -1)
        {
            mo.setDevID(tunnelKey.neID);
        }
        // Null and -1 VR ids both become 0, so a VR id of -1 becomes 0 while 3 is kept. This step
        // runs even when the key had no FDN.
        if(mo.getVrID() == null || (mo.getVrID() != null && mo.getVrID() == -1))
        {
            mo.setVrID(0);
        }
        // The serial number is stored in its string form only when its integer value is 0 or more.
        // A value of -1 or below leaves mo's serial number as it was.
        int serialNum = AsnUtil.intValue(tunnelKey.poSerialNum);
        if (serialNum > -1)
        {
            mo.setSerialNum(AsnUtil.strValue(tunnelKey.poSerialNum));
        }
    }

    /**
     * 获取tunnel的type
     *
     * @param resId 带FDN和键值的MO
     * @return tunnel的type
     */
    public static int getTunnelType(QAsnUniResID resId)
    {
        // The type code is derived from the FDN string alone; neID and the other key fields play
        // no part.
        String fdn = AsnUtil.strValue(resId.strFDN);
        return MplsUtil.getMplsTunnelType(fdn);
    }

    /**
     * 从Tunnel的FDN中提取对应的ROM对象
     *
     * @param  tunnelFdns Tunnel的Fdn集合
     * @param rsvpTeFdnTunnels 承载固定的Rsvp Te类型Tunnel FDN的集合
     * @param staticFdnTunnels 承载Static类型Tunnel FDN的集合
     */
    public static void parseTunnelFdns(Collection<String> tunnelFdns, List<RsvpTeTunnel> rsvpTeFdnTunnels,
            List<StaticTunnel> staticFdnTunnels)
    {
        // Null or empty input returns at once and leaves both output lists unchanged.
        if (CollectionUtils.isEmpty(tunnelFdns))
        {
            return;
        }
        // Both parsers are obtained once per call and reused for every FDN in the loop.
        IFdnParser<RsvpTeTunnel> revpTeFdnParser = (IFdnParser) new RsvpTeTunnelFdnParser();
        IFdnParser<StaticTunnel> staticTunnelFdnParser = MplsUtil.getStaticTunnelFdnParser();
        for (String fdn : tunnelFdns)
        {
            // Only codes 4 and 1 are handled here. FDNs of any other type, including SR-TE, are
            // skipped without a log entry.
            int tunnelType = MplsUtil.getMplsTunnelType(fdn);
            // 4: RSVP-TE隧道
            if (tunnelType == 4)
            {
                RsvpTeTunnel rsvpTeTnl = revpTeFdnParser.getIndexMo(fdn);
                // An FDN the parser cannot resolve is logged and skipped, so one bad FDN does not
                // stop the rest of the list.
                if (rsvpTeTnl == null)
                {
                    logger.error("get rsvpTeTnl return null, fdn = " + fdn);
                    continue;
                }
                // Filling an empty FDN ensures no stored RSVP-TE object has an empty FDN.
                if (StringUtil.isEmpty(rsvpTeTnl.getFdn()))
                {
                    rsvpTeTnl.setFdn(fdn);
                }
                rsvpTeFdnTunnels.add(rsvpTeTnl);
            }
            // 1: 静态隧道
            else if (tunnelType == 1)
            {
                StaticTunnel staticTnl = staticTunnelFdnParser.getIndexMo(fdn);
                if (staticTnl == null)
                {
                    logger.error("get staticTunnel return null, fdn = " + fdn);
                    continue;
                }
                if (StringUtil.isEmpty(staticTnl.getFdn()))
                {
                    staticTnl.setFdn(fdn);
                }
                staticFdnTunnels.add(staticTnl);
            }
        }
    }

    /**
     * 解析静态LSP的fdn
     *
     * @param tunnelFdns  Tunnel的Fdn集合
     * @param staticLspFdns 承载固定的静态lsp类型Tunnel FDN的集合
     */
    public static void parseStaticLspFdns(Collection<String> tunnelFdns,List<StaticLsp> staticLspFdns)
    {
        if (CollectionUtils.isEmpty(tunnelFdns))
        {
            return;
        }
        // Only type code 2 is collected. Other FDNs are dropped without logging, unlike in the
        // SR-TE variant below.
        IFdnParser<StaticLsp> staticLspFdnParser = (IFdnParser) new StaticLspFdnParser();
        for (String fdn : tunnelFdns)
        {
            int tunnelType = MplsUtil.getMplsTunnelType(fdn);
            // 2: 静态LSP
            if (tunnelType == 2)
            {
                logger.info("static lsp fdn:" + fdn);
                StaticLsp staticLsp = staticLspFdnParser.getIndexMo(fdn);
                if (staticLsp == null)
                {
                    logger.error("get staticLsp return null, fdn = " + fdn);
                    continue;
                }
                if(StringUtil.isEmpty(staticLsp.getFdn()))
                {
                    staticLsp.setFdn(fdn);
                }
                staticLspFdns.add(staticLsp);
            }
        }
    }

    /**
     * 从Tunnel的FDN中提取对应的ROM对象
     *  @param  tunnelFdns  Tunnel的Fdn集合
     *  @param srTeFdnTunnels 承载SR-TE类型Tunnel的集合
     *
     */
    public static <T> void parseSrTeTunnelFdns(Collection<String> tunnelFdns,Collection<SrTeTunnel> srTeFdnTunnels)
    {
        if (CollectionUtils.isEmpty(tunnelFdns))
        {
            return;
        }
        // This SR-TE parser is built directly for the ROUTER southbound type instead of being
        // taken from MplsUtil.
        IFdnParser<SrTeTunnel> srTeFdnParser  = new SRTeTunnelFdnParser(SRTeTunnelFdnParser.SBI_TYPE.ROUTER);
        for(String fdn : tunnelFdns)
        {
            int tunnelType = MplsUtil.getMplsTunnelType(fdn);
            // 7: SR-TE隧道
            if(tunnelType == 7)
            {
                // The result is cast to the method's type parameter and then checked with
                // instanceof, so only SrTeTunnel instances reach srTeFdnTunnels.
                T  srTeTnl = (T) srTeFdnParser.getIndexMo(fdn);
                if (srTeTnl == null)
                {
                    logger.error("get srTeTnl return null, fdn = " + fdn);
                    continue;
                }
                if (srTeTnl instanceof SrTeTunnel){
                    SrTeTunnel srte = (SrTeTunnel)srTeTnl;
                    if (StringUtil.isEmpty(srte.getFdn()))
                    {
                        srte.setFdn(fdn);
                    }
                    srTeFdnTunnels.add(srte);
                }
            }else
            {
                // Unlike the other FDN methods, this one logs every FDN that is not SR-TE as an
                // error.
                logger.error("none srTeTnl fdn parser for " + fdn);
            }

        }
    }

    /**
     * 从Key指定的Tunnel中提取对应的Rom对象
     *
     * @param  tunnelKeys Asn Tunnel的Key集合
     * @param rsvpTeFdnTunnels 承载固定的Rsvp Te类型Tunnel Fdn的集合
     * @param staticFdnTunnels 承载Static类型Tunnel Fdn的集合
     */
    public static void parseTunnelKeys(QAsnUniResIDList tunnelKeys, List<RsvpTeTunnel> rsvpTeFdnTunnels,
            List<StaticTunnel> staticFdnTunnels)
    {
        if (CollectionUtils.isEmpty(tunnelKeys))
        {
            return;
        }
        // Only each key's FDN string is kept; neID, serial number and other key fields are not
        // used by the parse.
        List<String> tunnelFdns = new ArrayList<String>(tunnelKeys.size());
        for (Object tunnelKey : tunnelKeys)
        {
            QAsnUniResID resId = (QAsnUniResID) tunnelKey;
            tunnelFdns.add(AsnUtil.strValue(resId.strFDN));
        }
        parseTunnelFdns(tunnelFdns, rsvpTeFdnTunnels, staticFdnTunnels);
    }

    /**
     * 从Key指定的Tunnel中提取对应的Rom对象
     *
     * @param  tunnelKeys Asn Tunnel的Key集合
     * @param staticLspFdns 承载静态lsp类型Tunnel的集合
     */
    public static void parseStaticLspKeys(QAsnUniResIDList tunnelKeys,List<StaticLsp> staticLspFdns)
    {
        if (CollectionUtils.isEmpty(tunnelKeys))
        {
            return;
        }
        List<String> tunnelFdns = new ArrayList<String>(tunnelKeys.size());
        for (Object tunnelKey : tunnelKeys)
        {
            QAsnUniResID resId = (QAsnUniResID) tunnelKey;
            tunnelFdns.add(AsnUtil.strValue(resId.strFDN));
        }
        // Codes other than static LSP are filtered out by the callee, so keys of mixed types are
        // safe to pass.
        parseStaticLspFdns(tunnelFdns, staticLspFdns);
    }

    /**
     * 从Key指定的Tunnel中提取对应的Rom对象
     *
     *
     * @param  tunnelKeys Asn Tunnel的Key集合
     * @param rsvpTeFdnTunnels 承载固定的Rsvp Te类型Tunnel Fdn的集合
     * @param staticFdnTunnels 承载Static类型Tunnel Fdn的集合
     * @param srTeTunnels sr-te类型的类型Tunnel Fdn的集合
     */
    public static void parseAllTunnelKeys(QAsnUniResIDList tunnelKeys, List<RsvpTeTunnel> rsvpTeFdnTunnels,
            List<StaticTunnel> staticFdnTunnels, List<SrTeTunnel> srTeTunnels)
    {
        if (CollectionUtils.isEmpty(tunnelKeys))
        {
            return;
        }
        List<String> tunnelFdns = new ArrayList<String>();
        for (Object tunnelKey : tunnelKeys)
        {
            QAsnUniResID resId = (QAsnUniResID) tunnelKey;
            tunnelFdns.add(AsnUtil.strValue(resId.strFDN));
        }
        // This variant sends SR-TE FDNs to the non-AC SrTeTunnel model through the ROUTER-type
        // parser, not to the AC model.
        parseTunnelFdnsWithSrTunnel(tunnelFdns, rsvpTeFdnTunnels, staticFdnTunnels, srTeTunnels);
    }

    /**
     * 从Key指定的Tunnel中提取对应的Rom对象
     * @param  tunnelKeys Asn Tunnel的Key集合
     * @param rsvpTeFdnTunnels 承载固定的Rsvp Te类型Tunnel Fdn的集合
     * @param staticFdnTunnels 承载Static类型Tunnel Fdn的集合
     * @param srTeTunnels 承载AC模型的sr-te隧道的集合
     */
    public static void parseTunnelKeys(QAsnUniResIDList tunnelKeys, List<RsvpTeTunnel> rsvpTeFdnTunnels,
            List<StaticTunnel> staticFdnTunnels, List<SrTeTunnelAcModel> srTeTunnels)
    {
        if (CollectionUtils.isEmpty(tunnelKeys))
        {
            return;
        }
        List<String> tunnelFdns = new ArrayList<String>(tunnelKeys.size());
        for (Object tunnelKey : tunnelKeys)
        {
            QAsnUniResID resId = (QAsnUniResID) tunnelKey;
            tunnelFdns.add(AsnUtil.strValue(resId.strFDN));
        }
        // A throwaway list receives the non-AC SR-TE results, so callers of this overload get only
        // the AC models.
        parseTunnelFdns(tunnelFdns, rsvpTeFdnTunnels, staticFdnTunnels, srTeTunnels,new ArrayList<>());
    }

    /**
     * 从Key指定的Tunnel中提取对应的Rom对象
     * @param  tunnelKeys Asn Tunnel的Key集合
     * @param rsvpTeFdnTunnels 承载固定的Rsvp Te类型Tunnel Fdn的集合
     * @param staticFdnTunnels 承载Static类型Tunnel Fdn的集合
     * @param srTeTunnels 承载AC模型的sr-te隧道的集合
     * @param srTeFdnTunnels 承载非AC模型的sr-te隧道的集合
     */
    public static void parseTunnelKeys(QAsnUniResIDList tunnelKeys, List<RsvpTeTunnel> rsvpTeFdnTunnels,
                                       List<StaticTunnel> staticFdnTunnels, List<SrTeTunnelAcModel> srTeTunnels, List<SrTeTunnel> srTeFdnTunnels)
    {
        if (CollectionUtils.isEmpty(tunnelKeys))
        {
            return;
        }
        List<String> tunnelFdns = new ArrayList<>(tunnelKeys.size());
        for (Object tunnelKey : tunnelKeys)
        {
            QAsnUniResID resId = (QAsnUniResID) tunnelKey;
            tunnelFdns.add(AsnUtil.strValue(resId.strFDN));
        }
        // Both SR-TE lists are filled from the same FDNs. An FDN can appear in srTeTunnels without
        // a match in srTeFdnTunnels when the non-AC parse returns null.
        parseTunnelFdns(tunnelFdns, rsvpTeFdnTunnels, staticFdnTunnels, srTeTunnels ,srTeFdnTunnels);
    }

    /**
     * 从Tunnel的FDN中提取对应的Rom对象
     * @param  tunnelFdns tunnel的FdN集合
     * @param rsvpTeFdnTunnels 承载固定的Rsvp Te类型Tunnel FDN的集合
     * @param staticFdnTunnels 承载固定的静态隧道Tunnel FDN的集合
     * @param srTeTunnels AC模型的sr-te隧道的集合
     * @param srTeFdnTunnels 非AC模型的sr-te隧道的集合
     */
    private static void parseTunnelFdns(List<String> tunnelFdns, List<RsvpTeTunnel> rsvpTeFdnTunnels,
                                        List<StaticTunnel> staticFdnTunnels, List<SrTeTunnelAcModel> srTeTunnels,List<SrTeTunnel> srTeFdnTunnels)
    {
        if (CollectionUtils.isEmpty(tunnelFdns))
        {
            return;
        }
        IFdnParser<RsvpTeTunnel> revpTeFdnParser = (IFdnParser) new RsvpTeTunnelFdnParser();
        IFdnParser<StaticTunnel> staticTunnelFdnParser = MplsUtil.getStaticTunnelFdnParser();
        // Both SR-TE parsers come from MplsUtil, one for the AC model and one for the non-AC
        // model.
        IFdnParser<SrTeTunnelAcModel> srTeAcFdnParser = MplsUtil.getSrTeTunnelFdnParser();
        IFdnParser<SrTeTunnel> srTeFdnParser = MplsUtil.getSrTeTunnelNotAcModelFdnParser();
        for (String fdn : tunnelFdns)
        {
            // Worked case: FDNs of types 4, 7 and 3 give one RSVP-TE object and one AC SR-TE
            // object, plus a non-AC object if that parse succeeds. The type-3 FDN is logged as
            // having no parser.
            int tunnelType = MplsUtil.getMplsTunnelType(fdn);
            if (tunnelType == 4)
            {
                RsvpTeTunnel rsvpTeTnl = revpTeFdnParser.getIndexMo(fdn);
                if (rsvpTeTnl == null)
                {
                    logger.error("get rsvpTeTnl return null, fdn = " + fdn);
                    continue;
                }
                if (StringUtil.isEmpty(rsvpTeTnl.getFdn()))
                {
                    rsvpTeTnl.setFdn(fdn);
                }
                rsvpTeFdnTunnels.add(rsvpTeTnl);
            }
            else if (tunnelType == 1)
            {
                StaticTunnel staticTnl = staticTunnelFdnParser.getIndexMo(fdn);
                if (staticTnl == null)
                {
                    logger.error("get staticTunnel return null, fdn = " + fdn);
                    continue;
                }
                if (StringUtil.isEmpty(staticTnl.getFdn()))
                {
                    staticTnl.setFdn(fdn);
                }
                staticFdnTunnels.add(staticTnl);
            }else if(tunnelType == 7)
            {
                // Each SR-TE FDN is parsed twice, once into the AC model and once into the non-AC
                // model, and each non-null result is added to its list.
                SrTeTunnelAcModel staticTnl = srTeAcFdnParser.getIndexMo(fdn);
                SrTeTunnel srTeTunnel = srTeFdnParser.getIndexMo(fdn);
                // The AC model result decides whether the FDN is skipped; a null non-AC result is
                // left out of its list.
                if (staticTnl == null)
                {
                    logger.error("get staticTunnel return null, fdn = " + fdn);
                    continue;
                }
                // The non-AC object's FDN is filled only when the AC object's FDN was empty. If
                // the AC parser already set an FDN, the non-AC object keeps whatever FDN its own
                // parser produced.
                if (StringUtil.isEmpty(staticTnl.getFdn()))
                {
                    staticTnl.setFdn(fdn);
                    if (srTeTunnel != null)
                    {
                        srTeTunnel.setFdn(fdn);
                    }
                }
                srTeTunnels.add(staticTnl);
                if (srTeTunnel != null)
                {
                    srTeFdnTunnels.add(srTeTunnel);
                }
            }
            else
            {
                // Unrecognized type codes are logged and skipped, and the remaining FDNs are still
                // processed.
                logger.error("none tunnel fdn parser for " + fdn);
            }
        }
    }
    /**
     * 从Tunnel的FDN中提取对应的Rom对象
     * @param  tunnelFdns tunnel的FdN集合
     * @param rsvpTeFdnTunnels 承载固定的Rsvp Te类型Tunnel FDN的集合
     * @param staticFdnTunnels 承载固定的静态隧道Tunnel FDN的集合
     * @param srTeTunnels sr-te隧道的集合
     */
    private static void parseTunnelFdnsWithSrTunnel(List<String> tunnelFdns, List<RsvpTeTunnel> rsvpTeFdnTunnels,
            List<StaticTunnel> staticFdnTunnels, List<SrTeTunnel> srTeTunnels)
    {
        if (CollectionUtils.isEmpty(tunnelFdns))
        {
            return;
        }
        IFdnParser<RsvpTeTunnel> revpTeFdnParser = (IFdnParser) new RsvpTeTunnelFdnParser();
        IFdnParser<StaticTunnel> staticTunnelFdnParser = MplsUtil.getStaticTunnelFdnParser();
        // SR-TE FDNs here produce only the non-AC SrTeTunnel model, via a ROUTER-type parser
        // created for this call.
        IFdnParser<SrTeTunnel> srTeFdnParser = new SRTeTunnelFdnParser(SRTeTunnelFdnParser.SBI_TYPE.ROUTER);
        for (String fdn : tunnelFdns)
        {
            int tunnelType = MplsUtil.getMplsTunnelType(fdn);
            if (tunnelType == 4)
            {
                RsvpTeTunnel rsvpTeTnl = revpTeFdnParser.getIndexMo(fdn);
                if (rsvpTeTnl == null)
                {
                    logger.error("get rsvpTeTnl return null, fdn = " + fdn);
                    continue;
                }
                if (StringUtil.isEmpty(rsvpTeTnl.getFdn()))
                {
                    rsvpTeTnl.setFdn(fdn);
                }
                rsvpTeFdnTunnels.add(rsvpTeTnl);
            }
            else if (tunnelType == 1)
            {
                StaticTunnel staticTnl = staticTunnelFdnParser.getIndexMo(fdn);
                if (staticTnl == null)
                {
                    logger.error("get staticTunnel return null, fdn = " + fdn);
                    continue;
                }
                if (StringUtil.isEmpty(staticTnl.getFdn()))
                {
                    staticTnl.setFdn(fdn);
                }
                staticFdnTunnels.add(staticTnl);
            }else if(tunnelType == 7)
            {
                // A null SR-TE result is skipped after logging, the same way as the other two
                // types, so nothing null is added to srTeTunnels.
                SrTeTunnel srTeTnl = srTeFdnParser.getIndexMo(fdn);
                if (srTeTnl == null)
                {
                    logger.error("get staticTunnel return null, fdn = " + fdn);
                    continue;
                }
                if (StringUtil.isEmpty(srTeTnl.getFdn()))
                {
                    srTeTnl.setFdn(fdn);
                }
                srTeTunnels.add(srTeTnl);
            }
            else
            {
                // Any code other than 4, 1 or 7 ends here; the FDN is logged and leaves every
                // output list unchanged.
                logger.error("none tunnel fdn parser for " + fdn);
            }
        }
    }
}
