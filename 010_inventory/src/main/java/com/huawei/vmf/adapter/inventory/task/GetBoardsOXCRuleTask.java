/*
 * Answers every board OXC rule request with result 0 and a new, empty rule list; the request and
 * task are not read and no lookup is made.
 */
package com.huawei.vmf.adapter.inventory.task;

import com.huawei.commextend.taskmgr.Task;
import com.huawei.network.qasn.m_q_otnxc.QAsnBoardOXCRuleList;
import com.huawei.network.qasn.m_q_otnxc.QAsnGetBoardsOXCRuleReq;
import com.huawei.network.qasn.m_q_otnxc.QAsnGetBoardsOXCRuleRsp;
import com.huawei.vmf.adapter.framework.task.AbstractQTask;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * <br>
 * 获取单板OXC规则任务
 * <br>
 */
public class GetBoardsOXCRuleTask extends AbstractQTask<QAsnGetBoardsOXCRuleReq, QAsnGetBoardsOXCRuleRsp> {
    
    // 日志记录器
    private static Logger logger = LoggerFactory.getLogger(GetBoardsOXCRuleTask.class);
    
    /**
     * <br>
     * 返回空的单板OXC规则列表
     * <br>
     */
    @Override
    protected void executeTask(QAsnGetBoardsOXCRuleReq req, QAsnGetBoardsOXCRuleRsp rsp, Task task) {
        logger.info("start GetBoardsOXCRuleTask.");
        rsp.errorInfo.result = 0;
        QAsnBoardOXCRuleList boardOXCRuleList = new QAsnBoardOXCRuleList();
        // The list is created and assigned without adding anything, so the caller always receives
        // zero rules.
        rsp.boardOXCRuleList = boardOXCRuleList;
        logger.info("end GetBoardsOXCRuleTask.");
    }
}
