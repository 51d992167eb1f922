/*
 * Scans the parser from its current event to the end of the document. It adds the text attribute
 * of each aya tag that follows a sura tag whose index equals suraNo, and a later sura tag with
 * another index turns collecting off again.
 */
package com.lornetro.lasttensurah;

import android.content.Context;

import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

/**
 * Reads one sura from a res/xml file of sura elements, each holding its aya elements in order:
 * <sura index="112"><aya index="1" text="..."/>...</sura>
 */
public class TranslatedSuraDataParser {

	/**
	 * Returns firstLine at index 0, then the text of each aya of sura suraNo, so index n is aya n.
	 */
	public static ArrayList<String> getTranslatedAyaList(Context context, XmlPullParser xpp, int suraNo, String firstLine) {
		ArrayList<String> ayaList = new ArrayList<String>();
		ayaList.add(firstLine);
		boolean inSura = false;
		try {
			int event = xpp.getEventType();
			while (event != XmlPullParser.END_DOCUMENT) {
				if (event == XmlPullParser.START_TAG) {
					if (xpp.getName().equals("sura"))
						inSura = xpp.getAttributeValue(null, "index").equals(String.valueOf(suraNo));
					else if (inSura && xpp.getName().equals("aya"))
						ayaList.add(xpp.getAttributeValue(null, "text"));
				}
				event = xpp.next();
			}
		} catch (Exception e) {
			// A failure, such as a sura tag with no index attribute (a null value), ends the scan
			// early; the caller still gets firstLine plus the ayas read so far.
			e.printStackTrace();
		}
		return ayaList;
	}
}
