/*
 * Stand-in for ksoap2's SoapSerializationEnvelope (not served by any registry): writes the SOAP 1.1
 * request envelope of bodyOut and reads the text of the reply's result element.
 */
package org.ksoap2.serialization;

import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xmlpull.v1.XmlPullParserException;
import org.xml.sax.InputSource;

public class SoapSerializationEnvelope {
	private static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
	/** .NET services take the parameters in the method's own namespace. */
	public boolean dotNet;
	public Object bodyOut;
	boolean base64;
	private Object response;

	/**
	 * The version is ignored in this stub, unlike ksoap2, which uses it to pick the envelope's
	 * namespaces.
	 */
	public SoapSerializationEnvelope(int version) {
	}

	public void setOutputSoapObject(Object soapObject) {
		bodyOut = soapObject;
	}

	/**
	 * Gives the result text as a String in this stub, where ksoap2 gives a SoapPrimitive or
	 * SoapObject. A Fault reply makes the call throw XmlPullParserException here, while ksoap2
	 * keeps the fault and throws SoapFault from getResponse.
	 */
	public Object getResponse() {
		return response;
	}

	public String toXml() {
		SoapObject request = (SoapObject) bodyOut;
		String prefix = dotNet ? "" : "n0:";
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>")
				.append("<v:Envelope xmlns:v=\"").append(ENV).append("\"><v:Body><")
				.append(prefix).append(request.getName())
				.append(dotNet ? " xmlns=\"" : " xmlns:n0=\"").append(escape(request.getNamespace())).append("\">");
		for (Map.Entry<String, Object> property : request.properties.entrySet()) {
			Object value = property.getValue();
			String text = value instanceof byte[] && base64
					? java.util.Base64.getEncoder().encodeToString((byte[]) value) : String.valueOf(value);
			xml.append('<').append(property.getKey()).append('>').append(escape(text))
					.append("</").append(property.getKey()).append('>');
		}
		return xml.append("</").append(prefix).append(request.getName()).append("></v:Body></v:Envelope>").toString();
	}

	/** Takes the first element in the reply's Body (the method's response) and keeps its result's text. */
	public void parseResponse(String xml) throws XmlPullParserException {
		Document document;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			document = factory.newDocumentBuilder().parse(new InputSource(new java.io.StringReader(xml)));
		} catch (Exception e) {
			throw new XmlPullParserException("unreadable reply: " + e.getMessage());
		}
		Element body = firstElement(document.getDocumentElement());
		Element reply = body == null ? null : firstElement(body);
		if (reply == null || "Fault".equals(reply.getLocalName())) {
			throw new XmlPullParserException("no result in the reply");
		}
		Element result = firstElement(reply);
		response = result == null ? null : result.getTextContent();
	}

	private static Element firstElement(Node parent) {
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element) {
				return (Element) n;
			}
		}
		return null;
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
