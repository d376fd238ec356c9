/*
 * Turns an element manager query into property conditions on the stored BFD sessions and answers
 * the matching sessions in the element manager's format. The device ID and a link type derived
 * from the requested bind service type are always conditions. Each request condition is added
 * after its field name is mapped to a session property, and for the session type its value is
 * mapped as well. The DAO reads the matching sessions and the static encode converts each one. The
 * result is set to 0 only after all of them have been added.
 */
package com.huawei.vmf.adapter.bfd.task;

import com.huawei.network.qasn.m_q_ip_dmf.AsnDmsUtilBool;
import com.huawei.vmf.adapter.bfd.asn.AsnEmlBfdAdminStatusEnum;
import com.huawei.vmf.adapter.bfd.asn.AsnEmlBfdBfdInfo;
import com.huawei.vmf.adapter.bfd.asn.AsnEmlBfdBfdQueryRsp;
import com.huawei.vmf.adapter.bfd.asn.AsnEmlBfdBindServiceTypeEnum;
import com.huawei.vmf.adapter.bfd.asn.AsnEmlBfdProcessIfEnum;
import com.huawei.vmf.adapter.bfd.asn.AsnEmlBfdQueryCond;
import com.huawei.vmf.adapter.bfd.asn.AsnEmlBfdQueryReq;
import com.huawei.vmf.adapter.bfd.asn.AsnEmlBfdSessionStatusEnum;
import com.huawei.vmf.adapter.bfd.asn.AsnEmlBfdSessionTypeEnum;
import com.huawei.vmf.adapter.bfd.dao.BfdDao;
import com.huawei.vmf.adapter.bfd.util.BfdUtil;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.Pair;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.fservice.bfd.model.BfdCfgSession;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Query of the element manager for the configured BFD sessions of one device bound to one service
 * (peer IP or PW), narrowed by its conditions: the sessions are read from the database and answered
 * as BFD infos. A condition on an unknown field fails the query.
 */
public class QueryBfdInfoTask
{
    private static final Logger LOGGER = LoggerFactory.getLogger(QueryBfdInfoTask.class);

    /**
     * Total error code answered when a condition names a field that FIELDS does not contain.
     */
    private static final int QUERY_FAILED = 1107499878;

    /**
     * The detect object line meaning "none".
     */
    private static final String NONE = BfdUtil.INVALID_STRING;

    /**
     * Query field of the request and the session property it reads.
     */
    private static final Map<String, String> FIELDS = new HashMap<String, String>();

    /**
     * Bind service types of the element manager and the link types of the sessions, pairwise.
     */
    private static final int[][] LINK_TYPES = {
        {AsnEmlBfdBindServiceTypeEnum.IPLINK, BfdCfgSession.LINK_TYPE_ENUM.IP},
        {AsnEmlBfdBindServiceTypeEnum.VRFIP, BfdCfgSession.LINK_TYPE_ENUM.IP},
        {AsnEmlBfdBindServiceTypeEnum.VLLPW, BfdCfgSession.LINK_TYPE_ENUM.VLL_PW},
        {AsnEmlBfdBindServiceTypeEnum.TETUNNEL, BfdCfgSession.LINK_TYPE_ENUM.TE_TUNNEL},
        {AsnEmlBfdBindServiceTypeEnum.TELSP, BfdCfgSession.LINK_TYPE_ENUM.TE_LSP},
        {AsnEmlBfdBindServiceTypeEnum.VSIPW, BfdCfgSession.LINK_TYPE_ENUM.VSI_PW},
        {AsnEmlBfdBindServiceTypeEnum.LDPLSP, BfdCfgSession.LINK_TYPE_ENUM.LDP_LSP}};

    /**
     * Fills FIELDS once when the class loads; any request field missing here makes query() fail.
     */
    static
    {
        FIELDS.put(BfdUtil.FIELD_IF_NAME, BfdCfgSession.OUT_IF_NAME);
        FIELDS.put(BfdUtil.FIELD_BFD_NAME, BfdCfgSession.SESS_NAME);
        FIELDS.put(BfdUtil.FIELD_LOCALID, BfdCfgSession.LOCAL_DISCR);
        FIELDS.put(BfdUtil.FIELD_REMOTEID, BfdCfgSession.REMOTE_DISCR);
        FIELDS.put(BfdUtil.FIELD_STATUS, BfdCfgSession.SESS_STATE);
        FIELDS.put(BfdUtil.FIELD_TYPE, BfdCfgSession.CREATE_TYPE);
    }

    private final AsnEmlBfdQueryReq req;

    private final AsnEmlBfdBfdQueryRsp rsp;

    /**
     * Keeps the request and response as given; query() reads the one and writes into the other, so
     * the caller sees the results in its own response object.
     */
    public QueryBfdInfoTask(AsnEmlBfdQueryReq req, AsnEmlBfdBfdQueryRsp rsp)
    {
        this.req = req;
        this.rsp = rsp;
    }

    /**
     * Runs the query and fills the response: the sessions found and the total result (0 on success).
     */
    public void query()
    {
        // The linked map keeps insertion order: the device first, the link type second, then the
        // request conditions in their given order. Each key pairs a property with an operator, so
        // two conditions on one property with different operators both stay, while a repeated
        // field and operator keeps the later value.
        Map<Pair<String, Integer>, String> conditions = new LinkedHashMap<Pair<String, Integer>, String>();
        conditions.put(new Pair<String, Integer>("devID", BfdUtil.BFDOPER_EQUAL), String.valueOf(req.iDevID));
        // Defaults to IP link when no pair matches the requested type. The loop visits every pair
        // and the last match wins; IPLINK and VRFIP both map to IP, so a VRFIP request filters on
        // IP link sessions.
        int linkType = BfdCfgSession.LINK_TYPE_ENUM.IP;
        for (int[] pair : LINK_TYPES)
        {
            linkType = pair[0] == req.iBindServiceType.value ? pair[1] : linkType;
        }
        conditions.put(new Pair<String, Integer>(BfdCfgSession.LINK_TYPE, BfdUtil.BFDOPER_EQUAL),
            String.valueOf(linkType));
        for (AsnEmlBfdQueryCond cond : req.lstCondition)
        {
            String field = AsnUtil.strValue(cond.strField);
            String value = AsnUtil.strValue(cond.strValue);
            // An unknown field stops the query before the DAO is called, so nothing is added to
            // lstBfdInfo and only the failure code is set.
            if (!FIELDS.containsKey(field))
            {
                LOGGER.error("unknown bfd query field {}", field);
                rsp.oResult.poiTotalErrCode = BigInteger.valueOf(QUERY_FAILED);
                return;
            }
            // Any value other than the dynamic type, including one that is empty or not a number,
            // becomes the static create type.
            if (BfdUtil.FIELD_TYPE.equals(field))
            {
                // the element manager's session types start at 1, the session's create types at 0
                value = String.valueOf(String.valueOf(AsnEmlBfdSessionTypeEnum.DYNAMIC).equals(value)
                    ? BfdCfgSession.CREATE_TYPE_ENUM.SESS_AUTO : BfdCfgSession.CREATE_TYPE_ENUM.SESS_STATIC);
            }
            // The request's operator is passed through unchanged, paired with the session property
            // the field maps to.
            conditions.put(new Pair<String, Integer>(FIELDS.get(field), cond.iOperator), value);
        }
        BfdDao dao = DaoFactory.getInstance().getExtendDao(DaoFactory.VMF_DB, null, BfdDao.class);
        for (BfdCfgSession session : dao.queryByOneMOConditions(BfdCfgSession.class, null, conditions))
        {
            rsp.lstBfdInfo.add(encode(session));
        }
        // Reached only after every matching session has been encoded into the response.
        rsp.oResult.poiTotalErrCode = BigInteger.ZERO;
    }

    /**
     * The session as the element manager sees it. The detect object holds four lines: the destination
     * (peer IP, or the remote peer of a PW), the VRF, the out interface and the source address, "--"
     * for one not set.
     */
    private static AsnEmlBfdBfdInfo encode(BfdCfgSession mo)
    {
        AsnEmlBfdBfdInfo asn = new AsnEmlBfdBfdInfo();
        asn.iDevID = BigInteger.valueOf(mo.getDevID());
        // A pair is taken only while the value is still 0, so the first match in table order wins
        // and later pairs cannot overwrite it. An IP session therefore first becomes IPLINK, not
        // VRFIP.
        for (int[] pair : LINK_TYPES)
        {
            if (pair[1] == mo.getLinkType().intValue() && 0 == asn.iBindServiceType.value)
            {
                asn.iBindServiceType.value = pair[0];
            }
        }
        // An IP link session with a VRF name is reported as VRFIP instead: IP link plus a VRF name
        // gives VRFIP, IP link without one stays IPLINK.
        if (AsnEmlBfdBindServiceTypeEnum.IPLINK == asn.iBindServiceType.value && null != mo.getVrfName())
        {
            asn.iBindServiceType.value = AsnEmlBfdBindServiceTypeEnum.VRFIP;
        }
        // A destination address takes precedence over the remote peer; with neither set, the first
        // line is the none marker.
        String dest = null != mo.getDestAddr() ? mo.getDestAddr() : mo.getRemotePeer();
        asn.strDetectObj = AsnUtil.getBytes(String.join(BfdUtil.NEW_LINE, orNone(dest), orNone(mo.getVrfName()),
            orNone(mo.getOutIfName()), orNone(mo.getSrcAddr())));
        asn.postrName = AsnUtil.getBytes(mo.getSessName());
        // Discriminators, like the interval fields below, stay null when unset instead of becoming
        // 0.
        asn.poiLocalID = null == mo.getLocalDiscr() ? null : BigInteger.valueOf(mo.getLocalDiscr());
        asn.poiRemoteID = null == mo.getRemoteDiscr() ? null : BigInteger.valueOf(mo.getRemoteDiscr());
        // Only an explicit true gives DOWN; a null admin-down flag is reported as UP.
        asn.poiAdminStatus = new AsnEmlBfdAdminStatusEnum(Boolean.TRUE.equals(mo.getAdminDown())
            ? AsnEmlBfdAdminStatusEnum.DOWN : AsnEmlBfdAdminStatusEnum.UP);
        // Only the auto create type is reported as DYNAMIC; any other value, or null, is reported
        // as STATIC, matching the condition mapping in query().
        asn.poiSessionType = new AsnEmlBfdSessionTypeEnum(BfdCfgSession.CREATE_TYPE_ENUM.SESS_AUTO.equals(
            mo.getCreateType()) ? AsnEmlBfdSessionTypeEnum.DYNAMIC : AsnEmlBfdSessionTypeEnum.STATIC);
        asn.poiMinTxInterval = bigInteger(mo.getMinTxInt());
        asn.poiMinRxInterval = bigInteger(mo.getMinRxInt());
        asn.poiDetectMult = bigInteger(mo.getDetectMulti());
        asn.poiTosExp = bigInteger(mo.getTosExp());
        asn.poiWtr = bigInteger(mo.getWtrTimerInt());
        // The sub-interface flag is checked first, so with both flags true the result is
        // ENABLESUBIF; if neither is true the result is DISABLE.
        asn.poisProcessIf = new AsnEmlBfdProcessIfEnum(Boolean.TRUE.equals(mo.getPisSubIf())
            ? AsnEmlBfdProcessIfEnum.ENABLESUBIF
            : Boolean.TRUE.equals(mo.getPis()) ? AsnEmlBfdProcessIfEnum.ENABLE : AsnEmlBfdProcessIfEnum.DISABLE);
        // Null and false both encode as 0.
        asn.poisProcessPst = new AsnDmsUtilBool(Boolean.TRUE.equals(mo.getProcessPst()) ? 1 : 0);
        // The stored session state is used unchanged as the enum value, or left null when absent.
        asn.poiSessionStatus = null == mo.getSessState() ? null : new AsnEmlBfdSessionStatusEnum(mo.getSessState());
        return asn;
    }

    /**
     * Substitutes the none marker for null so each of the four detect object lines is always
     * present.
     */
    private static String orNone(String value)
    {
        return null == value ? NONE : value;
    }

    /**
     * Widens an optional integer field while keeping null as null.
     */
    private static BigInteger bigInteger(Integer value)
    {
        return null == value ? null : BigInteger.valueOf(value);
    }
}
