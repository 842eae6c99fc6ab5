// Stand-in for the ksoap2 library (not on Maven Central): SOAP 1.1 over an HTTP POST.
package org.ksoap2.transport;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Proxy;
import java.util.List;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.xmlpull.v1.XmlPullParserException;

public class HttpTransportSE extends Transport {

	public HttpTransportSE(String url) {
		super((Proxy) null, url);
	}

	public List call(String soapAction, SoapEnvelope envelope, List headers) throws IOException, XmlPullParserException {
		return call(soapAction, envelope, headers, null);
	}

	// A reply with an error status is parsed too when it is XML, so a Fault reaches the envelope.
	public List call(String soapAction, SoapEnvelope envelope, List headers, File outputFile) throws IOException, XmlPullParserException {
		byte[] request = createRequestData(envelope, "UTF-8");
		ServiceConnection connection = getServiceConnection();
		try {
			connection.setRequestProperty("SOAPAction", soapAction == null ? "\"\"" : soapAction);
			// Sends no User-Agent, Connection or Accept-Encoding header and never unzips a gzip
			// reply, unlike ksoap2's HttpTransportSE.
			connection.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
			if (headers != null) {
				for (Object h : headers) {
					HeaderProperty header = (HeaderProperty) h;
					connection.setRequestProperty(header.getKey(), header.getValue());
				}
			}
			connection.setRequestMethod("POST");
			connection.setFixedLengthStreamingMode(request.length);
			OutputStream os = connection.openOutputStream();
			os.write(request);
			os.close();

			int status = connection.getResponseCode();
			List responseHeaders = connection.getResponseProperties();
			InputStream is;
			if (status / 100 == 2) {
				is = connection.openInputStream();
			} else {
				boolean xml = false;
				for (Object h : responseHeaders) {
					HeaderProperty header = (HeaderProperty) h;
					xml |= "Content-Type".equalsIgnoreCase(header.getKey()) && header.getValue().contains("xml");
				}
				is = xml ? connection.getErrorStream() : null;
				if (is == null) {
					// Throws a plain IOException, where ksoap2 throws its HttpResponseException
					// carrying the status code.
					throw new IOException("HTTP request failed, HTTP status: " + status);
				}
			}
			byte[] response = is.readAllBytes();
			is.close();
			if (outputFile != null) {
				FileOutputStream fos = new FileOutputStream(outputFile);
				fos.write(response);
				fos.close();
			}
			parseResponse(envelope, new ByteArrayInputStream(response));
			return responseHeaders;
		} finally {
			connection.disconnect();
		}
	}

	public ServiceConnection getServiceConnection() throws IOException {
		return new ServiceConnectionSE(proxy, url, timeout);
	}
}
