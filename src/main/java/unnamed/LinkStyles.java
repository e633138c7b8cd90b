package unnamed;

import androidx.compose.ui.text.TextLinkStyles;

/** The styles of a link in its states, held as Compose's TextLinkStyles. */
public final class LinkStyles {
    public final TextLinkStyles styles;

    public LinkStyles(TextLinkStyles styles) {
        this.styles = styles;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof LinkStyles && styles.equals(((LinkStyles) obj).styles);
    }

    @Override
    public int hashCode() {
        return styles.hashCode();
    }
}
