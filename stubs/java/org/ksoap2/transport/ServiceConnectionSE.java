// Stand-in for the ksoap2 library (not on Maven Central): ServiceConnection over java.net.
package org.ksoap2.transport;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.ksoap2.HeaderProperty;

/**
 * Unlike the ksoap2 class, this stub has no connect() method; the HttpURLConnection connects by
 * itself when the output stream, input stream or response code is first asked for.
 */
public class ServiceConnectionSE implements ServiceConnection {
	private final HttpURLConnection connection;

	public ServiceConnectionSE(Proxy proxy, String url, int timeout) throws IOException {
		URL u = new URL(url);
		connection = (HttpURLConnection) (proxy == null ? u.openConnection() : u.openConnection(proxy));
		connection.setUseCaches(false);
		connection.setDoOutput(true);
		connection.setDoInput(true);
		connection.setConnectTimeout(timeout);
		connection.setReadTimeout(timeout);
	}

	public void setRequestProperty(String key, String value) {
		connection.setRequestProperty(key, value);
	}

	public void setRequestMethod(String method) throws IOException {
		connection.setRequestMethod(method);
	}

	public void setFixedLengthStreamingMode(int contentLength) {
		connection.setFixedLengthStreamingMode(contentLength);
	}

	public OutputStream openOutputStream() throws IOException {
		return connection.getOutputStream();
	}

	public int getResponseCode() throws IOException {
		return connection.getResponseCode();
	}

	public List getResponseProperties() {
		List<HeaderProperty> result = new ArrayList<HeaderProperty>();
		for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
			for (String value : header.getValue()) {
				result.add(new HeaderProperty(header.getKey(), value));
			}
		}
		return result;
	}

	public InputStream openInputStream() throws IOException {
		return connection.getInputStream();
	}

	public InputStream getErrorStream() {
		return connection.getErrorStream();
	}

	public void disconnect() {
		connection.disconnect();
	}
}
