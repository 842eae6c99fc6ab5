// Stand-in for the ksoap2 library (not on Maven Central): one HTTP exchange.
package org.ksoap2.transport;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public interface ServiceConnection {
	int DEFAULT_TIMEOUT = 20000;

	void setRequestProperty(String key, String value) throws IOException;

	void setRequestMethod(String method) throws IOException;

	void setFixedLengthStreamingMode(int contentLength);

	OutputStream openOutputStream() throws IOException;

	int getResponseCode() throws IOException;

	// A List of HeaderProperty, one per header value.
	List getResponseProperties() throws IOException;

	InputStream openInputStream() throws IOException;

	InputStream getErrorStream();

	void disconnect() throws IOException;
}
