package com.huawei.vmf.adapter.diagnose.scheduler;

import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnPwNoReplyRpt;
import com.huawei.network.qasn.m_q_ip_diagnose_op.QAsnTunnelNoReplyRpt;
import com.huawei.vmf.adapter.common.utilty.IpAddressUtil;
import com.huawei.vmf.adapter.diagnose.common.NoReplyPingResultInfo;
import com.huawei.vmf.adapter.diagnose.common.NoReplyTraceResultInfo;
import com.huawei.vmf.adapter.diagnose.common.TestCaseInfo;
import com.huawei.vmf.adapter.diagnose.service.DiagNoReplyResultApi;

import java.math.BigInteger;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The diagnose tests run in no-reply mode: the device sends no results, the far ends report each probe
 * they get instead. The tests are kept by their resource ID (the handle the reports carry); the
 * probes reported are counted into the test's result, which is sent once complete (a ping when every
 * probe arrived, a trace when the hops up to the destination did) and ends the test. It also keeps the
 * VPN FRR pings running, by their key.
 */
public final class DiagNoReplyScheduleCache
{
    /**
     * The probes reported so far, by resource ID (as text) of the test.
     */
    public static final Map<String, Integer> NOREPLYCOUNT = new ConcurrentHashMap<String, Integer>();

    private static final Logger LOGGER = LoggerFactory.getLogger(DiagNoReplyScheduleCache.class);

    private static final DiagNoReplyScheduleCache INSTANCE = new DiagNoReplyScheduleCache();

    private static final int STOP_FAILED = 1107499878;

    /**
     * Keyed by the resource ID as text. The same key is used in pingResults, traceResults and
     * NOREPLYCOUNT.
     */
    private final Map<String, DiagSchedulerMsg> msgs = new ConcurrentHashMap<String, DiagSchedulerMsg>();

    private final Map<String, NoReplyPingResultInfo> pingResults = new ConcurrentHashMap<String, NoReplyPingResultInfo>();

    private final Map<String, NoReplyTraceResultInfo> traceResults =
        new ConcurrentHashMap<String, NoReplyTraceResultInfo>();

    private final Map<String, String> vrfFrrPingKeys = new ConcurrentHashMap<String, String>();

    private DiagNoReplyScheduleCache()
    {
    }

    public static DiagNoReplyScheduleCache getInstance()
    {
        return INSTANCE;
    }

    /**
     * Keeps a test and hands it to the scheduler cache, where the stop commands find it by name.
     */
    public void push(DiagSchedulerMsg oDiagMsg)
    {
        if (null == oDiagMsg || null == oDiagMsg.getTestCase())
        {
            return;
        }
        // A second push with the same resource ID replaces the first message.
        msgs.put(key(oDiagMsg), oDiagMsg);
        DiagSchedulerCache.getInstance().push(oDiagMsg);
        LOGGER.info("no-reply test {} pushed", oDiagMsg.getTestCase().getTestName());
    }

    /**
     * Forgets a test and its results, here and in the scheduler cache.
     */
    public void remove(DiagSchedulerMsg oDiagMsg)
    {
        if (null == oDiagMsg || null == oDiagMsg.getTestCase())
        {
            return;
        }
        String key = key(oDiagMsg);
        // The two-argument remove drops the entry only while it still maps to this message. A
        // newer message pushed under the same ID stays.
        msgs.remove(key, oDiagMsg);
        pingResults.remove(key);
        traceResults.remove(key);
        DiagSchedulerCache.getInstance().remove(oDiagMsg);
    }

    /**
     * @return whether a no-reply test of the resource ID runs
     */
    public Boolean isInCache(String keyID)
    {
        return msgs.containsKey(keyID);
    }

    /**
     * Ends the test of the resource ID (its result was reported): it is stopped on the device and
     * forgotten.
     */
    public void endDiagTest(String keyID)
    {
        DiagSchedulerMsg msg = msgs.get(keyID);
        if (null != msg)
        {
            // The flag is set before the message is queued, so the set queue stops the test
            // instead of starting it.
            msg.setStopped(true);
            // The stop runs asynchronously. The message stays in msgs until remove is called.
            DiagSchedulerQueue.getInstance().getSetQueue().execute(msg);
        }
    }

    /**
     * Stops the test of the resource ID on the device.
     *
     * @return 0, or an error code when the device runs no such test
     */
    public int stop(int devID, int resID)
    {
        DiagSchedulerMsg msg = msgs.get(String.valueOf(resID));
        // The device must match as well: the resource ID of a test on another device fails.
        if (null == msg || msg.getDevID() != devID)
        {
            return STOP_FAILED;
        }
        msg.setStopped(true);
        DiagSchedulerQueue.getInstance().getSetQueue().execute(msg);
        return 0;
    }

    /**
     * Keeps the resource ID of a VPN FRR ping by its key.
     *
     * @return false when a ping of the key runs already
     */
    public boolean putVrfFrrPingKey(String key, String resID)
    {
        // putIfAbsent checks and claims the key in one atomic step. Of two callers with the same
        // key, only one gets true.
        return null == vrfFrrPingKeys.putIfAbsent(key, resID);
    }

    public boolean containsVrfFrrPingKey(String key)
    {
        return vrfFrrPingKeys.containsKey(key);
    }

    /**
     * @return the resource ID of the VPN FRR ping of the key, null when none runs
     */
    public String removeVrfFrrPingKey(String key)
    {
        return vrfFrrPingKeys.remove(key);
    }

    public void updateLspPingResult(QAsnTunnelNoReplyRpt rpt)
    {
        updatePing(rpt.iIndex, rpt.dstlsrID, rpt.iTtl, true);
    }

    public void updateLspTraceResult(QAsnTunnelNoReplyRpt rpt)
    {
        updateTrace(rpt.iIndex, rpt.dstlsrID, rpt.iTtl, true);
    }

    public void updatePwPingResult(QAsnPwNoReplyRpt rpt)
    {
        updatePing(rpt.iIndex, rpt.dstlsrID, rpt.iTtl, false);
    }

    public void updatePwTracertResult(QAsnPwNoReplyRpt rpt)
    {
        updateTrace(rpt.iIndex, rpt.dstlsrID, rpt.iTtl, false);
    }

    /**
     * Counts a probe of a ping; once all arrived the result is sent and the test ends.
     */
    private void updatePing(BigInteger index, BigInteger destLsrID, BigInteger ttl, boolean lsp)
    {
        String key = String.valueOf(index);
        DiagSchedulerMsg msg = msgs.get(key);
        if (null == msg)
        {
            LOGGER.info("no no-reply test {}", key);
            return;
        }
        NoReplyPingResultInfo result;
        // Locking on the message counts the reports of one test one at a time. Reports of
        // different tests don't wait on each other.
        synchronized (msg)
        {
            result = pingResults.computeIfAbsent(key, k -> newResult(msg.getTestCase(), destLsrID, ttl));
            // The running total in NOREPLYCOUNT becomes the received count. With 5 probes, the
            // fifth report gives rx 5 and loss 0, and the result is sent.
            count(result, NOREPLYCOUNT.merge(key, 1, Integer::sum));
            if (result.getRxNum() < result.getTxNum())
            {
                return;
            }
        }
        // The report is sent outside the lock, so a slow send doesn't hold back the counting of
        // other reports.
        if (lsp)
        {
            DiagNoReplyResultApi.getInstance().sendLspPingRpt(msg, result);
        }
        else
        {
            DiagNoReplyResultApi.getInstance().sendPwPingRpt(msg, result);
        }
        endDiagTest(key);
    }

    /**
     * Counts a probe of a trace at its hop (TTL); once the hops from the first up to one at the
     * destination (or at the largest TTL) arrived, the result is sent and the test ends.
     */
    private void updateTrace(BigInteger index, BigInteger destLsrID, BigInteger ttl, boolean lsp)
    {
        String key = String.valueOf(index);
        DiagSchedulerMsg msg = msgs.get(key);
        if (null == msg)
        {
            LOGGER.info("no no-reply test {}", key);
            return;
        }
        TestCaseInfo test = msg.getTestCase();
        NoReplyTraceResultInfo trace;
        NoReplyPingResultInfo last = null;
        synchronized (msg)
        {
            // Trace reports are added to the total too, but completion uses each hop's own count.
            NOREPLYCOUNT.merge(key, 1, Integer::sum);
            trace = traceResults.computeIfAbsent(key, k -> newTrace(test));
            NoReplyPingResultInfo hop =
                trace.getMapHotResult().computeIfAbsent(String.valueOf(ttl), k -> newResult(test, destLsrID, ttl));
            count(hop, hop.getRxNum() + 1);
            trace.setLastRecTime(hop.getLastRecTime());
            // Hops are scanned from TTL 1 upward. Any missing hop below the end means the trace is
            // not complete yet.
            for (int i = 1; i <= test.getMaxTtl(); i++)
            {
                NoReplyPingResultInfo one = trace.getMapHotResult().get(String.valueOf(i));
                if (null == one)
                {
                    return;
                }
                // The path ends at the first hop at the destination, or at the largest TTL. For
                // example, with a largest TTL of 5, hops 1 to 3 arrived and hop 3 at the
                // destination, the trace is complete and hop 3 is the last.
                if (one.getDestLsrID() == (int) test.getDestLsrID() || i == test.getMaxTtl())
                {
                    last = one;
                    break;
                }
            }
            // With a largest TTL below 1 the loop never runs, so the trace never completes.
            if (null == last)
            {
                return;
            }
        }
        if (lsp)
        {
            DiagNoReplyResultApi.getInstance().sendLspTraceRpt(msg, trace, last);
        }
        else
        {
            DiagNoReplyResultApi.getInstance().sendPwTracertRpt(msg, trace, last);
        }
        endDiagTest(key);
    }

    /**
     * Either of destLsrID and ttl may be null; the matching fields are then left unset.
     */
    private static NoReplyPingResultInfo newResult(TestCaseInfo test, BigInteger destLsrID, BigInteger ttl)
    {
        NoReplyPingResultInfo result = new NoReplyPingResultInfo();
        result.setKeyID(test.getResID());
        result.setTestType(test.getTestType());
        result.setTxNum(test.getProbeCount());
        result.setRxNum(0);
        result.setStartTime(System.currentTimeMillis());
        result.setMaxTTL(test.getMaxTtl());
        if (null != destLsrID)
        {
            result.setDestLsrID(destLsrID.intValue());
            result.setDestIP(IpAddressUtil.longAsIp(destLsrID.longValue()));
        }
        if (null != ttl)
        {
            result.setTTL(ttl.intValue());
        }
        return result;
    }

    private static NoReplyTraceResultInfo newTrace(TestCaseInfo test)
    {
        NoReplyTraceResultInfo trace = new NoReplyTraceResultInfo();
        trace.setKeyID(test.getResID());
        trace.setMaxTTL(test.getMaxTtl());
        trace.setTxNum(test.getProbeCount());
        trace.setDestLsrID(test.getDestLsrID());
        trace.setDestIP(test.getDestIP());
        trace.setStartTime(System.currentTimeMillis());
        trace.setMapHotResult(new ConcurrentHashMap<String, NoReplyPingResultInfo>());
        return trace;
    }

    /**
     * Sets the probes received, and the loss rate (in 1/10000) from them.
     */
    private static void count(NoReplyPingResultInfo result, int rxNum)
    {
        result.setRxNum(rxNum);
        result.setLastRecTime(System.currentTimeMillis());
        if (0 < result.getTxNum())
        {
            // The loss rate is in 1/10000: 4 sent and 3 received gives 1 * 10000 / 4 = 2500, which
            // is 25%. Extra reports are clamped to a loss of 0. A sent count of 0 leaves the rate
            // unset, which avoids a division by zero.
            result.setLossRate(Math.max(0, result.getTxNum() - rxNum) * 10000 / result.getTxNum());
        }
    }

    /**
     * The key must match the text of a report's index, since reports look their test up by it.
     */
    private static String key(DiagSchedulerMsg msg)
    {
        return String.valueOf(msg.getTestCase().getResID());
    }
}
