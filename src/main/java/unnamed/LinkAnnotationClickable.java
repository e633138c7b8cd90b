/*
 * Value type for a clickable link annotation made of a tag and an optional style. equals and
 * hashCode both use the two fields, so equal annotations hash alike, while toString shows only the
 * tag.
 */
package unnamed;

public final class LinkAnnotationClickable extends LinkAnnotation {
    public final String tag;
    public final LinkStyles linkStyle;

    public LinkAnnotationClickable(String tag, LinkStyles linkStyle) {
        this.tag = tag;
        this.linkStyle = linkStyle;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equals;
        if (this != obj) {
            if (obj instanceof LinkAnnotationClickable) {
                LinkAnnotationClickable other = (LinkAnnotationClickable) obj;
                // The tag is dereferenced directly, so it must be non-null; the style goes through
                // Common.areEqual and may be null.
                if (this.tag.equals(other.tag)) {
                    if (Common.areEqual(this.linkStyle, other.linkStyle)) {
                        equals = true;
                        return equals;
                    }
                }
            }
            equals = false;
            return equals;
        }
        equals = true;
        return equals;
    }

    @Override
    public final int hashCode() {
        int tagHash = tag.hashCode() * 31;
        LinkStyles style = this.linkStyle;
        int styleHash;
        if (style != null) {
            styleHash = style.hashCode();
        } else {
            styleHash = 0;
        }
        // A null style adds 0, and the final multiply by 31 is applied to every result, so it
        // keeps equal pairs equal.
        return (tagHash + styleHash) * 31;
    }

    @Override
    public final String toString() {
        return "LinkAnnotation.Clickable(tag=" + this.tag + ')';
    }
}
