/*
 * getFileName gives the asset name for a category key, getDomElement turns the file's text into a
 * DOM, and the CDATA helpers pull each tag's text. catprop is static shared state that stays null
 * until loaded, so code that reads category names must run after that. Parse failures are logged
 * and become a null document instead of an exception.
 */
package com.garlarix.exam.pmp;

import android.util.Log;

import java.io.StringReader;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.CharacterData;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Reads the question banks in assets: one XML file per category, named after the category key.
 */
public class XMLParser {

	/** Category key = category name, from category.properties; MainActivity loads it. */
	public static Properties catprop;

	/** The asset that holds the questions of the category with this key. */
	public static String getFileName(String keycode) {
		// Example: key "scope" gives "scope.xml".
		return keycode + ".xml";
	}

	/** Parses the XML text into a DOM document; null when it cannot be parsed. */
	public Document getDomElement(String xml) {
		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			// Coalescing merges CDATA sections into the neighbouring text, so an element's text is
			// a single node and the first-child read in getCharacterDataFromElement gets all of
			// it.
			dbf.setCoalescing(true);
			DocumentBuilder db = dbf.newDocumentBuilder();
			return db.parse(new InputSource(new StringReader(xml)));
		} catch (Exception e) {
			Log.e("XMLParser", "cannot parse the questions", e);
			return null;
		}
	}

	/** The text (CDATA) of the element's first child element with this tag. */
	public String getValueCDDATA(Element item, String tag) {
		// getElementsByTagName searches all descendants in document order, not only direct
		// children; when no element has the tag, item(0) is null and the read below throws
		// NullPointerException.
		return getCharacterDataFromElement((Element) item.getElementsByTagName(tag).item(0));
	}

	/** The element's character data, or "" when it has none. */
	public static String getCharacterDataFromElement(Element e) {
		// An empty element has no first child, and one whose first child is an element fails the
		// CharacterData check; both give "".
		Node child = e.getFirstChild();
		if (child instanceof CharacterData) {
			return ((CharacterData) child).getData();
		}
		return "";
	}
}
