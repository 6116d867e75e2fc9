/*
 * Captures logcat output to text files named by a timestamp in a log directory, and deletes such
 * files once they are more than three days old. The class is a Service. onCreate promotes it to
 * the foreground on Android O and later and prepares the directory. It then starts a background
 * thread that clears the logcat buffer, lists processes with ps, kills logcat processes run by
 * this app's user, starts a new logcat writing to a file and finally prunes old files. logDir is
 * set in onCreate before that thread starts, and collectorProcess holds the running logcat so that
 * onDestroy or a later kill pass can stop it.
 */
package com.dorbevo.common.utils.log;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.global.GlobalData;
import app.util3.PortraitFileUtils;
import logging.AppLogger;

public class WatchDog extends Service {
	/**
	 * Path ending in a separator, assigned in onCreate; the log file methods read it, so they only
	 * work after onCreate has run.
	 */
	private String logDir = null;
	/**
	 * The logcat started by startLogcatCapture; it keeps running until it is destroyed in
	 * onDestroy or at the start of killLogcatProcesses.
	 */
	private Process collectorProcess;

	@SuppressLint("SimpleDateFormat")
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH时mm分ss秒");

	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means the service cannot be bound; it only runs when started.
		return null;
	}

	private void deleteExpiredLogs() {
		File logsDirs = new File(logDir);
		if (!logsDirs.isDirectory())
			return;
		File[] logFiles = logsDirs.listFiles();
		for (File file : logFiles) {
			String fileName = file.getName();
			fileName = stripExtension(fileName);
			// File names are a timestamp plus an extension, so the extension is stripped before
			// the name is parsed.
			if (this.isExpired(fileName)) {
				file.delete();
				AppLogger.info("delete expired log success,the log path is:" + file.getAbsolutePath());
			}
		}
	}

	public boolean isExpired(String fileName) {
		// The cutoff is now minus three calendar days: a file stamped four days ago parses to a
		// Date before it and is deleted, while one stamped two days ago is kept.
		Calendar now = Calendar.getInstance();
		now.add(Calendar.DATE, -3);
		Date nDaysAgo = now.getTime();
		Date fileCreateDate;
		try {
			fileCreateDate = this.dateFormat.parse(fileName);
			return fileCreateDate.before(nDaysAgo);
		} catch (ParseException e) {
			// A name that does not match the pattern ends up here and the method returns false, so
			// other files in the directory are left in place.
			AppLogger.error(e.getMessage(), e);
		}
		return false;
	}

	public void cleanExpiredLogs() {
		deleteExpiredLogs();
	}

	private String stripExtension(String str) {
		// Keeps everything before the first dot, so a name made by startLogcatCapture loses its
		// ".txt" suffix.
		return str.substring(0, str.indexOf("."));
	}

	public void startLogcatCapture() {
		final String fileName = dateFormat.format(new Date()) + ".txt";
		GlobalData.getInstance().setLogFileName(fileName);
		List<String> commands = new ArrayList<String>();
		commands.add("logcat");
		// exec() runs no shell, so the output file is passed with -f instead of a redirect
		commands.add("-f");
		commands.add(logDir + File.separator + fileName);
		try {
			// The Process is kept rather than waited on, because logcat without -d keeps writing
			// to the file until the process is destroyed.
			collectorProcess = Runtime.getRuntime().exec(commands.toArray(new String[commands.size()]));
		} catch (Exception e) {
			AppLogger.error("CollectorThread == >" + e.getMessage(), e);
		}
	}

	@Override
	public void onCreate() {
		super.onCreate();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			NotificationChannel notificationChannel = new NotificationChannel("10001", "Dorbevo", NotificationManager.IMPORTANCE_HIGH);
			NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
			notificationManager.createNotificationChannel(notificationChannel);
			// On Android O and later a started service must go to the foreground with a
			// notification on a channel, so channel "10001" is created first and then used here.
			startForeground(1, new Notification.Builder(getApplicationContext(), "10001").build());
		}
		logDir = getLogDirectory(getApplicationContext(), "log") + File.separator;
		File dir = new File(logDir);
		// mkdirs also creates missing parent directories, so the path exists before logcat tries
		// to write into it.
		if (!dir.isDirectory()) dir.mkdirs();
		// The steps below block on waitFor and sleep, so they run on this thread instead of the
		// main thread that calls onCreate.
		LogCollectorThread logCollector = new LogCollectorThread();
		logCollector.start();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Stops the logcat writer along with the service; the field is null when capture never
		// started or exec failed.
		if (collectorProcess != null) collectorProcess.destroy();
	}

	public static String getLogDirectory(Context context, String path) {
		return PortraitFileUtils.getLogDir(context);
	}

	class LogCollectorThread extends Thread {

		LogCollectorThread() {
			super("log-collector-thread");
			AppLogger.info("log-collector-thread is create");
		}

		@SuppressLint("WakelockTimeout")
		@Override
		public void run() {
			try {
				// The buffer is cleared first so the new file starts with fresh output, and this
				// user's logcat processes are killed before a new one is started.
				clearLogCache();
				List<String> allProcess = getAllProcesses();
				List<ProcessInfo> processInfos = parseProcessList(allProcess);
				killLogcatProcesses(processInfos);
				startLogcatCapture();
				Thread.sleep(1000);
				cleanExpiredLogs();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}


	private void clearLogCache() {
		List<String> commands = new ArrayList<String>();
		commands.add("logcat");
		commands.add("-c");
		Process proc = null;
		try {
			// logcat -c empties the log buffer. Both streams are drained so the child cannot stall
			// on a full pipe during waitFor; neither output is kept, so the readers are not
			// joined.
			proc = Runtime.getRuntime().exec(commands.toArray(new String[commands.size()]));
			StreamReaderThread errReader = new StreamReaderThread(proc.getErrorStream());
			StreamReaderThread outReader = new StreamReaderThread(proc.getInputStream());
			errReader.start();
			outReader.start();
			int exitVal = proc.waitFor();
			if (exitVal != 0) {
				AppLogger.warn(" clearLogCache proc.waitFor() != 0");
			}
		} catch (Exception e) {
			AppLogger.error("clearLogCache failed", e);
		} finally {
			try {
				if (proc != null) {
					proc.destroy();
				}
			} catch (Exception e) {
				AppLogger.error("clearLogCache failed", e);
			}
		}
	}

	private List<String> getAllProcesses(){
		Process proc = null;
		List<String> result = new ArrayList<>();
		try {
			proc = Runtime.getRuntime().exec("ps");
			StreamReaderThread errReader = new StreamReaderThread(proc.getErrorStream());
			StreamReaderThread outReader = new StreamReaderThread(proc.getInputStream(), result);
			errReader.start();
			outReader.start();
			int exitVal = proc.waitFor();
			// Joining after waitFor ensures every output line has been added to result before it
			// is returned, since the process exiting does not mean the reader has finished.
			outReader.join();
			if (exitVal != 0) {
				AppLogger.warn("getAllProcess pro.waitFor() != 0");
			}
		} catch (Exception e) {
			// On failure, the lines read so far are returned, possibly none.
			AppLogger.error("getAllProcess failed", e);
		} finally {
			try {
				if (proc != null) {
					proc.destroy();
				}
			} catch (Exception e) {
				AppLogger.error("getAllProcess failed", e);
			}
		}
		return result;
	}

	/**
	 * Reads from stdout or stderr of a process so that the process does not block.
	 */
	class StreamReaderThread extends Thread {

		InputStream stream;
		/**
		 * Null when the one-argument constructor is used; lines are then read and discarded only
		 * to drain the stream.
		 */
		List<String> lines;

		StreamReaderThread(InputStream stream) {
			this.stream = stream;
		}

		StreamReaderThread(InputStream stream, List<String> lines) {
			this.stream = stream;
			this.lines = lines;
		}

		@Override
		public void run() {
			try {
				InputStreamReader streamReader = new InputStreamReader(stream);
				BufferedReader bufferedReader = new BufferedReader(streamReader);
				String line;
				while ((line = bufferedReader.readLine()) != null) {
					if (lines != null) {
						lines.add(line);
					}
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * One row of ps output, keeping the columns needed to match by name and user and to kill by
	 * pid.
	 */
	class ProcessInfo{
		public String user;
		private String pid;
		private String ppid;
		public String name;

		@Override
		public String toString() {
			return "ProcessInfo{" +
					"user='" + user + '\'' +
					", pid='" + pid + '\'' +
					", ppid='" + ppid + '\'' +
					", name='" + name + '\'' +
					'}';
		}
	}

	private List<ProcessInfo> parseProcessList(List<String> arr){
		List<ProcessInfo> result = new ArrayList<>();
		// Starts at 1 to skip the ps header row.
		for (int i=1; i<arr.size(); i++){
			// Columns are separated by runs of spaces, so splitting on a single space leaves empty
			// strings, which the loop below drops.
			String[] elem = arr.get(i).split(" ");
			List<String> filtered = new ArrayList<>();
			for (String s : elem){
				if(!"".equals(s)) filtered.add(s);
			}
			// Only rows with exactly nine columns are kept; user, pid and ppid are the first three
			// and the name is the ninth, so a row ending in "logcat" yields name logcat.
			if(filtered.size() == 9){
				ProcessInfo processInfo = new ProcessInfo();
				processInfo.user = filtered.get(0);
				processInfo.pid = filtered.get(1);
				processInfo.ppid = filtered.get(2);
				processInfo.name = filtered.get(8);
				result.add(processInfo);
			}
		}
		return result;
	}

	private void killLogcatProcesses(List<ProcessInfo> arr){
		if(collectorProcess!=null){
			collectorProcess.destroy();
		}
		// Finds this app's user by matching the package name against process names; when no row
		// matches it is null, and no logcat process is killed because no user equals null.
		String currentUser = getUserOfProcess(getPackageName(), arr);
		for (ProcessInfo p : arr){
			if(p.name.toLowerCase().equals("logcat") && p.user.equals(currentUser)){
				android.os.Process.killProcess(Integer.parseInt(p.pid));
			}
		}
	}

	private String getUserOfProcess(String name, List<ProcessInfo> arr){
		for (ProcessInfo p : arr){
			if(p.name.equals(name)) return p.user;
		}
		return null;
	}
}
