/*
 * Handles an NE upload notification by passing the change records held in the given Context to
 * inventory change listeners, one after another in a fixed order: split-port info, chassis, inner
 * link, board, sub-card and port. The sync node argument is not read.
 */
package com.huawei.vmf.adapter.inventory.syncdata;

import com.huawei.vmf.adapter.framework.syncdata.INEUploadHandler;
import com.huawei.vmf.adapter.framework.transaction.Context;
import com.huawei.vmf.adapter.fservice.inventory.model.Board;
import com.huawei.vmf.adapter.fservice.inventory.model.Chassis;
import com.huawei.vmf.adapter.fservice.inventory.model.InnerLink;
import com.huawei.vmf.adapter.fservice.inventory.model.Port;
import com.huawei.vmf.adapter.fservice.inventory.model.SubCard;
import com.huawei.vmf.adapter.fservice.sync.model.DataSyncSNNode;
import com.huawei.vmf.adapter.inventory.notify.CardChangeListener;
import com.huawei.vmf.adapter.inventory.notify.ChassisChangeListener;
import com.huawei.vmf.adapter.inventory.notify.InnerLinkChangeListener;
import com.huawei.vmf.adapter.inventory.notify.PortChangeListener;
import com.huawei.vmf.adapter.inventory.notify.SplitPortInfoChangeListener;

public class InventoryNEUploadHandler implements INEUploadHandler
{

    @Override
    public void neUploadNotify(DataSyncSNNode dataSyncSNNode, Context context)
    {
        // The split-port listener receives the whole Context, while each later listener receives
        // only the change record for its own MO class.
        SplitPortInfoChangeListener spicl = new SplitPortInfoChangeListener();
        spicl.handleEvent(context);
        ChassisChangeListener chcl = new ChassisChangeListener();
        chcl.handleEvent(context.getChangeRecord(Chassis.class));
        InnerLinkChangeListener icl = new InnerLinkChangeListener();
        icl.handleEvent(context.getChangeRecord(InnerLink.class));
        // Boards and sub-cards share the generic CardChangeListener, typed per class; a new
        // listener instance is built for every notification.
        CardChangeListener<Board> bcl = new CardChangeListener<Board>();
        bcl.handleEvent(context.getChangeRecord(Board.class));
        CardChangeListener<SubCard> scl = new CardChangeListener<SubCard>();
        scl.handleEvent(context.getChangeRecord(SubCard.class));
        PortChangeListener pcl = new PortChangeListener();
        pcl.handleEvent(context.getChangeRecord(Port.class)); 
    }

}
