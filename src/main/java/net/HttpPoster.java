/*
 * Posts a JSON object as the raw request body to a URL, joins the response into one string and
 * passes it, with the param's "topicurl" value, to the listener set through setCallback. The
 * listener is held in a static field, so the one set last, from any instance, receives the results
 * of every instance. Any exception while connecting, writing or reading turns the result into
 * "error", and the listener is still called from the finally block.
 */
package net;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.URL;
import java.net.URLConnection;

import org.json.JSONException;
import org.json.JSONObject;

import logging.AppLogger;

public class HttpPoster {
	
	/**
	 * Static, so it is shared by all HttpPoster instances rather than held per instance.
	 */
	private static ResultCallback callback;
	public void sendPost(String httpUrl, JSONObject param) throws JSONException {
		AppLogger.log("xxxxxxxxxxxxxxx sendPost: " + httpUrl + " param: " + param);
		// Read before the try block: a missing "topicurl" key throws JSONException out of the
		// method, so no request is sent and no callback fires.
		String topicurlString = param.getString("topicurl");
		PrintWriter out = null;
		BufferedReader bufferedReader = null;
		String result = "";
		try {
			URL url = new URL(httpUrl);
			URLConnection connection = url.openConnection();
			connection.setRequestProperty("accept", "*/*");
			connection.setRequestProperty("connection", "Keep-Alive");
			connection.setRequestProperty("user-agent",
					"Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1;SV1)");
			connection.setConnectTimeout(8000);
			connection.setDoInput(true);
			connection.setDoOutput(true);
			out = new PrintWriter(connection.getOutputStream());
			// PrintWriter.print(Object) writes the JSONObject's toString() form as the body.
			out.print(param);
			out.flush();
			bufferedReader = new BufferedReader(new InputStreamReader(
					connection.getInputStream(), "UTF-8"));
			String line;
			while ((line = bufferedReader.readLine()) != null) {
				// readLine drops line terminators, so a two-line reply "a" and "b" becomes "ab".
				result += line;
			}
		} catch (Exception e) {
			result = "error";
			System.out.println("发送POST请求出现异常！！！" + e);
			e.printStackTrace();
		}
		// 在finally块中回调结果并关闭输出流、输入流
		finally {
			// The result is delivered before the streams are closed; with no listener set it is
			// discarded.
			if(callback!=null){
				callback.onPostResult(result, topicurlString);
				AppLogger.log("xxxxxxxxxxxxxxx bufferedReader: " + result + "    " + callback  + "topicurlString: " + topicurlString);
			}
			try {
				if (out != null) {
					out.close();
				}
				if (bufferedReader != null) {
					bufferedReader.close();
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}

	}
	public void setCallback(ResultCallback c){
		callback = c;
	}
	
	public interface ResultCallback {
		void onPostResult(String response, String osskey);
	}
	

}
