/*
 * Keeps the arguments of one TrashIcons.basicText call so the call can run again later. invoke
 * takes the composer and reissues the call with the same text, modifier, style, overflow,
 * single-line flag, alignment, line limit and defaults mask.
 */
package unnamed;

public final class NoteTextContent extends LambdaBase implements Func2 {
    public final int flags;
    public final UiModifier modifier;
    public final boolean singleLine;
    public final TextStyleSpec style;
    public final int textAlign;
    public final String text;
    public final int overflow;
    public final int maxLines;
    public final int defaultsMask;

    public NoteTextContent(String text, UiModifier modifier, TextStyleSpec style, int overflow, boolean singleLine, int textAlign, int maxLines, int flags, int defaultsMask) {
        // Arity 2, matching invoke's composer and changed arguments.
        super(2);
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.overflow = overflow;
        this.singleLine = singleLine;
        this.textAlign = textAlign;
        this.maxLines = maxLines;
        this.flags = flags;
        this.defaultsMask = defaultsMask;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // The flags are the value captured at creation with bit 0 set, passed through
        // CommonSupport.updateChangedFlags; the incoming changed argument does not affect them.
        int updatedFlags = CommonSupport.updateChangedFlags(this.flags | 1);
        int defaultsMask = this.defaultsMask;
        TrashIcons.basicText(this.text, this.modifier, this.style, this.overflow, this.singleLine, this.textAlign, this.maxLines, composer, updatedFlags, defaultsMask);
        return UnitValue.INSTANCE;
    }
}
