/*
 * Stand-in for ksoap2's MarshalBase64 (not served by any registry): registering it makes the
 * envelope write byte[] parameters as base64 text.
 */
package org.ksoap2.serialization;

public class MarshalBase64 {
	public void register(SoapSerializationEnvelope envelope) {
		envelope.base64 = true;
	}
}
