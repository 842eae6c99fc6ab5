// Stand-in for the ksoap2 library (not on Maven Central): writes a SoapObject as an RPC call
// and reads the reply's first body element back as a SoapObject.
package org.ksoap2.serialization;

import java.io.IOException;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class SoapSerializationEnvelope extends SoapEnvelope {

	public SoapSerializationEnvelope(int version) {
		super(version);
	}

	// The first property of the reply's body element, or null when it has none.
	public Object getResponse() throws SoapFault {
		if (bodyIn instanceof SoapFault) {
			throw (SoapFault) bodyIn;
		}
		SoapObject body = (SoapObject) bodyIn;
		// Gives only the first property even when there are several, where ksoap2 returns a Vector
		// of all of them.
		return body == null || body.values.isEmpty() ? null : body.values.get(0);
	}

	@Override
	protected void writeBody(XmlSerializer writer) throws IOException {
		SoapObject call = (SoapObject) bodyOut;
		writer.setPrefix("n0", call.namespace);
		writer.startTag(call.namespace, call.name);
		for (int i = 0; i < call.names.size(); i++) {
			Object value = call.values.get(i);
			writer.startTag("", call.names.get(i));
			if (value == null) {
				writer.attribute(XSI, "null", "true");
			} else {
				// Every value that is not an Integer is typed d:string, where ksoap2 gives
				// Boolean, Long and others their own XSD types.
				writer.attribute(XSI, "type", value instanceof Integer ? "d:int" : "d:string");
				writer.text(value.toString());
			}
			writer.endTag("", call.names.get(i));
		}
		writer.endTag(call.namespace, call.name);
	}

	@Override
	protected void parseBody(XmlPullParser parser) throws IOException, XmlPullParserException {
		bodyIn = read(parser, true);
	}

	// An element with child elements becomes a SoapObject, any other a SoapPrimitive of its text.
	private Object read(XmlPullParser parser, boolean object) throws IOException, XmlPullParserException {
		String namespace = parser.getNamespace();
		String name = parser.getName();
		SoapObject result = object ? new SoapObject(namespace, name) : null;
		StringBuilder text = new StringBuilder();
		int type;
		while ((type = parser.next()) != XmlPullParser.END_TAG) {
			if (type == XmlPullParser.START_TAG) {
				if (result == null) {
					result = new SoapObject(namespace, name);
				}
				String child = parser.getName();
				result.addProperty(child, read(parser, false));
			} else if (type == XmlPullParser.TEXT) {
				text.append(parser.getText());
			} else if (type == XmlPullParser.END_DOCUMENT) {
				throw new XmlPullParserException("unexpected end of document", parser, null);
			}
		}
		return result != null ? result : new SoapPrimitive(namespace, name, text.toString());
	}
}
