// Stand-in for the ksoap2 library (not on Maven Central). The app sends no byte[] values,
// so registering does nothing.
package org.ksoap2.serialization;

public class MarshalBase64 {
	public void register(SoapSerializationEnvelope envelope) {
	}
}
