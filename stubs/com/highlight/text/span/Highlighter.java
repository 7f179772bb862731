// Stand-in for the app's renamed copy of klinker's Android-TextView-LinkBuilder LinkBuilder (package
// com.highlight.text.span; no library with this package exists): styles every occurrence of each config's text.
package com.highlight.text.span;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class Highlighter {
    private final TextView textView;
    private final List<HighlightConfig> configs = new ArrayList<>();

    private Highlighter(TextView textView) {
        this.textView = textView;
    }

    public static Highlighter on(TextView textView) {
        return new Highlighter(textView);
    }

    public Highlighter addConfigs(List<HighlightConfig> configs) {
        this.configs.addAll(configs);
        return this;
    }

    /**
     * highlightAlpha is never read here. The link builder uses it to tint a pressed clickable
     * span, and this stub never makes spans clickable.
     */
    public void build() {
        SpannableString text = new SpannableString(textView.getText());
        String plain = text.toString();
        for (HighlightConfig config : configs) {
            if (config.text == null || config.text.isEmpty()) continue;
            for (int start = plain.indexOf(config.text); start >= 0; start = plain.indexOf(config.text, start + config.text.length())) {
                int end = start + config.text.length();
                if (config.textColor != 0) text.setSpan(new ForegroundColorSpan(config.textColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (config.underlined) text.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (config.bold) text.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(text);
    }
}
