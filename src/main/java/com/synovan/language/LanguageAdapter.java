/*
 * Shows the language list in a RecyclerView, with one row per LanguageItem. The row whose id
 * matches the saved app_locale_id preference is highlighted, and every other row is restored to
 * its default look. Tapping a row clears the isFirstLaunch flag, applies the matching locale
 * through LocaleUtils for the names English or Arabic, and then tells the listener that the
 * language changed.
 */
package com.synovan.language;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.emirates.loto.R;
import com.synovan.util.LocaleUtils;
import com.synovan.util.SecurePrefs;

import java.util.List;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {

    private List<LanguageItem> languages;
    Context context;
    private OnLanguageSelectedListener listener;

    public LanguageAdapter(Context context, List<LanguageItem> languages, OnLanguageSelectedListener listener) {
        this.context = context;
        this.languages = languages;
        this.listener = listener;
    }

    @Override
    public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.language_widget, parent, false);
        return new LanguageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LanguageViewHolder holder, int position) {
        LanguageItem item = languages.get(position);
        holder.labelView.setText(item.getName());
        holder.flagView.setImageResource(item.getFlagRes());


        // The saved id is read from SecurePrefs on every bind and compared as strings, which
        // matches an int comparison of the two ids.
        int saved_id = SecurePrefs.getInstance().getInt("app_locale_id");
        String strLang = String.valueOf(saved_id);

        // Highlight the currently selected language
        if (strLang.equals(String.valueOf(item.getId()))){
            // Recycled holders can carry an earlier highlight, so the else branch must reset both
            // the background and the text color every time.
            holder.cardView.setBackground(context.getDrawable(R.drawable.bg_outline_blue));
            holder.labelView.setTextColor(context.getColor(R.color.select_color));
        } else {
            holder.cardView.setBackground(holder.defaultBackground);
            holder.labelView.setTextColor(holder.defaultTextColors);
        }

        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The flag is cleared on any tap, including rows whose name matches neither case
                // below.
                SecurePrefs.getInstance().putBoolean("isFirstLaunch",false);

                // Only the exact names "English" and "Arabic" apply a locale; other names go
                // straight to the listener. A null name makes this String switch throw
                // NullPointerException.
                switch (item.getName()) {
                    case "English":
                        LocaleUtils.applyLanguage(context, "en", item.getId(), item.getLabel());
                        break;
                    case "Arabic":
                        LocaleUtils.applyLanguage(context, "ar", item.getId(), item.getLabel());
                        break;
                    
                }

                if (listener != null) {
                    listener.onLanguageChanged();
                }
                
            }
        });
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    public class LanguageViewHolder extends RecyclerView.ViewHolder {
        public TextView labelView;
        public ImageView flagView;
        public View rootView;
        public LinearLayout cardView;
        private Drawable defaultBackground;
        private ColorStateList defaultTextColors;

        public LanguageViewHolder(View itemView) {
            super(itemView);
            labelView = itemView.findViewById(R.id.language_text);
            flagView = itemView.findViewById(R.id.language_flag);
            cardView =itemView.findViewById(R.id.card_lang);
            // The defaults are captured when the holder is created, before any highlight is
            // applied, so the reset in onBindViewHolder restores the layout's own look.
            defaultBackground = cardView.getBackground();
            defaultTextColors = labelView.getTextColors();
            this.rootView = itemView;
        }
    }
    public interface OnLanguageSelectedListener {
        void onLanguageChanged();
    }

}
