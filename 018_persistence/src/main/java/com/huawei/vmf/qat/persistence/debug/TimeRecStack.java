/*
 * Records nested timed spans as a stack. start pushes a record one level deeper, and stop pops the
 * latest record and stamps its end time. Every record is also kept in start order for getAllRecs.
 * A static map lets each thread register its own stack, and output goes to the PrintStream only
 * when printing is enabled.
 */
package com.huawei.vmf.qat.persistence.debug;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.EmptyStackException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import org.eclipse.osgi.framework.console.CommandInterpreter;

public class TimeRecStack {

    public static TimeRecStack getNullStack(){
        return new TimeRecStack("", null, 0, false);
    }
    
    public static TimeRecStack getCiPrintStack(CommandInterpreter ci){
        TimeRecStack rc = new TimeRecStackCI(ci);
        rc.setPrint(true);
        return rc;
    }
    
    /**
     * Registers a stack for the calling thread; callers should pair this with delCurThreadRc so
     * the map does not keep dead threads.
     */
    public static synchronized void addCurThreadRc(TimeRecStack rc){
        th2Rc.put(Thread.currentThread(), rc);
    }
    
    public static synchronized void delCurThreadRc(){
        th2Rc.remove(Thread.currentThread());
    }
    
    /**
     * If the thread has no registered stack, it returns a fresh non-printing one, so callers can
     * record timings without null checks.
     */
    public static synchronized TimeRecStack getCurThreadRc(){
        TimeRecStack rc = th2Rc.get(Thread.currentThread());
        if(rc == null){
            rc = getNullStack();
        }
        return rc;
    }
    
    public TimeRecStack(String desc, PrintStream p, int startLevel){
        this.desc = desc;
        this.p = p;
        this.startLevel = startLevel;
    }
    
    public TimeRecStack(String desc, PrintStream p, int startLevel, boolean isPrint){
        this.desc = desc;
        this.p = p;
        this.startLevel = startLevel;
        this.isPrint = isPrint;
    }
    
    public String start(String id){
        // A repeated id gets a millisecond suffix so id2Rec keeps both records, and callers must
        // use the returned id.
        if(id2Rec.containsKey(id)){
            id += "__samerdid_" + System.currentTimeMillis();
        }
        
        TimeRec r = new TimeRec();
        r.id = id;
        // The level is taken before the increment, so the first record sits at the start level and
        // nested ones indent deeper.
        r.level = startLevel ++;
        r.start = System.currentTimeMillis();
        id2Rec.put(id, r);
        recs.add(r);
        recStack.push(r);
        
        space(id);
        print("start record [" + id + "]\n");
        return id;
    }
    
    public TimeRec stop(){
        TimeRec r = null;
        try {
            r = recStack.pop();
        } catch (EmptyStackException e) {
            // An empty stack yields null instead of an exception, which also ends the stop2id
            // loop.
            return null;
        }
        r.end = System.currentTimeMillis();
        
        space(r.id);
        print("stop  record [time=" + (r.end - r.start) + "(ms)] [" + r.id + "(" + r.info + ")]\n");
        startLevel --;
        return r;
    }
    
    /**
     * Pops records until it pops the one with this id or the stack runs empty, closing any spans
     * still open inside it.
     */
    public void stop2id(String id){
        TimeRec r;
        do{
            r = stop();
        }while(r != null && !r.id.equals(id));
    }
    
    public void appendInfo(String info){
        // Requires an open record, since an empty stack makes get(-1) throw.
        TimeRec r = recStack.get(recStack.size() - 1);
        if(r.info == null){
            r.info = info;
        }else{
            r.info += (":" + info);
        }
    }
    
    public void setPrint(boolean b){
        isPrint = b;
    }
    
    public ArrayList<TimeRec> getAllRecs(){
        ArrayList<TimeRec> ret = new ArrayList<TimeRec>();
        for(TimeRec r : recs){
            // Clones are returned so averaging can modify them without touching this stack's
            // records.
            ret.add(r.clone());
        }
        return ret;
    }
    
    public String getDesc() {
        return desc;
    }

    public boolean isPrint() {
        return isPrint;
    }

    protected void print(String s){
        if(isPrint() && (p != null)){
            p.print(s);
        }
    }
    
    private void space(String id){
        int level = id2Rec.get(id).level;
        while(level-- > 0){
            print("    ");
        }
    }
    
    private static Map<Thread, TimeRecStack> th2Rc = new HashMap<Thread, TimeRecStack>();
    
    private Stack<TimeRec> recStack = new Stack<TimeRec>();
    private Map<String, TimeRec> id2Rec = new HashMap<String, TimeRec>();
    private List<TimeRec> recs = new ArrayList<TimeRec>();
    private PrintStream p;
    private String desc;
    private int startLevel;    
    private boolean isPrint = false;
    
    
}
