// Stand-in for the app's renamed copy of klinker's Android-TextView-LinkBuilder Link (package com.highlight.text.span;
// no library with this package exists): a piece of text to be styled wherever it occurs.
package com.highlight.text.span;

public class HighlightConfig {
    final String text;
    /** The colour of the matched text; 0 keeps the TextView's colour. */
    public int textColor;
    /** The tint shown while a clickable match is pressed; the app's matches aren't clickable. */
    public float highlightAlpha = .20f;
    public boolean underlined = true;
    public boolean bold;

    public HighlightConfig(String text) {
        this.text = text;
    }
}
