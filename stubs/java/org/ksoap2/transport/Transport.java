// Stand-in for the ksoap2 library (not on Maven Central): what the SOAP transports share.
package org.ksoap2.transport;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.Proxy;
import java.util.List;

import org.kxml2.io.KXmlParser;
import org.kxml2.io.KXmlSerializer;
import org.ksoap2.SoapEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public abstract class Transport {
	protected Proxy proxy;
	protected String url;
	protected int timeout = ServiceConnection.DEFAULT_TIMEOUT;
	/**
	 * debug is never read and requestDump and responseDump stay null here, where ksoap2's
	 * HttpTransportSE fills both dumps when debug is true.
	 */
	public boolean debug;
	public String requestDump;
	public String responseDump;

	public Transport(Proxy proxy, String url) {
		this.proxy = proxy;
		this.url = url;
	}

	public Transport(String url, int timeout) {
		this.url = url;
		this.timeout = timeout;
	}

	public Transport(Proxy proxy, String url, int timeout) {
		this.proxy = proxy;
		this.url = url;
		this.timeout = timeout;
	}

	protected byte[] createRequestData(SoapEnvelope envelope, String encoding) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		XmlSerializer writer = new KXmlSerializer();
		writer.setOutput(out, encoding);
		envelope.write(writer);
		return out.toByteArray();
	}

	protected void parseResponse(SoapEnvelope envelope, InputStream is) throws XmlPullParserException, IOException {
		XmlPullParser parser = new KXmlParser();
		parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
		parser.setInput(is, null);
		envelope.parse(parser);
	}

	public void call(String soapAction, SoapEnvelope envelope) throws IOException, XmlPullParserException {
		call(soapAction, envelope, null);
	}

	// headers: a List of HeaderProperty to send, or null. Returns the response's headers.
	public abstract List call(String soapAction, SoapEnvelope envelope, List headers) throws IOException, XmlPullParserException;

	// As above, also saving the response body to outputFile when it is not null.
	public abstract List call(String soapAction, SoapEnvelope envelope, List headers, File outputFile) throws IOException, XmlPullParserException;

	public abstract ServiceConnection getServiceConnection() throws IOException;
}
