/*
 * Collects BFD constants, including session types, link and bind type codes for two numbering
 * schemes, attribute change bit masks, query operator codes, and alarm text fragments, together
 * with stateless static helpers. The helpers fill ASN error results from a transaction context,
 * turn client wildcard patterns into SQL LIKE patterns, take a session name out of an FDN, build
 * resource IDs, map operator codes to comparison operators, and delete configured sessions along
 * with their running counterparts in one database merge. Only the three description strings used
 * as error object names are mutable shared state.
 */
package com.huawei.vmf.adapter.bfd.util;

import com.huawei.network.qasn.m_q_common.QAsnUniResID;
import com.huawei.network.qasn.m_q_ip_dmf.AsnDmsUtilErrInfo;
import com.huawei.network.qasn.m_q_ip_dmf.AsnDmsUtilResultRsp;
import com.huawei.vmf.adapter.bfd.Activator;
import com.huawei.vmf.adapter.common.exception.ErrorInfo;
import com.huawei.vmf.adapter.common.exception.VMFException;
import com.huawei.vmf.adapter.common.utilty.AsnUtil;
import com.huawei.vmf.adapter.common.utilty.StringUtil;
import com.huawei.vmf.adapter.framework.dao.CompareOperator;
import com.huawei.vmf.adapter.framework.dao.DaoFactory;
import com.huawei.vmf.adapter.framework.notify.IMOChangeRecord;
import com.huawei.vmf.adapter.framework.service.OperResult;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.bfd.model.BfdAllSession;
import com.huawei.vmf.adapter.fservice.bfd.model.BfdCfgSession;
import com.huawei.vmf.adapter.fservice.pwe3.service.IPwe3Service;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class BfdUtil {

    public static final int TE_ERR_OPERERROR_PART_SUCCESS = 1107329313;

    public static final String DEVTYPE_PTN7900 = "PTN7900";
    public static final String INTERFACE_SUBIF_IDENTIFY = "SUBIF";

    public static final String U2K_E2E_NMLIP = "BFDVRRP_E2E";

    public static final int THREAD_SLEEP_TIME = 3000;
    public static final int AUTO_CREATE_BFD_LOCALID = 1;
    public static final int NOAUTO_CREATE_BFD_LOCALID = 0;
    public static final int CACLU_AUTO = 1;
    public static final int CACLU_AUTO_NO = 0;

    // bfd session type
    public static final int BFD_SINGLE_HOP_E2E = 3;
    public static final int BFD_MULTI_HOP_E2E = 4;

    /**
     * Device-side session types use 0 and 1, while the end-to-end types above use 3 and 4.
     */
    public static final int BFD_SINGLE_HOP_DEV = 0;
    public static final int BFD_MULTI_HOP_DEV = 1;

    public static final int BFD_CREATE_AUTO = 1;
    public static final int BFD_CREATE_STATIC = 0;

    /**
     * The default link type shares the value 0 with BFD_LINKTYPE_IP, so the two cannot be told
     * apart by value.
     */
    public static final int BFD_LINKTYPE_DEFAULT = 0;

    public static final int BFD_LINKTYPE_IP = 0;
    public static final int BFD_LINKTYPE_LDPLSP = 1;
    public static final int BFD_LINKTYPE_TELSP = 2;
    public static final int BFD_LINKTYPE_TETUNNEL = 3;
    public static final int BFD_LINKTYPE_VLLPW = 4;
    public static final int BFD_LINKTYPE_VRF = 6;
    public static final int BFD_LINKTYPE_VSIPW = 5;
    
    public static final String BFD_STR = "BFD";
    
    /**
     * The two bind type sets number the same link kinds differently and cannot be swapped: TE LSP
     * is 5 here but 2 in the second set, and the IP link starts at 1 here but 0 there.
     */
    public static final int BINDTYPE_V5_IPLINK = 1;
    public static final int BINDTYPE_V5_PW = 3;
    public static final int BINDTYPE_V5_TE = 4;
    public static final int BINDTYPE_V5_TELSP = 5;
    public static final int BINDTYPE_V5_VRF = 2;
    public static final int BINDTYPE_V5_VSIPW = 6;
    public static final int BINDTYPE_V5_PWE3 = 7;
    public static final int BINDTYPE_V5_VSIPW_SERVICE = 8;
    
    public static final int BINDTYPE_V8_IP = 0;
    public static final int BINDTYPE_V8_LDPLSP = 1;
    public static final int BINDTYPE_V8_TELSP = 2;
    public static final int BINDTYPE_V8_TETUNNEL = 3;
    public static final int BINDTYPE_V8_VLLPW = 4;
    public static final int BINDTYPE_V8_VSIPW = 5;
    
    /**
     * This is a non-static inner class, but every member is a compile-time constant, so callers
     * read them as BfdUtil.BfdAsnCommon.NAME without creating an instance; static and
     * primary/secondary codes run one higher in the V5 set than in the V8 set.
     */
    public class BfdAsnCommon {
        public static final int PROCESSIF_ENABLE = 1;
        public static final int PROCESSIF_DISENABLE = 2;
        public static final int PROCESSIF_ENABLESUBIF = 3;
        
        public static final int ADMINSTATUS_UP = 1;
        public static final int ADMINSTATUS_DOWM = 2;
        
        public static final int AUTONEGOTIATE_ENABLE = 1;
        public static final int AUTONEGOTIATE_DISENABLE = 0;
        
        public static final int IPBINDTYPE_SPECIALIP = 1;
        public static final int IPBINDTYPE_DEFAULTIP = 2;
        
        public static final int SESSIONTYPE_V5_STATIC = 1;
        public static final int SESSIONTYPE_V5_DYNAMIC = 2;
        
        public static final int SESSIONTYPE_V8_STATIC = 0;
        public static final int SESSIONTYPE_V8_AUTO = 1;
        
        public static final int UPW_V5_PRIMARY = 1;
        public static final int UPW_V5_SECONDARY = 2;
        
        public static final int UPW_V8_PRIMARY = 0;
        public static final int UPW_V8_SECONDARY = 1;
    }
    
    public static final String BLANK_STRING = "";

    public static final String NEW_LINE = "\n";
    public static final String PWE3_STR = "PWE3";
    public static final String PW_STR = "PW";
    public static final String COMMA_STR = ",";
    public static final String VERTICAL_LINE_STR = "|";
    public static final String NE_EQUAL_STR = "NE=";
    public static final String EQUAL_MARK_STR = "=";
    public static final String NE_STR = "NE";
    public static final String INVALID_INTERFACE = "Invalid0"; 
    public static final int INT_DEFAULT_INVALID = -1;
    public static final String EMPTY_STRING = "";
    public static final String INVALID_STRING = "--";
    public static final int INVALID_VALUE_ZERO = 0;

    public static final int RES_DEFAULT_VALUE = 0;

    /* Bfd Session Attribute Mask Value */
    public static final int RI_BFDDESC_CHG = 0x00000001;
    /**
     * Each mask is a separate single bit from 0x1 to 0x4000, so several changes combine with OR
     * and are tested with AND; for example, a description change plus a min-TX change is 0x1 | 0x8
     * = 0x9.
     */
    public static final int RI_BFDADMINSTATUS_CHG = 0x00000002;
    public static final int RI_BFDSESSIONTYPE_CHG = 0x00000004;
    public static final int RI_BFDMINTX_CHG = 0x00000008;
    public static final int RI_BFDMINRX_CHG = 0x00000010;
    public static final int RI_BFDDETECTMULT_CHG = 0x00000020;
    public static final int RI_BFDTOSEXP_CHG = 0x00000040;
    public static final int RI_BFDWTR_CHG = 0x00000080;
    public static final int RI_BFDPROCESSIF_CHG = 0x00000100;
    public static final int RI_BFDPROCESSPST_CHG = 0x00000200;
    public static final int RI_BFDSERVICETYPE_CHG = 0x00000400;
    public static final int RI_BFDISCOMMIT_CHG = 0x00000800;
    public static final int RI_BFDSESSIONSTATUS_CHG = 0x00001000;
    public static final int RI_BFDLOCALID_CHG = 0x00002000;
    public static final int RI_BFDREMOTEID_CHG = 0x00004000;

    public static final int SESSION_EXCURISION_INT = 1; 

    /**
     * Appends three success entries (error code 0, empty description), named in order base
     * configuration, local ID and remote ID; rsp.oResult and its error list must already exist,
     * and existing entries are kept.
     */
    public static void encodeLinkBfdErrCode(final AsnDmsUtilResultRsp rsp){
        AsnDmsUtilErrInfo bfdBaseErrInfo = new AsnDmsUtilErrInfo();
        bfdBaseErrInfo.iErrCode = BigInteger.valueOf(0);
        byte[] tmp = "".getBytes();
        bfdBaseErrInfo.strErrDesc = tmp;
        bfdBaseErrInfo.strObjName = AsnUtil.getBytes(BFD_DESC_BFDBASE);
        rsp.oResult.olstErrInfo.add(bfdBaseErrInfo);
        
        AsnDmsUtilErrInfo localIDErrInfo = new AsnDmsUtilErrInfo();
        localIDErrInfo.iErrCode = BigInteger.valueOf(0);
        localIDErrInfo.strErrDesc = "".getBytes();
        localIDErrInfo.strObjName = AsnUtil.getBytes(BFD_DESC_LOCALID);
        rsp.oResult.olstErrInfo.add(localIDErrInfo);
        
        AsnDmsUtilErrInfo remoteIDErrInfo = new AsnDmsUtilErrInfo();
        remoteIDErrInfo.iErrCode = BigInteger.valueOf(0);
        remoteIDErrInfo.strErrDesc = "".getBytes();
        remoteIDErrInfo.strObjName = AsnUtil.getBytes(BFD_DESC_REMOTEID);
        rsp.oResult.olstErrInfo.add(remoteIDErrInfo);
    }
    
    /**
     * Builds the result from the BfdCfgSession changes in the context: the total code starts at a
     * fixed value, and each session with a recorded error overwrites the total code and text and
     * adds one entry named with the base description. With several failures, the last one in
     * iteration order sets the total; with none, no entry is added and the total text is left
     * unchanged.
     */
    public static void encodeLinkBfdErrCode(final AsnDmsUtilResultRsp rsp, final Context context){
        IMOChangeRecord<BfdCfgSession> bfdCfgSessionRecord = context.getChangeRecord(BfdCfgSession.class);
        Collection<BfdCfgSession> bfdCfgSessions = bfdCfgSessionRecord.getAllChanges();
        
        OperResult operResult = context.getOperResult();
        
        // set total error code
        rsp.oResult.poiTotalErrCode = BigInteger.valueOf(1107499878L);
        
        // errorInfo is reused across iterations, and each pass replaces it with the lookup for the
        // current session.
        ErrorInfo errorInfo = null;
        // set each operation error code
        for (BfdCfgSession bfdSee : bfdCfgSessions) {
            // A null result means this session has no recorded error, so it adds nothing to the
            // response.
            errorInfo = operResult.getMoOperResult(bfdSee);
            if (null != errorInfo) {
                // update total error code when error
                rsp.oResult.poiTotalErrCode = BigInteger.valueOf(errorInfo.getErrorCode());
                // A null error message becomes an empty byte array, both here and in the entry's
                // description.
                rsp.oResult.postrTotalErrStr = null != errorInfo.getErrorMessage() ? errorInfo.getErrorMessage().getBytes() : new byte[0];
                
                // update olstErrInfo objects
                AsnDmsUtilErrInfo asnDmsUtilErrInfo = new AsnDmsUtilErrInfo();
                asnDmsUtilErrInfo.iErrCode = BigInteger.valueOf(errorInfo.getErrorCode());
                asnDmsUtilErrInfo.strObjName = AsnUtil.getBytes(BFD_DESC_BFDBASE);
                asnDmsUtilErrInfo.strErrDesc = null != errorInfo.getErrorMessage() ? errorInfo.getErrorMessage().getBytes() : new byte[0];
                rsp.oResult.olstErrInfo.add(asnDmsUtilErrInfo);
            }
        }
    }
    
    /**
     * Converts client wildcards to SQL LIKE wildcards, for example "a*b?" becomes "a%b_"; value
     * must be non-null. replaceAll reads its first argument as a regular expression in which * and
     * ? are quantifiers, which is why each one first goes through StringUtil.encodeReKeyWord.
     */
    public static String decodeClientMatchs(String value){
        String tmpValue = value.replaceAll(StringUtil.encodeReKeyWord("*"), "%");
        return tmpValue.replaceAll(StringUtil.encodeReKeyWord("?"), "_");
    }
    
    /**
     * Wraps the value for a contains-match, for example "eth" becomes "%eth%".
     */
    public static String addLikeMatchs(String value){
        StringBuilder builder = new StringBuilder();
        builder.append("%").append(value).append("%");
        return builder.toString();
    }
    
    /**
     * Returns everything after the first "|", so "NE=12|bfd1" gives "bfd1" and "a|b|c" gives
     * "b|c"; with no bar it returns "--", and null input returns null.
     */
    public static String getBfdName(String strFdn){
        if(null == strFdn){
            return null;
        }
        
        String strName = INVALID_STRING;
        int iPos = strFdn.indexOf(BfdUtil.VERTICAL_LINE_STR);
        if(-1 != iPos){            
            strName = strFdn.substring(iPos + 1, strFdn.length());
        }
        
        return strName;
    }
    
    /**
     * The managed object class is always the literal "BFD", whatever the FDN is.
     */
    public static QAsnUniResID getQAsnUniRes(String strFdn, int iDevID){
        QAsnUniResID resId = new QAsnUniResID();
        resId.neID = iDevID;
        resId.strFDN = StringUtil.globalByte(strFdn); 
        resId.strMOC = "BFD".getBytes();
        return resId;
    }
    
    /**
     * Removes from the database the configured sessions equal to one of the conditions in every
     * named property, with their running sessions.
     *
     * @return the removed sessions
     */
    public static Collection<BfdCfgSession> deleteSessionsFromDB(String[] fields, Collection<BfdCfgSession> conditions)
        throws VMFException {
        // The meaning of the trailing false flag belongs to the DAO; an empty result returns at
        // once, before any change context is built.
        Collection<BfdCfgSession> bound = DaoFactory.getInstance().getDefaultVmfDao(null)
            .queryByFields(BfdCfgSession.class, fields, conditions, false);
        if (bound.isEmpty()) {
            return bound;
        }
        List<BfdAllSession> running = new ArrayList<BfdAllSession>();
        for (BfdCfgSession session : bound) {
            BfdAllSession all = new BfdAllSession();
            all.setDevID(session.getDevID());
            // Running-session keys are built with VR ID 0, so only running rows in VR 0 with the
            // same device and session name are removed.
            all.setVrID(0);
            all.setSessName(session.getSessName());
            running.add(all);
        }
        Context dbContext = new Context();
        dbContext.addDBChangeRecord(BfdCfgSession.class).addDelete(bound);
        dbContext.addDBChangeRecord(BfdAllSession.class).addDelete(running);
        // Both delete lists sit in one context and go through a single merge over both classes.
        DaoFactory.getInstance().getDefaultDao(DaoFactory.VMF_DB, dbContext)
            .merge(false, BfdCfgSession.class, BfdAllSession.class);
        return bound;
    }

    public static IPwe3Service getDeviceService() throws VMFException {
        return Activator.getService(IPwe3Service.class);
    }
    
    /**
     * Maps an operator code to a comparison: 0 gives GT, 1 LT, 2 EQ and 3 LIKE. Any other code
     * also falls back to EQ.
     */
    public static CompareOperator getOperator(int oper){
        CompareOperator strOper = null;
        switch (oper) {
            case BFDOPER_UPPER:
                strOper = CompareOperator.GT;
                break;
            case BFDOPER_LOWER:
                strOper = CompareOperator.LT;
                break;
            case BFDOPER_EQUAL:
                strOper = CompareOperator.EQ;
                break;
            case BFDOPER_LIKE:
                strOper = CompareOperator.LIKE;
                break;
            default:
                strOper = CompareOperator.EQ;
        }
        return strOper;
    }
    
    public static final String FIELD_IF_NAME = "strDetectObj";
    public static final String FIELD_BFD_NAME = "strName";
    public static final String FIELD_LOCALID = "iLocalID";
    public static final String FIELD_REMOTEID = "iRemoteID";
    public static final String FIELD_STATUS = "iSessionStatus";
    public static final String FIELD_TYPE = "iSessionType";
    
    /**
     * These match the characters decodeClientMatchs converts, although that method uses literals
     * instead of these constants.
     */
    public static final String CLIENT_MULTI_CHAR_MATCHER = "*";
    public static final String CLIENT_SINGLE_CHAR_MATCHER = "?";
    
    public static final int BFDOPER_UPPER = 0;
    public static final int BFDOPER_LOWER = 1;
    public static final int BFDOPER_EQUAL = 2;
    public static final int BFDOPER_LIKE = 3;
    
    public static final int LENGTH3 = 3;
    public static final int LENGTH4 = 4;
    
    public static final int INDEX_1 = 1;
    public static final int INDEX_2 = 2;
    
    /**
     * These names are not final and are read each time an error response is built, so changing
     * them changes the object names in later responses.
     */
    public static String BFD_DESC_BFDBASE = "BFD Base Configuration";
    public static String BFD_DESC_LOCALID = "Local ID";
    public static String BFD_DESC_REMOTEID = "Remote ID";
    
    public static final int BFD_DOWN_ALARM = 12927;
    public static final int ALARM = 1;
    public static final int RECOVER_ALARM = 2;
    public static final int EVENT = 3;
    public static final String BIND_TPYE_INTERFACE = "Trap_Fault+BFD";
    public static final String REASON_RECEIVE_ADMIN_DOWN = "Receive";
    public static final String REASON_ADMIN_DOWN = "Administratively";
    public static final String REASON_CONCAT_PATH__DOWN = "Concatenated";
    public static final String REASON_NO_DIAGNOSTIC = "No";
    /**
     * English and Chinese label pairs, each ending in "=", one pair for each alarm field.
     */
    public static final String ALARM_IF_NAME_EN = "IfName=";
    public static final String ALARM_IF_NAME_ZH = "接口名称=";
    public static final String ALARM_REASON_EN = "Reason=";
    public static final String ALARM_REASON_ZH = "原因=";
    public static final String ALARM_BIND_TYPE_EN = "BindType=";
    public static final String ALARM_BIND_TYPE_ZH = "绑定类型=";
    
    public static final int QEVENT_PORT_STATUS_CHG = 65669;
    public static final int QEVENT_PORT_ADMIN_STATUS_CHG = 69814;
    public static final int PORT_DOWN = 0;
    public static final int PORT_UP = 1;
    public static final String GET_BFDINFO_BY_DEVID = "isGetBfdInfoByDevID";
    public static final String STRING_TRUE = "true";
    
    public static final int BFD_TOSEXP_DEFAULT = 7;

    public static final int HW_BFD_SESS_DOWN_ALARM = 1100487;
    public static final int HW_BFD_SESS_UP_ALARM = 1100488;
}
