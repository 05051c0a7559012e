/*
 * Reads typed attribute values during XML inflation, but only when the parser's current element
 * carries the attribute in the android namespace. Otherwise each getter returns its fallback
 * without touching the TypedArray. The TypedArray comes from obtainStyledAttributes, which uses
 * the theme when one is given so theme references resolve, and plain Resources otherwise.
 */
package ndrive;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;

import org.xmlpull.v1.XmlPullParser;

public final class AttributeReader {

    public static boolean hasAttribute(XmlPullParser parser, String attr) {
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", attr) != null;
    }

    public static int getColor(TypedArray a, XmlPullParser parser, String attr, int id) {
        if (!hasAttribute(parser, attr)) {
            // A missing attribute yields 0, which as an ARGB color is fully transparent.
            return 0;
        }
        return a.getColor(id, 0);
    }

    public static ComplexColor getComplexColor(TypedArray a, XmlPullParser parser, Resources.Theme theme, String attr, int id) {
        if (hasAttribute(parser, attr)) {
            final TypedValue value = new TypedValue();
            a.getValue(id, value);
            // A literal color value becomes a plain ComplexColor holding that int; any other value
            // is treated as a resource reference and inflated.
            if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT
                && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                return new ComplexColor(null, null, value.data);
            } else {
                final Resources resources = a.getResources();
                final int resourceId = a.getResourceId(id, 0);
                ComplexColor complexColor;
                try {
                    complexColor = ComplexColor.createFromXmlInner(resources, resourceId, theme);
                } catch (Exception e) {
                    Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e);
                    complexColor = null;
                }
                if (complexColor != null) {
                    return complexColor;
                }
            }
        }
        // Reached when the attribute is absent or inflation gave nothing, so this method never
        // returns null.
        return new ComplexColor(null, null, 0);
    }

    public static float getFloat(TypedArray a, XmlPullParser parser, String attr, int id, float defaultValue) {
        if (!hasAttribute(parser, attr)) {
            return defaultValue;
        }
        return a.getFloat(id, defaultValue);
    }

    public static int getInt(TypedArray a, XmlPullParser parser, String attr, int id, int defaultValue) {
        if (!hasAttribute(parser, attr)) {
            return defaultValue;
        }
        return a.getInt(id, defaultValue);
    }

    public static String getString(TypedArray a, XmlPullParser parser, String attr, int id) {
        if (!hasAttribute(parser, attr)) {
            // Here null, not a default, marks a missing attribute.
            return null;
        }
        return a.getString(id);
    }

    public static TypedArray obtainStyledAttributes(Resources resources, Resources.Theme theme, AttributeSet attributeSet, int[] style) {
        if (theme == null) {
            return resources.obtainAttributes(attributeSet, style);
        }
        // defStyleAttr and defStyleRes are 0, so only the attribute set and the theme supply
        // values.
        return theme.obtainStyledAttributes(attributeSet, style, 0, 0);
    }
}
