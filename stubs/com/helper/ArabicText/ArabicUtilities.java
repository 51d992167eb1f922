/*
 * Stand-in for the outside helper com.helper.ArabicText.ArabicUtilities, which no registry
 * serves: joins Arabic letters into their contextual presentation forms by handing on to the
 * platform's android.icu.text.ArabicShaping. Other text passes through unchanged.
 */
package com.helper.ArabicText;

import android.icu.text.ArabicShaping;
import android.icu.text.ArabicShapingException;

public class ArabicUtilities {

	public static String reshapeSentence(String sentence) {
		try {
			return new ArabicShaping(ArabicShaping.LETTERS_SHAPE).shape(sentence);
		} catch (ArabicShapingException e) {
			return sentence;
		}
	}
}
