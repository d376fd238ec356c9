/*
 * Adds debug commands to the OSGi console that inspect and drive the persistence layer: adding and
 * deleting devices, dumping tables, rebuilding databases from XML files, sending raw NETCONF RPCs,
 * reporting on the connection pool and running random load tests. Each public underscore method is
 * a console entry point that calls a private worker and prints any Throwable to the console. Most
 * workers are synchronized on this object, so those commands run one at a time, and they read
 * their arguments in order with nextArgument. Many commands accept either a device address or an
 * index into DevMgr's device list as printed by pdev. Files are read from and written to a debug
 * directory under the working directory, and SimpleCmdArg lets threads replay rcdb with a fixed
 * argument list.
 */
package com.huawei.vmf.qat.persistence.debug;

import com.huawei.vmf.common.ftpagent.FtpInfo;
import com.huawei.vmf.netconf.datadefination.CommunicateArg;
import com.huawei.vmf.netconf.datadefination.RpcErrorInfo;
import com.huawei.vmf.netconf.error.NetconfException;
import com.huawei.vmf.netconf.service.CommunicationArgumentMgr;
import com.huawei.vmf.netconf.service.IRpc;
import com.huawei.vmf.netconf.service.IRpcReply;
import com.huawei.vmf.netconf.session.ISession;
import com.huawei.vmf.netconf.session.NetconfAbility;
import com.huawei.vmf.netconf.session.SessionPool;
import com.huawei.vmf.qat.persistence.Activator;
import com.huawei.vmf.qat.persistence.devmgr.DevMgr;
import com.huawei.vmf.qat.persistence.devmgr.PolicyMgr;
import com.huawei.vmf.qat.persistence.domain.DevConfig;
import com.huawei.vmf.qat.persistence.domain.QueryCondition;
import com.huawei.vmf.qat.persistence.domain.RowData;
import com.huawei.vmf.qat.persistence.domain.TableDesc;
import com.huawei.vmf.qat.persistence.service.DBCommonOper;
import com.huawei.vmf.qat.persistence.service.DevChange;
import com.huawei.vmf.qat.persistence.service.PolicyQuery;
import com.huawei.vmf.qat.persistence.service.SyncData;
import com.huawei.vmf.qat.persistence.service.impl.ConnectionPoolMgr;
import com.huawei.vmf.qat.persistence.syncdata.alone.AloneDeploySchedule;
import com.huawei.vmf.qat.persistence.syncdata.alone.GetFtpSftpParam;
import com.huawei.vmf.qat.persistence.syncdata.alone.Stub;
import com.huawei.vmf.qat.persistence.syncdata.alone.SynAllDevTask;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Dictionary;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import org.eclipse.osgi.framework.console.CommandInterpreter;
import org.eclipse.osgi.framework.console.CommandProvider;
import org.osgi.framework.Bundle;
import org.springframework.util.FileCopyUtils;

/**
 * Implements CommandProvider, so once registered with the framework its underscore methods are
 * offered as console commands named without the underscore, such as pdev for _pdev.
 */
public class PersistCmd implements CommandProvider
{
	/**
	 * A relative path, so it resolves against the process working directory that pwd prints;
	 * rpc.xml, reply.xml, flist.txt and the table dumps from ptb all live here.
	 */
	private static final String DEBUGDIR = "debug";
	/**
	 * These lists hold the query and rebuild test threads that sttrt starts; sttrt refuses to
	 * start while either list is non-empty, and stprt clears each list only after all of its
	 * threads have terminated.
	 */
	List<TestThread> rtestThreadsQuery = new ArrayList<TestThread>();
	List<TestThread> rtestThreadsRcDb = new ArrayList<TestThread>();

	public PersistCmd()
	{
		// Creates the debug directory if it is absent, so later writes such as the table files
		// from ptb have a place to go; an existing directory is left as it is.
		File debugDir = new File(DEBUGDIR);
		if(false == debugDir.exists())
		{
			debugDir.mkdir();
		}
	}
	
	/**
	 * Every console entry point below follows one pattern: it calls the private worker and prints
	 * any Throwable, errors included, to the console instead of letting it reach the console
	 * framework.
	 */
	public void _adddev(CommandInterpreter ci)
	{
		try
		{
			adddev(ci);
		}
		catch (Throwable e)
		{
			ci.printStackTrace(e);
		}
	}

	public void _adNdev(CommandInterpreter ci)
	{
		try
		{
			adNdev(ci);
		}
		catch (Throwable e)
		{
			ci.printStackTrace(e);
		}
		finally{
			// Runs whether adNdev returns or throws, so TimeRecStack.delCurThreadRc is called on
			// the console thread after every use of this command.
			TimeRecStack.delCurThreadRc();
		}
	}

	public void _deldev(CommandInterpreter ci)
	{
		try
		{
			deldev(ci);
		}
		catch (Throwable e)
		{
			ci.printStackTrace(e);
		}
	}
	
	public void _deNdev(CommandInterpreter ci)
	{
		try
		{
			deNdev(ci);
		}
		catch (Throwable e)
		{
			ci.printStackTrace(e);
		}
	}
	
	public void _fsync(CommandInterpreter ci)
	{
		try
		{
			fsync(ci);
		}
		catch (Throwable e)
		{
			ci.printStackTrace(e);
		}
	}
	
	public void _gfsz(CommandInterpreter ci)
	{
		try
		{
			gfsz(ci);
		}
		catch (Throwable e)
		{
			ci.printStackTrace(e);
		}
	}

	public void _idevs(CommandInterpreter ci)
	{
		try
		{
			idevs(ci);
		}
		catch (Throwable e)
		{
			ci.printStackTrace(e);
		}
	}

	public void _isync(CommandInterpreter ci)
	{
		try
		{
			isync(ci);
		}
		catch (Throwable e)
		{
			ci.printStackTrace(e);
		}
	}

	public void _pcn(CommandInterpreter ci)
	{
		try
		{
			pcn(ci);
		}
		catch (Throwable e)
		{
			ci.printStackTrace(e);
		}
	}

	public void _pdev(CommandInterpreter ci)
	{
		try
		{
			pdev(ci);
		}
		catch (Throwable e)
		{
			ci.printStackTrace(e);
		}
	}
	
	public void _pdi(CommandInterpreter ci)
	{
		try
		{
			pdi(ci);
		}
		catch (Throwable e)
		{
			ci.printStackTrace(e);
		}
	}
	
	public void _ppl(CommandInterpreter ci)
	{
		try
		{
			ppl(ci);
		}
		catch (Throwable e)
		{
			ci.printStackTrace(e);
		}
	}

	public void _ptb(CommandInterpreter ci)
	{
		try
		{
			ptb(ci);
		}
		catch (Throwable e)
		{
			ci.printStackTrace(e);
		}
	}

	public void _pwd(CommandInterpreter ci)
	{
		try
		{
			pwd(ci);
		}
		catch (Throwable e)
		{
			ci.printStackTrace(e);
		}
	}

	/**
	 * Both _rcdb and the rcdb threads' callers lock this object, but rcdb itself does not, which is
	 * what lets rcNdb's workers rebuild in parallel. The lock is a block: the console serves only
	 * command methods whose modifier is public alone.
	 */
	public void _rcdb(CommandInterpreter ci)
	{
		synchronized (this)
		{
			try
			{
				rcdb(ci);
			}
			catch (Throwable e)
			{
				ci.printStackTrace(e);
			}
		}
	}

	/**
	 * rcNdb is synchronized, so this command holds this object's lock until every worker thread it
	 * starts has been joined, and other synchronized commands wait in the meantime.
	 */
	public void _rcNdb(CommandInterpreter ci)
	{
		try
		{
			rcNdb(ci);
		}
		catch (Throwable e)
		{
			ci.printStackTrace(e);
		}
	}

	public void _rpc(CommandInterpreter ci)
	{
		try
		{
			rpc(ci);
		}
		catch (Throwable e)
		{
			ci.printStackTrace(e);
		}
	}

	public void _rpl(CommandInterpreter ci)
	{
		try
		{
			rpl(ci);
		}
		catch (Throwable e)
		{
			ci.printStackTrace(e);
		}
	}
	
	public void _sps(CommandInterpreter ci)
	{
		try
		{
			sps(ci);
		}
		catch (Throwable e)
		{
			ci.printStackTrace(e);
		}
	}
	
	public void _stprt(CommandInterpreter ci)
	{
		try
		{
			stprt(ci);
		}
		catch (Throwable e)
		{
			ci.printStackTrace(e);
		}
	}

	public void _stpsync(CommandInterpreter ci)
	{
		try
		{
			stpsync(ci);
		}
		catch (Throwable e)
		{
			ci.printStackTrace(e);
		}
	}
	
	public void _sttrt(CommandInterpreter ci)
	{
		try
		{
			sttrt(ci);
		}
		catch (Throwable e)
		{
			ci.printStackTrace(e);
		}
	}

	public void _sttsync(CommandInterpreter ci)
	{
		try
		{
			sttsync(ci);
		}
		catch (Throwable e)
		{
			ci.printStackTrace(e);
		}
	}

	public void _ccs(CommandInterpreter ci)
	{
		try
		{
			ccs(ci);
		}
		catch (Throwable e)
		{
			ci.printStackTrace(e);
		}
	}

	public void _pss(CommandInterpreter ci)
	{
		try
		{
			pss(ci);
		}
		catch (Throwable e)
		{
			ci.printStackTrace(e);
		}
	}
	
	/**
	 * Builds the text the console prints for help: one tab-indented line per command name, with
	 * its arguments where they are given.
	 */
	@Override
	public String getHelp()
	{
		StringBuffer buffer = new StringBuffer();
		
		buffer.append("the following are VMT persistence debug commands.\n");
		buffer.append("\tpdev - print all device\n");
		buffer.append("\tptb - print all table of <ip> <tbName>\n");
		buffer.append("\trpl - refresh persistence policy\n");
		buffer.append("\tfsync - (vmt-independency)force full-sync <ip>\n");
		buffer.append("\tisync - (vmt-independency)force inc-sync <ip>\n");
		buffer.append("\trpc - send a rpc package to <ip> and print reply\n");
		buffer.append("\tgfsz - get full sync zip from ne\n");
		buffer.append("\trcdb - reconstruct the DB of the ne.\n");
		buffer.append("\tsttrt - start random test.\n");
		buffer.append("\tstprt - stop random test.\n");
		buffer.append("\tsttsync - start sync task.\n");
		buffer.append("\tstpsync - stop sync task.\n");
		buffer.append("\tppl - print all persist policies.\n");
		buffer.append("\tidevs - remove all device.\n");
		buffer.append("\tadddev - add a device.\n");
		buffer.append("\tdeldev - del a device.\n");
		buffer.append("\tlds - load a debug commond script to execute.\n");
		buffer.append("\tadNdev - batch add some devices.\n");
		buffer.append("\tdeNdev - batch del some devices.\n");
		buffer.append("\tpcn - print the data of connection pool.\n");
		buffer.append("\tpdi - print specify device infomation.\n");
		buffer.append("\tsps - set db connection pool size.\n");
		buffer.append("\tccs - check consistence of db.\n");
		buffer.append("\tpss - persist all data to disk.\n");
		buffer.append("\n");
		
		return buffer.toString();
	}
	
	/**
	 * Times db.getUnConsistentCfg(false) and lists each config it returns together with its
	 * database URL from cfg2DBInfo. The elapsed time is in whole seconds by integer division, so
	 * 1999 ms prints 1. The device count is read from DevMgr after the check finishes.
	 */
	private void ccs(CommandInterpreter ci)
	{
		boolean success = true;
		boolean wantTip = false;
		
		DBCommonOper db = Activator.svcFactory.getDBCommonOperService();
		long t1 = System.currentTimeMillis();
		List<DevConfig> cfgs = db.getUnConsistentCfg(false);
		long t2 = System.currentTimeMillis();
		ci.println("\tChecked " + DevMgr.instance().getAllDev().size() + " devices.");
		ci.println("\tConsumed " + (t2-t1)/1000 + " seconds!\n");
		
		if(cfgs.size() != 0){
			ci.println("the following are unconsistent cfg.");
			for(DevConfig cfg : cfgs){
				ci.println("\t" + cfg + ", dbUrl=" + db.cfg2DBInfo(cfg));
			}
			ci.println("\ttotal:"+cfgs.size());
		}else{
			ci.println("all cfg is consistent!");
		}
		
		if(success == true && wantTip == false)
		{
			ci.println("success!");
		}
		else
		{
			if(success == false)
			{
				ci.println("execute commond failed!\n");
			}

			ci.println("USAGE: demo <ip>");
		}
	}
	
	/**
	 * Takes three arguments in the order neType, version, ip and hands a new DevInfo to the
	 * DevChange service; the second field of the identify is 0 here, as in the other commands.
	 * Nothing is printed on success, only the usage text when any argument is missing.
	 */
	private synchronized void adddev(CommandInterpreter ci)
	{
		boolean success = true;
		boolean wantTip = false;

		String neType = ci.nextArgument();
		String version = ci.nextArgument();
		String ip = ci.nextArgument();

		if(neType != null && version != null && ip != null)
		{
			DevChange.DevInfo dev = new DevChange.DevInfo(new DevChange.DevIdentify(ip, 0), neType, version);
			DevChange dc = Activator.svcFactory.getDevChangeService();
			dc.add(dev);
		}
		else
		{
			wantTip = true;
		}
		
		if(success == false || wantTip == true)
		{
			if(success == false)
			{
				ci.println("execute commond failed!\n");
			}

			ci.println("USAGE: adddev <neType> <version> <ip>");
			ci.println("\tneType: neType of the device, ex: NE5000E");
			ci.println("\tversion: version of the device, ex: V800R005C00");
			ci.println("\t\t neType and version of the device must match with PNPP dir.");
			ci.println("\tip: the device of the ip");
		}
	}
	
	/**
	 * Adds num devices whose identifiers are the prefix followed by the loop index, used where an
	 * address would go: prefix ne with num 3 gives ne0, ne1 and ne2, all with the same type and
	 * version. Every argument must be present and non-empty, or only the usage is printed.
	 */
	private synchronized void adNdev(CommandInterpreter ci)
	{
		boolean success = true;
		boolean wantTip = false;

		String neType = ci.nextArgument();
		if(neType != null && !neType.equals(""))
		{
			String version = ci.nextArgument();
			if(version != null && !version.equals(""))
			{
				String prefix = ci.nextArgument();
				if(prefix != null && !prefix.equals(""))
				{
					String numStr = ci.nextArgument();
					if(numStr != null && !numStr.equals(""))
					{
						int num = 0;
						try{
							num = Integer.parseInt(numStr);
						}
						catch(Exception e)
						{
							// A non-numeric num leaves num at 0, so the loop below adds nothing,
							// and the failure message and usage follow.
							ci.print("<num> argument is not a number!");
							success = false;
						}
						
						for(int i=0; i<num; i++)
						{
							DevChange.DevInfo dev = new DevChange.DevInfo(new DevChange.DevIdentify(prefix + i, 0), neType, version);
							DevChange dc = Activator.svcFactory.getDevChangeService();
							dc.add(dev);
						}
					}
					else
					{
						wantTip = true;
					}
				}
				else
				{
					wantTip = true;
				}
			}
			else
			{
				wantTip = true;
			}
		}
		else
		{
			wantTip = true;
		}
		
		if(success == true && wantTip == false)
		{
			ci.println("success!");
		}
		else
		{
			if(success == false)
			{
				ci.println("execute commond failed!\n");
			}

			ci.println("USAGE: adNdev <neType> <version> <name_prefix> <num>");
		}
	}
	/**
	 * Accepts an index or an address. A numeric argument is checked against the range of getAllDev
	 * and replaced by that device's ip, so 3 selects the fourth listed device. A non-numeric
	 * argument makes parseInt throw, the empty catch swallows the exception, and the text itself
	 * is looked up as an address.
	 */
	private synchronized void deldev(CommandInterpreter ci)
	{
		boolean success = true;
		boolean wantTip = false;

		String ip = ci.nextArgument();
		try
		{
			int i = Integer.parseInt(ip);
			List<DevChange.DevInfo> devs = DevMgr.instance().getAllDev();
			if(i>=devs.size() || i<0)
			{
				ci.println("index of "+i+" illegle!, please use 'pdev' command check first.");
				success = false;
			}
			else
			{
				DevChange.DevInfo dev = devs.get(i);
				ip = dev.devIdentify.getIp();
			}
		}
		catch(Exception e)
		{}
		
		if(success == true)
		{
			// Both paths arrive here with an address, which getDevByIPORDevID turns back into the
			// registered DevInfo that DevChange.del receives.
			DevChange.DevInfo dev = DevMgr.instance().getDevByIPORDevID(new DevChange.DevIdentify(ip,0));
			DevChange dc = Activator.svcFactory.getDevChangeService();
			dc.del(dev);
		}
		
		if(success == true && wantTip == false)
		{
			ci.println("success!");
		}
		else
		{
			if(success == false)
			{
				ci.println("execute commond failed!\n");
			}

			ci.println("USAGE: deldev < <ip> | <index> >");
			ci.println("\tip: the device of the ip to delete");
		}
	}
	
	/**
	 * Deletes the devices in a half-open index range taken from one getAllDev call: 0-10 splits on
	 * the dash into 0 and 10 and deletes indices 0 through 9. An unparsable bound breaks out of
	 * the labelled block with success false, which prints the failure and the usage.
	 */
	private synchronized void deNdev(CommandInterpreter ci)
	{
		boolean success = true;
		boolean wantTip = false;

		String rangeStr = ci.nextArgument();
		rangeCheck:
		if(rangeStr != null)
		{
			String [] range = rangeStr.split("-");
			if(range.length == 2)
			{
				int frist = 0;
				int second = 0;
				try{
					frist = Integer.parseInt(range[0]);
					second = Integer.parseInt(range[1]);
				}
				catch(Exception e)
				{
					success = false;
					break rangeCheck;
				}
				List<DevChange.DevInfo> devs = DevMgr.instance().getAllDev();
				
				DevChange dc = Activator.svcFactory.getDevChangeService();
				for(int i=frist; i<second; i++)
				{
					dc.del(devs.get(i));
				}
			}
		}

		if(success == true && wantTip == false)
		{
			ci.println("success!");
		}
		else
		{
			if(success == false)
			{
				ci.println("execute commond failed!\n");
			}

			ci.println("USAGE: deNdev <index-range>");
			ci.println("\tindex-range: for example 0-10, the device [0,10)will be deleted!");
		}
	}
	
	private synchronized void fsync(CommandInterpreter ci) throws Exception
	{
		boolean success = true;
		boolean wantTip = false;

		String ip = ci.nextArgument();
		if(ip != null && !ip.equals(""))
		{	
			ci.println("unimplement!!!");
		}
		else
		{ 
			wantTip = true;
		}
		
		if(success == false || wantTip == true)
		{
			if(success == false)
			{
				ci.println("execute commond failed!\n");
			}

			ci.println("USAGE: fsync <ip>");
		}
	}
	
	/**
	 * Asks a device for its full-sync zip and measures when the file lands in the FTP server root.
	 * The FTP settings are read before the arguments are parsed because the usage text prints that
	 * directory. The first argument is an index or an address, resolved as in deldev. The second
	 * is a required number that bounds the polling below.
	 */
	private synchronized void gfsz(CommandInterpreter ci)
	{
		boolean success = true;
		boolean wantTip = false;
		GetFtpSftpParam getFtp = new GetFtpSftpParam();
		FtpInfo ftpInfo = getFtp.getFtpInfo();
		String ftpDir = ftpInfo.getServerVmfRootPath();
		
		String ip = ci.nextArgument();
		argCheck:
		if(ip != null && !ip.equals(""))
		{	
			try
			{
				int i = Integer.parseInt(ip);
				List<DevChange.DevInfo> devs = DevMgr.instance().getAllDev();
				if(i>=devs.size() || i<0)
				{
					ci.println("index of "+i+" illegle!, please use 'pdev' command check first.");
					success = false;
					break argCheck;
				}
				DevChange.DevInfo dev = devs.get(i);
				ip = dev.devIdentify.getIp();
			}
			catch(Exception e)
			{}

			String to = ci.nextArgument();
			int timeout = 0;
			try{
				timeout = Integer.parseInt(to);
			}
			catch(Exception e)
			{
				ci.println("timeout argument has wrong format, please use digital!");
				success = false;
				break argCheck;
			}

			// 获取文件
			Map<String,String> oldFiles = new HashMap<String,String>();
			// Records every name already present in the FTP root, so only files that appear after
			// the request count as the device's upload.
			File [] files = new File(ftpDir).listFiles();
			if(files != null)
			{
				for(File f : files)
				{
					oldFiles.put(f.getName(), "");
				}
			}

			DevChange.DevIdentify devId = new DevChange.DevIdentify(ip, 0);
			DevChange.DevInfo dev = DevMgr.instance().getDevByIPORDevID(devId);
			long start = System.currentTimeMillis();
			// The result of getSyncZipFromNe becomes success, so a failed request prints the
			// failure and the usage after the timing lines.
			success = new SynAllDevTask().getSyncZipFromNe(dev);
			long end1 = System.currentTimeMillis();


			String fn = "";
			boolean getted = false;
			long send1 = 0;
			long send2 = 0;
			// The output directory is polled every 50 ms until the file is seen or timeout, counted
			// in milliseconds, runs out. Example: timeout=1000 gives at most 20 polls.
			while(timeout > 0 && !getted)
			{
				int INTERVAL = 50;
				try{
					Thread.sleep(INTERVAL);
				}
				catch(Exception e)
				{}
				timeout -= INTERVAL;

				File [] newfiles = new File(ftpDir).listFiles();
				if(newfiles != null)
				{
					for(File f : newfiles)
					{
						fn = f.getName();
						if(oldFiles.get(fn) == null)
						{
							// A new name ending in .hw! only refreshes send1, while the first new
							// name without that suffix ends the polling and sets send2.
							if(!fn.endsWith(".hw!"))
							{
								send2 = System.currentTimeMillis();
								getted = true;
								break;
							}
							send1 = System.currentTimeMillis();
						}
					}
				}
			}
			

			long end2 = System.currentTimeMillis();
			// end1-start covers only the getSyncZipFromNe call; end2-start also includes the
			// polling.
			ci.println((end1-start)+" ms[time from rpc send to reply received]");
			
			if(getted)
			{
				// send1 is refreshed on every poll that still lists a new .hw! file. If the final
				// file appears before one is ever seen, send1 stays 0 and the put time is reported
				// as less than one poll interval.
				if(send1 == 0)
				{
					ci.println("<50 ms[time of ftp-put]");
				}
				else
				{
					ci.println((send2 - send1)+" ms[time of ftp-put]");
				}
				
				
				ci.println((end2-start)+" ms[time from rpc send to syncZipFile received]");
				ci.println("getted! ["+fn+"] at "+ftpDir);
			}
			else
			{
				ci.println("timeout!");
			}
		}
		else
		{ 
			wantTip = true;
		}
		
		if(success == false || wantTip == true)
		{
			if(success == false)
			{
				ci.println("execute commond failed!\n");
			}

			ci.println("get sync full zip file from ne.");
			ci.println("USAGE: gfsz < <ip> | <index> > <timeout>");
			ci.println("\t ip is the ne you want to get from.");
			ci.println("\t index is the number returned by 'pdev' commond.");
			ci.println("\t the unit of timeout is 100ms.");
			ci.println("\t index is the number returned by 'pdev' commond.");
			ci.println("\t zip file is at the following directory :");
			ci.println("\t\t" + ftpDir);
		}
	}

	/**
	 * Passes an empty list to DevChange.init, which the help text describes as removing all
	 * devices; it always prints success.
	 */
	private synchronized void idevs(CommandInterpreter ci)
	{
		boolean success = true;
		boolean wantTip = false;
		DevChange dc = Activator.svcFactory.getDevChangeService();
		dc.init(new ArrayList<DevChange.DevInfo>());
		
		if(success == true && wantTip == false)
		{
			ci.println("success!");
		}
		else
		{
			if(success == false)
			{
				ci.println("execute commond failed!\n");
			}
			ci.println("USAGE: idevs");
		}
	}
	
	private synchronized void isync(CommandInterpreter ci) throws Exception
	{
		boolean success = true;
		boolean wantTip = false;
		
		String ip = ci.nextArgument();
		if(ip != null && !ip.equals(""))
		{
			ci.println("unimplement!!!");
		}
		else
		{ 
			wantTip = true;
		}
		
		if(success == false || wantTip == true)
		{
			if(success == false)
			{
				ci.println("execute commond failed!\n");
			}

			ci.println("USAGE: fsync <ip>");
		}
	}
	
	/**
	 * Holds the monitor of the pool manager instance while it reads and iterates both getInfo and
	 * getDelInfo. For each config it prints the pooled connection count and how many connections
	 * have hasFetchedOut set. In the summary, the first number is the count of config keys in each
	 * map, not the sum of connections, while used is the sum over all configs.
	 */
	private synchronized void pcn(CommandInterpreter ci)
	{
		boolean success = true;
		boolean wantTip = false;

		synchronized(ConnectionPoolMgr.instance())
		{
			Map<String, List<ConnectionPoolMgr.ConData<Connection>>> cfg2cnList = ConnectionPoolMgr.<Connection>instance().getInfo();
			ci.println("cfg\tconnect-number\tnum(used)");
			int totalFetchedOut = 0;
			Set<Map.Entry<String,List<ConnectionPoolMgr.ConData<Connection>>>> entrys = cfg2cnList.entrySet();
			for(Map.Entry<String,List<ConnectionPoolMgr.ConData<Connection>>> entry : entrys)
			{
				int numFetchedOut = 0;
				List<ConnectionPoolMgr.ConData<Connection>> cnList = entry.getValue();
				for(ConnectionPoolMgr.ConData<Connection> cn : cnList)
				{
					if(cn.hasFetchedOut)
					{
						numFetchedOut++;
					}
				}
				totalFetchedOut += numFetchedOut;
				ci.println(entry.getKey()+"\t"+entry.getValue().size() + "\t" + numFetchedOut);
			}

			ci.println();
			Map<String, List<ConnectionPoolMgr.ConData<Connection>>> delcfg2cnList = ConnectionPoolMgr.<Connection>instance().getDelInfo();
			ci.println("delcfg\tconnect-number\tnum(used)");
			entrys = delcfg2cnList.entrySet();
			int totalDelFetchedOut = 0;
			for(Map.Entry<String,List<ConnectionPoolMgr.ConData<Connection>>> entry : entrys)
			{
				int numFetchedOut = 0;
				List<ConnectionPoolMgr.ConData<Connection>> cnList = entry.getValue();
				for(ConnectionPoolMgr.ConData<Connection> cn : cnList)
				{
					if(cn.hasFetchedOut)
					{
						numFetchedOut++;
					}
				}
				totalDelFetchedOut += numFetchedOut;
				ci.println(entry.getKey()+"\t"+entry.getValue().size() + "\t" + numFetchedOut);
			}

			ci.println();
			ci.println("summary:");
			ci.println("\tpool: allcn-NUM("+cfg2cnList.size()+")\tused("+totalFetchedOut+")");
			ci.println("\tdelpool: allcn-NUM("+delcfg2cnList.size()+")\tused("+totalDelFetchedOut+")");
			ci.println("\ndel thread state is <"+ConnectionPoolMgr.instance().getDelThreadState()+">");
		}
		
		if(success == false || wantTip == true)
		{
			if(success == false)
			{
				ci.println("execute commond failed!\n");
			}

			ci.println("USAGE: pcn");
		}
	}
	
	/**
	 * Prints the index that other commands accept, the device, and its flow ID from
	 * AloneDeploySchedule.mDevAll, or -1 when the device has no entry there.
	 */
	private synchronized void pdev(CommandInterpreter ci) throws Exception
	{
		List<DevChange.DevInfo> devs = DevMgr.instance().getAllDev();
		ci.println("index\tdev-info\tflowId");
		int num = devs.size();
		for(int i=0; i<num; i++)
		{
			Integer flowIdObj = -1;
			if(AloneDeploySchedule.mDevAll.get(devs.get(i)) != null) {
				flowIdObj = AloneDeploySchedule.mDevAll.get(devs.get(i)).getFlowID();
			}
			ci.println(i + "\t" + devs.get(i) + "\t" + flowIdObj);
		}
		ci.println("\ntotal:" + num);
	}
	
	/**
	 * Looks the device up by address only, with no index form. A null DTV from DevMgr means the
	 * device is unknown and counts as a failure. Otherwise it prints the type and version and the
	 * database URL of each persisted config.
	 */
	private void pdi(CommandInterpreter ci)
	{
		boolean success = true;
		boolean wantTip = false;
		
		String ip = ci.nextArgument();
		if(ip != null && !ip.equals(""))
		{
			DevChange.DevIdentify id = new DevChange.DevIdentify(ip, 0);
			PolicyQuery.DTV dtv = DevMgr.instance().getDTVByIdentify(id);
			if(dtv == null){
				ci.println("the device is not exist now!");
				success = false;
			}else{
				List<DevConfig> cfgs = DevMgr.instance().getPersistDevCfg(id);
				DBCommonOper db = Activator.svcFactory.getDBCommonOperService();
				ci.println("device type: " + dtv.type);
				ci.println("device version: " + dtv.ver);
				for(DevConfig cfg : cfgs){
					String dbInfo = db.cfg2DBInfo(cfg);
					ci.println("\tdburl: " + dbInfo);
				}
			}
		}
		else
		{
			wantTip = true;
		}
		
		if(success == true && wantTip == false)
		{
			ci.println("success!");
		}
		else
		{
			if(success == false)
			{
				ci.println("execute commond failed!\n");
			}

			ci.println("USAGE: pdi <ip>");
		}
	}
	
	/**
	 * Lists, for each device type and version known to PolicyMgr, the xpath keys of its policy
	 * map; the policies themselves are not printed.
	 */
	private synchronized void ppl(CommandInterpreter ci)
	{
		boolean success = true;
		boolean wantTip = false;

		Map<PolicyQuery.DTV, PolicyMgr.DevPolicy> dtv2Policy = PolicyMgr.instance().getPolicy();
		for(Map.Entry<PolicyQuery.DTV, PolicyMgr.DevPolicy> e : dtv2Policy.entrySet())
		{
			ci.println("neType="+e.getKey().type+",version="+e.getKey().ver + ", xpathList:");
			for(String xpath : e.getValue().xpath2Policy.keySet())
			{
				ci.println("\t"+xpath);
			}
		}

		if(success == false || wantTip == true)
		{
			if(success == false)
			{
				ci.println("execute commond failed!\n");
			}

			ci.println("USAGE: ppl");
		}
	}

	/**
	 * Dumps the persisted tables of one device into files named after each table in the debug
	 * directory. An optional leading -s is consumed first, then the device index or address, then
	 * an optional xpath. With an xpath, only the tables for that object are dumped; without one,
	 * every table for the device's type and version is dumped. The outer catch turns any
	 * unexpected exception into a failure with usage.
	 */
	private synchronized void ptb(CommandInterpreter ci)
	{
		boolean success = true;
		boolean wantTip = false;
		
		try
		{
			String ip = ci.nextArgument();
			boolean printState = false;
			if("-s".equals(ip))
			{
				printState = true;
				ip = ci.nextArgument();
			}

			String xpath = ci.nextArgument();
			argCheck:
			if(ip != null && !ip.equals(""))
			{
				try
				{
					int i = Integer.parseInt(ip);
					List<DevChange.DevInfo> devs = DevMgr.instance().getAllDev();
					if(i>=devs.size() || i<0)
					{
						ci.println("index of "+i+" illegle!, please use 'pdev' command check first.");
						success = false;
						break argCheck;
					}
					DevChange.DevInfo dev = devs.get(i);
					ip = dev.devIdentify.getIp();
				}
				catch(Exception e)
				{}

				// Describes the state table by hand, with two INT32 columns named state and
				// shared, so getAllRows can read it like any policy table; it is appended to the
				// list only when -s is given.
				TableDesc stateTb = new TableDesc();
				stateTb.setName("tb__vmtdb_state");
				List<String> cols = new ArrayList<String>();
				List<TableDesc.ColType> cts = new ArrayList<TableDesc.ColType>();
				cols.add("state");
				cols.add("shared");
				cts.add(TableDesc.ColType.genINT32());
				cts.add(TableDesc.ColType.genINT32());
				stateTb.addCols(cols,cts);

				DevChange.DevIdentify devId = new DevChange.DevIdentify(ip, 0);
				PolicyQuery pq = Activator.svcFactory.getPolicyQueryService();
				DBCommonOper db = Activator.svcFactory.getDBCommonOperService();
				
				List<TableDesc> ts = null;
				if(xpath != null && !xpath.equals(""))
				{
					ts = pq.getTableDesc(devId, xpath);
				}
				else
				{
					// Without an xpath the device must be registered, because its neType and ver
					// choose the tables.
					DevChange.DevInfo dev = DevMgr.instance().getDevByIPORDevID(devId);
					ts = pq.getTableDesc(new PolicyQuery.DTV(dev.neType, dev.ver));
				}
				
				if(printState)
				{
					ts.add(stateTb);
				}
				
				if(ts.size() == 0)
				{
					wantTip = true;
					ci.println("the object of xpath has not been persisted, or none has been persisted!");
				}
				else
				{
					List<DevConfig> cfgs = DevMgr.instance().getPersistDevCfg(devId);
					// For each config and table, debug/<table name> is opened anew, which
					// truncates it. With several configs, a table's file therefore ends up holding
					// the rows of the last config in cfgs, and the VRID headers go to the console,
					// not to the files.
					for(DevConfig cfg : cfgs)
					{
						ci.println("[VRID="+cfg.getVRId()+"]");
						for(TableDesc tb : ts)
						{
							FileOutputStream out = null;
							try
							{
								out = new FileOutputStream(DEBUGDIR+File.separator+tb.getName());
								long start = System.currentTimeMillis();
								List<RowData> rows = db.getAllRows(cfg, tb, new QueryCondition());
								long end = System.currentTimeMillis();
								// Each file starts with the row count and the query time, then a
								// tab-separated header from getAllCols, then one line per row,
								// with each value looked up by column name in rd.cvs.
								out.write(("total: "+rows.size()+"\ttime=("+(end-start)+"ms)\n").getBytes());
								for(String col : tb.getAllCols())
								{
									out.write((col + "\t").getBytes());
								}
								out.write("\n".getBytes());
								for(RowData rd : rows)
								{
									for(String col : tb.getAllCols())
									{
										out.write((rd.cvs.get(col)+"\t").getBytes());
									}
									out.write("\n".getBytes());
								}
							}
							catch(Exception e)
							{
								// A failing table is reported and marked as a failure, but the
								// loops go on with the remaining tables and configs.
								ci.printStackTrace(e);
								success = false;
							}
							finally
							{
								if(out != null)
								{
									out.close();
								}
							}
						}
					}
				}
			}
			else
			{
				wantTip = true;
			}
		}
		catch(Exception e)
		{
			ci.printStackTrace(e);
			success = false;
		}
		
		if(success == false || wantTip == true)
		{
			if(success == false)
			{
				ci.println("execute commond failed!\n");
			}

			ci.println("USAGE: ptb [-s] <ip> <xpath>");
			ci.println("\t please use pdev commond to get all device information.");
			ci.println("\t -s print DB state TB first if having this flag");
			ci.println("\t xpath is schema xpath of persisted object in pnpdir/default/cached directory.");
			ci.println("\t all data will be put to files in PWD/debug directory.");
			ci.println("\t use pwd to display the path of PWD.");
		}
	}
	
	private synchronized void pwd(CommandInterpreter ci)
	{
		// Shows user.dir, the directory against which the relative debug path is resolved.
		ci.println(System.getProperty("user.dir"));
	}
	
	/**
	 * Rebuilds a device's databases from a directory of full-sync XML files. The arguments are an
	 * index or an address, then the directory. For each persisted config it renews the database,
	 * begins a full sync and creates the tables. It then streams every file into each config in
	 * order and ends the sync, recording the device's outcome in AloneDeploySchedule.
	 */
	private void rcdb(CommandInterpreter ci) throws Exception
	{
		boolean success = true;
		boolean wantTip = false;
		
		String ip = ci.nextArgument();
		argCheck:
		if(ip != null && !ip.equals(""))
		{
			DevChange.DevInfo dev = null;
			try
			{
				int i = Integer.parseInt(ip);
				List<DevChange.DevInfo> devs = DevMgr.instance().getAllDev();
				if(i>=devs.size() || i<0)
				{
					ci.println("index of "+i+" illegle!, please use 'pdev' command check first.");
					success = false;
					break argCheck;
				}
				dev = devs.get(i);
				ip = dev.devIdentify.getIp();
			}
			catch(Exception e)
			{
				// A non-numeric argument lands here and is looked up as an address; a null result
				// from that lookup is reported just below as a missing device.
				dev = DevMgr.instance().getDevByIPORDevID(new DevChange.DevIdentify(ip,0));
			}
			
			if(dev == null){
				ci.println("error, the device is not exist now!");
				success = false;
			}else{
				DevChange.DevIdentify devId = new DevChange.DevIdentify(ip, 0);
				// A fresh identify built from the resolved address selects the persisted configs
				// to rebuild.
				List<DevConfig> cfgs = DevMgr.instance().getPersistDevCfg(devId);
				
				String dir = ci.nextArgument();
				if(dir != null)
				{
					File fdir = new File(dir);
					File[] files = fdir.listFiles();
					
					Map<String/*featureName*/, Map<Integer/*Index*/,File>> ft2fList = new HashMap<String, Map<Integer,File>>();
					
					// File names must split on the underscore into at least five parts, the fifth
					// starting with a sequence number that counts from 1 before the first dot.
					// feat_a_b_c_2.xml gives feature feat and sequence 2, stored under key 1.
					// Subdirectories are skipped.
					for(File file : files)
					{
						if(file.isDirectory())
						{
							continue;
						}
						String fn = file.getName();
						String [] splitFn = fn.split("_");
						String fetureName = splitFn[0];
						String seq = splitFn[4];
						seq = seq.split("\\.")[0];
						
						Map<Integer,File> lst = ft2fList.get(fetureName);
						if(lst == null)
						{
							lst = new HashMap<Integer,File>();
							ft2fList.put(fetureName, lst);
						}
						
						int idx = Integer.parseInt(seq);
						lst.put(idx-1, file);
					}

					// Each feature's files are collected in key order from 0 to size-1, so its
					// sequence must run 1..n without gaps for every file to be picked up. The
					// order of features follows HashMap iteration and is unspecified.
					List<File> files2 = new ArrayList<File>();
					Set<Map.Entry<String, Map<Integer,File>>> entrys = ft2fList.entrySet();
					for(Map.Entry<String,Map<Integer,File>> entry : entrys)
					{
						Map<Integer,File> lst = entry.getValue();
						int len = lst.size();
						for(int i=0; i<len; i++)
						{
							File f = lst.get(i);
							files2.add(f);
						}
					}
					// Holds the outcome for one config; flowId and devStartTime stay 0 and are
					// what syncEnd receives on success.
					class SyncResult
					{
						long devStartTime = 0;
						int flowId = 0;
						boolean success = false;
					}
					Map<DevConfig, SyncResult> rstList = new HashMap<DevConfig,SyncResult>();
					FileOutputStream infileList = null;
					try
					{
						// flist.txt records the names of the files as they are imported, one per
						// line, so after a rebuild it shows how far the import got.
						File fileList = new File(DEBUGDIR + File.separator + "flist.txt");
						infileList = new FileOutputStream(fileList);
						Map<DevConfig,SyncData> cfg2Sync = new HashMap<DevConfig,SyncData>();
						// 开启同步，全同步
						for(DevConfig cfg : cfgs)
						{
							// SyncData is fetched per config and kept in cfg2Sync, so the import
							// and end phases call the same one that ran syncBegin.
							SyncData sync = Activator.svcFactory.getSyncDataService();
							cfg2Sync.put(cfg, sync);
							
							SyncResult rst = new SyncResult();
							rstList.put(cfg, rst);
							// The three steps run in order and stop at the first false: renew the
							// database, begin the sync, then create the tables.
							rst.success = sync.reNewCfgDB(cfg);
							if(rst.success == true){
								rst.success = sync.syncBegin(cfg);
								if(rst.success == true){
									rst.success = sync.createTable(cfg);
								}
							}
							
							if(rst.success == false)
							{
								// Stopping here leaves later configs without an entry in rstList,
								// and the import and end loops skip them through the rst == null
								// checks.
								break;
							}
						}

						if(files2 != null)
						{
							for(File file : files2)
							{
								if(file.isDirectory())
								{
									continue;
								}
								// Each config reads the file through its own input stream, which
								// is closed after the import.
								infileList.write((file.getName()+"\n").getBytes());
								for(DevConfig cfg : cfgs)
								{
									SyncData sync = cfg2Sync.get(cfg);
									SyncResult rst = rstList.get(cfg);
									if(rst == null || rst.success == false)
									{
										continue;
									}
									
									FileInputStream in = new FileInputStream(file);
									try
									{
										rst.success = sync.syncAllFromStream(cfg, in);
									}
									finally
									{
										in.close();
									}
									
									// An import failure marks the device SYNC_FAILED at once, but
									// later files are still read; the failed config is skipped
									// from then on because its rst.success is false.
									if(rst.success == false){
										ci.println("put data into db failed!");
										ci.println("please check the PNPP/default/cahced config file, make sure the name and type of the elment is correct!");
										success = false;
										AloneDeploySchedule.addDevToDevMap(dev, 
												0, AloneDeploySchedule.SYNC_STATUS_ENUM.SYNC_FAILED);
									}

								}
							}
						}

						// 结束同步，全同步
						for(DevConfig cfg : cfgs)
						{
							// Every config that began setup gets a syncEnd call, with -1 for both
							// the flow ID and the start time when it failed.
							SyncResult rst = rstList.get(cfg);
							SyncData sync = cfg2Sync.get(cfg);
							if(rst == null)
							{
								continue;
							}
							if(rst.success == true)
							{
								sync.syncEnd(cfg, rst.success, rst.flowId, rst.devStartTime);
							}
							else
							{
								sync.syncEnd(cfg, rst.success, -1, -1);
							}
						}
						// The overall status follows the local success, which import failures and
						// exceptions clear, rather than each config's rst.success.
						if(success == true)
						{
							AloneDeploySchedule.addDevToDevMap(dev, 
									0, AloneDeploySchedule.SYNC_STATUS_ENUM.SYNC_OK);
						}
						else
						{
							AloneDeploySchedule.addDevToDevMap(dev, 
									0, AloneDeploySchedule.SYNC_STATUS_ENUM.SYNC_FAILED);
						}
					}
					catch(Exception e)
					{
						ci.printStackTrace(e);
						success = false;
					}
					finally{
						if(infileList != null)
						{
							infileList.close();
						}
					}
					
					// A second addDevToDevMap call, with 1 in place of 0, follows only when
					// nothing failed, including no exception in the block above.
					if(success == true)
					{
						AloneDeploySchedule.addDevToDevMap(dev, 
								1, AloneDeploySchedule.SYNC_STATUS_ENUM.SYNC_OK);
					}	
					
				}
				else
				{
					ci.println("no input <xmldir> argument.");
					wantTip = true;
				}
			}
			
		}
		else
		{
			ci.println("no <ip> or <index argument.");
			wantTip = true;
		}
		
		if(success == false || wantTip == true)
		{
			if(success == false)
			{
				ci.println("execute commond failed!\n");
			}

			ci.println("USAGE: rcdb < <ip> | <index> > <xmldir>");
			ci.println("\t ip is the ne you want to get from.");
			ci.println("\t index is the number returned by 'pdev' commond.");
			ci.println("\t xmldir contains the full syncdata XML files.");
			ci.println("\t\t NOTE: dir can't contains subdir and dirName must not contain space!");
		}
	}
	
	/**
	 * Rebuilds a range of devices in parallel by replaying rcdb through SimpleCmdArg. The
	 * arguments are a half-open index range such as 0-10, the XML directory shared by all devices,
	 * and an optional thread count that defaults to 1. Devices are dealt round-robin: with 0-10
	 * and 3 threads, thread 0 takes 0, 3, 6 and 9, thread 1 takes 1, 4 and 7, and thread 2 takes
	 * 2, 5 and 8. The command waits for all workers before printing the totals.
	 */
	private synchronized void rcNdb(CommandInterpreter ci) throws Exception
	{
		boolean success = true;
		boolean wantTip = false;
		
		String rangeStr = ci.nextArgument();
		rangeCheck:
		if(rangeStr != null)
		{
			String [] range = rangeStr.split("-");
			if(range.length == 2)
			{
				int first = 0;
				int second = 0;
				try{
					first = Integer.parseInt(range[0]);
					second = Integer.parseInt(range[1]);
				}
				catch(Exception e)
				{
					success = false;
					break rangeCheck;
				}
				
				String dir = ci.nextArgument();
				if(dir != null)
				{
					// threadNum stays 1 when the third argument is absent; a non-numeric one ends
					// the command with the usage.
					int threadNum = 1;
					String threadNumStr = ci.nextArgument();
					if(threadNumStr != null)
					{
						try{
							threadNum = Integer.parseInt(threadNumStr);
						}
						catch(Exception e)
						{
							ci.println("<threadNum> argument must be number.");
							wantTip = true;
							break rangeCheck;
						}
						if(threadNum <=0)
						{
							ci.println("<threadNum> argument must be >0 .");
							wantTip = true;
						}
					}
					
					long t1 = System.currentTimeMillis();
					List<Thread> ths = new ArrayList<Thread>();
					// The workers share one printer. Its synchronized print keeps their progress texts
					// from interleaving, and it breaks the line after every fifth entry.
					class PlnNum{
						private CommandInterpreter ci;
						private volatile int i = 0;
						public PlnNum(CommandInterpreter ci)
						{
							this.ci = ci;
						}
						public synchronized void print(String text)
						{
							if(i!=0 && i%5==0)
							{
								ci.print("\n");
							}
							ci.print(text);
							i++;
						}
					}
					PlnNum plnNum = new PlnNum(ci);
					for(int i=0; i<threadNum; i++)
					{
						// Each worker captures the range, the thread count and its own index, and
						// reads the directory from the enclosing dir, which is assigned only once.
						class RCDBThread extends Thread{
							int numThread = 0;
							int idxThread = 0;
							int first = 0;
							int second = 0;
							CommandInterpreter ci = null;
							PlnNum plnNum;
							RCDBThread(PlnNum plnNum, CommandInterpreter ci, int first, int second, int numThread, int idxThread){
								this.numThread = numThread;
								this.idxThread = idxThread;
								this.first = first;
								this.second = second;
								this.ci = ci;
								this.plnNum = plnNum;
								this.setName("Persist_RCDBThread_"+idxThread);
							}
							public void run()
							{
								String text = "";
								long t1 = System.currentTimeMillis();
								long t2 = t1;
								// Starts at first plus this thread's index and steps by the thread
								// count, so no two workers get the same device.
								for(int devIdx=idxThread+first,i=0; devIdx<second; devIdx+=numThread,i++)
								{
									SimpleCmdArg arg = new SimpleCmdArg(ci);
									arg.args.add(Integer.toString(devIdx));
									arg.args.add(dir);
									try{
										rcdb(arg);
									}
									catch(Exception e)
									{
										// A failing device is logged to standard error, and the
										// worker moves on to its next device.
										e.printStackTrace();
										System.err.println("rcdb failed! idxThread=" + idxThread + ",idxDev=" + devIdx);
									}
									// Progress is printed after every tenth device and after this
									// worker's last one, as [th<idx>:<count>=<ms since the
									// previous report>].
									if((i+1)%10 == 0 || devIdx+numThread>=second)
									{
										t2 = System.currentTimeMillis();
										text = "[th"+idxThread+":"+(i+1)+"="+(t2-t1)+"]";
										plnNum.print(text);
										t1 = t2;
									}
								}
							}
						}
						// Every worker gets the same printer, range and thread count, but its own
						// index i.
						Thread th = new RCDBThread(plnNum, ci, first, second, threadNum, i);
						th.start();
						ths.add(th);						
					}

					// Join is retried for any thread whose join was interrupted, until all have
					// been joined, so the totals below always cover finished work.
					while(ths.size()!=0)
					{
						List<Thread> intThs = new ArrayList<Thread>();
						for(Thread th : ths)
						{
							try {
								th.join();
							} catch (InterruptedException e) {
								ci.println("join " + th.getName() + " failed! try again later!");
								intThs.add(th);
							}
						}
						ths = intThs;
					}
					
					long t2 = System.currentTimeMillis();
					ci.println();
					// second-first is the size of the range, not a count of successful rebuilds.
					ci.println("total : " + (second - first));
					ci.println("total time is: "+(t2-t1)/1000+"s");
					// The average uses integer division over the range size: 10 devices in 25000
					// ms print 2500ms, and the total time prints 25s.
					ci.println("per   time is: "+(t2-t1)/(second-first)+"ms");
				}
				else
				{
					ci.println("no input <xmldir> argument.");
					wantTip = true;
				}
			}
		}

		if(success == true && wantTip == false)
		{
			ci.println("success!");
		}
		else
		{
			if(success == false)
			{
				ci.println("execute commond failed!\n");
			}

			ci.println("USAGE: rcNdb <ip> <xmldir> <threadNum>");
		}
	}

	/**
	 * Sends the XML in debug/rpc.xml to one device as a NETCONF rpc and writes the reply to
	 * debug/reply.xml. The arguments are an index or an address, a required timeout in seconds,
	 * and optional attribute text placed in the rpc element. The device's communication arguments
	 * must already be registered. The session comes from SessionPool and is released in finally,
	 * together with both streams.
	 */
	private synchronized void rpc(CommandInterpreter ci)
	{
		boolean success = true;
		boolean wantTip = false;

		ISession session = null;
		FileOutputStream replyOut = null;
		FileInputStream reqIn = null; 
		try
		{
			String ip = ci.nextArgument();
			argCheck:
			if(ip != null && !ip.equals(""))
			{
				try
				{
					int i = Integer.parseInt(ip);
					List<DevChange.DevInfo> devs = DevMgr.instance().getAllDev();
					if(i>=devs.size() || i<0)
					{
						ci.println("index of "+i+" illegle!, please use 'pdev' command check first.");
						success = false;
						break argCheck;
					}
					DevChange.DevInfo dev = devs.get(i);
					ip = dev.devIdentify.getIp();
				}
				catch(Exception e)
				{}

				String to = ci.nextArgument();
				int timeout = 0;
				try{
					timeout = Integer.parseInt(to);
				}
				catch(Exception e)
				{
					ci.println("timeout argument has wrong format, please use digital!");
					success = false;
					break argCheck;
				}
				// Widened to long so that getTimeout can multiply it: a timeout of 30 gives 30000.
				long rpcTimeout = timeout;
				
				String attrArg = ci.nextArgument();
				if(attrArg == null)
				{
					attrArg = "";
				}
				
				final String attrText = attrArg;

				CommunicateArg arg = CommunicationArgumentMgr.getCommunicateArg(ip);
				if(arg == null)
				{
					ci.println("you must open the nemgr of the ne first.");
					success = false;
				}
				else
				{
					reqIn = new FileInputStream(DEBUGDIR + File.separator + "rpc.xml");
					// available() only sizes the buffer; FileCopyUtils.copy reads the stream to
					// its end and closes both streams.
					ByteArrayOutputStream out = new ByteArrayOutputStream(reqIn.available());
					FileCopyUtils.copy(reqIn, out);
					final String rpcStr = out.toString();	
					// Only toCommand, toLogCommand and getTimeout carry content; the other methods
					// return null or false, or ignore their input.
					IRpc rpcPkg = new IRpc(){
						public boolean capable(NetconfAbility abilityVolumn) {return false;}
						public String getContent() {return null;}
						public Integer getLrID() {return null;}
						public long getTimeout() {return 1000*rpcTimeout;} //rpcTimeout is in seconds
						public Integer getVrID() {return null;}
						public boolean isKeepAlive() {return false;}
						public void setKeepAlive(boolean keepAlive) {}
						public void setTimeout(long timeout) {}
						// With messageID 7 and attribute text hwcontext="", the result is <rpc
						// message-id="7" hwcontext="" xmlns=...> followed by the file body and
						// </rpc>.
						public String toCommand(int messageID) throws NetconfException {
							// The attribute text follows the quoted message-id value.
							return "<rpc message-id=\"" + messageID +"\" "+attrText+ " xmlns=\"urn:ietf:params:xml:ns:netconf:base:1.0\">" + rpcStr + "</rpc>";
						}
						public String toLogCommand(int messageID) throws NetconfException {
							return toCommand(messageID);
						}
					};
					// The session is requested under the current thread's name; null means none
					// could be opened.
					session = SessionPool.getSession(Thread.currentThread().getName(), arg, false, null);
					if(session == null)
					{
						ci.println("get netconf session failed!");
						ci.println("the possible reasons:");
						ci.println("\t1. the ne has not been added to VMT.");
						ci.println("\t2. the nemgr of the ne has not been opened.");
						ci.println("\t3. the communicate argument maybe wrong.");

						success = false;
					}
					else
					{
						long start = System.currentTimeMillis();
						IRpcReply reply = session.synSend(rpcPkg);
						long end = System.currentTimeMillis();

						// A null error list means success. Any RpcErrorInfo goes to standard error
						// instead of reply.xml, and success stays true, so no usage is printed.
						if(reply.getErrorInfos() == null)
						{
							int msgId = reply.getMessageID();
							Integer followId = reply.getFlowID();
							Integer  lrId = reply.getLrID();
							Integer vrId = reply.getVrID();
							Integer setId = reply.getSetID();
							String r = reply.getContent();
							if(r == null)
							{
								// An empty reply body is written as <ok/>, so reply.xml never
								// holds the headers alone.
								r = "<ok/>";
							}

							replyOut = new FileOutputStream(DEBUGDIR + File.separator + "reply.xml");
							// reply.xml starts with the message ID and any non-null flow, LR, VR
							// and set IDs, one name=value per line, followed by the content.
							replyOut.write(("msgId="+msgId+"\n").getBytes());
							if(followId!= null){
								replyOut.write(("followId="+followId+"\n").getBytes());
							}
							if(lrId!= null){
								replyOut.write(("lrId="+lrId+"\n").getBytes());
							}
							if(vrId!= null){
								replyOut.write(("vrId="+vrId+"\n").getBytes());
							}
							if(setId!= null){
								replyOut.write(("setId="+setId+"\n").getBytes());
							}

							FileCopyUtils.copy(new ByteArrayInputStream(r.getBytes()), replyOut);
							ci.println("execute successed! time="+(end-start)+" ms");
						}
						else
						{
							System.err.println("ERROR! "+(end-start)+" ms");
							for(RpcErrorInfo err : reply.getErrorInfos())
							{
								System.err.println("\t" + err.getErrMsg());
							}
							System.err.println("\nplease check the rpc package!");
						}
					}
				}
			}
			else
			{   
				wantTip = true;
			}
		}
		catch(Exception e)
		{
			ci.printStackTrace(e);
			success = false;
		}
		finally
		{
			try{
				if(session != null)
				{
					SessionPool.releaseSession(session);
				}
				if(replyOut != null)
				{
					replyOut.close();
				}
				if(reqIn != null)
				{
					reqIn.close();
				}
			}
			catch(Exception e)
			{
				ci.printStackTrace(e);
				success = false;
			}
		}
		
		if(success == false || wantTip == true)
		{
			if(success == false)
			{
				ci.println("execute commond failed!\n");
			}

			ci.println("USAGE: rpc < <ip> | <index> > <timeout> [<rpcAttrString>]");
			ci.println("\t ip is the ne you want to rpc.");
			ci.println("\t index is the number returned by 'pdev' commond.");
			ci.println("\t unit of timeout is second.");
			ci.println("\t rpcAttrString is rpc attribute and value, example:");
			ci.println("\t\t hwcontext=\"\"\n");
			ci.println("\t rpc package must be at rpc.xml.");
			ci.println("\t\t the infomation of operator and content level should be filled");
			ci.println("\t\t the info of rpc should not be filled!!!\n");
			ci.println("\t reply is been put at reply.xml");
			ci.println("\n\t rpc.xml and reply.xml must be at PWD/debug directory!");
			ci.println("\t use pwd to see the PWD directory.");
		}
	}
	
	private synchronized void rpl(CommandInterpreter ci) throws Exception
	{
		// Reloads the persistence policies through PolicyMgr. Nothing is printed, and any
		// exception reaches _rpl.
		PolicyMgr.instance().refreshPolicy();
	}

	/**
	 * Sets the connection pool size to a positive integer. A non-numeric argument leaves sz at 0,
	 * so both bad input and values below 1 end in the usage text without touching the pool.
	 */
	private void sps(CommandInterpreter ci)
	{
		boolean success = true;
		boolean wantTip = false;
		
		String szStr = ci.nextArgument();
		if(szStr != null && !szStr.equals(""))
		{
			int sz = 0;
			try{
				sz = Integer.parseInt(szStr);
			}
			catch(Exception e)
			{
				wantTip = true;
			}
			
			if(sz <= 0)
			{
				wantTip = true;
			}
			else
			{
				ConnectionPoolMgr.instance().setPoolSize(sz);
			}
		}
		else
		{
			wantTip = true;
		}
		
		if(success == true && wantTip == false)
		{
			ci.println("success!");
		}
		else
		{
			if(success == false)
			{
				ci.println("execute commond failed!\n");
			}

			ci.println("USAGE: sps <size>");
			ci.println("\tsize: must be >0");
		}
	}
	/**
	 * Stops the query threads first, then the rebuild threads that sttrt started.
	 */
	private synchronized void stprt(CommandInterpreter ci)
	{
		boolean success = true;
		boolean wantTip = false;

		class StopThread{
			/**
			 * Sets quit on every thread first so that all of them stop in parallel, then joins
			 * each one for up to 5 seconds. Threads still alive, or whose join was interrupted,
			 * are joined again in further rounds until every one has terminated. Only then is the
			 * list cleared, which lets sttrt start a new set.
			 */
			boolean stopAll(List<TestThread> threads, CommandInterpreter ci){
				for(TestThread rtestThread : threads)
				{
					rtestThread.quit = true;
				}
				
				List<TestThread> toJoinThreads = new ArrayList<TestThread>(threads);
				List<TestThread> interThreads = new ArrayList<TestThread>();
				while(true)
				{
					for(TestThread rtestThread : toJoinThreads)
					{
						try {
							rtestThread.join(5*1000);
							Thread.State state = rtestThread.getState();
							if(state == Thread.State.TERMINATED)
							{
								ci.println("stop " + rtestThread.getName() + " success!");
							}
							else
							{
								ci.println("stop " + rtestThread.getName() + " failed! state=" + state);
								interThreads.add(rtestThread);
							}
						} catch (InterruptedException e) {
							interThreads.add(rtestThread);
							ci.println("interrupted while stopping " + rtestThread.getName() + "!");
						}
					}
					
					if(interThreads.size() == 0)
					{
						threads.clear();
						break;
					}
					else
					{
						ci.println("stop test threads again!");
						toJoinThreads = interThreads;
						interThreads = new ArrayList<TestThread>();
						continue;
					}
				}

				if(interThreads.size() == 0)
				{
					return true;
				}
				else
				{
					ci.println("stop same thread failed!");
					ci.println("you should use reexcecute again!");
					return false;
				}
			}
		}

		if(new StopThread().stopAll(rtestThreadsQuery, ci))
		{
			ci.println("stop all query thread success!");
		}
		if(new StopThread().stopAll(rtestThreadsRcDb, ci))
		{
			ci.println("stop all rcdb thread success!");
		}
		
		if(success == false || wantTip == true)
		{
			if(success == false)
			{
				ci.println("execute commond failed!\n");
			}

			ci.println("USAGE: stprt <time>");
			ci.println("\ttime: every thread wait [time] at most to stop!");
			ci.println("\t\tunit is second");
			ci.println("\t\tthe default value is 5");
		}
	}

	private synchronized void stpsync(CommandInterpreter ci)
	{
		boolean success = true;
		boolean wantTip = false;
		
		// Asks Stub to stop all its threads; nothing is printed on completion.
		Stub.instance().stopAllThread();
		
		if(success == false || wantTip == true)
		{
			if(success == false)
			{
				ci.println("execute commond failed!\n");
			}

			ci.println("USAGE: stpsync");
		}
	}
	
	/**
	 * Persists all data through DBCommonOper.persistAll, passing true as the first argument only
	 * when the word force is given, and false as the second. The elapsed time is printed in whole
	 * seconds, so 2500 ms shows 2.
	 */
	private synchronized void pss(CommandInterpreter ci)
	{
		boolean success = true;
		boolean wantTip = false;
		
		boolean force = false;
		String forceArg = ci.nextArgument();
		if(forceArg != null && forceArg.equals("force"))
		{
			force = true;
		}
		
		long persit_start = System.currentTimeMillis();
		DBCommonOper db = Activator.svcFactory.getDBCommonOperService();
		boolean ret = db.persistAll(force, false);
		long persit_end = System.currentTimeMillis();
		if(ret)
		{
			ci.println("\tsuccess!");
		}
		else
		{
			ci.println("\tfailed!");
		}
		ci.println("\npersist action comsume time "+(persit_end - persit_start)/1000 + " seconds");
		
		if(success == false || wantTip == true)
		{
			if(success == false)
			{
				ci.println("execute commond failed!\n");
			}

			ci.println("USAGE: pss [force]");
			ci.println("\tforce : force to persist data.");
			ci.println("\t\tdefault is not force.");
		}
	}
	
	/**
	 * Starts num pairs of random test threads, one query thread and one rebuild thread per pair,
	 * so num 2 starts four threads with name suffixes 0 and 1. It refuses while either list still
	 * holds threads from an earlier run, and lists their names. A non-numeric num leaves it at 0,
	 * so nothing is started and the usage is printed.
	 */
	private synchronized void sttrt(CommandInterpreter ci)
	{
		boolean success = true;
		boolean wantTip = false;
		
		if(rtestThreadsQuery.size() != 0)
		{
			ci.println("you must use stprt command first to stop all querytest thread!");
			ci.println("the following test query threads("+rtestThreadsQuery.size()+") is running!");
			for(Iterator it = rtestThreadsQuery.iterator(); it.hasNext();)
			{
				Thread th = (TestThread)it.next();
				ci.println(th.getName());
			}
		}
		else if(rtestThreadsRcDb.size() != 0)
		{
			ci.println("you must use stprt command first to stop all rcdbtest thread!");
			ci.println("the following test rcdb threads("+rtestThreadsRcDb.size()+") is running!");
			for(Iterator it = rtestThreadsRcDb.iterator(); it.hasNext();)
			{
				Thread th = (TestThread)it.next();
				ci.println(th.getName());
			}
		}

		else
		{
			String numThreadStr = ci.nextArgument();
			if(numThreadStr != null && !numThreadStr.equals(""))
			{
				int numThread = 0;
				try{
					numThread = Integer.parseInt(numThreadStr);
				}
				catch(Exception e)
				{
					ci.println("num ARG error!");
					wantTip = true;
				}

				for(int i=0; i<numThread; i++)
				{
					// Each thread shares the console interpreter and is added to its list right
					// after start, so stprt can find it.
					QueryTestThread rtestThread = new QueryTestThread(ci);
					rtestThread.setName("Persist_Radom_QueryTest_"+i);
					rtestThread.start();
					rtestThreadsQuery.add(rtestThread);
					
					RcDbTestThread rt = new RcDbTestThread(ci);
					rt.setName("Persist_Radom_RcDbTest_"+i);
					rt.start();
					rtestThreadsRcDb.add(rt);
				}
			}
			else
			{
				wantTip = true;
			}

		}
		
		if(success == false || wantTip == true)
		{
			if(success == false)
			{
				ci.println("execute commond failed!\n");
			}

			ci.println("USAGE: sttrt <num>");
			ci.println("\tnum: test Thread number, must >0");
		}
	}

	private synchronized void sttsync(CommandInterpreter ci)
	{
		boolean success = true;
		boolean wantTip = false;
		
		// The counterpart of stpsync: asks Stub to start all its threads, printing nothing on
		// completion.
		Stub.instance().startAllThread();
		
		if(success == false || wantTip == true)
		{
			if(success == false)
			{
				ci.println("execute commond failed!\n");
			}

			ci.println("USAGE: sttsync");
		}
	}
	
	/**
	 * A console interpreter fed from a fixed list, used to call rcdb from worker threads.
	 * nextArgument returns the args in order and null once they run out, as the console does when
	 * no arguments remain. Output goes to the wrapped interpreter, and execute does nothing.
	 */
	private static class SimpleCmdArg implements CommandInterpreter
	{
		/**
		 * Filled by the caller before rcdb runs; rcdb consumes the index or address first, then
		 * the directory.
		 */
		public List<String> args = new ArrayList<String>();
		public int nextIdx = 0;
		final CommandInterpreter ci;
		public SimpleCmdArg(CommandInterpreter ci)
		{
			this.ci = ci;
		}
		
		@Override
		public Object execute(String command) {
			return null;
		}

		@Override
		public String nextArgument() {
			if(nextIdx < args.size())
			{
				return args.get(nextIdx++);
			}
			return null;
		}

		@Override
		public void print(Object obj) {
			ci.print(obj);
		}

		@Override
		public void printBundleResource(Bundle bundle, String message) {
			ci.printBundleResource(bundle, message);
		}

		@Override
		public void printDictionary(Dictionary dic, String message) {
			ci.printDictionary(dic, message);
		}

		@Override
		public void println() {
			ci.println();
		}

		@Override
		public void println(Object obj) {
			ci.println(obj);
		}
		@Override
		public void printStackTrace(Throwable t) {
			ci.printStackTrace(t);
		}
	}

	/**
	 * Base for the random-test threads. run calls process repeatedly until quit is set, and quit is
	 * volatile so a flag set by stprt on another thread is seen by the loop.
	 */
	abstract private class TestThread extends Thread{
		protected final CommandInterpreter ci;
		
		public TestThread(CommandInterpreter ci)
		{
			this.ci = ci;
		}
		
		protected volatile boolean quit = false;
		public void run()
		{
			while(true)
			{
				if(quit == true)
				{
					break;
				}
				
				process();
			}
		}
		
		abstract protected void process();
	}
	/**
	 * Each pass picks a random device and reads every row of each of its tables for each persisted
	 * config. It reads only when the device's entry in mDevAll has sync status SYNC_OK, and
	 * returns at once when there are no devices.
	 */
	private class QueryTestThread extends TestThread
	{
		public QueryTestThread(CommandInterpreter ci)
		{
			super(ci);
		}

		Random random = new Random();
		
		@Override
		protected void process()
		{
			List<DevChange.DevInfo> devs = DevMgr.instance().getAllDev();
			if(devs.size() == 0)
			{
				return ;
			}
			
			DBCommonOper db = Activator.svcFactory.getDBCommonOperService();
			PolicyQuery pq = Activator.svcFactory.getPolicyQueryService();
			int i = random.nextInt();
			// Math.abs followed by the modulo maps the random int onto the list: -7 with three
			// devices gives 7 % 3 = 1.
			i = Math.abs(i);
			DevChange.DevInfo dev = devs.get(i%devs.size());
			
			AloneDeploySchedule.DevMapInfo mInfo = AloneDeploySchedule.mDevAll.get(dev);
			if(mInfo == null || !(mInfo.getSyncStatus() == AloneDeploySchedule.SYNC_STATUS_ENUM.SYNC_OK.intValue())) {
				return ;
			}
			
			List<DevConfig> cfgs = DevMgr.instance().getPersistDevCfg(dev.devIdentify);
			List<TableDesc> tbs = pq.getTableDesc(new PolicyQuery.DTV(dev.neType, dev.ver));
			for(DevConfig cfg : cfgs)
			{
				try{
					for(TableDesc tb : tbs)
					{
						db.getAllRows(cfg, tb, new QueryCondition());
						// quit is checked between tables and between configs, so stprt does not have
						// to wait for a whole device query to finish.
						if(quit == true)
						{
							break;
						}
					}
					// Printed for each config once its tables are read, or once a quit stopped the
					// reading.
					ci.println("query("+dev.devIdentify+")");
				}
				catch(Exception e)
				{
					ci.printStackTrace(e);
				}
				
				if(quit == true)
				{
					return ;
				}
			}
		}
	}

	/**
	 * Each pass rebuilds a random device's databases by running rcdb with its index and the
	 * debug/ne5k_v8r6c00 directory, then prints the device. Failures that rcdb reports are printed
	 * on the shared console, and exceptions it throws go to standard error.
	 */
	private class RcDbTestThread extends TestThread
	{
		Random random = new Random();

		public RcDbTestThread(CommandInterpreter ci)
		{
			super(ci);
		}

		@Override
		protected void process()
		{
			List<DevChange.DevInfo> devs = DevMgr.instance().getAllDev();
			int num = devs.size();
			if(num == 0)
			{
				return ;
			}
			int i = random.nextInt();
			i = Math.abs(i);
			i = i % num;
			DevChange.DevInfo dev = devs.get(i);

			SimpleCmdArg arg = new SimpleCmdArg(ci);
			// The index is passed as text, so rcdb takes its index path rather than the address
			// lookup.
			arg.args.add(""+i);
			arg.args.add(DEBUGDIR+File.separator+"ne5k_v8r6c00");
			try{
				rcdb(arg);
				ci.println("rcdb("+dev.devIdentify+")");
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
	}
}
