/*
 * Turns bracketed emoji codes in a string into inline images. handlerEmojiEditText scans the text
 * with CODE and asks image for each match's asset. When one loads, it covers the matched
 * characters with an ImageSpan; handlerEmojiText puts that result into a TextView. The characters
 * themselves stay in the text under the spans.
 */
package com.dorvavia.chat.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shows emoji codes such as "[smile]" in text as their images, read from the assets at
 * emoji/&lt;name&gt;.png. A code with no image stays plain text.
 */
public class EmojiUtil {
    /**
     * Matches a bracket pair with at least one non-bracket character between. "[]" never matches,
     * and in "[[smile]]" only the inner "[smile]" does.
     */
    private static final Pattern CODE = Pattern.compile("\\[[^\\[\\]]+\\]");

    public static SpannableStringBuilder handlerEmojiEditText(String text, Context context) throws IOException {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        Matcher matcher = CODE.matcher(text);
        while (matcher.find()) {
            Drawable drawable = image(context, matcher.group());
            if (drawable != null) {
                // Spans are exclusive at both ends, so text typed next to an emoji is not drawn
                // under the image.
                builder.setSpan(new ImageSpan(drawable), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    public static void handlerEmojiText(TextView textView, String text, Context context) throws IOException {
        textView.setText(handlerEmojiEditText(text, context));
    }

    /**
     * Strips the brackets to form the asset path, so "[smile]" opens emoji/smile.png. Returns null
     * when the asset is missing or does not decode as a bitmap; other read errors propagate as
     * IOException.
     */
    private static Drawable image(Context context, String code) throws IOException {
        InputStream in;
        try {
            in = context.getAssets().open("emoji/" + code.substring(1, code.length() - 1) + ".png");
        } catch (FileNotFoundException e) {
            return null;
        }
        try {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                return null;
            }
            Drawable drawable = new BitmapDrawable(context.getResources(), bitmap);
            // Square side of 20 dp in pixels: density 2.0 gives 40, and density 1.5 gives 30, with
            // the cast truncating any fraction.
            int size = (int) (20 * context.getResources().getDisplayMetrics().density);
            drawable.setBounds(0, 0, size, size);
            return drawable;
        } finally {
            // Closes the stream on every path once it is open, including the null return for an
            // image that does not decode.
            in.close();
        }
    }
}
