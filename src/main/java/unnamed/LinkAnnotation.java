package unnamed;

/** An annotation that makes a range of text a link (LinkAnnotationClickable is the clickable kind). */
public abstract class LinkAnnotation {
}
