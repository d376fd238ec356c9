/*
 * Sends every trace line to an OSGi console CommandInterpreter, ignoring the print flag and the
 * PrintStream.
 */
package com.huawei.vmf.qat.persistence.debug;

import org.eclipse.osgi.framework.console.CommandInterpreter;

class TimeRecStackCI extends TimeRecStack {
    public TimeRecStackCI(CommandInterpreter ci){
        super("", null, 0, false);
        this.ci = ci;
    }
    
    @Override
    protected void print(String s){
        ci.print(s);
    }
    
    private CommandInterpreter ci;

}
