/*
 * Runs a benchmark method repeatedly, each time with a fresh TimeRecStack, and then prints the
 * average timing of each recorded span. testPerf collects one stack per successful run, and
 * printAvg averages the records by position across those stacks. Output is indented four spaces
 * per level.
 */
package com.huawei.vmf.qat.persistence.debug;

import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class TimeRecAerage {

    /**
     * The target must be a public method taking a single TimeRecStack; if lookup fails, the stack
     * trace is printed and nothing runs.
     */
    public static void testPerf(Object o, String methodName, int times, PrintStream p, int level){
        Class<?>[] parameterTypes = new Class<?>[]{TimeRecStack.class};
        Method m = null;
        try {
            m = o.getClass().getMethod(methodName, parameterTypes);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        } 
        
        PerfArgs annot = m.getAnnotation(PerfArgs.class);
        // A PerfArgs annotation on the method takes precedence over the times argument.
        if(annot != null){
            times = annot.times();
        }
        
        System.err.println("\n" + o.getClass().getName() + "." + m.getName() + ": times=" + times + " begin...");
        TimeRecAerage trAvg = new TimeRecAerage(p);
        for(int i=0; i<times; i++){
            TimeRecStack tr = new TimeRecStack(o.getClass().getName() + "." + methodName, p, level, false);
            trAvg.putStack(tr);
            try {
                m.invoke(o, tr);
            } catch (Exception e) {
                e.printStackTrace();
                // A run that threw is dropped, so only completed runs are averaged and counted in
                // TIMES.
                trAvg.ss.remove(trAvg.ss.size()-1);
            } 
        }
        
        trAvg.printAvg();
        p.flush();
    }
    
    /**
     * Needs a public no-arg constructor, and benchmarks every public method whose name starts with
     * "test" on one shared instance.
     */
    public static void testPerf(Class<?> testClass, int times, PrintStream p, int level){
        Object o = null;
        try {
            o = testClass.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        } 
        
        Method[] ms = o.getClass().getMethods();
        for(Method m : ms){
            String name = m.getName();
            if(name.startsWith("test")){
                testPerf(o, name, times, p, level);
            }
        }   
    }
    
    public TimeRecAerage(PrintStream p) {
        this.p = p;
    }
    
    public void putStack(TimeRecStack s){
        ss.add(s);
    }
    
    public void printAvg(){
        if(ss.size() == 0){
            return;
        }
        
        List<TimeRec> avgRecs = getAvgRecs();
        if(avgRecs.size() == 0){
            return;
        }
        
        space(avgRecs.get(0).level);
        p.println("TIMES(" + ss.get(0).getDesc() + "): " + ss.size()); 
        for(TimeRec r : avgRecs){
            space(r.level);
            p.println("[" + r.id + "(" + r.info + ")], average time=" + (r.end - r.start) + "(ms)");
        }
    }
    
    private void space(int level){
        while(level-- > 0){
            p.print("    ");
        }
    }
    
    /**
     * Uses clones from the first stack as accumulators and sums start and end by index, so every
     * later stack must hold at least as many records. Dividing by the run count truncates, so the
     * average is computed as avg(end) minus avg(start). For example, runs of 1000..1040 and
     * 2000..2060 sum to 3000 and 3100, which become 1500 and 1550, giving 50 ms.
     */
    private List<TimeRec> getAvgRecs(){
        List<TimeRec> avgRecs = ss.get(0).getAllRecs();
        int totalStack = ss.size();
        int totalRecPerStack = avgRecs.size();
        
        for(int i=1; i<totalStack; i++){
            List<TimeRec> oneStack = ss.get(i).getAllRecs();
            for(int j=0; j<totalRecPerStack; j++){
                avgRecs.get(j).start += oneStack.get(j).start;
                avgRecs.get(j).end += oneStack.get(j).end;
            }
        }
        
        for(TimeRec r : avgRecs){
            r.start /= totalStack;
            r.end /= totalStack;
        }
        
        return avgRecs;
    }
    
    private List<TimeRecStack> ss = new ArrayList<TimeRecStack>();
    private PrintStream p;

}
