/*
 * Binds each aya row of a list: reshaped Arabic text, translation, transliteration and a row
 * number, drawn with the font sizes, colors and visibility flags read from GlobalClass on every
 * bind. The three lists are matched by index, and the view holder caches child views so recycled
 * rows skip the findViewById lookups. The row whose index equals GlobalClass.pos gets a highlight
 * color, and each bind also paints SurahActivity.lt with the current background color.
 */
package com.lornetro.lasttensurah;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.helper.ArabicText.ArabicUtilities;

import java.util.List;

/**
 * Row count comes from arabicList only, so the translation and transliteration lists must be at
 * least as long or getView fails on the index.
 */
public class CustomAyaListAdapter extends BaseAdapter {

	private Context mContext;
	
	private List<String> arabicList;
	private List<String> translatedAyaList;
	private List<String> trnsAyahList;
	
	int selected;
	private static final String FONTS_LOCATION_PATH = "fonts/AnjaliOldLipi.ttf";
	
	public CustomAyaListAdapter(Context c, List<String> arabic, List<String> tAya,	List<String> trAya, int pos) {
		mContext = c;
		arabicList = arabic;
		translatedAyaList = tAya; 
		trnsAyahList = trAya;
		
	}

	public int getCount() {
		return arabicList.size();
	}

	public Object getItem(int position) {
		return arabicList.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	GlobalClass global;
		
	public View getView(final int position, View convertView, ViewGroup parent) {

		// Fetched on each bind, so settings changed in GlobalClass apply the next time rows are
		// drawn.
		global = (GlobalClass) mContext.getApplicationContext();
		
		String arabicAya = arabicList.get(position);
		// The Arabic string is passed through ArabicUtilities.reshapeSentence before display.
		String arabic = ArabicUtilities.reshapeSentence(arabicAya);
		
		String translatedAya = translatedAyaList.get(position);
		String trnsAya = trnsAyahList.get(position);
		
		
		LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		ViewHolder holder;

			// A recycled view already holds its ViewHolder in its tag; a new one is inflated and
			// tagged only when convertView is null.
			if (convertView == null) {

				convertView = mInflater.inflate(R.layout.list_item_ayas,	null);

				holder = new ViewHolder();
				holder.txtAyahNo = (TextView) convertView
						.findViewById(R.id.text_ayah_no);
				holder.txtArabic = (TextView) convertView
						.findViewById(R.id.text_ayah);
				holder.txtTranslation = (TextView) convertView
						.findViewById(R.id.text_translation);
				holder.txtTransliteration = (TextView) convertView
						.findViewById(R.id.text_transliteration);
				
				holder.ayahNo = (LinearLayout) convertView.findViewById(R.id.layout_ayah_no);
				holder.ayahRow = (LinearLayout) convertView
						.findViewById(R.id.ayah_row);
				
				convertView.setTag(holder);
			}			
			else {
				holder = (ViewHolder) convertView.getTag();
			}
			
			
			Typeface face = Typeface.createFromAsset(mContext.getAssets(), FONTS_LOCATION_PATH);
			
			// The first row shows no number, and row n shows n, so a list of 8 entries is numbered
			// 1 to 7 after the first row.
			if(position == 0 ) {
				holder.ayahNo.setVisibility(View.GONE);
			}
			else {
				holder.ayahNo.setVisibility(View.VISIBLE);
				holder.txtAyahNo.setText(String.valueOf(position));
			}

			holder.txtArabic.setTypeface(face);
			holder.txtArabic.setTextSize(global.font_size_arabic);
			holder.txtTransliteration.setTextSize(global.font_size_eng);
			holder.txtTranslation.setTextSize(global.font_size_eng);
			
			// Color.parseColor throws on a malformed string, so fontColor and bgcolor in
			// GlobalClass must hold valid color strings before any row is drawn.
			holder.txtArabic.setTextColor(Color.parseColor(global.fontColor));
			holder.txtTransliteration.setTextColor(Color.parseColor(global.fontColor));
			holder.txtTranslation.setTextColor(Color.parseColor(global.fontColor));
			
			holder.txtArabic.setText(arabic);
			
			holder.txtTranslation.setText(translatedAya);
			holder.txtTransliteration.setText(trnsAya);
						
			if(global.showTransliteration) {
				holder.txtTransliteration.setVisibility(View.VISIBLE);
			}
			else {
				holder.txtTransliteration.setVisibility(View.GONE);
			}
			
			if(global.showTranslation) {
				holder.txtTranslation.setVisibility(View.VISIBLE);
			}
			else {
				holder.txtTranslation.setVisibility(View.GONE);
			}
			
			// pos starts at -1 in GlobalClass, which matches no row, so nothing is highlighted
			// until it is set.
			if(position == global.pos) {
				// Eight hex digits are read by parseColor as alpha followed by RGB.
				holder.ayahRow.setBackgroundColor(Color.parseColor("#959ceafe"));
			}
			else {
				holder.ayahRow.setBackgroundColor(Color.parseColor(global.bgcolor));
			}
			
			SurahActivity.lt.setBackgroundColor(Color.parseColor(global.bgcolor));
			
		return convertView;
	}

	private class ViewHolder {
		TextView txtArabic, txtAyahNo;
		TextView txtTranslation, txtTransliteration;
		LinearLayout ayahNo, ayahRow;
		
	}
	
}
